/*
 * Binds the trade_layout_market_transaction views to the abstract parent by looking up each id's
 * slot in a static map and casting slots 1 to 6 in order. The layout has no variables or
 * observable fields. A binding pass therefore changes no view and only clears the dirty mask that
 * invalidateAll set under the instance lock.
 */
package com.selveria.componenttrade.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import com.selveria.componenttrade.ui.widget.edittext.TradingEditText;
import com.selveria.componenttrade.R;

/**
 * Binds the views of trade_layout_market_transaction by id; the layout has no expressions, so a binding pass only
 * clears the dirty flag.
 */
public class TradeLayoutMarketTransactionBindingImpl extends TradeLayoutMarketTransactionBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * All bits set means pending; invalidateAll in the constructor replaces this with the single
     * bit 0x1.
     */
    private long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.input_container, 1);
        viewIdMap.put(R.id.order_button, 2);
        viewIdMap.put(R.id.price_text, 3);
        viewIdMap.put(R.id.stop_loss_input, 4);
        viewIdMap.put(R.id.take_profit_input, 5);
        viewIdMap.put(R.id.volume_input, 6);
    }

    public TradeLayoutMarketTransactionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7: the root at slot 0 plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    private TradeLayoutMarketTransactionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TradingEditText) bindings[4]
            , (TradingEditText) bindings[5]
            , (TradingEditText) bindings[6]
        );
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so later lookups on that view return this instance.
        setRootTag(root);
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
        // Accepts any id and value, keeps nothing, and returns true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Locks on this like invalidateAll and hasPendingBindings, so a concurrent check sees
        // either the old mask or zero.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
