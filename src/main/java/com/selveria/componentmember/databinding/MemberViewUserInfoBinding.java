/*
 * Gives typed, named access to the views of the member user-info layout so callers need no id
 * lookups. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.member_view_user_info. Every bind overload ends in the base bind with the same layout
 * id. Where no component is given, DataBindingUtil.getDefaultComponent is supplied. A concrete
 * subclass hands the view instances to the protected constructor, which stores each one in a final
 * field, so the references are fixed once construction ends. Use inflate when no view exists yet,
 * and bind when the layout has already been inflated.
 */
package com.selveria.componentmember.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentmember.R;
import com.selveria.componentmember_export.widget.MemberLevelView;
import com.google.android.flexbox.FlexboxLayout;

public abstract class MemberViewUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout avatarFrame;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final AppCompatImageView changeAvatarIcon;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final FlexboxLayout flexUserInfo;

  @NonNull
  public final AppCompatImageView joinedDayIcon;

  @NonNull
  public final MemberLevelView levelView;

  @NonNull
  public final AppCompatImageView nationIcon;

  @NonNull
  public final LinearLayout levelLayout;

  @NonNull
  public final AppCompatTextView levelCode;

  @NonNull
  public final AppCompatTextView userAccount;

  @NonNull
  public final AppCompatTextView joinedDay;

  @NonNull
  public final AppCompatTextView userName;

  @NonNull
  public final AppCompatTextView userNational;

  /**
   * The parameter order differs from the order of the field declarations, so a subclass must pass
   * the views in exactly this order. Swapping two views of the same type, such as the
   * AppCompatTextViews, still compiles but silently crosses the fields. _localFieldCount goes to
   * the base as the number of observable local fields.
   */
  protected MemberViewUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout infoLayout, FrameLayout avatarFrame, FlexboxLayout flexUserInfo,
      ImageView avatarImage, AppCompatImageView changeAvatarIcon,
      AppCompatImageView joinedDayIcon, MemberLevelView levelView,
      AppCompatImageView nationIcon, LinearLayout levelLayout, AppCompatTextView levelCode,
      AppCompatTextView userAccount, AppCompatTextView joinedDay, AppCompatTextView userName,
      AppCompatTextView userNational) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoLayout = infoLayout;
    this.avatarFrame = avatarFrame;
    this.flexUserInfo = flexUserInfo;
    this.avatarImage = avatarImage;
    this.changeAvatarIcon = changeAvatarIcon;
    this.joinedDayIcon = joinedDayIcon;
    this.levelView = levelView;
    this.nationIcon = nationIcon;
    this.levelLayout = levelLayout;
    this.levelCode = levelCode;
    this.userAccount = userAccount;
    this.joinedDay = joinedDay;
    this.userName = userName;
    this.userNational = userNational;
  }

  @NonNull
  public static MemberViewUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the (inflater, component) overload, so the view is inflated with no parent and
    // is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemberViewUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attachToRoot and only fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemberViewUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated against root, so a non-null root supplies the layout params. The view
    // is added to root only when attachToRoot is true.
    return ViewDataBinding.<MemberViewUserInfoBinding>inflateInternal(inflater, R.layout.member_view_user_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MemberViewUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view hierarchy, and no parent layout
    // params are applied to it.
    return ViewDataBinding.<MemberViewUserInfoBinding>inflateInternal(inflater, R.layout.member_view_user_info, null, false, component);
  }

  public static MemberViewUserInfoBinding bind(@NonNull View view) {
    // The view passed here should be the root of member_view_user_info, because the base bind is
    // keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemberViewUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general ViewDataBinding type, so the result is narrowed to this
    // class.
    return (MemberViewUserInfoBinding)bind(component, view, R.layout.member_view_user_info);
  }
}
