/*
 * Gives typed access to the views of the trade_export_item_attention_symbol_normal layout. Both
 * inflate overloads build the view tree and pass its root to bind. bind casts the root, looks up
 * four children by id and returns one binding holding them all, or throws naming the first id it
 * could not find. After construction the object only stores these references and hands them out.
 */
package com.selveria.componenttrade_export.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selveria.basic.ui.widget.textview.PriceTextView;
import com.selveria.componenttrade_export.R;
import com.selveria.componenttrade_export.ui.widget.CustomSymbolImageView;

public final class TradeExportItemAttentionSymbolNormalBinding implements ViewBinding {
  /**
   * getRoot returns this field, and bind passes the same root view here and as container, so the
   * two fields hold one object.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CustomSymbolImageView symbolLogo;

  @NonNull
  public final PriceTextView bidPrice;

  @NonNull
  public final PriceTextView priceRate;

  @NonNull
  public final PriceTextView symbolName;

  private TradeExportItemAttentionSymbolNormalBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout container, @NonNull CustomSymbolImageView symbolLogo,
      @NonNull PriceTextView bidPrice, @NonNull PriceTextView priceRate,
      @NonNull PriceTextView symbolName) {
    this.rootLayout = rootLayout;
    this.container = container;
    this.symbolLogo = symbolLogo;
    this.bidPrice = bidPrice;
    this.priceRate = priceRate;
    this.symbolName = symbolName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static TradeExportItemAttentionSymbolNormalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeExportItemAttentionSymbolNormalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params, then adds the root
    // itself; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.trade_export_item_attention_symbol_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeExportItemAttentionSymbolNormalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding the missing one: a
    // row lacking tv_bid_price breaks at the second check with id = R.id.tv_bid_price.
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any id is
      // checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_symbol_logo_one;
      CustomSymbolImageView symbolLogo = ViewBindings.findChildViewById(rootView, id);
      if (symbolLogo == null) {
        break missingId;
      }

      id = R.id.tv_bid_price;
      PriceTextView bidPrice = ViewBindings.findChildViewById(rootView, id);
      if (bidPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_rate;
      PriceTextView priceRate = ViewBindings.findChildViewById(rootView, id);
      if (priceRate == null) {
        break missingId;
      }

      id = R.id.tv_trade_main_symbol_name;
      PriceTextView symbolName = ViewBindings.findChildViewById(rootView, id);
      if (symbolName == null) {
        break missingId;
      }

      return new TradeExportItemAttentionSymbolNormalBinding((ConstraintLayout) rootView, container,
          symbolLogo, bidPrice, priceRate, symbolName);
    }
    // Reached only through a break; getResourceName turns the int id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
