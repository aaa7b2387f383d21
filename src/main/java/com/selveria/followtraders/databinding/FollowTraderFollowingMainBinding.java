/*
 * Declares the view handles of the follower account's main tab. That is a scroll container that
 * serves as the root, a profit line chart wrapper, an indicator and a ViewPager2 for the pages.
 * Inflation goes through inflateInternal with R.layout.follow_trader_following_main, and bind
 * reuses an existing inflated view. The subclass fills the fields once via the protected
 * constructor.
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
 * The copy-trading tab of a follower account: profit chart, then its pages.
 */
public abstract class FollowTraderFollowingMainBinding extends ViewDataBinding {
  /**
   * This is the layout's root. The subclass takes it from slot 0 of the mapped array, so it
   * doubles as the root view reference.
   */
  @NonNull
  public final com.selveria.basic.ui.widget.scrollview.NestedScrollLayout scrollLayout;

  @NonNull
  public final com.selveria.followtraders.ui.widget.FollowingProfitLineChartWrapper profitLineChart;

  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator indicator;

  /**
   * This is a ViewPager2, which takes a RecyclerView.Adapter, unlike the ViewPager on the
   * copy-trade home tab.
   */
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  protected FollowTraderFollowingMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.selveria.basic.ui.widget.scrollview.NestedScrollLayout scrollLayout,
      com.selveria.followtraders.ui.widget.FollowingProfitLineChartWrapper profitLineChart,
      net.lucode.hackware.magicindicator.MagicIndicator indicator,
      androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollLayout = scrollLayout;
    this.profitLineChart = profitLineChart;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FollowTraderFollowingMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowTraderFollowingMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Creates the binding by inflating follow_trader_following_main, attaching it to root only
    // when attachToRoot is true.
    return ViewDataBinding.<FollowTraderFollowingMainBinding>inflateInternal(inflater, R.layout.follow_trader_following_main, root, attachToRoot, component);
  }

  @NonNull
  public static FollowTraderFollowingMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowTraderFollowingMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent. The caller must place the returned root into a container.
    return ViewDataBinding.<FollowTraderFollowingMainBinding>inflateInternal(inflater, R.layout.follow_trader_following_main, null, false, component);
  }

  public static FollowTraderFollowingMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FollowTraderFollowingMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from this layout. The cast depends on the view having come
    // from follow_trader_following_main.
    return (FollowTraderFollowingMainBinding)bind(component, view, R.layout.follow_trader_following_main);
  }
}
