/*
 * Holds typed references to eighteen views of chat_followme_activity_conversation_info. These are
 * seven TextViews, four ImageViews, four ConstraintLayouts and three SwitchButtons. Callers either
 * bind an already inflated view or inflate the layout. Every overload ends in ViewDataBinding's
 * bind or inflateInternal with R.layout.chat_followme_activity_conversation_info and casts the
 * result to this type. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(), which makes them equal to the component-taking forms
 * called with that default.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.switchbutton.SwitchButton;
import com.selveria.componentchat.R;

public abstract class ChatFollowmeActivityConversationInfoBinding extends ViewDataBinding {
  /**
   * The btn-prefixed fields are a plain TextView and a plain ImageView, not Button. Click handling
   * therefore goes through ordinary View listeners.
   */
  @NonNull
  public final TextView btnChat;

  @NonNull
  public final ImageView btnRemarkNickname;

  @NonNull
  public final ConstraintLayout clBlock;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clMute;

  @NonNull
  public final ConstraintLayout clSticky;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivStatusOnline;

  /**
   * The three SwitchButton fields come from the shared basic widget package. The subclass casts
   * slots 15, 11 and 13 into sbBlock, sbMute and sbTop respectively.
   */
  @NonNull
  public final SwitchButton sbBlock;

  @NonNull
  public final SwitchButton sbMute;

  @NonNull
  public final SwitchButton sbTop;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvHomePage;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvReport;

  /**
   * Parameter order is alphabetical by field name and differs from the subclass's slot order;
   * btnChat, the first parameter, comes from slot 18. Both sides must change together.
   */
  protected ChatFollowmeActivityConversationInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnChat, ImageView btnRemarkNickname,
      ConstraintLayout clBlock, ConstraintLayout clInfo, ConstraintLayout clMute,
      ConstraintLayout clSticky, ImageView ivAvatar, ImageView ivBack, ImageView ivStatusOnline,
      SwitchButton sbBlock, SwitchButton sbMute, SwitchButton sbTop, TextView tvDelete,
      TextView tvHomePage, TextView tvNickName, TextView tvOnline, TextView tvRealName,
      TextView tvReport) {
    // The subclass passes 0 local fields, so the base tracks nothing observable for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChat = btnChat;
    this.btnRemarkNickname = btnRemarkNickname;
    this.clBlock = clBlock;
    this.clInfo = clInfo;
    this.clMute = clMute;
    this.clSticky = clSticky;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivStatusOnline = ivStatusOnline;
    this.sbBlock = sbBlock;
    this.sbMute = sbMute;
    this.sbTop = sbTop;
    this.tvDelete = tvDelete;
    this.tvHomePage = tvHomePage;
    this.tvNickName = tvNickName;
    this.tvOnline = tvOnline;
    this.tvRealName = tvRealName;
    this.tvReport = tvReport;
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ChatFollowmeActivityConversationInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatFollowmeActivityConversationInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from chat_followme_activity_conversation_info.
    return (ChatFollowmeActivityConversationInfoBinding)bind(component, view, R.layout.chat_followme_activity_conversation_info);
  }

  @NonNull
  public static ChatFollowmeActivityConversationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root lends its layout params and the caller adds the view.
   */
  @NonNull
  public static ChatFollowmeActivityConversationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatFollowmeActivityConversationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here, passing this layout's id to the base helper.
    return (ChatFollowmeActivityConversationInfoBinding)inflateInternal(inflater, R.layout.chat_followme_activity_conversation_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatFollowmeActivityConversationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent and attachToRoot false.
    return (ChatFollowmeActivityConversationInfoBinding)inflateInternal(inflater, R.layout.chat_followme_activity_conversation_info, null, false, component);
  }
}
