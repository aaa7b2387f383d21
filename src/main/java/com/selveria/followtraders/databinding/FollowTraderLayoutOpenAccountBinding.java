/*
 * Exposes the container and the button text view of the open-account layout and provides static
 * inflate and bind entry points for it. Overloads that take no component use the library default,
 * and all paths end in ViewDataBinding, which creates the concrete subclass and calls the
 * protected constructor.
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
 * Shown instead of the management list to a user with no real account.
 */
public abstract class FollowTraderLayoutOpenAccountBinding extends ViewDataBinding {
  /**
   * The layout's root is kept here as a public field, where the other bindings in this package
   * keep their root privately; the concrete class fills it from slot 0.
   */
  @NonNull
  public final android.widget.LinearLayout openAccountLayout;

  @NonNull
  public final android.widget.TextView tvOpenAccountButton;

  /**
   * The container comes before the button, matching slots 0 and 1 in the concrete class.
   */
  protected FollowTraderLayoutOpenAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout openAccountLayout,
      android.widget.TextView tvOpenAccountButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.openAccountLayout = openAccountLayout;
    this.tvOpenAccountButton = tvOpenAccountButton;
  }

  @NonNull
  public static FollowTraderLayoutOpenAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowTraderLayoutOpenAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FollowTraderLayoutOpenAccountBinding>inflateInternal(inflater, R.layout.follow_trader_layout_open_account, root, attachToRoot, component);
  }

  @NonNull
  public static FollowTraderLayoutOpenAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowTraderLayoutOpenAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false mean the layout is created detached, with no parent layout parameters.
    return ViewDataBinding.<FollowTraderLayoutOpenAccountBinding>inflateInternal(inflater, R.layout.follow_trader_layout_open_account, null, false, component);
  }

  public static FollowTraderLayoutOpenAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of follow_trader_layout_open_account, since the lookup and the cast
   * both rely on that layout id.
   */
  public static FollowTraderLayoutOpenAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (FollowTraderLayoutOpenAccountBinding)bind(component, view, R.layout.follow_trader_layout_open_account);
  }
}
