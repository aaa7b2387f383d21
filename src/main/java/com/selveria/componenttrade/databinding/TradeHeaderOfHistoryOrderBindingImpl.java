/*
 * Fills the history order header's view fields from the inflated tree; the layout has no variables
 * to bind. The static table places eleven view ids in slots 1 to 11 of a twelve-slot array, and
 * slot 0 holds the root ConstraintLayout. The private constructor casts those slots into the base
 * constructor in the base class's parameter order. A single dirty bit tracks pending work:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it without changing any
 * view.
 */
package com.selveria.componenttrade.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selveria.componenttrade.R;

public class TradeHeaderOfHistoryOrderBindingImpl extends TradeHeaderOfHistoryOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // For example, chart_profit lands at index 1 and tv_close_earnings at index 10. The casts
        // below must read the same indices.
        sViewsWithIds.put(R.id.chart_profit, 1);
        sViewsWithIds.put(R.id.chart_trade_lots, 2);
        sViewsWithIds.put(R.id.line1, 3);
        sViewsWithIds.put(R.id.tv_history_order, 4);
        sViewsWithIds.put(R.id.hs_rewards, 5);
        sViewsWithIds.put(R.id.tv_type_of_history, 6);
        sViewsWithIds.put(R.id.tv_sort_order, 7);
        sViewsWithIds.put(R.id.line2, 8);
        sViewsWithIds.put(R.id.tv_close_trade_volume, 9);
        sViewsWithIds.put(R.id.tv_close_earnings, 10);
        sViewsWithIds.put(R.id.line3, 11);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, so the binding is pending until the first executeBindings runs.
     */
    private long dirtyFlags = -1L;

    public TradeHeaderOfHistoryOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: the root plus the eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private TradeHeaderOfHistoryOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not the slot order. For
        // example, hsRewards comes from slot 5 but is the third argument, and tvTypeOfHistory
        // comes from slot 6 but is the last argument.
        super(bindingComponent, root, 0, (com.selveria.componenttrade.ui.widget.chart.OrderProfitBarChartWrapper) bindings[1]
                , (com.selveria.componenttrade.ui.widget.chart.TradeLotsChartWrapper) bindings[2]
                , (android.widget.HorizontalScrollView) bindings[5]
                , (com.selveria.basic.ui.widget.DividerLine) bindings[3]
                , (com.selveria.basic.ui.widget.DividerLine) bindings[8]
                , (com.selveria.basic.ui.widget.DividerLine) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[4]
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[7]
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[6]
        );

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Replaces the tag that mapBindings read on the root, then stores this binding on it
        // through setRootTag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag, because nothing in the layout depends on a variable.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all the bind step does, so hasPendingBindings returns false
            // afterwards.
            this.dirtyFlags = 0;
        }
    }
}
