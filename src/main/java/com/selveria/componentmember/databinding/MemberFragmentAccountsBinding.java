/*
 * Declares the typed handle for the accounts layout, whose only exposed view is a RecyclerView set
 * once by the protected constructor. Static factories inflate the layout or bind an existing view.
 * The overloads without a component fetch the default one from DataBindingUtil and then call the
 * overloads that pass the layout id to ViewDataBinding.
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

public abstract class MemberFragmentAccountsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The single view is assigned once and cannot be replaced later.
   */
  protected MemberFragmentAccountsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static MemberFragmentAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and attachToRoot false: the new root is left detached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemberFragmentAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberFragmentAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A given parent resolves the root's layout parameters; attachToRoot decides whether the root
    // is also added to it.
    return ViewDataBinding.<MemberFragmentAccountsBinding>inflateInternal(inflater, R.layout.member_fragment_accounts, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MemberFragmentAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MemberFragmentAccountsBinding>inflateInternal(inflater, R.layout.member_fragment_accounts, null, false, component);
  }

  /**
   * The view must come from member_fragment_accounts, since the result of bind is cast to this
   * type.
   */
  public static MemberFragmentAccountsBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemberFragmentAccountsBinding bind(@NonNull View view, @Nullable Object component) {
    return (MemberFragmentAccountsBinding)bind(component, view, R.layout.member_fragment_accounts);
  }
}
