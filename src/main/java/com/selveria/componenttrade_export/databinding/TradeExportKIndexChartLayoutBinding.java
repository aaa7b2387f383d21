/*
 * Gives typed access to the views of the trade_export_k_index_chart_layout layout. It has a
 * LinearLayout root holding three chart views and an empty-state area made of a layout, an image,
 * a title, a refresh text and a refresh Group. inflate builds the tree and calls bind, which looks
 * up all eight children by id in a fixed order and returns one binding, or throws naming the first
 * id it could not find. Callers then reach the charts and empty-state views through the public
 * fields.
 */
package com.selveria.componenttrade_export.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selveria.componenttrade_export.R;
import com.selveria.componenttrade_export.kchart.KLineChartMain;
import com.selveria.componenttrade_export.kchart.KMacdChart;
import com.selveria.componenttrade_export.kchart.KRsiChart;

public final class TradeExportKIndexChartLayoutBinding implements ViewBinding {
  /**
   * Unlike the other fields it is not found by id; bind takes it by casting the root passed in.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ConstraintLayout emptyLayout;

  /**
   * A ConstraintLayout Group: setting its visibility also applies to the views it references.
   */
  @NonNull
  public final Group refreshGroup;

  @NonNull
  public final AppCompatImageView emptyImage;

  @NonNull
  public final KLineChartMain klineChart;

  @NonNull
  public final KMacdChart macdChart;

  @NonNull
  public final KRsiChart rsiChart;

  @NonNull
  public final TextView refreshText;

  @NonNull
  public final TextView emptyTitle;

  private TradeExportKIndexChartLayoutBinding(@NonNull LinearLayout rootLayout,
      @NonNull ConstraintLayout emptyLayout, @NonNull Group refreshGroup,
      @NonNull AppCompatImageView emptyImage, @NonNull KLineChartMain klineChart,
      @NonNull KMacdChart macdChart, @NonNull KRsiChart rsiChart, @NonNull TextView refreshText,
      @NonNull TextView emptyTitle) {
    this.rootLayout = rootLayout;
    this.emptyLayout = emptyLayout;
    this.refreshGroup = refreshGroup;
    this.emptyImage = emptyImage;
    this.klineChart = klineChart;
    this.macdChart = macdChart;
    this.rsiChart = rsiChart;
    this.refreshText = refreshText;
    this.emptyTitle = emptyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static TradeExportKIndexChartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeExportKIndexChartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only lends layout params, then adds the root; parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.trade_export_k_index_chart_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeExportKIndexChartLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run from cl_empty to tv_empty_title and id is set before each one, so if
    // k_chartMR is the first absent view the exception names k_chartMR even when later ones are
    // absent too.
    missingId: {
      id = R.id.cl_empty;
      ConstraintLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.group_of_refresh;
      Group refreshGroup = ViewBindings.findChildViewById(rootView, id);
      if (refreshGroup == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      AppCompatImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.k_chart;
      // Each chart is bound with the type declared here; a view of another class under that id
      // throws ClassCastException instead of the missing-view exception.
      KLineChartMain klineChart = ViewBindings.findChildViewById(rootView, id);
      if (klineChart == null) {
        break missingId;
      }

      id = R.id.k_chartMR;
      KMacdChart macdChart = ViewBindings.findChildViewById(rootView, id);
      if (macdChart == null) {
        break missingId;
      }

      id = R.id.k_chartRsi;
      KRsiChart rsiChart = ViewBindings.findChildViewById(rootView, id);
      if (rsiChart == null) {
        break missingId;
      }

      id = R.id.tv_empty_refresh;
      TextView refreshText = ViewBindings.findChildViewById(rootView, id);
      if (refreshText == null) {
        break missingId;
      }

      id = R.id.tv_empty_title;
      TextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found, so a root that is not a
      // LinearLayout fails with ClassCastException at this point.
      return new TradeExportKIndexChartLayoutBinding((LinearLayout) rootView, emptyLayout,
          refreshGroup, emptyImage, klineChart, macdChart, rsiChart, refreshText, emptyTitle);
    }
    // id holds the failed lookup's id; getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
