/*
 * Binds the swap record detail row to the view fields of its parent class. The row is a
 * ConstraintLayout root with no data variables. Construction maps the root and three id'd views
 * into a four-slot array, casts them into the parent constructor, tags the root and requests a
 * rebind. The dirty flag is guarded by the instance lock. It is set by invalidateAll, checked by
 * hasPendingBindings and cleared by executeBindings, which writes nothing to views.
 */
package com.selveria.componenttrade.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.basic.ui.widget.textview.PriceTextView;
import com.selveria.componenttrade.R;

public class ItemSwapRecordDataDetailBindingImpl extends ItemSwapRecordDataDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    // Maps view ids to their index in the bindings array
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root is slot 0, so mapped ids start at 1.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices line up with the casts below. For example, tv_content at 2 becomes the
        // PriceTextView and dividerLine at 3 becomes the DividerLine.
        sViewsWithIds.put(R.id.tv_id, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.dividerLine, 3);
    }
    /**
     * Every bit is set at first, so the binding reports pending work from the start.
     */
    private long mDirtyFlags = -1L;

    public ItemSwapRecordDataDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 plus indices 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemSwapRecordDataDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the parent's order, divider, content, id, which reads the slots as 3, 2, 1.
        super(bindingComponent, root, 0
                , (DividerLine) bindings[3]
                , (PriceTextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then links this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last so that the rebind it requests finds every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets just bit 0x1. Any nonzero value counts as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores the value and reports true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, since the count given to super is zero.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flag. The rebind updates no view.
            mDirtyFlags = 0;
        }
    }
}
