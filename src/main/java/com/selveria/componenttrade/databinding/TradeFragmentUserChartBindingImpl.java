/*
 * Binds the trade_fragment_user_chart layout to its abstract binding by mapping an 11-slot view
 * array and casting each slot into a field. The layout has no includes and no observed fields, so
 * onFieldChange never reports a change. executeBindings only clears mDirtyFlags, and the single
 * 0x1 bit set by invalidateAll is the only state this class tracks.
 */
package com.selveria.componenttrade.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selveria.componenttrade.R;

public class TradeFragmentUserChartBindingImpl extends TradeFragmentUserChartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so no slot holds a nested binding.
        sIncludes = null;
        // Slots 2 to 10 are found by id; slots 0 and 1, which become swipeRefreshLayout and
        // tradeFragmentUserChart, are not in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.chart_profit, 3);
        sViewsWithIds.put(R.id.chart_closed, 4);
        sViewsWithIds.put(R.id.chart_floating, 5);
        sViewsWithIds.put(R.id.chart_equity_balance, 6);
        sViewsWithIds.put(R.id.chart_trade_lots, 7);
        sViewsWithIds.put(R.id.chart_market, 8);
        sViewsWithIds.put(R.id.chart_position_time, 9);
        sViewsWithIds.put(R.id.overview, 10);
    }

    public TradeFragmentUserChartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 covers slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TradeFragmentUserChartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 means nothing is observed, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (com.selveria.componenttrade.ui.widget.chart.ClosedChartWrapper) bindings[4]
            , (com.selveria.componenttrade.ui.widget.chart.TradeBalanceChartWrapperNew) bindings[6]
            , (com.selveria.componenttrade.ui.widget.chart.FloatingChartWrapper) bindings[5]
            , (com.selveria.componenttrade.ui.widget.chart.MarketChartWrapper) bindings[8]
            , (com.selveria.componenttrade.ui.widget.chart.PositionTimeWrapper) bindings[9]
            , (com.selveria.componenttrade.ui.widget.chart.TradeLineChartProfitWrapper) bindings[3]
            , (com.selveria.componenttrade.ui.widget.chart.TradeLotsChartWrapper) bindings[7]
            , (com.selveria.componenttrade.ui.widget.chart.UserOverviewWrapperView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Clears the mapping marker tag on the two views that were reached by slot rather than by
        // id.
        this.swipeRefreshLayout.setTag(null);
        this.tradeFragmentUserChart.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only flag; requestRebind then schedules executeBindings.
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

    /**
     * Stores nothing and returns true for every variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so there is no change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flags is the whole rebind; afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag: 0x1 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
