/*
 * Gives callers typed references to the dismiss icon, recycler view and cancel text of the
 * user_pop_verify_otp_choose layout, so no id lookups are needed. The inflate overloads create the
 * layout and return its binding through ViewDataBinding.inflateInternal, and the bind overloads
 * wrap a view already inflated from that layout. Each overload without a component argument
 * forwards DataBindingUtil's default component to the overload that takes one.
 * UserPopVerifyOtpChooseBindingImpl supplies the concrete instance by finding the views and
 * passing them to the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

public abstract class UserPopVerifyOtpChooseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dismissIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView cancelText;

  /**
   * The three views must arrive in the order the subclass reads bindings[1] to bindings[3]; each
   * is stored once in a final field.
   */
  protected UserPopVerifyOtpChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dismissIcon,
      RecyclerView recyclerView,
      TextView cancelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dismissIcon = dismissIcon;
    this.recyclerView = recyclerView;
    this.cancelText = cancelText;
  }

  @NonNull
  public static UserPopVerifyOtpChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserPopVerifyOtpChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is left
    // unattached.
    return ViewDataBinding.<UserPopVerifyOtpChooseBinding>inflateInternal(inflater, com.selveria.componentuser.R.layout.user_pop_verify_otp_choose, root, attachToRoot, component);
  }

  @NonNull
  public static UserPopVerifyOtpChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserPopVerifyOtpChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UserPopVerifyOtpChooseBinding>inflateInternal(inflater, com.selveria.componentuser.R.layout.user_pop_verify_otp_choose, null, false, component);
  }

  public static UserPopVerifyOtpChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserPopVerifyOtpChooseBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserPopVerifyOtpChooseBinding)bind(component, view, com.selveria.componentuser.R.layout.user_pop_verify_otp_choose);
  }
}
