/*
 * Fills the optional-symbol binding from an inflated view tree. mapBindings builds a two-slot
 * array, with slot 0 holding the root and slot 1 holding the RecyclerView found through viewIdMap,
 * and the private constructor casts both into the parent's fields. With no variables or observed
 * fields, the rebind cycle only clears dirtyFlags.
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

public class TradeFragmentOptionalSymbolBindingImpl extends TradeFragmentOptionalSymbolBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private long dirtyFlags = -1L;

    static {
        // Slot 1 must match bindings[1], which is cast to RecyclerView below; slot 0 is reserved
        // for the root.
        viewIdMap.put(R.id.recyclerView, 1);
    }

    public TradeFragmentOptionalSymbolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }
    private TradeFragmentOptionalSymbolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[1]
        );
        // rootLayout is the parent's field, assigned by the super call just above, so it is
        // already set here.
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
            // Clearing to 0 makes hasPendingBindings return false until invalidateAll sets the
            // flag again.
            this.dirtyFlags = 0;
        }
    }

}
