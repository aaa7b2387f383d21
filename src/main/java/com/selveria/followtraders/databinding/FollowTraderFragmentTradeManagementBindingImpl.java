/*
 * Builds the trade-management binding and keeps its included open-account binding in step with it.
 * mapBindings inflates the include into slot 1 as a binding object of its own, the ids put the
 * refresh container and the list in slots 2 and 3, and the FrameLayout root sits in slot 0.
 * Invalidation, pending checks, the lifecycle owner and execution are each passed on to
 * openAccountBinding after this binding handles its own flag.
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
public class FollowTraderFragmentTradeManagementBindingImpl extends FollowTraderFragmentTradeManagementBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Four slots, matching the count passed to mapBindings. The include sits under slot 0, the
    // root, and its binding is stored at slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0,
        new String[] {"follow_trader_layout_open_account"},
        new int[] {1},
        new int[] {R.layout.follow_trader_layout_open_account});
    sViewsWithIds = new SparseIntArray();
    // Ids fill slots 2 and 3, after the slot the include takes.
    sViewsWithIds.put(R.id.swipe_refresh, 2);
    sViewsWithIds.put(R.id.recycler_view, 3);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public FollowTraderFragmentTradeManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FollowTraderFragmentTradeManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FollowTraderLayoutOpenAccountBinding) bindings[1]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Makes this binding the child's parent, so the child's rebind requests go through this
    // binding instead of being scheduled on their own.
    setContainedBinding(this.openAccountBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // The child is invalidated before the request, so the single rebind refreshes both.
    openAccountBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The child can be dirty while this flag is clear, for example after only the child was
    // invalidated.
    if (openAccountBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so the included layout also defers rebinds while the owner is not started.
    openAccountBinding.setLifecycleOwner(lifecycleOwner);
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
    // Runs the child's pending work at once after this flag is cleared, so both finish in the same
    // pass.
    executeBindingsOn(openAccountBinding);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
