/*
 * Gives typed access to the five radio buttons of the drawing-tool bar and the static ways to
 * build the binding. The inflate overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones. Those inflate trade_export_view_chart_diy_tools_new through
 * inflateInternal. bind wraps a view that was already inflated from that layout, and the binding's
 * fields are filled through the protected constructor.
 */
package com.selveria.componenttrade_export.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.RadioButton;
import com.selveria.componenttrade_export.R;

/**
 * Binding for the chart drawing tool bar: five tool buttons.
 */
public abstract class TradeExportViewChartDiyToolsNewBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbOne;

  @NonNull
  public final RadioButton rbTwo;

  @NonNull
  public final RadioButton rbThree;

  @NonNull
  public final RadioButton rbFour;

  @NonNull
  public final RadioButton rbFive;

  /**
   * _localFieldCount is the number of observed fields; the Impl subclass passes 0.
   */
  protected TradeExportViewChartDiyToolsNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbOne,
      RadioButton rbTwo,
      RadioButton rbThree,
      RadioButton rbFour,
      RadioButton rbFive) {
    // The super constructor gets the root before the child fields are set, and the fields are
    // final, so a binding keeps these views for as long as it lives.
    super(_bindingComponent, _root, _localFieldCount);
    this.rbOne = rbOne;
    this.rbTwo = rbTwo;
    this.rbThree = rbThree;
    this.rbFour = rbFour;
    this.rbFive = rbFive;
  }

  @NonNull
  public static TradeExportViewChartDiyToolsNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeExportViewChartDiyToolsNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradeExportViewChartDiyToolsNewBinding>inflateInternal(inflater, R.layout.trade_export_view_chart_diy_tools_new, root, attachToRoot, component);
  }

  @NonNull
  public static TradeExportViewChartDiyToolsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeExportViewChartDiyToolsNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the root comes back detached, so the caller must add it to a
    // parent.
    return ViewDataBinding.<TradeExportViewChartDiyToolsNewBinding>inflateInternal(inflater, R.layout.trade_export_view_chart_diy_tools_new, null, false, component);
  }

  public static TradeExportViewChartDiyToolsNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeExportViewChartDiyToolsNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view against this layout's id, then casts the result to this type.
    return (TradeExportViewChartDiyToolsNewBinding)bind(component, view, R.layout.trade_export_view_chart_diy_tools_new);
  }
}
