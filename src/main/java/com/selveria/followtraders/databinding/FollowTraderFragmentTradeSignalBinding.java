/*
 * Declares typed, non-null references to six views of the trade signal fragment layout, plus the
 * static methods that create or attach them. Every inflate method ends in
 * ViewDataBinding.inflateInternal with R.layout.follow_trader_fragment_trade_signal. Every bind
 * method ends in bind with the same layout id. A concrete subclass then fills the fields through
 * the protected constructor. The short variants only add DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated variants, which take the component explicitly.
 */
package com.selveria.followtraders.databinding;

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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.followtraders.R;

public abstract class FollowTraderFragmentTradeSignalBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constHeadLayout;

  @NonNull
  public final DividerLine divider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView resultText;

  @NonNull
  public final TextView sortByText;

  /**
   * The fields are final and set only here, so each view reference is fixed for the life of the
   * binding. _localFieldCount is the number of observable fields a subclass tracks; the Impl in
   * this package passes 0.
   */
  protected FollowTraderFragmentTradeSignalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constHeadLayout, DividerLine divider,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout,
      AppCompatTextView resultText, TextView sortByText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constHeadLayout = constHeadLayout;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.resultText = resultText;
    this.sortByText = sortByText;
  }

  /**
   * Inflates with no parent and does not attach. With a null parent, LayoutInflater ignores the
   * layout_* attributes on the root view, so a caller that needs those params should use
   * inflateWithParent.
   */
  @NonNull
  public static FollowTraderFragmentTradeSignalBinding inflateView(
      @NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies the layout params for the inflated root view, and attachToRoot decides whether
   * the new view is also added to root.
   */
  @NonNull
  public static FollowTraderFragmentTradeSignalBinding inflateWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowTraderFragmentTradeSignalBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FollowTraderFragmentTradeSignalBinding>inflateInternal(inflater, R.layout.follow_trader_fragment_trade_signal, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FollowTraderFragmentTradeSignalBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FollowTraderFragmentTradeSignalBinding>inflateInternal(inflater, R.layout.follow_trader_fragment_trade_signal, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one. The
   * cast assumes bind produced a binding for the trade signal layout.
   */
  public static FollowTraderFragmentTradeSignalBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowTraderFragmentTradeSignalBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (FollowTraderFragmentTradeSignalBinding)bind(component, view, R.layout.follow_trader_fragment_trade_signal);
  }
}
