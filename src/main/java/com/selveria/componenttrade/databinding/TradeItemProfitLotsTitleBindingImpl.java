/*
 * Concrete binding for the trade_item_profit_lots_title layout. It collects the three text views
 * by id into an array, hands them to the parent constructor, and tracks whether a rebind is
 * pending through a dirty-flag word. No variable or observed field feeds any view, so
 * executeBindings only clears the flags.
 */
package com.selveria.componenttrade.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selveria.componenttrade.R;

public class TradeItemProfitLotsTitleBindingImpl extends TradeItemProfitLotsTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root, which is why
        // mapBindings is asked for 4 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.tv_lots, 2);
        sViewsWithIds.put(R.id.tv_profit, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TradeItemProfitLotsTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TradeItemProfitLotsTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not in constructor order: slot 2 is tvLots, slot 1 tvName and slot 3 tvProfit,
        // matching the table above; the 0 means no observable fields.
        super(bindingComponent, root, 0
            , (com.selveria.componenttrade.ui.widget.SimpleSelectTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.selveria.componenttrade.ui.widget.SimpleSelectTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later lookups from the root can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing else is tracked; requestRebind then schedules
                // executeBindings.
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
    // all bits set until the first invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
