/*
 * Holds typed references to the views of the view_layout_verify_code_input layout: four
 * VerifyEditText fields, a DividerLine and a text view named tvLineTips. The static inflate
 * overloads inflate that layout and return its binding, while the bind overloads wrap a view
 * already inflated from it. Forms without a component argument fill in DataBindingUtil's default
 * component. Concrete instances come from a subclass that hands the views it finds to the
 * constructor.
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
import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.componentuser.widget.VerifyEditText;

public abstract class ViewLayoutVerifyCodeInputBinding extends ViewDataBinding {
  /**
   * inputSms1 to inputSms4 are separate fields rather than an array, so code that walks them in
   * order must list all four.
   */
  @NonNull
  public final VerifyEditText inputSms1;

  @NonNull
  public final VerifyEditText inputSms2;

  @NonNull
  public final VerifyEditText inputSms3;

  @NonNull
  public final VerifyEditText inputSms4;

  @NonNull
  public final DividerLine divider;

  @NonNull
  public final AppCompatTextView tvLineTips;

  /**
   * The subclass must pass the four entry fields first, then the divider, then the tip text, in
   * this order; each is stored once in a final field.
   */
  protected ViewLayoutVerifyCodeInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerifyEditText inputSms1,
      VerifyEditText inputSms2,
      VerifyEditText inputSms3,
      VerifyEditText inputSms4,
      DividerLine divider,
      AppCompatTextView tvLineTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputSms1 = inputSms1;
    this.inputSms2 = inputSms2;
    this.inputSms3 = inputSms3;
    this.inputSms4 = inputSms4;
    this.divider = divider;
    this.tvLineTips = tvLineTips;
  }

  @NonNull
  public static ViewLayoutVerifyCodeInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLayoutVerifyCodeInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params; with true, the inflated view is also
    // added to root.
    return ViewDataBinding.<ViewLayoutVerifyCodeInputBinding>inflateInternal(inflater, com.selveria.componentuser.R.layout.view_layout_verify_code_input, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLayoutVerifyCodeInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLayoutVerifyCodeInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewLayoutVerifyCodeInputBinding>inflateInternal(inflater, com.selveria.componentuser.R.layout.view_layout_verify_code_input, null, false, component);
  }

  public static ViewLayoutVerifyCodeInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLayoutVerifyCodeInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewLayoutVerifyCodeInputBinding)bind(component, view, com.selveria.componentuser.R.layout.view_layout_verify_code_input);
  }
}
