/*
 * Builds the binding from the inflated root. mapBindings walks the view tree and fills an array by
 * view id, and the constructor hands the slots to the abstract binding's fields. The layout has no
 * variables or observed fields, so the dirty flag only records that a binding pass is due.
 */
package com.selveria.componenttrade_export.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import com.selveria.componenttrade_export.R;

/**
 * Binds the views of trade_export_chart_time_guide_pop by id; the layout has no expressions, so a binding pass only
 * clears the dirty flag.
 */
public class TradeExportChartTimeGuidePopBindingImpl extends TradeExportChartTimeGuidePopBinding {
    /**
     * Maps view id to array slot. Slot 0 is the root, so the ten ids take slots 1 to 10 and
     * mapBindings is asked for 11 entries.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to the one bit this
     * layout uses.
     */
    private long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.ll_time, 1);
        viewIdMap.put(R.id.tv_time_m1, 2);
        viewIdMap.put(R.id.tv_time_m5, 3);
        viewIdMap.put(R.id.tv_time_m15, 4);
        viewIdMap.put(R.id.tv_time_m30, 5);
        viewIdMap.put(R.id.tv_time_1h, 6);
        viewIdMap.put(R.id.tv_time_4h, 7);
        viewIdMap.put(R.id.tv_time_1d, 8);
        viewIdMap.put(R.id.tv_time_1w, 9);
        viewIdMap.put(R.id.tv_time_mo, 10);
    }

    public TradeExportChartTimeGuidePopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap));
    }

    private TradeExportChartTimeGuidePopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
        );
        ((View) bindings[0]).setTag(null);
        // After the layout tag is cleared from the root, setRootTag stores this binding on the
        // root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // dirtyFlags is read and written under this lock, so invalidateAll, hasPendingBindings and
        // executeBindings see a consistent value.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a binding pass does. After it, hasPendingBindings returns
            // false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
}
