/*
 * Declares the typed handle for the deposit and withdrawal layout, exposing one RecyclerView that
 * the protected constructor sets once. Static factories inflate member_fragment_deposit_withdrawal
 * or bind an existing view. Overloads without a component get the default from DataBindingUtil and
 * pass it on to the versions that call ViewDataBinding with the layout id.
 */
package com.selveria.componentmember.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selveria.componentmember.R;

public abstract class MemberFragmentDepositWithdrawalBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The RecyclerView is assigned once and never replaced.
   */
  protected MemberFragmentDepositWithdrawalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static MemberFragmentDepositWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached root: no parent, and attachToRoot is false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemberFragmentDepositWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A given parent supplies layout parameters; attachToRoot decides whether the new tree is
    // added to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberFragmentDepositWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated; the component may be null.
    return ViewDataBinding.<MemberFragmentDepositWithdrawalBinding>inflateInternal(inflater, R.layout.member_fragment_deposit_withdrawal, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MemberFragmentDepositWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent, so no parent layout parameters apply.
    return ViewDataBinding.<MemberFragmentDepositWithdrawalBinding>inflateInternal(inflater, R.layout.member_fragment_deposit_withdrawal, null, false, component);
  }

  public static MemberFragmentDepositWithdrawalBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemberFragmentDepositWithdrawalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view belongs to member_fragment_deposit_withdrawal; a view from another
    // layout does not yield this type.
    return (MemberFragmentDepositWithdrawalBinding)bind(component, view, R.layout.member_fragment_deposit_withdrawal);
  }
}
