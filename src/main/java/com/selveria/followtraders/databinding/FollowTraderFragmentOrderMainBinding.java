/*
 * Exposes the three views of follow_trader_fragment_order_main, along with static entry points
 * that inflate or attach that layout. Every inflate overload ends in inflateInternal with the same
 * layout id and differs only in parent, attach flag and component. The two bind overloads wrap a
 * tree that already exists. Each path returns the subclass implementation, whose constructor fills
 * these final fields once.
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
 * The orders tab of a signal: a selector of positions or history over their pages.
 */
public abstract class FollowTraderFragmentOrderMainBinding extends ViewDataBinding {
  /**
   * Root of the layout.
   */
  @NonNull
  public final com.selveria.basic.ui.widget.scrollview.NestedScrollLayout nestedScrollLayout;

  /**
   * Selector widget from the social export module; the screen sets its options and listeners,
   * since this binding binds nothing to it.
   */
  @NonNull
  public final com.selveria.componentsocial_export.ui.widget.FeedSelectorPop feedSelector;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * The fields are final and set only here, so a binding never switches to different views; a
   * rebuilt layout needs a new binding.
   */
  protected FollowTraderFragmentOrderMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.selveria.basic.ui.widget.scrollview.NestedScrollLayout nestedScrollLayout,
      com.selveria.componentsocial_export.ui.widget.FeedSelectorPop feedSelector,
      androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nestedScrollLayout = nestedScrollLayout;
    this.feedSelector = feedSelector;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FollowTraderFragmentOrderMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component so callers without a custom DataBindingComponent need not
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowTraderFragmentOrderMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent's layout params are applied either way, and attachToRoot alone decides whether
    // the tree is added to it.
    return ViewDataBinding.<FollowTraderFragmentOrderMainBinding>inflateInternal(inflater, R.layout.follow_trader_fragment_order_main, root, attachToRoot, component);
  }

  @NonNull
  public static FollowTraderFragmentOrderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowTraderFragmentOrderMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as passing a null parent with attachToRoot false.
    return ViewDataBinding.<FollowTraderFragmentOrderMainBinding>inflateInternal(inflater, R.layout.follow_trader_fragment_order_main, null, false, component);
  }

  public static FollowTraderFragmentOrderMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FollowTraderFragmentOrderMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the library lookup for this layout id, then narrows the result to this type.
    return (FollowTraderFragmentOrderMainBinding)bind(component, view, R.layout.follow_trader_fragment_order_main);
  }
}
