/*
 * Exposes the dismiss image and the title, content and confirm texts of the ib_introducing_pop
 * layout, plus static entry points to inflate that layout or bind a view already inflated from it.
 * The overloads without a component take DataBindingUtil's default component and forward to the
 * deprecated ones, where inflateInternal or bind receives this layout id.
 */
package com.selveria.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.R;

public abstract class IbIntroducingPopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The four views arrive already found and cast by the subclass, in this parameter order. The
   * fields are final, so they cannot be swapped after construction.
   */
  protected IbIntroducingPopBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDismiss, TextView tvTitle, TextView tvContent, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDismiss = ivDismiss;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static IbIntroducingPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IbIntroducingPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With false, root (if not null)
    // is used only to build the layout parameters.
    return ViewDataBinding.<IbIntroducingPopBinding>inflateInternal(inflater, R.layout.ib_introducing_pop, root, attachToRoot, component);
  }

  @NonNull
  public static IbIntroducingPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IbIntroducingPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IbIntroducingPopBinding>inflateInternal(inflater, R.layout.ib_introducing_pop, null, false, component);
  }

  public static IbIntroducingPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IbIntroducingPopBinding bind(@NonNull View view, @Nullable Object component) {
    return (IbIntroducingPopBinding)bind(component, view, R.layout.ib_introducing_pop);
  }
}
