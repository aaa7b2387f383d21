/*
 * Holds typed references to the seven views of the trade_fragment_position_order layout and gives
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each overload without a binding component passes DataBindingUtil's default component to its
 * sibling, so every path ends in ViewDataBinding.bind or inflateInternal with the same layout id.
 * The constructor is protected: a concrete subclass finds the views and passes them in, and the
 * fields are final from then on.
 */
package com.selveria.componenttrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.componenttrade.R;
import com.selveria.componenttrade.ui.widget.SwipeRefreshLayoutFix;

public abstract class TradeFragmentPositionOrderBinding extends ViewDataBinding {
  /**
   * Filled from the view whose id is line, not divider_line, so the field name and the layout id
   * differ.
   */
  @NonNull
  public final DividerLine dividerLine;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A ConstraintLayout rather than a text view, so clicks or children are reached through it, not
   * through setText.
   */
  @NonNull
  public final ConstraintLayout selectPosition;

  @NonNull
  public final SwipeRefreshLayoutFix swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView tvTotal;

  @NonNull
  public final AppCompatTextView tvTypeOfSort;

  @NonNull
  public final TextView tvUserGuide;

  /**
   * The view arguments must come in this exact order, because the subclass passes them by array
   * slot; _localFieldCount is the number of observable fields watched, and 0 is passed for this
   * layout.
   */
  protected TradeFragmentPositionOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DividerLine dividerLine, RecyclerView recyclerView,
      ConstraintLayout selectPosition, SwipeRefreshLayoutFix swipeRefreshLayout,
      AppCompatTextView tvTotal, AppCompatTextView tvTypeOfSort, TextView tvUserGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerLine = dividerLine;
    this.recyclerView = recyclerView;
    this.selectPosition = selectPosition;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvTotal = tvTotal;
    this.tvTypeOfSort = tvTypeOfSort;
    this.tvUserGuide = tvUserGuide;
  }

  public static TradeFragmentPositionOrderBinding bind(@NonNull View view) {
    // The cast in the next overload assumes the view's root was inflated from
    // trade_fragment_position_order; the layout id picks the binding class that is built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeFragmentPositionOrderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (TradeFragmentPositionOrderBinding)bind(bindingComponent, view, R.layout.trade_fragment_position_order);
  }

  @NonNull
  public static TradeFragmentPositionOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TradeFragmentPositionOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater rules: with attachToRoot false, root only
    // supplies layout params and the returned binding's root stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradeFragmentPositionOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (TradeFragmentPositionOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.trade_fragment_position_order, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static TradeFragmentPositionOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing a null root and false gives a detached view with no parent layout params, matching
    // inflate(inflater) above.
    return (TradeFragmentPositionOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.trade_fragment_position_order, null, false, bindingComponent);
  }
}
