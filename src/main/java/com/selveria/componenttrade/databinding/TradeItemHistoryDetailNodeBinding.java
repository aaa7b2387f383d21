/*
 * Gives typed access to the root ConstraintLayout and seven children of the history-detail node
 * item, among them three PriceTextViews, a DividerLine and a plain View. bind finds each child by
 * ID and returns a binding only when all seven exist. Otherwise it throws a NullPointerException
 * named after the first gap. Both inflate overloads funnel into bind.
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
import com.selveria.basic.ui.widget.textview.PriceTextView;
import com.selveria.componenttrade.R;

public final class TradeItemHistoryDetailNodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PriceTextView itemOrderLots;

  @NonNull
  public final TextView itemOrderPoint;

  @NonNull
  public final PriceTextView itemOrderProfit;

  @NonNull
  public final PriceTextView itemOrderRange;

  @NonNull
  public final TextView itemOrderTitle;

  @NonNull
  public final DividerLine viewDivider;

  @NonNull
  public final View viewPoint;

  private TradeItemHistoryDetailNodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull PriceTextView itemOrderLots, @NonNull TextView itemOrderPoint,
      @NonNull PriceTextView itemOrderProfit, @NonNull PriceTextView itemOrderRange,
      @NonNull TextView itemOrderTitle, @NonNull DividerLine viewDivider,
      @NonNull View viewPoint) {
    this.rootView = rootView;
    this.itemOrderLots = itemOrderLots;
    this.itemOrderPoint = itemOrderPoint;
    this.itemOrderProfit = itemOrderProfit;
    this.itemOrderRange = itemOrderRange;
    this.itemOrderTitle = itemOrderTitle;
    this.viewDivider = viewDivider;
    this.viewPoint = viewPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeItemHistoryDetailNodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling inflate with a null parent and attachToParent false; the returned root
    // carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeItemHistoryDetailNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning parent; the view is attached by addView only
    // on request, so bind always receives the item root.
    View root = inflater.inflate(R.layout.trade_item_history_detail_node, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeItemHistoryDetailNodeBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for the error. If the first null lookup is item_order_range, the block
    // exits with id holding R.id.item_order_range, and item_order_title, view_divider and
    // view_point are not checked.
    missingId: {
      id = R.id.item_order_lots;
      PriceTextView itemOrderLots = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderLots == null) {
        break missingId;
      }

      id = R.id.item_order_point;
      TextView itemOrderPoint = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.view_divider;
      DividerLine viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_point;
      // view_point is looked up as a plain View, so any widget type with that ID satisfies it.
      View viewPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewPoint == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; rootView must be a ConstraintLayout or
      // the cast fails.
      return new TradeItemHistoryDetailNodeBinding((ConstraintLayout) rootView, itemOrderLots,
          itemOrderPoint, itemOrderProfit, itemOrderRange, itemOrderTitle, viewDivider, viewPoint);
    }
    // The message carries the full resource name rather than the numeric ID, so the missing child
    // is readable in the stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
