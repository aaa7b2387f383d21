/*
 * Exposes the views of the member_chart_volume layout as typed final fields and offers static ways
 * to get a binding for it, either by inflating the layout or by binding a view already inflated
 * from it. The inflate and bind overloads without a component add DataBindingUtil's default
 * component and forward to the deprecated overloads. Those call ViewDataBinding.inflateInternal or
 * bind with R.layout.member_chart_volume. A concrete subclass supplies the view instances through
 * the protected constructor, so the fields are set once and stay fixed for the life of the
 * binding.
 */
package com.selveria.componentmember.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.basic.ui.widget.textview.PriceTextView;
import com.selveria.componentmember.R;
import com.selveria.componentmember_export.widget.ComChartStatusView;
import com.selveria.componenttrade_export.ui.chart.CustomFollowProfitBarChart;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class MemberChartVolumeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageIcon;

  @NonNull
  public final CheckBox cbTotal;

  @NonNull
  public final CustomFollowProfitBarChart chart;

  @NonNull
  public final ComChartStatusView chartStatusView;

  @NonNull
  public final DividerLine divider;

  @NonNull
  public final QMUIRoundButton tvSelectorTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final PriceTextView tvToday;

  @NonNull
  public final PriceTextView tvTotal;

  /**
   * Views after _localFieldCount are matched by position, not by type. tvToday and tvTotal are
   * both PriceTextView, so swapping them would still compile and would store the wrong view in
   * each field.
   */
  protected MemberChartVolumeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageIcon, CheckBox cbTotal, CustomFollowProfitBarChart chart,
      ComChartStatusView chartStatusView, DividerLine divider, QMUIRoundButton tvSelectorTime,
      TextView tvTitle, PriceTextView tvToday, PriceTextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIcon = imageIcon;
    this.cbTotal = cbTotal;
    this.chart = chart;
    this.chartStatusView = chartStatusView;
    this.divider = divider;
    this.tvSelectorTime = tvSelectorTime;
    this.tvTitle = tvTitle;
    this.tvToday = tvToday;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static MemberChartVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself, and no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemberChartVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params for the inflated view. When it
    // is true, the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemberChartVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MemberChartVolumeBinding>inflateInternal(inflater, R.layout.member_chart_volume, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MemberChartVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MemberChartVolumeBinding>inflateInternal(inflater, R.layout.member_chart_volume, null, false, component);
  }

  public static MemberChartVolumeBinding bind(@NonNull View view) {
    // The default component is null unless one was set through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemberChartVolumeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here decides which binding class the data binding mapper creates, which
    // is why the downcast to this type holds.
    return (MemberChartVolumeBinding)bind(component, view, R.layout.member_chart_volume);
  }
}
