/*
 * Declares the typed handle for the account header layout: seven final view fields set once by the
 * protected constructor, plus static factories that inflate that layout or attach to an existing
 * view. The short overloads pass the default binding component from DataBindingUtil and funnel
 * into the two overloads that take a component. Those call inflateInternal with the layout id, and
 * bind goes through ViewDataBinding.bind with the same id.
 */
package com.selveria.componentmember.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentmember.R;

public abstract class MemberFragmentAccountHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constResult;

  @NonNull
  public final LinearLayoutCompat llFloating;

  @NonNull
  public final TextView tvFloatingValue;

  @NonNull
  public final TextView tvResults;

  @NonNull
  public final TextView tvSortBy;

  @NonNull
  public final TextView tvSortOrder;

  @NonNull
  public final TextView tvSumTitle;

  /**
   * Subclasses pass in views already found in the layout; the count of observed local fields goes
   * straight to ViewDataBinding.
   */
  protected MemberFragmentAccountHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constResult, LinearLayoutCompat llFloating,
      TextView tvFloatingValue, TextView tvResults, TextView tvSortBy, TextView tvSortOrder,
      TextView tvSumTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constResult = constResult;
    this.llFloating = llFloating;
    this.tvFloatingValue = tvFloatingValue;
    this.tvResults = tvResults;
    this.tvSortBy = tvSortBy;
    this.tvSortOrder = tvSortOrder;
    this.tvSumTitle = tvSumTitle;
  }

  @NonNull
  public static MemberFragmentAccountHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false, so the returned root is not added
    // anywhere and the caller must place it.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemberFragmentAccountHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A given parent lets the root's layout parameters be resolved against it; with attachToRoot
    // true the root is also added to that parent.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberFragmentAccountHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated; the component may be null.
    return ViewDataBinding.<MemberFragmentAccountHeaderBinding>inflateInternal(inflater, R.layout.member_fragment_account_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MemberFragmentAccountHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MemberFragmentAccountHeaderBinding>inflateInternal(inflater, R.layout.member_fragment_account_header, null, false, component);
  }

  public static MemberFragmentAccountHeaderBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemberFragmentAccountHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from member_fragment_account_header.
    return (MemberFragmentAccountHeaderBinding)bind(component, view, R.layout.member_fragment_account_header);
  }
}
