/*
 * Concrete binding for the bottom pop layout. It maps three ids to array slots, walks the inflated
 * tree once, and hands the found views to the parent constructor. There are no variables to bind,
 * so the dirty flag only tracks whether a rebind was requested and is cleared when executeBindings
 * runs.
 */
package com.selveria.componentsocial.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentsocial.R;

public class SocialLayoutComBottomSocialPopBindingImpl extends SocialLayoutComBottomSocialPopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // iv_dismiss, tv_title and maxheight_recyclerview take slots 1 to 3 with the root at 0,
        // which gives the array size of 4 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_dismiss, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.maxheight_recyclerview, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // umbrella flag to track all changes
    private long mDirtyFlags = -1;

    public SocialLayoutComBottomSocialPopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array mapBindings returns is indexed by the slots above, so every id it holds must
        // appear in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SocialLayoutComBottomSocialPopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. Slot 1 becomes closeIcon,
        // slot 3 becomes recyclerView, and slot 2 becomes titleView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.selveria.basic.ui.widget.recyclerview.MaxHeightRecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The cast fails if the root element of the layout is not a ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding after its own tag is cleared, so lookups from the view
        // return this object.
        setRootTag(root);
        // Marks the binding dirty so the first pass runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag because no variables exist.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as the writers, so a change made on another thread is
            // seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no view is updated.
            mDirtyFlags = 0;
        }
    }

}
