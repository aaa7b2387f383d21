/*
 * Binds the swap-free detail group row to the view fields of its parent class. Its
 * ConstraintLayout root has no data variables. Construction maps four id'd views into a five-slot
 * array and passes them to the parent constructor. It then tags the root with this binding and
 * starts a rebind. A single dirty flag, read and written under the instance lock, tracks pending
 * work. executeBindings only resets that flag.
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

public class ItemSwapFreeDetailGroupBindingImpl extends ItemSwapFreeDetailGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    // Maps view ids to their index in the bindings array
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 0 holds this root ConstraintLayout, which is why the id map starts at 1.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each index is the slot the private constructor casts. For example, tv_content at 3
        // becomes the PriceTextView argument.
        sViewsWithIds.put(R.id.tv_date, 1);
        sViewsWithIds.put(R.id.tv_id, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.dividerLine, 4);
    }
    /**
     * Starts as all ones, so the binding is pending before the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ItemSwapFreeDetailGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the root at 0 and the ids at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemSwapFreeDetailGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor: divider from slot 4, content from 3, date
        // from 1, id from 2.
        super(bindingComponent, root, 0
                , (DividerLine) bindings[4]
                , (PriceTextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then ties this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Placed last so that the first rebind request sees all fields assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single bit 0x1. Any nonzero value counts as pending.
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
        // No variable is kept: every id returns true and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count passed to super is zero, so there is nothing to observe.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing to zero is the whole rebind, because no view content is set here.
            mDirtyFlags = 0;
        }
    }
}
