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
 * Base type for social_header_of_live_fragment.
 */
public abstract class SocialHeaderOfLiveFragmentBinding extends ViewDataBinding {
  /**
   * Filled from the view with id btn_root in slot 7, which contains iv_icon and the btn_remind
   * text.
   */
  @NonNull
  public final android.widget.LinearLayout btnRoot;

  @NonNull
  public final com.selveria.componentsocial.ui.widget.VideoOrPictureView ivCover;

  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.ImageView ivVideo;

  @NonNull
  public final android.widget.LinearLayout llIsLiving;

  /**
   * Filled from the view with id lottie, not one named lottie_living.
   */
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lottieLiving;

  /**
   * Filled from the view with id btn_remind, not from tv_btn.
   */
  @NonNull
  public final android.widget.TextView tvBtn;

  /**
   * Filled from tv_live_time in slot 6.
   */
  @NonNull
  public final android.widget.TextView tvTime;

  /**
   * Filled from tv_live_title in slot 5, so code that searches for tv_title will not find this
   * view.
   */
  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Subclasses pass views in this parameter order, whatever their slot numbers are; each one is
   * stored once in a final field.
   */
  protected SocialHeaderOfLiveFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout btnRoot, com.selveria.componentsocial.ui.widget.VideoOrPictureView ivCover, android.widget.ImageView ivIcon, android.widget.ImageView ivVideo, android.widget.LinearLayout llIsLiving, com.airbnb.lottie.LottieAnimationView lottieLiving, android.widget.TextView tvBtn, android.widget.TextView tvTime, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRoot = btnRoot;
    this.ivCover = ivCover;
    this.ivIcon = ivIcon;
    this.ivVideo = ivVideo;
    this.llIsLiving = llIsLiving;
    this.lottieLiving = lottieLiving;
    this.tvBtn = tvBtn;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SocialHeaderOfLiveFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SocialHeaderOfLiveFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast is valid because inflateInternal selects the binding class by the layout id passed
    // here.
    return (SocialHeaderOfLiveFragmentBinding) ViewDataBinding.<SocialHeaderOfLiveFragmentBinding>inflateInternal(inflater, R.layout.social_header_of_live_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SocialHeaderOfLiveFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  public static SocialHeaderOfLiveFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SocialHeaderOfLiveFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of social_header_of_live_fragment; the result is cast to this type.
    return (SocialHeaderOfLiveFragmentBinding) ViewDataBinding.bind(component, view, R.layout.social_header_of_live_fragment);
  }
}
