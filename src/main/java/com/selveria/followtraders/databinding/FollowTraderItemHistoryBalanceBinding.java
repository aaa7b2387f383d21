/*
 * Declares the public view fields of the history balance row layout and the static ways to get a
 * binding for it. Every inflate overload ends in inflateInternal with the
 * follow_trader_item_history_balance layout. The bind overloads wrap a view already inflated from
 * that layout, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
 * A balance operation in a trader's history.
 */
public abstract class FollowTraderItemHistoryBalanceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView amountText;

  @NonNull
  public final android.widget.TextView timeText;

  /**
   * Takes the views in the order the implementing subclass casts them from its mapped array:
   * title, amount, time. _localFieldCount is the number of observable fields the subclass watches.
   */
  protected FollowTraderItemHistoryBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView titleText,
      android.widget.TextView amountText,
      android.widget.TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.amountText = amountText;
    this.timeText = timeText;
  }

  @NonNull
  public static FollowTraderItemHistoryBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowTraderItemHistoryBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FollowTraderItemHistoryBalanceBinding>inflateInternal(inflater, R.layout.follow_trader_item_history_balance, root, attachToRoot, component);
  }

  @NonNull
  public static FollowTraderItemHistoryBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the row is inflated detached and its root gets no layout params from a parent;
   * pass a ViewGroup to the other overload when those params matter, as with list items.
   */
  @NonNull
  public static FollowTraderItemHistoryBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FollowTraderItemHistoryBalanceBinding>inflateInternal(inflater, R.layout.follow_trader_item_history_balance, null, false, component);
  }

  public static FollowTraderItemHistoryBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FollowTraderItemHistoryBalanceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FollowTraderItemHistoryBalanceBinding)bind(component, view, R.layout.follow_trader_item_history_balance);
  }
}
