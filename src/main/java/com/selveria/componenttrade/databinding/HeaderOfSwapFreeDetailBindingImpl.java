/*
 * Implements the swap-free detail header binding. It maps the inflated view tree into a 16-slot
 * array from the id table and casts each slot into the matching base class field. A single dirty
 * flag tracks pending rebinds. No variables or observed fields are handled, so a rebind only
 * clears the flag.
 */
package com.selveria.componenttrade.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.componenttrade.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class HeaderOfSwapFreeDetailBindingImpl extends HeaderOfSwapFreeDetailBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;

    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        includedLayouts = null;
        // Fifteen ids take slots 1 to 15, and slot 0 holds the root. That is why mapBindings is
        // asked for 16 slots.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.line_top, 1);
        viewIds.put(R.id.tv_title, 2);
        viewIds.put(R.id.ll_detail, 3);
        viewIds.put(R.id.tv_last_trading_activity, 4);
        viewIds.put(R.id.tv_last_trading_activity_value, 5);
        viewIds.put(R.id.tv_level, 6);
        viewIds.put(R.id.tv_level_value, 7);
        viewIds.put(R.id.tv_swap, 8);
        viewIds.put(R.id.tv_swap_value, 9);
        viewIds.put(R.id.tv_swap_free, 10);
        viewIds.put(R.id.tv_swap_free_value, 11);
        viewIds.put(R.id.line_rv, 12);
        viewIds.put(R.id.fl_list, 13);
        viewIds.put(R.id.tv_result, 14);
        viewIds.put(R.id.tv_selector_sort, 15);
    }

    /**
     * Starts nonzero so a rebind counts as pending. invalidateAll sets it to 1 and executeBindings
     * clears it.
     */
    private long dirtyFlags = -1L;

    public HeaderOfSwapFreeDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includedLayouts, viewIds));
    }

    private HeaderOfSwapFreeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: tv_swap_value is mapped to 9, yet bindings[9] appears as the fourteenth view
        // argument. That is the swapValue position, after swapFree at 10 and swapFreeValue at 11.
        // Likewise fl_list at 13 is passed first as frameList, and tv_title at 2 is passed last as
        // title.
        super(bindingComponent, root, 0, (FrameLayout) bindings[13], (DividerLine) bindings[12], (DividerLine) bindings[1], (LinearLayout) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[14], (QMUIRoundButton) bindings[15], (TextView) bindings[8], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[9], (TextView) bindings[2]);
        // Slot 0 is the root view. The cast fails unless that root is a ConstraintLayout.
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.setRootTag(root);
        // Sets the flag and schedules the first rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Called after the synchronized block ends, so scheduling does not hold this object's
        // monitor.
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
            // Nothing is written to any view. Only the flag is reset, so hasPendingBindings
            // returns false until invalidateAll runs again.
            dirtyFlags = 0;
        }
    }
}
