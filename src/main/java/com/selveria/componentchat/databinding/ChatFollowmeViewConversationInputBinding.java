/*
 * Holds typed references to twenty-six views of chat_followme_view_conversation_input. Among them
 * are one EditText, an EmojiView, a FrameLayout, a KeyboardHeightFrameLayout, ConstraintLayouts,
 * ImageViews and TextViews, and several fields typed only as View. bind attaches to a view already
 * inflated from that layout, and the inflate overloads create one. All of them end in
 * ViewDataBinding's bind or inflateInternal with R.layout.chat_followme_view_conversation_input
 * and cast the result. Overloads without a component use DataBindingUtil.getDefaultComponent().
 * Every field is final and is set exactly once by the protected constructor.
 */
package com.selveria.componentchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.componentchat.R;
import com.selveria.componentchat.ui.widget.KeyboardHeightFrameLayout;
import com.solvator.widget.emoji.EmojiView;

public abstract class ChatFollowmeViewConversationInputBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clInput;

  @NonNull
  public final ConstraintLayout clMore;

  @NonNull
  public final EmojiView emojiView;

  /**
   * The only EditText among the fields, so text entry is read and written through this one
   * reference.
   */
  @NonNull
  public final EditText etInput;

  @NonNull
  public final FrameLayout flEmojiContainer;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final ImageView ivVoice;

  /**
   * Its type comes from this module's widget package, so that class's own methods are available
   * without a cast.
   */
  @NonNull
  public final KeyboardHeightFrameLayout keyboardHeightLayout;

  @NonNull
  public final TextView tvSendText;

  @NonNull
  public final TextView tvTipMoreText;

  @NonNull
  public final TextView tvTipVoiceText;

  /**
   * viewBottom, viewSpacer, viewMoreClickBg, viewAudioClick and viewClearClick are typed only as
   * View. Only View methods, such as click listeners and visibility, apply to them without a cast.
   */
  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewSpacer;

  /**
   * Unlike the other view-prefixed fields, this one is typed as DividerLine from the basic widget
   * package.
   */
  @NonNull
  public final DividerLine viewDividerBottom;

  @NonNull
  public final View viewMoreClickBg;

  @NonNull
  public final TextView tvAudio;

  @NonNull
  public final TextView tvVoiceText;

  @NonNull
  public final TextView tvMoreText;

  @NonNull
  public final ConstraintLayout clQuote;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final View viewAudioClick;

  @NonNull
  public final ImageView ivFile;

  @NonNull
  public final View viewClearClick;

  /**
   * Parameters follow field declaration order, which is not alphabetical: clRoot comes before
   * clInput, and tvAudio comes after viewMoreClickBg. A subclass must pass views in exactly this
   * order. Many neighbouring parameters share a type, so a swap would compile but bind the wrong
   * view.
   */
  protected ChatFollowmeViewConversationInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, ConstraintLayout clInput,
      ConstraintLayout clMore, EmojiView emojiView, EditText etInput,
      FrameLayout flEmojiContainer, ImageView ivEmoji, ImageView ivMore, ImageView ivSend,
      ImageView ivVoice, KeyboardHeightFrameLayout keyboardHeightLayout, TextView tvSendText,
      TextView tvTipMoreText, TextView tvTipVoiceText, View viewBottom, View viewSpacer,
      DividerLine viewDividerBottom, View viewMoreClickBg, TextView tvAudio, TextView tvVoiceText,
      TextView tvMoreText, ConstraintLayout clQuote, ImageView ivAudio, View viewAudioClick, ImageView ivFile,
      View viewClearClick) {
    // _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.clInput = clInput;
    this.clMore = clMore;
    this.emojiView = emojiView;
    this.etInput = etInput;
    this.flEmojiContainer = flEmojiContainer;
    this.ivEmoji = ivEmoji;
    this.ivMore = ivMore;
    this.ivSend = ivSend;
    this.ivVoice = ivVoice;
    this.keyboardHeightLayout = keyboardHeightLayout;
    this.tvSendText = tvSendText;
    this.tvTipMoreText = tvTipMoreText;
    this.tvTipVoiceText = tvTipVoiceText;
    this.viewBottom = viewBottom;
    this.viewSpacer = viewSpacer;
    this.viewDividerBottom = viewDividerBottom;
    this.viewMoreClickBg = viewMoreClickBg;
    this.tvAudio = tvAudio;
    this.tvVoiceText = tvVoiceText;
    this.tvMoreText = tvMoreText;
    this.clQuote = clQuote;
    this.ivAudio = ivAudio;
    this.viewAudioClick = viewAudioClick;
    this.ivFile = ivFile;
    this.viewClearClick = viewClearClick;
  }

  /**
   * Wraps a view already inflated from this layout and supplies the default component.
   */
  public static ChatFollowmeViewConversationInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatFollowmeViewConversationInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding type; the cast holds only for a view inflated from
    // chat_followme_view_conversation_input.
    return (ChatFollowmeViewConversationInputBinding)bind(component, view, R.layout.chat_followme_view_conversation_input);
  }

  @NonNull
  public static ChatFollowmeViewConversationInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root supplies layout params only and the caller adds the view.
   */
  @NonNull
  public static ChatFollowmeViewConversationInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatFollowmeViewConversationInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here, passing this layout's id to the base helper.
    return (ChatFollowmeViewConversationInputBinding)inflateInternal(inflater, R.layout.chat_followme_view_conversation_input, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatFollowmeViewConversationInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: a null parent and attachToRoot false, so layout_* attributes on the root
    // are not resolved against a container.
    return (ChatFollowmeViewConversationInputBinding)inflateInternal(inflater, R.layout.chat_followme_view_conversation_input, null, false, component);
  }
}
