/*
 * Exposes the views of the trade_fragment_symbol_trade layout as final fields and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. The
 * inflate and bind overloads that take no component fetch DataBindingUtil's default component and
 * pass it to the deprecated overloads. Those overloads hand the layout id to ViewDataBinding's
 * inflateInternal or bind, so every path ends in the same library lookup for this layout. The
 * protected constructor sets each field once, and guideOrder holds a nested binding for an
 * included layout rather than a view.
 */
package com.selveria.componenttrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.basic.ui.widget.indicator.DrawerCompatMagicIndicator;
import com.selveria.basic.ui.widget.scrollview.NestedScrollLayout;
import com.selveria.componenttrade.R;
import com.selveria.componenttrade.ui.widget.trade.KlineWrapper;
import com.selveria.componenttrade.ui.widget.trade.SymbolStatisticsWrapper;
import com.selveria.componenttrade.ui.widget.trade.SymbolTopWrapper;
import com.selveria.componenttrade_export.kchart.ChartOperateView;
import com.selveria.componenttrade_export.ui.widget.ConnectFailView;
import com.selveria.componenttrade_export.ui.widget.CustomSymbolImageView;

public abstract class TradeFragmentSymbolTradeBinding extends ViewDataBinding {
  /**
   * Filled from the view with id back_imageV, so the field name does not match its id.
   */
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ChartOperateView chartOperateView;

  @NonNull
  public final ConstraintLayout clHeaderSymbolInfo;

  @NonNull
  public final ConnectFailView connectFailView;

  @NonNull
  public final DividerLine dividerline1;

  @NonNull
  public final DividerLine dividerline3;

  /**
   * Filled from the view with id fl_guide.
   */
  @NonNull
  public final FrameLayout guideFrame;

  /**
   * A nested binding for the included trade_guide_order layout, not a view; that layout's views
   * are reached through its own fields.
   */
  @NonNull
  public final TradeGuideOrderBinding guideOrder;

  @NonNull
  public final DrawerCompatMagicIndicator indicator;

  @NonNull
  public final ImageView ivShare;

  /**
   * Filled from the view with id iv_status_choose.
   */
  @NonNull
  public final ImageView statusChooseImage;

  @NonNull
  public final AppCompatImageView ivSwitch;

  /**
   * Filled from the view with id iv_symbol_logo.
   */
  @NonNull
  public final CustomSymbolImageView symbolLogo;

  @NonNull
  public final KlineWrapper klineWrapper;

  @NonNull
  public final ConstraintLayout llHeaderParent;

  /**
   * Filled from the view with id scrollView, despite the field being named scrollLayout.
   */
  @NonNull
  public final NestedScrollLayout scrollLayout;

  @NonNull
  public final SymbolStatisticsWrapper statisticsWrapper;

  @NonNull
  public final SymbolTopWrapper topWrapper;

  /**
   * Filled from the view with id tv_group_text.
   */
  @NonNull
  public final TextView groupText;

  /**
   * Filled from the view with id tv_symbol_name.
   */
  @NonNull
  public final TextView symbolNameText;

  @NonNull
  public final View viewBg;

  /**
   * Filled from the view with id view_out.
   */
  @NonNull
  public final View outView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores each already cast argument in the field of the same name. Callers must follow this
   * parameter order, which is not the field declaration order. _localFieldCount tells
   * ViewDataBinding how many observable slots to reserve for this binding.
   */
  protected TradeFragmentSymbolTradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, ChartOperateView chartOperateView, ConstraintLayout clHeaderSymbolInfo,
      ConnectFailView connectFailView, DividerLine dividerline1, DividerLine dividerline3,
      FrameLayout guideFrame, TradeGuideOrderBinding guideOrder, DrawerCompatMagicIndicator indicator,
      ImageView ivShare, ImageView statusChooseImage, AppCompatImageView ivSwitch,
      CustomSymbolImageView symbolLogo, KlineWrapper klineWrapper, ConstraintLayout llHeaderParent,
      NestedScrollLayout scrollLayout, SymbolStatisticsWrapper statisticsWrapper,
      SymbolTopWrapper topWrapper, TextView groupText, TextView symbolNameText, View viewBg,
      View outView, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.chartOperateView = chartOperateView;
    this.clHeaderSymbolInfo = clHeaderSymbolInfo;
    this.connectFailView = connectFailView;
    this.dividerline1 = dividerline1;
    this.dividerline3 = dividerline3;
    this.guideFrame = guideFrame;
    this.guideOrder = guideOrder;
    this.indicator = indicator;
    this.ivShare = ivShare;
    this.statusChooseImage = statusChooseImage;
    this.ivSwitch = ivSwitch;
    this.symbolLogo = symbolLogo;
    this.klineWrapper = klineWrapper;
    this.llHeaderParent = llHeaderParent;
    this.scrollLayout = scrollLayout;
    this.statisticsWrapper = statisticsWrapper;
    this.topWrapper = topWrapper;
    this.groupText = groupText;
    this.symbolNameText = symbolNameText;
    this.viewBg = viewBg;
    this.outView = outView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static TradeFragmentSymbolTradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that supplies the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradeFragmentSymbolTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached, and layout_
    // attributes on its top element are not applied until it is added to a parent.
    return ViewDataBinding.<TradeFragmentSymbolTradeBinding>inflateInternal(inflater, R.layout.trade_fragment_symbol_trade, null, false, component);
  }

  @NonNull
  public static TradeFragmentSymbolTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the overload below, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradeFragmentSymbolTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradeFragmentSymbolTradeBinding>inflateInternal(inflater, R.layout.trade_fragment_symbol_trade, root, attachToRoot, component);
  }

  public static TradeFragmentSymbolTradeBinding bind(@NonNull View view) {
    // Binds to a view that was already inflated from trade_fragment_symbol_trade, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeFragmentSymbolTradeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library resolving this layout id to a subclass of this type.
    return (TradeFragmentSymbolTradeBinding)bind(component, view, R.layout.trade_fragment_symbol_trade);
  }
}
