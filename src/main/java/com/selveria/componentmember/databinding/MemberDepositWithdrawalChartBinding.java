/*
 * Exposes the views of the member_deposit_withdrawal_chart layout as 21 final typed fields and
 * offers static inflate and bind entry points for it. Among them are a bar chart and a pie chart,
 * two ComChartStatusView instances, deposit and withdrawal check boxes, a RecyclerView and two
 * PriceTextView amounts. The overloads without a component add DataBindingUtil's default component
 * and forward to the deprecated ones. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.member_deposit_withdrawal_chart. A concrete subclass supplies each view through the
 * protected constructor.
 */
package com.selveria.componentmember.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.basic.ui.widget.textview.PriceTextView;
import com.selveria.componentmember.R;
import com.selveria.componentmember_export.widget.ComChartStatusView;
import com.selveria.componenttrade_export.ui.chart.CustomFollowProfitBarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class MemberDepositWithdrawalChartBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier is a helper that positions other views and draws nothing; it is
   * held here like any other view.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * cbDeposit and cbWithdrawal are separate CheckBox views, and nothing in this class links their
   * checked states.
   */
  @NonNull
  public final CheckBox cbDeposit;

  @NonNull
  public final CheckBox cbWithdrawal;

  /**
   * chartBar and pieChart are different chart types: CustomFollowProfitBarChart and
   * MPAndroidChart's PieChart.
   */
  @NonNull
  public final CustomFollowProfitBarChart chartBar;

  @NonNull
  public final PieChart pieChart;

  /**
   * chartStatusView and chartStatusViewSecond share a type. Which chart each one sits beside is
   * set by the layout, not by this class.
   */
  @NonNull
  public final ComChartStatusView chartStatusView;

  @NonNull
  public final DividerLine dividerTop;

  @NonNull
  public final ImageView imageViewLeft;

  @NonNull
  public final ImageView imageViewRight;

  @NonNull
  public final DividerLine dividerBottom;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final ComChartStatusView chartStatusViewSecond;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvCount;

  /**
   * priceTextFirst and priceTextSecond are the only PriceTextView fields. tvCount and the three
   * tvLabel fields are AppCompatTextView.
   */
  @NonNull
  public final PriceTextView priceTextFirst;

  @NonNull
  public final AppCompatTextView tvLabelFirst;

  @NonNull
  public final AppCompatTextView tvLabelSecond;

  @NonNull
  public final QMUIRoundButton roundButton;

  @NonNull
  public final TextView tvSelector;

  @NonNull
  public final AppCompatTextView tvLabelThird;

  @NonNull
  public final PriceTextView priceTextSecond;

  /**
   * Parameters are assigned by position. Several share a type: two CheckBox, two DividerLine, two
   * ImageView, two ComChartStatusView, two PriceTextView and four AppCompatTextView. A misordered
   * argument among them compiles and stores the wrong view.
   */
  protected MemberDepositWithdrawalChartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, CheckBox cbDeposit, CheckBox cbWithdrawal,
      CustomFollowProfitBarChart chartBar, PieChart pieChart, ComChartStatusView chartStatusView,
      DividerLine dividerTop, ImageView imageViewLeft, ImageView imageViewRight,
      DividerLine dividerBottom, LinearLayoutCompat linearLayout,
      ComChartStatusView chartStatusViewSecond, RecyclerView recyclerView,
      AppCompatTextView tvCount, PriceTextView priceTextFirst, AppCompatTextView tvLabelFirst,
      AppCompatTextView tvLabelSecond, QMUIRoundButton roundButton, TextView tvSelector,
      AppCompatTextView tvLabelThird, PriceTextView priceTextSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.cbDeposit = cbDeposit;
    this.cbWithdrawal = cbWithdrawal;
    this.chartBar = chartBar;
    this.pieChart = pieChart;
    this.chartStatusView = chartStatusView;
    this.dividerTop = dividerTop;
    this.imageViewLeft = imageViewLeft;
    this.imageViewRight = imageViewRight;
    this.dividerBottom = dividerBottom;
    this.linearLayout = linearLayout;
    this.chartStatusViewSecond = chartStatusViewSecond;
    this.recyclerView = recyclerView;
    this.tvCount = tvCount;
    this.priceTextFirst = priceTextFirst;
    this.tvLabelFirst = tvLabelFirst;
    this.tvLabelSecond = tvLabelSecond;
    this.roundButton = roundButton;
    this.tvSelector = tvSelector;
    this.tvLabelThird = tvLabelThird;
    this.priceTextSecond = priceTextSecond;
  }

  @NonNull
  public static MemberDepositWithdrawalChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so the caller must add getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemberDepositWithdrawalChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemberDepositWithdrawalChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MemberDepositWithdrawalChartBinding>inflateInternal(inflater, R.layout.member_deposit_withdrawal_chart, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MemberDepositWithdrawalChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment.
    return ViewDataBinding.<MemberDepositWithdrawalChartBinding>inflateInternal(inflater, R.layout.member_deposit_withdrawal_chart, null, false, component);
  }

  public static MemberDepositWithdrawalChartBinding bind(@NonNull View view) {
    // The default component is null unless one was set through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemberDepositWithdrawalChartBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id makes the data binding mapper create the binding for this layout, which is why
    // the downcast holds.
    return (MemberDepositWithdrawalChartBinding)bind(component, view, R.layout.member_deposit_withdrawal_chart);
  }
}
