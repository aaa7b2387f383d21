/*
 * Concrete binding whose root is itself one of the typed views. mapBindings fills a 15-slot array:
 * slot 0 is the root, and slots 1 to 14 come from the id table. The private constructor casts slot
 * 0 to ConstraintLayout and passes it first, then interleaves the other slots with explicit nulls
 * to match the base class's 26 view parameters. Afterwards the root's tag is cleared, the binding
 * is stored on the root, and a rebind is requested. The dirty flag then follows the same set,
 * clear and read cycle under the lock on this.
 */
package com.selveria.componentchat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentchat.R;
import com.selveria.componentchat.ui.widget.KeyboardHeightFrameLayout;
import com.solvator.widget.emoji.EmojiView;

/**
 * The layout has no variables or expressions, so only the dirty flag is tracked. Its root is clRoot;
 * the views this layout does not have (the "more" panel, its tips and spacers) stay null.
 */
public class ChatFollowmeViewConversationInputBindingImpl extends ChatFollowmeViewConversationInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Table order is not argument order. For example, tv_audio is index 7 but is the
        // nineteenth argument, after seven nulls. Adding an id means adding both an entry here and
        // a cast at the matching argument position.
        sViewsWithIds.put(R.id.cl_input, 1);
        sViewsWithIds.put(R.id.emoji_view, 2);
        sViewsWithIds.put(R.id.et_input, 3);
        sViewsWithIds.put(R.id.iv_emoji, 4);
        sViewsWithIds.put(R.id.iv_send, 5);
        sViewsWithIds.put(R.id.kl_emoji, 6);
        sViewsWithIds.put(R.id.tv_audio, 7);
        sViewsWithIds.put(R.id.tv_quote_user_name, 8);
        sViewsWithIds.put(R.id.tv_quote_content, 9);
        sViewsWithIds.put(R.id.cl_quote, 10);
        sViewsWithIds.put(R.id.iv_audio, 11);
        sViewsWithIds.put(R.id.view_audio_click, 12);
        sViewsWithIds.put(R.id.iv_file, 13);
        sViewsWithIds.put(R.id.view_clear_click, 14);
    }

    /**
     * All bits set at first, so the binding counts as pending until its first pass.
     */
    private long mDirtyFlags = -1L;

    public ChatFollowmeViewConversationInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root at index 0 plus the fourteen ids at indexes 1 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ChatFollowmeViewConversationInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Of the 26 view arguments, 15 come from the array and 11 are null. Every non-null cast
        // must match the type of the view that carries that id in the layout, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[1]
            , null
            , (EmojiView) bindings[2]
            , (EditText) bindings[3]
            , null
            , (ImageView) bindings[4]
            , null
            , (ImageView) bindings[5]
            , null
            , (KeyboardHeightFrameLayout) bindings[6]
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (ConstraintLayout) bindings[10]
            , (ImageView) bindings[11]
            , (View) bindings[12]
            , (ImageView) bindings[13]
            , (View) bindings[14]
            );
        // clRoot is the root passed in from bindings[0], so the tag is cleared on the field set by
        // the base constructor.
        this.clRoot.setTag(null);
        setRootTag(root);
        // Invoked after every field is set, since it ends in a rebind request.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag this class uses.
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
        // Every id is reported as accepted, and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, because the local field count passed up is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to views; resetting the flag is all a pass does.
            mDirtyFlags = 0;
        }
    }
}
