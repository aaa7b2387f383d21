/*
 * Binding for the member_activity_referrals_introduction layout that exposes only its headerView,
 * with static factories that inflate the layout or bind an inflated view through the data binding
 * library, the shorter overloads passing DataBindingUtil.getDefaultComponent().
 */
package com.selveria.componentmember.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.HeaderView;
import com.selveria.componentmember.R;

public abstract class MemberActivityReferralsIntroductionBinding extends ViewDataBinding {
  @NonNull
  public final HeaderView headerView;

  /**
   * Called by the subclass with the header view it found; the other arguments go to
   * ViewDataBinding unchanged.
   */
  protected MemberActivityReferralsIntroductionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeaderView headerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
  }

  @NonNull
  public static MemberActivityReferralsIntroductionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller attaches getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemberActivityReferralsIntroductionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root, if given, supplies layout parameters; attachToRoot true also adds the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberActivityReferralsIntroductionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate path ends in inflateInternal with
    // R.layout.member_activity_referrals_introduction, returning the binding mapped to that
    // layout.
    return ViewDataBinding.<MemberActivityReferralsIntroductionBinding>inflateInternal(inflater, R.layout.member_activity_referrals_introduction, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MemberActivityReferralsIntroductionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to the overload above with root null and attachToRoot false.
    return ViewDataBinding.<MemberActivityReferralsIntroductionBinding>inflateInternal(inflater, R.layout.member_activity_referrals_introduction, null, false, component);
  }

  public static MemberActivityReferralsIntroductionBinding bind(@NonNull View view) {
    // Binds an already inflated tree of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemberActivityReferralsIntroductionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base-typed result of ViewDataBinding.bind is cast to this class.
    return (MemberActivityReferralsIntroductionBinding)bind(component, view, R.layout.member_activity_referrals_introduction);
  }
}
