/*
 * Fills TradeActivitySwapBinding from an inflated tree. Three ids map to slots 1 to 3, mapBindings
 * collects them into a 4-slot array with the root at slot 0, and the constructor casts each slot
 * into its superclass field. The layout has no variables or observed fields, so the dirty flag
 * only records that a rebind is pending, and executeBindings just clears it.
 */
package com.selveria.componenttrade.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selveria.componenttrade.R;

public class TradeActivitySwapBindingImpl extends TradeActivitySwapBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots index the bindings array. tv_title in slot 1 is cast to HeaderView, and viewpager in
    // slot 3 is cast to ViewPager.
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.indicator, 2);
    sViewsWithIds.put(R.id.viewpager, 3);
  }

  public TradeActivitySwapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 covers the root at slot 0 plus the three mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private TradeActivitySwapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.selveria.basic.ui.widget.indicator.DrawerCompatMagicIndicator) bindings[2]
        , (com.selveria.basic.ui.widget.HeaderView) bindings[1]
        , (androidx.viewpager.widget.ViewPager) bindings[3]
        );
    // Here rootLayout is slot 0, the root itself, so its tag is cleared through that field before
    // the binding is recorded on the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Schedules the first rebind so hasPendingBindings reports true until it runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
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
    // Accepts any variableId and stores nothing, because no variable fields exist.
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
      // No view takes bound values, so executing only resets the flag to 0.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
