/*
 * Concrete binding for member_dashboard_statistics_top. One mapBindings pass over the inflated
 * tree fills an array with the root at index 0 and each id-tagged view at the index given in
 * sViewsWithIds, and the constructor hands those views to the parent. With no variables or
 * expressions, rebinding only toggles one dirty bit: invalidateAll sets it and requests a rebind,
 * and executeBindings clears it without changing any view.
 */
package com.selveria.componentmember.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selveria.componentmember.R;

public class MemberDashboardStatisticsTopBindingImpl extends MemberDashboardStatisticsTopBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 10 because slot 0 holds the root. That is why mapBindings is asked
        // for 11 slots, and adding an id means raising that count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 1);
        sViewsWithIds.put(R.id.const_referrals, 2);
        sViewsWithIds.put(R.id.tv_referrals_count, 3);
        sViewsWithIds.put(R.id.tv_today_count, 4);
        sViewsWithIds.put(R.id.const_accounts, 5);
        sViewsWithIds.put(R.id.tv_account_count, 6);
        sViewsWithIds.put(R.id.const_equity, 7);
        sViewsWithIds.put(R.id.tv_referrals_equity, 8);
        sViewsWithIds.put(R.id.const_balance, 9);
        sViewsWithIds.put(R.id.tv_referrals_balance, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MemberDashboardStatisticsTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MemberDashboardStatisticsTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match sViewsWithIds. For example, constAccounts is slot 5
        // (const_accounts) and tvReferralsBalance is slot 10 (tv_referrals_balance). The 0 means
        // no observable fields are registered, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.selveria.basic.ui.widget.DividerLine) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a pending binding, so hasPendingBindings returns true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending. The field starts with every bit set and is
                // narrowed to 1 here.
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
        // Accepts any variableId and value without storing it.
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
            // Clears the flag under the same monitor as invalidateAll and hasPendingBindings, so a
            // concurrent check sees a consistent value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
