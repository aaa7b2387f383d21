/*
 * Holds typed references to the nine views of the member_chart_deposit_withdrawal layout. These
 * are a bar chart with a status view, two check boxes, deposit and withdrawal price texts, a time
 * selector button and two divider lines. The plain inflate and bind overloads add the default
 * binding component and call the deprecated overloads, which pass this layout id to the base
 * class. The fields are set once through the protected constructor and are then read directly by
 * callers.
 */
package com.selveria.componentmember.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.basic.ui.widget.textview.PriceTextView;
import com.selveria.componentmember.R;
import com.selveria.componentmember_export.widget.ComChartStatusView;
import com.selveria.componenttrade_export.ui.chart.CustomFollowProfitBarChart;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Each field is final and marked non-null, and is filled once when a concrete subclass calls the
 * constructor.
 */
public abstract class MemberChartDepositWithdrawalBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSubscriber;

  @NonNull
  public final CheckBox cbTotal;

  @NonNull
  public final CustomFollowProfitBarChart chart;

  @NonNull
  public final ComChartStatusView csvNoData;

  @NonNull
  public final DividerLine divider;

  @NonNull
  public final DividerLine lineTop;

  @NonNull
  public final PriceTextView tvDeposit;

  @NonNull
  public final QMUIRoundButton tvSelectorTime;

  @NonNull
  public final PriceTextView tvWithdrawal;

  /**
   * Argument order must match the field order. cbSubscriber and cbTotal share a type, as do
   * divider and lineTop and the two price texts, so swapping them compiles but wires the wrong
   * view.
   */
  protected MemberChartDepositWithdrawalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbSubscriber, CheckBox cbTotal,
      CustomFollowProfitBarChart chart, ComChartStatusView csvNoData, DividerLine divider,
      DividerLine lineTop, PriceTextView tvDeposit, QMUIRoundButton tvSelectorTime,
      PriceTextView tvWithdrawal) {
    // The base class is set up first; _localFieldCount is the number of observable fields it will
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSubscriber = cbSubscriber;
    this.cbTotal = cbTotal;
    this.chart = chart;
    this.csvNoData = csvNoData;
    this.divider = divider;
    this.lineTop = lineTop;
    this.tvDeposit = tvDeposit;
    this.tvSelectorTime = tvSelectorTime;
    this.tvWithdrawal = tvWithdrawal;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static MemberChartDepositWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the layout is added to root; with false, root only supplies layout
   * params.
   */
  @NonNull
  public static MemberChartDepositWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemberChartDepositWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, inflating member_chart_deposit_withdrawal through the
    // data-binding library.
    return ViewDataBinding.<MemberChartDepositWithdrawalBinding>inflateInternal(inflater, R.layout.member_chart_deposit_withdrawal, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MemberChartDepositWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<MemberChartDepositWithdrawalBinding>inflateInternal(inflater, R.layout.member_chart_deposit_withdrawal, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout rather than creating a new one.
   */
  public static MemberChartDepositWithdrawalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemberChartDepositWithdrawalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from member_chart_deposit_withdrawal, the layout
    // id passed to the base bind.
    return (MemberChartDepositWithdrawalBinding)bind(component, view, R.layout.member_chart_deposit_withdrawal);
  }
}
