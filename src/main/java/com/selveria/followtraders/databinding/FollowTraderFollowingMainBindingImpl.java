/*
 * Creates the concrete binding for the follower account's main tab. It maps the root and three
 * identified views, then passes them to the parent. The root goes straight into the parent's
 * scrollLayout field, with no separate private root field. Binding state is a single dirty flag,
 * set by invalidateAll and cleared by executeBindings.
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
public class FollowTraderFollowingMainBindingImpl extends FollowTraderFollowingMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.profit_line_chart, 1);
    sViewsWithIds.put(R.id.indicator, 2);
    // Slots 1 to 3 are the chart wrapper, the indicator and the pager. Slot 0 is the scroll root,
    // which needs no id entry.
    sViewsWithIds.put(R.id.view_pager, 3);
  }

  public FollowTraderFollowingMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is one root slot plus three mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FollowTraderFollowingMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.selveria.basic.ui.widget.scrollview.NestedScrollLayout) bindings[0]
        , (com.selveria.followtraders.ui.widget.FollowingProfitLineChartWrapper) bindings[1]
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
        , (androidx.viewpager2.widget.ViewPager2) bindings[3]);
    // Clears the layout tag on the root through the inherited field, because the root itself is
    // the scroll layout.
    this.scrollLayout.setTag(null);
    setRootTag(root);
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
   * Starts with every bit set. The constructor's invalidateAll then narrows this to 0x1, and
   * executeBindings brings it to 0.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
