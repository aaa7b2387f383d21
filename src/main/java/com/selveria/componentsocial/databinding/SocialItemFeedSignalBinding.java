/*
 * Exposes five views of the social_item_feed_signal layout as public final fields, and offers
 * static factories that either inflate the layout or wrap an already inflated root. Every inflate
 * overload fills in defaults and ends in inflateInternal with this layout id. Every bind overload
 * ends in ViewDataBinding.bind. Both paths return a concrete subclass, which calls the protected
 * constructor with the views it found.
 */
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
 * Base type for social_item_feed_signal.
 */
public abstract class SocialItemFeedSignalBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View dividerLine;

  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvSymbolTitle;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Each view field is assigned once here and never reassigned. _localFieldCount sizes
   * ViewDataBinding's table of observed local fields.
   */
  protected SocialItemFeedSignalBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View dividerLine, android.widget.ImageView ivIcon, android.widget.TextView tvContent, android.widget.TextView tvSymbolTitle, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerLine = dividerLine;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvSymbolTitle = tvSymbolTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SocialItemFeedSignalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to whatever component DataBindingUtil.setDefaultComponent last set, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SocialItemFeedSignalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the returned binding's
    // root is not added to it.
    return (SocialItemFeedSignalBinding) ViewDataBinding.<SocialItemFeedSignalBinding>inflateInternal(inflater, R.layout.social_item_feed_signal, root, attachToRoot, component);
  }

  @NonNull
  public static SocialItemFeedSignalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container, so its
    // layout_* attributes have nothing to apply to.
    return inflate(inflater, null, false);
  }

  public static SocialItemFeedSignalBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SocialItemFeedSignalBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of social_item_feed_signal; the result is cast to this type.
    return (SocialItemFeedSignalBinding) ViewDataBinding.bind(component, view, R.layout.social_item_feed_signal);
  }
}
