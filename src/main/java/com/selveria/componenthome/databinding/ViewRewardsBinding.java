/*
 * Declares the rewards card binding as eight public final view references, filled once through the
 * protected constructor. Static entry points either inflate R.layout.view_rewards or bind a view
 * that is already inflated. Overloads without a component pass DataBindingUtil's default one,
 * while the overloads that take a component are marked deprecated. Every path ends in
 * ViewDataBinding.inflateInternal or bind, which choose the concrete binding class for the layout.
 */
package com.selveria.componenthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.selveria.componenthome.R;

public abstract class ViewRewardsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout balanceLayout;

  @NonNull
  public final ConstraintLayout clRewards;

  @NonNull
  public final TextView participatedCount;

  @NonNull
  public final LinearLayout participationLayout;

  @NonNull
  public final TextView rewardBalance;

  @NonNull
  public final RecyclerView rewardsList;

  @NonNull
  public final TextView tvRewardsCenter;

  @NonNull
  public final TextView viewAllButton;

  /**
   * Stores the views handed in by the concrete binding; the field count goes to the base class
   * unchanged.
   */
  protected ViewRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout balanceLayout, ConstraintLayout clRewards, TextView participatedCount, LinearLayout participationLayout, TextView rewardBalance, RecyclerView rewardsList, TextView tvRewardsCenter, TextView viewAllButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceLayout = balanceLayout;
    this.clRewards = clRewards;
    this.participatedCount = participatedCount;
    this.participationLayout = participationLayout;
    this.rewardBalance = rewardBalance;
    this.rewardsList = rewardsList;
    this.tvRewardsCenter = tvRewardsCenter;
    this.viewAllButton = viewAllButton;
  }

  @NonNull
  public static ViewRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewRewardsBinding>inflateInternal(inflater, R.layout.view_rewards, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<ViewRewardsBinding>inflateInternal(inflater, R.layout.view_rewards, null, false, component);
  }

  public static ViewRewardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRewardsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_rewards; the base bind picks the binding
    // class from the layout id.
    return (ViewRewardsBinding)bind(component, view, R.layout.view_rewards);
  }
}
