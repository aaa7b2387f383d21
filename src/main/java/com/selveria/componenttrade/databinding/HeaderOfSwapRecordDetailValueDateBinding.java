/*
 * Gives typed access to the fourteen identified views of the
 * header_of_swap_record_detail_value_date layout, each held in a final, non-null field. It carries
 * the same title, result, sort-selector and divider views as the detail-order header above, with a
 * value-date label and value pair in place of the days pair. inflate creates the tree from the
 * layout and bind wraps an existing one; both go through ViewDataBinding with the default binding
 * component unless another is passed. Field contents depend entirely on what the constructor's
 * caller passes.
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

public abstract class HeaderOfSwapRecordDetailValueDateBinding extends ViewDataBinding {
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
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOrderValue;

  @NonNull
  public final TextView tvResult;

  /**
   * Typed as a QMUIRoundButton rather than a TextView, so callers can use that widget's API
   * directly.
   */
  @NonNull
  public final QMUIRoundButton tvSelectorSort;

  @NonNull
  public final TextView tvSwap;

  @NonNull
  public final TextView tvSwapValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValueDate;

  @NonNull
  public final TextView tvValueDateValue;

  /**
   * Parameters follow field order, not layout order. Twelve of them are TextViews, so a caller
   * that puts two in swapped positions compiles but shows text in the wrong place.
   * _localFieldCount goes to ViewDataBinding as the number of observed fields.
   */
  protected HeaderOfSwapRecordDetailValueDateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flResult, DividerLine lineBottom, DividerLine lineRv,
      DividerLine lineTop, LinearLayout llDetail, TextView tvOrder, TextView tvOrderValue,
      TextView tvResult, QMUIRoundButton tvSelectorSort, TextView tvSwap,
      TextView tvSwapValue, TextView tvTitle, TextView tvValueDate,
      TextView tvValueDateValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flResult = flResult;
    this.lineBottom = lineBottom;
    this.lineRv = lineRv;
    this.lineTop = lineTop;
    this.llDetail = llDetail;
    this.tvOrder = tvOrder;
    this.tvOrderValue = tvOrderValue;
    this.tvResult = tvResult;
    this.tvSelectorSort = tvSelectorSort;
    this.tvSwap = tvSwap;
    this.tvSwapValue = tvSwapValue;
    this.tvTitle = tvTitle;
    this.tvValueDate = tvValueDate;
    this.tvValueDateValue = tvValueDateValue;
  }

  @NonNull
  public static HeaderOfSwapRecordDetailValueDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the tree is not attached and its root gets no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderOfSwapRecordDetailValueDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying the parent lets its layout parameters apply. attachToRoot decides whether the view
    // is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderOfSwapRecordDetailValueDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads finish in ViewDataBinding.inflateInternal with
    // R.layout.header_of_swap_record_detail_value_date, and the result is returned as this type.
    return ViewDataBinding.<HeaderOfSwapRecordDetailValueDateBinding>inflateInternal(inflater, R.layout.header_of_swap_record_detail_value_date, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HeaderOfSwapRecordDetailValueDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with a null parent and no attaching.
    return ViewDataBinding.<HeaderOfSwapRecordDetailValueDateBinding>inflateInternal(inflater, R.layout.header_of_swap_record_detail_value_date, null, false, component);
  }

  public static HeaderOfSwapRecordDetailValueDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderOfSwapRecordDetailValueDateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view. The layout id tells ViewDataBinding which binding to create,
    // so the view should be this layout's root.
    return (HeaderOfSwapRecordDetailValueDateBinding)bind(component, view, R.layout.header_of_swap_record_detail_value_date);
  }
}
