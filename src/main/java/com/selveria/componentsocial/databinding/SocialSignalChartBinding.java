/*
 * Exposes the price chart, the no-data text and the symbol text of social_signal_chart as final
 * fields, which a subclass fills from views found by id. The inflate overloads narrow down to one
 * that inflates the layout and casts the binding created for it. bind reuses a view that is
 * already inflated. The short overloads default their component to DataBindingUtil's default one.
 */
package com.selveria.componentsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selveria.componentsocial.R;

/**
 * Base type for social_signal_chart.
 */
public abstract class SocialSignalChartBinding extends ViewDataBinding {
  @NonNull
  public final com.selveria.componenttrade_export.ui.chart.FMLineChart chart;

  @NonNull
  public final android.widget.TextView csvNoData;

  @NonNull
  public final android.widget.TextView tvSymbol;

  /**
   * Parameters arrive in the order chart, csvNoData, tvSymbol. csvNoData and tvSymbol share the
   * TextView type, so swapping them would still compile.
   */
  protected SocialSignalChartBinding(Object _bindingComponent, View _root, int _localFieldCount, com.selveria.componenttrade_export.ui.chart.FMLineChart chart, android.widget.TextView csvNoData, android.widget.TextView tvSymbol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.csvNoData = csvNoData;
    this.tvSymbol = tvSymbol;
  }

  @NonNull
  public static SocialSignalChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SocialSignalChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (SocialSignalChartBinding) ViewDataBinding.<SocialSignalChartBinding>inflateInternal(inflater, R.layout.social_signal_chart, root, attachToRoot, component);
  }

  @NonNull
  public static SocialSignalChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent; the caller adds it where needed.
    return inflate(inflater, null, false);
  }

  public static SocialSignalChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SocialSignalChartBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of social_signal_chart; the result is cast to this type.
    return (SocialSignalChartBinding) ViewDataBinding.bind(component, view, R.layout.social_signal_chart);
  }
}
