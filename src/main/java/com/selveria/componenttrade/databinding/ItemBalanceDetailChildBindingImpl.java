/*
 * Binds the balance detail child row layout, which has no data variables. The constructor scans
 * the view tree once and casts each mapped view into the parent constructor's arguments. It then
 * tags the root with this binding and marks it dirty. One dirty flag drives the rebind cycle:
 * invalidateAll sets it and schedules a rebind, and executeBindings only clears it.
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

public class ItemBalanceDetailChildBindingImpl extends ItemBalanceDetailChildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    // Maps view ids to their index in the bindings array
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The outer LinearLayout sits in slot 0 of the bindings array and has no entry in
     * sViewsWithIds.
     */
    @NonNull
    private final LinearLayout rootLayout4;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 belongs to the root, so ids start at 1. Each number here must equal the slot the
        // private constructor casts. For example, cl_detail at 2 becomes the ConstraintLayout
        // argument.
        sViewsWithIds.put(R.id.line_top, 1);
        sViewsWithIds.put(R.id.cl_detail, 2);
        sViewsWithIds.put(R.id.tv_order, 3);
        sViewsWithIds.put(R.id.tv_value_date, 4);
        sViewsWithIds.put(R.id.tv_order_value, 5);
        sViewsWithIds.put(R.id.tv_value_date_value, 6);
        sViewsWithIds.put(R.id.dividerLine, 7);
    }
    /**
     * Starts with every bit set, so the binding counts as pending until executeBindings runs. The
     * constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemBalanceDetailChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 must exceed the largest mapped index, 7, so slots 0 to 7 all exist.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemBalanceDetailChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[2]
                , (DividerLine) bindings[7]
                , (DividerLine) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
        );
        this.rootLayout4 = (LinearLayout) bindings[0];
        // Clears the plain tag on the root. setRootTag then links this binding to the root view,
        // so later lookups from that view return it.
        this.rootLayout4.setTag(null);
        setRootTag(root);
        // Runs last so that every view field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock stops this write and the clear in executeBindings from interleaving across
        // threads.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored: every id reports true and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observed field exists and no change
        // can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views. Resetting to 0 is what makes hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0;
        }
    }
}
