/*
 * Gives typed access to the views of the user_activity_register_with_email layout and offers
 * static ways to build or attach that layout. Each view field is final and is set once by the
 * protected constructor, which a concrete subclass calls with views it has already found in the
 * inflated tree. The inflate and bind methods pass the layout id to ViewDataBinding, which creates
 * the concrete binding and returns it as this type. The undeprecated methods supply the default
 * binding component and forward to the deprecated ones that take it explicitly.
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
import com.selveria.componentuser.widget.CommonCodeInputView;
import com.selveria.componentuser.widget.CommonInputView;
import com.selveria.componentuser.widget.LoginHeaderView;

public abstract class UserActivityRegisterWithEmailBinding extends ViewDataBinding {
  /**
   * UserActivityRegisterWithEmailBindingImpl fills this from slot 4 of its mapped array, the view
   * with id cl_country_code.
   */
  @NonNull
  public final ConstraintLayout countryCodeLayout;

  @NonNull
  public final CommonCodeInputView codeInputView;

  /**
   * Comes from slot 7, the view with id comInputEmail; codeInputView above comes from slot 8,
   * comInputCode.
   */
  @NonNull
  public final CommonInputView emailInputView;

  @NonNull
  public final LoginHeaderView headView;

  @NonNull
  public final AppCompatTextView countryCodeText;

  @NonNull
  public final AppCompatTextView countryCodeTitle;

  @NonNull
  public final AppCompatTextView nextText;

  @NonNull
  public final TextView registerHintText;

  @NonNull
  public final TextView registerTitleText;

  /**
   * _localFieldCount tells the base class how many observable fields to watch. The view arguments
   * must arrive in this parameter order, which is not the order of the layout's id slots.
   */
  protected UserActivityRegisterWithEmailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout countryCodeLayout,
      CommonCodeInputView codeInputView, CommonInputView emailInputView,
      LoginHeaderView headView, AppCompatTextView countryCodeText,
      AppCompatTextView countryCodeTitle, AppCompatTextView nextText, TextView registerHintText,
      TextView registerTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryCodeLayout = countryCodeLayout;
    this.codeInputView = codeInputView;
    this.emailInputView = emailInputView;
    this.headView = headView;
    this.countryCodeText = countryCodeText;
    this.countryCodeTitle = countryCodeTitle;
    this.nextText = nextText;
    this.registerHintText = registerHintText;
    this.registerTitleText = registerTitleText;
  }

  /**
   * Attaches a binding to a tree that was inflated without data binding; the view has to be the
   * root of user_activity_register_with_email.
   */
  public static UserActivityRegisterWithEmailBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityRegisterWithEmailBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (UserActivityRegisterWithEmailBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.user_activity_register_with_email);
  }

  @NonNull
  public static UserActivityRegisterWithEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until the caller
    // adds it to one.
    return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityRegisterWithEmailBinding inflateWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is null, LayoutInflater ignores attachToRoot and the tree is returned unattached.
    return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityRegisterWithEmailBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    return (UserActivityRegisterWithEmailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_register_with_email, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static UserActivityRegisterWithEmailBinding inflateDetached(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (UserActivityRegisterWithEmailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_register_with_email, null, false, _bindingComponent);
  }
}
