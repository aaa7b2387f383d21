/*
 * Holds typed references to three views of the home_layout_normal_web_pop layout: a
 * QMUIRoundButton, an ImageView and a LinearLayout. The inflate overloads build the view tree from
 * that layout, and the bind overloads wrap one that already exists. All of them reach a
 * ViewDataBinding helper that creates the concrete subclass, whose constructor fills these fields.
 */
package com.selveria.componenthome_export.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.componenthome_export.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class HomeLayoutNormalWebPopBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton button;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final LinearLayout llWeb;

  /**
   * Parameter order is fixed by the subclass, which passes its slots 3, 1 and 2 in that order.
   */
  protected HomeLayoutNormalWebPopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIRoundButton button, ImageView ivDismiss, LinearLayout llWeb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.ivDismiss = ivDismiss;
    this.llWeb = llWeb;
  }

  @NonNull
  public static HomeLayoutNormalWebPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeLayoutNormalWebPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutNormalWebPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeLayoutNormalWebPopBinding>inflateInternal(inflater, R.layout.home_layout_normal_web_pop, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeLayoutNormalWebPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: root is null and attachToRoot is false.
    return ViewDataBinding.<HomeLayoutNormalWebPopBinding>inflateInternal(inflater, R.layout.home_layout_normal_web_pop, null, false, component);
  }

  public static HomeLayoutNormalWebPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeLayoutNormalWebPopBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of home_layout_normal_web_pop; the layout id selects this binding
    // type.
    return (HomeLayoutNormalWebPopBinding)bind(component, view, R.layout.home_layout_normal_web_pop);
  }
}
