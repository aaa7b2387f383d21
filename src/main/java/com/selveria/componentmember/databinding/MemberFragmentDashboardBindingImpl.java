/*
 * Fills the dashboard handle from a tree whose root is a NestedScrollView holding a
 * RelativeLayout. mapBindings builds a 9-slot array with the scroll view in slot 0, the
 * RelativeLayout in slot 1 and the seven wrappers, looked up by id, in slots 2 to 8. The private
 * constructor casts these into the superclass fields and clears the tags of both the scroll view
 * and the RelativeLayout. Binding only sets and clears one dirty flag.
 */
package com.selveria.componentmember.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentmember.R;

public class MemberFragmentDashboardBindingImpl extends MemberFragmentDashboardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 2 because slots 0 and 1 go to the scroll view and the
        // RelativeLayout, which this table does not list.
        sViewsWithIds.put(R.id.top_wrapper, 2);
        sViewsWithIds.put(R.id.balance_chart, 3);
        sViewsWithIds.put(R.id.registration_chart, 4);
        sViewsWithIds.put(R.id.verified_chart, 5);
        sViewsWithIds.put(R.id.deposit_withdrawal, 6);
        sViewsWithIds.put(R.id.Volume_chart, 7);
        sViewsWithIds.put(R.id.symbols_chart, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public MemberFragmentDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the two unlisted views plus the seven listed wrappers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MemberFragmentDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, Volume_chart's slot 7 is passed first, as volumeChart, while top_wrapper's
        // slot 2 is passed seventh, as topWrapper.
        super(bindingComponent, root, 0
            , (com.selveria.componentmember.widget.ReferralsBarWithPieWrapper) bindings[7]
            , (com.selveria.componentmember.widget.ReferralsBalanceWrapper) bindings[3]
            , (com.selveria.componentmember.widget.ReferralsDepositWithdrawalWrapper) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.selveria.componentmember.widget.ReferralsBarWithPieWrapper) bindings[4]
            , (com.selveria.componentmember.widget.ReferralsSymbolsWrapper) bindings[8]
            , (com.selveria.componentmember.widget.DashboardStatisticsWrapper) bindings[2]
            , (com.selveria.componentmember.widget.ReferralsBarWithPieWrapper) bindings[5]
            );
        // The RelativeLayout in slot 1 has no public field; it is kept here so its tag can be
        // cleared.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView0.setTag(null);
        // rootScrollView is slot 0, the root itself.
        this.rootScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only dirty bit in use.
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
        // Nothing is stored; every id and value gets true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the wrappers; clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
