/*
 * Exposes a page indicator and a ViewPager from the USD/USC signal fragment layout as final,
 * non-null fields. It also offers static inflate and bind methods, all keyed to
 * R.layout.follow_trader_fragment_usd_usc_signal. The non-deprecated methods fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the component-taking variants, which reach
 * ViewDataBinding.inflateInternal or bind.
 */
package com.selveria.followtraders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.selveria.basic.ui.widget.indicator.DrawerCompatMagicIndicator;
import com.selveria.followtraders.R;

public abstract class FollowTraderFragmentUsdUscSignalBinding extends ViewDataBinding {
  @NonNull
  public final DrawerCompatMagicIndicator indicator;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Only subclasses call this. The two views arrive already resolved and cast, and are kept
   * unchanged afterwards.
   */
  protected FollowTraderFragmentUsdUscSignalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DrawerCompatMagicIndicator indicator, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.viewpager = viewpager;
  }

  /**
   * Gives a detached binding. No parent is used, so root layout_* attributes are not applied until
   * the view is added somewhere.
   */
  @NonNull
  public static FollowTraderFragmentUsdUscSignalBinding inflateView(
      @NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing the eventual container as root lets its layout params apply even when attachToRoot is
   * false.
   */
  @NonNull
  public static FollowTraderFragmentUsdUscSignalBinding inflateWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowTraderFragmentUsdUscSignalBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FollowTraderFragmentUsdUscSignalBinding>inflateInternal(inflater, R.layout.follow_trader_fragment_usd_usc_signal, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FollowTraderFragmentUsdUscSignalBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FollowTraderFragmentUsdUscSignalBinding>inflateInternal(inflater, R.layout.follow_trader_fragment_usd_usc_signal, null, false, component);
  }

  /**
   * Use this for a view tree already built from this layout. The result is cast, so it must come
   * from this layout.
   */
  public static FollowTraderFragmentUsdUscSignalBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowTraderFragmentUsdUscSignalBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (FollowTraderFragmentUsdUscSignalBinding)bind(component, view, R.layout.follow_trader_fragment_usd_usc_signal);
  }
}
