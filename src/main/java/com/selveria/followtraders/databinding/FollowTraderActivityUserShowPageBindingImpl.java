/*
 * Turns an inflated trader profile tree into its binding. mapBindings fills a fourteen-entry
 * array, with entry 0 being the FrameLayout root and entries 1 to 13 the views with ids, which the
 * private constructor casts into the base fields in order. invalidateAll at the end of
 * construction queues a rebind, and hasPendingBindings reports true until executeBindings runs.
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
public class FollowTraderActivityUserShowPageBindingImpl extends FollowTraderActivityUserShowPageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Entries follow the base constructor's parameter order from ivBg to ivLoading. The size 14
    // given to mapBindings is the last entry plus one, so adding an id means raising it.
    sViewsWithIds.put(R.id.iv_bg, 1);
    sViewsWithIds.put(R.id.swipe_refresh, 2);
    sViewsWithIds.put(R.id.scroll_layout, 3);
    sViewsWithIds.put(R.id.header_view, 4);
    sViewsWithIds.put(R.id.ll_detail, 5);
    sViewsWithIds.put(R.id.magic_indicator, 6);
    sViewsWithIds.put(R.id.view_pager, 7);
    sViewsWithIds.put(R.id.ll_restricts, 8);
    sViewsWithIds.put(R.id.iv_back, 9);
    sViewsWithIds.put(R.id.tv_title, 10);
    sViewsWithIds.put(R.id.btn_favorite, 11);
    sViewsWithIds.put(R.id.iv_share, 12);
    sViewsWithIds.put(R.id.iv_loading, 13);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public FollowTraderActivityUserShowPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private FollowTraderActivityUserShowPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Custom widgets are cast too, so giving the scroll layout, header or indicator another class
    // in the layout makes construction throw ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
        , (com.selveria.basic.ui.widget.scrollview.NestedScrollLayout) bindings[3]
        , (com.selveria.followtraders.ui.widget.UserShowInfoWrapper) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[6]
        , (androidx.viewpager.widget.ViewPager) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[13]);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // The root loses the tag it carried while mapping, and then setRootTag attaches this binding
    // to it.
    this.mboundView0.setTag(null);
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
    // Ignores the id and the value and returns true, since the layout has no variables.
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
   * Starts with every bit set; the constructor's invalidateAll narrows it to 1, and
   * executeBindings clears it.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
