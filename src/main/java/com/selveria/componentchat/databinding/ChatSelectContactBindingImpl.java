/*
 * Resolves the ten views of the inflated chat_select_contact layout and passes nine of them to the
 * abstract parent. The root ConstraintLayout in slot 0 is kept privately. The constructor maps the
 * views, clears the root's plain tag, records the binding on the root, then calls invalidateAll.
 * The class has no bindable variables, so the resulting executeBindings only clears the dirty
 * flag.
 */
package com.selveria.componentchat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selveria.componentchat.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class ChatSelectContactBindingImpl extends ChatSelectContactBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 9 are assigned here, and slot 0 is the root. mapBindings therefore receives
        // 10, one above the highest slot 9. Adding a view needs both a new entry and a larger
        // count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.btn_send, 2);
        sViewsWithIds.put(R.id.cl_search, 3);
        sViewsWithIds.put(R.id.et_search, 4);
        sViewsWithIds.put(R.id.ivDelete, 5);
        sViewsWithIds.put(R.id.fl_container, 6);
        sViewsWithIds.put(R.id.ll_history, 7);
        sViewsWithIds.put(R.id.tv_history_title, 8);
        sViewsWithIds.put(R.id.history_RView, 9);
    }

    /**
     * -1L marks everything dirty, so the binding reports pending work from creation until
     * executeBindings resets the flag to 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    public ChatSelectContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ChatSelectContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor's parameters, not the slot order. For
        // example, slot 2 becomes btnSend and slot 1 becomes ivBack.
        super(bindingComponent, root, 0
                , (QMUIRoundButton) bindings[2]
                , (ConstraintLayout) bindings[3]
                , (EditText) bindings[4]
                , (FrameLayout) bindings[6]
                , (RecyclerView) bindings[9]
                , (ImageView) bindings[1]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[8]
        );
        // The cast assumes the layout's root is a ConstraintLayout, and it fails with
        // ClassCastException otherwise.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the plain tag on the root. setRootTag then stores this binding on the root under
        // a separate key.
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings. The flag stays 0x1 until that pass runs.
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
        // Any id is reported as set, but nothing is assigned.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields passed up, no observed field exists to report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
