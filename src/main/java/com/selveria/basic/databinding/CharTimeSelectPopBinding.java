/*
 * Holds the RecyclerView of the char_time_select_pop layout and offers two ways to get a binding:
 * inflate the layout anew, or bind to a view already inflated from it. Each overload without a
 * component passes DataBindingUtil's default component to the deprecated overload that takes one.
 * As a result, each path ends in a single inflateInternal or bind call that carries this layout
 * id.
 */
package com.selveria.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.R;

public abstract class CharTimeSelectPopBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass finds the RecyclerView by id and passes it in; _localFieldCount tells the base
   * class how many observable fields it tracks.
   */
  protected CharTimeSelectPopBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static CharTimeSelectPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CharTimeSelectPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CharTimeSelectPopBinding>inflateInternal(inflater, R.layout.char_time_select_pop, root, attachToRoot, component);
  }

  @NonNull
  public static CharTimeSelectPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CharTimeSelectPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view comes back unattached, and the
    // caller must add it to a parent.
    return ViewDataBinding.<CharTimeSelectPopBinding>inflateInternal(inflater, R.layout.char_time_select_pop, null, false, component);
  }

  public static CharTimeSelectPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CharTimeSelectPopBinding bind(@NonNull View view, @Nullable Object component) {
    return (CharTimeSelectPopBinding)bind(component, view, R.layout.char_time_select_pop);
  }
}
