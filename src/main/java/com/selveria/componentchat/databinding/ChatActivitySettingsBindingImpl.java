/*
 * Concrete binding that turns an inflated layout into typed view fields. The public constructor
 * has mapBindings walk the view tree into a 12-slot array, using the id table below. The private
 * constructor casts each slot and passes the views to the base class in argument order, keeping
 * slot 0 as the LinearLayout root. After construction the only state is mDirtyFlags: invalidateAll
 * sets it and asks for a rebind, executeBindings clears it, and hasPendingBindings reads it, each
 * under the lock on this.
 */
package com.selveria.componentchat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selveria.basic.ui.widget.switchbutton.SwitchButton;
import com.selveria.componentchat.R;

/**
 * The layout has no variables or expressions, so only the dirty flag is tracked.
 */
public class ChatActivitySettingsBindingImpl extends ChatActivitySettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the views follow in the order the base class takes them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_welcome_message, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.item_enter_send, 4);
        sViewsWithIds.put(R.id.sw_pinned, 5);
        sViewsWithIds.put(R.id.item_tone, 6);
        sViewsWithIds.put(R.id.item_vibrate, 7);
        sViewsWithIds.put(R.id.tv_pinned_edit, 8);
        sViewsWithIds.put(R.id.tv_pinned, 9);
        sViewsWithIds.put(R.id.tv_welcome_message, 10);
        sViewsWithIds.put(R.id.tv_welcome_message_edit, 11);
    }

    /**
     * Starts with every bit set, so the binding reports pending work even before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public ChatActivitySettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array length: slot 0 for the root plus the eleven ids in the table. An id that
        // mapBindings does not find in the tree leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ChatActivitySettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (SwitchButton) bindings[4]
            , (SwitchButton) bindings[5]
            , (SwitchButton) bindings[6]
            , (SwitchButton) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared only after mapBindings, because the mapping reads it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup on that view can find it.
        setRootTag(root);
        // Runs last, so the rebind it requests sees every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A plain long write is not guaranteed atomic in Java, so every access to the flags takes
        // the lock on this.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and value and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable is registered and nothing can
        // mark the binding dirty this way.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags and writes no view, so hasPendingBindings turns false after
            // each pass.
            mDirtyFlags = 0;
        }
    }
}
