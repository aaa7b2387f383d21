/*
 * Implements the swap-free header binding. It maps the inflated view tree into an array by the id
 * table and casts each entry into a base class field by slot. A single dirty flag marks a pending
 * rebind. No variables or observed fields are handled, so executeBindings only clears that flag.
 */
package com.selveria.componenttrade.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.basic.ui.widget.textview.PriceTextView;
import com.selveria.componenttrade.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class HeaderOfSwapFreeBindingImpl extends HeaderOfSwapFreeBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;

    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        includedLayouts = null;
        // Seven ids fill slots 1 to 7. Slot 0 is kept for the root, so mapBindings is asked for 8
        // slots.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_selector_time, 1);
        viewIds.put(R.id.tv_selector_level, 2);
        viewIds.put(R.id.line, 3);
        viewIds.put(R.id.tv_result, 4);
        viewIds.put(R.id.tv_selector_sort, 5);
        viewIds.put(R.id.line_result, 6);
        viewIds.put(R.id.tv_total_amount, 7);
    }

    /**
     * Starts nonzero so a rebind counts as pending. invalidateAll sets it to 1 and executeBindings
     * resets it to 0.
     */
    private long dirtyFlags = -1L;

    public HeaderOfSwapFreeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIds));
    }

    private HeaderOfSwapFreeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: line_result is mapped to 6, so bindings[6] becomes lineResult. tv_total_amount
        // at 7 becomes totalAmount, and line at 3 becomes line, matching the base parameter order.
        super(bindingComponent, root, 0, (DividerLine) bindings[3], (DividerLine) bindings[6], (TextView) bindings[4], (QMUIRoundButton) bindings[2], (QMUIRoundButton) bindings[5], (QMUIRoundButton) bindings[1], (PriceTextView) bindings[7]);
        // Slot 0 is the root view. The cast fails if that root is not a ConstraintLayout.
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.setRootTag(root);
        // Sets the flag and schedules the first rebind, so hasPendingBindings is true until it
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Runs outside the lock, so scheduling the rebind does not hold this object's monitor.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view is written here. Clearing the flag is the whole effect, and
            // hasPendingBindings stays false until the next invalidateAll.
            dirtyFlags = 0;
        }
    }
}
