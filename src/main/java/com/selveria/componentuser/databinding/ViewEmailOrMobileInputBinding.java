/*
 * Exposes typed references to the ten views of the view_email_or_mobile_input layout: a title, an
 * area-code text, separate auto-complete fields for email and mobile, a password edit text, three
 * image views, a divider and an error text. Callers either inflate the layout through the static
 * inflate overloads or wrap an already inflated view with bind. Each overload without a component
 * argument forwards DataBindingUtil's default component to the overload that takes one. The fields
 * are final and set once in the constructor, which a subclass calls after finding the views.
 */
package com.selveria.componentuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewEmailOrMobileInputBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final TextView actAreaCode;

  @NonNull
  public final AutoCompleteTextView actEmail;

  @NonNull
  public final AutoCompleteTextView actMobile;

  @NonNull
  public final AppCompatEditText actPassword;

  @NonNull
  public final ImageView actIvEmailDelete;

  @NonNull
  public final ImageView actIvMobileDelete;

  @NonNull
  public final ImageView actIvPswHide;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView actError;

  /**
   * Argument order is fixed, because the subclass passes bindings[1] through bindings[10] in
   * exactly this sequence. Adding or reordering a view therefore means changing the subclass's
   * casts and id map as well.
   */
  protected ViewEmailOrMobileInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText,
      TextView actAreaCode,
      AutoCompleteTextView actEmail,
      AutoCompleteTextView actMobile,
      AppCompatEditText actPassword,
      ImageView actIvEmailDelete,
      ImageView actIvMobileDelete,
      ImageView actIvPswHide,
      View divider,
      TextView actError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.actAreaCode = actAreaCode;
    this.actEmail = actEmail;
    this.actMobile = actMobile;
    this.actPassword = actPassword;
    this.actIvEmailDelete = actIvEmailDelete;
    this.actIvMobileDelete = actIvMobileDelete;
    this.actIvPswHide = actIvPswHide;
    this.divider = divider;
    this.actError = actError;
  }

  @NonNull
  public static ViewEmailOrMobileInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewEmailOrMobileInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the new view stays unattached.
    return ViewDataBinding.<ViewEmailOrMobileInputBinding>inflateInternal(inflater, com.selveria.componentuser.R.layout.view_email_or_mobile_input, root, attachToRoot, component);
  }

  @NonNull
  public static ViewEmailOrMobileInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewEmailOrMobileInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewEmailOrMobileInputBinding>inflateInternal(inflater, com.selveria.componentuser.R.layout.view_email_or_mobile_input, null, false, component);
  }

  public static ViewEmailOrMobileInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEmailOrMobileInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view should have been inflated from
    // view_email_or_mobile_input.
    return (ViewEmailOrMobileInputBinding)bind(component, view, com.selveria.componentuser.R.layout.view_email_or_mobile_input);
  }
}
