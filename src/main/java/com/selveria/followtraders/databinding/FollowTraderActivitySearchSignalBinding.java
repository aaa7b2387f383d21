/*
 * Gives the signal search screen typed access to the nine views of its layout, along with the
 * factories that create the binding. The inflate overloads build a new tree, and the bind
 * overloads wrap an existing one. Every overload passes the same layout resource, so each returns
 * a binding of this one layout, and the constructor stores each view once in a final field.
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
 * Signal search: the search bar, the keyword history and the container of the results fragment.
 */
public abstract class FollowTraderActivitySearchSignalBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final android.widget.LinearLayout searchBar;

  @NonNull
  public final android.widget.EditText etSearch;

  @NonNull
  public final android.widget.ImageView ivDelete;

  @NonNull
  public final android.widget.TextView btnSearch;

  @NonNull
  public final android.widget.TextView tvHistoryTitle;

  @NonNull
  public final android.widget.TextView tvHistoryDefault;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView historyRView;

  @NonNull
  public final android.widget.FrameLayout flContainer;

  /**
   * The concrete subclass passes the views already cast, in this parameter order; each one is kept
   * in its final field for the binding's life.
   */
  protected FollowTraderActivitySearchSignalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout rootLayout,
      android.widget.LinearLayout searchBar,
      android.widget.EditText etSearch,
      android.widget.ImageView ivDelete,
      android.widget.TextView btnSearch,
      android.widget.TextView tvHistoryTitle,
      android.widget.TextView tvHistoryDefault,
      androidx.recyclerview.widget.RecyclerView historyRView,
      android.widget.FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.searchBar = searchBar;
    this.etSearch = etSearch;
    this.ivDelete = ivDelete;
    this.btnSearch = btnSearch;
    this.tvHistoryTitle = tvHistoryTitle;
    this.tvHistoryDefault = tvHistoryDefault;
    this.historyRView = historyRView;
    this.flContainer = flContainer;
  }

  @NonNull
  public static FollowTraderActivitySearchSignalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The three-argument form uses DataBindingUtil's default component, which is null unless it
    // was set with setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowTraderActivitySearchSignalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If root is not null, it gives layout params to the inflated root element; attachToRoot true
    // also adds the element to root straight away.
    return ViewDataBinding.<FollowTraderActivitySearchSignalBinding>inflateInternal(inflater, R.layout.follow_trader_activity_search_signal, root, attachToRoot, component);
  }

  @NonNull
  public static FollowTraderActivitySearchSignalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowTraderActivitySearchSignalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root element's layout_ attributes are discarded, so the caller sets
    // params when it adds the view.
    return ViewDataBinding.<FollowTraderActivitySearchSignalBinding>inflateInternal(inflater, R.layout.follow_trader_activity_search_signal, null, false, component);
  }

  public static FollowTraderActivitySearchSignalBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FollowTraderActivitySearchSignalBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id ties the lookup to this layout, so the view passed in must be its root.
    return (FollowTraderActivitySearchSignalBinding)bind(component, view, R.layout.follow_trader_activity_search_signal);
  }
}
