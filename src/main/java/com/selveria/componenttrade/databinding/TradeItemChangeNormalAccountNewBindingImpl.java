/*
 * Concrete binding for the normal-account item layout: it maps eleven view IDs to slots in a
 * bindings array, hands the typed views to the parent constructor and keeps the root LinearLayout
 * itself. There are no variables or observable fields. Binding therefore tracks only one pending
 * flag in mDirtyFlags, which invalidateAll sets and executeBindings clears under
 * synchronized(this).
 */
package com.selveria.componenttrade.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selveria.componenttrade.R;

public class TradeItemChangeNormalAccountNewBindingImpl extends TradeItemChangeNormalAccountNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each ID maps to an index in the bindings array built by mapBindings; index 0 is left for
        // the root, so cl_parent starts at 1 and line ends at 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_parent, 1);
        sViewsWithIds.put(R.id.tv_broker_name, 2);
        sViewsWithIds.put(R.id.tv_server_name, 3);
        sViewsWithIds.put(R.id.tv_has_expire, 4);
        sViewsWithIds.put(R.id.pb_refreshing, 5);
        sViewsWithIds.put(R.id.cb_check, 6);
        sViewsWithIds.put(R.id.divider_line1, 7);
        sViewsWithIds.put(R.id.tv_netvalue_title, 8);
        sViewsWithIds.put(R.id.tv_normal_netvalue, 9);
        sViewsWithIds.put(R.id.group_equity, 10);
        sViewsWithIds.put(R.id.line, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TradeItemChangeNormalAccountNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots cover the root at index 0 plus the eleven mapped IDs at 1 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TradeItemChangeNormalAccountNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not index order: cb_check is index 6
        // yet comes first, so each cast must match the index given to its ID above.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.selveria.basic.ui.widget.DividerLine) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (com.selveria.basic.ui.widget.DividerLine) bindings[11]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        // The root is a LinearLayout held only here, since the parent class exposes no field for
        // it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; it keeps hasPendingBindings true until executeBindings
                // resets the flags to 0.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
