/*
 * Finds the ten views of the email-or-mobile input layout in a single pass and gives them to the
 * parent's final fields. sViewsWithIds assigns each view id a slot from 1 to 10, and mapBindings
 * fills an array of 11 with those views plus the root LinearLayout in slot 0. No variables or
 * observed fields are declared. As a result, setVariable returns true for any id without keeping
 * the value, onFieldChange never reports a change, and executeBindings only clears the dirty flags
 * that invalidateAll sets.
 */
package com.selveria.componentuser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewEmailOrMobileInputBindingImpl extends ViewEmailOrMobileInputBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Two id names differ from their fields: actTitle fills titleText and actDivider fills
    // divider. Trace a view by its slot number rather than by its name.
    sViewsWithIds.put(com.selveria.componentuser.R.id.actTitle, 1);
    sViewsWithIds.put(com.selveria.componentuser.R.id.actAreaCode, 2);
    sViewsWithIds.put(com.selveria.componentuser.R.id.actEmail, 3);
    sViewsWithIds.put(com.selveria.componentuser.R.id.actMobile, 4);
    sViewsWithIds.put(com.selveria.componentuser.R.id.actPassword, 5);
    sViewsWithIds.put(com.selveria.componentuser.R.id.actIvEmailDelete, 6);
    sViewsWithIds.put(com.selveria.componentuser.R.id.actIvMobileDelete, 7);
    sViewsWithIds.put(com.selveria.componentuser.R.id.actIvPswHide, 8);
    sViewsWithIds.put(com.selveria.componentuser.R.id.actDivider, 9);
    sViewsWithIds.put(com.selveria.componentuser.R.id.actError, 10);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ViewEmailOrMobileInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ViewEmailOrMobileInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.AutoCompleteTextView) bindings[3]
        , (android.widget.AutoCompleteTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.view.View) bindings[9]
        , (android.widget.TextView) bindings[10]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clearing the root's tag and then calling setRootTag lets the data binding library find this
    // binding again from the root view.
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
