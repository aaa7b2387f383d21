/*
 * Fills the value-date header binding: mapBindings finds each identified view once and places it
 * in the array slot named by the static table, with the root ConstraintLayout in slot 0. The
 * private constructor casts the slots into the base class fields. With no variables or observed
 * fields, binding amounts to a dirty flag. The constructor sets it, requestRebind schedules
 * executeBindings, and that pass clears it.
 */
package com.selveria.componenttrade.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selveria.componenttrade.R;

public class HeaderOfSwapRecordDetailValueDateBindingImpl extends HeaderOfSwapRecordDetailValueDateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Here tv_value_date and tv_value_date_value take slots 4 and 5, while tv_order and
        // tv_order_value take 8 and 9. The bindings[] indexes read below must match these numbers.
        sViewsWithIds.put(R.id.line_top, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.ll_detail, 3);
        sViewsWithIds.put(R.id.tv_value_date, 4);
        sViewsWithIds.put(R.id.tv_value_date_value, 5);
        sViewsWithIds.put(R.id.tv_swap, 6);
        sViewsWithIds.put(R.id.tv_swap_value, 7);
        sViewsWithIds.put(R.id.tv_order, 8);
        sViewsWithIds.put(R.id.tv_order_value, 9);
        sViewsWithIds.put(R.id.line_rv, 10);
        sViewsWithIds.put(R.id.fl_result, 11);
        sViewsWithIds.put(R.id.tv_result, 12);
        sViewsWithIds.put(R.id.tv_selector_sort, 13);
        sViewsWithIds.put(R.id.line_bottom, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HeaderOfSwapRecordDetailValueDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 is root slot 0 plus the 14 ids. The array is built in the argument list
        // because it must exist before super() runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private HeaderOfSwapRecordDetailValueDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views reach super() in field order: bindings[8] becomes tvOrder, bindings[4] becomes
        // tvValueDate, and bindings[5] becomes tvValueDateValue.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[11]
            , (com.selveria.basic.ui.widget.DividerLine) bindings[14]
            , (com.selveria.basic.ui.widget.DividerLine) bindings[10]
            , (com.selveria.basic.ui.widget.DividerLine) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapBindings has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules a pass, so hasPendingBindings reports true until
        // executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever set, since the layout has no variables to track
                // individually.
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
        // There are no variables: any id is accepted, nothing is stored, and true comes back.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the constructor passes 0), so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is bound to data, so the pass only clears the flag, leaving
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
