/*
 * Finds each view of trade_layout_change_account_pop_new through a static id-to-slot map and hands
 * them to the abstract parent in slot order. The layout carries no variables or expressions, so
 * the only state is a dirty mask. Construction sets it and schedules a rebind, executeBindings
 * simply clears it, and hasPendingBindings reports it.
 */
package com.selveria.componenttrade.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.selveria.componenttrade.R;

/**
 * Binds the views of trade_layout_change_account_pop_new by id; the layout has no expressions, so a binding pass only
 * clears the dirty flag.
 */
public class TradeLayoutChangeAccountPopNewBindingImpl extends TradeLayoutChangeAccountPopNewBinding {
    /**
     * Maps view ids to bindings-array slots 1 to 6; slot 0 is kept for the root view, which
     * mapBindings fills without an entry here.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to a single bit.
     */
    private long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.dismiss_icon, 1);
        viewIdMap.put(R.id.recyclerView, 2);
        viewIdMap.put(R.id.add_account_container, 3);
        viewIdMap.put(R.id.add_account_icon, 4);
        viewIdMap.put(R.id.add_title, 5);
        viewIdMap.put(R.id.add_description, 6);
    }

    public TradeLayoutChangeAccountPopNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 is the root at slot 0 plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    private TradeLayoutChangeAccountPopNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[2]
            , (LinearLayout) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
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
        // Takes any variable id and value without storing them and reports true.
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
