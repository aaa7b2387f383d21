/*
 * Concrete binding for member_bar_pie_chart that has no binding variables or expressions; it only
 * maps the layout's views into the parent's fields. The static table gives each view id a slot,
 * and mapBindings walks the inflated tree once to fill an 18-slot array. The private constructor
 * then casts each slot into the matching field. Its dirty flag only records that a rebind was
 * requested, and executeBindings just clears it.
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

public class MemberBarPieChartBindingImpl extends MemberBarPieChartBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers must agree with the indices the private constructor reads. For example,
    // R.id.barrier is put at 8 and bindings[8] is cast to Barrier. Slot 0 is kept for the root
    // layout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.divider, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.iv_title_tips, 3);
    sViewsWithIds.put(R.id.tv_selector_time, 4);
    sViewsWithIds.put(R.id.iv_next, 5);
    sViewsWithIds.put(R.id.tv_left_value, 6);
    sViewsWithIds.put(R.id.tv_left, 7);
    sViewsWithIds.put(R.id.barrier, 8);
    sViewsWithIds.put(R.id.tv_right_value, 9);
    sViewsWithIds.put(R.id.tv_right, 10);
    sViewsWithIds.put(R.id.chart, 11);
    sViewsWithIds.put(R.id.cb_total, 12);
    sViewsWithIds.put(R.id.chart_no_data, 13);
    sViewsWithIds.put(R.id.line, 14);
    sViewsWithIds.put(R.id.chart_pie, 15);
    sViewsWithIds.put(R.id.pie_no_data, 16);
    sViewsWithIds.put(R.id.recycler, 17);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  // Non-zero while a rebind is pending
  private long mDirtyFlags = -1L;

  public MemberBarPieChartBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 18 is the array size: slot 0 for the root plus the 17 ids above at slots 1 to 17.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private MemberBarPieChartBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means nothing observable is tracked; each cast throws at runtime if
    // the view found at that slot has a different type.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Barrier) bindings[8]
        , (android.widget.CheckBox) bindings[12]
        , (com.selveria.componenttrade_export.ui.chart.CustomFollowProfitBarChart) bindings[11]
        , (com.selveria.componentmember_export.widget.ComChartStatusView) bindings[13]
        , (com.github.mikephil.charting.charts.PieChart) bindings[15]
        , (com.selveria.basic.ui.widget.DividerLine) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[3]
        , (com.selveria.basic.ui.widget.DividerLine) bindings[14]
        , (com.selveria.componentmember_export.widget.ComChartStatusView) bindings[16]
        , (androidx.recyclerview.widget.RecyclerView) bindings[17]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[9]
        , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root view's tag before setRootTag stores this binding on the root, so the binding
    // can later be found from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty flag right away so a first binding pass is scheduled after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 is the only flag this binding uses; requestRebind then asks the base class to
        // schedule executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flag under the same lock that invalidateAll and executeBindings use when they
    // write it.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables, so any id is accepted, the value is not kept, and the
    // result is always true.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observable fields registered, no change notification ever requires a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag is all there is to do, because no expressions apply to views;
    // hasPendingBindings then returns false until invalidateAll runs again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
