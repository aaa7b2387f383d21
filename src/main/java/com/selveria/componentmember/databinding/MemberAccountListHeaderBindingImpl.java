/*
 * Finds the account list header's views, hands them to the abstract binding and keeps one dirty
 * flag for ViewDataBinding's rebind cycle. Construction first maps the root's view tree into an
 * array using the id table and passes the array's entries to the superclass. It then marks the
 * binding dirty and requests a rebind. When executeBindings later runs, it only clears the flag,
 * because no values are bound to these views.
 */
package com.selveria.componentmember.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentmember.R;

public class MemberAccountListHeaderBindingImpl extends MemberAccountListHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts exist, so mapBindings receives null for them.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // eight ids fill slots 1 to 8, and the array size of 9 passed below must stay one more
        // than the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 1);
        sViewsWithIds.put(R.id.hs_rewards, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.tv_account_type, 4);
        sViewsWithIds.put(R.id.tv_account_status, 5);
        sViewsWithIds.put(R.id.tv_account_layer, 6);
        sViewsWithIds.put(R.id.tvResults, 7);
        sViewsWithIds.put(R.id.tvSortBy, 8);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public MemberAccountListHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 9-slot array. For example, the view
        // with id tv_time lands in slot 3 and is later passed to the superclass as timeText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the superclass expects. The count of local fields is 0 because
     * there are no observable fields to watch.
     */
    private MemberAccountListHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.HorizontalScrollView) bindings[2]
            , (com.selveria.basic.ui.widget.DividerLine) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 holds the root LinearLayoutCompat. Its tag is cleared once mapping is done, and
        // setRootTag then associates this binding with the root view.
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // After super returned, the field initializer set mDirtyFlags to all ones. invalidateAll
        // narrows it to bit 0 and schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * Sets the only dirty bit under the instance lock, then asks ViewDataBinding to schedule
     * executeBindings after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true whenever any bit is set, so it reports pending work from construction until
     * executeBindings runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and ignores both arguments; every variable id is reported as set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No fields are observed, so no change ever triggers a rebind from here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the bits under the same lock that invalidateAll uses. No view is updated, so this
        // only ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
