/*
 * Declares the typed handle for the referrals search list item, which holds an avatar image and a
 * name text. Its static inflate and bind overloads differ only in whether a parent and a binding
 * component are given. Those without a component use DataBindingUtil.getDefaultComponent() and end
 * in ViewDataBinding with the member_item_referrals_search layout id.
 */
package com.selveria.componentmember.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentmember.R;

public abstract class MemberItemReferralsSearchBinding extends ViewDataBinding {
  /**
   * Filled from R.id.iv_avatar.
   */
  @NonNull
  public final ImageView avatarImage;

  /**
   * Filled from R.id.tv_name.
   */
  @NonNull
  public final TextView nameText;

  /**
   * The subclass passes the two views in this order and 0 for _localFieldCount.
   */
  protected MemberItemReferralsSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatarImage, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
  }

  @NonNull
  public static MemberItemReferralsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberItemReferralsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the root has no container layout params and is not attached.
    return (MemberItemReferralsSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.member_item_referrals_search, null, false, bindingComponent);
  }

  @NonNull
  public static MemberItemReferralsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberItemReferralsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // Pass false for attachToParent when a container such as RecyclerView adds the view itself.
    // The parent still supplies layout params.
    return (MemberItemReferralsSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.member_item_referrals_search, parent, attachToParent, bindingComponent);
  }

  public static MemberItemReferralsSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemberItemReferralsSearchBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a tree that is already inflated, identified by the layout id, and casts the result to
    // this type.
    return (MemberItemReferralsSearchBinding)bind(bindingComponent, view, R.layout.member_item_referrals_search);
  }
}
