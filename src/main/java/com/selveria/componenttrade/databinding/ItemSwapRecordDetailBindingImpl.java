/*
 * Builds the concrete binding for the detail row. The static viewIdMap gives each view id a slot,
 * mapBindings fills an array of views from the view tree, and the private constructor passes slots
 * 1 to 5 to the parent's fields. A single dirty flag, guarded by the instance lock, tracks whether
 * a binding pass is pending: invalidateAll sets it and schedules a pass, executeBindings clears
 * it, and hasPendingBindings reads it.
 */
package com.selveria.componenttrade.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selveria.componenttrade.R;

/**
 * Binds the views of item_swap_record_detail by id; the layout has no expressions, so a binding pass only
 * clears the dirty flag.
 */
public class ItemSwapRecordDetailBindingImpl extends ItemSwapRecordDetailBinding {
    /**
     * Slots start at 1 because slot 0 holds the root view; adding a view id to the layout means
     * adding an entry here and a cast in the constructor.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * -1 has every bit set; the constructor's invalidateAll narrows it to the single bit 0x1.
     */
    private long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.tv_value_date, 1);
        viewIdMap.put(R.id.tv_order_id, 2);
        viewIdMap.put(R.id.tv_value_balance, 3);
        viewIdMap.put(R.id.tv_balance_type, 4);
        viewIdMap.put(R.id.dividerLine, 5);
    }

    public ItemSwapRecordDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: the root at index 0 plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    private ItemSwapRecordDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.selveria.basic.ui.widget.DividerLine) bindings[5]
        );
        ((View) bindings[0]).setTag(null);
        // The tag cleared just above was the layout marker that mapBindings read; the root now
        // keeps this binding instead, so the view can be matched back to it.
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass, which here only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock covers only the flag write; requestRebind runs outside it.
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
        // This layout declares no variables, so any id and value is ignored, and the call still
        // returns true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields, no observable ever reports here, so nothing triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written, because the layout holds no expressions; clearing the flag is
            // what makes hasPendingBindings return false.
            this.dirtyFlags = 0;
        }
    }
}
