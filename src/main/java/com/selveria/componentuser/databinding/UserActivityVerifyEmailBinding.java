/*
 * Gives typed access to four views of the user_activity_verify_email layout: a CommonInputView,
 * two AppCompatTextViews and a HeaderView. It also offers static factories that inflate that
 * layout or wrap an existing tree. The plain overloads add DataBindingUtil.getDefaultComponent()
 * and defer to the deprecated ones, which pass the layout id to ViewDataBinding; the returned
 * concrete subclass fills the final fields once through the protected constructor.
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
import com.selveria.componentuser.widget.CommonInputView;

public abstract class UserActivityVerifyEmailBinding extends ViewDataBinding {
  @NonNull
  public final CommonInputView etEmail;

  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final AppCompatTextView tvSecond;

  @NonNull
  public final HeaderView headerView;

  /**
   * Parameters follow field order, with headerView last. tvNext and tvSecond share a type, so
   * swapping them would compile but bind the wrong views.
   */
  protected UserActivityVerifyEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonInputView etEmail,
      AppCompatTextView tvNext,
      AppCompatTextView tvSecond,
      HeaderView headerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmail = etEmail;
    this.tvNext = tvNext;
    this.tvSecond = tvSecond;
    this.headerView = headerView;
  }

  @NonNull
  public static UserActivityVerifyEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default-component route into the four-argument factory.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityVerifyEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root; with false, root only lends layout parameters.
    return ViewDataBinding.<UserActivityVerifyEmailBinding>inflateInternal(inflater, com.selveria.componentuser.R.layout.user_activity_verify_email, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityVerifyEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityVerifyEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Nothing is attached; the caller adds the root view itself.
    return ViewDataBinding.<UserActivityVerifyEmailBinding>inflateInternal(inflater, com.selveria.componentuser.R.layout.user_activity_verify_email, null, false, component);
  }

  public static UserActivityVerifyEmailBinding bind(@NonNull View view) {
    // Wraps an already inflated tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityVerifyEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's general binding for this layout id to this type.
    return (UserActivityVerifyEmailBinding)bind(component, view, com.selveria.componentuser.R.layout.user_activity_verify_email);
  }
}
