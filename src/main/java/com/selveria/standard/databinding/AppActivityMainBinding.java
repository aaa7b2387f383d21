/*
 * Declares typed view references for the app_activity_main layout and the static entry points that
 * produce a binding for it. Every inflate overload ends in inflateInternal with that layout id,
 * and every bind overload ends in the base bind; both supply DataBindingUtil's default component
 * when none is given. The concrete subclass provides the views found in the layout. The module's
 * mapper chooses the class from the root view's tag.
 */
package com.selveria.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.basic.ui.widget.FmDrawerLayout;
import com.selveria.basic.ui.widget.bottomtab.BottomTabLayout;

public abstract class AppActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomTabLayout bottomTab;

  @NonNull
  public final FmDrawerLayout drawer;

  @NonNull
  public final FrameLayout drawerContainer;

  @NonNull
  public final DividerLine divider;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The subclass finds the views before passing them in. _localFieldCount goes to the base for
   * observable local fields, and the Impl passes 0.
   */
  protected AppActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomTabLayout bottomTab, FmDrawerLayout drawer, FrameLayout drawerContainer,
      DividerLine divider, LinearLayout rootView, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomTab = bottomTab;
    this.drawer = drawer;
    this.drawerContainer = drawerContainer;
    this.divider = divider;
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static AppActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppActivityMainBinding>inflateInternal(inflater, com.selveria.standard.R.layout.app_activity_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root is detached and the
    // caller must add it to a container.
    return ViewDataBinding.<AppActivityMainBinding>inflateInternal(inflater, com.selveria.standard.R.layout.app_activity_main, null, false, component);
  }

  public static AppActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the mapper built an AppActivityMainBinding for this view; a view
    // whose tag does not match throws in the mapper first.
    return (AppActivityMainBinding)bind(component, view, com.selveria.standard.R.layout.app_activity_main);
  }
}
