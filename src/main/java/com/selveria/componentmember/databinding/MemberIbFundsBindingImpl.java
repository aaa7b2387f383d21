/*
 * Concrete binding for the funds layout: mapBindings fills four slots, slot 0 being the
 * NestedScrollLayout root kept here and slots 1 to 3 the chart, indicator and pager passed to the
 * base class. With no variables or observed fields, the only state is a dirty flag that
 * invalidateAll sets, hasPendingBindings reads and executeBindings clears.
 */
package com.selveria.componentmember.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentmember.R;

public class MemberIbFundsBindingImpl extends MemberIbFundsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are indexes into the mapBindings array; three ids plus the root at index 0
        // give the size 4 passed in the public constructor.
        sViewsWithIds.put(R.id.dwChart, 1);
        sViewsWithIds.put(R.id.indicator, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
    }
    // views
    @NonNull
    private final com.selveria.basic.ui.widget.scrollview.NestedScrollLayout mboundView0;

    public MemberIbFundsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MemberIbFundsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selveria.componentmember.widget.DepositWithdrawalChartWrapper) bindings[1]
            , (com.selveria.basic.ui.widget.indicator.DrawerCompatMagicIndicator) bindings[2]
            , (com.selveria.basic.ui.widget.viewpager.NoTouchScrollViewpager) bindings[3]
            );
        this.mboundView0 = (com.selveria.basic.ui.widget.scrollview.NestedScrollLayout) bindings[0];
        // Clearing the tag left from mapping and recording this binding on the root happen before
        // invalidateAll, so the scheduled rebind finds a fully set-up binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true from construction until the first executeBindings, because the constructor's
     * invalidateAll leaves the flag at 1.
     */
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
