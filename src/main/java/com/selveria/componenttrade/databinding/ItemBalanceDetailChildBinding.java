/*
 * Gives typed access to seven identified views of the item_balance_detail_child layout: a
 * ConstraintLayout, two DividerLines and four TextViews, each in a final, non-null field. inflate
 * builds a new tree from that layout and bind wraps one that already exists. Both are handled by
 * ViewDataBinding with the default binding component unless another is passed. The constructor
 * only stores the views it is given, so their correctness rests on its caller.
 */
package com.selveria.componenttrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.componenttrade.R;

public abstract class ItemBalanceDetailChildBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final DividerLine dividerTop;

  @NonNull
  public final DividerLine dividerBottom;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView subText;

  @NonNull
  public final TextView amountText;

  /**
   * Parameters follow field order. The four TextViews are interchangeable by type, so passing them
   * in the wrong positions compiles but puts text in the wrong place. _localFieldCount goes to
   * ViewDataBinding as the number of observed fields.
   */
  protected ItemBalanceDetailChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, DividerLine dividerTop, DividerLine dividerBottom,
      TextView titleText, TextView valueText, TextView subText, TextView amountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.titleText = titleText;
    this.valueText = valueText;
    this.subText = subText;
    this.amountText = amountText;
  }

  @NonNull
  public static ItemBalanceDetailChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the item is not attached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBalanceDetailChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent lets its layout parameters size the item. attachToRoot decides whether
    // the item is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBalanceDetailChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end in ViewDataBinding.inflateInternal with
    // R.layout.item_balance_detail_child.
    return ViewDataBinding.<ItemBalanceDetailChildBinding>inflateInternal(inflater, R.layout.item_balance_detail_child, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBalanceDetailChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBalanceDetailChildBinding>inflateInternal(inflater, R.layout.item_balance_detail_child, null, false, component);
  }

  public static ItemBalanceDetailChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBalanceDetailChildBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view, which should be the root of this layout, since that layout id is
    // what ViewDataBinding uses to pick the binding.
    return (ItemBalanceDetailChildBinding)bind(component, view, R.layout.item_balance_detail_child);
  }
}
