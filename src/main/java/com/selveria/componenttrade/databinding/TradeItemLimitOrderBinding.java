/*
 * Holds direct references to the views of the trade_item_limit_order row layout so callers can
 * fill a limit-order row without repeated lookups. Either inflate overload builds the view tree
 * from that layout and hands it to bind, which looks up every required child by id and passes them
 * to the private constructor. bind can also be called on a view tree that already exists. An
 * instance only stores references: it keeps no other state and changes no views itself.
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
 * Instances come only from bind, because the constructor is private; every public field is final
 * and non-null once bind returns.
 */
public final class TradeItemLimitOrderBinding implements ViewBinding {
  /**
   * The inflated layout root, exposed through getRoot as required by ViewBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParentFirst;

  @NonNull
  public final DividerLine line;

  @NonNull
  public final SlideLayout slParent;

  @NonNull
  public final TextView tvCmd;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final PriceTextView tvLots;

  @NonNull
  public final PriceTextView tvPrice;

  @NonNull
  public final PriceTextView tvPriceOrder;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final DividerLine viewDivider;

  private TradeItemLimitOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParentFirst, @NonNull DividerLine line,
      @NonNull SlideLayout slParent, @NonNull TextView tvCmd, @NonNull TextView tvDelete,
      @NonNull PriceTextView tvLots, @NonNull PriceTextView tvPrice,
      @NonNull PriceTextView tvPriceOrder, @NonNull TextView tvSymbol,
      @NonNull DividerLine viewDivider) {
    this.rootView = rootView;
    this.clParentFirst = clParentFirst;
    this.line = line;
    this.slParent = slParent;
    this.tvCmd = tvCmd;
    this.tvDelete = tvDelete;
    this.tvLots = tvLots;
    this.tvPrice = tvPrice;
    this.tvPriceOrder = tvPriceOrder;
    this.tvSymbol = tvSymbol;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeItemLimitOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeItemLimitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so the call returns the layout root rather
    // than the parent and attaching is done by hand below; a non-null parent still supplies the
    // root's layout params.
    View root = inflater.inflate(R.layout.trade_item_limit_order, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, otherwise addView is
    // called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeItemLimitOrderBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it names the first child
    // that was missing.
    int id;
    // Each of the ten lookups breaks out of this labeled block on null, and only when all succeed
    // is the return reached. Example: if tv_lots is absent, the first five lookups pass, id is
    // left as R.id.tv_lots, and the exception below names that resource.
    missingId: {
      id = R.id.cl_parent_first;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // rather than throwing when no view has the id.
      ConstraintLayout clParentFirst = ViewBindings.findChildViewById(rootView, id);
      if (clParentFirst == null) {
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

      id = R.id.tv_cmd;
      TextView tvCmd = ViewBindings.findChildViewById(rootView, id);
      if (tvCmd == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_lots;
      PriceTextView tvLots = ViewBindings.findChildViewById(rootView, id);
      if (tvLots == null) {
        break missingId;
      }

      id = R.id.tv_price;
      PriceTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_order;
      PriceTextView tvPriceOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOrder == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.view_divider;
      DividerLine viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout; any other root type throws ClassCastException
      // here even though every child was found.
      return new TradeItemLimitOrderBinding((ConstraintLayout) rootView, clParentFirst, line,
          slParent, tvCmd, tvDelete, tvLots, tvPrice, tvPriceOrder, tvSymbol, viewDivider);
    }
    // Reached only after a break; getResourceName turns the numeric id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
