/*
 * Declares the typed view fields for the region-list item layout and the static entry points that
 * create them. Every inflate overload ends in inflateInternal with
 * R.layout.user_item_choose_region, and every bind overload ends in the base bind with that same
 * layout id. The overloads that take no component fill it in from
 * DataBindingUtil.getDefaultComponent().
 */
package com.selveria.componentuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentuser.R;

public abstract class UserItemChooseRegionBinding extends ViewDataBinding {
  @NonNull
  public final Group group;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvLetter;

  /**
   * Protected, so only a subclass can create it. Each view passed in is stored once, and the
   * fields do not change afterwards.
   */
  protected UserItemChooseRegionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group group, TextView tvCountry, TextView tvLetter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.group = group;
    this.tvCountry = tvCountry;
    this.tvLetter = tvLetter;
  }

  /**
   * Inflates with no parent and without attaching, through the component overload below.
   */
  @NonNull
  public static UserItemChooseRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new view is added to root. When it is false, root only supplies
   * layout params.
   */
  @NonNull
  public static UserItemChooseRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserItemChooseRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserItemChooseRegionBinding>inflateInternal(inflater, R.layout.user_item_choose_region, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserItemChooseRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserItemChooseRegionBinding>inflateInternal(inflater, R.layout.user_item_choose_region, null, false, component);
  }

  /**
   * Binds a view that is already inflated, and casts the result to this type.
   */
  public static UserItemChooseRegionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserItemChooseRegionBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserItemChooseRegionBinding)bind(component, view, R.layout.user_item_choose_region);
  }
}
