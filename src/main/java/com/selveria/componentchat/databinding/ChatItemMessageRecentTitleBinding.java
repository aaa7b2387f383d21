/*
 * Holds non-null references to the three views of chat_item_message_recent_title, plus static
 * methods that inflate that layout or bind to a tree already built from it. The overloads without
 * a component pass DataBindingUtil's default component to the component-taking ones. Those call
 * inflateInternal or bind with the layout id and return the concrete binding the library picks.
 */
package com.selveria.componentchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.componentchat.R;

public abstract class ChatItemMessageRecentTitleBinding extends ViewDataBinding {
  /**
   * The layout's root view. The Impl fills it from bindings[0].
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared with the project's DividerLine type, so callers can use its own methods without a
   * cast.
   */
  @NonNull
  public final DividerLine viewDivider;

  /**
   * The view arguments come from the array that mapBindings filled. The Impl passes 0 as the local
   * field count.
   */
  protected ChatItemMessageRecentTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, TextView tvTitle, DividerLine viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static ChatItemMessageRecentTitleBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent provides the root's layout params. When attachToParent is true, the inflated tree
   * is also added to that parent.
   */
  @NonNull
  public static ChatItemMessageRecentTitleBinding inflateViewWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateViewWithParentAndComponent(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatItemMessageRecentTitleBinding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // The layout id decides which view tree is inflated and which binding class is created.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.chat_item_message_recent_title, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ChatItemMessageRecentTitleBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.chat_item_message_recent_title, null, false, component);
  }

  /**
   * Wraps a view that was inflated from chat_item_message_recent_title, using the default
   * component.
   */
  public static ChatItemMessageRecentTitleBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatItemMessageRecentTitleBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when bind produces a binding for this layout.
    return (ChatItemMessageRecentTitleBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.chat_item_message_recent_title);
  }
}
