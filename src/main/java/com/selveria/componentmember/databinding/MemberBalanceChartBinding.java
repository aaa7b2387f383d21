/*
 * Declares the eighteen view references for the balance chart layout: a combined chart and a pie
 * chart, each with a status view, checkboxes, value labels, a list and header controls. It also
 * declares the static inflate and bind entry points for layout member_balance_chart. Each overload
 * without a component fills in DataBindingUtil's default component and delegates to the overload
 * that takes one. A concrete subclass passes the inflated views to the protected constructor,
 * which stores them in final fields in declaration order.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.basic.ui.widget.textview.PriceTextView;
import com.selveria.componentmember.R;
import com.selveria.componentmember_export.widget.ComChartStatusView;
import com.selveria.componenttrade_export.ui.chart.FMCustomCombinedMarkerChart;
import com.github.mikephil.charting.charts.PieChart;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class MemberBalanceChartBinding extends ViewDataBinding {

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final CheckBox cbBalance;

  @NonNull
  public final CheckBox cbEquity;

  @NonNull
  public final FMCustomCombinedMarkerChart chart;

  @NonNull
  public final PieChart chartPie;

  /**
   * Shares its type with pieNoData, so the two can only be told apart by their position in the
   * constructor.
   */
  @NonNull
  public final ComChartStatusView csvNoData;

  /**
   * Shares its type, DividerLine, with line.
   */
  @NonNull
  public final DividerLine divider;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivTitleTips;

  @NonNull
  public final DividerLine line;

  @NonNull
  public final ComChartStatusView pieNoData;

  @NonNull
  public final RecyclerView recyclerBalance;

  @NonNull
  public final AppCompatTextView tvBalance;

  /**
   * Shares its type, PriceTextView, with tvEquityValue.
   */
  @NonNull
  public final PriceTextView tvBalanceValue;

  @NonNull
  public final AppCompatTextView tvEquity;

  @NonNull
  public final PriceTextView tvEquityValue;

  @NonNull
  public final QMUIRoundButton tvSelectorTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order matches the field order. Several types repeat: two CheckBoxes, two
   * ComChartStatusViews, two DividerLines, two ImageViews, two PriceTextViews and two
   * AppCompatTextViews. A subclass that swaps a same-typed pair compiles but wires the wrong view
   * to the field.
   */
  protected MemberBalanceChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, CheckBox cbBalance, CheckBox cbEquity, FMCustomCombinedMarkerChart chart,
      PieChart chartPie, ComChartStatusView csvNoData, DividerLine divider, ImageView ivNext,
      ImageView ivTitleTips, DividerLine line, ComChartStatusView pieNoData,
      RecyclerView recyclerBalance, AppCompatTextView tvBalance, PriceTextView tvBalanceValue,
      AppCompatTextView tvEquity, PriceTextView tvEquityValue, QMUIRoundButton tvSelectorTime,
      TextView tvTitle) {
    // The local field count goes to ViewDataBinding unchanged. The remaining assignments only
    // store references.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.cbBalance = cbBalance;
    this.cbEquity = cbEquity;
    this.chart = chart;
    this.chartPie = chartPie;
    this.csvNoData = csvNoData;
    this.divider = divider;
    this.ivNext = ivNext;
    this.ivTitleTips = ivTitleTips;
    this.line = line;
    this.pieNoData = pieNoData;
    this.recyclerBalance = recyclerBalance;
    this.tvBalance = tvBalance;
    this.tvBalanceValue = tvBalanceValue;
    this.tvEquity = tvEquity;
    this.tvEquityValue = tvEquityValue;
    this.tvSelectorTime = tvSelectorTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MemberBalanceChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberBalanceChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and returns the root unattached.
    return ViewDataBinding.<MemberBalanceChartBinding>inflateInternal(inflater, R.layout.member_balance_chart, null, false, component);
  }

  @NonNull
  public static MemberBalanceChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberBalanceChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards the parent and attach choice to ViewDataBinding.inflateInternal for this layout id.
    return ViewDataBinding.<MemberBalanceChartBinding>inflateInternal(inflater, R.layout.member_balance_chart, root, attachToRoot, component);
  }

  public static MemberBalanceChartBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemberBalanceChartBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding ViewDataBinding returns for this view and layout id. A binding of
    // another type makes the cast throw ClassCastException.
    return (MemberBalanceChartBinding)bind(component, view, R.layout.member_balance_chart);
  }
}
