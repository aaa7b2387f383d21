/*
 * Holds typed references to the fourteen views of the user_activity_last_login layout and offers
 * static factories that either inflate that layout or wrap a view tree inflated elsewhere. Every
 * factory ends in a ViewDataBinding call that returns an instance of a concrete subclass, because
 * this class is abstract, and that subclass fills the final fields once through the protected
 * constructor. The overloads without a component argument add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, so both routes
 * reach the same library call.
 */
package com.selveria.componentuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selveria.componentuser.widget.CommonCodeInputView;

public abstract class UserActivityLastLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView ivUserPhoto;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final AppCompatTextView passwordTitleEdit;

  @NonNull
  public final AppCompatEditText lastPasswordEdit;

  @NonNull
  public final ImageView hidePasswordImage;

  @NonNull
  public final View dividerPasswordView;

  /**
   * Typed as the module's CommonCodeInputView, so the view under the matching id must be that
   * class or a subclass, or the cast in the subclass constructor fails.
   */
  @NonNull
  public final CommonCodeInputView comInputCode;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView switchLoginText;

  @NonNull
  public final TextView newRegisterText;

  @NonNull
  public final TextView newRegisterText2;

  /**
   * Views arrive in the same order as the fields and are stored once each; nothing here checks
   * them for null, so the caller must keep the non-null promise of the annotations. Swapping two
   * TextView arguments would compile but bind the wrong views. The shown subclass passes 0 for
   * _localFieldCount because it observes no fields.
   */
  protected UserActivityLastLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoImage,
      ImageView ivUserPhoto,
      TextView nicknameText,
      LinearLayout llPassword,
      AppCompatTextView passwordTitleEdit,
      AppCompatEditText lastPasswordEdit,
      ImageView hidePasswordImage,
      View dividerPasswordView,
      CommonCodeInputView comInputCode,
      TextView loginText,
      TextView tvForgetPwd,
      TextView switchLoginText,
      TextView newRegisterText,
      TextView newRegisterText2) {
    // The superclass has to be initialised first, and only then can the final view fields be
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.ivUserPhoto = ivUserPhoto;
    this.nicknameText = nicknameText;
    this.llPassword = llPassword;
    this.passwordTitleEdit = passwordTitleEdit;
    this.lastPasswordEdit = lastPasswordEdit;
    this.hidePasswordImage = hidePasswordImage;
    this.dividerPasswordView = dividerPasswordView;
    this.comInputCode = comInputCode;
    this.loginText = loginText;
    this.tvForgetPwd = tvForgetPwd;
    this.switchLoginText = switchLoginText;
    this.newRegisterText = newRegisterText;
    this.newRegisterText2 = newRegisterText2;
  }

  @NonNull
  public static UserActivityLastLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component, which may be null when none was ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityLastLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters and the caller adds the returned binding's root view itself.
    return ViewDataBinding.<UserActivityLastLoginBinding>inflateInternal(inflater, com.selveria.componentuser.R.layout.user_activity_last_login, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityLastLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component route into the two-argument inflate below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityLastLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false inflates a detached tree with no parent layout parameters.
    return ViewDataBinding.<UserActivityLastLoginBinding>inflateInternal(inflater, com.selveria.componentuser.R.layout.user_activity_last_login, null, false, component);
  }

  public static UserActivityLastLoginBinding bind(@NonNull View view) {
    // Wraps an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityLastLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general ViewDataBinding tied to this layout id, and the cast narrows
    // it to this type.
    return (UserActivityLastLoginBinding)bind(component, view, com.selveria.componentuser.R.layout.user_activity_last_login);
  }
}
