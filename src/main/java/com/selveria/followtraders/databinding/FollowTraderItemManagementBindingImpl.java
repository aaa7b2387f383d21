/*
 * Connects the inflated management row, which has a LinearLayout root, to the fifteen fields of
 * the abstract binding. It maps the view tree into sixteen slots and casts each one to the
 * declared type. Construction then clears the root's tag, stores this binding on the root and sets
 * one dirty bit, so a rebind is scheduled that resets mDirtyFlags and touches no view.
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
public class FollowTraderItemManagementBindingImpl extends FollowTraderItemManagementBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 15 line up with the parent constructor's parameters. Slot 14 is a LinearLayout
    // and slot 15 a DiscussionAvatarView, so moving these ids to views of other types breaks the
    // casts.
    sViewsWithIds.put(R.id.avatar_image, 1);
    sViewsWithIds.put(R.id.name_text, 2);
    sViewsWithIds.put(R.id.trade_currency_text, 3);
    sViewsWithIds.put(R.id.iv_display, 4);
    sViewsWithIds.put(R.id.following_account_text, 5);
    sViewsWithIds.put(R.id.equity_text, 6);
    sViewsWithIds.put(R.id.tv_floating_value, 7);
    sViewsWithIds.put(R.id.tv_investment_value, 8);
    sViewsWithIds.put(R.id.tv_profit_sharing_value, 9);
    sViewsWithIds.put(R.id.tv_amount_follow_value, 10);
    sViewsWithIds.put(R.id.tv_following_value, 11);
    sViewsWithIds.put(R.id.follower_profit_text, 12);
    sViewsWithIds.put(R.id.following_count_text, 13);
    sViewsWithIds.put(R.id.ll_following_avatar, 14);
    sViewsWithIds.put(R.id.view_invite, 15);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FollowTraderItemManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 is the array size: one root slot plus fifteen ids. Every value in sViewsWithIds must be
    // below it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private FollowTraderItemManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.LinearLayout) bindings[14]
        , (com.selveria.componenthome_export.ui.widget.DiscussionAvatarView) bindings[15]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
    // Nonzero only between invalidateAll and the next executeBindings, since after construction
    // those are the only writers.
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
    // Only forwards to ViewDataBinding, which uses the owner to decide when a requested rebind may
    // run.
    super.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so no change ever needs a
    // rebind.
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
