/*
 * Binds the system-notification filter popup layout: it maps three slots and passes an ImageView
 * and a RecyclerView to the parent binding class. It also keeps its own reference to the root
 * ConstraintLayout, which it does not expose. No variables or observed fields exist, so a rebind
 * does nothing beyond resetting the dirty flag raised in the constructor.
 */
package com.selveria.componentchat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selveria.componentchat.R;

public class ChatPopSystemNotificationFilterBindingImpl extends ChatPopSystemNotificationFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // iv_dismiss goes to slot 1 and recyclerView to slot 2. Slot 0 is the root, so mapBindings
        // receives 3. Adding an id with slot 3 would require passing 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_dismiss, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    /**
     * All bits start set, so hasPendingBindings reports true until the first executeBindings
     * clears the flag.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    public ChatPopSystemNotificationFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ChatPopSystemNotificationFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[2]
            );
        // This cast assumes the layout's root element is a ConstraintLayout. A different root type
        // would throw ClassCastException here.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Removes the plain tag on the root, which leaves setRootTag to link the binding to the
        // root under a keyed tag.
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
        // Reports success for any id and stores nothing.
        boolean variableSet = true;
        
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered, because 0 was passed up, so this can never request a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
