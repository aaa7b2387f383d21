/*
 * Connects the statistics layout to its parent binding by finding nine views by id and passing
 * them up in slot order. mapBindings fills a ten-slot array from viewIdMap, and the private
 * constructor casts each slot to the type its field expects. The dirty flag is the only state: it
 * is set by invalidateAll, read by hasPendingBindings and cleared by executeBindings. The layout
 * binds no variables, so each pass touches no view.
 */
package com.selveria.componenttrade.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import com.selveria.componenttrade.R;

/**
 * Binds the views of trade_layout_trade_statistics by id; the layout has no expressions, so a binding pass only
 * clears the dirty flag.
 */
public class TradeLayoutTradeStatisticsBindingImpl extends TradeLayoutTradeStatisticsBinding {
    /**
     * Slots 1 to 9 follow the constructor's argument order; slot 0 is the root.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Starts with every bit set, so a new instance is pending before its first pass.
     */
    private long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.group_placeholder, 1);
        viewIdMap.put(R.id.tv_sell_percent, 2);
        viewIdMap.put(R.id.tv_buy_percent, 3);
        viewIdMap.put(R.id.view_sell_bar, 4);
        viewIdMap.put(R.id.view_buy_bar, 5);
        viewIdMap.put(R.id.iv_indicator, 6);
        viewIdMap.put(R.id.tv_lowest, 7);
        viewIdMap.put(R.id.tv_highest, 8);
        viewIdMap.put(R.id.rv_quote_change, 9);
    }

    public TradeLayoutTradeStatisticsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root plus nine mapped views, and it must stay above every slot in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }

    private TradeLayoutTradeStatisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The bars in slots 4 and 5 are cast to plain View, matching the field types; any other
        // slot holding a different type would throw a ClassCastException.
        super(bindingComponent, root, 0
            , (Group) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (View) bindings[4]
            , (View) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (RecyclerView) bindings[9]
        );
        ((View) bindings[0]).setTag(null);
        // Lets later lookups on the root return this binding.
        setRootTag(root);
        // Runs after every field is set, so the scheduled pass never sees a half-built binding.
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
            // With no variables, only this flag can mark work as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id, but no variable exists and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass has nothing to write to the views; it only clears the flag under the shared
        // lock.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
