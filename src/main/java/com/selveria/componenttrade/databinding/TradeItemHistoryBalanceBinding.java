/*
 * Holds the root ConstraintLayout and four child views of the history-balance list item, found by
 * ID. Both inflate overloads create the view tree and pass it to bind. bind looks up each child
 * and builds the binding, or throws a NullPointerException naming the first ID it cannot find.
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

public final class TradeItemHistoryBalanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PriceTextView itemOrderProfit;

  @NonNull
  public final TextView itemOrderTime;

  @NonNull
  public final TextView itemOrderTitle;

  @NonNull
  public final DividerLine tradeDividerline;

  private TradeItemHistoryBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull PriceTextView itemOrderProfit, @NonNull TextView itemOrderTime,
      @NonNull TextView itemOrderTitle, @NonNull DividerLine tradeDividerline) {
    this.rootView = rootView;
    this.itemOrderProfit = itemOrderProfit;
    this.itemOrderTime = itemOrderTime;
    this.itemOrderTitle = itemOrderTitle;
    this.tradeDividerline = tradeDividerline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeItemHistoryBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeItemHistoryBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root rather than parent,
    // then adds it by hand; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.trade_item_history_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeItemHistoryBalanceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID before searching, so breaking out of the labeled block leaves id
    // naming the first missing view; the lookups after it are skipped.
    missingId: {
      id = R.id.item_order_profit;
      PriceTextView itemOrderProfit = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderProfit == null) {
        break missingId;
      }

      id = R.id.item_order_time;
      TextView itemOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderTime == null) {
        break missingId;
      }

      id = R.id.item_order_title;
      TextView itemOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderTitle == null) {
        break missingId;
      }

      id = R.id.trade_dividerline;
      DividerLine tradeDividerline = ViewBindings.findChildViewById(rootView, id);
      if (tradeDividerline == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's ConstraintLayout root; any other view type
      // raises ClassCastException.
      return new TradeItemHistoryBalanceBinding((ConstraintLayout) rootView, itemOrderProfit,
          itemOrderTime, itemOrderTitle, tradeDividerline);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing item_order_time
    // is reported by its entry name under the id type rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
