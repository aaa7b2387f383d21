/*
 * Gives access to the dismiss icon, the tip text and the open button of the pop-up layout, and
 * offers static inflate and bind entry points. Overloads that take no component fill in the
 * library default. All paths reach ViewDataBinding, which creates the concrete subclass and calls
 * the protected constructor.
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
 * Pop-up asking a user with no real account to open one before following.
 */
public abstract class FollowTraderLayoutPopFollowCreateRealAccountBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivDismiss;

  @NonNull
  public final android.widget.TextView tvTips;

  /**
   * Typed as a TextView, not a Button, so callers set it up with TextView methods.
   */
  @NonNull
  public final android.widget.TextView btnOpen;

  /**
   * Arguments come in slot order 1 to 3 of the concrete class: icon, tips, button. Swapping the
   * two text views compiles but wires the wrong view.
   */
  protected FollowTraderLayoutPopFollowCreateRealAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivDismiss,
      android.widget.TextView tvTips,
      android.widget.TextView btnOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDismiss = ivDismiss;
    this.tvTips = tvTips;
    this.btnOpen = btnOpen;
  }

  @NonNull
  public static FollowTraderLayoutPopFollowCreateRealAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the library's default component. With attachToRoot true the pop-up view is added to
    // root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowTraderLayoutPopFollowCreateRealAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FollowTraderLayoutPopFollowCreateRealAccountBinding>inflateInternal(inflater, R.layout.follow_trader_layout_pop_follow_create_real_account, root, attachToRoot, component);
  }

  @NonNull
  public static FollowTraderLayoutPopFollowCreateRealAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowTraderLayoutPopFollowCreateRealAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false create the pop-up view detached, with no parent layout parameters,
    // which suits content handed to a pop-up window.
    return ViewDataBinding.<FollowTraderLayoutPopFollowCreateRealAccountBinding>inflateInternal(inflater, R.layout.follow_trader_layout_pop_follow_create_real_account, null, false, component);
  }

  public static FollowTraderLayoutPopFollowCreateRealAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of follow_trader_layout_pop_follow_create_real_account, because the
   * lookup and the cast rely on that layout id.
   */
  public static FollowTraderLayoutPopFollowCreateRealAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (FollowTraderLayoutPopFollowCreateRealAccountBinding)bind(component, view, R.layout.follow_trader_layout_pop_follow_create_real_account);
  }
}
