/*
 * Fills the twenty-one fields of the profit-sharing detail binding from one walk over the inflated
 * tree, using a fixed table that maps ids to slots, and keeps the root LinearLayout privately. No
 * variables are bound, so a single dirty flag is the only state. The constructor and invalidateAll
 * raise it and request a rebind, executeBindings lowers it, and hasPendingBindings reads it, each
 * under the instance lock.
 */
package com.selveria.followtraders.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selveria.followtraders.R;

/**
 * No variables or expressions: screens set the views directly; a rebind only clears the flag.
 */
public class FollowTraderItemUserProfitSharingDetailBindingImpl extends FollowTraderItemUserProfitSharingDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Ids take slots 1 to 21 in the parent constructor's argument order, and slot 0 is the root.
   * Renumbering one entry without changing the matching cast below would hand a field the wrong
   * view.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_settlement, 1);
    sViewsWithIds.put(R.id.tv_settlement_days, 2);
    sViewsWithIds.put(R.id.tv_reference, 3);
    sViewsWithIds.put(R.id.tv_total_profit_by_following, 4);
    sViewsWithIds.put(R.id.tv_hwm_title, 5);
    sViewsWithIds.put(R.id.iv_tip, 6);
    sViewsWithIds.put(R.id.tv_hwm, 7);
    sViewsWithIds.put(R.id.tv_hwm_value, 8);
    sViewsWithIds.put(R.id.tv_trades_value, 9);
    sViewsWithIds.put(R.id.tv_profit_sharing, 10);
    sViewsWithIds.put(R.id.tv_investment_amount, 11);
    sViewsWithIds.put(R.id.tv_investment_ratio, 12);
    sViewsWithIds.put(R.id.tv_duration, 13);
    sViewsWithIds.put(R.id.ll_profit_sharing_by, 14);
    sViewsWithIds.put(R.id.tv_profit_sharing_by, 15);
    sViewsWithIds.put(R.id.ll_transfer_in, 16);
    sViewsWithIds.put(R.id.tv_transfer_in_order_id, 17);
    sViewsWithIds.put(R.id.ll_profit_sharing_to, 18);
    sViewsWithIds.put(R.id.tv_profit_sharing_to, 19);
    sViewsWithIds.put(R.id.ll_transfer_out, 20);
    sViewsWithIds.put(R.id.tv_transfer_out_order_id, 21);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FollowTraderItemUserProfitSharingDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 22 is the 21 id slots plus the root at slot 0; the array must be large enough for the
    // highest slot in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private FollowTraderItemUserProfitSharingDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 6 is an ImageView and slots 14, 16, 18 and 20 are LinearLayouts; every other slot is
    // cast to TextView. A type mismatch with the layout throws ClassCastException here.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.TextView) bindings[21]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's layout tag, then setRootTag stores this binding on the root so the view
    // can be mapped back to it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Writes under the same lock that executeBindings and hasPendingBindings use, so a rebind
      // running on another thread sees either the old value or 1, not a torn write.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from invalidateAll until executeBindings runs; for example, right after construction
      // this returns true because the flag is 1.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable exists, so any id is accepted, the value is ignored, and true comes back.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * The initializer runs right after the super constructor returns; the constructor's
   * invalidateAll then overwrites it with 1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
