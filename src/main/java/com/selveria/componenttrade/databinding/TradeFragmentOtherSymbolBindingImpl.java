/*
 * Binds the other-symbol layout's root ConstraintLayout and one RecyclerView into the fields of
 * TradeFragmentOtherSymbolBinding. mapBindings fills a two-slot array, with the root at slot 0 and
 * the R.id.recyclerView view at slot 1, and the private constructor casts both into super.
 * Afterward only dirtyFlags changes: invalidateAll sets it and executeBindings clears it.
 */
package com.selveria.componenttrade.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selveria.componenttrade.R;

public class TradeFragmentOtherSymbolBindingImpl extends TradeFragmentOtherSymbolBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.recyclerView, 1);
    }

    public TradeFragmentOtherSymbolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2 is the root slot plus the single mapped id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }
    private TradeFragmentOtherSymbolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[1]
        );
        // rootLayout comes from the superclass, assigned by the super call from slot 0.
        this.rootLayout.setTag(null);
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
            // Nonzero flags mean bindings are still pending; the check uses the same lock that
            // invalidateAll and executeBindings hold.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
