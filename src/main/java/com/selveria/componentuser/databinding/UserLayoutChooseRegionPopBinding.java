/*
 * Exposes ten typed views of the region-picker popup layout, among them a search EditText, a
 * RecyclerView and a CountrySideBar, plus static factories to inflate or bind it. All inflate
 * overloads end in inflateInternal with R.layout.user_layout_choose_region_pop, and all bind
 * overloads end in the base bind with that id. The overloads that take no component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.selveria.componentuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.componentuser.R;
import com.selveria.componentuser.widget.CountrySideBar;

public abstract class UserLayoutChooseRegionPopBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final AppCompatImageView ivLeftSearch;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final DividerLine line;

  /**
   * Filled from the view with id maxheight_recyclerview, not from an id named recyclerView, as the
   * subclass's id map shows.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CountrySideBar sideBar;

  @NonNull
  public final TextView tvSearch;

  /**
   * Protected, so instances come from a subclass. After the parent records the root, each of the
   * ten views is assigned once to its final field.
   */
  protected UserLayoutChooseRegionPopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constSearch, EditText etSearch,
      AppCompatImageView ivClear, ImageView ivDismiss, AppCompatImageView ivLeftSearch,
      AppCompatImageView ivSearch, DividerLine line, RecyclerView recyclerView,
      CountrySideBar sideBar, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constSearch = constSearch;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.ivDismiss = ivDismiss;
    this.ivLeftSearch = ivLeftSearch;
    this.ivSearch = ivSearch;
    this.line = line;
    this.recyclerView = recyclerView;
    this.sideBar = sideBar;
    this.tvSearch = tvSearch;
  }

  /**
   * Inflates with no parent and attachToRoot false, through the component overload.
   */
  @NonNull
  public static UserLayoutChooseRegionPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing attachToRoot true adds the inflated view to root, while false uses root only for
   * layout params.
   */
  @NonNull
  public static UserLayoutChooseRegionPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserLayoutChooseRegionPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserLayoutChooseRegionPopBinding>inflateInternal(inflater, R.layout.user_layout_choose_region_pop, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserLayoutChooseRegionPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserLayoutChooseRegionPopBinding>inflateInternal(inflater, R.layout.user_layout_choose_region_pop, null, false, component);
  }

  /**
   * Wraps an existing view using the default component.
   */
  public static UserLayoutChooseRegionPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to the base bind with this layout id and casts the result.
   */
  @Deprecated
  public static UserLayoutChooseRegionPopBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (UserLayoutChooseRegionPopBinding)bind(component, view, R.layout.user_layout_choose_region_pop);
  }
}
