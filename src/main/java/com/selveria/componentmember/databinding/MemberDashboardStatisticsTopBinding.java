/*
 * Holds typed references to the views of the member_dashboard_statistics_top layout and offers
 * static inflate and bind entry points for it. The shorter inflate overloads and the
 * single-argument bind add DataBindingUtil's default component and forward to the deprecated
 * overloads. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.member_dashboard_statistics_top. The constructor receives each view from a concrete
 * subclass and stores it in a final field, so the references stay fixed for the life of the
 * binding.
 */
package com.selveria.componentmember.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.basic.ui.widget.textview.PriceTextView;
import com.selveria.componentmember.R;

public abstract class MemberDashboardStatisticsTopBinding extends ViewDataBinding {
  /**
   * constAccounts, constBalance, constEquity and constReferrals are ConstraintLayout views inside
   * this layout, separate from the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout constAccounts;

  @NonNull
  public final ConstraintLayout constBalance;

  @NonNull
  public final ConstraintLayout constEquity;

  @NonNull
  public final ConstraintLayout constReferrals;

  @NonNull
  public final DividerLine line;

  /**
   * tvAccountCount, tvReferralsCount and tvTodayCount are AppCompatTextView. Only
   * tvReferralsBalance and tvReferralsEquity are PriceTextView, so code that needs PriceTextView
   * behaviour can use just those two.
   */
  @NonNull
  public final AppCompatTextView tvAccountCount;

  @NonNull
  public final PriceTextView tvReferralsBalance;

  @NonNull
  public final AppCompatTextView tvReferralsCount;

  @NonNull
  public final PriceTextView tvReferralsEquity;

  @NonNull
  public final AppCompatTextView tvTodayCount;

  /**
   * Views are matched by position. The three AppCompatTextView parameters, the two PriceTextView
   * parameters and the four ConstraintLayout parameters are each interchangeable to the compiler,
   * so a wrong order would bind the wrong view without an error.
   */
  protected MemberDashboardStatisticsTopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constAccounts, ConstraintLayout constBalance,
      ConstraintLayout constEquity, ConstraintLayout constReferrals, DividerLine line,
      AppCompatTextView tvAccountCount, PriceTextView tvReferralsBalance,
      AppCompatTextView tvReferralsCount, PriceTextView tvReferralsEquity,
      AppCompatTextView tvTodayCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constAccounts = constAccounts;
    this.constBalance = constBalance;
    this.constEquity = constEquity;
    this.constReferrals = constReferrals;
    this.line = line;
    this.tvAccountCount = tvAccountCount;
    this.tvReferralsBalance = tvReferralsBalance;
    this.tvReferralsCount = tvReferralsCount;
    this.tvReferralsEquity = tvReferralsEquity;
    this.tvTodayCount = tvTodayCount;
  }

  @NonNull
  public static MemberDashboardStatisticsTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemberDashboardStatisticsTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemberDashboardStatisticsTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MemberDashboardStatisticsTopBinding>inflateInternal(inflater, R.layout.member_dashboard_statistics_top, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MemberDashboardStatisticsTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the inflated view gets no parent layout params and is not
    // attached.
    return ViewDataBinding.<MemberDashboardStatisticsTopBinding>inflateInternal(inflater, R.layout.member_dashboard_statistics_top, null, false, component);
  }

  public static MemberDashboardStatisticsTopBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemberDashboardStatisticsTopBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id makes the mapper create this binding type.
    return (MemberDashboardStatisticsTopBinding)bind(component, view, R.layout.member_dashboard_statistics_top);
  }
}
