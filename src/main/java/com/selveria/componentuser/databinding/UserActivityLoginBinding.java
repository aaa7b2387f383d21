/*
 * Holds typed references to the views of the user_activity_login layout and offers static entry
 * points that either inflate that layout or attach to a root that is already inflated. The inflate
 * and bind overloads without a component argument pass in DataBindingUtil's default component and
 * forward to the deprecated overloads. Only those deprecated overloads call into ViewDataBinding
 * with R.layout.user_activity_login. The constructor only stores the views it is handed, so the
 * subclass's argument order decides which view lands in which public final field.
 */
package com.selveria.componentuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentuser.R;
import com.selveria.componentuser.widget.CommonCodeInputView;
import com.selveria.componentuser.widget.CommonInputView;
import com.selveria.componentuser.widget.LoginHeaderView;

public abstract class UserActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final CommonCodeInputView comInputCode;

  @NonNull
  public final CommonInputView mobileInputView;

  @NonNull
  public final ConstraintLayout constPassword;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final AppCompatTextView passwordTitle;

  @NonNull
  public final LoginHeaderView headerView;

  @NonNull
  public final ImageView ivPswHide;

  @NonNull
  public final TextView tvChangeHost;

  @NonNull
  public final AppCompatTextView tvChangeLoginMethod;

  @NonNull
  public final AppCompatTextView tvForgetPwd;

  @NonNull
  public final AppCompatTextView tvLogin;

  @NonNull
  public final AppCompatTextView tvLoginSmsPwd;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View dividerView;

  protected UserActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonCodeInputView comInputCode, CommonInputView mobileInputView,
      ConstraintLayout constPassword, AppCompatEditText etPassword,
      AppCompatTextView passwordTitle, LoginHeaderView headerView, ImageView ivPswHide,
      TextView tvChangeHost, AppCompatTextView tvChangeLoginMethod,
      AppCompatTextView tvForgetPwd, AppCompatTextView tvLogin,
      AppCompatTextView tvLoginSmsPwd, TextView titleText, View dividerView) {
    // The base class gets the root view and the count of observed local fields before any view
    // field is assigned. Each field is final, so it is set exactly once here and never replaced.
    super(_bindingComponent, _root, _localFieldCount);
    this.comInputCode = comInputCode;
    this.mobileInputView = mobileInputView;
    this.constPassword = constPassword;
    this.etPassword = etPassword;
    this.passwordTitle = passwordTitle;
    this.headerView = headerView;
    this.ivPswHide = ivPswHide;
    this.tvChangeHost = tvChangeHost;
    this.tvChangeLoginMethod = tvChangeLoginMethod;
    this.tvForgetPwd = tvForgetPwd;
    this.tvLogin = tvLogin;
    this.tvLoginSmsPwd = tvLoginSmsPwd;
    this.titleText = titleText;
    this.dividerView = dividerView;
  }

  @NonNull
  public static UserActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default binding component, so a caller that never installs one gets the
    // same result as passing it explicitly.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with a null parent and attachToRoot false, so no container supplies layout
    // parameters for the new root. The result is cast to this type, and the cast throws
    // ClassCastException if the layout's binding is of another class.
    return (UserActivityLoginBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.user_activity_login, null, false, bindingComponent);
  }

  @NonNull
  public static UserActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller's root and attachToRoot pass through unchanged; only the component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated tree is added to root. With a root but attachToRoot
    // false, root only supplies layout parameters for the new view.
    return (UserActivityLoginBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.user_activity_login, root, attachToRoot, bindingComponent);
  }

  public static UserActivityLoginBinding bind(@NonNull View view) {
    // The view must be the root of an inflated user_activity_login layout, because the lookup is
    // keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityLoginBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (UserActivityLoginBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.user_activity_login);
  }
}
