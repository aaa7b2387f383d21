/*
 * Holds typed references to four views of the trade_activity_swap layout: the ConstraintLayout, a
 * HeaderView, a DrawerCompatMagicIndicator and a ViewPager. Instances come from the static inflate
 * methods, which inflate the layout, or from bind, which wraps a view already inflated from it.
 * Both routes go through ViewDataBinding, which creates the concrete subclass and passes all four
 * views to the constructor once.
 */
package com.selveria.componenttrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.selveria.basic.ui.widget.HeaderView;
import com.selveria.basic.ui.widget.indicator.DrawerCompatMagicIndicator;
import com.selveria.componenttrade.R;

public abstract class TradeActivitySwapBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final DrawerCompatMagicIndicator indicator;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Assigns views in parameter order, so a subclass must pass them in exactly this sequence.
   */
  protected TradeActivitySwapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, DrawerCompatMagicIndicator indicator, HeaderView headerView,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.indicator = indicator;
    this.headerView = headerView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static TradeActivitySwapBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TradeActivitySwapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component. Whether the root joins parent follows the usual
    // LayoutInflater rules for attachToParent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradeActivitySwapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.trade_activity_swap and returns the binding made for it, cast to this
    // type.
    return ViewDataBinding.<TradeActivitySwapBinding>inflateInternal(inflater, R.layout.trade_activity_swap, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static TradeActivitySwapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the returned root is detached until the caller adds
    // it.
    return ViewDataBinding.<TradeActivitySwapBinding>inflateInternal(inflater, R.layout.trade_activity_swap, null, false, component);
  }

  public static TradeActivitySwapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeActivitySwapBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on an existing view; the cast assumes the view was
    // inflated from trade_activity_swap.
    return (TradeActivitySwapBinding)bind(component, view, R.layout.trade_activity_swap);
  }
}
