/*
 * Creates the concrete binding for the total profit line layout. The public constructor maps the
 * root and five identified views into a six-slot array. The private constructor casts each slot to
 * its view type, passes them to the parent and tags the root. Afterwards only the dirty flag
 * changes, set by invalidateAll and cleared by executeBindings under the instance lock.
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
public class FollowTraderFollowingTotalChartProfitLineBindingImpl extends FollowTraderFollowingTotalChartProfitLineBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_total_profit_loss, 1);
    sViewsWithIds.put(R.id.tv_select_time, 2);
    sViewsWithIds.put(R.id.cb_profit, 3);
    sViewsWithIds.put(R.id.chart, 4);
    // Slots 1 to 5 follow the parent constructor's parameter order. Changing one means changing
    // the matching cast below.
    sViewsWithIds.put(R.id.state_layout, 5);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FollowTraderFollowingTotalChartProfitLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 covers the root slot plus five mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FollowTraderFollowingTotalChartProfitLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.CheckBox) bindings[3]
        , (com.selveria.componenttrade_export.ui.chart.FMLineChart) bindings[4]
        , (com.selveria.followtraders.ui.widget.ChartStateView) bindings[5]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Flags the binding dirty and schedules a rebind, so the first frame runs executeBindings
    // once.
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
      // Reads the flag under the same lock that invalidateAll and executeBindings write it under.
      // It is true from construction until the first executeBindings, and true again after each
      // invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
