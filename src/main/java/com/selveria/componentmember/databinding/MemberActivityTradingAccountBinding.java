/*
 * Declares the view references for the trading account screen, a RecyclerView and a HeaderView. It
 * also declares the static inflate and bind entry points for layout
 * member_activity_trading_account. Each overload that takes no component supplies
 * DataBindingUtil's default one and delegates to the overload that does.
 */
package com.selveria.componentmember.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selveria.basic.ui.widget.HeaderView;
import com.selveria.componentmember.R;

public abstract class MemberActivityTradingAccountBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rvAccounts;

  @NonNull
  public final HeaderView settingHeader;

  /**
   * Stores the two views exactly as given. The subclass decides which inflated view fills each
   * slot.
   */
  protected MemberActivityTradingAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvAccounts, HeaderView settingHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAccounts = rvAccounts;
    this.settingHeader = settingHeader;
  }

  @NonNull
  public static MemberActivityTradingAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, detached from any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberActivityTradingAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MemberActivityTradingAccountBinding>inflateInternal(inflater, R.layout.member_activity_trading_account, null, false, component);
  }

  @NonNull
  public static MemberActivityTradingAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are forwarded unchanged to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberActivityTradingAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MemberActivityTradingAccountBinding>inflateInternal(inflater, R.layout.member_activity_trading_account, root, attachToRoot, component);
  }

  public static MemberActivityTradingAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemberActivityTradingAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reads the binding for this layout id from a view that was already inflated, then casts it to
    // this type.
    return (MemberActivityTradingAccountBinding)bind(component, view, R.layout.member_activity_trading_account);
  }
}
