/*
 * Fills TradeActivityPositionOrderDetailBinding from an inflated view tree. A static table maps 31
 * view ids to slots 1 to 31. mapBindings walks the tree into a 32-slot array with the root at slot
 * 0, and the private constructor casts each slot into its superclass field. The layout has no
 * variables or observed fields, so the dirty flag only records whether a rebind was requested.
 * executeBindings has no view to update and just clears that flag.
 */
package com.selveria.componenttrade.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selveria.componenttrade.R;

public class TradeActivityPositionOrderDetailBindingImpl extends TradeActivityPositionOrderDetailBinding {

  /**
   * Null because the layout includes no nested layouts, so mapBindings creates no child bindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each put pairs a view id with a slot in the bindings array. For example, R.id.tv_cmd goes to
    // slot 6, which the constructor casts to TextView and passes as tvCmd.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_header, 1);
    sViewsWithIds.put(R.id.tv_close, 2);
    sViewsWithIds.put(R.id.tv_save, 3);
    sViewsWithIds.put(R.id.line_top, 4);
    sViewsWithIds.put(R.id.cl_header_parent, 5);
    sViewsWithIds.put(R.id.tv_cmd, 6);
    sViewsWithIds.put(R.id.tv_symbol, 7);
    sViewsWithIds.put(R.id.tv_lots, 8);
    sViewsWithIds.put(R.id.tv_range, 9);
    sViewsWithIds.put(R.id.tv_profit, 10);
    sViewsWithIds.put(R.id.tv_delta, 11);
    sViewsWithIds.put(R.id.scrollView, 12);
    sViewsWithIds.put(R.id.line_header, 13);
    sViewsWithIds.put(R.id.tv_trade_ticket, 14);
    sViewsWithIds.put(R.id.tv_ticket_value, 15);
    sViewsWithIds.put(R.id.line_setting_price, 16);
    sViewsWithIds.put(R.id.tv_commission, 17);
    sViewsWithIds.put(R.id.tv_commission_value, 18);
    sViewsWithIds.put(R.id.line_commission, 19);
    sViewsWithIds.put(R.id.tv_swap_title, 20);
    sViewsWithIds.put(R.id.tv_swap_value, 21);
    sViewsWithIds.put(R.id.line7, 22);
    sViewsWithIds.put(R.id.tv_open_time, 23);
    sViewsWithIds.put(R.id.tv_open_time_value, 24);
    sViewsWithIds.put(R.id.line_tp_lot, 25);
    sViewsWithIds.put(R.id.tv_lot_title, 26);
    sViewsWithIds.put(R.id.et_lot, 27);
    sViewsWithIds.put(R.id.line_tp_sl, 28);
    sViewsWithIds.put(R.id.editStopLoss, 29);
    sViewsWithIds.put(R.id.editTakeProfit, 30);
    sViewsWithIds.put(R.id.tv_confirm, 31);
  }
  /**
   * The inflated root from slot 0, kept here because no superclass parameter takes that slot.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public TradeActivityPositionOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 32 is one slot for the root plus the 31 ids in sViewsWithIds; the count must exceed the
    // highest slot number, 31.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
  }
  private TradeActivityPositionOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the local field count. The casts follow the superclass parameter order, so slot 5
    // (cl_header_parent) becomes rootLayout and slot 2 (tv_close) becomes closeView.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (com.selveria.componenttrade.ui.widget.edittext.TradingEditText) bindings[29]
        , (com.selveria.componenttrade.ui.widget.edittext.TradingEditText) bindings[30]
        , (com.selveria.componenttrade.ui.widget.edittext.LotEditText) bindings[27]
        , (android.widget.FrameLayout) bindings[1]
        , (com.selveria.basic.ui.widget.DividerLine) bindings[22]
        , (com.selveria.basic.ui.widget.DividerLine) bindings[19]
        , (com.selveria.basic.ui.widget.DividerLine) bindings[13]
        , (com.selveria.basic.ui.widget.DividerLine) bindings[16]
        , (com.selveria.basic.ui.widget.DividerLine) bindings[4]
        , (com.selveria.basic.ui.widget.DividerLine) bindings[25]
        , (com.selveria.basic.ui.widget.DividerLine) bindings[28]
        , (com.selveria.componenttrade.ui.widget.ResizeScrollView) bindings[12]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[17]
        , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[18]
        , (android.widget.TextView) bindings[31]
        , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[11]
        , (android.widget.TextView) bindings[26]
        , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[8]
        , (android.widget.TextView) bindings[23]
        , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[24]
        , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[10]
        , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[9]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[20]
        , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[21]
        , (android.widget.TextView) bindings[7]
        , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[15]
        , (android.widget.TextView) bindings[14]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag once mapBindings has read it. setRootTag then records this binding on
    // the root so it can be found from the view later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and schedules a rebind, so hasPendingBindings returns true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit, 0x1, stands for "rebind everything". requestRebind is called after the
        // synchronized block ends.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads mDirtyFlags under the same lock that invalidateAll and executeBindings use to write
    // it.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any variableId and stores nothing, because the class has no variable
    // fields.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0, no observable is registered, so there is no change to react
    // to.
    return false;
  }

  @Override
  protected void executeBindings() {
    // No view takes bound values, so running the bindings only resets the dirty bits to 0.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
