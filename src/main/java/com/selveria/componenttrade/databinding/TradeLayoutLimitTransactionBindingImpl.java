/*
 * Wires the views of trade_layout_limit_transaction to the abstract parent by mapping each id to a
 * fixed slot and casting slots 1 to 8 in order. The layout defines no variables, so binding passes
 * do no view work. The dirty mask only records whether a pass is still due: invalidateAll sets it
 * and executeBindings clears it.
 */
package com.selveria.componenttrade.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.selveria.componenttrade.ui.widget.edittext.TradingEditText;
import com.selveria.componenttrade.R;

/**
 * Binds the views of trade_layout_limit_transaction by id; the layout has no expressions, so a binding pass only
 * clears the dirty flag.
 */
public class TradeLayoutLimitTransactionBindingImpl extends TradeLayoutLimitTransactionBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private long dirtyFlags = -1L;

    static {
        // Slot 1 holds the plain EditText and slots 2 to 4 the TradingEditText inputs, matching
        // the casts in the private constructor.
        viewIdMap.put(R.id.et_order_price, 1);
        viewIdMap.put(R.id.et_stop_loss, 2);
        viewIdMap.put(R.id.et_take_profit, 3);
        viewIdMap.put(R.id.et_volume, 4);
        viewIdMap.put(R.id.fl_keyboard_container, 5);
        viewIdMap.put(R.id.tv_action, 6);
        viewIdMap.put(R.id.tv_current_price, 7);
        viewIdMap.put(R.id.tv_price_range, 8);
    }

    public TradeLayoutLimitTransactionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9 covers the root in slot 0 and the eight mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }

    private TradeLayoutLimitTransactionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (TradingEditText) bindings[2]
            , (TradingEditText) bindings[3]
            , (TradingEditText) bindings[4]
            , (FrameLayout) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last, after the fields and root tag are set, so the scheduled pass sees a fully
        // built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Queues executeBindings for a later frame instead of running it now.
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
