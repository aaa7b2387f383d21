/*
 * Binds the trade_item_limit_order_skoten row layout: inflate builds the tree from that layout,
 * and bind collects four text views by id and stores them with the root. Unlike the other row
 * bindings, clParentFirst is the layout root itself, so clParentFirst and getRoot return the same
 * object.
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

public final class TradeItemLimitOrderSkotenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, not a separate child view, so changes through either reference affect
   * the one root layout.
   */
  @NonNull
  public final ConstraintLayout clParentFirst;

  @NonNull
  public final TextView tvCmd;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRange;

  @NonNull
  public final TextView tvSymbol;

  private TradeItemLimitOrderSkotenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParentFirst, @NonNull TextView tvCmd, @NonNull TextView tvPrice,
      @NonNull TextView tvRange, @NonNull TextView tvSymbol) {
    this.rootView = rootView;
    this.clParentFirst = clParentFirst;
    this.tvCmd = tvCmd;
    this.tvPrice = tvPrice;
    this.tvRange = tvRange;
    this.tvSymbol = tvSymbol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeItemLimitOrderSkotenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeItemLimitOrderSkotenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the root, not the parent, comes back; a non-null
    // parent still supplies layout params. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.trade_item_limit_order_skoten, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeItemLimitOrderSkotenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast happens before any lookup: a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view NullPointerException below.
      ConstraintLayout clParentFirst = (ConstraintLayout) rootView;

      // Lookups run in the order tv_cmd, tv_price, tv_range, tv_symbol; the first null breaks out
      // with id left at that view's id.
      id = R.id.tv_cmd;
      TextView tvCmd = ViewBindings.findChildViewById(rootView, id);
      if (tvCmd == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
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

      return new TradeItemLimitOrderSkotenBinding((ConstraintLayout) rootView, clParentFirst, tvCmd,
          tvPrice, tvRange, tvSymbol);
    }
    // Reached only after a break; the message carries the resource name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
