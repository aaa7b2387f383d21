/*
 * Concrete binding for chat_layout_contacts. mapBindings places the root at slot 0 and five
 * id-mapped views at slots 1 through 5. The private constructor casts each slot into the matching
 * superclass field. mDirtyFlags is the only changing state: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reads it, each under this object's
 * monitor.
 */
package com.selveria.componentchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selveria.componentchat.R;

public class ChatLayoutContactsBindingImpl extends ChatLayoutContactsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cl_sort, 1);
        sViewsWithIds.put(R.id.tv_count, 2);
        sViewsWithIds.put(R.id.tv_sort_by, 3);
        sViewsWithIds.put(R.id.rv_following, 4);
        sViewsWithIds.put(R.id.side_bar, 5);
    }

    // pending-bindings flags; all bits set until the first bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ChatLayoutContactsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ChatLayoutContactsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. For example, rvFollowing reads
        // bindings[4] because R.id.rv_following maps to 4, and swipeRefresh reads slot 0, the
        // root.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.selveria.componentchat.ui.widget.IMSideBar) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[3]
            );
        // Clears the plain tag that mapBindings read from the root. setRootTag then stores this
        // binding on the root view.
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
