/*
 * Builds the OTP-choose popup's binding by scanning the inflated layout once and handing the found
 * views to the parent constructor. sViewsWithIds gives each view id a slot in the bindings array,
 * and slot 0 holds the root LinearLayout. No variables or observable fields are bound, so the
 * dirty flags only record whether a rebind is pending. invalidateAll sets one bit and
 * executeBindings clears it, while setVariable returns true for any id without storing the value.
 */
package com.selveria.componentuser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class UserPopVerifyOtpChooseBindingImpl extends UserPopVerifyOtpChooseBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 3 must match the casts in the private constructor; the size 4 given to
    // mapBindings covers those three views plus the root.
    sViewsWithIds.put(com.selveria.componentuser.R.id.iv_dismiss, 1);
    sViewsWithIds.put(com.selveria.componentuser.R.id.recycler_view, 2);
    sViewsWithIds.put(com.selveria.componentuser.R.id.tv_cancel, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public UserPopVerifyOtpChooseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private UserPopVerifyOtpChooseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
