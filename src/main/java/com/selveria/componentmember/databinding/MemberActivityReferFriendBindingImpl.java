/*
 * Finds the refer-a-friend screen's views, hands them to the abstract binding and keeps a single
 * dirty flag for ViewDataBinding. Construction maps the root's view tree into a 19-slot array,
 * feeds the superclass constructor with cast entries and requests a rebind. Because no values are
 * bound, executeBindings only clears the flag.
 */
package com.selveria.componentmember.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentmember.R;

public class MemberActivityReferFriendBindingImpl extends MemberActivityReferFriendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns slots 1 to 18 by view id, with slot 0 kept for the root, so the array size
        // passed below must stay at 19 unless this table grows.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clHeader, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.top_info, 4);
        sViewsWithIds.put(R.id.iv_refer_logo, 5);
        sViewsWithIds.put(R.id.tv_refer_title, 6);
        sViewsWithIds.put(R.id.tv_refer_content, 7);
        sViewsWithIds.put(R.id.cl_reward, 8);
        sViewsWithIds.put(R.id.tv_reward_title, 9);
        sViewsWithIds.put(R.id.tv_reward_subtitle, 10);
        sViewsWithIds.put(R.id.view_rewards, 11);
        sViewsWithIds.put(R.id.iv_rewards_arrow, 12);
        sViewsWithIds.put(R.id.tv_reward_point, 13);
        sViewsWithIds.put(R.id.rv_shop, 14);
        sViewsWithIds.put(R.id.cl_referrers, 15);
        sViewsWithIds.put(R.id.tv_referrals_count, 16);
        sViewsWithIds.put(R.id.rv_referrals, 17);
        sViewsWithIds.put(R.id.tv_invite_now, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MemberActivityReferFriendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 19 slots. For example, the view with id rv_referrals is placed in slot
        // 17 and becomes referralsRecycler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private MemberActivityReferFriendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the superclass's parameter order. For example, slot 11 (view_rewards)
        // is cast only to View and becomes rewardsView, and slot 2 (iv_back) becomes backImage.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.selveria.componenthome_export.ui.widget.HomeRecyclerView) bindings[17]
            , (com.selveria.componenthome_export.ui.widget.HomeRecyclerView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[11]
            );
        // Slot 0 holds the root ConstraintLayout. Its tag is cleared after mapping, and setRootTag
        // then associates this binding with the root.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This replaces the initializer's all-ones flag with bit 0 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    /**
     * The flag is written under the instance lock, and the rebind request is made after the lock
     * is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true for any non-zero flag, including the initial state before the first pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores no variables; every id is reported as set and the value is discarded.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No fields are observed, so this never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flag is reset here, because none of the 18 mapped views receives a bound value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
