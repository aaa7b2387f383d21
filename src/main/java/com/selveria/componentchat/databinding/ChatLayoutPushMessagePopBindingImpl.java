/*
 * Finds the six views of the inflated push-message layout and passes them to the abstract parent
 * binding. The class has no variables and registers no observed fields, so its rebind cycle only
 * raises and clears a dirty flag and never changes a view. The constructor maps the views, tags
 * the root, then calls invalidateAll. That call requests a rebind whose executeBindings resets the
 * flag.
 */
package com.selveria.componentchat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentchat.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class ChatLayoutPushMessagePopBindingImpl extends ChatLayoutPushMessagePopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 holds the
        // root ConstraintLayout, so the ids start at 1. A new id here also needs the count passed
        // to mapBindings raised: the highest slot is 5, plus 1 gives 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_push_message, 1);
        sViewsWithIds.put(R.id.iv_push_message_close, 2);
        sViewsWithIds.put(R.id.tv_push_title, 3);
        sViewsWithIds.put(R.id.tv_push_tip_content, 4);
        sViewsWithIds.put(R.id.btn_turn_on, 5);
    }
    
    /**
     * -1L has every bit set, so the binding counts as pending from the moment it exists.
     * invalidateAll narrows this to 0x1, and executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;
    public ChatLayoutPushMessagePopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ChatLayoutPushMessagePopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (QMUIRoundButton) bindings[5]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // Clears the plain tag that mapping relied on. setRootTag then links this binding to the
        // root under a separate keyed tag, so the binding can be found again from the root view.
        this.clPushMessage.setTag(null);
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
            // Reads under the same lock the writers use, so a call racing with invalidateAll or
            // executeBindings sees a settled value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as set, but nothing is stored.
        boolean variableSet = true;
        
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given 0 local fields, so no observed change exists to trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
