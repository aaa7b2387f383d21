/*
 * Exposes the five views of the drawer_setting_item_new_view layout (two ImageViews, two TextViews
 * and a plain View), along with the inflate and bind entry points for that layout. The overloads
 * without a component pass DataBindingUtil's default component on to the deprecated ones, which
 * call inflateInternal or bind with this layout id. The subclass supplies the views in the order
 * this constructor lists them.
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

public abstract class DrawerSettingItemNewViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDot;

  /**
   * The subclass passes views by position, so this parameter order must match its casts of slots 1
   * to 5.
   */
  protected DrawerSettingItemNewViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImage, ImageView ivRightArrow, TextView tvSubTitle, TextView tvTitle, View viewDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.ivRightArrow = ivRightArrow;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewDot = viewDot;
  }

  @NonNull
  public static DrawerSettingItemNewViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DrawerSettingItemNewViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DrawerSettingItemNewViewBinding>inflateInternal(inflater, R.layout.drawer_setting_item_new_view, root, attachToRoot, component);
  }

  @NonNull
  public static DrawerSettingItemNewViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DrawerSettingItemNewViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the root unattached, so the caller adds it to
    // a parent.
    return ViewDataBinding.<DrawerSettingItemNewViewBinding>inflateInternal(inflater, R.layout.drawer_setting_item_new_view, null, false, component);
  }

  public static DrawerSettingItemNewViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DrawerSettingItemNewViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the binding layer choose the binding class for the view, which is why the
    // result can be cast to this type.
    return (DrawerSettingItemNewViewBinding)bind(component, view, R.layout.drawer_setting_item_new_view);
  }
}
