/*
 * Builds the binding for the balance chart layout. The constructor reads eighteen named views plus
 * a ConstraintLayout root from the view tree and passes the eighteen to the abstract binding in
 * its parameter order. It then sets the dirty flag. The layout has no variables or observable
 * fields, so the rebind pass only resets that flag.
 */
package com.selveria.componentmember.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentmember.R;

public class MemberBalanceChartBindingImpl extends MemberBalanceChartBinding {

    /**
     * Null, so mapBindings has no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedViews = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Values are slots in the bindings array. Slot 0 is taken by the root, so the ids run from
        // 1 to 18.
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_title_tips, 3);
        sViewsWithIds.put(R.id.iv_next, 4);
        sViewsWithIds.put(R.id.tv_selector_time, 5);
        sViewsWithIds.put(R.id.tv_equity_value, 6);
        sViewsWithIds.put(R.id.tv_equity, 7);
        sViewsWithIds.put(R.id.barrier, 8);
        sViewsWithIds.put(R.id.tv_balance_value, 9);
        sViewsWithIds.put(R.id.tv_balance, 10);
        sViewsWithIds.put(R.id.chart, 11);
        sViewsWithIds.put(R.id.cb_equity, 12);
        sViewsWithIds.put(R.id.cb_balance, 13);
        sViewsWithIds.put(R.id.csv_no_data, 14);
        sViewsWithIds.put(R.id.line, 15);
        sViewsWithIds.put(R.id.chart_pie, 16);
        sViewsWithIds.put(R.id.pie_no_data, 17);
        sViewsWithIds.put(R.id.recycler_balance, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MemberBalanceChartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen ids plus the root give the array size of 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludedViews, sViewsWithIds));
    }
    private MemberBalanceChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order. barrier reads bindings[8],
        // cbBalance reads 13 and cbEquity reads 12, matching where R.id.cb_balance and
        // R.id.cb_equity were put.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.CheckBox) bindings[12]
            , (com.selveria.componenttrade_export.ui.chart.FMCustomCombinedMarkerChart) bindings[11]
            , (com.github.mikephil.charting.charts.PieChart) bindings[16]
            , (com.selveria.componentmember_export.widget.ComChartStatusView) bindings[14]
            , (com.selveria.basic.ui.widget.DividerLine) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.selveria.basic.ui.widget.DividerLine) bindings[15]
            , (com.selveria.componentmember_export.widget.ComChartStatusView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[6]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // The root is slot 0 and is kept privately, not among the public fields.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the tags are set, replacing the all-ones starting flags with 0x1 and
        // scheduling a rebind.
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
            // Any nonzero bit means executeBindings has not yet run since the last invalidate.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so this always returns
        // false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work done is the reset, which turns hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
