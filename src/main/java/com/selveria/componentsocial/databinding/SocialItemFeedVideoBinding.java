/*
 * Gives typed access to a single-video feed item: a VideoOrPictureView plus labels for title,
 * publisher, time and view count. The static inflate overloads default the parent, attach mode and
 * component, then inflate social_item_feed_video through inflateInternal. The bind overloads wrap
 * a root that is already inflated. Whichever subclass is created passes the five views to the
 * protected constructor, which stores each once.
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
 * Base type for social_item_feed_video.
 */
public abstract class SocialItemFeedVideoBinding extends ViewDataBinding {
  @NonNull
  public final com.selveria.componentsocial.ui.widget.VideoOrPictureView ivVideo;

  @NonNull
  public final android.widget.TextView tvPublisher;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvViews;

  /**
   * After ivVideo, the four TextViews come in alphabetical field order: tvPublisher, tvTime,
   * tvTitle, tvViews. Mixing them up raises no error, because they share a type. _localFieldCount
   * sizes ViewDataBinding's observer table.
   */
  protected SocialItemFeedVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, com.selveria.componentsocial.ui.widget.VideoOrPictureView ivVideo, android.widget.TextView tvPublisher, android.widget.TextView tvTime, android.widget.TextView tvTitle, android.widget.TextView tvViews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVideo = ivVideo;
    this.tvPublisher = tvPublisher;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvViews = tvViews;
  }

  @NonNull
  public static SocialItemFeedVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SocialItemFeedVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters.
    return (SocialItemFeedVideoBinding) ViewDataBinding.<SocialItemFeedVideoBinding>inflateInternal(inflater, R.layout.social_item_feed_video, root, attachToRoot, component);
  }

  @NonNull
  public static SocialItemFeedVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  public static SocialItemFeedVideoBinding bind(@NonNull View view) {
    // Binds with the same default component as inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SocialItemFeedVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of social_item_feed_video; the result is cast to this type.
    return (SocialItemFeedVideoBinding) ViewDataBinding.bind(component, view, R.layout.social_item_feed_video);
  }
}
