/*
 * Connects the account list item layout to its views and keeps the dirty-flag bookkeeping of the
 * data binding library, but puts no data into the views. The static table gives each view id a
 * slot in the array that mapBindings fills while it walks the inflated tree. The private
 * constructor casts those slots and passes them to the parent constructor in the order that
 * constructor declares. No variables or observable fields exist, so the dirty flag only records a
 * requested rebind: invalidateAll sets it, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package com.selveria.componentmember.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selveria.componentmember.R;

public class MemberItemAccountBindingImpl extends MemberItemAccountBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so ids are numbered from 1. For example, mapBindings stores
        // the view with R.id.close_pl in bindings[24], and the constructor below casts it to
        // PriceTextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivLogo, 1);
        sViewsWithIds.put(R.id.tv_account, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_mark_up, 4);
        sViewsWithIds.put(R.id.tv_account_name, 5);
        sViewsWithIds.put(R.id.cl_statics, 6);
        sViewsWithIds.put(R.id.ll_pd, 7);
        sViewsWithIds.put(R.id.pdTitle, 8);
        sViewsWithIds.put(R.id.pdValue, 9);
        sViewsWithIds.put(R.id.ll_wd, 10);
        sViewsWithIds.put(R.id.wdTitle, 11);
        sViewsWithIds.put(R.id.wdValue, 12);
        sViewsWithIds.put(R.id.ll_equity, 13);
        sViewsWithIds.put(R.id.equityTitle, 14);
        sViewsWithIds.put(R.id.tv_equity_value, 15);
        sViewsWithIds.put(R.id.ll_balance, 16);
        sViewsWithIds.put(R.id.balanceTitle, 17);
        sViewsWithIds.put(R.id.balance, 18);
        sViewsWithIds.put(R.id.ll_volume, 19);
        sViewsWithIds.put(R.id.volumeTitle, 20);
        sViewsWithIds.put(R.id.volume, 21);
        sViewsWithIds.put(R.id.ll_close, 22);
        sViewsWithIds.put(R.id.closeTitle, 23);
        sViewsWithIds.put(R.id.close_pl, 24);
        sViewsWithIds.put(R.id.line1, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MemberItemAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the length of the mapped array: the root at index 0 plus the ids numbered 1 to 25.
        // The length must stay one above the largest index in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private MemberItemAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments must follow the parent constructor's parameter order. A cast throws
        // ClassCastException if the layout holds a different view type under that id. The 0 is the
        // count of observable fields, and none are tracked here.
        super(bindingComponent, root, 0
            , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (com.selveria.basic.ui.widget.DividerLine) bindings[25]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[12]
        );
        // The root is not in the id table, so it comes from slot 0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings read to recognize the root, because the tag is no
        // longer needed after mapping.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so the library can later find the binding from the view.
        setRootTag(root);
        // Field initializers run after super(...) returns, so this call replaces the all-ones
        // initial flag with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set, because no variable has a bit of its own.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executePendingBindings for later instead of binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones initial value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored. Every id returns true, and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the flag is all this does, which leaves
            // hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
