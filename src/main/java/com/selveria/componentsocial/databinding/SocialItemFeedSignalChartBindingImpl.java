/*
 * Wraps an inflated signal-chart item. mapBindings gathers the root LinearLayout and the two id'd
 * views into a three-slot array. The constructor casts the views into the parent's fields, keeps
 * the root, tags it with this binding and schedules a first rebind. The shared dirty flag goes to
 * 1 on invalidateAll and back to 0 in executeBindings. That pass binds nothing, so the label and
 * chart are left entirely to callers.
 */
package com.selveria.componentsocial.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentsocial.R;

/**
 * Holds the id'd views of social_item_feed_signal_chart; no variables and no observed fields.
 */
public class SocialItemFeedSignalChartBindingImpl extends SocialItemFeedSignalChartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; each id'd view has its own slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_open_time, 1);
        // The view with id chart lands in slot 2, and the constructor casts it to
        // SignalLineChartProfitWrapper.
        sViewsWithIds.put(R.id.chart, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SocialItemFeedSignalChartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 3 holds the root at slot 0 plus tv_open_time at 1 and chart at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SocialItemFeedSignalChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If the view under id chart is not a SignalLineChartProfitWrapper, this cast throws
        // ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.selveria.componentsocial.ui.widget.chart.SignalLineChartProfitWrapper) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Puts this binding on the root so that bind on that view returns it.
        setRootTag(root);
        // Sets the flag to 1 and queues executeBindings, so hasPendingBindings is true right after
        // construction.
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
            // Returns true for any nonzero flag value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without keeping the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Change events never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the only work here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
