/*
 * Binds one following-list item layout to nine final, non-null views: an avatar, a country image,
 * an account label, a country/time label and several price and title texts. The static inflate
 * methods load R.layout.follow_trader_item_following through ViewDataBinding.inflateInternal. The
 * bind methods wrap a view that already exists. The plain methods add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated component-taking ones.
 */
package com.selveria.followtraders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.textview.PriceTextView;
import com.selveria.followtraders.R;

public abstract class FollowTraderItemFollowingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final ImageView countryImage;

  @NonNull
  public final AppCompatTextView investmentImage;

  @NonNull
  public final AppCompatTextView accountText;

  @NonNull
  public final AppCompatTextView countryTimeText;

  @NonNull
  public final PriceTextView investmentValueText;

  @NonNull
  public final PriceTextView settlementValueText;

  @NonNull
  public final AppCompatTextView totalProfitTitleText;

  @NonNull
  public final PriceTextView totalProfitValueText;

  /**
   * Subclasses must supply the nine views in this exact order, since each parameter is assigned to
   * the field of the same name. Three of them are PriceTextView instances: investmentValueText,
   * settlementValueText and totalProfitValueText.
   */
  protected FollowTraderItemFollowingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView avatarImage, ImageView countryImage,
      AppCompatTextView investmentImage, AppCompatTextView accountText,
      AppCompatTextView countryTimeText, PriceTextView investmentValueText,
      PriceTextView settlementValueText, AppCompatTextView totalProfitTitleText,
      PriceTextView totalProfitValueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.countryImage = countryImage;
    this.investmentImage = investmentImage;
    this.accountText = accountText;
    this.countryTimeText = countryTimeText;
    this.investmentValueText = investmentValueText;
    this.settlementValueText = settlementValueText;
    this.totalProfitTitleText = totalProfitTitleText;
    this.totalProfitValueText = totalProfitValueText;
  }

  /**
   * No parent and no attach. For a list item this drops the root layout_* attributes, so
   * inflateWithParent with attachToRoot false is the variant that keeps them.
   */
  @NonNull
  public static FollowTraderItemFollowingBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing the list container as root with attachToRoot false gives the item proper layout params
   * without adding it yet.
   */
  @NonNull
  public static FollowTraderItemFollowingBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate paths end here or in inflateWithComponent, always with the following-item layout
   * id.
   */
  @Deprecated
  @NonNull
  public static FollowTraderItemFollowingBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FollowTraderItemFollowingBinding>inflateInternal(inflater, R.layout.follow_trader_item_following, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FollowTraderItemFollowingBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FollowTraderItemFollowingBinding>inflateInternal(inflater, R.layout.follow_trader_item_following, null, false, component);
  }

  /**
   * Lets an item view that already exists, such as a recycled one, be wrapped without inflating
   * again.
   */
  public static FollowTraderItemFollowingBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * bind returns a general binding, and the cast narrows it to this type; a view from another
   * layout makes the cast fail.
   */
  @Deprecated
  public static FollowTraderItemFollowingBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (FollowTraderItemFollowingBinding)bind(component, view, R.layout.follow_trader_item_following);
  }
}
