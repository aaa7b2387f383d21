/*
 * Holds the draw-text pop-up's edit text and its cancel and confirm texts, each looked up once
 * through a shared table of ids to slots. The constructor invalidates, so a binding pass is queued
 * at once. dirtyFlags is read and written only under the instance lock: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 */
package com.selveria.componenttrade_export.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.EditText;
import android.widget.TextView;
import com.selveria.componenttrade_export.R;

/**
 * Binds the views of trade_export_layout_kchart_drawtext_pop by id; the layout has no expressions, so a binding pass only
 * clears the dirty flag.
 */
public class TradeExportLayoutKchartDrawtextPopBindingImpl extends TradeExportLayoutKchartDrawtextPopBinding {
    /**
     * Maps each child view id to its slot in the array that mapBindings fills; slot 0 holds the
     * root.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Starts with every bit set, so hasPendingBindings is already true before the constructor's
     * invalidateAll runs.
     */
    private long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.et_content, 1);
        viewIdMap.put(R.id.tv_cancel, 2);
        viewIdMap.put(R.id.tv_confirm, 3);
    }

    public TradeExportLayoutKchartDrawtextPopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three mapped views, in the order the private constructor
        // casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    private TradeExportLayoutKchartDrawtextPopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Nothing is stored, so any variable id is accepted and its value ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
