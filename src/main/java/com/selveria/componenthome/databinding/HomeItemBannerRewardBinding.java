/*
 * Exposes seven views of the home_item_banner_reward layout as final fields: a cover image, a card
 * container and five text views. The inflate overloads create the tree from the layout resource,
 * and the bind overloads attach to a tree already inflated from it. Every path goes through
 * ViewDataBinding or DataBindingUtil, which constructs the subclass; that subclass resolves the
 * views and hands them to the protected constructor. The overloads that take no component supply
 * the default DataBindingComponent and forward to the deprecated ones.
 */
package com.selveria.componenthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selveria.componenthome.R;

public abstract class HomeItemBannerRewardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  /**
   * This is a ConstraintLayout inside the tree, not the binding's root. The root that getRoot
   * returns is a separate view.
   */
  @NonNull
  public final ConstraintLayout layoutCard;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters follow the field names in alphabetical order, so a subclass must pass views in
   * that order, not in layout order.
   */
  protected HomeItemBannerRewardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCover, ConstraintLayout layoutCard, TextView tvAccount, TextView tvAction, TextView tvCount, TextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.layoutCard = layoutCard;
    this.tvAccount = tvAccount;
    this.tvAction = tvAction;
    this.tvCount = tvCount;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static HomeItemBannerRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemBannerRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null. The tree is then built without a parent, and attachToRoot has no effect.
    return ViewDataBinding.<HomeItemBannerRewardBinding>inflateInternal(inflater, R.layout.home_item_banner_reward, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemBannerRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemBannerRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller has to add the returned root to a
    // container itself.
    return ViewDataBinding.<HomeItemBannerRewardBinding>inflateInternal(inflater, R.layout.home_item_banner_reward, null, false, component);
  }

  public static HomeItemBannerRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemBannerRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only on a view inflated from home_item_banner_reward. Another layout's root would
    // yield a different binding type and fail the cast.
    return (HomeItemBannerRewardBinding)bind(component, view, R.layout.home_item_banner_reward);
  }
}
