/*
 * Maps the twelve id-bearing views of trade_pop_close_position into the fields of
 * TradePopClosePositionBinding and keeps the dirty-flag bookkeeping that ViewDataBinding expects.
 * The public constructor walks the inflated tree once through mapBindings and hands the resulting
 * array to the private constructor. That constructor casts each slot to its field type, tags the
 * root and schedules a first pass. With no variables or observables, executeBindings only resets
 * dirtyFlags, and hasPendingBindings reports whether that reset has happened yet.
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
 * Binds the views of trade_pop_close_position by id; the layout has no expressions, so a binding pass only
 * clears the dirty flag.
 */
public class TradePopClosePositionBindingImpl extends TradePopClosePositionBinding {
    /**
     * Layout id to array slot. Slots run from 1 to 12 and slot 0 is left for the root, so the
     * array built by mapBindings needs 13 entries.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Starts with every bit set, so hasPendingBindings is true from construction. invalidateAll
     * then narrows it to bit 0, the only bit this class uses.
     */
    private long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.switch_quick_order, 1);
        viewIdMap.put(R.id.tv_order_type, 2);
        viewIdMap.put(R.id.tv_comment, 3);
        viewIdMap.put(R.id.tv_volume, 4);
        viewIdMap.put(R.id.tv_profit, 5);
        viewIdMap.put(R.id.tv_price, 6);
        viewIdMap.put(R.id.tv_current_price, 7);
        viewIdMap.put(R.id.tv_order_no, 8);
        viewIdMap.put(R.id.tv_ticket, 9);
        viewIdMap.put(R.id.tv_open_time, 10);
        viewIdMap.put(R.id.btn_cancel, 11);
        viewIdMap.put(R.id.btn_close, 12);
    }

    public TradePopClosePositionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap));
    }

    private TradePopClosePositionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is registered, which is why onFieldChange has
        // no work. Slot 1 is cast to SwitchButton and slots 2 to 12 to TextView. If the layout
        // changes one of these views to another type, this cast fails with ClassCastException.
        super(bindingComponent, root, 0
            , (com.selveria.basic.ui.widget.switchbutton.SwitchButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
        );
        ((View) bindings[0]).setTag(null);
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
        // Stores nothing. Both arguments are ignored and the result is true for every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset here, because this binding has no views whose content depends
            // on binding state.
            this.dirtyFlags = 0;
        }
    }
}
