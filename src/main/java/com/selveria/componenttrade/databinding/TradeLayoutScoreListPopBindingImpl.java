/*
 * Connects the score list popup layout to its parent binding by finding five views by id and
 * passing them up as typed fields. The public constructor asks mapBindings for a six-slot array
 * laid out by viewIdMap, and the private constructor casts each slot to its view type. No
 * variables or observables exist, so a rebind only clears the dirty flag that invalidateAll set.
 */
package com.selveria.componenttrade.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.selveria.componenttrade.R;

/**
 * Binds the views of trade_layout_score_list_pop by id; the layout has no expressions, so a binding pass only
 * clears the dirty flag.
 */
public class TradeLayoutScoreListPopBindingImpl extends TradeLayoutScoreListPopBinding {
    /**
     * Assigns slots 1 to 5 in field order; slot 0 holds the root.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * All bits set, so a fresh instance reports pending work until the first pass.
     */
    private long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.ivDismiss, 1);
        viewIdMap.put(R.id.tv_symbol, 2);
        viewIdMap.put(R.id.time_button, 3);
        viewIdMap.put(R.id.recyclerView, 4);
        viewIdMap.put(R.id.tv_confirm, 5);
    }

    public TradeLayoutScoreListPopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 covers the root plus the five mapped views, and must exceed every slot number in
        // viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    private TradeLayoutScoreListPopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow viewIdMap's numbering; if a view in the layout changes type,
        // construction throws a ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[5]
        );
        ((View) bindings[0]).setTag(null);
        // Records this binding on the root so later lookups on that view return it.
        setRootTag(root);
        // Called after every field and the root tag are set, so the scheduled pass finds a
        // complete object.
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
            // The flag is the only pending state because nothing else is bound.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id, but the layout has no variables and the value is dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so nothing here asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag under the shared lock; no view is written.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
