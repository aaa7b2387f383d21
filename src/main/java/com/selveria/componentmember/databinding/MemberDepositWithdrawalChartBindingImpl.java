/*
 * Binds a view tree whose root is a ConstraintLayout to its parent binding class. The static table
 * gives twenty-one view ids the slots 1 to 21, and mapBindings fills a 22-slot array with the root
 * in slot 0. The private constructor casts each slot to its widget type and hands it to the
 * superclass. There are no variables or observed fields, so the dirty-flag cycle only records that
 * a rebind is pending: invalidateAll sets the flag and asks for a rebind, and executeBindings
 * clears it without writing to any view.
 */
package com.selveria.componentmember.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentmember.R;

public class MemberDepositWithdrawalChartBindingImpl extends MemberDepositWithdrawalChartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are the indexes into the array mapBindings returns; the largest, 21, is why
        // the public constructor asks for 22 slots, with slot 0 kept for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_title_tips, 3);
        sViewsWithIds.put(R.id.tv_selector_time, 4);
        sViewsWithIds.put(R.id.iv_next, 5);
        sViewsWithIds.put(R.id.tv_deposit_value, 6);
        sViewsWithIds.put(R.id.tv_deposit, 7);
        sViewsWithIds.put(R.id.barrier, 8);
        sViewsWithIds.put(R.id.tv_withdrawal_value, 9);
        sViewsWithIds.put(R.id.tv_withdrawal, 10);
        // For example, the chart id lands in slot 11, which the private constructor casts to
        // CustomFollowProfitBarChart; renumbering a slot here without changing that cast gives a
        // ClassCastException or the wrong view.
        sViewsWithIds.put(R.id.chart, 11);
        sViewsWithIds.put(R.id.cb_deposit, 12);
        sViewsWithIds.put(R.id.cb_withdrawal, 13);
        sViewsWithIds.put(R.id.csv_no_data, 14);
        sViewsWithIds.put(R.id.line, 15);
        sViewsWithIds.put(R.id.ll_deposit_withdrawal, 16);
        sViewsWithIds.put(R.id.tv_pie_deposit, 17);
        sViewsWithIds.put(R.id.tv_pie_withdrawal, 18);
        sViewsWithIds.put(R.id.chart_pie, 19);
        sViewsWithIds.put(R.id.pie_no_data, 20);
        sViewsWithIds.put(R.id.recycler, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MemberDepositWithdrawalChartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns the array the private constructor
        // reads the views from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private MemberDepositWithdrawalChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange never reporting
        // a change.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[13]
            , (com.selveria.componenttrade_export.ui.chart.CustomFollowProfitBarChart) bindings[11]
            , (com.github.mikephil.charting.charts.PieChart) bindings[19]
            , (com.selveria.componentmember_export.widget.ComChartStatusView) bindings[14]
            , (com.selveria.basic.ui.widget.DividerLine) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.selveria.basic.ui.widget.DividerLine) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (com.selveria.componentmember_export.widget.ComChartStatusView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[9]
            );
        // Slot 0 holds the root, which must be a ConstraintLayout or this cast fails.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags root with this binding so that DataBindingUtil.getBinding on that view can find
        // this instance.
        setRootTag(root);
        // Marks the binding dirty at once, replacing the field's initial -1 with 1, and schedules
        // a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings also changes under the same lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, so both the initial -1 and the 1 set by
            // invalidateAll give true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; every id and value, including null, gets true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole binding pass; hasPendingBindings then returns false
        // until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
