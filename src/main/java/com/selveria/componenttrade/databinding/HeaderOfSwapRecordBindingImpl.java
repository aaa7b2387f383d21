/*
 * Fills the header_of_swap_record binding by finding each identified view once and passing it to
 * the base constructor. A static table maps each view id to a slot in the array that mapBindings
 * fills; slot 0 holds the root ConstraintLayout. The layout declares no variables and no observed
 * fields, so the dirty flag only records whether a first binding pass is still owed. The
 * constructor sets the flag, requestRebind schedules executeBindings, and executeBindings clears
 * it without touching any view.
 */
package com.selveria.componenttrade.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selveria.componenttrade.R;

public class HeaderOfSwapRecordBindingImpl extends HeaderOfSwapRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the bindings[] indexes read in the private constructor. For
        // example, R.id.cl_swap is put at 6, and bindings[6] becomes clSwap.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_top, 1);
        sViewsWithIds.put(R.id.tv_selector_time, 2);
        sViewsWithIds.put(R.id.sw_date, 3);
        sViewsWithIds.put(R.id.sw_order, 4);
        sViewsWithIds.put(R.id.iv_noti, 5);
        sViewsWithIds.put(R.id.cl_swap, 6);
        sViewsWithIds.put(R.id.tv_swap, 7);
        sViewsWithIds.put(R.id.tv_swap_value, 8);
        sViewsWithIds.put(R.id.line_search, 9);
        sViewsWithIds.put(R.id.tv_result, 10);
        sViewsWithIds.put(R.id.tv_selector_sort, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HeaderOfSwapRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array must exist before super() runs, so it is built in this argument list and
        // handed to the private constructor. The count 12 is the root slot plus the 11 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private HeaderOfSwapRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.selveria.basic.ui.widget.DividerLine) bindings[9]
            , (com.selveria.basic.ui.widget.DividerLine) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[11]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag now that mapBindings has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a pass as due, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // The layout has no variables: any id is accepted, nothing is stored, and true comes
            // back.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered (the constructor passes 0), so no change here ever
        // asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is bound to data, so a pass only clears the flag; after it,
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
