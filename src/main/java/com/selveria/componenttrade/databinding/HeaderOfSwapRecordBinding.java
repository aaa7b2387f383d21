/*
 * Gives typed access to the views of the header_of_swap_record layout, with one final, non-null
 * reference per identified view so callers need no findViewById lookups. Instances come from
 * inflate, which builds a new view tree from that layout, or from bind, which wraps a tree that
 * already exists. Both routes end in ViewDataBinding and use the shared default binding component
 * when none is given. The constructor only stores the views it receives, so the subclass that
 * calls it decides which looked-up view lands in which field.
 */
package com.selveria.componenttrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.basic.ui.widget.textview.PriceTextView;
import com.selveria.componenttrade.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class HeaderOfSwapRecordBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSwap;

  @NonNull
  public final ImageView ivNoti;

  @NonNull
  public final DividerLine lineSearch;

  @NonNull
  public final DividerLine lineTop;

  @NonNull
  public final ImageView swDate;

  @NonNull
  public final ImageView swOrder;

  @NonNull
  public final TextView tvResult;

  /**
   * Typed as a QMUIRoundButton rather than a TextView, so callers get that widget's API through
   * this field.
   */
  @NonNull
  public final QMUIRoundButton tvSelectorSort;

  @NonNull
  public final QMUIRoundButton tvSelectorTime;

  @NonNull
  public final TextView tvSwap;

  @NonNull
  public final PriceTextView tvSwapValue;

  /**
   * Takes the views in field order, not layout order. A caller that swaps two views of the same
   * type still compiles but fills the wrong field. _localFieldCount goes to ViewDataBinding as the
   * number of observed fields the binding tracks.
   */
  protected HeaderOfSwapRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSwap, ImageView ivNoti, DividerLine lineSearch, DividerLine lineTop,
      ImageView swDate, ImageView swOrder, TextView tvResult, QMUIRoundButton tvSelectorSort,
      QMUIRoundButton tvSelectorTime, TextView tvSwap, PriceTextView tvSwapValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSwap = clSwap;
    this.ivNoti = ivNoti;
    this.lineSearch = lineSearch;
    this.lineTop = lineTop;
    this.swDate = swDate;
    this.swOrder = swOrder;
    this.tvResult = tvResult;
    this.tvSelectorSort = tvSelectorSort;
    this.tvSelectorTime = tvSelectorTime;
    this.tvSwap = tvSwap;
    this.tvSwapValue = tvSwapValue;
  }

  @NonNull
  public static HeaderOfSwapRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the new tree is not attached anywhere, and no parent layout
    // parameters are applied to its root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderOfSwapRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent lets its layout parameters apply to the root. With attachToRoot false,
    // adding the view stays the caller's job.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderOfSwapRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, where ViewDataBinding inflates
    // R.layout.header_of_swap_record and returns its binding cast to this type.
    return ViewDataBinding.<HeaderOfSwapRecordBinding>inflateInternal(inflater, R.layout.header_of_swap_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HeaderOfSwapRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderOfSwapRecordBinding>inflateInternal(inflater, R.layout.header_of_swap_record, null, false, component);
  }

  public static HeaderOfSwapRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderOfSwapRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating. The layout id passed along tells
    // ViewDataBinding which binding to build, so the view should be the root of a
    // header_of_swap_record tree.
    return (HeaderOfSwapRecordBinding)bind(component, view, R.layout.header_of_swap_record);
  }
}
