/*
 * Concrete binding for the limit-order layout. The static map gives each view id an array slot,
 * and the public constructor walks the root view with mapBindings to fill a seven-slot array: slot
 * 0 is the root ConstraintLayout and slots 1 to 6 are the mapped views. The private constructor
 * casts those slots into the parent's fields. With no variables or observed fields, the rebind
 * cycle only moves dirtyFlags between pending and clear.
 */
package com.selveria.componenttrade.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.componenttrade.R;
import com.selveria.componenttrade.ui.widget.SwipeRefreshLayoutFix;

public class TradeFragmentLimitOrderBindingImpl extends TradeFragmentLimitOrderBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private final ConstraintLayout rootLayout;

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 0x1, and
     * executeBindings resets it to 0.
     */
    private long dirtyFlags = -1L;

    static {
        // Each slot number must match the index cast in the private constructor: R.id.line is slot
        // 1, and bindings[1] is cast to DividerLine as the first view argument.
        viewIdMap.put(R.id.line, 1);
        viewIdMap.put(R.id.tv_total, 2);
        viewIdMap.put(R.id.swipeRefreshLayout, 3);
        viewIdMap.put(R.id.recycler_view, 4);
        viewIdMap.put(R.id.tv_user_guide, 5);
        viewIdMap.put(R.id.view_of_disable, 6);
    }

    public TradeFragmentLimitOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root slot plus the six ids in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }
    private TradeFragmentLimitOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (DividerLine) bindings[1]
            , (RecyclerView) bindings[4]
            , (SwipeRefreshLayoutFix) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (TextView) bindings[5]
            , (View) bindings[6]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's plain tag is cleared, then setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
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
            // Reports success for any variableId without storing anything, because this binding
            // holds no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

}
