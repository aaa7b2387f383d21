/*
 * Concrete binding for the swap-free layout: one id is mapped to slot 1, mapBindings collects it
 * along with the root in slot 0, and both go to the parent. A dirty flag set by invalidateAll and
 * cleared by executeBindings is the only state, since no variables are bound.
 */
package com.selveria.componenttrade.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selveria.componenttrade.R;

public class TradeFragmentSwapFreeBindingImpl extends TradeFragmentSwapFreeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The id is recyclerview, with no underscore, unlike recycler_view in the position-order
    // layout; 2 slots means root plus this one.
    sViewsWithIds.put(R.id.recyclerview, 1);
  }

  /**
   * -1 counts as dirty until invalidateAll sets the flag to bit 0.
   */
  private long mDirtyFlags = -1;

  public TradeFragmentSwapFreeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private TradeFragmentSwapFreeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
        );
    // swipeRefreshLayout came from slot 0, the root, so its tag is cleared before setRootTag
    // stores this binding on it.
    this.swipeRefreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Guarded by the instance lock, as in hasPendingBindings and executeBindings, because a
      // rebind may run apart from the caller's thread.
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
      // With nothing to evaluate, a pass just clears the flag, so hasPendingBindings returns false
      // until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
