/*
 * Holds the three text views of follow_trader_header_profit_sharing and supplies the inflate and
 * bind entry points for that layout. Every path returns the subclass implementation, which casts
 * the mapped views into these fields. Screens write the figures into the text views themselves,
 * because the binding carries no variables or expressions.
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
 * Header of the profit-sharing list: the account's total, the number of records and their sum.
 */
public abstract class FollowTraderHeaderProfitSharingBinding extends ViewDataBinding {
  /**
   * Shows the total; the text is set by the screen.
   */
  @NonNull
  public final android.widget.TextView tvTotalProfitSharing;

  /**
   * Text view for the number of records.
   */
  @NonNull
  public final android.widget.TextView tvResult;

  /**
   * Text view for the sum of the listed records.
   */
  @NonNull
  public final android.widget.TextView tvSum;

  /**
   * Final fields set once, so each binding always points at the views of one inflated header.
   */
  protected FollowTraderHeaderProfitSharingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTotalProfitSharing,
      android.widget.TextView tvResult,
      android.widget.TextView tvSum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTotalProfitSharing = tvTotalProfitSharing;
    this.tvResult = tvResult;
    this.tvSum = tvSum;
  }

  @NonNull
  public static FollowTraderHeaderProfitSharingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowTraderHeaderProfitSharingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The attach flag decides whether the header is added to root; with false it is only given
    // root's layout params.
    return ViewDataBinding.<FollowTraderHeaderProfitSharingBinding>inflateInternal(inflater, R.layout.follow_trader_header_profit_sharing, root, attachToRoot, component);
  }

  @NonNull
  public static FollowTraderHeaderProfitSharingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowTraderHeaderProfitSharingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, typical when the caller adds the header to a list itself.
    return ViewDataBinding.<FollowTraderHeaderProfitSharingBinding>inflateInternal(inflater, R.layout.follow_trader_header_profit_sharing, null, false, component);
  }

  public static FollowTraderHeaderProfitSharingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FollowTraderHeaderProfitSharingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result for this layout id; a view from another layout will not produce
    // this type.
    return (FollowTraderHeaderProfitSharingBinding)bind(component, view, R.layout.follow_trader_header_profit_sharing);
  }
}
