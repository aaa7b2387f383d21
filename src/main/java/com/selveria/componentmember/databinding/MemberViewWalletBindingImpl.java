/*
 * Binds the member_view_wallet layout. The public constructor collects 16 slots by view id, and
 * the private one casts them into the parent's fields, tags the root with this binding and calls
 * invalidateAll. The layout has no variables or observed fields, so setVariable stores nothing,
 * onFieldChange reports no change and executeBindings only clears mDirtyFlags.
 */
package com.selveria.componentmember.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentmember.R;

public class MemberViewWalletBindingImpl extends MemberViewWalletBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The fifteen view ids take slots 1 to 15, and slot 0 is kept for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_wallet, 1);
        sViewsWithIds.put(R.id.iv_next, 2);
        sViewsWithIds.put(R.id.tv_wallet_count, 3);
        sViewsWithIds.put(R.id.guide, 4);
        sViewsWithIds.put(R.id.cl_referral, 5);
        sViewsWithIds.put(R.id.tv_referral_title, 6);
        sViewsWithIds.put(R.id.view_invite, 7);
        sViewsWithIds.put(R.id.tv_referral_invite_count, 8);
        sViewsWithIds.put(R.id.iv_enter, 9);
        sViewsWithIds.put(R.id.tv_referral_invite, 10);
        sViewsWithIds.put(R.id.rebates_chart, 11);
        sViewsWithIds.put(R.id.cl_sales, 12);
        sViewsWithIds.put(R.id.tv_sales_title, 13);
        sViewsWithIds.put(R.id.cl_track, 14);
        sViewsWithIds.put(R.id.tv_track_title, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MemberViewWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root plus fifteen ids. The count has to grow with sViewsWithIds, or a new
        // slot index falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private MemberViewWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order rather than slot order: bindings[5]
        // (cl_referral) becomes referralLayout as a LinearLayoutCompat, bindings[1] (ll_wallet)
        // becomes walletLayout, and bindings[10] (tv_referral_invite) becomes referralInviteButton
        // as a QMUIRoundButton.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (com.selveria.componentmember.widget.RebatesChartWrapper) bindings[11]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[10]
            , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[3]
            , (com.selveria.componenthome_export.ui.widget.DiscussionAvatarView) bindings[7]
            );
        // The root ConstraintLayout in slot 0 has its tag cleared before setRootTag records this
        // binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the all-bits starting flag value to 0x1L and requests the first rebind.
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
            // Pending while any bit is set. The flag is read under the same lock as its writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId without storing anything, since no variables are
        // declared.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never signals a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flag ends the pass and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
