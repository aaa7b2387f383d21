package com.selveria.componentuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.basic.ui.widget.HeaderView;
import com.selveria.componentuser.R;
import com.selveria.componentuser.widget.CommonInputView;

/**
 * Typed handle on the views of R.layout.user_activity_set_password. Each field is assigned once
 * and stays non-null for the life of the binding.
 */
public abstract class UserActivitySetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final CommonInputView passwordInput;

  @NonNull
  public final CommonInputView passwordConfirmInput;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final AppCompatImageView pwdLengthIcon;

  @NonNull
  public final AppCompatImageView pwdUpperLowercaseIcon;

  @NonNull
  public final DividerLine topLine;

  @NonNull
  public final ConstraintLayout pwdHintLayout;

  @NonNull
  public final TextView registerHintText;

  @NonNull
  public final TextView setPwdText;

  @NonNull
  public final TextView pwdLengthText;

  @NonNull
  public final TextView pwdUpperLowercaseText;

  @NonNull
  public final AppCompatTextView registerText;

  /**
   * Two parameters are CommonInputView, two are AppCompatImageView and four are TextView. Within
   * each group a swapped argument compiles and silently binds the wrong view, so argument order
   * must follow this signature.
   */
  protected UserActivitySetPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonInputView passwordInput, CommonInputView passwordConfirmInput,
      HeaderView headerView, AppCompatImageView pwdLengthIcon,
      AppCompatImageView pwdUpperLowercaseIcon, DividerLine topLine,
      ConstraintLayout pwdHintLayout, TextView registerHintText, TextView setPwdText,
      TextView pwdLengthText, TextView pwdUpperLowercaseText, AppCompatTextView registerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.passwordInput = passwordInput;
    this.passwordConfirmInput = passwordConfirmInput;
    this.headerView = headerView;
    this.pwdLengthIcon = pwdLengthIcon;
    this.pwdUpperLowercaseIcon = pwdUpperLowercaseIcon;
    this.topLine = topLine;
    this.pwdHintLayout = pwdHintLayout;
    this.registerHintText = registerHintText;
    this.setPwdText = setPwdText;
    this.pwdLengthText = pwdLengthText;
    this.pwdUpperLowercaseText = pwdUpperLowercaseText;
    this.registerText = registerText;
  }

  /**
   * Binds an already inflated view of this layout with the default component.
   */
  public static UserActivitySetPasswordBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivitySetPasswordBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The result is cast to this type, so the view must come from this layout.
    return (UserActivitySetPasswordBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.user_activity_set_password);
  }

  @NonNull
  public static UserActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against any
    // container.
    return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivitySetPasswordBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot has effect only when root is non-null, as in LayoutInflater.
    return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivitySetPasswordBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    return (UserActivitySetPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_set_password, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static UserActivitySetPasswordBinding inflateDetached(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // The root comes back with no parent, and the caller decides where it goes.
    return (UserActivitySetPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_set_password, null, false, _bindingComponent);
  }
}
