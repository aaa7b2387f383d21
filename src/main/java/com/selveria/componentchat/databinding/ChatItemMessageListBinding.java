/*
 * Declares typed, non-null references to the views of the chat_item_message_list layout, plus the
 * static methods that build them. The inflate methods create the view tree from that layout. The
 * bind methods attach to a tree that was already inflated from it. Both return the concrete
 * binding that the data binding library picks for the layout, and that binding fills these fields
 * through the protected constructor. Overloads without a component argument pass DataBindingUtil's
 * default component to the component-taking ones, so every path ends in inflateInternal or bind.
 */
package com.selveria.componentchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.bottomtab.UnReadCountTextView;
import com.selveria.basic.ui.widget.slidelayout.SlideLayout;
import com.selveria.componentchat.R;

/**
 * Callers receive this abstract type, while the object behind it is
 * ChatItemMessageListBindingImpl, which supplies the pending-binding logic.
 */
public abstract class ChatItemMessageListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnSticky;

  @NonNull
  public final ConstraintLayout clDelete;

  @NonNull
  public final ConstraintLayout clMuteNotification;

  /**
   * This is a view inside the row, placed at slot 1 of the Impl's id table. It is not the root
   * view of the binding.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clSticky;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBlocked;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivMuteNotification;

  @NonNull
  public final ImageView ivSilent;

  @NonNull
  public final ImageView ivSilentUnread;

  @NonNull
  public final ImageView ivSticky;

  /**
   * This is the row's root view. The Impl fills it from bindings[0], the slot mapBindings reserves
   * for the layout root, so getRoot() and this field refer to the same view.
   */
  @NonNull
  public final SlideLayout slideLayout;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMuteNotification;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSticky;

  @NonNull
  public final TextView tvTime;

  /**
   * Declared with the project's UnReadCountTextView type, so callers can use that widget's own
   * methods without a cast.
   */
  @NonNull
  public final UnReadCountTextView tvUnread;

  /**
   * Each view argument arrives already cast from the array that mapBindings built.
   * _localFieldCount sizes the observer slots for observable fields, and the Impl passes 0.
   */
  protected ChatItemMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnSticky, ConstraintLayout clDelete, ConstraintLayout clMuteNotification,
      ConstraintLayout clRoot, ConstraintLayout clSticky, ImageView ivAvatar, ImageView ivBlocked,
      ImageView ivDelete, ImageView ivMuteNotification, ImageView ivSilent, ImageView ivSilentUnread,
      ImageView ivSticky, SlideLayout slideLayout, TextView tvDelete, TextView tvMessage,
      TextView tvMuteNotification, TextView tvName, TextView tvSticky, TextView tvTime,
      UnReadCountTextView tvUnread) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSticky = btnSticky;
    this.clDelete = clDelete;
    this.clMuteNotification = clMuteNotification;
    this.clRoot = clRoot;
    this.clSticky = clSticky;
    this.ivAvatar = ivAvatar;
    this.ivBlocked = ivBlocked;
    this.ivDelete = ivDelete;
    this.ivMuteNotification = ivMuteNotification;
    this.ivSilent = ivSilent;
    this.ivSilentUnread = ivSilentUnread;
    this.ivSticky = ivSticky;
    this.slideLayout = slideLayout;
    this.tvDelete = tvDelete;
    this.tvMessage = tvMessage;
    this.tvMuteNotification = tvMuteNotification;
    this.tvName = tvName;
    this.tvSticky = tvSticky;
    this.tvTime = tvTime;
    this.tvUnread = tvUnread;
  }

  /**
   * Passes a null parent and false. Without a parent, the layout_ attributes on the root are not
   * turned into layout params.
   */
  @NonNull
  public static ChatItemMessageListBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent supplies layout params for the root. When attachToParent is true, the inflated tree
   * is also added to that parent.
   */
  @NonNull
  public static ChatItemMessageListBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateViewWithParentAndComponent(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatItemMessageListBinding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // R.layout.chat_item_message_list tells inflateInternal which layout to inflate and which
    // binding class to create. The generic return gives the result this type.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.chat_item_message_list, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ChatItemMessageListBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.chat_item_message_list, null, false, component);
  }

  /**
   * Wraps a view that was inflated from chat_item_message_list, using the default component.
   */
  public static ChatItemMessageListBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatItemMessageListBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when bind produces a binding for this layout.
    return (ChatItemMessageListBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.chat_item_message_list);
  }
}
