/*
 * Typed view holder for the trade_fragment_order_main layout, exposing 34 non-null views. They
 * include account summary labels with PriceTextView values, deposit, withdrawal and transfer
 * buttons, open-account views, a header Group, a ConnectFailView, a scroll container, and a
 * MagicIndicator with a NoTouchScrollViewpager. The protected constructor stores each argument
 * once. Callers get instances through the inflate overloads, which all end in
 * ViewDataBinding.inflateInternal with this layout id, or through the bind overloads, which pass
 * the same id to ViewDataBinding.bind.
 */
package com.selveria.componenttrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.scrollview.NestedScrollLayout;
import com.selveria.basic.ui.widget.shadowview.ShadowLayout;
import com.selveria.basic.ui.widget.textview.PriceTextView;
import com.selveria.basic.ui.widget.viewpager.NoTouchScrollViewpager;
import com.selveria.componenttrade.R;
import com.selveria.componenttrade_export.ui.widget.ConnectFailView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * @Description:订单Main Page
 */
public abstract class TradeFragmentOrderMainBinding extends ViewDataBinding {
    @NonNull
    public final QMUIRoundButton btDeposit;
    @NonNull
    public final QMUIRoundButton btTransfer;
    @NonNull
    public final QMUIRoundButton btWithdrawal;
    @NonNull
    public final ConstraintLayout clAccount;
    @NonNull
    public final ConstraintLayout clHeadProfit;
    @NonNull
    public final ConstraintLayout clOpenAccount;
    @NonNull
    public final ConstraintLayout clWithdrawalDeposit;
    @NonNull
    public final ConnectFailView connectFailView;
    @NonNull
    public final ShadowLayout cvAccount;
    /**
     * A ConstraintLayout Group draws nothing itself; it applies visibility and elevation to the
     * views it references.
     */
    @NonNull
    public final Group groupHeader;
    @NonNull
    public final MagicIndicator indicator;
    @NonNull
    public final ImageButton ivDepositWithdrawal;
    @NonNull
    public final AppCompatImageView ivHeaderSwitch;
    @NonNull
    public final ImageView ivOpenAccount;
    @NonNull
    public final AppCompatImageView ivOpenAccountBig;
    /**
     * This is also the binding's root view; the subclass fills it from slot 0 of the mapped array.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final NestedScrollLayout scrollView;
    @NonNull
    public final TextView tvAccount;
    @NonNull
    public final TextView tvCredit;
    /**
     * Each PriceTextView field is a value view paired by name with a TextView label, for example
     * tvCredit with tvCreditValue.
     */
    @NonNull
    public final PriceTextView tvCreditValue;
    @NonNull
    public final TextView tvEquity;
    @NonNull
    public final PriceTextView tvEquityValue;
    @NonNull
    public final PriceTextView tvFloatingProfit;
    @NonNull
    public final TextView tvFreeMargin;
    @NonNull
    public final PriceTextView tvFreeMarginValue;
    @NonNull
    public final TextView tvHeaderAccount;
    @NonNull
    public final PriceTextView tvHeaderProfit;
    @NonNull
    public final TextView tvMarginLevel;
    @NonNull
    public final PriceTextView tvMarginLevelValue;
    @NonNull
    public final TextView tvOpenAccount;
    @NonNull
    public final TextView tvReadOnly;
    @NonNull
    public final TextView tvSwitch;
    @NonNull
    public final AppCompatTextView tvViewAccount;
    /**
     * indicator and viewpager are separate fields, and this binding does not connect them, so the
     * caller must link the two.
     */
    @NonNull
    public final NoTouchScrollViewpager viewpager;

    /**
     * The 34 parameters follow field-name order, not layout order. The subclass maps each one to
     * its array slot by explicit index, so a new view needs a parameter here, an assignment below
     * and a matching cast there.
     */
    protected TradeFragmentOrderMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            QMUIRoundButton btDeposit, QMUIRoundButton btTransfer, QMUIRoundButton btWithdrawal,
            ConstraintLayout clAccount, ConstraintLayout clHeadProfit, ConstraintLayout clOpenAccount,
            ConstraintLayout clWithdrawalDeposit, ConnectFailView connectFailView, ShadowLayout cvAccount,
            Group groupHeader, MagicIndicator indicator, ImageButton ivDepositWithdrawal,
            AppCompatImageView ivHeaderSwitch, ImageView ivOpenAccount, AppCompatImageView ivOpenAccountBig,
            ConstraintLayout rootLayout, NestedScrollLayout scrollView, TextView tvAccount, TextView tvCredit,
            PriceTextView tvCreditValue, TextView tvEquity, PriceTextView tvEquityValue,
            PriceTextView tvFloatingProfit, TextView tvFreeMargin, PriceTextView tvFreeMarginValue,
            TextView tvHeaderAccount, PriceTextView tvHeaderProfit, TextView tvMarginLevel,
            PriceTextView tvMarginLevelValue, TextView tvOpenAccount, TextView tvReadOnly, TextView tvSwitch,
            AppCompatTextView tvViewAccount, NoTouchScrollViewpager viewpager) {
        // The subclass passes 0 for _localFieldCount because no fields are observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.btDeposit = btDeposit;
        this.btTransfer = btTransfer;
        this.btWithdrawal = btWithdrawal;
        this.clAccount = clAccount;
        this.clHeadProfit = clHeadProfit;
        this.clOpenAccount = clOpenAccount;
        this.clWithdrawalDeposit = clWithdrawalDeposit;
        this.connectFailView = connectFailView;
        this.cvAccount = cvAccount;
        this.groupHeader = groupHeader;
        this.indicator = indicator;
        this.ivDepositWithdrawal = ivDepositWithdrawal;
        this.ivHeaderSwitch = ivHeaderSwitch;
        this.ivOpenAccount = ivOpenAccount;
        this.ivOpenAccountBig = ivOpenAccountBig;
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.tvAccount = tvAccount;
        this.tvCredit = tvCredit;
        this.tvCreditValue = tvCreditValue;
        this.tvEquity = tvEquity;
        this.tvEquityValue = tvEquityValue;
        this.tvFloatingProfit = tvFloatingProfit;
        this.tvFreeMargin = tvFreeMargin;
        this.tvFreeMarginValue = tvFreeMarginValue;
        this.tvHeaderAccount = tvHeaderAccount;
        this.tvHeaderProfit = tvHeaderProfit;
        this.tvMarginLevel = tvMarginLevel;
        this.tvMarginLevelValue = tvMarginLevelValue;
        this.tvOpenAccount = tvOpenAccount;
        this.tvReadOnly = tvReadOnly;
        this.tvSwitch = tvSwitch;
        this.tvViewAccount = tvViewAccount;
        this.viewpager = viewpager;
    }

    @NonNull
    public static TradeFragmentOrderMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TradeFragmentOrderMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params for the new root view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TradeFragmentOrderMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both deprecated overloads take the component as a plain Object and pass it straight to
        // inflateInternal.
        return ViewDataBinding.<TradeFragmentOrderMainBinding>inflateInternal(inflater, R.layout.trade_fragment_order_main, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TradeFragmentOrderMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TradeFragmentOrderMainBinding>inflateInternal(inflater, R.layout.trade_fragment_order_main, null, false, component);
    }

    public static TradeFragmentOrderMainBinding bind(@NonNull View view) {
        // Returns the binding for a view inflated from trade_fragment_order_main, using the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TradeFragmentOrderMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of ViewDataBinding.bind is cast to this type, which relies on the layout id
        // selecting this binding class.
        return (TradeFragmentOrderMainBinding)bind(component, view, R.layout.trade_fragment_order_main);
    }
}
