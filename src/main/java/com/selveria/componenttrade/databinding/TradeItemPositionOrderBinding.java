/*
 * Holds typed references to the views of the trade_item_position_order layout, so callers read
 * them as fields instead of looking them up by id. Both inflate overloads build the view tree from
 * that layout and pass its root to bind. bind finds eleven child views by id in a fixed order and
 * builds the holder only when every one is present. When one is missing, bind throws a
 * NullPointerException carrying the resource name of the first id not found. All fields are final
 * and set once by the private constructor, so bind is the single path that produces an instance.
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

public final class TradeItemPositionOrderBinding implements ViewBinding {
  /**
   * The same view handed to bind, narrowed to ConstraintLayout; callers reach it only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParentFirst;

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
  public final DividerLine line;

  /**
   * Looked up under the id sl_parent, so this field name does not match its id.
   */
  @NonNull
  public final SlideLayout slideLayout;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final DividerLine viewDivider;

  private TradeItemPositionOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParentFirst, @NonNull TextView itemOrderBuyOrSell,
      @NonNull PriceTextView itemOrderLots, @NonNull TextView itemOrderPoint,
      @NonNull PriceTextView itemOrderProfit, @NonNull PriceTextView itemOrderRange,
      @NonNull TextView itemOrderTitle, @NonNull DividerLine line, @NonNull SlideLayout slideLayout,
      @NonNull TextView tvClose, @NonNull DividerLine viewDivider) {
    this.rootView = rootView;
    this.clParentFirst = clParentFirst;
    this.itemOrderBuyOrSell = itemOrderBuyOrSell;
    this.itemOrderLots = itemOrderLots;
    this.itemOrderPoint = itemOrderPoint;
    this.itemOrderProfit = itemOrderProfit;
    this.itemOrderRange = itemOrderRange;
    this.itemOrderTitle = itemOrderTitle;
    this.line = line;
    this.slideLayout = slideLayout;
    this.tvClose = tvClose;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeItemPositionOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no container is used to resolve the root's layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeItemPositionOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view by hand, so inflate returns the layout
    // root itself rather than the parent, and bind receives that root; the parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.trade_item_position_order, parent, false);
    // Passing true with a null parent fails with a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeItemPositionOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path; id is assigned
    // before each lookup, so after a break it still names the view that was not found.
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

      id = R.id.line;
      DividerLine line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.sl_parent;
      SlideLayout slideLayout = ViewBindings.findChildViewById(rootView, id);
      if (slideLayout == null) {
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

      // The root is cast only here, after all lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view error.
      return new TradeItemPositionOrderBinding((ConstraintLayout) rootView, clParentFirst,
          itemOrderBuyOrSell, itemOrderLots, itemOrderPoint, itemOrderProfit, itemOrderRange,
          itemOrderTitle, line, slideLayout, tvClose, viewDivider);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
