/*
 * Declares the typed handle for the rebate list item layout: one final, non-null reference for
 * each view that has an id, plus static factories that either inflate member_item_rebate or wrap a
 * tree that is already inflated. Each inflate and bind overload without a component argument
 * forwards to its deprecated twin with DataBindingUtil.getDefaultComponent(). The twins hand the
 * layout id to ViewDataBinding, which returns the binding instance the cast expects. A subclass
 * supplies the views once through the protected constructor, and the fields cannot be reassigned
 * afterwards.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.basic.ui.widget.textview.PriceTextView;
import com.selveria.componentmember.R;
import com.selveria.componentmember_export.widget.MemberLevelView;

public abstract class MemberItemRebateBinding extends ViewDataBinding {
  /**
   * Filled from R.id.balance. This field holds the PriceTextView, while balanceTitle holds the
   * plain TextView from R.id.balanceTitle.
   */
  @NonNull
  public final PriceTextView balance;

  @NonNull
  public final TextView balanceTitle;

  @NonNull
  public final ConstraintLayout clStatics;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView equityTitle;

  /**
   * Filled from R.id.iv_joined_day.
   */
  @NonNull
  public final AppCompatImageView joinedDayIcon;

  /**
   * Filled from R.id.ivLevelCode even though that view is a MemberLevelView and not an ImageView.
   */
  @NonNull
  public final MemberLevelView levelCodeView;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView nationIcon;

  @NonNull
  public final ImageView verificationIcon;

  /**
   * Filled from R.id.line1.
   */
  @NonNull
  public final DividerLine line;

  @NonNull
  public final LinearLayoutCompat balanceLayout;

  @NonNull
  public final LinearLayoutCompat equityLayout;

  @NonNull
  public final LinearLayoutCompat pdLayout;

  @NonNull
  public final LinearLayoutCompat volumeLayout;

  @NonNull
  public final LinearLayoutCompat wdLayout;

  /**
   * Filled from R.id.name.
   */
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView onlineStatusText;

  @NonNull
  public final TextView pdTitle;

  @NonNull
  public final PriceTextView pdValue;

  /**
   * Filled from R.id.tv_equity_value.
   */
  @NonNull
  public final PriceTextView equityValue;

  @NonNull
  public final AppCompatTextView markUpText;

  @NonNull
  public final TextView ownerText;

  @NonNull
  public final AppCompatTextView tierText;

  /**
   * Filled from R.id.tv_uid.
   */
  @NonNull
  public final TextView uidText;

  /**
   * Filled from R.id.volume.
   */
  @NonNull
  public final PriceTextView volumeValue;

  @NonNull
  public final TextView volumeTitle;

  @NonNull
  public final TextView wdTitle;

  @NonNull
  public final PriceTextView wdValue;

  /**
   * The parameter order is the contract with the implementation subclass, which passes views cast
   * from the mapped array in exactly this order. Swapping two parameters of the same type, such as
   * pdTitle and volumeTitle, would still compile but would connect the wrong views.
   */
  protected MemberItemRebateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PriceTextView balance, TextView balanceTitle, ConstraintLayout clStatics, TextView createTime,
      TextView equityTitle, AppCompatImageView joinedDayIcon, MemberLevelView levelCodeView,
      ImageView logoImage, ImageView nationIcon, ImageView verificationIcon, DividerLine line,
      LinearLayoutCompat balanceLayout, LinearLayoutCompat equityLayout,
      LinearLayoutCompat pdLayout, LinearLayoutCompat volumeLayout, LinearLayoutCompat wdLayout,
      TextView nameText, TextView onlineStatusText, TextView pdTitle, PriceTextView pdValue,
      PriceTextView equityValue, AppCompatTextView markUpText, TextView ownerText,
      AppCompatTextView tierText, TextView uidText, PriceTextView volumeValue,
      TextView volumeTitle, TextView wdTitle, PriceTextView wdValue) {
    // _localFieldCount sizes the parent's table of observed fields. The subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.balance = balance;
    this.balanceTitle = balanceTitle;
    this.clStatics = clStatics;
    this.createTime = createTime;
    this.equityTitle = equityTitle;
    this.joinedDayIcon = joinedDayIcon;
    this.levelCodeView = levelCodeView;
    this.logoImage = logoImage;
    this.nationIcon = nationIcon;
    this.verificationIcon = verificationIcon;
    this.line = line;
    this.balanceLayout = balanceLayout;
    this.equityLayout = equityLayout;
    this.pdLayout = pdLayout;
    this.volumeLayout = volumeLayout;
    this.wdLayout = wdLayout;
    this.nameText = nameText;
    this.onlineStatusText = onlineStatusText;
    this.pdTitle = pdTitle;
    this.pdValue = pdValue;
    this.equityValue = equityValue;
    this.markUpText = markUpText;
    this.ownerText = ownerText;
    this.tierText = tierText;
    this.uidText = uidText;
    this.volumeValue = volumeValue;
    this.volumeTitle = volumeTitle;
    this.wdTitle = wdTitle;
    this.wdValue = wdValue;
  }

  @NonNull
  public static MemberItemRebateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the application-wide default component set in DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberItemRebateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // There is no parent and no attaching. The root gets no layout params from a container, and
    // the caller must add it to a view tree.
    return (MemberItemRebateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.member_item_rebate, null, false, bindingComponent);
  }

  @NonNull
  public static MemberItemRebateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards with the default component, like the single-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberItemRebateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // A non-null parent supplies layout params for the root. Pass false for attachToParent when a
    // container such as RecyclerView adds the view itself.
    return (MemberItemRebateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.member_item_rebate, parent, attachToParent, bindingComponent);
  }

  public static MemberItemRebateBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemberItemRebateBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the library which layout the view came from, and the result is cast to
    // this type.
    return (MemberItemRebateBinding)bind(bindingComponent, view, R.layout.member_item_rebate);
  }
}
