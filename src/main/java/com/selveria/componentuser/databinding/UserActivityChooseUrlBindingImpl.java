/*
 * Turns an inflated URL-choice tree into its binding: mapBindings scans it once, the private
 * constructor casts eight found views into the parent's fields, and the root LinearLayout is held
 * privately. The dirty flag is the only state; it starts all ones, becomes 1 on invalidateAll and
 * is cleared by executeBindings, which binds nothing else.
 */
package com.selveria.componentuser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class UserActivityChooseUrlBindingImpl extends UserActivityChooseUrlBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.selveria.componentuser.R.id.header_view, 1);
    // Ids and field names differ: choose_url_rg becomes chooseUrlGroup, et_flutter_proxy becomes
    // flutterProxyEdit and sb_hot_update becomes hotUpdateSwitch, matched only by slot number.
    sViewsWithIds.put(com.selveria.componentuser.R.id.choose_url_rg, 2);
    sViewsWithIds.put(com.selveria.componentuser.R.id.choose_url_release, 3);
    sViewsWithIds.put(com.selveria.componentuser.R.id.choose_url_debug, 4);
    sViewsWithIds.put(com.selveria.componentuser.R.id.choose_url_personal, 5);
    sViewsWithIds.put(com.selveria.componentuser.R.id.et_flutter_proxy, 6);
    sViewsWithIds.put(com.selveria.componentuser.R.id.sb_hot_update, 7);
    sViewsWithIds.put(com.selveria.componentuser.R.id.setting_language, 8);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public UserActivityChooseUrlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 9 is the root slot plus eight ids; setting_language uses slot 8, the last index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private UserActivityChooseUrlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.selveria.basic.ui.widget.HeaderView) bindings[1]
        , (android.widget.RadioGroup) bindings[2]
        , (android.widget.RadioButton) bindings[3]
        , (android.widget.RadioButton) bindings[4]
        , (android.widget.RadioButton) bindings[5]
        , (android.widget.EditText) bindings[6]
        , (androidx.appcompat.widget.SwitchCompat) bindings[7]
        , (android.widget.TextView) bindings[8]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clearing the root's tag after mapping leaves it free; setRootTag then records this binding
    // on root for later lookups.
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
        // Any non-zero flag, the all-ones start value included, means a bind is pending.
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
    // Nothing is observed, so a field change never triggers a rebind.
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
