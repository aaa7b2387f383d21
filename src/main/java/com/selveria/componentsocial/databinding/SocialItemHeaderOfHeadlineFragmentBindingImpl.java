/*
 * Concrete binding for the headline header layout. It finds the seven id-bearing views in one pass
 * over the inflated tree and passes them to the abstract parent in that constructor's parameter
 * order. The layout binds no variables or observed fields. Because of that, the dirty-flag cycle
 * only records that a rebind was requested and clears the flag when executeBindings runs.
 */
package com.selveria.componentsocial.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentsocial.R;

public class SocialItemHeaderOfHeadlineFragmentBindingImpl extends SocialItemHeaderOfHeadlineFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so the ids start at 1 and the array size passed below is 8: seven ids plus the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 1);
        sViewsWithIds.put(R.id.tvTopTips, 2);
        sViewsWithIds.put(R.id.tvHeaderTitle, 3);
        sViewsWithIds.put(R.id.tv_publisher, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.tv_views, 6);
        sViewsWithIds.put(R.id.dividerHeaderLine, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // umbrella flag to track all changes
    private long mDirtyFlags = -1;

    public SocialItemHeaderOfHeadlineFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root. For example, the view with id tvHeaderTitle lands
        // at index 3, and that element is passed on as headerTitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SocialItemHeaderOfHeadlineFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selveria.basic.ui.widget.DividerLine) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[1]
            );
        // Index 0 holds the root layout; the cast fails if the layout's root element stops being a
        // ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping. setRootTag then links the root back to this binding
        // so it can be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starting dirty makes the first scheduled pass run executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because no variables exist. The initial -1 also counts as
                // dirty.
                mDirtyFlags = 0x1L;
        }
        // Schedules a pending-bindings pass rather than running it now, so several invalidations
        // before that pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock used by invalidateAll and executeBindings, so a flag set
            // on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and returns true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever marks this binding dirty; the parent was
        // given zero local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views, so a binding pass only resets the flags. After
            // that, hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

}
