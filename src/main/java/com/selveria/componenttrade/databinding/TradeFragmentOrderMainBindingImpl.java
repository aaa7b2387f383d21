/*
 * Builds the order-main binding from an inflated tree. viewIdMap numbers 33 view ids from 1 to 33,
 * and mapBindings fills a 34-slot array with those views, putting the root in slot 0. The private
 * constructor then casts each slot into the parent's 34 fields in parameter order. The binding
 * declares no variables and observes no fields, so invalidateAll and executeBindings only set and
 * clear dirtyFlags, and callers set all view content through the public fields.
 */
package com.selveria.componenttrade.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.scrollview.NestedScrollLayout;
import com.selveria.basic.ui.widget.shadowview.ShadowLayout;
import com.selveria.basic.ui.widget.textview.PriceTextView;
import com.selveria.basic.ui.widget.viewpager.NoTouchScrollViewpager;
import com.selveria.componenttrade.R;
import com.selveria.componenttrade_export.ui.widget.ConnectFailView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TradeFragmentOrderMainBindingImpl extends TradeFragmentOrderMainBinding {
    /**
     * Shared by every instance; it is filled once in the static block and read only by
     * mapBindings.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Null because this binding records no included layout bindings.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * -1L marks everything dirty until the constructor's invalidateAll narrows it to 0x1.
     */
    private long dirtyFlags = -1L;

    static {
        // Slot numbers must match the indices in the private constructor. For example,
        // R.id.bt_deposit is slot 25 and bindings[25] becomes btDeposit, the first view argument,
        // while bt_transfer at slot 27 comes second because the parameters follow field order.
        viewIdMap.put(R.id.cl_head_profit, 1);
        viewIdMap.put(R.id.iv_open_account_big, 2);
        viewIdMap.put(R.id.tv_header_profit, 3);
        viewIdMap.put(R.id.tv_header_account, 4);
        viewIdMap.put(R.id.iv_header_switch, 5);
        viewIdMap.put(R.id.group_header, 6);
        viewIdMap.put(R.id.tv_view_account, 7);
        viewIdMap.put(R.id.scroll_view, 8);
        viewIdMap.put(R.id.cl_account, 9);
        viewIdMap.put(R.id.connectfailview, 10);
        viewIdMap.put(R.id.cv_account, 11);
        viewIdMap.put(R.id.tv_floating_profit, 12);
        viewIdMap.put(R.id.tv_account, 13);
        viewIdMap.put(R.id.tv_switch, 14);
        viewIdMap.put(R.id.tv_read_only, 15);
        viewIdMap.put(R.id.tv_equity, 16);
        viewIdMap.put(R.id.tv_equity_value, 17);
        viewIdMap.put(R.id.tv_credit, 18);
        viewIdMap.put(R.id.tv_credit_value, 19);
        viewIdMap.put(R.id.tv_margin_level, 20);
        viewIdMap.put(R.id.tv_margin_level_value, 21);
        viewIdMap.put(R.id.tv_free_margin, 22);
        viewIdMap.put(R.id.tv_free_margin_value, 23);
        viewIdMap.put(R.id.cl_withdrawal_deposit, 24);
        viewIdMap.put(R.id.bt_deposit, 25);
        viewIdMap.put(R.id.bt_withdrawal, 26);
        viewIdMap.put(R.id.bt_transfer, 27);
        viewIdMap.put(R.id.iv_deposit_withdrawal, 28);
        viewIdMap.put(R.id.cl_open_account, 29);
        viewIdMap.put(R.id.iv_open_account, 30);
        viewIdMap.put(R.id.tv_open_account, 31);
        viewIdMap.put(R.id.indicator, 32);
        viewIdMap.put(R.id.viewpager, 33);
    }

    public TradeFragmentOrderMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is root slot 0 plus the 33 mapped ids; the array size must exceed the largest slot
        // number, 33.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, includedLayouts, viewIdMap));
    }
    private TradeFragmentOrderMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (QMUIRoundButton) bindings[25]
            , (QMUIRoundButton) bindings[27]
            , (QMUIRoundButton) bindings[26]
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[29]
            , (ConstraintLayout) bindings[24]
            , (ConnectFailView) bindings[10]
            , (ShadowLayout) bindings[11]
            , (Group) bindings[6]
            , (MagicIndicator) bindings[32]
            , (ImageButton) bindings[28]
            , (AppCompatImageView) bindings[5]
            , (ImageView) bindings[30]
            , (AppCompatImageView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (NestedScrollLayout) bindings[8]
            , (TextView) bindings[13]
            , (TextView) bindings[18]
            , (PriceTextView) bindings[19]
            , (TextView) bindings[16]
            , (PriceTextView) bindings[17]
            , (PriceTextView) bindings[12]
            , (TextView) bindings[22]
            , (PriceTextView) bindings[23]
            , (TextView) bindings[4]
            , (PriceTextView) bindings[3]
            , (TextView) bindings[20]
            , (PriceTextView) bindings[21]
            , (TextView) bindings[31]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (AppCompatTextView) bindings[7]
            , (NoTouchScrollViewpager) bindings[33]
        );
        // rootLayout, set by super from slot 0, has its plain tag cleared, then setRootTag records
        // this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that requestRebind can schedule executeBindings.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (super received 0), so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

}
