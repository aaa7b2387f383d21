/*
 * Holds typed references to the nineteen views of the trade_fragment_quote_main layout and the
 * static factories that inflate it or attach to a view already inflated from it. The bind and
 * inflate overloads without a binding component forward DataBindingUtil's default component, so
 * each path reaches ViewDataBinding.bind or inflateInternal with
 * R.layout.trade_fragment_quote_main and casts the result to this type. The protected constructor
 * only stores the views it is given; the concrete subclass decides which array slot feeds which
 * field.
 */
package com.selveria.componenttrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selveria.basic.ui.widget.indicator.DrawerCompatMagicIndicator;
import com.selveria.basic.ui.widget.scrollview.NestedScrollLayout;
import com.selveria.basic.ui.widget.textview.PriceTextView;
import com.selveria.basic.ui.widget.viewpager.NoTouchScrollViewpager;
import com.selveria.componenttrade.R;
import com.selveria.componenttrade_export.ui.widget.ConnectFailView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class TradeFragmentQuoteMainBinding extends ViewDataBinding {
  /**
   * Filled from the view with id bt_open_account, so the field name does not follow the layout id.
   */
  @NonNull
  public final QMUIRoundButton openAccountButton;

  @NonNull
  public final ConstraintLayout clAccount;

  @NonNull
  public final ConstraintLayout clHeadProfit;

  /**
   * Filled from the id connectfailview (all lower case); a ConnectFailView from the
   * componenttrade_export package.
   */
  @NonNull
  public final ConnectFailView connectFailView;

  /**
   * Filled from the id cv_account, not cl_account_info.
   */
  @NonNull
  public final ConstraintLayout clAccountInfo;

  /**
   * A ConstraintLayout Group holds no views of its own; visibility set on it applies to the views
   * it references in the layout.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group groupHeader;

  @NonNull
  public final ImageView ivHeaderSwitch;

  /**
   * This is the layout's root view, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NestedScrollLayout scrollView;

  /**
   * The plain androidx SwipeRefreshLayout, unlike the position-order layout, which uses
   * SwipeRefreshLayoutFix.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final DrawerCompatMagicIndicator tabMagicIndicator;

  @NonNull
  public final TextView tvAccount;

  /**
   * A PriceTextView, like tvHeaderProfit; the other text fields are plain or AppCompat text views.
   */
  @NonNull
  public final PriceTextView tvFloatingProfit;

  @NonNull
  public final TextView tvHeaderAccount;

  @NonNull
  public final PriceTextView tvHeaderProfit;

  @NonNull
  public final TextView tvReadOnly;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final AppCompatTextView tvViewAccount;

  /**
   * A NoTouchScrollViewpager filled from the id viewpager; tabMagicIndicator sits beside it in the
   * same layout.
   */
  @NonNull
  public final NoTouchScrollViewpager viewpager;

  /**
   * Argument order is fixed by how the subclass passes array slots, not by layout position:
   * openAccountButton comes first although it sits in slot 16.
   */
  protected TradeFragmentQuoteMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIRoundButton openAccountButton, ConstraintLayout clAccount,
      ConstraintLayout clHeadProfit, ConnectFailView connectFailView,
      ConstraintLayout clAccountInfo, androidx.constraintlayout.widget.Group groupHeader,
      ImageView ivHeaderSwitch, ConstraintLayout rootLayout, NestedScrollLayout scrollView,
      SwipeRefreshLayout swipeRefreshLayout, DrawerCompatMagicIndicator tabMagicIndicator,
      TextView tvAccount, PriceTextView tvFloatingProfit, TextView tvHeaderAccount,
      PriceTextView tvHeaderProfit, TextView tvReadOnly, TextView tvSwitch,
      AppCompatTextView tvViewAccount, NoTouchScrollViewpager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.openAccountButton = openAccountButton;
    this.clAccount = clAccount;
    this.clHeadProfit = clHeadProfit;
    this.connectFailView = connectFailView;
    this.clAccountInfo = clAccountInfo;
    this.groupHeader = groupHeader;
    this.ivHeaderSwitch = ivHeaderSwitch;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabMagicIndicator = tabMagicIndicator;
    this.tvAccount = tvAccount;
    this.tvFloatingProfit = tvFloatingProfit;
    this.tvHeaderAccount = tvHeaderAccount;
    this.tvHeaderProfit = tvHeaderProfit;
    this.tvReadOnly = tvReadOnly;
    this.tvSwitch = tvSwitch;
    this.tvViewAccount = tvViewAccount;
    this.viewpager = viewpager;
  }

  public static TradeFragmentQuoteMainBinding bind(@NonNull View view) {
    // Delegates with the default binding component; the overload below casts, which assumes the
    // view came from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeFragmentQuoteMainBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (TradeFragmentQuoteMainBinding)bind(bindingComponent, view, R.layout.trade_fragment_quote_main);
  }

  @NonNull
  public static TradeFragmentQuoteMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TradeFragmentQuoteMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the returned root view is left
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradeFragmentQuoteMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (TradeFragmentQuoteMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.trade_fragment_quote_main, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static TradeFragmentQuoteMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null root and false give a detached view with no parent params, as inflate(inflater)
    // expects.
    return (TradeFragmentQuoteMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.trade_fragment_quote_main, null, false, bindingComponent);
  }
}
