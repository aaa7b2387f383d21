/*
 * Exposes the search box, its clear icon and the sort selector text of
 * follow_trader_item_following_header, and creates or adopts that layout. The inflate overloads
 * build a new tree, while the bind overloads wrap a header that is already inflated. Listeners for
 * typing, clearing and the selector are attached by the screen through these fields, because the
 * binding holds no variables.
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
 * Header of the followers list: search box and the sort selector.
 */
public abstract class FollowTraderItemFollowingHeaderBinding extends ViewDataBinding {
  /**
   * Search input; the screen watches its text.
   */
  @NonNull
  public final android.widget.EditText etSearch;

  /**
   * Icon whose click and visibility are handled by the screen; nothing here ties it to the search
   * text.
   */
  @NonNull
  public final android.widget.ImageView ivClear;

  /**
   * Text of the sort selector; the screen sets its label and click handling.
   */
  @NonNull
  public final android.widget.TextView tvSelectorTime;

  /**
   * Fields are fixed at construction; the implementation supplies the cast views.
   */
  protected FollowTraderItemFollowingHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etSearch,
      android.widget.ImageView ivClear,
      android.widget.TextView tvSelectorTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.tvSelectorTime = tvSelectorTime;
  }

  @NonNull
  public static FollowTraderItemFollowingHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowTraderItemFollowingHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the header to root; false only applies root's layout params.
    return ViewDataBinding.<FollowTraderItemFollowingHeaderBinding>inflateInternal(inflater, R.layout.follow_trader_item_following_header, root, attachToRoot, component);
  }

  @NonNull
  public static FollowTraderItemFollowingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowTraderItemFollowingHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Builds the header with no parent, for a caller that will add it to a list.
    return ViewDataBinding.<FollowTraderItemFollowingHeaderBinding>inflateInternal(inflater, R.layout.follow_trader_item_following_header, null, false, component);
  }

  public static FollowTraderItemFollowingHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FollowTraderItemFollowingHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root; the cast depends on the library returning the binding
    // for that layout id.
    return (FollowTraderItemFollowingHeaderBinding)bind(component, view, R.layout.follow_trader_item_following_header);
  }
}
