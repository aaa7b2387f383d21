/*
 * Binds the drawer layout's 41 views, the root plus 40 children with ids, to typed references, and
 * keeps one dirty flag. There are no variables or observed fields, so a rebind only clears that
 * flag. The public constructor calls mapBindings, which walks the inflated tree and fills a
 * 41-slot array: each view goes to the slot that sViewsWithIds gives its id, and the root goes to
 * slot 0. The private constructor casts each slot to its widget type and passes it to the parent,
 * then tags the root and schedules the first pass.
 */
package com.selveria.componentuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selveria.componentuser.R;

public class UserFragmentDrawerMineNewBindingImpl extends UserFragmentDrawerMineNewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 1 to 40 are each used once, and
     * slot 0 is left for the root, which has no entry.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The slot numbers must agree with the array size given to mapBindings and with the casts
        // in the private constructor. A new id needs a new slot, a larger count and a new cast.
        sViewsWithIds.put(R.id.constDrawTop, 1);
        sViewsWithIds.put(R.id.cl_close, 2);
        sViewsWithIds.put(R.id.tv_drawer_title, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.iv_message, 5);
        sViewsWithIds.put(R.id.iv_message_red_tip, 6);
        sViewsWithIds.put(R.id.iv_notification, 7);
        sViewsWithIds.put(R.id.iv_red_tip, 8);
        sViewsWithIds.put(R.id.avatar, 9);
        sViewsWithIds.put(R.id.tv_name, 10);
        sViewsWithIds.put(R.id.cl_head_info, 11);
        sViewsWithIds.put(R.id.tv_user_id, 12);
        sViewsWithIds.put(R.id.tvLevelLayout, 13);
        sViewsWithIds.put(R.id.iv_level_icon, 14);
        sViewsWithIds.put(R.id.demoAccountLayout, 15);
        sViewsWithIds.put(R.id.ivDemoLogo, 16);
        sViewsWithIds.put(R.id.tvOpenRealAccount, 17);
        sViewsWithIds.put(R.id.tvOpenRealAcHint, 18);
        sViewsWithIds.put(R.id.tvGetStarted, 19);
        sViewsWithIds.put(R.id.realAccountLayout, 20);
        sViewsWithIds.put(R.id.line1, 21);
        sViewsWithIds.put(R.id.tvAccountBalanceValue, 22);
        sViewsWithIds.put(R.id.tvAccountBalance, 23);
        sViewsWithIds.put(R.id.iv_account_balance, 24);
        sViewsWithIds.put(R.id.view_balance_click, 25);
        sViewsWithIds.put(R.id.tvDeposit, 26);
        sViewsWithIds.put(R.id.tvWithdrawal, 27);
        sViewsWithIds.put(R.id.ql_transfer, 28);
        sViewsWithIds.put(R.id.line2, 29);
        sViewsWithIds.put(R.id.itemPersonalDetails, 30);
        sViewsWithIds.put(R.id.itemBackAccount, 31);
        sViewsWithIds.put(R.id.item_npwp, 32);
        sViewsWithIds.put(R.id.item_ewallet, 33);
        sViewsWithIds.put(R.id.item_visa, 34);
        sViewsWithIds.put(R.id.divider1, 35);
        sViewsWithIds.put(R.id.tvMore, 36);
        sViewsWithIds.put(R.id.item_account_type, 37);
        sViewsWithIds.put(R.id.item_trading_rules, 38);
        sViewsWithIds.put(R.id.item_company, 39);
        sViewsWithIds.put(R.id.item_setting, 40);
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * The count of 41 is the highest slot, 40 for R.id.item_setting, plus one. The count must stay
     * above every slot in sViewsWithIds.
     */
    public UserFragmentDrawerMineNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludedLayouts, sViewsWithIds));
    }
    /**
     * Arguments follow the parent constructor's order, not slot order. R.id.avatar maps to 9, so
     * bindings[9] is cast to AvatarViewPlus and passed first. A slot holding a view of another
     * type throws ClassCastException here.
     */
    private UserFragmentDrawerMineNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (com.selveria.basic.ui.widget.AvatarViewPlus) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.selveria.basic.ui.widget.DividerLine) bindings[35]
            , (com.selveria.basic.ui.widget.itemview.DrawerSettingItemNewView) bindings[37]
            , (com.selveria.basic.ui.widget.itemview.DrawerSettingItemNewView) bindings[31]
            , (com.selveria.basic.ui.widget.itemview.DrawerSettingItemNewView) bindings[39]
            , (com.selveria.basic.ui.widget.itemview.DrawerSettingItemNewView) bindings[33]
            , (com.selveria.basic.ui.widget.itemview.DrawerSettingItemNewView) bindings[32]
            , (com.selveria.basic.ui.widget.itemview.DrawerSettingItemNewView) bindings[30]
            , (com.selveria.basic.ui.widget.itemview.DrawerSettingItemNewView) bindings[40]
            , (com.selveria.basic.ui.widget.itemview.DrawerSettingItemNewView) bindings[38]
            , (com.selveria.basic.ui.widget.itemview.DrawerSettingItemNewView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (com.selveria.componentmember_export.widget.MemberLevelView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.selveria.basic.ui.widget.DividerLine) bindings[21]
            , (com.selveria.basic.ui.widget.DividerLine) bindings[29]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[22]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[27]
            , (android.view.View) bindings[25]
            );
        // Slot 0 is the root layout. Its plain tag is cleared after mapping has read it.
        this.layoutItems.setTag(null);
        // Records this binding on the root, so a later bind or getBinding on the same view returns
        // this instance.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the one dirty bit under the instance lock, because hasPendingBindings and
     * executeBindings also read and clear the flag. requestRebind then runs outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true from construction until the first executeBindings. The flag starts at -1, is 1
     * after invalidateAll, and any non-zero value counts as pending.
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
     * Stores no variable, and returns true for every id and value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the dirty flag under the lock. With no expressions to apply, the views stay
     * untouched, and hasPendingBindings then reports false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
