/*
 * Gives typed access to the member_layout_referrals_selector layout through a dismiss ImageView
 * and a RecyclerView. Each static inflate and bind overload reaches
 * ViewDataBinding.inflateInternal or the base bind with this layout id, using DataBindingUtil's
 * default component when none is supplied. MemberLayoutReferralsSelectorBindingImpl fills both
 * fields through the protected constructor.
 */
package com.selveria.componentmember.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.selveria.componentmember.R;

public abstract class MemberLayoutReferralsSelectorBinding extends ViewDataBinding {
  /**
   * Taken from slot 1 (id iv_dismiss) in MemberLayoutReferralsSelectorBindingImpl.
   */
  @NonNull
  public final ImageView ivDismiss;

  /**
   * Taken from slot 2 (id recycler_view) in that same class.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Arguments are stored into the fields in the order given, so the dismiss icon must come before
   * the list.
   */
  protected MemberLayoutReferralsSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDismiss, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDismiss = ivDismiss;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static MemberLayoutReferralsSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, though the overload above calls it, so both paths share this code.
   */
  @NonNull
  @Deprecated
  public static MemberLayoutReferralsSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the selector layout into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<MemberLayoutReferralsSelectorBinding>inflateInternal(inflater, R.layout.member_layout_referrals_selector, root, attachToRoot, component);
  }

  @NonNull
  public static MemberLayoutReferralsSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemberLayoutReferralsSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false leave the returned view without a parent.
    return ViewDataBinding.<MemberLayoutReferralsSelectorBinding>inflateInternal(inflater, R.layout.member_layout_referrals_selector, null, false, component);
  }

  public static MemberLayoutReferralsSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemberLayoutReferralsSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when view is the root of member_layout_referrals_selector, since the base
    // bind uses that layout id.
    return (MemberLayoutReferralsSelectorBinding)bind(component, view, R.layout.member_layout_referrals_selector);
  }
}
