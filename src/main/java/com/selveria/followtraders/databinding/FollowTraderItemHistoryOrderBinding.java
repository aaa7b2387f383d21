/*
 * Declares the public view fields of the history order row and the static factories that inflate
 * or bind the follow_trader_item_history_order layout. Six fields are TextViews, and two,
 * viewDivider and viewDividerSmall, are plain Views, so callers can only treat the dividers as
 * generic views, for example to change their visibility. Component-less overloads forward
 * DataBindingUtil.getDefaultComponent() to the versions that take one.
 */
package com.selveria.followtraders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.followtraders.R;

/**
 * An order of a trader: side, symbol, lots, prices, points and profit.
 */
public abstract class FollowTraderItemHistoryOrderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView buyText;

  @NonNull
  public final android.widget.TextView symbolText;

  @NonNull
  public final android.widget.TextView profitText;

  @NonNull
  public final android.widget.TextView lotText;

  @NonNull
  public final android.widget.TextView rangeText;

  @NonNull
  public final android.widget.TextView deltaText;

  @NonNull
  public final android.view.View viewDivider;

  @NonNull
  public final android.view.View viewDividerSmall;

  /**
   * Parameter order matches the slot order 1 to 8 used by the subclass's casts: the six text
   * views, then the two divider views.
   */
  protected FollowTraderItemHistoryOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView buyText,
      android.widget.TextView symbolText,
      android.widget.TextView profitText,
      android.widget.TextView lotText,
      android.widget.TextView rangeText,
      android.widget.TextView deltaText,
      android.view.View viewDivider,
      android.view.View viewDividerSmall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyText = buyText;
    this.symbolText = symbolText;
    this.profitText = profitText;
    this.lotText = lotText;
    this.rangeText = rangeText;
    this.deltaText = deltaText;
    this.viewDivider = viewDivider;
    this.viewDividerSmall = viewDividerSmall;
  }

  @NonNull
  public static FollowTraderItemHistoryOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates into the given root only when attachToRoot is true; otherwise root just supplies
   * layout params, and the caller attaches the binding's root view itself.
   */
  @NonNull
  public static FollowTraderItemHistoryOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FollowTraderItemHistoryOrderBinding>inflateInternal(inflater, R.layout.follow_trader_item_history_order, root, attachToRoot, component);
  }

  @NonNull
  public static FollowTraderItemHistoryOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the row is created detached and its root layout attributes
   * have no parent to resolve against.
   */
  @NonNull
  public static FollowTraderItemHistoryOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FollowTraderItemHistoryOrderBinding>inflateInternal(inflater, R.layout.follow_trader_item_history_order, null, false, component);
  }

  public static FollowTraderItemHistoryOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id lets the library pick the generated class for the view, and the result is cast
   * back to this type.
   */
  public static FollowTraderItemHistoryOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (FollowTraderItemHistoryOrderBinding)bind(component, view, R.layout.follow_trader_item_history_order);
  }
}
