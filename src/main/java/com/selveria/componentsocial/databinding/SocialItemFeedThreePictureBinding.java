/*
 * Gives typed access to a feed item with three VideoOrPictureView slots and four labels for title,
 * publisher, time and view count. The static inflate overloads default the parent, attach mode and
 * component, then inflate social_item_feed_three_picture through inflateInternal. The bind
 * overloads wrap a root that is already inflated. A concrete subclass passes the located views to
 * the protected constructor, which stores each once in a public final field.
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
 * Base type for social_item_feed_three_picture.
 */
public abstract class SocialItemFeedThreePictureBinding extends ViewDataBinding {
  /**
   * Filled from the view with id ivOne by the concrete subclass.
   */
  @NonNull
  public final com.selveria.componentsocial.ui.widget.VideoOrPictureView ivPictureFirst;

  /**
   * Filled from the view with id ivTwo.
   */
  @NonNull
  public final com.selveria.componentsocial.ui.widget.VideoOrPictureView ivPictureSecond;

  /**
   * Filled from the view with id ivThree.
   */
  @NonNull
  public final com.selveria.componentsocial.ui.widget.VideoOrPictureView ivPictureThird;

  @NonNull
  public final android.widget.TextView tvPublisher;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvViews;

  /**
   * The seven views must arrive in this order: the three pictures first, then publisher, time,
   * title and views. Passing them in another order would swap fields of the same type without any
   * error. _localFieldCount sizes ViewDataBinding's observer table.
   */
  protected SocialItemFeedThreePictureBinding(Object _bindingComponent, View _root, int _localFieldCount, com.selveria.componentsocial.ui.widget.VideoOrPictureView ivPictureFirst, com.selveria.componentsocial.ui.widget.VideoOrPictureView ivPictureSecond, com.selveria.componentsocial.ui.widget.VideoOrPictureView ivPictureThird, android.widget.TextView tvPublisher, android.widget.TextView tvTime, android.widget.TextView tvTitle, android.widget.TextView tvViews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPictureFirst = ivPictureFirst;
    this.ivPictureSecond = ivPictureSecond;
    this.ivPictureThird = ivPictureThird;
    this.tvPublisher = tvPublisher;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvViews = tvViews;
  }

  @NonNull
  public static SocialItemFeedThreePictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SocialItemFeedThreePictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters.
    return (SocialItemFeedThreePictureBinding) ViewDataBinding.<SocialItemFeedThreePictureBinding>inflateInternal(inflater, R.layout.social_item_feed_three_picture, root, attachToRoot, component);
  }

  @NonNull
  public static SocialItemFeedThreePictureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  public static SocialItemFeedThreePictureBinding bind(@NonNull View view) {
    // Uses the default component, matching inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SocialItemFeedThreePictureBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of social_item_feed_three_picture; the result is cast to this type.
    return (SocialItemFeedThreePictureBinding) ViewDataBinding.bind(component, view, R.layout.social_item_feed_three_picture);
  }
}
