/*
 * Binds a header layout that declares no data variables or expressions, so it only resolves seven
 * views into fields and tracks a dirty flag. The private constructor receives the views from
 * mapBindings, hands six of them to the base class and keeps the root layout for itself.
 * invalidateAll sets the flag and schedules a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view.
 */
package com.selveria.componentmember.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentmember.R;

public class MemberFragmentVolumeHeaderBindingImpl extends MemberFragmentVolumeHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Values are slots in the array that mapBindings returns; slot 0 holds the root, so the
        // six ids take slots 1 to 6 and the array size passed in the public constructor is 7.
        sViewsWithIds.put(R.id.hs_sort, 1);
        sViewsWithIds.put(R.id.tvSortBy, 2);
        sViewsWithIds.put(R.id.tv_sort_order, 3);
        sViewsWithIds.put(R.id.ll_floating, 4);
        sViewsWithIds.put(R.id.tv_sum_title, 5);
        sViewsWithIds.put(R.id.tv_floating_value, 6);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public MemberFragmentVolumeHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MemberFragmentVolumeHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's constructor order, not slot order: slot 4, the
        // floating layout, comes second and slot 6 comes third.
        super(bindingComponent, root, 0
            , (android.widget.HorizontalScrollView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs only after every field is set, because requestRebind schedules a pass that may read
        // them; it also replaces the all-ones starting value of the flag with 1.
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
