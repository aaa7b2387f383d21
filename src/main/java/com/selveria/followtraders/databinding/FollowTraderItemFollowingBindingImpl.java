/*
 * Concrete binding for a following-list item. One mapBindings pass over the item view fills a
 * ten-slot array with the root and nine id'd views. The private constructor hands them, cast, to
 * the superclass in field order and keeps the root privately. No variables are bound, so
 * executeBindings only clears the dirty flag that invalidateAll set and requestRebind scheduled.
 */
package com.selveria.followtraders.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selveria.followtraders.R;

public class FollowTraderItemFollowingBindingImpl extends FollowTraderItemFollowingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps nine ids to slots 1 to 9, leaving slot 0 for the root. The slot order differs from
        // the field order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.tv_account, 2);
        sViewsWithIds.put(R.id.iv_country, 3);
        sViewsWithIds.put(R.id.tv_country_time, 4);
        sViewsWithIds.put(R.id.iv_investment, 5);
        sViewsWithIds.put(R.id.tv_investment_value, 6);
        sViewsWithIds.put(R.id.tv_settlement_value, 7);
        sViewsWithIds.put(R.id.tv_total_profit_value, 8);
        sViewsWithIds.put(R.id.tv_total_profit_title, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FollowTraderItemFollowingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: one root plus nine ids. The count must cover the highest slot used, here 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FollowTraderItemFollowingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the field order but take slots from the map. For example,
        // totalProfitTitleText takes bindings[9] from tv_total_profit_title, while
        // totalProfitValueText takes bindings[8], and investmentImage takes slot 5 from
        // iv_investment.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[6]
            , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[8]
            );
        // The item root must be a ConstraintLayout for this cast. Clearing its tag makes way for
        // setRootTag to store this binding on it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
