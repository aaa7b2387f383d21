/*
 * Exposes the cover image, the play image and the hint-time text of social_view_video_or_picture
 * as final fields, supplied by a subclass constructor. Each inflate overload ends in the
 * four-argument one, which inflates that layout id and casts the binding created for it. The bind
 * overloads wrap a view inflated elsewhere. The shorter overloads pass DataBindingUtil's default
 * component.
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
 * Base type for social_view_video_or_picture.
 */
public abstract class SocialViewVideoOrPictureBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCover;

  @NonNull
  public final android.widget.ImageView ivVideo;

  @NonNull
  public final android.widget.TextView tvHintTime;

  /**
   * ivCover and ivVideo share a type, so the compiler does not check the order of the two
   * ImageView arguments.
   */
  protected SocialViewVideoOrPictureBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivCover, android.widget.ImageView ivVideo, android.widget.TextView tvHintTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivVideo = ivVideo;
    this.tvHintTime = tvHintTime;
  }

  @NonNull
  public static SocialViewVideoOrPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SocialViewVideoOrPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (SocialViewVideoOrPictureBinding) ViewDataBinding.<SocialViewVideoOrPictureBinding>inflateInternal(inflater, R.layout.social_view_video_or_picture, root, attachToRoot, component);
  }

  @NonNull
  public static SocialViewVideoOrPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, which leaves the root detached.
    return inflate(inflater, null, false);
  }

  public static SocialViewVideoOrPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SocialViewVideoOrPictureBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of social_view_video_or_picture; the result is cast to this type.
    return (SocialViewVideoOrPictureBinding) ViewDataBinding.bind(component, view, R.layout.social_view_video_or_picture);
  }
}
