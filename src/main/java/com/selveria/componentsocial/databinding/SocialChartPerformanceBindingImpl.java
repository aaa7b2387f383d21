/*
 * Fills the chart-performance binding's ten view fields from the inflated social_chart_performance
 * tree. The public constructor has mapBindings collect an eleven-slot array: slot 0 is the
 * ConstraintLayout root and slots 1 to 10 come from the id table. The private constructor casts
 * those slots into the base constructor. With nothing bound, the dirty flag alone tracks state:
 * invalidateAll sets it and requests a rebind, hasPendingBindings tests it and executeBindings
 * clears it.
 */
package com.selveria.componentsocial.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentsocial.R;

public class SocialChartPerformanceBindingImpl extends SocialChartPerformanceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // csv_no_data takes slot 10 and ends up in the field named tvNoData. So if that view id
        // changes, this entry is the one to edit.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_selector_time, 3);
        sViewsWithIds.put(R.id.line_top, 4);
        sViewsWithIds.put(R.id.tv_profit, 5);
        sViewsWithIds.put(R.id.tv_loss, 6);
        sViewsWithIds.put(R.id.chart, 7);
        sViewsWithIds.put(R.id.cb_total, 8);
        sViewsWithIds.put(R.id.cb_subscriber, 9);
        sViewsWithIds.put(R.id.csv_no_data, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SocialChartPerformanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 must match the root plus the ten ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SocialChartPerformanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // divider and lineTop are both DividerLine, and five slots are TextView. Swapping two such
        // arguments still compiles and casts without error, but it fills the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[8]
            , (com.selveria.componenttrade_export.ui.chart.CustomFollowProfitBarChart) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (com.selveria.basic.ui.widget.DividerLine) bindings[1]
            , (com.selveria.basic.ui.widget.DividerLine) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 1 and schedules the first binding pass.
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
        // No observable fields are registered, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so a pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
