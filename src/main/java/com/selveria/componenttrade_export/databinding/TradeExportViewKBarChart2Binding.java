/*
 * Holds the sub-chart layout's views: the root LinearLayout, the frame around the chart, the chart
 * and the index-name text. inflate never lets the inflater attach the view. It adds the root to
 * the parent itself when asked, then passes the root to bind. bind looks up each child by id in a
 * fixed order and builds the binding only when all three are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.selveria.componenttrade_export.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.selveria.componenttrade_export.kchart.KCombinedChart;
import com.selveria.componenttrade_export.R;

/**
 * View binding for a sub chart: the chart inside its padded container, with the index name over it.
 */
public final class TradeExportViewKBarChart2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout chartContainer;

  @NonNull
  public final KCombinedChart combinedChart;

  @NonNull
  public final TextView tvIndexName;

  private TradeExportViewKBarChart2Binding(@NonNull LinearLayout rootView, @NonNull FrameLayout chartContainer, @NonNull KCombinedChart combinedChart,
      @NonNull TextView tvIndexName) {
    this.rootView = rootView;
    this.chartContainer = chartContainer;
    this.combinedChart = combinedChart;
    this.tvIndexName = tvIndexName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeExportViewKBarChart2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeExportViewKBarChart2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attach set to false, the returned view is the layout's root rather than the parent,
    // which is what bind needs. If attachToParent is true, parent must not be null, or addView
    // throws.
    View root = inflater.inflate(R.layout.trade_export_view_k_bar_chart2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeExportViewKBarChart2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break, id is the one that was not
    // found. For example, a layout without combined_chart breaks there, and the message names
    // combined_chart.
    missingId: {
      id = R.id.chart_container;
      FrameLayout chartContainer = ViewBindings.findChildViewById(rootView, id);
      if (chartContainer == null) {
        break missingId;
      }

      id = R.id.combined_chart;
      KCombinedChart combinedChart = ViewBindings.findChildViewById(rootView, id);
      if (combinedChart == null) {
        break missingId;
      }

      id = R.id.tv_index_name;
      TextView tvIndexName = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout.
      return new TradeExportViewKBarChart2Binding((LinearLayout) rootView, chartContainer, combinedChart, tvIndexName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
