/*
 * Binds the swap-free group row to the view fields of its parent class. The row is a
 * ConstraintLayout root with no data variables. Construction fills a five-slot array from the root
 * and four id'd views, then passes the casts to the parent constructor. It then tags the root and
 * requests the first rebind. A single dirty flag under the instance lock records pending work, and
 * executeBindings only resets it.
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

public class ItemSwapFreeGroupBindingImpl extends ItemSwapFreeGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    // Maps view ids to their index in the bindings array
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * This root is slot 0 and is not listed in the id map.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices match the constructor's casts. For example, tv_content at 2 becomes the
        // PriceTextView and tv_duration at 1 becomes the duration TextView.
        sViewsWithIds.put(R.id.tv_duration, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.tv_level, 3);
        sViewsWithIds.put(R.id.dividerLine, 4);
    }
    /**
     * All bits set at creation, so the binding is pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ItemSwapFreeGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots hold the root at 0 and indices 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemSwapFreeGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ordered by the parent's parameters, not by slot: divider 4, content 2, duration 1, level
        // 3.
        super(bindingComponent, root, 0
                , (DividerLine) bindings[4]
                , (PriceTextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Drops the root's plain tag. setRootTag then records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so the requested rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Narrows to 0x1. hasPendingBindings treats any nonzero value as pending.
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
        // Stores nothing and returns true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no observable exists to report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the flag. No view is updated here.
            mDirtyFlags = 0;
        }
    }
}
