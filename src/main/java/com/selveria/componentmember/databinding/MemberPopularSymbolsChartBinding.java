/*
 * Gives typed access to the member_popular_symbols_chart layout, whose views include an
 * MPAndroidChart PieChart, a RecyclerView, a QMUIRoundButton, a ComChartStatusView, two ImageViews
 * and a title TextView. The static inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or the base bind with this layout id, and use DataBindingUtil's
 * default component when none is passed. Subclasses supply all seven views through the protected
 * constructor, which stores each argument in the field of the same position.
 */
package com.selveria.componentmember.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.github.mikephil.charting.charts.PieChart;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.selveria.componentmember.R;
import com.selveria.componentmember_export.widget.ComChartStatusView;

public abstract class MemberPopularSymbolsChartBinding extends ViewDataBinding {
  /**
   * The chart view from the com.github.mikephil.charting library, held as its concrete PieChart
   * type so callers can set pie data directly.
   */
  @NonNull
  public final PieChart chartPie;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivTitleTips;

  @NonNull
  public final RecyclerView recyclerBalance;

  @NonNull
  public final ComChartStatusView stateView;

  /**
   * Typed as a QMUIRoundButton despite its tv prefix, so callers get button methods rather than
   * only TextView ones.
   */
  @NonNull
  public final QMUIRoundButton tvSelectorTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Seven views are stored in argument order, so a subclass must pass them as chartPie, ivNext,
   * ivTitleTips, recyclerBalance, stateView, tvSelectorTime, tvTitle.
   */
  protected MemberPopularSymbolsChartBinding(Object _bindingComponent, View _root, int _localFieldCount, PieChart chartPie, ImageView ivNext, ImageView ivTitleTips, RecyclerView recyclerBalance, ComChartStatusView stateView, QMUIRoundButton tvSelectorTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartPie = chartPie;
    this.ivNext = ivNext;
    this.ivTitleTips = ivTitleTips;
    this.recyclerBalance = recyclerBalance;
    this.stateView = stateView;
    this.tvSelectorTime = tvSelectorTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MemberPopularSymbolsChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, but the overload above relies on it, so changes here affect both inflate paths.
   */
  @NonNull
  @Deprecated
  public static MemberPopularSymbolsChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates member_popular_symbols_chart into root, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<MemberPopularSymbolsChartBinding>inflateInternal(inflater, R.layout.member_popular_symbols_chart, root, attachToRoot, component);
  }

  @NonNull
  public static MemberPopularSymbolsChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemberPopularSymbolsChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the caller places the returned view.
    return ViewDataBinding.<MemberPopularSymbolsChartBinding>inflateInternal(inflater, R.layout.member_popular_symbols_chart, null, false, component);
  }

  public static MemberPopularSymbolsChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemberPopularSymbolsChartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of member_popular_symbols_chart, because the base
    // bind builds the binding for that layout id.
    return (MemberPopularSymbolsChartBinding)bind(component, view, R.layout.member_popular_symbols_chart);
  }
}
