/*
 * Wraps a view tree inflated from trade_symbol_demo_top_wrapper and passes its two containers and
 * five text views to the parent binding. The public constructor maps the views once through
 * mapBindings, casts each slot to its field type, tags the root with this binding and marks it
 * dirty. dirtyFlags is the only state it adds, and it is used only under the instance lock.
 */
package com.selveria.componenttrade.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.selveria.componenttrade.R;

/**
 * Binds the views of trade_symbol_demo_top_wrapper by id; the layout has no expressions, so a binding pass only
 * clears the dirty flag.
 */
public class TradeSymbolDemoTopWrapperBindingImpl extends TradeSymbolDemoTopWrapperBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * All bits set, so hasPendingBindings is true until the first binding pass.
     */
    private long dirtyFlags = -1L;

    static {
        // Slots run from cl_sell_parent at 1 to tv_buy_price at 7 and must match the casts below;
        // a view of another type fails with ClassCastException.
        viewIdMap.put(R.id.cl_sell_parent, 1);
        viewIdMap.put(R.id.tv_sell_title, 2);
        viewIdMap.put(R.id.tv_sell_price, 3);
        viewIdMap.put(R.id.tv_spread, 4);
        viewIdMap.put(R.id.cl_buy_parent, 5);
        viewIdMap.put(R.id.tv_buy_title, 6);
        viewIdMap.put(R.id.tv_buy_price, 7);
    }

    public TradeSymbolDemoTopWrapperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the seven ids in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }

    private TradeSymbolDemoTopWrapperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
        );
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root, where DataBindingUtil.getBinding looks it up.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
