/*
 * Locates the views of the inflated contacts-search layout in a four-slot array and passes them to
 * the abstract parent. The root SwipeRefreshLayout occupies slot 0 and is also exposed as the
 * swipeRefreshLayout field. The class holds no variables, so the dirty flag that invalidateAll
 * raises is cleared by executeBindings without any view work.
 */
package com.selveria.componentchat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selveria.componentchat.R;

public class ChatLayoutSelectContactsSearchBindingImpl extends ChatLayoutSelectContactsSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 3; slot 0 is the root and does not appear here. mapBindings
        // receives 4, which is the highest slot 3 plus 1. The count must grow whenever an id with
        // a higher slot is added.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_history, 1);
        sViewsWithIds.put(R.id.tv_history_title, 2);
        sViewsWithIds.put(R.id.rvFollowing, 3);
    }
    
    /**
     * Starting at -1L (all bits set) makes hasPendingBindings true before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    public ChatLayoutSelectContactsSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ChatLayoutSelectContactsSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[3]
            , (SwipeRefreshLayout) bindings[0]
            , (TextView) bindings[2]
            );
        // Clears the plain tag on the root before setRootTag records this binding on the root view
        // under its own key.
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings rather than running it immediately, so the flag stays 0x1 until
        // that pass runs.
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
        // Every id is accepted and reported as set, and nothing is kept.
        boolean variableSet = true;
        
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count given to the parent is 0, so there is never a field change to
        // report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
