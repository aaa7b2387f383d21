/*
 * Resolves the views of trade_layout_choose_symbol_pop by looking each id up in a static slot map,
 * then passes them to the abstract parent in slot order 1 to 11. With no variables or expressions
 * in the layout, the only mutable state is a dirty mask guarded by the instance lock. The
 * constructor sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reads it.
 */
package com.selveria.componenttrade.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.selveria.componenttrade.R;

/**
 * Binds the views of trade_layout_choose_symbol_pop by id; the layout has no expressions, so a binding pass only
 * clears the dirty flag.
 */
public class TradeLayoutChooseSymbolPopBindingImpl extends TradeLayoutChooseSymbolPopBinding {
    /**
     * Shared by every instance. The slot numbers here must line up with the casts in the private
     * constructor, where slot 5 is read as a CheckBox and slot 4 as a ConstraintLayout.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.cl_header, 1);
        viewIdMap.put(R.id.iv_close, 2);
        viewIdMap.put(R.id.tv_title, 3);
        viewIdMap.put(R.id.cl_option_first, 4);
        viewIdMap.put(R.id.cb_option_first, 5);
        viewIdMap.put(R.id.cl_option_second, 6);
        viewIdMap.put(R.id.cb_option_second, 7);
        viewIdMap.put(R.id.cl_option_third, 8);
        viewIdMap.put(R.id.cb_option_third, 9);
        viewIdMap.put(R.id.rv_symbols, 10);
        viewIdMap.put(R.id.btn_confirm, 11);
    }

    public TradeLayoutChooseSymbolPopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 12 is one slot for the root plus eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewIdMap));
    }

    private TradeLayoutChooseSymbolPopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (CheckBox) bindings[5]
            , (ConstraintLayout) bindings[6]
            , (CheckBox) bindings[7]
            , (ConstraintLayout) bindings[8]
            , (CheckBox) bindings[9]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[11]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first, empty binding pass.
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
            // Non-zero from construction or any invalidateAll until executeBindings runs, then
            // zero.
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
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
