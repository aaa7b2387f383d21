/*
 * Abstract binding for the member_ib_funds layout that exposes a chart, an indicator and a view
 * pager as final fields and offers static factories. Every inflate overload ends in
 * inflateInternal with that layout id, and both bind overloads cast the result of the base bind
 * for the same id, so callers receive this type rather than the subclass. Overloads without a
 * component fill in DataBindingUtil.getDefaultComponent().
 */
package com.selveria.componentmember.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.indicator.DrawerCompatMagicIndicator;
import com.selveria.basic.ui.widget.viewpager.NoTouchScrollViewpager;
import com.selveria.componentmember.R;
import com.selveria.componentmember.widget.DepositWithdrawalChartWrapper;

public abstract class MemberIbFundsBinding extends ViewDataBinding {
  @NonNull
  public final DepositWithdrawalChartWrapper depositWithdrawalChart;

  @NonNull
  public final DrawerCompatMagicIndicator indicator;

  @NonNull
  public final NoTouchScrollViewpager viewPager;

  protected MemberIbFundsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DepositWithdrawalChartWrapper depositWithdrawalChart,
      DrawerCompatMagicIndicator indicator, NoTouchScrollViewpager viewPager) {
    // The base constructor must run first; the three views then stay fixed for the life of the
    // binding because the fields are final.
    super(_bindingComponent, _root, _localFieldCount);
    this.depositWithdrawalChart = depositWithdrawalChart;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MemberIbFundsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemberIbFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberIbFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters, and the returned
    // binding's root is not added to it.
    return ViewDataBinding.<MemberIbFundsBinding>inflateInternal(inflater, R.layout.member_ib_funds, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MemberIbFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated detached and without layout
    // parameters from a parent.
    return ViewDataBinding.<MemberIbFundsBinding>inflateInternal(inflater, R.layout.member_ib_funds, null, false, component);
  }

  public static MemberIbFundsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemberIbFundsBinding bind(@NonNull View view, @Nullable Object component) {
    return (MemberIbFundsBinding)bind(component, view, R.layout.member_ib_funds);
  }
}
