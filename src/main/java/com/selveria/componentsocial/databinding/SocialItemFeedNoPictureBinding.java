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
 * Base type for social_item_feed_no_picture.
 */
public abstract class SocialItemFeedNoPictureBinding extends ViewDataBinding {
  /**
   * Filled from tv_time in slot 3; the other handles come from tv_title, tv_publisher and
   * tv_views.
   */
  @NonNull
  public final android.widget.TextView time;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView tvPublisher;

  @NonNull
  public final android.widget.TextView views;

  /**
   * Unlike the picture variants, there is no cover parameter, so subclasses pass exactly four
   * TextViews in this order.
   */
  protected SocialItemFeedNoPictureBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView time, android.widget.TextView title, android.widget.TextView tvPublisher, android.widget.TextView views) {
    super(_bindingComponent, _root, _localFieldCount);
    this.time = time;
    this.title = title;
    this.tvPublisher = tvPublisher;
    this.views = views;
  }

  @NonNull
  public static SocialItemFeedNoPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SocialItemFeedNoPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast holds because the binding class is chosen by the layout id passed here.
    return (SocialItemFeedNoPictureBinding) ViewDataBinding.<SocialItemFeedNoPictureBinding>inflateInternal(inflater, R.layout.social_item_feed_no_picture, root, attachToRoot, component);
  }

  @NonNull
  public static SocialItemFeedNoPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  public static SocialItemFeedNoPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SocialItemFeedNoPictureBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of social_item_feed_no_picture; the result is cast to this type.
    return (SocialItemFeedNoPictureBinding) ViewDataBinding.bind(component, view, R.layout.social_item_feed_no_picture);
  }
}
