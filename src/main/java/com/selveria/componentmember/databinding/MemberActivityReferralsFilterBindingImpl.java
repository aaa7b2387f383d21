/*
 * Concrete binding for the referrals filter layout that looks up 24 identified views plus the root
 * in one pass of mapBindings and hands them to the parent constructor in its parameter order. No
 * variables or expressions are bound, so invalidateAll, requestRebind and executeBindings cycle a
 * single dirty flag from set to clear. That flag, mDirtyFlags, is the only mutable state, and each
 * read or write of it here holds the instance lock.
 */
package com.selveria.componentmember.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentmember.R;

public class MemberActivityReferralsFilterBindingImpl extends MemberActivityReferralsFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null, so mapBindings resolves no included layouts.
        sIncludes = null;
        // Slot table for mapBindings: slot 0 is reserved for the root, ids fill slots 1 to 24, and
        // 24 + 1 gives the array length of 25 below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_view, 1);
        sViewsWithIds.put(R.id.nesc, 2);
        sViewsWithIds.put(R.id.rl_since, 3);
        sViewsWithIds.put(R.id.iv_close_expand, 4);
        sViewsWithIds.put(R.id.recycler_since, 5);
        sViewsWithIds.put(R.id.rl_activity, 6);
        sViewsWithIds.put(R.id.iv_activity_close_expand, 7);
        sViewsWithIds.put(R.id.recycler_activity, 8);
        sViewsWithIds.put(R.id.rl_verification, 9);
        sViewsWithIds.put(R.id.iv_verification_close_expand, 10);
        sViewsWithIds.put(R.id.recycler_verification, 11);
        sViewsWithIds.put(R.id.rl_level, 12);
        sViewsWithIds.put(R.id.iv_level_close_expand, 13);
        sViewsWithIds.put(R.id.recycler_level, 14);
        sViewsWithIds.put(R.id.rl_markup, 15);
        sViewsWithIds.put(R.id.iv_markup_close_expand, 16);
        sViewsWithIds.put(R.id.recycler_markup, 17);
        sViewsWithIds.put(R.id.rl_country, 18);
        sViewsWithIds.put(R.id.iv_country_close_expand, 19);
        sViewsWithIds.put(R.id.recycler_country, 20);
        sViewsWithIds.put(R.id.tv_more, 21);
        sViewsWithIds.put(R.id.view, 22);
        sViewsWithIds.put(R.id.bt_reset, 23);
        sViewsWithIds.put(R.id.bt_save, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MemberActivityReferralsFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings visits root once and files each view whose id is in sViewsWithIds at its
        // slot, e.g. R.id.nesc in slot 2, which becomes nestedScrollView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private MemberActivityReferralsFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable fields are tracked. Each slot is cast to the type at
        // that parameter position, so a layout view of another class throws ClassCastException
        // here.
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[23]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[24]
            , (com.selveria.basic.ui.widget.HeaderView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[22]
            );
        // The cast requires the layout root to be a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain view tag after mapping.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so the library can look it up from the view.
        setRootTag(root);
        // Runs after every field is set, so the rebind it schedules sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag bit suffices since nothing but the pending state is tracked.
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings stores 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; every call returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change is ever handled.
        return false;
    }

        @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work is clearing the pending flag, as there is nothing to bind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
