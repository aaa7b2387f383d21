/*
 * Builds the limit order detail binding over a given root. mapBindings fills a fourteen-slot array
 * in one pass over the view tree using viewIdMap. The private constructor hands slots 1 to 13 to
 * the parent in field order, then clears the root's tag, stores the binding on it and invalidates.
 * Only dirtyFlags changes afterwards, set by invalidateAll and cleared by executeBindings under
 * the instance lock.
 */
package com.selveria.componenttrade.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import com.selveria.componenttrade.ui.widget.edittext.TradingEditText;
import com.selveria.componenttrade.R;

/**
 * Binds the views of trade_activity_limit_order_detail by id; the layout has no expressions, so a binding pass only
 * clears the dirty flag.
 */
public class TradeActivityLimitOrderDetailBindingImpl extends TradeActivityLimitOrderDetailBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private long dirtyFlags = -1L;

    static {
        // Slots follow the parent's constructor order, from tv_order_type at 1 to tv_close at 13;
        // inserting a view means renumbering every later slot and its matching cast.
        viewIdMap.put(R.id.tv_order_type, 1);
        viewIdMap.put(R.id.tv_order_no, 2);
        viewIdMap.put(R.id.tv_ticket, 3);
        viewIdMap.put(R.id.tv_volume, 4);
        viewIdMap.put(R.id.tv_price, 5);
        viewIdMap.put(R.id.tv_current_price, 6);
        viewIdMap.put(R.id.tv_swap, 7);
        viewIdMap.put(R.id.tv_comment, 8);
        viewIdMap.put(R.id.et_stop_loss, 9);
        viewIdMap.put(R.id.et_take_profit, 10);
        viewIdMap.put(R.id.tv_save, 11);
        viewIdMap.put(R.id.tv_delete, 12);
        viewIdMap.put(R.id.tv_close, 13);
    }

    public TradeActivityLimitOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array length: root slot 0 plus the 13 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewIdMap));
    }

    private TradeActivityLimitOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A slot whose id does not occur under root stays null, and the cast passes that null on
        // to the field.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TradingEditText) bindings[9]
            , (TradingEditText) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A field change never requests a rebind; with a local field count of 0 no field is
        // observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
