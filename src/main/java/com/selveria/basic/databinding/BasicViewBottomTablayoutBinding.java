/*
 * Gives typed access to the tab container of the basic_view_bottom_tablayout layout. The static
 * inflate methods build that tree and return the binding, and bind wraps a view already inflated
 * from it. Overloads without a component pass the default data binding component.
 */
package com.selveria.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.R;

public abstract class BasicViewBottomTablayoutBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the inflated layout and never reassigned, since the field is
   * final.
   */
  @NonNull
  public final LinearLayout tabContainer;

  protected BasicViewBottomTablayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout tabContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabContainer = tabContainer;
  }

  /**
   * With a non-null root and attachToRoot true, the inflated tree is added to root; otherwise root
   * only supplies layout parameters.
   */
  @NonNull
  public static BasicViewBottomTablayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BasicViewBottomTablayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BasicViewBottomTablayoutBinding>inflateInternal(inflater, R.layout.basic_view_bottom_tablayout, root, attachToRoot, component);
  }

  @NonNull
  public static BasicViewBottomTablayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BasicViewBottomTablayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and does not attach, so the caller must add the returned root.
    return ViewDataBinding.<BasicViewBottomTablayoutBinding>inflateInternal(inflater, R.layout.basic_view_bottom_tablayout, null, false, component);
  }

  public static BasicViewBottomTablayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BasicViewBottomTablayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from basic_view_bottom_tablayout for this cast to hold.
    return (BasicViewBottomTablayoutBinding)bind(component, view, R.layout.basic_view_bottom_tablayout);
  }
}
