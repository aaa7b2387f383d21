/*
 * Holds the typed views of the phone-or-email chooser layout: three image views, a DividerLine and
 * two text views. Static factories create or attach the binding. Every path reaches
 * inflateInternal or the base bind with R.layout.user_layout_choose_phone_email. The overloads
 * that take no component pass DataBindingUtil.getDefaultComponent().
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

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.componentuser.R;

public abstract class UserLayoutChoosePhoneEmailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheckedEmail;

  @NonNull
  public final ImageView ivCheckedPhone;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final DividerLine line1;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvPhone;

  /**
   * Only a subclass can call this. It stores each of the six views once, after the parent has
   * received the root and the observed-field count.
   */
  protected UserLayoutChoosePhoneEmailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCheckedEmail, ImageView ivCheckedPhone, ImageView ivDismiss,
      DividerLine line1, TextView tvEmail, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheckedEmail = ivCheckedEmail;
    this.ivCheckedPhone = ivCheckedPhone;
    this.ivDismiss = ivDismiss;
    this.line1 = line1;
    this.tvEmail = tvEmail;
    this.tvPhone = tvPhone;
  }

  /**
   * Inflates detached, with no parent, through the component overload.
   */
  @NonNull
  public static UserLayoutChoosePhoneEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only lends layout params and the new view is not added to it.
   */
  @NonNull
  public static UserLayoutChoosePhoneEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserLayoutChoosePhoneEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserLayoutChoosePhoneEmailBinding>inflateInternal(inflater, R.layout.user_layout_choose_phone_email, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserLayoutChoosePhoneEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserLayoutChoosePhoneEmailBinding>inflateInternal(inflater, R.layout.user_layout_choose_phone_email, null, false, component);
  }

  /**
   * Wraps an existing view using the default component.
   */
  public static UserLayoutChoosePhoneEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Gives the base bind this layout's id and casts the result to this type.
   */
  @Deprecated
  public static UserLayoutChoosePhoneEmailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (UserLayoutChoosePhoneEmailBinding)bind(component, view, R.layout.user_layout_choose_phone_email);
  }
}
