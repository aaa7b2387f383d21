/*
 * Builds the trade-count chart binding from an inflated root. A static table gives six view ids
 * slots 1 to 6, mapBindings collects the views into a seven-slot array, and the private
 * constructor casts them into the parent's final fields. One dirty bit records a pending pass:
 * invalidateAll sets it and asks for a rebind, executeBindings clears it, and hasPendingBindings
 * reads it, all under the instance lock. No variables or observed fields exist, so setVariable and
 * onFieldChange leave state untouched.
 */
package com.selveria.componenttrade.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selveria.componenttrade.R;

/**
 * Binds the views of trade_chart_trade_count by id; the layout has no expressions, so a binding pass only
 * clears the dirty flag.
 */
public class TradeChartTradeCountBindingImpl extends TradeChartTradeCountBinding {
    /**
     * Slot numbers must match the cast order in the private constructor; slot 0 stays for the
     * root.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.cb_total, 1);
        viewIdMap.put(R.id.chart, 2);
        viewIdMap.put(R.id.state_view, 3);
        viewIdMap.put(R.id.tv_selector_symbol, 4);
        viewIdMap.put(R.id.tv_selector_time, 5);
        viewIdMap.put(R.id.tv_total, 6);
    }

    public TradeChartTradeCountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    private TradeChartTradeCountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (com.selveria.componenttrade_export.ui.chart.CustomFollowProfitBarChart) bindings[2]
            , (com.selveria.followtraders.ui.widget.ChartStateView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves dirtyFlags at 1, so hasPendingBindings answers true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers 0 local fields, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Afterwards hasPendingBindings returns false until invalidateAll runs again.
            this.dirtyFlags = 0;
        }
    }
}
