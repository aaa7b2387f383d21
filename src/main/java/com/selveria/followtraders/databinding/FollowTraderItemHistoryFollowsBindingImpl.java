/*
 * Connects the inflated follows row, whose root is a LinearLayout, to the twelve view fields of
 * the abstract binding. It maps the layout into a thirteen-slot array and casts each slot.
 * Construction then tags the root and requests a rebind, and the rebind only clears mDirtyFlags.
 */
package com.selveria.followtraders.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selveria.followtraders.R;

/**
 * No variables or expressions: screens set the views directly; a rebind only clears the flag.
 */
public class FollowTraderItemHistoryFollowsBindingImpl extends FollowTraderItemHistoryFollowsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each id gets the slot its view is read from below, 1 to 12 in the same order as the parent
    // constructor's parameters; slots 1 and 3 hold ImageViews and are cast as such.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.avatar_image, 1);
    sViewsWithIds.put(R.id.name_text, 2);
    sViewsWithIds.put(R.id.country_image, 3);
    sViewsWithIds.put(R.id.country_and_time_text, 4);
    sViewsWithIds.put(R.id.following_by_text, 5);
    sViewsWithIds.put(R.id.profit_sharing_text, 6);
    sViewsWithIds.put(R.id.stop_equity_text, 7);
    sViewsWithIds.put(R.id.orders_text, 8);
    sViewsWithIds.put(R.id.maximum_profit_text, 9);
    sViewsWithIds.put(R.id.maximum_loss_text, 10);
    sViewsWithIds.put(R.id.settlement_days_text, 11);
    sViewsWithIds.put(R.id.profit_text, 12);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FollowTraderItemHistoryFollowsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 slots: twelve mapped views plus the root in slot 0. Raising the map's largest slot means
    // raising this count too.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private FollowTraderItemHistoryFollowsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]);
    // The root must be a LinearLayout, or this cast fails when the binding is created.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only one dirty bit exists, because there are no variables or observed fields. Setting it
      // and calling requestRebind schedules executeBindings instead of running it now.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id without storing the value.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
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

  private long mDirtyFlags = 0xffffffffffffffffL;
}
