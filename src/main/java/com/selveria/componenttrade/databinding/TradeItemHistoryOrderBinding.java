/*
 * Wraps the history-order list item: the root ConstraintLayout plus seven required children,
 * namely three TextViews, three PriceTextViews and a DividerLine. Callers inflate or bind once and
 * then read the final fields directly. bind is the single place that resolves IDs. It fails with a
 * NullPointerException naming the first child it cannot find, so no partly filled binding is ever
 * returned.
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

public final class TradeItemHistoryOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemOrderBuyOrSell;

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

  private TradeItemHistoryOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemOrderBuyOrSell, @NonNull PriceTextView itemOrderLots,
      @NonNull TextView itemOrderPoint, @NonNull PriceTextView itemOrderProfit,
      @NonNull PriceTextView itemOrderRange, @NonNull TextView itemOrderTitle,
      @NonNull DividerLine viewDivider) {
    this.rootView = rootView;
    this.itemOrderBuyOrSell = itemOrderBuyOrSell;
    this.itemOrderLots = itemOrderLots;
    this.itemOrderPoint = itemOrderPoint;
    this.itemOrderProfit = itemOrderProfit;
    this.itemOrderRange = itemOrderRange;
    this.itemOrderTitle = itemOrderTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeItemHistoryOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with a null parent; the caller adds getRoot() to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeItemHistoryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here, so the result is the layout root; attaching happens on
    // the next line only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.trade_item_history_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeItemHistoryOrderBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search, so at the break it holds the failing ID; for example,
    // a layout missing both item_order_point and view_divider reports item_order_point, which is
    // checked first.
    missingId: {
      id = R.id.item_order_buy_or_sell;
      // item_order_buy_or_sell is checked first, so it is the ID the error names if the layout
      // lacks all seven views.
      TextView itemOrderBuyOrSell = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderBuyOrSell == null) {
        break missingId;
      }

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

      // Needs rootView to be a ConstraintLayout; any other type fails with ClassCastException
      // rather than the missing-ID error.
      return new TradeItemHistoryOrderBinding((ConstraintLayout) rootView, itemOrderBuyOrSell,
          itemOrderLots, itemOrderPoint, itemOrderProfit, itemOrderRange, itemOrderTitle,
          viewDivider);
    }
    // Runs only after a break; the full resource name lets the message identify the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
