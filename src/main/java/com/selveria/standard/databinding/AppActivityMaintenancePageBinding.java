/*
 * Declares typed references to the five id'd views of app_activity_maintenance_page (three
 * AppCompatTextViews, a LinearLayoutCompat and a RelativeLayout), plus static factories for the
 * binding. Each inflate overload ends in inflateInternal for that layout, and each bind overload
 * ends in the base bind. They substitute DataBindingUtil's default component when the caller
 * passes none. The concrete subclass locates the views and passes them to the constructor.
 */
package com.selveria.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AppActivityMaintenancePageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llTime;

  @NonNull
  public final RelativeLayout rlIcon;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  protected AppActivityMaintenancePageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat llTime, RelativeLayout rlIcon,
      AppCompatTextView tvContent, AppCompatTextView tvTime, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTime = llTime;
    this.rlIcon = rlIcon;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AppActivityMaintenancePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppActivityMaintenancePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form lets the caller give a parent for layout params and choose whether
    // to attach to it at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppActivityMaintenancePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppActivityMaintenancePageBinding>inflateInternal(inflater, com.selveria.standard.R.layout.app_activity_maintenance_page, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppActivityMaintenancePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with no parent and attachToRoot false.
    return ViewDataBinding.<AppActivityMaintenancePageBinding>inflateInternal(inflater, com.selveria.standard.R.layout.app_activity_maintenance_page, null, false, component);
  }

  public static AppActivityMaintenancePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppActivityMaintenancePageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding that the mapper built after checking the view's tag. The cast fails only
    // if the mapper returned a different binding class.
    return (AppActivityMaintenancePageBinding)bind(component, view, com.selveria.standard.R.layout.app_activity_maintenance_page);
  }
}
