/*
 * Fills the detail-order header binding: mapBindings walks the view tree once and puts each
 * identified view into the array slot given by the static table. The private constructor then
 * casts those slots into the base class fields. The layout has no variables or observed fields, so
 * binding work is limited to a dirty flag. The constructor sets the flag, requestRebind schedules
 * executeBindings, and that pass simply clears it.
 */
package com.selveria.componenttrade.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selveria.componenttrade.R;

public class HeaderOfSwapRecordDetailOrderBindingImpl extends HeaderOfSwapRecordDetailOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_order and tv_order_value take slots 4 and 5 here. The bindings[] reads below follow
        // these numbers, so renumbering only one side would cast the wrong view or throw
        // ClassCastException.
        sViewsWithIds.put(R.id.line_top, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.ll_detail, 3);
        sViewsWithIds.put(R.id.tv_order, 4);
        sViewsWithIds.put(R.id.tv_order_value, 5);
        sViewsWithIds.put(R.id.tv_swap, 6);
        sViewsWithIds.put(R.id.tv_swap_value, 7);
        sViewsWithIds.put(R.id.tv_days, 8);
        sViewsWithIds.put(R.id.tv_days_value, 9);
        sViewsWithIds.put(R.id.line_rv, 10);
        sViewsWithIds.put(R.id.fl_result, 11);
        sViewsWithIds.put(R.id.tv_result, 12);
        sViewsWithIds.put(R.id.tv_selector_sort, 13);
        sViewsWithIds.put(R.id.line_bottom, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HeaderOfSwapRecordDetailOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 is root slot 0 plus the 14 ids above. The array is built in the argument
        // list because it must exist before super() is called.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private HeaderOfSwapRecordDetailOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to super() in field order: bindings[11] becomes flResult, bindings[14] becomes
        // lineBottom, and so on down to bindings[2] as tvTitle.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[11]
            , (com.selveria.basic.ui.widget.DividerLine) bindings[14]
            , (com.selveria.basic.ui.widget.DividerLine) bindings[10]
            , (com.selveria.basic.ui.widget.DividerLine) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapBindings has finished with it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a pass pending, so hasPendingBindings stays true until executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used, since the layout has no variables of its own to track.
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
        // The layout declares no variables: every id is accepted, nothing is kept, and the method
        // reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The 0 passed as the local field count means nothing is observed, so a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to views, so a pass only clears the flag, and afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
