/*
 * Holds typed references to four views of the trade_activity_swap_free_detail layout: the
 * ConstraintLayout, a RecyclerView, a SwipeRefreshLayout and a HeaderView. Callers get an instance
 * from a static inflate method, which inflates the layout, or from bind, which wraps a view
 * already inflated from it. Either way ViewDataBinding creates the concrete subclass, which passes
 * the views to the constructor once, and the final fields never change afterward.
 */
package com.selveria.componenttrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selveria.basic.ui.widget.HeaderView;
import com.selveria.componenttrade.R;

public abstract class TradeActivitySwapFreeDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Filled from the view with id recyclerview (slot 3 in the Impl).
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Filled from the view with id tv_title, which the Impl casts to HeaderView.
   */
  @NonNull
  public final HeaderView headerView;

  /**
   * Views are assigned in parameter order, so a subclass must pass them in exactly this sequence.
   * Two same-typed arguments in the wrong order would bind the wrong views without any error.
   */
  protected TradeActivitySwapFreeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout, HeaderView headerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.headerView = headerView;
  }

  @NonNull
  public static TradeActivitySwapFreeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TradeActivitySwapFreeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component. attachToParent decides whether the root is added to
    // parent or parent only supplies layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradeActivitySwapFreeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.trade_activity_swap_free_detail and returns the binding created for it.
    return ViewDataBinding.<TradeActivitySwapFreeDetailBinding>inflateInternal(inflater, R.layout.trade_activity_swap_free_detail, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static TradeActivitySwapFreeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach leaves the root detached for the caller to add.
    return ViewDataBinding.<TradeActivitySwapFreeDetailBinding>inflateInternal(inflater, R.layout.trade_activity_swap_free_detail, null, false, component);
  }

  public static TradeActivitySwapFreeDetailBinding bind(@NonNull View view) {
    // Wraps an existing view; that view must have been inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeActivitySwapFreeDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id, and the cast assumes that lookup yields this type.
    return (TradeActivitySwapFreeDetailBinding)bind(component, view, R.layout.trade_activity_swap_free_detail);
  }
}
