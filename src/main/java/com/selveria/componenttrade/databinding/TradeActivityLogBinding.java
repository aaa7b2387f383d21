/*
 * Exposes two TextViews, a SwipeRefreshLayoutFix and a RecyclerView of trade_activity_log, with
 * static methods to inflate the layout or wrap a view inflated from it. The inflate overloads lead
 * to ViewDataBinding.inflateInternal and the bind overloads to ViewDataBinding.bind, all with
 * R.layout.trade_activity_log. The forms without a component fall back to
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;
import com.selveria.componenttrade.ui.widget.SwipeRefreshLayoutFix;
import com.selveria.componenttrade.R;

/**
 * Binding for the trading journal: period selector, result count and the list.
 */
public abstract class TradeActivityLogBinding extends ViewDataBinding {
  /**
   * tvSelectorTime and tvResults fill slots 1 and 2 and are typed TextView.
   */
  @NonNull
  public final TextView tvSelectorTime;

  @NonNull
  public final TextView tvResults;

  /**
   * refreshLayout is the SwipeRefreshLayoutFix at slot 3; recyclerView is a separate field at slot
   * 4.
   */
  @NonNull
  public final SwipeRefreshLayoutFix refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Parameters follow the declaration order of the four fields; the two TextViews share a type, so
   * swapping them would still compile.
   */
  protected TradeActivityLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSelectorTime,
      TextView tvResults,
      SwipeRefreshLayoutFix refreshLayout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSelectorTime = tvSelectorTime;
    this.tvResults = tvResults;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static TradeActivityLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeActivityLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradeActivityLogBinding>inflateInternal(inflater, R.layout.trade_activity_log, root, attachToRoot, component);
  }

  @NonNull
  public static TradeActivityLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeActivityLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TradeActivityLogBinding>inflateInternal(inflater, R.layout.trade_activity_log, null, false, component);
  }

  /**
   * Binds a view already inflated from trade_activity_log, using the default component.
   */
  public static TradeActivityLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeActivityLogBinding bind(@NonNull View view, @Nullable Object component) {
    return (TradeActivityLogBinding)bind(component, view, R.layout.trade_activity_log);
  }
}
