/*
 * Gives typed access to the two views of the social_item_feed_signal_chart layout: an open-time
 * label and a SignalLineChartProfitWrapper. The static inflate overloads chain down to
 * inflateInternal with this layout id. The bind overloads hand an existing root to
 * ViewDataBinding.bind. Either way, a concrete subclass supplies the views through the protected
 * constructor.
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
 * Base type for social_item_feed_signal_chart.
 */
public abstract class SocialItemFeedSignalChartBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvOpenTime;

  @NonNull
  public final com.selveria.componentsocial.ui.widget.chart.SignalLineChartProfitWrapper viewChart;

  /**
   * Both views are stored once as final fields. _localFieldCount is passed on to size
   * ViewDataBinding's observer table.
   */
  protected SocialItemFeedSignalChartBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvOpenTime, com.selveria.componentsocial.ui.widget.chart.SignalLineChartProfitWrapper viewChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOpenTime = tvOpenTime;
    this.viewChart = viewChart;
  }

  @NonNull
  public static SocialItemFeedSignalChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SocialItemFeedSignalChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The result comes back as this base type. When attachToRoot is false, root only lends layout
    // parameters.
    return (SocialItemFeedSignalChartBinding) ViewDataBinding.<SocialItemFeedSignalChartBinding>inflateInternal(inflater, R.layout.social_item_feed_signal_chart, root, attachToRoot, component);
  }

  @NonNull
  public static SocialItemFeedSignalChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  public static SocialItemFeedSignalChartBinding bind(@NonNull View view) {
    // Looks up or creates the binding for view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SocialItemFeedSignalChartBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of social_item_feed_signal_chart; the result is cast to this type.
    return (SocialItemFeedSignalChartBinding) ViewDataBinding.bind(component, view, R.layout.social_item_feed_signal_chart);
  }
}
