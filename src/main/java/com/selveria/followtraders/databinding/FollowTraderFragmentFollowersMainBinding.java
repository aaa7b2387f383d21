/*
 * Holds typed references to the views of the follow_trader_fragment_followers_main layout and
 * creates or adopts that layout. The inflate overloads build a fresh view tree and the bind
 * overloads wrap one already inflated. Each returns the subclass implementation through the
 * library, and that implementation casts the mapped views into these fields. Callers drive the
 * charts, indicator and pager through the fields directly, because the binding carries no
 * variables.
 */
package com.selveria.followtraders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.followtraders.R;

/**
 * The copy traders tab of a signal: three charts, then current and past followers.
 */
public abstract class FollowTraderFragmentFollowersMainBinding extends ViewDataBinding {
  /**
   * Root of the layout, held at slot 0 of the mapped array.
   */
  @NonNull
  public final com.selveria.basic.ui.widget.scrollview.NestedScrollLayout scrollLayout;

  @NonNull
  public final com.selveria.followtraders.ui.widget.FollowCountLineChartWrapper followCountChart;

  /**
   * Same wrapper type as followCountChart; only its place in the layout tells the two apart.
   */
  @NonNull
  public final com.selveria.followtraders.ui.widget.FollowCountLineChartWrapper followAmountChart;

  @NonNull
  public final com.selveria.followtraders.ui.widget.SignalFollowProfitChartWrapper profitChart;

  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator indicator;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 pager;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the implementation passes 0
   * because it observes nothing.
   */
  protected FollowTraderFragmentFollowersMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.selveria.basic.ui.widget.scrollview.NestedScrollLayout scrollLayout,
      com.selveria.followtraders.ui.widget.FollowCountLineChartWrapper followCountChart,
      com.selveria.followtraders.ui.widget.FollowCountLineChartWrapper followAmountChart,
      com.selveria.followtraders.ui.widget.SignalFollowProfitChartWrapper profitChart,
      net.lucode.hackware.magicindicator.MagicIndicator indicator,
      androidx.viewpager2.widget.ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollLayout = scrollLayout;
    this.followCountChart = followCountChart;
    this.followAmountChart = followAmountChart;
    this.profitChart = profitChart;
    this.indicator = indicator;
    this.pager = pager;
  }

  @NonNull
  public static FollowTraderFragmentFollowersMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the app-wide default component, which stays null unless one was installed
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowTraderFragmentFollowersMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // params and the tree stays detached.
    return ViewDataBinding.<FollowTraderFragmentFollowersMainBinding>inflateInternal(inflater, R.layout.follow_trader_fragment_followers_main, root, attachToRoot, component);
  }

  @NonNull
  public static FollowTraderFragmentFollowersMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowTraderFragmentFollowersMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root gets no container layout params until something
    // adds it.
    return ViewDataBinding.<FollowTraderFragmentFollowersMainBinding>inflateInternal(inflater, R.layout.follow_trader_fragment_followers_main, null, false, component);
  }

  public static FollowTraderFragmentFollowersMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FollowTraderFragmentFollowersMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated follow_trader_fragment_followers_main; the cast
    // relies on the library returning the binding mapped to that layout id.
    return (FollowTraderFragmentFollowersMainBinding)bind(component, view, R.layout.follow_trader_fragment_followers_main);
  }
}
