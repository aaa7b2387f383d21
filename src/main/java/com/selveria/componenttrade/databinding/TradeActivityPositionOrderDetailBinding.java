/*
 * Exposes typed, final references to the views of the trade_activity_position_order_detail layout:
 * the stop-loss, take-profit and lot inputs, the header and scroll containers, divider lines, and
 * label and value texts. Callers get an instance from one of the static inflate methods, which
 * inflate that layout, or from bind, which wraps a view already inflated from it. Both routes go
 * through ViewDataBinding, which builds the concrete subclass that supplies every field. Each
 * field is assigned once in the constructor and never changes, so a view reference taken from the
 * binding stays the same for the binding's whole life.
 */
package com.selveria.componenttrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.basic.ui.widget.textview.PriceTextView;
import com.selveria.componenttrade.R;
import com.selveria.componenttrade.ui.widget.ResizeScrollView;
import com.selveria.componenttrade.ui.widget.edittext.LotEditText;
import com.selveria.componenttrade.ui.widget.edittext.TradingEditText;

public abstract class TradeActivityPositionOrderDetailBinding extends ViewDataBinding {
  /**
   * Holds whichever ConstraintLayout the subclass passes first. In
   * TradeActivityPositionOrderDetailBindingImpl that is the view in slot 5, id cl_header_parent,
   * not the inflated root, which that class keeps separately.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TradingEditText editStopLoss;

  @NonNull
  public final TradingEditText editTakeProfit;

  @NonNull
  public final LotEditText etLot;

  @NonNull
  public final FrameLayout flHeader;

  /**
   * Filled from the view with id line7 (slot 22), not from an id matching this field's name.
   */
  @NonNull
  public final DividerLine lineTopSwap;

  @NonNull
  public final DividerLine lineCommission;

  @NonNull
  public final DividerLine lineHeader;

  @NonNull
  public final DividerLine lineSettingPrice;

  @NonNull
  public final DividerLine lineTop;

  @NonNull
  public final DividerLine lineTpLot;

  @NonNull
  public final DividerLine lineTpSl;

  @NonNull
  public final ResizeScrollView scrollView;

  /**
   * Bound to the view with id tv_close; the Impl casts it to ImageView, so that view must be an
   * ImageView in the layout.
   */
  @NonNull
  public final ImageView closeView;

  @NonNull
  public final TextView tvCmd;

  @NonNull
  public final TextView tvCommission;

  /**
   * Like openTimeValue, swapValue and ticketValue, this field comes from an id of the form
   * tv_..._value, here tv_commission_value.
   */
  @NonNull
  public final PriceTextView commissionValue;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final PriceTextView tvDelta;

  @NonNull
  public final TextView tvLotTitle;

  @NonNull
  public final PriceTextView tvLots;

  @NonNull
  public final TextView tvOpenTime;

  @NonNull
  public final PriceTextView openTimeValue;

  @NonNull
  public final PriceTextView tvProfit;

  @NonNull
  public final PriceTextView tvRange;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSwapTitle;

  @NonNull
  public final PriceTextView swapValue;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final PriceTextView ticketValue;

  @NonNull
  public final TextView tvTradeTicket;

  /**
   * Stores each argument in the order it is received, so a subclass must pass views in exactly
   * this order. Swapping two arguments of the same type would still compile but would bind the
   * wrong views. _localFieldCount tells the base class how many observed fields to track.
   */
  protected TradeActivityPositionOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, TradingEditText editStopLoss,
      TradingEditText editTakeProfit, LotEditText etLot, FrameLayout flHeader,
      DividerLine lineTopSwap, DividerLine lineCommission, DividerLine lineHeader,
      DividerLine lineSettingPrice, DividerLine lineTop, DividerLine lineTpLot,
      DividerLine lineTpSl, ResizeScrollView scrollView, ImageView closeView, TextView tvCmd,
      TextView tvCommission, PriceTextView commissionValue, TextView tvConfirm,
      PriceTextView tvDelta, TextView tvLotTitle, PriceTextView tvLots, TextView tvOpenTime,
      PriceTextView openTimeValue, PriceTextView tvProfit, PriceTextView tvRange, TextView tvSave,
      TextView tvSwapTitle, PriceTextView swapValue, TextView tvSymbol, PriceTextView ticketValue,
      TextView tvTradeTicket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.editStopLoss = editStopLoss;
    this.editTakeProfit = editTakeProfit;
    this.etLot = etLot;
    this.flHeader = flHeader;
    this.lineTopSwap = lineTopSwap;
    this.lineCommission = lineCommission;
    this.lineHeader = lineHeader;
    this.lineSettingPrice = lineSettingPrice;
    this.lineTop = lineTop;
    this.lineTpLot = lineTpLot;
    this.lineTpSl = lineTpSl;
    this.scrollView = scrollView;
    this.closeView = closeView;
    this.tvCmd = tvCmd;
    this.tvCommission = tvCommission;
    this.commissionValue = commissionValue;
    this.tvConfirm = tvConfirm;
    this.tvDelta = tvDelta;
    this.tvLotTitle = tvLotTitle;
    this.tvLots = tvLots;
    this.tvOpenTime = tvOpenTime;
    this.openTimeValue = openTimeValue;
    this.tvProfit = tvProfit;
    this.tvRange = tvRange;
    this.tvSave = tvSave;
    this.tvSwapTitle = tvSwapTitle;
    this.swapValue = swapValue;
    this.tvSymbol = tvSymbol;
    this.ticketValue = ticketValue;
    this.tvTradeTicket = tvTradeTicket;
  }

  @NonNull
  public static TradeActivityPositionOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default DataBindingComponent and delegates to the component overload,
    // which passes no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TradeActivityPositionOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the new hierarchy is added to parent. Otherwise parent only
    // supplies layout params for the root.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradeActivityPositionOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns the binding created for it,
    // typed as this class.
    return ViewDataBinding.<TradeActivityPositionOrderDetailBinding>inflateInternal(inflater, R.layout.trade_activity_position_order_detail, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static TradeActivityPositionOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the root is detached and the caller must add
    // it to a container.
    return ViewDataBinding.<TradeActivityPositionOrderDetailBinding>inflateInternal(inflater, R.layout.trade_activity_position_order_detail, null, false, component);
  }

  public static TradeActivityPositionOrderDetailBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating one; that view must have been inflated from this
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeActivityPositionOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding registered for this layout id, and the cast assumes that
    // lookup yields this type.
    return (TradeActivityPositionOrderDetailBinding)bind(component, view, R.layout.trade_activity_position_order_detail);
  }
}
