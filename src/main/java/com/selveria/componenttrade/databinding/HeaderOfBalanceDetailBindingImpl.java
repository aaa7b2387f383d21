/*
 * Implements the balance-detail header binding. It maps the inflated view tree into an array using
 * the id table and casts the entries into the base class fields. A single dirty flag tracks
 * whether a rebind is pending. No variable or observed field is handled, so a rebind only clears
 * the flag and changes no view.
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
import com.selveria.componenttrade.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class HeaderOfBalanceDetailBindingImpl extends HeaderOfBalanceDetailBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;

    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        includedLayouts = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, which is why
        // mapBindings is asked for 6 slots for five ids.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_selector_time, 1);
        viewIds.put(R.id.tv_selector_level, 2);
        viewIds.put(R.id.line, 3);
        viewIds.put(R.id.tv_result, 4);
        viewIds.put(R.id.tv_selector_sort, 5);
    }

    /**
     * Nonzero means a rebind is pending. It starts at -1, invalidateAll sets it to 1, and
     * executeBindings resets it to 0.
     */
    private long dirtyFlags = -1L;

    public HeaderOfBalanceDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }

    private HeaderOfBalanceDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.line is mapped to 3, so bindings[3] becomes line. tv_result at 4 becomes
        // tvResult, and tv_selector_time at 1 becomes selectorTime, each matching the base
        // constructor's parameter order.
        super(bindingComponent, root, 0, (DividerLine) bindings[3], (TextView) bindings[4], (QMUIRoundButton) bindings[2], (QMUIRoundButton) bindings[5], (QMUIRoundButton) bindings[1]);
        // Slot 0 holds the root view. The cast throws if that root is not a ConstraintLayout.
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Records this binding on the root view, so a later lookup of the binding from that view
        // finds this instance.
        this.setRootTag(root);
        // Marks the binding dirty, so hasPendingBindings reports true until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Called after leaving the synchronized block, so scheduling the rebind does not hold this
        // object's monitor.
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
            // Only resets the flag and sets no view. After this, hasPendingBindings returns false
            // until the next invalidateAll.
            dirtyFlags = 0;
        }
    }
}
