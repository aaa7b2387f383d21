package com.selveria.componentsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selveria.componentsocial.R;

/**
 * Base type for social_item_feed_search_history.
 */
public abstract class SocialItemFeedSearchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivDelete;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Subclasses pass the delete icon first and then the title; both are stored once in final
   * fields.
   */
  protected SocialItemFeedSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivDelete, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.title = title;
  }

  @NonNull
  public static SocialItemFeedSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SocialItemFeedSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the row is added to root; the cast holds because the binding class
    // is chosen by the layout id.
    return (SocialItemFeedSearchHistoryBinding) ViewDataBinding.<SocialItemFeedSearchHistoryBinding>inflateInternal(inflater, R.layout.social_item_feed_search_history, root, attachToRoot, component);
  }

  @NonNull
  public static SocialItemFeedSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row's layout_ parameters are not resolved, and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static SocialItemFeedSearchHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SocialItemFeedSearchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of social_item_feed_search_history; the result is cast to this type.
    return (SocialItemFeedSearchHistoryBinding) ViewDataBinding.bind(component, view, R.layout.social_item_feed_search_history);
  }
}
