/*
 * Holds the three views of the landscape trade layout and runs the binding cycle for them. The
 * public constructor resolves the views into an array through the static id table. The private
 * constructor hands slots 1 to 3 to the parent's fields, then marks the binding dirty and asks for
 * a rebind. Because nothing is observed, hasPendingBindings stays true from construction until the
 * first executeBindings call, and again after each invalidateAll.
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
 * Binds the views of trade_activity_symbol_land_trade by id; the layout has no expressions, so a binding pass only
 * clears the dirty flag.
 */
public class TradeActivitySymbolLandTradeBindingImpl extends TradeActivitySymbolLandTradeBinding {
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so three
     * ids plus the root give the size 4 passed to mapBindings.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Starts with every bit set, so the binding reads as pending even before invalidateAll narrows
     * it to the single bit 0x1.
     */
    private long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.chart_operate_view, 1);
        viewIdMap.put(R.id.connectfailview, 2);
        viewIdMap.put(R.id.kline_wrapper, 3);
    }

    public TradeActivitySymbolLandTradeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    private TradeActivitySymbolLandTradeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selveria.componenttrade_export.kchart.ChartOperateView) bindings[1]
            , (com.selveria.componenttrade_export.ui.widget.ConnectFailView) bindings[2]
            , (com.selveria.componenttrade.ui.widget.trade.KlineWrapper) bindings[3]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Called last, after the root's plain tag is cleared and the binding is recorded on it, so
        // the first scheduled pass runs on a fully built binding.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
