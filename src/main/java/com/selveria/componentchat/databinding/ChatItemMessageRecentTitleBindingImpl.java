/*
 * Concrete binding for chat_item_message_recent_title. mapBindings fills a three-slot array, with
 * the root at slot 0 and the two id-mapped views at slots 1 and 2. The private constructor hands
 * these views to the superclass fields. After that, only mDirtyFlags changes: invalidateAll sets
 * it and executeBindings clears it, both under this object's monitor.
 */
package com.selveria.componentchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selveria.componentchat.R;

public class ChatItemMessageRecentTitleBindingImpl extends ChatItemMessageRecentTitleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * view_divider takes slot 1 and tv_title takes slot 2. The 3 passed to mapBindings counts
     * these two views plus the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view_divider, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
    }

    // pending-bindings flags; all bits set until the first bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ChatItemMessageRecentTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ChatItemMessageRecentTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so tvTitle reads bindings[2] and
        // viewDivider reads bindings[1], as the id table requires.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (com.selveria.basic.ui.widget.DividerLine) bindings[1]
            );
        // Clears the root's plain tag after mapBindings has read it. setRootTag then records this
        // binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The first pass is only scheduled here. hasPendingBindings reports true until
        // executeBindings runs.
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
