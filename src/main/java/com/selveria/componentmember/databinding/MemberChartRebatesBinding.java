/*
 * Holds typed references to the twelve views of the member_chart_rebates layout. These are a bar
 * chart with a status view, a total check box, currency and time selector buttons, a title with a
 * next icon, and two label and price pairs separated by a barrier. The plain inflate and bind
 * overloads add the default binding component and call the deprecated overloads, which pass this
 * layout id to the base class. Each field is assigned once through the protected constructor.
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

import com.selveria.basic.ui.widget.textview.PriceTextView;
import com.selveria.componentmember.R;
import com.selveria.componentmember_export.widget.ComChartStatusView;
import com.selveria.componenttrade_export.ui.chart.CustomFollowProfitBarChart;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Fields are final and marked non-null; a subclass supplies every view through the constructor.
 */
public abstract class MemberChartRebatesBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final CheckBox cbTotal;

  @NonNull
  public final CustomFollowProfitBarChart chart;

  @NonNull
  public final ComChartStatusView csvNoData;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final QMUIRoundButton tvSelectorCurrency;

  @NonNull
  public final QMUIRoundButton tvSelectorTime;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final PriceTextView tvTimeValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView tvToday;

  @NonNull
  public final PriceTextView tvTodayValue;

  /**
   * Parameter order must match the field order. Same-typed pairs such as tvSelectorCurrency and
   * tvSelectorTime, tvTime and tvToday, or tvTimeValue and tvTodayValue would compile if swapped
   * but bind the wrong view.
   */
  protected MemberChartRebatesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, CheckBox cbTotal, CustomFollowProfitBarChart chart,
      ComChartStatusView csvNoData, ImageView ivNext, QMUIRoundButton tvSelectorCurrency,
      QMUIRoundButton tvSelectorTime, AppCompatTextView tvTime, PriceTextView tvTimeValue,
      TextView tvTitle, AppCompatTextView tvToday, PriceTextView tvTodayValue) {
    // The base class is initialised before the fields; _localFieldCount is how many observable
    // fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.cbTotal = cbTotal;
    this.chart = chart;
    this.csvNoData = csvNoData;
    this.ivNext = ivNext;
    this.tvSelectorCurrency = tvSelectorCurrency;
    this.tvSelectorTime = tvSelectorTime;
    this.tvTime = tvTime;
    this.tvTimeValue = tvTimeValue;
    this.tvTitle = tvTitle;
    this.tvToday = tvToday;
    this.tvTodayValue = tvTodayValue;
  }

  /**
   * Inflates with no parent, so no container layout params are applied to the root.
   */
  @NonNull
  public static MemberChartRebatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the layout is added to root; with false, root only supplies layout
   * params.
   */
  @NonNull
  public static MemberChartRebatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemberChartRebatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here, inflating member_chart_rebates through the data-binding
    // library.
    return ViewDataBinding.<MemberChartRebatesBinding>inflateInternal(inflater, R.layout.member_chart_rebates, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MemberChartRebatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<MemberChartRebatesBinding>inflateInternal(inflater, R.layout.member_chart_rebates, null, false, component);
  }

  /**
   * Binds an existing view inflated from this layout instead of inflating a new one.
   */
  public static MemberChartRebatesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemberChartRebatesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view came from member_chart_rebates, the layout id given to
    // the base bind.
    return (MemberChartRebatesBinding)bind(component, view, R.layout.member_chart_rebates);
  }
}
