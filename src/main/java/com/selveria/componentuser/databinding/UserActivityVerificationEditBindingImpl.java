/*
 * Concrete binding for the verification-edit layout. It maps eight tagged views in one walk of the
 * tree, passes seven to the superclass and keeps the root LinearLayout in a private field. The
 * class binds no variables or observed fields. A single dirty-flag word, guarded by the instance
 * lock, records whether a pass is owed: the constructor and invalidateAll set it and request a
 * rebind, and executeBindings clears it.
 */
package com.selveria.componentuser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class UserActivityVerificationEditBindingImpl extends UserActivityVerificationEditBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Seven ids fill slots 1 to 7, and the root takes slot 0, giving the array length 8 used
    // below. The id header_view ends up in titleBar and the id edit in verifyCodeView, so a field
    // name does not always match its id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.selveria.componentuser.R.id.header_view, 1);
    sViewsWithIds.put(com.selveria.componentuser.R.id.tv_mobile, 2);
    sViewsWithIds.put(com.selveria.componentuser.R.id.tv_hint, 3);
    sViewsWithIds.put(com.selveria.componentuser.R.id.edit, 4);
    sViewsWithIds.put(com.selveria.componentuser.R.id.tv_time_count, 5);
    sViewsWithIds.put(com.selveria.componentuser.R.id.ll_other_method, 6);
    sViewsWithIds.put(com.selveria.componentuser.R.id.tv_switch_method, 7);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public UserActivityVerificationEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // For example, the view with id tv_time_count comes back at index 5 and becomes tvTimeCount.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private UserActivityVerificationEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order here must match the order of the superclass constructor parameters, and each
    // cast must match the layout, otherwise construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (com.selveria.basic.ui.widget.HeaderView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (com.selveria.componentuser.widget.VerifyCodeEditView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's tag is cleared after mapping.
    this.mboundView0.setTag(null);
    // Registers this instance on the root view for later lookups.
    setRootTag(root);
    // One pass is left pending until the library runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only non-zero versus zero matters, so 1 is enough.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Locked read, matching the locked writes.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // variable is ignored, and true is returned for every id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so there is never a change to report.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resets the flags only; no view depends on bound data.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
