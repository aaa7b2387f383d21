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
 * Base type for social_item_feed_one_picture.
 */
public abstract class SocialItemFeedOnePictureBinding extends ViewDataBinding {
  /**
   * Filled from iv_cover, which sits in slot 5 of this layout, whereas the live item layout puts
   * it in slot 1.
   */
  @NonNull
  public final com.selveria.componentsocial.ui.widget.VideoOrPictureView cover;

  /**
   * Filled from tv_time in slot 3; title, tvPublisher and views come from tv_title, tv_publisher
   * and tv_views.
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
   * Subclasses pass the cover first and then the four TextViews in this order; each is stored once
   * in a final field.
   */
  protected SocialItemFeedOnePictureBinding(Object _bindingComponent, View _root, int _localFieldCount, com.selveria.componentsocial.ui.widget.VideoOrPictureView cover, android.widget.TextView time, android.widget.TextView title, android.widget.TextView tvPublisher, android.widget.TextView views) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.time = time;
    this.title = title;
    this.tvPublisher = tvPublisher;
    this.views = views;
  }

  @NonNull
  public static SocialItemFeedOnePictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SocialItemFeedOnePictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast holds because the binding class is chosen by the layout id passed here.
    return (SocialItemFeedOnePictureBinding) ViewDataBinding.<SocialItemFeedOnePictureBinding>inflateInternal(inflater, R.layout.social_item_feed_one_picture, root, attachToRoot, component);
  }

  @NonNull
  public static SocialItemFeedOnePictureBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created with no parent and is not attached.
    return inflate(inflater, null, false);
  }

  public static SocialItemFeedOnePictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SocialItemFeedOnePictureBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of social_item_feed_one_picture; the result is cast to this type.
    return (SocialItemFeedOnePictureBinding) ViewDataBinding.bind(component, view, R.layout.social_item_feed_one_picture);
  }
}
