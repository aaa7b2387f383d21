/*
 * Gives typed access to the fourteen identified views of the header_of_swap_record_detail_order
 * layout, one final, non-null field per view. inflate builds a fresh view tree from that layout,
 * and bind wraps one that already exists. Both pass through ViewDataBinding and fall back to the
 * shared default binding component when none is supplied. The constructor stores only what it
 * receives, so a subclass decides which looked-up view goes into each field.
 */
package com.selveria.componenttrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.componenttrade.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class HeaderOfSwapRecordDetailOrderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flResult;

  @NonNull
  public final DividerLine lineBottom;

  @NonNull
  public final DividerLine lineRv;

  @NonNull
  public final DividerLine lineTop;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvDaysValue;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOrderValue;

  @NonNull
  public final TextView tvResult;

  /**
   * Typed as a QMUIRoundButton, not a TextView, so code using it gets that widget's API.
   */
  @NonNull
  public final QMUIRoundButton tvSelectorSort;

  @NonNull
  public final TextView tvSwap;

  @NonNull
  public final TextView tvSwapValue;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters come in field order, which differs from the layout's order. Most are TextViews, so
   * passing two of them in swapped positions compiles but shows text in the wrong place.
   * _localFieldCount is forwarded to ViewDataBinding as the number of observed fields.
   */
  protected HeaderOfSwapRecordDetailOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flResult, DividerLine lineBottom, DividerLine lineRv,
      DividerLine lineTop, LinearLayout llDetail, TextView tvDays, TextView tvDaysValue,
      TextView tvOrder, TextView tvOrderValue, TextView tvResult,
      QMUIRoundButton tvSelectorSort, TextView tvSwap, TextView tvSwapValue, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flResult = flResult;
    this.lineBottom = lineBottom;
    this.lineRv = lineRv;
    this.lineTop = lineTop;
    this.llDetail = llDetail;
    this.tvDays = tvDays;
    this.tvDaysValue = tvDaysValue;
    this.tvOrder = tvOrder;
    this.tvOrderValue = tvOrderValue;
    this.tvResult = tvResult;
    this.tvSelectorSort = tvSelectorSort;
    this.tvSwap = tvSwap;
    this.tvSwapValue = tvSwapValue;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static HeaderOfSwapRecordDetailOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new tree is unattached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderOfSwapRecordDetailOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent given here supplies layout parameters for the root. attachToRoot decides whether
    // the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderOfSwapRecordDetailOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in ViewDataBinding.inflateInternal with
    // R.layout.header_of_swap_record_detail_order, and the result is returned as this type.
    return ViewDataBinding.<HeaderOfSwapRecordDetailOrderBinding>inflateInternal(inflater, R.layout.header_of_swap_record_detail_order, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HeaderOfSwapRecordDetailOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with no parent and no attaching.
    return ViewDataBinding.<HeaderOfSwapRecordDetailOrderBinding>inflateInternal(inflater, R.layout.header_of_swap_record_detail_order, null, false, component);
  }

  public static HeaderOfSwapRecordDetailOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderOfSwapRecordDetailOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view. The layout id tells ViewDataBinding which binding to create,
    // so the view should be the root of this layout.
    return (HeaderOfSwapRecordDetailOrderBinding)bind(component, view, R.layout.header_of_swap_record_detail_order);
  }
}
