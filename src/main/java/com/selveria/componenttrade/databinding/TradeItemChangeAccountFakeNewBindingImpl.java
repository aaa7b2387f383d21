/*
 * Binds a layout whose root is a single TextView, exposed as tvAccount, with no variables or
 * observable fields. The public constructor has mapBindings fill a one-slot array and passes its
 * entry up to the parent. The private constructor then clears the view tag, tags the root and
 * calls invalidateAll to queue a rebind. mDirtyFlags, guarded by synchronized(this), records
 * whether a rebind is pending: invalidateAll sets it and executeBindings clears it.
 */
package com.selveria.componenttrade.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TradeItemChangeAccountFakeNewBindingImpl extends TradeItemChangeAccountFakeNewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public TradeItemChangeAccountFakeNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Index 0 of the bindings array is the root, which the private constructor casts to
        // TextView; the count 1 leaves no room for other views because no IDs are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private TradeItemChangeAccountFakeNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // Clears the tag that mapBindings read, then setRootTag marks the root as belonging to
        // this binding.
        this.tvAccount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag used; it keeps hasPendingBindings true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every variableId and stores nothing, since there are no fields to
            // update.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no views to update, executing the bindings only resets the flags, so
        // hasPendingBindings is false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
