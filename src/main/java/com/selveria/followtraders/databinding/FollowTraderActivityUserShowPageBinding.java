/*
 * Exposes the thirteen views of the trader profile layout as final fields and provides the
 * factories that produce a binding for it. Inflate overloads build a new view tree, and bind
 * overloads wrap one already built from the same layout. Overloads without a component use
 * DataBindingUtil's default one. The fields include a custom scroll layout, a header widget, a
 * MagicIndicator and a ViewPager, so a screen reaches each of them through this one object.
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
 * A trader profile page: cover, header, the tabs and their pager, and the top bar.
 */
public abstract class FollowTraderActivityUserShowPageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBg;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final com.selveria.basic.ui.widget.scrollview.NestedScrollLayout scrollLayout;

  @NonNull
  public final com.selveria.followtraders.ui.widget.UserShowInfoWrapper headerView;

  @NonNull
  public final android.widget.LinearLayout llDetail;

  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  @NonNull
  public final android.widget.LinearLayout llRestricts;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.ImageView btnFavorite;

  @NonNull
  public final android.widget.ImageView ivShare;

  @NonNull
  public final android.widget.ImageView ivLoading;

  /**
   * Every view comes in already typed and is stored once. The parameter order must match the order
   * in which the concrete subclass casts its mapped entries.
   */
  protected FollowTraderActivityUserShowPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBg,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh,
      com.selveria.basic.ui.widget.scrollview.NestedScrollLayout scrollLayout,
      com.selveria.followtraders.ui.widget.UserShowInfoWrapper headerView,
      android.widget.LinearLayout llDetail,
      net.lucode.hackware.magicindicator.MagicIndicator magicIndicator,
      androidx.viewpager.widget.ViewPager viewPager,
      android.widget.LinearLayout llRestricts,
      android.widget.ImageView ivBack,
      android.widget.TextView tvTitle,
      android.widget.ImageView btnFavorite,
      android.widget.ImageView ivShare,
      android.widget.ImageView ivLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.swipeRefresh = swipeRefresh;
    this.scrollLayout = scrollLayout;
    this.headerView = headerView;
    this.llDetail = llDetail;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
    this.llRestricts = llRestricts;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.btnFavorite = btnFavorite;
    this.ivShare = ivShare;
    this.ivLoading = ivLoading;
  }

  @NonNull
  public static FollowTraderActivityUserShowPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so it behaves like the four-argument form called with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowTraderActivityUserShowPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root lends layout params to the inflated root element; attachToRoot true also adds the
    // element to root, while false leaves adding it to the caller.
    return ViewDataBinding.<FollowTraderActivityUserShowPageBinding>inflateInternal(inflater, R.layout.follow_trader_activity_user_show_page, root, attachToRoot, component);
  }

  @NonNull
  public static FollowTraderActivityUserShowPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowTraderActivityUserShowPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root element's layout_ attributes are dropped until the caller
    // places the view.
    return ViewDataBinding.<FollowTraderActivityUserShowPageBinding>inflateInternal(inflater, R.layout.follow_trader_activity_user_show_page, null, false, component);
  }

  public static FollowTraderActivityUserShowPageBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; it does not inflate anything.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FollowTraderActivityUserShowPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which layout the view must have been inflated from.
    return (FollowTraderActivityUserShowPageBinding)bind(component, view, R.layout.follow_trader_activity_user_show_page);
  }
}
