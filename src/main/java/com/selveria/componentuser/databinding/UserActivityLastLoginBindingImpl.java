/*
 * Concrete binding for the last-login layout. It finds the fifteen tagged views of the inflated
 * tree in one pass, passes fourteen of them to the superclass fields and keeps the root
 * ConstraintLayout privately. Its only state is one dirty-flag word. Construction and
 * invalidateAll raise that word and request a rebind, and executeBindings only clears it, because
 * the class binds no variables and no observable fields. Every read and write of the flag happens
 * under the instance lock.
 */
package com.selveria.componentuser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class UserActivityLastLoginBindingImpl extends UserActivityLastLoginBinding  {

  /**
   * No included layouts are merged, so mapBindings creates no nested bindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
   * fourteen ids fill slots 1 to 14 and the array needs 15 entries.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.selveria.componentuser.R.id.iv_logo, 1);
    sViewsWithIds.put(com.selveria.componentuser.R.id.iv_user_photo, 2);
    sViewsWithIds.put(com.selveria.componentuser.R.id.tv_nickname, 3);
    sViewsWithIds.put(com.selveria.componentuser.R.id.ll_password, 4);
    sViewsWithIds.put(com.selveria.componentuser.R.id.et_password_title, 5);
    sViewsWithIds.put(com.selveria.componentuser.R.id.et_Last_password, 6);
    sViewsWithIds.put(com.selveria.componentuser.R.id.iv_psw_hide, 7);
    sViewsWithIds.put(com.selveria.componentuser.R.id.view_divider_password, 8);
    sViewsWithIds.put(com.selveria.componentuser.R.id.comInputCode, 9);
    sViewsWithIds.put(com.selveria.componentuser.R.id.tv_login, 10);
    sViewsWithIds.put(com.selveria.componentuser.R.id.tv_forget_pwd, 11);
    sViewsWithIds.put(com.selveria.componentuser.R.id.tv_switch_login, 12);
    sViewsWithIds.put(com.selveria.componentuser.R.id.tv_new_register, 13);
    sViewsWithIds.put(com.selveria.componentuser.R.id.tv_new_register2, 14);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * mapBindings walks root once and returns an array of length 15 in which each view with an id
   * from sViewsWithIds sits at that id's slot. For example, the view with id tv_login lands at
   * index 10 and becomes loginText.
   */
  public UserActivityLastLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private UserActivityLastLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type in the layout; a mismatch throws ClassCastException here,
    // at construction. The 0 tells the superclass there are no observed fields, which is why
    // onFieldChange never has anything to handle.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.view.View) bindings[8]
        , (com.selveria.componentuser.widget.CommonCodeInputView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's tag is cleared now that mapping has used it.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view, so later lookups for the same tree return this
    // instance instead of building another.
    setRootTag(root);
    // Leaves one pass pending, so hasPendingBindings reports true until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 is the only flag used; any non-zero value means a pass is owed.
        mDirtyFlags = 0x1L;
    }
    // Defers executeBindings to the library's scheduler instead of running it inline.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads under the same lock as the writes, so a 64-bit write from another thread is never seen
    // half done.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable field exists to receive the value, so variable is ignored and true is returned
    // for every variableId.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero observed fields registered, no change can arrive here, so false is returned.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No view reads a bound value, so the pass only resets the flags to 0. After this,
      // hasPendingBindings returns false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
