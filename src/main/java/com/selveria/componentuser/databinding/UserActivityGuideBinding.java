/*
 * Holds typed final references to the logo image and six TextView fields of the guide layout, and
 * creates the holder by inflating user_activity_guide or by binding a view built from it. Each
 * factory calls ViewDataBinding's inflate or bind helpers, and the overloads without a component
 * fill in DataBindingUtil's default.
 */
package com.selveria.componentuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class UserActivityGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  /**
   * Typed as TextView rather than Button, so only TextView methods are available without a cast.
   */
  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final TextView tvChangeHost;

  /**
   * Six TextView parameters follow the ImageView, in the order title, content, register, login,
   * agreement, change host; a swap compiles yet wires the wrong view.
   */
  protected UserActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoImage,
      TextView titleText,
      TextView contentText,
      TextView btnRegister,
      TextView btnLogin,
      TextView agreementText,
      TextView tvChangeHost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.titleText = titleText;
    this.contentText = contentText;
    this.btnRegister = btnRegister;
    this.btnLogin = btnLogin;
    this.agreementText = agreementText;
    this.tvChangeHost = tvChangeHost;
  }

  @NonNull
  public static UserActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is passed through unchanged; attachToRoot false with a non-null root still
    // takes root's layout parameters.
    return ViewDataBinding.<UserActivityGuideBinding>inflateInternal(inflater, com.selveria.componentuser.R.layout.user_activity_guide, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, leaving attachment to the caller.
    return ViewDataBinding.<UserActivityGuideBinding>inflateInternal(inflater, com.selveria.componentuser.R.layout.user_activity_guide, null, false, component);
  }

  public static UserActivityGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserActivityGuideBinding)bind(component, view, com.selveria.componentuser.R.layout.user_activity_guide);
  }
}
