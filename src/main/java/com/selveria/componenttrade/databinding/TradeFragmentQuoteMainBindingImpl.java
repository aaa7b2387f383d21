/*
 * Concrete binding for the quote-main layout: a static table maps eighteen view ids to array
 * slots, mapBindings fills the array from the inflated tree, and the constructor passes each slot
 * to the matching parent field. A long dirty flag tracks whether a binding pass is pending;
 * invalidateAll sets it and executeBindings clears it. With no variables or observed fields, a
 * pass only resets that flag.
 */
package com.selveria.componenttrade.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selveria.componenttrade.R;

public class TradeFragmentQuoteMainBindingImpl extends TradeFragmentQuoteMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is kept for the root, so ids start at 1; eighteen ids plus the root give the 19 slots
    // asked of mapBindings below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_head_profit, 1);
    sViewsWithIds.put(R.id.tv_header_profit, 2);
    sViewsWithIds.put(R.id.tv_header_account, 3);
    sViewsWithIds.put(R.id.iv_header_switch, 4);
    sViewsWithIds.put(R.id.group_header, 5);
    sViewsWithIds.put(R.id.tv_view_account, 6);
    sViewsWithIds.put(R.id.swipeRefreshLayout, 7);
    sViewsWithIds.put(R.id.scroll_view, 8);
    sViewsWithIds.put(R.id.cl_account, 9);
    sViewsWithIds.put(R.id.connectfailview, 10);
    sViewsWithIds.put(R.id.cv_account, 11);
    sViewsWithIds.put(R.id.tv_floating_profit, 12);
    sViewsWithIds.put(R.id.tv_account, 13);
    sViewsWithIds.put(R.id.tv_switch, 14);
    sViewsWithIds.put(R.id.tv_read_only, 15);
    sViewsWithIds.put(R.id.bt_open_account, 16);
    sViewsWithIds.put(R.id.tab_magicIndicator, 17);
    sViewsWithIds.put(R.id.viewpager, 18);
  }

  /**
   * -1 (every bit set) counts as dirty until invalidateAll narrows the flag to bit 0.
   */
  private long mDirtyFlags = -1;

  public TradeFragmentQuoteMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private TradeFragmentQuoteMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast index must agree with the table above: for example slot 16 (bt_open_account) feeds
    // openAccountButton, slot 11 (cv_account) feeds clAccountInfo, and slot 0 feeds rootLayout.
    super(bindingComponent, root, 0
        , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.selveria.componenttrade_export.ui.widget.ConnectFailView) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (androidx.constraintlayout.widget.Group) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.selveria.basic.ui.widget.scrollview.NestedScrollLayout) bindings[8]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
        , (com.selveria.basic.ui.widget.indicator.DrawerCompatMagicIndicator) bindings[17]
        , (android.widget.TextView) bindings[13]
        , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[12]
        , (android.widget.TextView) bindings[3]
        , (com.selveria.basic.ui.widget.textview.PriceTextView) bindings[2]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (com.selveria.basic.ui.widget.viewpager.NoTouchScrollViewpager) bindings[18]
        );
    // rootLayout came from slot 0, so this clears the root's tag before setRootTag stores this
    // binding on it for later bind lookups.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flag is read and written under the instance lock in all three methods, since a rebind
    // may run apart from the caller's thread.
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No expressions exist to evaluate, so the pass just marks the binding clean until the next
      // invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
