/*
 * Gives typed access to the five views of the user_activity_verification_otp layout: a HeaderView
 * title bar and four TextViews. It also supplies static factories that inflate the layout or wrap
 * an existing tree. Each plain overload adds DataBindingUtil.getDefaultComponent() and forwards to
 * a deprecated overload, which calls ViewDataBinding with this layout's id; the resulting concrete
 * subclass passes the views to the protected constructor, where each field is set once.
 */
package com.selveria.componentuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selveria.basic.ui.widget.HeaderView;

public abstract class UserActivityVerificationOtpBinding extends ViewDataBinding {
  @NonNull
  public final HeaderView titleBar;

  @NonNull
  public final TextView tvOtpTitle;

  @NonNull
  public final TextView tvOtpContent;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvOtherMethods;

  /**
   * Four of the five parameters are TextViews, so the order must follow the fields exactly; a swap
   * would still compile.
   */
  protected UserActivityVerificationOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderView titleBar,
      TextView tvOtpTitle,
      TextView tvOtpContent,
      TextView tvSend,
      TextView tvOtherMethods) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvOtpTitle = tvOtpTitle;
    this.tvOtpContent = tvOtpContent;
    this.tvSend = tvSend;
    this.tvOtherMethods = tvOtherMethods;
  }

  @NonNull
  public static UserActivityVerificationOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default-component route into the four-argument factory.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityVerificationOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the tree stays
    // detached.
    return ViewDataBinding.<UserActivityVerificationOtpBinding>inflateInternal(inflater, com.selveria.componentuser.R.layout.user_activity_verification_otp, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityVerificationOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent at all.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityVerificationOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Nothing is attached; the caller must add the root view itself.
    return ViewDataBinding.<UserActivityVerificationOtpBinding>inflateInternal(inflater, com.selveria.componentuser.R.layout.user_activity_verification_otp, null, false, component);
  }

  public static UserActivityVerificationOtpBinding bind(@NonNull View view) {
    // Wraps an already inflated tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityVerificationOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's general binding for this layout id.
    return (UserActivityVerificationOtpBinding)bind(component, view, com.selveria.componentuser.R.layout.user_activity_verification_otp);
  }
}
