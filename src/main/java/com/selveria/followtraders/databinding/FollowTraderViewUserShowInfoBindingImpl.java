/*
 * Implements the profile header binding. A static table gives each of the 39 child view ids a slot
 * from 1 to 39, and mapBindings fills a 40-slot array whose slot 0 is the root LinearLayout. The
 * constructor then casts the slots, in order, into the abstract class's fields. There are no
 * variables or observed fields, so the dirty flag only tracks a pending rebind: invalidateAll sets
 * it and requests one, executeBindings clears it, and hasPendingBindings reports whether it is
 * set.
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
public class FollowTraderViewUserShowInfoBindingImpl extends FollowTraderViewUserShowInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Built once when the class loads and shared by every instance; mapBindings reads it to place
    // each view it finds, so a view with id tv_top lands in slot 1 and becomes tvTop.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_top, 1);
    sViewsWithIds.put(R.id.cl_user_info, 2);
    sViewsWithIds.put(R.id.iv_avatar, 3);
    sViewsWithIds.put(R.id.tv_user_name, 4);
    sViewsWithIds.put(R.id.tv_signal_unit, 5);
    sViewsWithIds.put(R.id.iv_country, 6);
    sViewsWithIds.put(R.id.tv_country_and_time, 7);
    sViewsWithIds.put(R.id.btn_follow, 8);
    sViewsWithIds.put(R.id.btn_setting, 9);
    sViewsWithIds.put(R.id.btn_browse_signals, 10);
    sViewsWithIds.put(R.id.ll_statistics, 11);
    sViewsWithIds.put(R.id.ll_signal, 12);
    sViewsWithIds.put(R.id.tv_total_profit_signal, 13);
    sViewsWithIds.put(R.id.tv_equity_signal, 14);
    sViewsWithIds.put(R.id.tv_mininum_investment_signal, 15);
    sViewsWithIds.put(R.id.tv_profit_sharing_signal, 16);
    sViewsWithIds.put(R.id.tv_settlement_days, 17);
    sViewsWithIds.put(R.id.tv_amount_following_signal, 18);
    sViewsWithIds.put(R.id.tv_profit_following_signal, 19);
    sViewsWithIds.put(R.id.tv_signal_following, 20);
    sViewsWithIds.put(R.id.ll_follow, 21);
    sViewsWithIds.put(R.id.tv_equity_follow, 22);
    sViewsWithIds.put(R.id.tv_floating_follow, 23);
    sViewsWithIds.put(R.id.tv_profit_follow, 24);
    sViewsWithIds.put(R.id.tv_following_by_follow, 25);
    sViewsWithIds.put(R.id.tv_investment_follow, 26);
    sViewsWithIds.put(R.id.tv_maximum_profit_follow, 27);
    sViewsWithIds.put(R.id.tv_maximum_loss_follow, 28);
    sViewsWithIds.put(R.id.ll_follow_not_activated, 29);
    sViewsWithIds.put(R.id.cl_discussion, 30);
    sViewsWithIds.put(R.id.tv_follow_count, 31);
    sViewsWithIds.put(R.id.tv_seperate, 32);
    // Slot 33 is the only one cast to DiscussionAvatarView instead of a platform widget or
    // LinearLayout.
    sViewsWithIds.put(R.id.view_invite, 33);
    sViewsWithIds.put(R.id.cl_desc, 34);
    sViewsWithIds.put(R.id.tv_views_signal, 35);
    sViewsWithIds.put(R.id.tv_desc_signal, 36);
    sViewsWithIds.put(R.id.tv_desc_expand_signal, 37);
    sViewsWithIds.put(R.id.tv_desc_translate_signal, 38);
    // The highest slot is 39, so the size given to mapBindings is 40. A new id would need slot 40,
    // a size of 41 and a matching constructor argument in the parent.
    sViewsWithIds.put(R.id.tv_desc_translation_signal, 39);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FollowTraderViewUserShowInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 40 is the 39 id entries plus slot 0 for the root; a smaller size would leave no room for the
    // highest slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
  }

  private FollowTraderViewUserShowInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 local fields, then slots 1 to 39 in the order of the parent's parameters. Each cast
    // throws ClassCastException if the layout's view under that id has a different type.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[28]
        , (android.widget.LinearLayout) bindings[29]
        , (android.widget.LinearLayout) bindings[30]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[32]
        , (com.selveria.componenthome_export.ui.widget.DiscussionAvatarView) bindings[33]
        , (android.widget.LinearLayout) bindings[34]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[36]
        , (android.widget.TextView) bindings[37]
        , (android.widget.TextView) bindings[38]
        , (android.widget.TextView) bindings[39]);
    // Slot 0 is the root, kept in a private field because the parent exposes no field for it.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's mapping tag before setRootTag stores this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after every field is assigned, leaving the flag at 1 and requesting the first rebind.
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
    // Accepts every id and stores nothing, since the layout declares no variables.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: with 0 local fields there is nothing observed that could change.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole rebind; nothing here writes to any view, so text set by
      // callers is never overwritten by a rebind.
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts as all ones, but the constructor body runs after field initializers, and its
   * invalidateAll resets the flag to 1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
