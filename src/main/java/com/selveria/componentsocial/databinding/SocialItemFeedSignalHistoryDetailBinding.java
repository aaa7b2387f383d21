/*
 * Exposes the open-time, close-time and close-price labels of the
 * social_item_feed_signal_history_detail layout as public final fields. The inflate overloads add
 * defaults for the parent, attach mode and component, then call inflateInternal with this layout
 * id. The bind overloads wrap a root that is already inflated. Concrete subclasses fill the fields
 * through the protected constructor, in the order tvClosePrice, tvCloseTime, tvOpenTime.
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
 * Base type for social_item_feed_signal_history_detail.
 */
public abstract class SocialItemFeedSignalHistoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvClosePrice;

  @NonNull
  public final android.widget.TextView tvCloseTime;

  @NonNull
  public final android.widget.TextView tvOpenTime;

  /**
   * Views are assigned once and never reassigned. _localFieldCount tells ViewDataBinding how many
   * observed fields to track.
   */
  protected SocialItemFeedSignalHistoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvClosePrice, android.widget.TextView tvCloseTime, android.widget.TextView tvOpenTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvClosePrice = tvClosePrice;
    this.tvCloseTime = tvCloseTime;
    this.tvOpenTime = tvOpenTime;
  }

  @NonNull
  public static SocialItemFeedSignalHistoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The component comes from DataBindingUtil's default and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SocialItemFeedSignalHistoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters for the inflated view.
    return (SocialItemFeedSignalHistoryDetailBinding) ViewDataBinding.<SocialItemFeedSignalHistoryDetailBinding>inflateInternal(inflater, R.layout.social_item_feed_signal_history_detail, root, attachToRoot, component);
  }

  @NonNull
  public static SocialItemFeedSignalHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  public static SocialItemFeedSignalHistoryDetailBinding bind(@NonNull View view) {
    // Binds with the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SocialItemFeedSignalHistoryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of social_item_feed_signal_history_detail; the result is cast to this type.
    return (SocialItemFeedSignalHistoryDetailBinding) ViewDataBinding.bind(component, view, R.layout.social_item_feed_signal_history_detail);
  }
}
