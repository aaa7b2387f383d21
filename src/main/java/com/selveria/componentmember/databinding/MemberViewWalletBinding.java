/*
 * Gives typed access to the views of the member_view_wallet layout, which covers the wallet,
 * referral, sales and track sections plus a rebates chart, an invite button and an avatar view.
 * All four inflate overloads reach ViewDataBinding.inflateInternal with that layout id. Both bind
 * overloads reach the base bind, and missing components default to
 * DataBindingUtil.getDefaultComponent. A subclass supplies the fifteen views once through the
 * protected constructor, which stores them in final fields.
 */
package com.selveria.componentmember.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.textview.PriceTextView;
import com.selveria.componenthome_export.ui.widget.DiscussionAvatarView;
import com.selveria.componentmember.R;
import com.selveria.componentmember.widget.RebatesChartWrapper;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class MemberViewWalletBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat referralLayout;

  @NonNull
  public final ConstraintLayout salesLayout;

  @NonNull
  public final ConstraintLayout trackLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView enterIcon;

  @NonNull
  public final ImageView nextIcon;

  @NonNull
  public final LinearLayoutCompat walletLayout;

  @NonNull
  public final RebatesChartWrapper rebatesChart;

  @NonNull
  public final QMUIRoundButton referralInviteButton;

  @NonNull
  public final PriceTextView referralInviteCount;

  @NonNull
  public final TextView referralTitle;

  @NonNull
  public final AppCompatTextView salesTitle;

  @NonNull
  public final AppCompatTextView trackTitle;

  @NonNull
  public final PriceTextView walletCount;

  @NonNull
  public final DiscussionAvatarView inviteAvatar;

  /**
   * A subclass must follow this exact parameter order. Several neighbours share a type, such as
   * the two LinearLayoutCompat containers, the two ConstraintLayouts, the two PriceTextViews and
   * the two AppCompatTextView titles, so a swap would still compile but cross the fields.
   */
  protected MemberViewWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat referralLayout, ConstraintLayout salesLayout,
      ConstraintLayout trackLayout, Guideline guideline, AppCompatImageView enterIcon,
      ImageView nextIcon, LinearLayoutCompat walletLayout, RebatesChartWrapper rebatesChart,
      QMUIRoundButton referralInviteButton, PriceTextView referralInviteCount,
      TextView referralTitle, AppCompatTextView salesTitle, AppCompatTextView trackTitle,
      PriceTextView walletCount, DiscussionAvatarView inviteAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.referralLayout = referralLayout;
    this.salesLayout = salesLayout;
    this.trackLayout = trackLayout;
    this.guideline = guideline;
    this.enterIcon = enterIcon;
    this.nextIcon = nextIcon;
    this.walletLayout = walletLayout;
    this.rebatesChart = rebatesChart;
    this.referralInviteButton = referralInviteButton;
    this.referralInviteCount = referralInviteCount;
    this.referralTitle = referralTitle;
    this.salesTitle = salesTitle;
    this.trackTitle = trackTitle;
    this.walletCount = walletCount;
    this.inviteAvatar = inviteAvatar;
  }

  @NonNull
  public static MemberViewWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, by way of the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemberViewWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot as given and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemberViewWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Layout params come from root when root is non-null. The view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<MemberViewWalletBinding>inflateInternal(inflater, R.layout.member_view_wallet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MemberViewWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached hierarchy that has no parent layout params.
    return ViewDataBinding.<MemberViewWalletBinding>inflateInternal(inflater, R.layout.member_view_wallet, null, false, component);
  }

  public static MemberViewWalletBinding bind(@NonNull View view) {
    // The view passed here should be the root of member_view_wallet, since the base bind works
    // from that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemberViewWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general ViewDataBinding result to this type.
    return (MemberViewWalletBinding)bind(component, view, R.layout.member_view_wallet);
  }
}
