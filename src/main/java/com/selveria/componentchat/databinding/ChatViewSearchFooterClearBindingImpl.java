/*
 * Maps the two slots of the inflated search-footer layout. Slot 1, the clear-all TextView, is
 * passed to the parent, and slot 0, the root LinearLayout, is kept privately. With no variables or
 * observed fields, the rebind that invalidateAll requests only clears the dirty flag.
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

import com.selveria.componentchat.R;

public class ChatViewSearchFooterClearBindingImpl extends ChatViewSearchFooterClearBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // tv_hisClear_all takes slot 1 and slot 0 is the root, so mapBindings receives 2. A second
        // id at slot 2 would require 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_hisClear_all, 1);
    }
    
    /**
     * All bits start set, so hasPendingBindings is true before the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public ChatViewSearchFooterClearBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ChatViewSearchFooterClearBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        // The cast requires the footer layout's root to be a LinearLayout, and it throws
        // ClassCastException otherwise.
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the plain tag used during mapping. setRootTag then attaches this binding to the
        // root under its own key.
        this.rootLayout.setTag(null);
        setRootTag(root);
        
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
        // Any id is reported as set, and nothing is stored.
        boolean variableSet = true;
        
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, because 0 was passed up, so no rebind is ever triggered
        // from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
