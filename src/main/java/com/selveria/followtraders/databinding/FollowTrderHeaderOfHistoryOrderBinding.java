/*
 * Gives typed access to the history-order header layout through four final view fields: a
 * DividerLine, two PriceTextViews and a QMUIRoundButton. Each inflate overload reaches
 * inflateInternal with the follow_trder_header_of_history_order layout. Each bind overload reaches
 * ViewDataBinding.bind with that id, and DataBindingUtil.getDefaultComponent() is used when no
 * component is given.
 */
package com.selveria.followtraders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.basic.ui.widget.textview.PriceTextView;
import com.selveria.followtraders.R;

/**
 * Header of a trader's history orders: the time selector, total volume and closed profit.
 */
public abstract class FollowTrderHeaderOfHistoryOrderBinding extends ViewDataBinding {
  /**
   * Typed as the DividerLine widget from com.selveria.basic; it is final, like the three fields
   * below, and is set once in the constructor.
   */
  @NonNull
  public final DividerLine line3;

  /**
   * This field and tvCloseTradeVolume share the PriceTextView type from com.selveria.basic rather
   * than a platform TextView, so callers reach that type's API directly.
   */
  @NonNull
  public final PriceTextView tvCloseEarnings;

  @NonNull
  public final PriceTextView tvCloseTradeVolume;

  /**
   * Declared as a QMUIRoundButton from the QMUI library, so callers get that type's methods
   * without a cast.
   */
  @NonNull
  public final QMUIRoundButton tvSelectorTime;

  /**
   * Takes the four views in field order. Because the two PriceTextView parameters share a type,
   * passing them swapped would compile but bind each one to the other's field.
   */
  protected FollowTrderHeaderOfHistoryOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DividerLine line3, PriceTextView tvCloseEarnings,
      PriceTextView tvCloseTradeVolume, QMUIRoundButton tvSelectorTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line3 = line3;
    this.tvCloseEarnings = tvCloseEarnings;
    this.tvCloseTradeVolume = tvCloseTradeVolume;
    this.tvSelectorTime = tvSelectorTime;
  }

  @NonNull
  public static FollowTrderHeaderOfHistoryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowTrderHeaderOfHistoryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FollowTrderHeaderOfHistoryOrderBinding>inflateInternal(inflater, R.layout.follow_trder_header_of_history_order, root, attachToRoot, component);
  }

  @NonNull
  public static FollowTrderHeaderOfHistoryOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowTrderHeaderOfHistoryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached until the caller adds it.
    return ViewDataBinding.<FollowTrderHeaderOfHistoryOrderBinding>inflateInternal(inflater, R.layout.follow_trder_header_of_history_order, null, false, component);
  }

  public static FollowTrderHeaderOfHistoryOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FollowTrderHeaderOfHistoryOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (FollowTrderHeaderOfHistoryOrderBinding)bind(component, view, R.layout.follow_trder_header_of_history_order);
  }
}
