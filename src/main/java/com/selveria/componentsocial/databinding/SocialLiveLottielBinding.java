/*
 * Exposes the static image and the Lottie animation view of social_live_lottiel as final fields,
 * set once by a subclass constructor. Every inflate overload funnels into the four-argument one,
 * which inflates that layout id and returns the binding created for it. The bind overloads attach
 * to a view that is already inflated.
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
 * Base type for social_live_lottiel.
 */
public abstract class SocialLiveLottielBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView staticImage;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lottieView;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the views arrive
   * already found by id.
   */
  protected SocialLiveLottielBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView staticImage, com.airbnb.lottie.LottieAnimationView lottieView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.staticImage = staticImage;
    this.lottieView = lottieView;
  }

  @NonNull
  public static SocialLiveLottielBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was last set with DataBindingUtil.setDefaultComponent, or null if
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SocialLiveLottielBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (SocialLiveLottielBinding) ViewDataBinding.<SocialLiveLottielBinding>inflateInternal(inflater, R.layout.social_live_lottiel, root, attachToRoot, component);
  }

  @NonNull
  public static SocialLiveLottielBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against one, and the caller
    // must add the view itself.
    return inflate(inflater, null, false);
  }

  public static SocialLiveLottielBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SocialLiveLottielBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of social_live_lottiel; the result is cast to this type.
    return (SocialLiveLottielBinding) ViewDataBinding.bind(component, view, R.layout.social_live_lottiel);
  }
}
