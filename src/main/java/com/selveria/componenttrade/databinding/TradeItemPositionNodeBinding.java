/*
 * Holds the views of the trade_item_position_node row layout for code that fills a row of that
 * layout. inflate builds the tree from the layout, and bind gathers ten children by id in a fixed
 * order before calling the private constructor; no view is changed here. Compared with the
 * position child-row binding, lots and point are plain TextViews, there is no buy/sell, range or
 * viewPoint view, and there is an extra viewDividerExpend divider.
 */
package com.selveria.componenttrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.basic.ui.widget.slidelayout.SlideLayout;
import com.selveria.basic.ui.widget.textview.PriceTextView;
import com.selveria.componenttrade.R;

public final class TradeItemPositionNodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParentFirst;

  /**
   * Declared as TextView, unlike the PriceTextView with the same id in the child-row binding, so
   * the view with this id here must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView itemOrderLots;

  @NonNull
  public final TextView itemOrderPoint;

  @NonNull
  public final PriceTextView itemOrderProfit;

  @NonNull
  public final TextView itemOrderTitle;

  @NonNull
  public final DividerLine line;

  @NonNull
  public final SlideLayout slParent;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final DividerLine viewDivider;

  /**
   * Looked up last and required like every other field, so a layout without view_divider_expend
   * makes bind throw.
   */
  @NonNull
  public final DividerLine viewDividerExpend;

  private TradeItemPositionNodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParentFirst, @NonNull TextView itemOrderLots,
      @NonNull TextView itemOrderPoint, @NonNull PriceTextView itemOrderProfit,
      @NonNull TextView itemOrderTitle, @NonNull DividerLine line, @NonNull SlideLayout slParent,
      @NonNull TextView tvClose, @NonNull DividerLine viewDivider,
      @NonNull DividerLine viewDividerExpend) {
    this.rootView = rootView;
    this.clParentFirst = clParentFirst;
    this.itemOrderLots = itemOrderLots;
    this.itemOrderPoint = itemOrderPoint;
    this.itemOrderProfit = itemOrderProfit;
    this.itemOrderTitle = itemOrderTitle;
    this.line = line;
    this.slParent = slParent;
    this.tvClose = tvClose;
    this.viewDivider = viewDivider;
    this.viewDividerExpend = viewDividerExpend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeItemPositionNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeItemPositionNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root is returned; a non-null parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.trade_item_position_node, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeItemPositionNodeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so the error path can name the first missing view.
    int id;
    // Each lookup breaks out of this labeled block on null. Example: if sl_parent is missing, the
    // first six lookups pass, id stays R.id.sl_parent, and the exception names that resource.
    missingId: {
      id = R.id.cl_parent_first;
      ConstraintLayout clParentFirst = ViewBindings.findChildViewById(rootView, id);
      if (clParentFirst == null) {
        break missingId;
      }

      id = R.id.item_order_lots;
      TextView itemOrderLots = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderLots == null) {
        break missingId;
      }

      id = R.id.item_order_point;
      TextView itemOrderPoint = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderPoint == null) {
        break missingId;
      }

      id = R.id.item_order_profit;
      // The assignment casts the result to PriceTextView; a view with this id of another class
      // throws ClassCastException rather than breaking out.
      PriceTextView itemOrderProfit = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderProfit == null) {
        break missingId;
      }

      id = R.id.item_order_title;
      TextView itemOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderTitle == null) {
        break missingId;
      }

      id = R.id.line;
      DividerLine line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.sl_parent;
      SlideLayout slParent = ViewBindings.findChildViewById(rootView, id);
      if (slParent == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.view_divider;
      DividerLine viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_divider_expend;
      DividerLine viewDividerExpend = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerExpend == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException after all ten
      // lookups succeeded.
      return new TradeItemPositionNodeBinding((ConstraintLayout) rootView, clParentFirst,
          itemOrderLots, itemOrderPoint, itemOrderProfit, itemOrderTitle, line, slParent, tvClose,
          viewDivider, viewDividerExpend);
    }
    // Reached only after a break; getResourceName gives the readable name of the missing id for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
