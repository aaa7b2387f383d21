/*
 * Concrete binding for chat_activity_message. viewIdMap assigns slots 1 to 6 to the mapped view
 * ids, and the private constructor casts each slot into the matching parent field, with slot 0
 * kept for the LinearLayoutCompat root. With no variables, it only tracks whether a rebind is
 * pending.
 */
package com.selveria.componentchat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentchat.R;

public class ChatActivityMessageBindingImpl extends ChatActivityMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // For example, view_header_text_maintitle gets slot 4, which the constructor casts to
        // TextView as headerTitleText. The count of 7 passed to mapBindings is these six slots
        // plus the root.
        viewIdMap.put(R.id.cl_header, 1);
        viewIdMap.put(R.id.cl_menu, 2);
        viewIdMap.put(R.id.iv_menu, 3);
        viewIdMap.put(R.id.view_header_text_maintitle, 4);
        viewIdMap.put(R.id.iv_connecting, 5);
        viewIdMap.put(R.id.fl_container, 6);
    }


    @NonNull
    private final LinearLayoutCompat rootLayout;


    private long dirtyFlags = -1L;

    public ChatActivityMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }
    private ChatActivityMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view whose type differs from its cast, for example a view at fl_container that is not
        // a FrameLayout, throws ClassCastException here.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[2], (FrameLayout) bindings[6], (ImageView) bindings[5], (ImageView) bindings[3], (TextView) bindings[4]);
        this.rootLayout =  (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);

        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // dirtyFlags is read and written only while holding this object's lock, which
        // executeBindings also takes before it clears the flags.
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
