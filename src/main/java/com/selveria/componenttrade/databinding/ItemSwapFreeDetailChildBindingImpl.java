/*
 * Binds the swap-free detail child row, which has no data variables, to the view fields its parent
 * class exposes. The constructor maps thirteen id'd views plus the root into a 14-slot array and
 * casts each slot into the parent constructor's arguments. It then tags the root and requests a
 * first rebind. One dirty flag, guarded by the instance lock, records whether a rebind is pending.
 * executeBindings resets that flag and writes nothing to the views.
 */
package com.selveria.componenttrade.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.componenttrade.R;

public class ItemSwapFreeDetailChildBindingImpl extends ItemSwapFreeDetailChildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    // Maps view ids to their index in the bindings array
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The outer LinearLayout occupies slot 0 and has no id entry, so it is the only view not
     * listed below.
     */
    @NonNull
    private final LinearLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots must match the casts in the private constructor. For example, tv_swap at 7 and
        // tv_swap_value at 12 become the tvSwap and tvSwapValue arguments. Changing a number
        // without changing the cast sends a different view to that field.
        sViewsWithIds.put(R.id.line_top, 1);
        sViewsWithIds.put(R.id.cl_detail, 2);
        sViewsWithIds.put(R.id.tv_order, 3);
        sViewsWithIds.put(R.id.tv_symbol, 4);
        sViewsWithIds.put(R.id.tv_type, 5);
        sViewsWithIds.put(R.id.tv_volume, 6);
        sViewsWithIds.put(R.id.tv_swap, 7);
        sViewsWithIds.put(R.id.tv_order_value, 8);
        sViewsWithIds.put(R.id.tv_symbol_value, 9);
        sViewsWithIds.put(R.id.tv_type_value, 10);
        sViewsWithIds.put(R.id.tv_volume_value, 11);
        sViewsWithIds.put(R.id.tv_swap_value, 12);
        sViewsWithIds.put(R.id.dividerLine, 13);
    }
    /**
     * Every bit is set at construction, so the binding reports pending work from the start.
     */
    private long mDirtyFlags = -1L;

    public ItemSwapFreeDetailChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 14 covers slot 0 for the root plus indices 1 to 13. It must stay above the
        // largest mapped index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ItemSwapFreeDetailChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are ordered by the parent's parameters, not by slot number. That is why
        // slot 13 comes second, right after the ConstraintLayout from slot 2.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[2]
                , (DividerLine) bindings[13]
                , (DividerLine) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[12]
                , (TextView) bindings[4]
                , (TextView) bindings[9]
                , (TextView) bindings[5]
                , (TextView) bindings[10]
                , (TextView) bindings[6]
                , (TextView) bindings[11]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the plain tag on the root. setRootTag then records this binding on the root so
        // lookups from that view return it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Comes after every view field is set, because the requested rebind may run once the
        // constructor returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Narrows the flags to the single bit 0x1. Any nonzero value means pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that executeBindings uses, so a half-done reset
            // is never seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and discards the value. Setting a variable has no effect on the
        // views.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The only effect of a rebind is clearing the dirty flag.
            mDirtyFlags = 0;
        }
    }
}
