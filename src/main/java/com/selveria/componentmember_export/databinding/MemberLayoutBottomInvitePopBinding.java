/*
 * Abstract binding for the member_layout_bottom_invite_pop layout that holds its seven views as
 * final fields. The inflate overloads end in ViewDataBinding.inflateInternal with this layout id,
 * using DataBindingUtil's default component unless a component is passed. bind goes through
 * ViewDataBinding.bind, which reaches DataBinderMapperImpl.getDataBinder and so needs the root tag
 * that mapper checks. The concrete views are supplied by MemberLayoutBottomInvitePopBindingImpl.
 */
package com.selveria.componentmember_export.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.basic.ui.widget.recyclerview.MaxHeightRecyclerView;
import com.selveria.componentmember_export.R;

public abstract class MemberLayoutBottomInvitePopBinding extends ViewDataBinding {
  /**
   * The view with id hintDividerLine, not divider_line.
   */
  @NonNull
  public final DividerLine dividerLine;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Group hintGroup;

  /**
   * The view with id iv_dismiss.
   */
  @NonNull
  public final ImageView dismissView;

  /**
   * The view with id maxheight_recyclerview.
   */
  @NonNull
  public final MaxHeightRecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  /**
   * The view with id tvHint.
   */
  @NonNull
  public final TextView hintView;

  /**
   * The parameters put hintView before titleView, unlike the field order. The Impl passes the
   * tvHint view and then the tv_title view in that order, so swapping these parameters would mix
   * up the two text views.
   */
  protected MemberLayoutBottomInvitePopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout, DividerLine dividerLine,
      Group hintGroup, ImageView dismissView, MaxHeightRecyclerView recyclerView,
      TextView hintView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.dividerLine = dividerLine;
    this.hintGroup = hintGroup;
    this.dismissView = dismissView;
    this.recyclerView = recyclerView;
    this.hintView = hintView;
    this.titleView = titleView;
  }

  @NonNull
  public static MemberLayoutBottomInvitePopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the Object-component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemberLayoutBottomInvitePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemberLayoutBottomInvitePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MemberLayoutBottomInvitePopBinding>inflateInternal(inflater, R.layout.member_layout_bottom_invite_pop, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MemberLayoutBottomInvitePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MemberLayoutBottomInvitePopBinding>inflateInternal(inflater, R.layout.member_layout_bottom_invite_pop, null, false, component);
  }

  public static MemberLayoutBottomInvitePopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemberLayoutBottomInvitePopBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view carrying the tag DataBinderMapperImpl accepts; a null or
    // different tag makes getDataBinder throw before the cast.
    return (MemberLayoutBottomInvitePopBinding)ViewDataBinding.bind(component, view, R.layout.member_layout_bottom_invite_pop);
  }
}
