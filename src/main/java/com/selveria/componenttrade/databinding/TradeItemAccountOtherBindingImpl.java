/*
 * Fills the account "other" item's view fields from the inflated tree; there are no variables to
 * bind. Two ids map to slots 1 and 2 of a three-slot array, and slot 0 is the root, which the base
 * class receives as rootLayout. A dirty bit, set by invalidateAll and cleared by executeBindings,
 * is the only binding state.
 */
package com.selveria.componenttrade.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selveria.componenttrade.R;

public class TradeItemAccountOtherBindingImpl extends TradeItemAccountOtherBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // tvRvHint1 goes to index 1 and tvRvHint2 to index 2, matching the casts below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvRvHint1, 1);
        sViewsWithIds.put(R.id.tvRvHint2, 2);
    }

    /**
     * All bits set at start, so a bind is pending until executeBindings clears them.
     */
    private long dirtyFlags = -1L;

    public TradeItemAccountOtherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array length: the root plus two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TradeItemAccountOtherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );

        // rootLayout is the inherited field, already assigned by super from bindings[0].
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is used, since no view depends on a variable.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flag; no view is changed here.
            this.dirtyFlags = 0;
        }
    }
}
