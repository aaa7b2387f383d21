/*
 * Declares the typed view references for trade_pop_history_detail and the static entry points that
 * inflate that layout or attach to an already inflated tree. Each inflate and bind overload
 * without a component argument forwards to its deprecated twin, passing
 * DataBindingUtil.getDefaultComponent(). Those twins call ViewDataBinding's helpers with
 * R.layout.trade_pop_history_detail, so the data binding library picks the concrete subclass. The
 * fields are final and are set once in the protected constructor, in the same order as its
 * parameters.
 */
package com.selveria.componenttrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import com.selveria.basic.ui.widget.recyclerview.MaxHeightRecyclerView;
import com.selveria.componenttrade.R;

/**
 * Binding for the history position detail pop: position figures and its deal list.
 */
public abstract class TradePopHistoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTicket;

  @NonNull
  public final TextView tvVolume;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvSl;

  @NonNull
  public final TextView tvTp;

  @NonNull
  public final TextView tvSwap;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvDeals;

  /**
   * The only field that is not a TextView. This class sets no adapter or layout manager on it, so
   * the caller must attach them before rows can appear.
   */
  @NonNull
  public final MaxHeightRecyclerView rvDetail;

  /**
   * The view arguments must follow the field order exactly. Swapping two TextView arguments still
   * compiles but points each field at the other's view. _localFieldCount goes straight to
   * ViewDataBinding, which uses it to size its observable-listener slots.
   */
  protected TradePopHistoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSymbol,
      TextView tvType,
      TextView tvTicket,
      TextView tvVolume,
      TextView tvPrice,
      TextView tvChange,
      TextView tvSl,
      TextView tvTp,
      TextView tvSwap,
      TextView tvCommission,
      TextView tvProfit,
      TextView tvTime,
      TextView tvDeals,
      MaxHeightRecyclerView rvDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSymbol = tvSymbol;
    this.tvType = tvType;
    this.tvTicket = tvTicket;
    this.tvVolume = tvVolume;
    this.tvPrice = tvPrice;
    this.tvChange = tvChange;
    this.tvSl = tvSl;
    this.tvTp = tvTp;
    this.tvSwap = tvSwap;
    this.tvCommission = tvCommission;
    this.tvProfit = tvProfit;
    this.tvTime = tvTime;
    this.tvDeals = tvDeals;
    this.rvDetail = rvDetail;
  }

  @NonNull
  public static TradePopHistoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradePopHistoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root supplies only layout params, and the caller must add the
    // returned binding's root view itself.
    return ViewDataBinding.<TradePopHistoryDetailBinding>inflateInternal(inflater, R.layout.trade_pop_history_detail, root, attachToRoot, component);
  }

  @NonNull
  public static TradePopHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradePopHistoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container until it is
    // added to one.
    return ViewDataBinding.<TradePopHistoryDetailBinding>inflateInternal(inflater, R.layout.trade_pop_history_detail, null, false, component);
  }

  public static TradePopHistoryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradePopHistoryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from trade_pop_history_detail.
    // The cast relies on that layout id, so the view must be that layout's root.
    return (TradePopHistoryDetailBinding)bind(component, view, R.layout.trade_pop_history_detail);
  }
}
