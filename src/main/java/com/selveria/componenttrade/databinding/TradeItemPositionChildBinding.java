/*
 * Holds the views of the trade_item_position_child row layout for code that fills a position row.
 * The inflate overloads create the view tree from that layout and pass it to bind, which looks up
 * twelve children by id in a fixed order and hands them to the private constructor along with the
 * root. A row can also be bound from an existing view by calling bind directly. An instance stores
 * references only and changes no views.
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

/**
 * Each field's declared type must match the class of the view with that id in the layout, because
 * the lookup result is cast to the declared type when it is assigned.
 */
public final class TradeItemPositionChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParentFirst;

  @NonNull
  public final TextView itemOrderBuyOrSell;

  @NonNull
  public final PriceTextView itemOrderLots;

  @NonNull
  public final PriceTextView itemOrderPoint;

  @NonNull
  public final PriceTextView itemOrderProfit;

  @NonNull
  public final PriceTextView itemOrderRange;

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
   * Typed as plain View, so a view of any class with this id satisfies the lookup, and callers get
   * only View methods without a cast.
   */
  @NonNull
  public final View viewPoint;

  private TradeItemPositionChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParentFirst, @NonNull TextView itemOrderBuyOrSell,
      @NonNull PriceTextView itemOrderLots, @NonNull PriceTextView itemOrderPoint,
      @NonNull PriceTextView itemOrderProfit, @NonNull PriceTextView itemOrderRange,
      @NonNull TextView itemOrderTitle, @NonNull DividerLine line, @NonNull SlideLayout slParent,
      @NonNull TextView tvClose, @NonNull DividerLine viewDivider, @NonNull View viewPoint) {
    this.rootView = rootView;
    this.clParentFirst = clParentFirst;
    this.itemOrderBuyOrSell = itemOrderBuyOrSell;
    this.itemOrderLots = itemOrderLots;
    this.itemOrderPoint = itemOrderPoint;
    this.itemOrderProfit = itemOrderProfit;
    this.itemOrderRange = itemOrderRange;
    this.itemOrderTitle = itemOrderTitle;
    this.line = line;
    this.slParent = slParent;
    this.tvClose = tvClose;
    this.viewDivider = viewDivider;
    this.viewPoint = viewPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeItemPositionChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeItemPositionChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflating rather than passed through, so the layout root is
    // what comes back; a non-null parent still supplies its layout params.
    View root = inflater.inflate(R.layout.trade_item_position_child, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeItemPositionChildBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up so the error path can name it.
    int id;
    // Each lookup breaks out of this labeled block on null; only when all twelve succeed is the
    // binding built. Example: a layout without view_point passes the first eleven checks, leaves
    // id at R.id.view_point, and the exception names that resource.
    missingId: {
      id = R.id.cl_parent_first;
      ConstraintLayout clParentFirst = ViewBindings.findChildViewById(rootView, id);
      if (clParentFirst == null) {
        break missingId;
      }

      id = R.id.item_order_buy_or_sell;
      TextView itemOrderBuyOrSell = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderBuyOrSell == null) {
        break missingId;
      }

      id = R.id.item_order_lots;
      // The assignment casts the result to PriceTextView; a view with this id of another class
      // throws ClassCastException instead of breaking out.
      PriceTextView itemOrderLots = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderLots == null) {
        break missingId;
      }

      id = R.id.item_order_point;
      PriceTextView itemOrderPoint = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderPoint == null) {
        break missingId;
      }

      id = R.id.item_order_profit;
      PriceTextView itemOrderProfit = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderProfit == null) {
        break missingId;
      }

      id = R.id.item_order_range;
      PriceTextView itemOrderRange = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderRange == null) {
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

      id = R.id.view_point;
      View viewPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewPoint == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout or this cast throws ClassCastException, even
      // after all lookups succeeded.
      return new TradeItemPositionChildBinding((ConstraintLayout) rootView, clParentFirst,
          itemOrderBuyOrSell, itemOrderLots, itemOrderPoint, itemOrderProfit, itemOrderRange,
          itemOrderTitle, line, slParent, tvClose, viewDivider, viewPoint);
    }
    // Reached only through a break; the resource name replaces the numeric id in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
