/*
 * Holds the views of the main K-line chart layout: the chart, the current price text, the index
 * text, the chart-type and drawing icons, and the chart time text. inflate never lets the inflater
 * attach the view; it adds the root to the parent only when asked, and then binds. bind finds the
 * six children by id one after another and returns only if all of them exist. It builds the
 * binding around the root cast to ConstraintLayout.
 */
package com.selveria.componenttrade_export.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.selveria.componenttrade_export.kchart.KCombinedChart;
import com.selveria.componenttrade_export.R;

/**
 * View binding for the main K-line chart with its OHLC, indicator and period texts and tool icons.
 */
public final class TradeExportViewKBarChartBinding implements ViewBinding {
  /**
   * This field is private and is reached through getRoot, whose return type is narrowed to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KCombinedChart combinedChart;

  @NonNull
  public final TextView currentSymbolPrice;

  @NonNull
  public final TextView indexTop;

  @NonNull
  public final ImageView ivChartType;

  @NonNull
  public final ImageView ivDrawChart;

  @NonNull
  public final TextView tvChartTime;

  private TradeExportViewKBarChartBinding(@NonNull ConstraintLayout rootView, @NonNull KCombinedChart combinedChart, @NonNull TextView currentSymbolPrice, @NonNull TextView indexTop, @NonNull ImageView ivChartType, @NonNull ImageView ivDrawChart, @NonNull TextView tvChartTime) {
    this.rootView = rootView;
    this.combinedChart = combinedChart;
    this.currentSymbolPrice = currentSymbolPrice;
    this.indexTop = indexTop;
    this.ivChartType = ivChartType;
    this.ivDrawChart = ivDrawChart;
    this.tvChartTime = tvChartTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeExportViewKBarChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeExportViewKBarChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.trade_export_view_k_bar_chart, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeExportViewKBarChartBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is left in one of two ways: by returning a full binding, or by breaking
    // at the first child that is missing. After a break, id still holds that child's id; for
    // example, it is iv_draw_chart if the layout has no such view.
    missingId: {
      id = R.id.combined_chart;
      KCombinedChart combinedChart = ViewBindings.findChildViewById(rootView, id);
      if (combinedChart == null) {
        break missingId;
      }

      id = R.id.current_symbol_price;
      TextView currentSymbolPrice = ViewBindings.findChildViewById(rootView, id);
      if (currentSymbolPrice == null) {
        break missingId;
      }

      id = R.id.index_top;
      TextView indexTop = ViewBindings.findChildViewById(rootView, id);
      if (indexTop == null) {
        break missingId;
      }

      id = R.id.iv_chart_type;
      ImageView ivChartType = ViewBindings.findChildViewById(rootView, id);
      if (ivChartType == null) {
        break missingId;
      }

      id = R.id.iv_draw_chart;
      ImageView ivDrawChart = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawChart == null) {
        break missingId;
      }

      id = R.id.tv_chart_time;
      TextView tvChartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChartTime == null) {
        break missingId;
      }

      return new TradeExportViewKBarChartBinding((ConstraintLayout) rootView, combinedChart, currentSymbolPrice, indexTop, ivChartType, ivDrawChart, tvChartTime);
    }
    // getResourceName turns the id into its package:type/name form for the message; an id with no
    // resource makes this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
