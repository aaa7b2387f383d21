/*
 * Holds typed references to the seventeen views of the member_bar_pie_chart layout. These are a
 * bar chart and a pie chart, each with its own status view, left and right label and value texts,
 * a time selector, a title with tips and next icons, two divider lines, a check box and a list.
 * The plain inflate and bind overloads add the default binding component and call the deprecated
 * overloads, which pass this layout id to the data-binding base class. Whatever concrete subclass
 * the base class creates fills every field through the protected constructor, so callers read
 * views from these fields instead of looking them up by id.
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
import com.selveria.componenttrade_export.ui.chart.CustomFollowProfitBarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Abstract, so only a subclass that has already mapped the inflated views can supply them; each
 * field is final and assigned exactly once in the constructor.
 */
public abstract class MemberBarPieChartBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final CheckBox cbTotal;

  @NonNull
  public final CustomFollowProfitBarChart chart;

  @NonNull
  public final ComChartStatusView chartNoData;

  @NonNull
  public final PieChart chartPie;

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
  public final RecyclerView recycler;

  @NonNull
  public final AppCompatTextView tvLeft;

  @NonNull
  public final PriceTextView tvLeftValue;

  @NonNull
  public final AppCompatTextView tvRight;

  @NonNull
  public final PriceTextView tvRightValue;

  @NonNull
  public final QMUIRoundButton tvSelectorTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes each view already cast by the subclass, in exactly this parameter order. Some neighbours
   * share a type, such as divider and line or chartNoData and pieNoData, so swapping them would
   * still compile but wire the wrong view to a field.
   */
  protected MemberBarPieChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, CheckBox cbTotal, CustomFollowProfitBarChart chart,
      ComChartStatusView chartNoData, PieChart chartPie, DividerLine divider, ImageView ivNext,
      ImageView ivTitleTips, DividerLine line, ComChartStatusView pieNoData, RecyclerView recycler,
      AppCompatTextView tvLeft, PriceTextView tvLeftValue, AppCompatTextView tvRight,
      PriceTextView tvRightValue, QMUIRoundButton tvSelectorTime, TextView tvTitle) {
    // The base class is set up before any field is assigned; _localFieldCount tells it how many
    // observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.cbTotal = cbTotal;
    this.chart = chart;
    this.chartNoData = chartNoData;
    this.chartPie = chartPie;
    this.divider = divider;
    this.ivNext = ivNext;
    this.ivTitleTips = ivTitleTips;
    this.line = line;
    this.pieNoData = pieNoData;
    this.recycler = recycler;
    this.tvLeft = tvLeft;
    this.tvLeftValue = tvLeftValue;
    this.tvRight = tvRight;
    this.tvRightValue = tvRightValue;
    this.tvSelectorTime = tvSelectorTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates with no parent container, so the layout's root gets no layout params from a parent.
   */
  @NonNull
  public static MemberBarPieChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout params and the caller must add the view itself.
   */
  @NonNull
  public static MemberBarPieChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemberBarPieChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here; inflateInternal inflates member_bar_pie_chart through the
    // data-binding library and returns the binding for it, typed by the generic argument.
    return ViewDataBinding.<MemberBarPieChartBinding>inflateInternal(inflater, R.layout.member_bar_pie_chart, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MemberBarPieChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<MemberBarPieChartBinding>inflateInternal(inflater, R.layout.member_bar_pie_chart, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static MemberBarPieChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemberBarPieChartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from member_bar_pie_chart, since the base bind looks
    // up the binding for that layout id.
    return (MemberBarPieChartBinding)bind(component, view, R.layout.member_bar_pie_chart);
  }
}
