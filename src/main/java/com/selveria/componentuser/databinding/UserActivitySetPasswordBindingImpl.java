/*
 * Concrete binding for the set-password layout, whose root is a LinearLayout. The public
 * constructor walks the tree once with mapBindings and the id table below, and the private
 * constructor casts the slots into the superclass fields. A long flag records whether a rebind is
 * pending; invalidateAll sets it and executeBindings clears it. Because the layout has no
 * variables or observed fields, a rebind updates no view.
 */
package com.selveria.componentuser.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentuser.R;

public class UserActivitySetPasswordBindingImpl extends UserActivitySetPasswordBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers 1 to 12 for the view ids; slot 0 holds the root, which is why mapBindings is
   * asked for 13 entries.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.header_view, 1);
    sViewsWithIds.put(R.id.line_top, 2);
    sViewsWithIds.put(R.id.set_pwd, 3);
    sViewsWithIds.put(R.id.registerHint, 4);
    sViewsWithIds.put(R.id.comInputPassword, 5);
    sViewsWithIds.put(R.id.ll_pwd_hint, 6);
    sViewsWithIds.put(R.id.tv_pwd_length, 7);
    sViewsWithIds.put(R.id.iv_pwd_length, 8);
    sViewsWithIds.put(R.id.tv_pwd_upper_lowercase, 9);
    sViewsWithIds.put(R.id.iv_pwd_upper_lowercase, 10);
    sViewsWithIds.put(R.id.comInputPasswordConfirm, 11);
    sViewsWithIds.put(R.id.tv_register, 12);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * -1 marks all bits dirty until invalidateAll in the constructor sets the single bit 0x1.
   */
  private long pendingFlags = -1L;

  public UserActivitySetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private UserActivitySetPasswordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The cast order follows the superclass constructor, not the slot order. For example,
    // bindings[6] (ll_pwd_hint) becomes the ConstraintLayout pwdHintLayout.
    super(bindingComponent, root, 0
        , (com.selveria.componentuser.widget.CommonInputView) bindings[5]
        , (com.selveria.componentuser.widget.CommonInputView) bindings[11]
        , (com.selveria.basic.ui.widget.HeaderView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (com.selveria.basic.ui.widget.DividerLine) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        );
    // Slot 0 is the root, cast to LinearLayout; the layout's root must be that class.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root view so it can be found from the view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 is used; requestRebind then schedules the pending bindings to run.
        pendingFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (pendingFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist, so the value is dropped and true is returned for any id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The superclass is given a local field count of 0, so no field change is ever handled.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // After this, hasPendingBindings reports false until invalidateAll runs again.
        pendingFlags = 0;
    }
  }
}
