/*
 * Declares the view handles of the copy-trade home tab: an indicator, search and favourites icons,
 * and a ViewPager. Inflation goes through inflateInternal with
 * R.layout.follow_trader_fragment_follow_traders_home, with or without a parent. Binding reuses an
 * existing inflated view. The concrete subclass sets the final fields once through the protected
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
 * The copy-trade tab: signals and management pages under an indicator, search and favourites.
 */
public abstract class FollowTraderFragmentFollowTradersHomeBinding extends ViewDataBinding {
  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator indicator;

  @NonNull
  public final android.widget.ImageView searchIcon;

  @NonNull
  public final android.widget.ImageView favoritesIcon;

  /**
   * This is the older androidx.viewpager ViewPager, which takes a PagerAdapter, not the ViewPager2
   * used on the follower's main tab.
   */
  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  protected FollowTraderFragmentFollowTradersHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      net.lucode.hackware.magicindicator.MagicIndicator indicator,
      android.widget.ImageView searchIcon,
      android.widget.ImageView favoritesIcon,
      androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.searchIcon = searchIcon;
    this.favoritesIcon = favoritesIcon;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FollowTraderFragmentFollowTradersHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default DataBindingComponent on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowTraderFragmentFollowTradersHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FollowTraderFragmentFollowTradersHomeBinding>inflateInternal(inflater, R.layout.follow_trader_fragment_follow_traders_home, root, attachToRoot, component);
  }

  @NonNull
  public static FollowTraderFragmentFollowTradersHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowTraderFragmentFollowTradersHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller attaches the
    // root itself.
    return ViewDataBinding.<FollowTraderFragmentFollowTradersHomeBinding>inflateInternal(inflater, R.layout.follow_trader_fragment_follow_traders_home, null, false, component);
  }

  public static FollowTraderFragmentFollowTradersHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FollowTraderFragmentFollowTradersHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view already inflated from
    // follow_trader_fragment_follow_traders_home. Views from another layout break the cast.
    return (FollowTraderFragmentFollowTradersHomeBinding)bind(component, view, R.layout.follow_trader_fragment_follow_traders_home);
  }
}
