/*
 * Gives typed access to the sell and buy blocks of the trade_symbol_demo_top_wrapper layout and
 * the static ways to obtain it. Inflate overloads create a new tree from the layout, and bind
 * overloads wrap one already inflated. Those without a component pass DataBindingUtil's default
 * on. The parent class resolves the layout to its implementation class, which fills the seven
 * final fields once through the protected constructor.
 */
package com.selveria.componenttrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.selveria.componenttrade.R;

/**
 * Binding for the symbol page header: sell and buy buttons with prices and the spread.
 */
public abstract class TradeSymbolDemoTopWrapperBinding extends ViewDataBinding {
  /**
   * Fields follow the constructor's parameter order, which the implementation fills from slots 1
   * to 7. Reordering one side without the other assigns the wrong views or fails the casts.
   */
  @NonNull
  public final ConstraintLayout clSellParent;

  @NonNull
  public final TextView tvSellTitle;

  @NonNull
  public final TextView tvSellPrice;

  @NonNull
  public final TextView tvSpread;

  @NonNull
  public final ConstraintLayout clBuyParent;

  @NonNull
  public final TextView tvBuyTitle;

  @NonNull
  public final TextView tvBuyPrice;

  /**
   * _localFieldCount is how many observables the parent class tracks; the implementation passes 0.
   */
  protected TradeSymbolDemoTopWrapperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSellParent,
      TextView tvSellTitle,
      TextView tvSellPrice,
      TextView tvSpread,
      ConstraintLayout clBuyParent,
      TextView tvBuyTitle,
      TextView tvBuyPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSellParent = clSellParent;
    this.tvSellTitle = tvSellTitle;
    this.tvSellPrice = tvSellPrice;
    this.tvSpread = tvSpread;
    this.clBuyParent = clBuyParent;
    this.tvBuyTitle = tvBuyTitle;
    this.tvBuyPrice = tvBuyPrice;
  }

  @NonNull
  public static TradeSymbolDemoTopWrapperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeSymbolDemoTopWrapperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<TradeSymbolDemoTopWrapperBinding>inflateInternal(inflater, R.layout.trade_symbol_demo_top_wrapper, root, attachToRoot, component);
  }

  @NonNull
  public static TradeSymbolDemoTopWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeSymbolDemoTopWrapperBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TradeSymbolDemoTopWrapperBinding>inflateInternal(inflater, R.layout.trade_symbol_demo_top_wrapper, null, false, component);
  }

  /**
   * view must be the root of this layout; the layout id chooses which binding the lookup builds.
   */
  public static TradeSymbolDemoTopWrapperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeSymbolDemoTopWrapperBinding bind(@NonNull View view, @Nullable Object component) {
    return (TradeSymbolDemoTopWrapperBinding)bind(component, view, R.layout.trade_symbol_demo_top_wrapper);
  }
}
