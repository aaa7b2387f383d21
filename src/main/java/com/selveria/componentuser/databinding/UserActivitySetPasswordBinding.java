/*
 * Gives typed access to the views of the user_activity_set_password layout, including two password
 * inputs, a hint block with two text-and-icon rows, and a register text, and offers static ways to
 * build or attach that layout. A concrete subclass locates the views and passes them to the
 * protected constructor, which stores each one in a final field. The factory methods hand
 * R.layout.user_activity_set_password to ViewDataBinding and cast the binding it creates to this
 * type. The undeprecated methods use the default binding component and forward to the deprecated
 * variants that accept one.
 */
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

public abstract class UserActivitySetPasswordBinding extends ViewDataBinding {
  /**
   * Set from slot 5 (id comInputPassword); passwordConfirmInput is set from slot 11 (id
   * comInputPasswordConfirm).
   */
  @NonNull
  public final CommonInputView passwordInput;

  @NonNull
  public final CommonInputView passwordConfirmInput;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final AppCompatImageView ivPwdLength;

  @NonNull
  public final AppCompatImageView ivPwdUpperLowercase;

  @NonNull
  public final DividerLine lineTop;

  /**
   * Declared as a ConstraintLayout, and the subclass casts slot 6, the view with id ll_pwd_hint,
   * to that type. The layout has to declare that view with a matching class, or the cast fails at
   * construction.
   */
  @NonNull
  public final ConstraintLayout pwdHintLayout;

  @NonNull
  public final TextView registerHint;

  @NonNull
  public final TextView setPwd;

  @NonNull
  public final TextView tvPwdLength;

  @NonNull
  public final TextView tvPwdUpperLowercase;

  @NonNull
  public final AppCompatTextView tvRegister;

  /**
   * The twelve views must be passed in this parameter order. UserActivitySetPasswordBindingImpl
   * reorders its id slots to match, for example slot 12 last for tvRegister.
   */
  protected UserActivitySetPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonInputView passwordInput, CommonInputView passwordConfirmInput,
      HeaderView headerView, AppCompatImageView ivPwdLength,
      AppCompatImageView ivPwdUpperLowercase, DividerLine lineTop,
      ConstraintLayout pwdHintLayout, TextView registerHint, TextView setPwd,
      TextView tvPwdLength, TextView tvPwdUpperLowercase, AppCompatTextView tvRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.passwordInput = passwordInput;
    this.passwordConfirmInput = passwordConfirmInput;
    this.headerView = headerView;
    this.ivPwdLength = ivPwdLength;
    this.ivPwdUpperLowercase = ivPwdUpperLowercase;
    this.lineTop = lineTop;
    this.pwdHintLayout = pwdHintLayout;
    this.registerHint = registerHint;
    this.setPwd = setPwd;
    this.tvPwdLength = tvPwdLength;
    this.tvPwdUpperLowercase = tvPwdUpperLowercase;
    this.tvRegister = tvRegister;
  }

  /**
   * Binds an existing tree whose root came from user_activity_set_password, using the default
   * component.
   */
  public static UserActivitySetPasswordBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivitySetPasswordBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (UserActivitySetPasswordBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.user_activity_set_password);
  }

  @NonNull
  public static UserActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with a null parent and is not attached, so the caller must add it to a
    // container or set it as content.
    return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivitySetPasswordBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root before the binding is returned.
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
    // Same as the call above with root fixed to null and attachToRoot fixed to false.
    return (UserActivitySetPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_set_password, null, false, _bindingComponent);
  }
}
