/*
 * Concrete binding for chat_item_message_list. It locates the layout's views once and tracks
 * whether a binding pass is pending. The public constructor has mapBindings walk the view tree and
 * place each view into a 20-slot array, with the root at slot 0 and the other views at the slots
 * given by sViewsWithIds. The private constructor then casts those slots into the superclass
 * fields. No variables are stored, so mDirtyFlags is the only changing state. invalidateAll sets
 * it and requests a rebind, executeBindings clears it, and hasPendingBindings reads it, each under
 * this object's monitor.
 */
package com.selveria.componentchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selveria.componentchat.R;

public class ChatItemMessageListBindingImpl extends ChatItemMessageListBinding {

    /**
     * A null value tells mapBindings there are no included layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots run from 1 to 19 because slot 0
     * holds the root, which is why mapBindings is asked for 20 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cl_root, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_message, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.iv_sticky, 6);
        sViewsWithIds.put(R.id.tv_unread, 7);
        sViewsWithIds.put(R.id.iv_silent_unread, 8);
        sViewsWithIds.put(R.id.iv_silent, 9);
        sViewsWithIds.put(R.id.iv_blocked, 10);
        sViewsWithIds.put(R.id.cl_sticky, 11);
        sViewsWithIds.put(R.id.btn_sticky, 12);
        sViewsWithIds.put(R.id.tv_sticky, 13);
        sViewsWithIds.put(R.id.cl_mute_notification, 14);
        sViewsWithIds.put(R.id.iv_mute_notification, 15);
        sViewsWithIds.put(R.id.tv_mute_notification, 16);
        sViewsWithIds.put(R.id.cl_delete, 17);
        sViewsWithIds.put(R.id.iv_delete, 18);
        sViewsWithIds.put(R.id.tv_delete, 19);
    }

    // pending-bindings flags; all bits set until the first bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ChatItemMessageListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, the view with id R.id.tv_unread lands in bindings[7] and becomes tvUnread
        // in the call below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ChatItemMessageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so each index must
        // match the id table. btnSticky reads bindings[12] because R.id.btn_sticky maps to 12. The
        // 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (com.selveria.basic.ui.widget.slidelayout.SlideLayout) bindings[0]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (com.selveria.basic.ui.widget.bottomtab.UnReadCountTextView) bindings[7]
            );
        // Clears the plain tag on the root, which mapBindings has already read. setRootTag then
        // stores this binding on the root so the library can find it from the view.
        this.slideLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first pass, so hasPendingBindings returns true
        // from construction until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // executeBindings also writes mDirtyFlags while holding this monitor. Locking here keeps
        // the two writes from interleaving.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock. It schedules a pass that ends in executeBindings instead of
        // running that pass now.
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
