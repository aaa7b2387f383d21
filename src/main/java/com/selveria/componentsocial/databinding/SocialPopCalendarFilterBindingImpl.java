/*
 * Concrete binding for the calendar filter layout. It maps 22 ids to array slots and walks the
 * inflated tree once. It then passes the found views to the parent constructor, whose parameter
 * order differs from the slot order. There are no variables or observed fields, so the dirty flag
 * only records that a rebind was requested and is cleared by executeBindings.
 */
package com.selveria.componentsocial.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentsocial.R;

public class SocialPopCalendarFilterBindingImpl extends SocialPopCalendarFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 22 follow the layout's id order, and the root takes slot 0. Each level's
        // group comes first, then its icon, label and check. For example, cl_impact_low is at 5,
        // iv_low at 6, tv_low at 7 and iv_low_check at 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_dismiss, 1);
        sViewsWithIds.put(R.id.tv_title_impact, 2);
        sViewsWithIds.put(R.id.view_divider_impact, 3);
        sViewsWithIds.put(R.id.cl_impact, 4);
        sViewsWithIds.put(R.id.cl_impact_low, 5);
        sViewsWithIds.put(R.id.iv_low, 6);
        sViewsWithIds.put(R.id.tv_low, 7);
        sViewsWithIds.put(R.id.iv_low_check, 8);
        sViewsWithIds.put(R.id.cl_impact_medium, 9);
        sViewsWithIds.put(R.id.iv_medium, 10);
        sViewsWithIds.put(R.id.tv_medium, 11);
        sViewsWithIds.put(R.id.iv_medium_check, 12);
        sViewsWithIds.put(R.id.cl_impact_high, 13);
        sViewsWithIds.put(R.id.iv_high, 14);
        sViewsWithIds.put(R.id.tv_high, 15);
        sViewsWithIds.put(R.id.iv_high_check, 16);
        sViewsWithIds.put(R.id.view_divider_mid, 17);
        sViewsWithIds.put(R.id.tv_title_region, 18);
        sViewsWithIds.put(R.id.tv_select_all, 19);
        sViewsWithIds.put(R.id.view_divider_region, 20);
        sViewsWithIds.put(R.id.recycler_view, 21);
        sViewsWithIds.put(R.id.tv_apply, 22);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // umbrella flag to track all changes
    private long mDirtyFlags = -1;

    public SocialPopCalendarFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size is 23, the 22 ids plus the root. The size must grow whenever an id is added
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private SocialPopCalendarFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is picked by slot number to fit the parent's parameter order. For example,
        // impactHighGroup is second but takes slot 13 (cl_impact_high), and applyButton takes slot
        // 22 (tv_apply). A new view needs a new slot, a larger array size, and a cast placed at
        // its parameter position.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (com.selveria.basic.ui.widget.recyclerview.MaxHeightRecyclerView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (com.selveria.basic.ui.widget.DividerLine) bindings[3]
            , (com.selveria.basic.ui.widget.DividerLine) bindings[17]
            , (com.selveria.basic.ui.widget.DividerLine) bindings[20]
            );
        // Slot 0 is the root; the cast fails if the layout's root is no longer a ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the root to this binding after its tag is cleared, so view-based lookups find it.
        setRootTag(root);
        // Starts dirty so one binding pass runs after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is enough because no variables are tracked.
                mDirtyFlags = 0x1L;
        }
        // Defers the pass, so several calls before it collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; none of the 22 views is touched.
            mDirtyFlags = 0;
        }
    }

}
