/*
 * Abstract binding for the member_ib_program_main layout that holds thirteen views as final
 * fields, among them image views, a ConstraintLayout, a SwipeRefreshLayout, a NestedScrollLayout,
 * two wrapper widgets, an indicator and a ViewPager. The static inflate and bind overloads all
 * funnel into ViewDataBinding with that layout id, supply the default component when none is
 * given, and cast the result to this type. The view fields are set once in the constructor, which
 * a subclass calls after locating the views.
 */
package com.selveria.componentmember.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.selveria.basic.ui.widget.indicator.DrawerCompatMagicIndicator;
import com.selveria.basic.ui.widget.scrollview.NestedScrollLayout;
import com.selveria.componentmember.R;
import com.selveria.componentmember.widget.MemberUserInfoWrapper;
import com.selveria.componentmember.widget.MemberWalletWrapper;

public abstract class MemberIbProgramMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout headProfitLayout;

  @NonNull
  public final DrawerCompatMagicIndicator indicator;

  @NonNull
  public final AppCompatImageView ivHeaderMessage;

  @NonNull
  public final AppCompatImageView ivHeaderSearch;

  @NonNull
  public final AppCompatImageView ivHeaderTutorials;

  @NonNull
  public final AppCompatImageView ivLoading;

  @NonNull
  public final ImageView ivMessageRedTip;

  @NonNull
  public final ImageView memberUserBg;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final NestedScrollLayout scrollView;

  @NonNull
  public final MemberUserInfoWrapper memberUserInfo;

  @NonNull
  public final MemberWalletWrapper memberWallet;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameter order fixes the order in which subclasses must pass the located views; swapping two
   * views of the same type, such as the AppCompatImageView icons, would compile and bind the wrong
   * view.
   */
  protected MemberIbProgramMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout headProfitLayout, DrawerCompatMagicIndicator indicator,
      AppCompatImageView ivHeaderMessage, AppCompatImageView ivHeaderSearch,
      AppCompatImageView ivHeaderTutorials, AppCompatImageView ivLoading, ImageView ivMessageRedTip,
      ImageView memberUserBg, SwipeRefreshLayout swipeRefreshLayout, NestedScrollLayout scrollView,
      MemberUserInfoWrapper memberUserInfo, MemberWalletWrapper memberWallet, ViewPager viewPager) {
    // _localFieldCount sizes the base class's table of observed fields and is handed over before
    // any view reference is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.headProfitLayout = headProfitLayout;
    this.indicator = indicator;
    this.ivHeaderMessage = ivHeaderMessage;
    this.ivHeaderSearch = ivHeaderSearch;
    this.ivHeaderTutorials = ivHeaderTutorials;
    this.ivLoading = ivLoading;
    this.ivMessageRedTip = ivMessageRedTip;
    this.memberUserBg = memberUserBg;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.scrollView = scrollView;
    this.memberUserInfo = memberUserInfo;
    this.memberWallet = memberWallet;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MemberIbProgramMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters declared on the layout's root element are not applied to
    // the inflated view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemberIbProgramMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberIbProgramMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both four-argument paths reach here; inflateInternal inflates the layout and returns its
    // binding, so a caller-supplied component takes the place of the default one.
    return ViewDataBinding.<MemberIbProgramMainBinding>inflateInternal(inflater, R.layout.member_ib_program_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MemberIbProgramMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MemberIbProgramMainBinding>inflateInternal(inflater, R.layout.member_ib_program_main, null, false, component);
  }

  public static MemberIbProgramMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemberIbProgramMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view instead of inflating; the view should be the root of a
    // member_ib_program_main inflation for the base bind to yield this type.
    return (MemberIbProgramMainBinding)bind(component, view, R.layout.member_ib_program_main);
  }
}
