/*
 * Declares the typed handle for the dashboard layout: eight final fields, one NestedScrollView and
 * seven chart wrappers, three of which share the ReferralsBarWithPieWrapper type. The protected
 * constructor sets each field once. Static factories inflate member_fragment_dashboard or bind an
 * existing view, with the component-free overloads supplying DataBindingUtil's default component
 * before reaching inflateInternal or bind.
 */
package com.selveria.componentmember.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentmember.R;
import com.selveria.componentmember.widget.DashboardStatisticsWrapper;
import com.selveria.componentmember.widget.ReferralsBalanceWrapper;
import com.selveria.componentmember.widget.ReferralsBarWithPieWrapper;
import com.selveria.componentmember.widget.ReferralsDepositWithdrawalWrapper;
import com.selveria.componentmember.widget.ReferralsSymbolsWrapper;

public abstract class MemberFragmentDashboardBinding extends ViewDataBinding {
  /**
   * volumeChart, registrationChart and verifiedChart have the same type, so swapping their
   * constructor arguments still compiles but puts charts in the wrong fields.
   */
  @NonNull
  public final ReferralsBarWithPieWrapper volumeChart;

  @NonNull
  public final ReferralsBalanceWrapper balanceChart;

  @NonNull
  public final ReferralsDepositWithdrawalWrapper depositWithdrawal;

  /**
   * The scroll view is the layout root, as the implementation reads it from slot 0.
   */
  @NonNull
  public final NestedScrollView rootScrollView;

  @NonNull
  public final ReferralsBarWithPieWrapper registrationChart;

  @NonNull
  public final ReferralsSymbolsWrapper symbolsChart;

  @NonNull
  public final DashboardStatisticsWrapper topWrapper;

  @NonNull
  public final ReferralsBarWithPieWrapper verifiedChart;

  /**
   * Arguments are assigned in declaration order; a subclass must pass the views in exactly this
   * sequence.
   */
  protected MemberFragmentDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ReferralsBarWithPieWrapper volumeChart,
      ReferralsBalanceWrapper balanceChart, ReferralsDepositWithdrawalWrapper depositWithdrawal,
      NestedScrollView rootScrollView, ReferralsBarWithPieWrapper registrationChart,
      ReferralsSymbolsWrapper symbolsChart, DashboardStatisticsWrapper topWrapper,
      ReferralsBarWithPieWrapper verifiedChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.volumeChart = volumeChart;
    this.balanceChart = balanceChart;
    this.depositWithdrawal = depositWithdrawal;
    this.rootScrollView = rootScrollView;
    this.registrationChart = registrationChart;
    this.symbolsChart = symbolsChart;
    this.topWrapper = topWrapper;
    this.verifiedChart = verifiedChart;
  }

  @NonNull
  public static MemberFragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and attachToRoot false, so the root comes back detached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemberFragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent given, attachToRoot decides whether the new tree is added to it; either way
    // the parent supplies the layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberFragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MemberFragmentDashboardBinding>inflateInternal(inflater, R.layout.member_fragment_dashboard, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MemberFragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attaching.
    return ViewDataBinding.<MemberFragmentDashboardBinding>inflateInternal(inflater, R.layout.member_fragment_dashboard, null, false, component);
  }

  public static MemberFragmentDashboardBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemberFragmentDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to member_fragment_dashboard.
    return (MemberFragmentDashboardBinding)bind(component, view, R.layout.member_fragment_dashboard);
  }
}
