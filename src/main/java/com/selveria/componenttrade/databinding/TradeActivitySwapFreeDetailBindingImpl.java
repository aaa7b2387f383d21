/*
 * Fills TradeActivitySwapFreeDetailBinding from an inflated tree. Three ids map to slots 1 to 3,
 * mapBindings gathers them into a 4-slot array with the root at slot 0, and the private
 * constructor casts each slot into its superclass field. With no variables or observed fields, the
 * dirty flag only tracks whether a rebind is pending.
 */
package com.selveria.componenttrade.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selveria.componenttrade.R;

public class TradeActivitySwapFreeDetailBindingImpl extends TradeActivitySwapFreeDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // tv_title in slot 1 becomes headerView, swipeRefreshLayout in slot 2 becomes
    // swipeRefreshLayout, and recyclerview in slot 3 becomes recyclerView.
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
    sViewsWithIds.put(R.id.recyclerview, 3);
  }

  public TradeActivitySwapFreeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the root slot plus the three mapped ids; it must exceed the highest slot number, 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private TradeActivitySwapFreeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
        , (com.selveria.basic.ui.widget.HeaderView) bindings[1]
        );
    // rootLayout is slot 0, the root itself, so its tag is cleared before setRootTag records this
    // binding on it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Schedules the first rebind, leaving hasPendingBindings true until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag bit used, meaning that everything needs rebinding.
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
    // Returns true for any id without storing anything, because no variable fields exist.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is registered with a field count of 0, so there is never a change to handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With nothing bound to views, executing only resets the flag to 0.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
