/*
 * Gives typed access to the five views of the view_layout_code_input layout: a title, an edit
 * text, a text view named vrVerifyGet, a divider and an error text. The static inflate overloads
 * inflate that layout and return its binding, and the bind overloads wrap a view already inflated
 * from it. Overloads that lack a component argument use DataBindingUtil's default component. A
 * subclass supplies the views to the constructor, which keeps each one in a final field.
 */
package com.selveria.componentuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewLayoutCodeInputBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatEditText verifyCodeInput;

  @NonNull
  public final AppCompatTextView vrVerifyGet;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView vrError;

  /**
   * Views must come in the order the subclass reads bindings[1] to bindings[5]; the count of local
   * fields goes to ViewDataBinding unchanged.
   */
  protected ViewLayoutCodeInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText,
      AppCompatEditText verifyCodeInput,
      AppCompatTextView vrVerifyGet,
      View divider,
      TextView vrError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.verifyCodeInput = verifyCodeInput;
    this.vrVerifyGet = vrVerifyGet;
    this.divider = divider;
    this.vrError = vrError;
  }

  @NonNull
  public static ViewLayoutCodeInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLayoutCodeInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLayoutCodeInputBinding>inflateInternal(inflater, com.selveria.componentuser.R.layout.view_layout_code_input, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLayoutCodeInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLayoutCodeInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new view detached and without layout params
    // from any parent.
    return ViewDataBinding.<ViewLayoutCodeInputBinding>inflateInternal(inflater, com.selveria.componentuser.R.layout.view_layout_code_input, null, false, component);
  }

  public static ViewLayoutCodeInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLayoutCodeInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewLayoutCodeInputBinding)bind(component, view, com.selveria.componentuser.R.layout.view_layout_code_input);
  }
}
