/*
 * Gives typed access to a feed item split into left and right halves. Each half has a
 * VideoOrPictureView and labels for title, publisher, time and view count. The static inflate
 * overloads default the parent, attach mode and component, then inflate
 * social_item_feed_two_picture through inflateInternal. The bind overloads wrap an existing root.
 * A concrete subclass supplies all ten views through the protected constructor, and each is stored
 * once in a public final field.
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
 * Base type for social_item_feed_two_picture.
 */
public abstract class SocialItemFeedTwoPictureBinding extends ViewDataBinding {
  /**
   * Filled from the view with id vpvLeft.
   */
  @NonNull
  public final com.selveria.componentsocial.ui.widget.VideoOrPictureView ivPictureLeft;

  /**
   * Filled from the view with id vpvRight.
   */
  @NonNull
  public final com.selveria.componentsocial.ui.widget.VideoOrPictureView ivPictureRight;

  /**
   * Filled from id tvLeftTitle.
   */
  @NonNull
  public final android.widget.TextView tvLeftTitle;

  @NonNull
  public final android.widget.TextView tvPublisherLeft;

  @NonNull
  public final android.widget.TextView tvPublisherRight;

  /**
   * Filled from id tvRightTitle.
   */
  @NonNull
  public final android.widget.TextView tvRightTitle;

  @NonNull
  public final android.widget.TextView tvTimeLeft;

  @NonNull
  public final android.widget.TextView tvTimeRight;

  @NonNull
  public final android.widget.TextView tvViewsLeft;

  @NonNull
  public final android.widget.TextView tvViewsRight;

  /**
   * Eight of the ten parameters are TextViews, so a caller that passes them in the wrong order
   * gets no error, only a label showing up in the wrong half. The order is the two pictures, the
   * two titles' neighbours tvLeftTitle, tvPublisherLeft, tvPublisherRight, tvRightTitle, then both
   * times and both view counts.
   */
  protected SocialItemFeedTwoPictureBinding(Object _bindingComponent, View _root, int _localFieldCount, com.selveria.componentsocial.ui.widget.VideoOrPictureView ivPictureLeft, com.selveria.componentsocial.ui.widget.VideoOrPictureView ivPictureRight, android.widget.TextView tvLeftTitle, android.widget.TextView tvPublisherLeft, android.widget.TextView tvPublisherRight, android.widget.TextView tvRightTitle, android.widget.TextView tvTimeLeft, android.widget.TextView tvTimeRight, android.widget.TextView tvViewsLeft, android.widget.TextView tvViewsRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPictureLeft = ivPictureLeft;
    this.ivPictureRight = ivPictureRight;
    this.tvLeftTitle = tvLeftTitle;
    this.tvPublisherLeft = tvPublisherLeft;
    this.tvPublisherRight = tvPublisherRight;
    this.tvRightTitle = tvRightTitle;
    this.tvTimeLeft = tvTimeLeft;
    this.tvTimeRight = tvTimeRight;
    this.tvViewsLeft = tvViewsLeft;
    this.tvViewsRight = tvViewsRight;
  }

  @NonNull
  public static SocialItemFeedTwoPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SocialItemFeedTwoPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters.
    return (SocialItemFeedTwoPictureBinding) ViewDataBinding.<SocialItemFeedTwoPictureBinding>inflateInternal(inflater, R.layout.social_item_feed_two_picture, root, attachToRoot, component);
  }

  @NonNull
  public static SocialItemFeedTwoPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  public static SocialItemFeedTwoPictureBinding bind(@NonNull View view) {
    // Falls back to the default component, like inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SocialItemFeedTwoPictureBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of social_item_feed_two_picture; the result is cast to this type.
    return (SocialItemFeedTwoPictureBinding) ViewDataBinding.bind(component, view, R.layout.social_item_feed_two_picture);
  }
}
