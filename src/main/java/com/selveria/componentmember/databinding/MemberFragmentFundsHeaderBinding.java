/*
 * Gives typed access to the six views of the funds header layout and two ways to get them: inflate
 * a fresh copy or bind a view that is already inflated. Every inflate overload ends in
 * inflateInternal with the same layout, and the overloads without a component pass
 * DataBindingUtil's default one. The constructor only stores the views it is given, all marked
 * non-null.
 */
package com.selveria.componentmember.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selveria.componentmember.R;

public abstract class MemberFragmentFundsHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountValue;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView resultsText;

  @NonNull
  public final TextView sortByText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final LinearLayout totalLayout;

  /**
   * _localFieldCount goes to the parent class unchanged. The six views come in the same
   * alphabetical order as the fields, so a caller must pass them in that order.
   */
  protected MemberFragmentFundsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView amountValue, View divider, TextView resultsText, TextView sortByText, TextView statusText, LinearLayout totalLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountValue = amountValue;
    this.divider = divider;
    this.resultsText = resultsText;
    this.sortByText = sortByText;
    this.statusText = statusText;
    this.totalLayout = totalLayout;
  }

  @NonNull
  public static MemberFragmentFundsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemberFragmentFundsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MemberFragmentFundsHeaderBinding>inflateInternal(inflater, R.layout.member_fragment_funds_header, root, attachToRoot, component);
  }

  @NonNull
  public static MemberFragmentFundsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemberFragmentFundsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<MemberFragmentFundsHeaderBinding>inflateInternal(inflater, R.layout.member_fragment_funds_header, null, false, component);
  }

  /**
   * The view must be the root of member_fragment_funds_header, and the result is cast to this
   * type.
   */
  public static MemberFragmentFundsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemberFragmentFundsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (MemberFragmentFundsHeaderBinding)bind(component, view, R.layout.member_fragment_funds_header);
  }
}
