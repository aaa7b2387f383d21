/*
 * Exposes the RecyclerView and the SwipeRefreshLayoutFix of trade_activity_history_order, and
 * supplies static methods to inflate that layout or bind an already inflated view. All inflate
 * overloads end in ViewDataBinding.inflateInternal and both bind overloads end in
 * ViewDataBinding.bind, each with R.layout.trade_activity_history_order. The overloads that omit a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.selveria.componenttrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;
import com.selveria.componenttrade.ui.widget.SwipeRefreshLayoutFix;
import com.selveria.componenttrade.R;

/**
 * Binding for the history page: pull-to-refresh around the history list.
 */
public abstract class TradeActivityHistoryOrderBinding extends ViewDataBinding {
  /**
   * Final reference to the RecyclerView that the subclass takes from slot 1.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Final reference typed as SwipeRefreshLayoutFix; the subclass's cast fails if the layout's view
   * with that id has another type.
   */
  @NonNull
  public final SwipeRefreshLayoutFix swipeRefreshLayout;

  /**
   * The two views arrive in this order, and the subclass's cast list must follow it.
   */
  protected TradeActivityHistoryOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      SwipeRefreshLayoutFix swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * attachToRoot true adds the new tree to root; false leaves it detached, with root used only for
   * layout parameters.
   */
  @NonNull
  public static TradeActivityHistoryOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeActivityHistoryOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradeActivityHistoryOrderBinding>inflateInternal(inflater, R.layout.trade_activity_history_order, root, attachToRoot, component);
  }

  @NonNull
  public static TradeActivityHistoryOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeActivityHistoryOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TradeActivityHistoryOrderBinding>inflateInternal(inflater, R.layout.trade_activity_history_order, null, false, component);
  }

  public static TradeActivityHistoryOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeActivityHistoryOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (TradeActivityHistoryOrderBinding)bind(component, view, R.layout.trade_activity_history_order);
  }
}
