/*
 * Declares the typed views of the user_fragment_drawer_mine_new layout and the static factories
 * that inflate or bind it. The protected constructor stores forty-one views once in public final
 * fields. These run from the avatar and profile containers through nine setting items and icon
 * views to the follow counters and footer. Inflate overloads without a component use
 * DataBindingUtil's default component and end in inflateInternal with this layout id. bind
 * attaches to an existing view from the same layout.
 */
package com.selveria.componentuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.AvatarViewPlus;
import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.basic.ui.widget.itemview.DrawerSettingItemNewView;
import com.selveria.basic.ui.widget.textview.PriceTextView;
import com.selveria.componentmember_export.widget.MemberLevelView;
import com.selveria.componentuser.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class UserFragmentDrawerMineNewBinding extends ViewDataBinding {
  @NonNull
  public final AvatarViewPlus avatarView;

  @NonNull
  public final ConstraintLayout layoutProfile;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final ConstraintLayout layoutMiddle;

  @NonNull
  public final ConstraintLayout layoutItems;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final DividerLine dividerTop;

  /**
   * The nine DrawerSettingItemNewView fields run first to ninth in constructor order, and since
   * they share a type, passing two in swapped positions still compiles.
   */
  @NonNull
  public final DrawerSettingItemNewView settingItemFirst;

  @NonNull
  public final DrawerSettingItemNewView settingItemSecond;

  @NonNull
  public final DrawerSettingItemNewView settingItemThird;

  @NonNull
  public final DrawerSettingItemNewView settingItemFourth;

  @NonNull
  public final DrawerSettingItemNewView settingItemFifth;

  @NonNull
  public final DrawerSettingItemNewView settingItemSixth;

  @NonNull
  public final DrawerSettingItemNewView settingItemSeventh;

  @NonNull
  public final DrawerSettingItemNewView settingItemEighth;

  @NonNull
  public final DrawerSettingItemNewView settingItemNinth;

  /**
   * Declared as AppCompatImageView while ivMessage, ivCoupon, ivQrCode and ivNotice are plain
   * ImageView, and each field type must match what the subclass casts the view to.
   */
  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivCoupon;

  /**
   * Comes from the member module's export package, so this binding depends on that module at
   * compile time.
   */
  @NonNull
  public final MemberLevelView memberLevel;

  @NonNull
  public final AppCompatImageView ivSetting;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final AppCompatImageView ivScan;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final DividerLine dividerFirst;

  @NonNull
  public final DividerLine dividerSecond;

  /**
   * One of three QMUIRoundLinearLayout containers, along with layoutRoundBalance and
   * layoutRoundFooter.
   */
  @NonNull
  public final QMUIRoundLinearLayout layoutRoundFirst;

  @NonNull
  public final ConstraintLayout layoutBalance;

  /**
   * Plain TextView, unlike the AppCompatTextView used for tvUid, tvCoins, tvPoints and
   * tvFollowing.
   */
  @NonNull
  public final TextView tvNickname;

  /**
   * PriceTextView from the shared ui widget package, not a plain TextView, so its own API is
   * available directly.
   */
  @NonNull
  public final PriceTextView tvBalance;

  @NonNull
  public final QMUIRoundLinearLayout layoutRoundBalance;

  @NonNull
  public final AppCompatTextView tvUid;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final LinearLayout layoutLevel;

  @NonNull
  public final AppCompatTextView tvCoins;

  @NonNull
  public final AppCompatTextView tvPoints;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final AppCompatTextView tvFollowing;

  @NonNull
  public final QMUIRoundLinearLayout layoutRoundFooter;

  /**
   * Typed as plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Forty-one views follow _localFieldCount in the same order as the fields. Many share a type:
   * six ConstraintLayouts, nine setting items, three DividerLines and three
   * QMUIRoundLinearLayouts. The caller must keep positions exact, because a swap compiles but
   * binds the wrong view, for example passing layoutTop where layoutProfile is expected.
   */
  protected UserFragmentDrawerMineNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AvatarViewPlus avatarView, ConstraintLayout layoutProfile,
      ConstraintLayout layoutTop, ConstraintLayout layoutMiddle, ConstraintLayout layoutItems,
      ConstraintLayout layoutBottom, DividerLine dividerTop,
      DrawerSettingItemNewView settingItemFirst, DrawerSettingItemNewView settingItemSecond,
      DrawerSettingItemNewView settingItemThird, DrawerSettingItemNewView settingItemFourth,
      DrawerSettingItemNewView settingItemFifth, DrawerSettingItemNewView settingItemSixth,
      DrawerSettingItemNewView settingItemSeventh, DrawerSettingItemNewView settingItemEighth,
      DrawerSettingItemNewView settingItemNinth, AppCompatImageView ivEdit, ImageView ivMessage,
      ImageView ivCoupon, MemberLevelView memberLevel, AppCompatImageView ivSetting,
      ImageView ivQrCode, AppCompatImageView ivScan, ImageView ivNotice, DividerLine dividerFirst,
      DividerLine dividerSecond, QMUIRoundLinearLayout layoutRoundFirst,
      ConstraintLayout layoutBalance, TextView tvNickname, PriceTextView tvBalance,
      QMUIRoundLinearLayout layoutRoundBalance, AppCompatTextView tvUid, TextView tvLevel,
      LinearLayout layoutLevel, AppCompatTextView tvCoins, AppCompatTextView tvPoints,
      TextView tvFollow, TextView tvFans, AppCompatTextView tvFollowing,
      QMUIRoundLinearLayout layoutRoundFooter, View viewDivider) {
    // ViewDataBinding keeps the root and component, while the view fields below belong to this
    // class.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.layoutProfile = layoutProfile;
    this.layoutTop = layoutTop;
    this.layoutMiddle = layoutMiddle;
    this.layoutItems = layoutItems;
    this.layoutBottom = layoutBottom;
    this.dividerTop = dividerTop;
    this.settingItemFirst = settingItemFirst;
    this.settingItemSecond = settingItemSecond;
    this.settingItemThird = settingItemThird;
    this.settingItemFourth = settingItemFourth;
    this.settingItemFifth = settingItemFifth;
    this.settingItemSixth = settingItemSixth;
    this.settingItemSeventh = settingItemSeventh;
    this.settingItemEighth = settingItemEighth;
    this.settingItemNinth = settingItemNinth;
    this.ivEdit = ivEdit;
    this.ivMessage = ivMessage;
    this.ivCoupon = ivCoupon;
    this.memberLevel = memberLevel;
    this.ivSetting = ivSetting;
    this.ivQrCode = ivQrCode;
    this.ivScan = ivScan;
    this.ivNotice = ivNotice;
    this.dividerFirst = dividerFirst;
    this.dividerSecond = dividerSecond;
    this.layoutRoundFirst = layoutRoundFirst;
    this.layoutBalance = layoutBalance;
    this.tvNickname = tvNickname;
    this.tvBalance = tvBalance;
    this.layoutRoundBalance = layoutRoundBalance;
    this.tvUid = tvUid;
    this.tvLevel = tvLevel;
    this.layoutLevel = layoutLevel;
    this.tvCoins = tvCoins;
    this.tvPoints = tvPoints;
    this.tvFollow = tvFollow;
    this.tvFans = tvFans;
    this.tvFollowing = tvFollowing;
    this.layoutRoundFooter = layoutRoundFooter;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static UserFragmentDrawerMineNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the two-argument overload with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserFragmentDrawerMineNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, and root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserFragmentDrawerMineNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates user_fragment_drawer_mine_new and returns its binding, and with a non-null root and
    // attachToRoot false the root is used only for layout params.
    return ViewDataBinding.<UserFragmentDrawerMineNewBinding>inflateInternal(inflater, R.layout.user_fragment_drawer_mine_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UserFragmentDrawerMineNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserFragmentDrawerMineNewBinding>inflateInternal(inflater, R.layout.user_fragment_drawer_mine_new, null, false, component);
  }

  public static UserFragmentDrawerMineNewBinding bind(@NonNull View view) {
    // Uses the default component, like the parameterless inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserFragmentDrawerMineNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when view comes from user_fragment_drawer_mine_new.
    return (UserFragmentDrawerMineNewBinding)bind(component, view, R.layout.user_fragment_drawer_mine_new);
  }
}
