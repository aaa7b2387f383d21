/*
 * Fills the order-main binding from an inflated tree. The root scroll layout, the feed selector
 * and the pager go into a three-slot array and from there into the base fields. After clearing the
 * root's lookup tag and tagging the root with itself, it marks itself dirty to schedule a rebind.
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
public class FollowTraderFragmentOrderMainBindingImpl extends FollowTraderFragmentOrderMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.feed_selector, 1);
    // Two id entries plus the tagged root in slot 0 give the count of 3 passed to mapBindings.
    sViewsWithIds.put(R.id.view_pager, 2);
  }

  public FollowTraderFragmentOrderMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FollowTraderFragmentOrderMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.selveria.basic.ui.widget.scrollview.NestedScrollLayout) bindings[0]
        , (com.selveria.componentsocial_export.ui.widget.FeedSelectorPop) bindings[1]
        , (androidx.viewpager2.widget.ViewPager2) bindings[2]);
    // Once the array is filled, the root's lookup tag is no longer needed.
    this.nestedScrollLayout.setTag(null);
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
      // Nonzero from construction until the first executeBindings, and again after each
      // invalidateAll.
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
    // With a field count of 0 nothing observable is registered, so no change notice can make this
    // binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
