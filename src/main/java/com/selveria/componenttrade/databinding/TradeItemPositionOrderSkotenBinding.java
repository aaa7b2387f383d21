/*
 * Holds typed references to the trade_item_position_order_skoten layout: the root itself plus five
 * text views. The inflate overloads build the tree and pass its root to bind. bind casts the root
 * first, then looks up each text view by id, and throws a NullPointerException with the first
 * missing id's resource name. Fields are final and set only by the private constructor.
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

import com.selveria.componenttrade.R;

public final class TradeItemPositionOrderSkotenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, since bind sets both from the root passed in.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvCmd;

  @NonNull
  public final TextView tvDelta;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvRange;

  @NonNull
  public final TextView tvSymbol;

  private TradeItemPositionOrderSkotenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView tvCmd, @NonNull TextView tvDelta,
      @NonNull TextView tvProfit, @NonNull TextView tvRange, @NonNull TextView tvSymbol) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.tvCmd = tvCmd;
    this.tvDelta = tvDelta;
    this.tvProfit = tvProfit;
    this.tvRange = tvRange;
    this.tvSymbol = tvSymbol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeItemPositionOrderSkotenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeItemPositionOrderSkotenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards, so the returned root is the layout's own root,
    // not the parent.
    View root = inflater.inflate(R.layout.trade_item_position_order_skoten, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeItemPositionOrderSkotenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type throws ClassCastException
      // before the id checks run; rootLayout needs no id of its own.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tv_cmd;
      TextView tvCmd = ViewBindings.findChildViewById(rootView, id);
      if (tvCmd == null) {
        break missingId;
      }

      id = R.id.tv_delta;
      TextView tvDelta = ViewBindings.findChildViewById(rootView, id);
      if (tvDelta == null) {
        break missingId;
      }

      id = R.id.tv_profit;
      TextView tvProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.tv_range;
      TextView tvRange = ViewBindings.findChildViewById(rootView, id);
      if (tvRange == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      return new TradeItemPositionOrderSkotenBinding((ConstraintLayout) rootView, rootLayout, tvCmd,
          tvDelta, tvProfit, tvRange, tvSymbol);
    }
    // id still holds the lookup that failed, because each id is assigned just before its search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
