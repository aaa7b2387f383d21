/*
 * Declares the view handle of a followers list layout, whose only bound view is a RecyclerView.
 * Static inflate overloads create the binding through inflateInternal with
 * R.layout.follow_trader_fragment_followers_following. The bind overloads attach a binding to an
 * already inflated view. The concrete subclass passes the list through the protected constructor.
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
 * A list of a signal's followers.
 */
public abstract class FollowTraderFragmentFollowersFollowingBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Stores the single RecyclerView once for the binding's lifetime. _localFieldCount goes straight
   * to the parent as the count of observed fields.
   */
  protected FollowTraderFragmentFollowersFollowingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FollowTraderFragmentFollowersFollowingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default DataBindingComponent, leaving inflation and attachment to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowTraderFragmentFollowersFollowingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FollowTraderFragmentFollowersFollowingBinding>inflateInternal(inflater, R.layout.follow_trader_fragment_followers_following, root, attachToRoot, component);
  }

  @NonNull
  public static FollowTraderFragmentFollowersFollowingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowTraderFragmentFollowersFollowingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false. The caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<FollowTraderFragmentFollowersFollowingBinding>inflateInternal(inflater, R.layout.follow_trader_fragment_followers_following, null, false, component);
  }

  public static FollowTraderFragmentFollowersFollowingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FollowTraderFragmentFollowersFollowingBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from follow_trader_fragment_followers_following instead of
    // creating new views.
    return (FollowTraderFragmentFollowersFollowingBinding)bind(component, view, R.layout.follow_trader_fragment_followers_following);
  }
}
