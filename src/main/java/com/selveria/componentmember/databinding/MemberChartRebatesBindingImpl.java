/*
 * Concrete binding for member_chart_rebates with no variables or expressions; it only connects the
 * layout's views to the parent's fields. The static table puts twelve view ids at slots 1 to 12,
 * and mapBindings fills a thirteen-slot array from the inflated tree. The private constructor
 * casts each slot into its field. The dirty flag marks a requested rebind and is cleared by
 * executeBindings, which has no views to update.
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

public class MemberChartRebatesBindingImpl extends MemberChartRebatesBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots must agree with the constructor's indices: tv_selector_currency at 2 becomes
    // tvSelectorCurrency, and tv_selector_time at 3 becomes tvSelectorTime. Slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.tv_selector_currency, 2);
    sViewsWithIds.put(R.id.tv_selector_time, 3);
    sViewsWithIds.put(R.id.iv_next, 4);
    sViewsWithIds.put(R.id.tv_time_value, 5);
    sViewsWithIds.put(R.id.tv_time, 6);
    sViewsWithIds.put(R.id.barrier, 7);
    sViewsWithIds.put(R.id.tv_today_value, 8);
    sViewsWithIds.put(R.id.tv_today, 9);
    sViewsWithIds.put(R.id.chart, 10);
    sViewsWithIds.put(R.id.cb_total, 11);
    sViewsWithIds.put(R.id.csv_no_data, 12);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  // Non-zero while a rebind is pending
  private long mDirtyFlags = -1L;

  public MemberChartRebatesBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 slots: the root at 0 plus twelve mapped ids at 1 to 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private MemberChartRebatesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means nothing observable; each cast throws at runtime if the view
    // type at that slot differs.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Barrier) bindings[7]
        , (android.widget.CheckBox) bindings[11]
        , (com.selveria.componenttrade_export.ui.chart.CustomFollowProfitBarChart) bindings[10]
        , (com.selveria.componentmember_export.widget.ComChartStatusView) bindings[12]
        , (android.widget.ImageView) bindings[4]
        , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[2]
        , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[8]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty flag so the first binding pass gets scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Once bit 1 is set under the lock, the base class is asked to schedule executeBindings.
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
    // This layout declares no variables, so every id returns true and the value is not kept.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Resetting the flag is the whole pass; hasPendingBindings stays false until invalidateAll
    // sets it again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
