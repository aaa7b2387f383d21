/*
 * Builds the guide binding from an inflated tree: mapBindings scans the views once, the private
 * constructor casts seven of them into the parent's fields, and the root is held as a
 * ConstraintLayout rather than a LinearLayout. Only the dirty flag changes over the object's life;
 * executeBindings clears it and binds nothing.
 */
package com.selveria.componentuser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class UserActivityGuideBindingImpl extends UserActivityGuideBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 7 must match the constructor casts: iv_logo to logoImage, then the six text ids
    // in field order, ending with tv_change_host at 7.
    sViewsWithIds.put(com.selveria.componentuser.R.id.iv_logo, 1);
    sViewsWithIds.put(com.selveria.componentuser.R.id.tv_title, 2);
    sViewsWithIds.put(com.selveria.componentuser.R.id.tv_content, 3);
    sViewsWithIds.put(com.selveria.componentuser.R.id.btn_register, 4);
    sViewsWithIds.put(com.selveria.componentuser.R.id.btn_login, 5);
    sViewsWithIds.put(com.selveria.componentuser.R.id.tv_agreement, 6);
    sViewsWithIds.put(com.selveria.componentuser.R.id.tv_change_host, 7);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public UserActivityGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root at 0 plus seven ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private UserActivityGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        );
    // The cast expects a ConstraintLayout at the root; a root of another type fails here.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Requested last, once every field and the root tag are set.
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
      // Only resets the flag, since no view takes a bound value.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
