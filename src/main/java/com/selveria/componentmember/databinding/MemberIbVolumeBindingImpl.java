/*
 * Concrete binding for the volume layout: mapBindings finds the root and three ids and puts them
 * in a four-slot array; the root NestedScrollLayout is kept here and the other three go to the
 * base class. The class binds no variables, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear a dirty flag.
 */
package com.selveria.componentmember.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentmember.R;

public class MemberIbVolumeBindingImpl extends MemberIbVolumeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The chart is slot 1, the indicator slot 2 and the pager slot 3; the base constructor
        // wants the indicator first, so the call below passes slot 2, then 3, then 1.
        sViewsWithIds.put(R.id.volume_chart, 1);
        sViewsWithIds.put(R.id.indicator, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
    }
    // views
    @NonNull
    private final com.selveria.basic.ui.widget.scrollview.NestedScrollLayout mboundView0;

    public MemberIbVolumeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MemberIbVolumeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selveria.basic.ui.widget.indicator.DrawerCompatMagicIndicator) bindings[2]
            , (com.selveria.basic.ui.widget.viewpager.NoTouchScrollViewpager) bindings[3]
            , (com.selveria.componentmember.widget.VolumeChartWrapper) bindings[1]
            );
        // Cast from slot 0; a different root view type in the layout would fail here with
        // ClassCastException.
        this.mboundView0 = (com.selveria.basic.ui.widget.scrollview.NestedScrollLayout) bindings[0];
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
        // There are no variable fields, so the id and value are ignored and true is returned for
        // every call.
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
