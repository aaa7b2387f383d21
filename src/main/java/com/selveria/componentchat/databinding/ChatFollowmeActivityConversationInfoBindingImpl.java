/*
 * Concrete binding for chat_followme_activity_conversation_info. Its constructor runs mapBindings
 * once over the inflated tree into a 19-slot array: slot 0 for the LinearLayout root and slots 1
 * to 18 for the views listed in sViewsWithIds. It then casts each slot into the parent
 * constructor's fields. The class binds no variables and observes no fields, so the rebind cycle
 * reduces to one dirty flag guarded by this object's lock. invalidateAll sets the flag and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings tests it.
 */
package com.selveria.componentchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selveria.componentchat.R;

public class ChatFollowmeActivityConversationInfoBindingImpl extends ChatFollowmeActivityConversationInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Ids take slots 1 to 18 in the order listed, leaving slot 0 for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_info, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.iv_status_online, 4);
        sViewsWithIds.put(R.id.tv_nick_name, 5);
        sViewsWithIds.put(R.id.btn_remark_nickname, 6);
        sViewsWithIds.put(R.id.tv_online, 7);
        sViewsWithIds.put(R.id.tv_real_name, 8);
        sViewsWithIds.put(R.id.tv_home_page, 9);
        sViewsWithIds.put(R.id.cl_mute, 10);
        sViewsWithIds.put(R.id.sb_mute, 11);
        sViewsWithIds.put(R.id.cl_sticky, 12);
        sViewsWithIds.put(R.id.sb_top, 13);
        sViewsWithIds.put(R.id.cl_block, 14);
        sViewsWithIds.put(R.id.sb_block, 15);
        sViewsWithIds.put(R.id.tv_report, 16);
        sViewsWithIds.put(R.id.tv_delete, 17);
        sViewsWithIds.put(R.id.btn_chat, 18);
    }
    /**
     * A private root reference, separate from the parent's fields, used in the constructor to
     * clear the root's tag.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ChatFollowmeActivityConversationInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the eighteen mapped ids plus the root. A new id needs another slot, a larger count
        // and a matching cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ChatFollowmeActivityConversationInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot set in sViewsWithIds. R.id.btn_chat is 18, so bindings[18]
        // becomes btnChat, the first field argument; R.id.cl_info is 1 and feeds clInfo, the
        // fourth. A mismatched index shows up as a ClassCastException or as a field bound to the
        // wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.selveria.basic.ui.widget.switchbutton.SwitchButton) bindings[15]
            , (com.selveria.basic.ui.widget.switchbutton.SwitchButton) bindings[11]
            , (com.selveria.basic.ui.widget.switchbutton.SwitchButton) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            );
        // The root occupies slot 0; the cast fails if the layout's root is not a LinearLayout.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried during mapping, before setRootTag stores this binding on
        // it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts dirty so the first rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes and reads of mDirtyFlags share this lock, so hasPendingBindings never sees a
        // half-updated value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag starts with every bit set, so this reads true even before the constructor's
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id, whatever the value, and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields registered, no change can cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is evaluated; clearing the flag completes the rebind, and hasPendingBindings
            // then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
