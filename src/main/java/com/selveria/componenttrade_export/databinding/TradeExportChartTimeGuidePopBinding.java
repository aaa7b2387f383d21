/*
 * Gives typed, non-null access to the container and nine text views of
 * trade_export_chart_time_guide_pop, plus static factories. The inflate overloads inflate that
 * layout through ViewDataBinding, and the module mapper supplies
 * TradeExportChartTimeGuidePopBindingImpl for it. bind wraps a view that is already inflated.
 */
package com.selveria.componenttrade_export.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import com.selveria.componenttrade_export.R;

/**
 * Binding for the chart period pop: one text per period inside llTime.
 */
public abstract class TradeExportChartTimeGuidePopBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvTimeM1;

  @NonNull
  public final TextView tvTimeM5;

  @NonNull
  public final TextView tvTimeM15;

  @NonNull
  public final TextView tvTimeM30;

  @NonNull
  public final TextView tvTime1h;

  @NonNull
  public final TextView tvTime4h;

  @NonNull
  public final TextView tvTime1d;

  @NonNull
  public final TextView tvTime1w;

  @NonNull
  public final TextView tvTimeMo;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the Impl passes
   * 0. Each view argument is stored as given.
   */
  protected TradeExportChartTimeGuidePopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTime,
      TextView tvTimeM1,
      TextView tvTimeM5,
      TextView tvTimeM15,
      TextView tvTimeM30,
      TextView tvTime1h,
      TextView tvTime4h,
      TextView tvTime1d,
      TextView tvTime1w,
      TextView tvTimeMo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTime = llTime;
    this.tvTimeM1 = tvTimeM1;
    this.tvTimeM5 = tvTimeM5;
    this.tvTimeM15 = tvTimeM15;
    this.tvTimeM30 = tvTimeM30;
    this.tvTime1h = tvTime1h;
    this.tvTime4h = tvTime4h;
    this.tvTime1d = tvTime1d;
    this.tvTime1w = tvTime1w;
    this.tvTimeMo = tvTimeMo;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflated root is added to
   * root, as with LayoutInflater.
   */
  @NonNull
  public static TradeExportChartTimeGuidePopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same inflation with an explicit component, which may be null.
   */
  @NonNull
  @Deprecated
  public static TradeExportChartTimeGuidePopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradeExportChartTimeGuidePopBinding>inflateInternal(inflater, R.layout.trade_export_chart_time_guide_pop, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must add the binding's root view to a view tree
   * itself.
   */
  @NonNull
  public static TradeExportChartTimeGuidePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeExportChartTimeGuidePopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TradeExportChartTimeGuidePopBinding>inflateInternal(inflater, R.layout.trade_export_chart_time_guide_pop, null, false, component);
  }

  /**
   * bind goes through the module mapper, which throws when the view lacks the tag written for this
   * layout.
   */
  public static TradeExportChartTimeGuidePopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeExportChartTimeGuidePopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper returns TradeExportChartTimeGuidePopBindingImpl for this
    // layout id.
    return (TradeExportChartTimeGuidePopBinding)bind(component, view, R.layout.trade_export_chart_time_guide_pop);
  }
}
