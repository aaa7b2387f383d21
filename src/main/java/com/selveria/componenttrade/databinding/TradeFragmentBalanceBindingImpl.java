/*
 * Builds the balance binding from an inflated root. A static table gives two view ids slots 1 and
 * 2, mapBindings collects them and the root into a three-slot array, and the private constructor
 * casts them into the parent's fields. One dirty bit under the instance lock is set by
 * invalidateAll, cleared by executeBindings and read by hasPendingBindings. With no variables or
 * observed fields, setVariable and onFieldChange leave state unchanged.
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
 * Binds the views of trade_fragment_balance by id; the layout has no expressions, so a binding pass only
 * clears the dirty flag.
 */
public class TradeFragmentBalanceBindingImpl extends TradeFragmentBalanceBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private long dirtyFlags = -1L;

    static {
        // Slot order must match the casts in the private constructor: RecyclerView at 1,
        // SwipeRefreshLayout at 2.
        viewIdMap.put(R.id.recyclerView, 1);
        viewIdMap.put(R.id.swipeRefreshLayout, 2);
    }

    public TradeFragmentBalanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    private TradeFragmentBalanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves dirtyFlags at 1, so hasPendingBindings reports true until the first
        // executeBindings.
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
            // Afterwards hasPendingBindings returns false until invalidateAll is called again.
            this.dirtyFlags = 0;
        }
    }
}
