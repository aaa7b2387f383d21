/*
 * Concrete binding for member_chart_deposit_withdrawal that holds no variables or expressions and
 * only wires the layout's views to the parent's fields. The static table maps nine view ids to
 * slots 1 to 9, and mapBindings fills a ten-slot array from the inflated tree. The private
 * constructor casts each slot into its field. The dirty flag is set when a rebind is requested and
 * cleared by executeBindings, which has nothing else to apply.
 */
package com.selveria.componentmember.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentmember.R;

public class MemberChartDepositWithdrawalBindingImpl extends MemberChartDepositWithdrawalBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots must match the constructor's indices: cb_subscriber is put at 9 and read as
    // bindings[9], and cb_total at 8 as bindings[8]. Slot 0 holds the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.divider, 1);
    sViewsWithIds.put(R.id.tv_deposit, 2);
    sViewsWithIds.put(R.id.tv_withdrawal, 3);
    sViewsWithIds.put(R.id.tv_selector_time, 4);
    sViewsWithIds.put(R.id.line_top, 5);
    sViewsWithIds.put(R.id.chart, 6);
    sViewsWithIds.put(R.id.csv_no_data, 7);
    sViewsWithIds.put(R.id.cb_total, 8);
    sViewsWithIds.put(R.id.cb_subscriber, 9);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  // Non-zero while a rebind is pending
  private long mDirtyFlags = -1L;

  public MemberChartDepositWithdrawalBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 slots: the root at 0 plus nine mapped ids at 1 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private MemberChartDepositWithdrawalBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // No observable fields are tracked (count 0); a cast throws if the layout's view type at a
    // slot differs.
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[9]
        , (android.widget.CheckBox) bindings[8]
        , (com.selveria.componenttrade_export.ui.chart.CustomFollowProfitBarChart) bindings[6]
        , (com.selveria.componentmember_export.widget.ComChartStatusView) bindings[7]
        , (com.selveria.basic.ui.widget.DividerLine) bindings[1]
        , (com.selveria.basic.ui.widget.DividerLine) bindings[5]
        , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[2]
        , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[4]
        , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag attaches this binding to the root view for later
    // lookup.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so an initial pass is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // After setting bit 1 under the lock, asks the base class to schedule executeBindings.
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
    // No variables exist for this layout; true is returned for any id and the value is not stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field is registered, so no change ever marks the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only resets the flag, so hasPendingBindings reports false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
