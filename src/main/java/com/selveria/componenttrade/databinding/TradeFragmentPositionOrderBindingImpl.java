/*
 * Concrete binding for the position-order layout: a static id table tells mapBindings which views
 * to collect into an array, and the constructor hands those slots to the abstract parent. A long
 * dirty flag records whether a binding pass is pending; invalidateAll sets it and executeBindings
 * clears it. Because the layout binds no variables or observed fields, a binding pass does nothing
 * but reset that flag.
 */
package com.selveria.componenttrade.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selveria.componenttrade.R;

public class TradeFragmentPositionOrderBindingImpl extends TradeFragmentPositionOrderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id maps to a slot in the bindings array, and slot 0 is kept for the root, so numbering
    // starts at 1 and mapBindings below is asked for 8 slots (root plus seven ids).
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.line, 1);
    sViewsWithIds.put(R.id.select_position, 2);
    sViewsWithIds.put(R.id.tv_total, 3);
    sViewsWithIds.put(R.id.tv_type_of_sort, 4);
    sViewsWithIds.put(R.id.swipeRefreshLayout, 5);
    sViewsWithIds.put(R.id.recycler_view, 6);
    sViewsWithIds.put(R.id.tv_user_guide, 7);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts at -1 (all bits set) so the binding counts as dirty even before invalidateAll narrows
   * it to bit 0.
   */
  private long mDirtyFlags = -1;

  public TradeFragmentPositionOrderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private TradeFragmentPositionOrderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot indices must match sViewsWithIds: for example slot 1 is R.id.line and becomes
    // dividerLine, and slot 6 is R.id.recycler_view and becomes recyclerView.
    super(bindingComponent, root, 0
        , (com.selveria.basic.ui.widget.DividerLine) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (com.selveria.componenttrade.ui.widget.SwipeRefreshLayoutFix) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root is cleared of its tag before setRootTag tags it with this binding, which is how
    // bind and getBinding later find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flag is read and written under the instance lock here, in hasPendingBindings and in
    // executeBindings, since a rebind may run apart from the caller's thread.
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
      // No expressions exist to evaluate, so a pass just marks the binding clean;
      // hasPendingBindings then returns false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
