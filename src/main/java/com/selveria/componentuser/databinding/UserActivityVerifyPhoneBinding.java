/*
 * Declares the four typed view fields of the verify-phone layout and the static ways to get a
 * binding for it. Overloads without a component argument pass DataBindingUtil's default component
 * to the deprecated ones. Those call inflateInternal with user_activity_verify_phone, or bind an
 * existing view against that layout id. A subclass supplies the views once through the protected
 * constructor, and the public final fields let callers reach them without findViewById.
 */
package com.selveria.componentuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.HeaderView;
import com.selveria.componentuser.R;

public abstract class UserActivityVerifyPhoneBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvMobile;

  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final HeaderView viewHeader;

  /**
   * _localFieldCount is handed to ViewDataBinding to size its observable-field tracking, and the
   * views arrive already cast by the subclass.
   */
  protected UserActivityVerifyPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvMobile, AppCompatTextView tvNext, AppCompatTextView tvPhone,
      HeaderView viewHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMobile = tvMobile;
    this.tvNext = tvNext;
    this.tvPhone = tvPhone;
    this.viewHeader = viewHeader;
  }

  @NonNull
  public static UserActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the overload below, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view, and with attachToRoot true the view is
    // also added to root.
    return ViewDataBinding.<UserActivityVerifyPhoneBinding>inflateInternal(inflater, R.layout.user_activity_verify_phone, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UserActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserActivityVerifyPhoneBinding>inflateInternal(inflater, R.layout.user_activity_verify_phone, null, false, component);
  }

  public static UserActivityVerifyPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityVerifyPhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from user_activity_verify_phone.
    return (UserActivityVerifyPhoneBinding)bind(component, view, R.layout.user_activity_verify_phone);
  }
}
