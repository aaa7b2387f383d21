/*
 * Concrete binding for chat_layout_notification. mapBindings walks the tree once, putting the root
 * at slot 0 and ten id-mapped views at slots 1 through 10. The private constructor casts those
 * slots into the superclass fields. mDirtyFlags then tracks whether a pass is pending:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads it, each inside
 * this object's monitor.
 */
package com.selveria.componentchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selveria.componentchat.R;

public class ChatLayoutNotificationBindingImpl extends ChatLayoutNotificationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cl_push_message, 1);
        sViewsWithIds.put(R.id.line1, 2);
        sViewsWithIds.put(R.id.iv_push_message, 3);
        sViewsWithIds.put(R.id.tv_push_message, 4);
        sViewsWithIds.put(R.id.tv_reminder_tip, 5);
        sViewsWithIds.put(R.id.tv_set_push_message, 6);
        sViewsWithIds.put(R.id.line2, 7);
        sViewsWithIds.put(R.id.cl_filter, 8);
        sViewsWithIds.put(R.id.tv_sort_by, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
    }

    // pending-bindings flags; all bits set until the first bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ChatLayoutNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ChatLayoutNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. For example, clFilter reads bindings[8]
        // because R.id.cl_filter maps to 8, and btnSortBy reads bindings[9] from R.id.tv_sort_by.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.selveria.basic.ui.widget.DividerLine) bindings[2]
            , (com.selveria.basic.ui.widget.DividerLine) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[6]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[9]
            );
        // Clears the root's plain tag after mapBindings has used it. setRootTag then records this
        // binding on the root view.
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same monitor guards the write in executeBindings, so the two writes cannot
        // interleave.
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
