/*
 * Holds typed references to the views of the user_activity_register layout, including a country
 * code row, a mobile input, a header and several text views. Static inflate and bind overloads
 * without a component argument supply DataBindingUtil's default component and delegate to
 * deprecated overloads, which call ViewDataBinding with R.layout.user_activity_register. The
 * constructor only stores the nine views in final fields, in the order the subclass passes them.
 */
package com.selveria.componentuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentuser.R;
import com.selveria.componentuser.widget.CommonInputView;
import com.selveria.componentuser.widget.LoginHeaderView;

public abstract class UserActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout countryCodeLayout;

  @NonNull
  public final CommonInputView mobileInputView;

  @NonNull
  public final LoginHeaderView headerView;

  @NonNull
  public final TextView changeHostText;

  @NonNull
  public final AppCompatTextView tvCountryCode;

  @NonNull
  public final AppCompatTextView countryCodeTitle;

  @NonNull
  public final AppCompatTextView tvRegister;

  @NonNull
  public final TextView registerHintText;

  @NonNull
  public final TextView registerTitleText;

  protected UserActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout countryCodeLayout, CommonInputView mobileInputView,
      LoginHeaderView headerView, TextView changeHostText, AppCompatTextView tvCountryCode,
      AppCompatTextView countryCodeTitle, AppCompatTextView tvRegister,
      TextView registerHintText, TextView registerTitleText) {
    // The root and observed field count reach the base class before the view fields are assigned,
    // each exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.countryCodeLayout = countryCodeLayout;
    this.mobileInputView = mobileInputView;
    this.headerView = headerView;
    this.changeHostText = changeHostText;
    this.tvCountryCode = tvCountryCode;
    this.countryCodeTitle = countryCodeTitle;
    this.tvRegister = tvRegister;
    // registerHintText and registerTitleText are both TextView, so a swap in the argument order
    // would compile but exchange the two views.
    this.registerHintText = registerHintText;
    this.registerTitleText = registerTitleText;
  }

  @NonNull
  public static UserActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component so that most callers need only an inflater.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and without attaching, then casts the result. The cast throws if
    // the layout's binding is of a different class.
    return (UserActivityRegisterBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.user_activity_register, null, false, bindingComponent);
  }

  @NonNull
  public static UserActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach flag through unchanged, adding only the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated tree joins root. Otherwise root only provides layout
    // parameters.
    return (UserActivityRegisterBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.user_activity_register, root, attachToRoot, bindingComponent);
  }

  public static UserActivityRegisterBinding bind(@NonNull View view) {
    // The view must be the root of an inflated user_activity_register layout, since the lookup is
    // keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityRegisterBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (UserActivityRegisterBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.user_activity_register);
  }
}
