/*
 * Gives typed references to the views of the header_of_swap_free_detail layout. These include a
 * title, label and value text pairs for last trading activity, level, swap and swap free, a detail
 * container, a frame for a list, two dividers, a result text and a sort button. Static entry
 * points inflate the layout or bind an existing view. Overloads without a component use
 * DataBindingUtil's default component and delegate to the overload that passes the layout id to
 * the ViewDataBinding base. The fields are final and set once, for direct use by callers.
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

public abstract class HeaderOfSwapFreeDetailBinding extends ViewDataBinding {

  /**
   * Only an empty container reference. Whatever is shown inside it is added by the caller.
   */
  @NonNull
  public final FrameLayout frameList;

  @NonNull
  public final DividerLine lineRv;

  @NonNull
  public final DividerLine lineTop;

  /**
   * Groups the label and value rows. Hiding it does not affect title or the views below.
   */
  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final TextView lastTradingActivity;

  /**
   * Each value text pairs with the label above it. Both are only references and receive no text
   * here.
   */
  @NonNull
  public final TextView lastTradingActivityValue;

  @NonNull
  public final TextView level;

  @NonNull
  public final TextView levelValue;

  @NonNull
  public final TextView result;

  @NonNull
  public final QMUIRoundButton selectorSort;

  @NonNull
  public final TextView swap;

  @NonNull
  public final TextView swapFree;

  @NonNull
  public final TextView swapFreeValue;

  @NonNull
  public final TextView swapValue;

  @NonNull
  public final TextView title;

  /**
   * The constructor order differs from field order: frameList, lineRv, lineTop, detailLayout, then
   * the texts with result and selectorSort before swap, swapFree, swapFreeValue, swapValue, title.
   * Many parameters share the TextView type, so an argument swap compiles silently.
   */
  protected HeaderOfSwapFreeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameList, DividerLine lineRv, DividerLine lineTop,
      LinearLayout detailLayout, TextView lastTradingActivity, TextView lastTradingActivityValue,
      TextView level, TextView levelValue, TextView result, QMUIRoundButton selectorSort,
      TextView swap, TextView swapFree, TextView swapFreeValue, TextView swapValue,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameList = frameList;
    // Assigned in a different order from the parameters. This does not matter, since each field
    // takes its own parameter.
    this.lineTop = lineTop;
    this.lineRv = lineRv;
    this.detailLayout = detailLayout;
    this.lastTradingActivity = lastTradingActivity;
    this.lastTradingActivityValue = lastTradingActivityValue;
    this.level = level;
    this.levelValue = levelValue;
    this.result = result;
    this.selectorSort = selectorSort;
    this.swap = swap;
    this.swapFree = swapFree;
    this.swapFreeValue = swapFreeValue;
    this.swapValue = swapValue;
    this.title = title;
  }

  @NonNull
  public static HeaderOfSwapFreeDetailBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderOfSwapFreeDetailBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. Every overload reaches inflateInternal with
    // R.layout.header_of_swap_free_detail.
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderOfSwapFreeDetailBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HeaderOfSwapFreeDetailBinding) ViewDataBinding.<HeaderOfSwapFreeDetailBinding>inflateInternal(inflater, R.layout.header_of_swap_free_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HeaderOfSwapFreeDetailBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller attaches the returned
    // root.
    return (HeaderOfSwapFreeDetailBinding) ViewDataBinding.<HeaderOfSwapFreeDetailBinding>inflateInternal(inflater, R.layout.header_of_swap_free_detail, null, false, component);
  }

  public static HeaderOfSwapFreeDetailBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderOfSwapFreeDetailBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // Maps the given view as header_of_swap_free_detail. The cast assumes that layout's binding
    // comes back.
    return (HeaderOfSwapFreeDetailBinding)bind(component, view, R.layout.header_of_swap_free_detail);
  }
}
