/*
 * Holds typed references to the views of the social_chart_performance layout and gives static
 * factories that inflate that layout or attach to a view already inflated from it. The overloads
 * without a component argument supply DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those call inflateInternal or bind with the layout id and cast the result
 * to this type, so the layout must resolve to a binding of this class. The constructor only stores
 * the views it receives. Which view ends up in which field depends entirely on the argument order
 * the caller uses.
 */
package com.selveria.componentsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.componentsocial.R;
import com.selveria.componenttrade_export.ui.chart.CustomFollowProfitBarChart;

public abstract class SocialChartPerformanceBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSubscriber;

  @NonNull
  public final CheckBox cbTotal;

  @NonNull
  public final CustomFollowProfitBarChart chart;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final DividerLine divider;

  @NonNull
  public final DividerLine lineTop;

  @NonNull
  public final TextView tvLoss;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvSelectorTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Hands the component, root and count of observable fields to the base class, then stores each
   * view as given, with no null check.
   */
  protected SocialChartPerformanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSubscriber, CheckBox cbTotal, CustomFollowProfitBarChart chart, TextView tvNoData, DividerLine divider,
      DividerLine lineTop, TextView tvLoss, TextView tvProfit, TextView tvSelectorTime,
      TextView tvTitle) {
      super(_bindingComponent, _root, _localFieldCount);
    this.cbSubscriber = cbSubscriber;
    this.cbTotal = cbTotal;
    this.chart = chart;
    this.tvNoData = tvNoData;
    this.divider = divider;
    this.lineTop = lineTop;
    this.tvLoss = tvLoss;
    this.tvProfit = tvProfit;
    this.tvSelectorTime = tvSelectorTime;
    this.tvTitle = tvTitle;
  }

  public static SocialChartPerformanceBinding bindView(@NonNull View root) {
    // The root must come from social_chart_performance. The cast in the overload below assumes
    // that the binding found for this layout id is of this type.
    return bindView(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialChartPerformanceBinding bindView(@NonNull View root,
      @Nullable Object bindingComponent) {
    return (SocialChartPerformanceBinding)bind(bindingComponent, root, R.layout.social_chart_performance);
  }

  @NonNull
  public static SocialChartPerformanceBinding inflateView(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with a null parent and does not attach.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SocialChartPerformanceBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated tree is added to root. With a null root there is
    // nothing to attach to.
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SocialChartPerformanceBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Both the non-deprecated three-argument overload and bindView's siblings route through these
    // deprecated methods, so callers reach them either way.
    return (SocialChartPerformanceBinding)inflateInternal(inflater, R.layout.social_chart_performance, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static SocialChartPerformanceBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the returned binding's root is not attached to
    // any container.
    return (SocialChartPerformanceBinding)inflateInternal(inflater, R.layout.social_chart_performance, null, false, bindingComponent);
  }
}
