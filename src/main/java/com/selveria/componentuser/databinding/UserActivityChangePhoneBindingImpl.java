/*
 * Connects the change-phone layout to its binding by mapping the inflated tree in a single pass,
 * casting the found views to the parent's field types and marking a bind as pending. Nothing is
 * bound from data, so running the bindings only resets the dirty flag.
 */
package com.selveria.componentuser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class UserActivityChangePhoneBindingImpl extends UserActivityChangePhoneBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must line up with the casts in the private constructor: head_view to header,
    // tv_hint to hint, comInputMobile to inputView, tv_done to tvDone.
    sViewsWithIds.put(com.selveria.componentuser.R.id.head_view, 1);
    sViewsWithIds.put(com.selveria.componentuser.R.id.tv_hint, 2);
    sViewsWithIds.put(com.selveria.componentuser.R.id.comInputMobile, 3);
    sViewsWithIds.put(com.selveria.componentuser.R.id.tv_done, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public UserActivityChangePhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 5 covers slot 0 for the root plus the four mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private UserActivityChangePhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.selveria.basic.ui.widget.HeaderView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (com.selveria.componentuser.widget.CommonInputView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag mapBindings used to recognise this view; setRootTag then stores the binding
    // on root so it can be found from the view later.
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
      // Stores nothing and answers true for every id and value, null included.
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
