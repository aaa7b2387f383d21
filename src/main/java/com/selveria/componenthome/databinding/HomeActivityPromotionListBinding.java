/*
 * Declares typed handles to the three views of the home_activity_promotion_list layout, a
 * HeaderView, a RecyclerView and a SwipeRefreshLayout, together with static factories that produce
 * a binding. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id.
 * The bind overloads wrap a view that was already inflated from the layout. The shorter forms fill
 * in DataBindingUtil's default component, and the concrete subclass supplies the actual views
 * through the protected constructor.
 */
package com.selveria.componenthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selveria.basic.ui.widget.HeaderView;
import com.selveria.componenthome.R;

public abstract class HomeActivityPromotionListBinding extends ViewDataBinding {
  @NonNull
  public final HeaderView header;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * Arguments are positional: the subclass passes the views it found for header, recyclerView and
   * refresh in exactly this order, so any change here has to be mirrored in the subclass's call.
   */
  protected HomeActivityPromotionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderView header, RecyclerView recyclerView, SwipeRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
  }

  @NonNull
  public static HomeActivityPromotionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityPromotionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityPromotionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the new layout is not added to root, and root only serves to
    // resolve layout parameters; with true it becomes a child of root.
    return ViewDataBinding.<HomeActivityPromotionListBinding>inflateInternal(inflater, R.layout.home_activity_promotion_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeActivityPromotionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the layout's root is neither attached nor given layout
    // parameters from a parent.
    return ViewDataBinding.<HomeActivityPromotionListBinding>inflateInternal(inflater, R.layout.home_activity_promotion_list, null, false, component);
  }

  public static HomeActivityPromotionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivityPromotionListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which layout the view is expected to come from; the cast
    // relies on the view having been inflated from home_activity_promotion_list.
    return (HomeActivityPromotionListBinding)bind(component, view, R.layout.home_activity_promotion_list);
  }
}
