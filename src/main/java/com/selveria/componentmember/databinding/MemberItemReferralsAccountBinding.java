/*
 * Declares the typed handle for the referrals account list item: nine final view references and
 * the static factories that produce it from member_item_referrals_account. Each overload without a
 * component argument forwards with DataBindingUtil.getDefaultComponent() to a deprecated overload,
 * which passes the layout id to ViewDataBinding and casts the result to this type. The protected
 * constructor stores the views once, so a subclass must supply them in its parameter order.
 */
package com.selveria.componentmember.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.basic.ui.widget.textview.PriceTextView;
import com.selveria.componentmember.R;

public abstract class MemberItemReferralsAccountBinding extends ViewDataBinding {
  /**
   * Filled from R.id.line.
   */
  @NonNull
  public final DividerLine line;

  /**
   * Filled from R.id.name.
   */
  @NonNull
  public final TextView nameText;

  /**
   * Filled from R.id.onlineStatus.
   */
  @NonNull
  public final TextView onlineStatusText;

  @NonNull
  public final TextView accountTypeText;

  /**
   * Filled from R.id.tv_balance. Its value view is balanceValue, from R.id.tv_balance_value.
   */
  @NonNull
  public final AppCompatTextView balanceLabel;

  @NonNull
  public final PriceTextView balanceValue;

  /**
   * Filled from R.id.tv_create_time.
   */
  @NonNull
  public final TextView createTimeText;

  /**
   * Filled from R.id.tv_equity, and the matching value comes from R.id.tv_equity_value.
   */
  @NonNull
  public final AppCompatTextView equityLabel;

  @NonNull
  public final PriceTextView equityValue;

  /**
   * Several parameters share a type, for example nameText and onlineStatusText. Swapping them in a
   * caller compiles but connects the wrong views.
   */
  protected MemberItemReferralsAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DividerLine line, TextView nameText, TextView onlineStatusText,
      TextView accountTypeText, AppCompatTextView balanceLabel, PriceTextView balanceValue,
      TextView createTimeText, AppCompatTextView equityLabel, PriceTextView equityValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.nameText = nameText;
    this.onlineStatusText = onlineStatusText;
    this.accountTypeText = accountTypeText;
    this.balanceLabel = balanceLabel;
    this.balanceValue = balanceValue;
    this.createTimeText = createTimeText;
    this.equityLabel = equityLabel;
    this.equityValue = equityValue;
  }

  @NonNull
  public static MemberItemReferralsAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberItemReferralsAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The root is inflated without a parent, so it gets no container layout params and stays
    // detached.
    return (MemberItemReferralsAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.member_item_referrals_account, null, false, bindingComponent);
  }

  @NonNull
  public static MemberItemReferralsAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberItemReferralsAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // The parent only provides layout params unless attachToParent is true. Containers that add
    // the view themselves need false.
    return (MemberItemReferralsAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.member_item_referrals_account, parent, attachToParent, bindingComponent);
  }

  public static MemberItemReferralsAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemberItemReferralsAccountBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps an existing view tree, with the layout id identifying which layout it came from.
    return (MemberItemReferralsAccountBinding)bind(bindingComponent, view, R.layout.member_item_referrals_account);
  }
}
