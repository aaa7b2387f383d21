/*
 * Holds typed references to twelve views of the chat_conversation_activity layout. A caller gets
 * an instance in one of two ways: bind wraps a view that is already inflated, and the inflate
 * overloads create the view tree first. Every path ends in ViewDataBinding's bind or
 * inflateInternal helper with R.layout.chat_conversation_activity, then casts the result to this
 * type. Overloads without a component argument fill in DataBindingUtil.getDefaultComponent(). The
 * fields are final and are set once, through the protected constructor, by a subclass.
 */
package com.selveria.componentchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentchat.R;

public abstract class ChatConversationActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAnnouncement;

  @NonNull
  public final FrameLayout containerFrameLayout;

  @NonNull
  public final AppCompatImageView ivAnnouncementClose;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final ImageView ivStatusOnline;

  @NonNull
  public final ImageView ivToDetail;

  @NonNull
  public final AppCompatTextView tvAnnouncementMore;

  @NonNull
  public final AppCompatTextView tvAnnouncementTitle;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters run in alphabetical field order, not in the slot order the subclass reads from its
   * bindings array. Reordering them here means every cast in the subclass constructor must be
   * reordered too, or views land in the wrong fields.
   */
  protected ChatConversationActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAnnouncement, FrameLayout containerFrameLayout,
      AppCompatImageView ivAnnouncementClose, ImageView ivAvatar, ImageView ivBack,
      AppCompatImageView ivIcon, ImageView ivStatusOnline, ImageView ivToDetail,
      AppCompatTextView tvAnnouncementMore, AppCompatTextView tvAnnouncementTitle,
      TextView tvSubTitle, TextView tvTitle) {
    // The subclass passes 0 as _localFieldCount, so the base class tracks no observable fields for
    // this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAnnouncement = clAnnouncement;
    this.containerFrameLayout = containerFrameLayout;
    this.ivAnnouncementClose = ivAnnouncementClose;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.ivStatusOnline = ivStatusOnline;
    this.ivToDetail = ivToDetail;
    this.tvAnnouncementMore = tvAnnouncementMore;
    this.tvAnnouncementTitle = tvAnnouncementTitle;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Wraps a view that was already inflated from this layout and supplies the default binding
   * component.
   */
  public static ChatConversationActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatConversationActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to produce. The cast only holds if the view
    // was inflated from chat_conversation_activity.
    return (ChatConversationActivityBinding)bind(component, view, R.layout.chat_conversation_activity);
  }

  @NonNull
  public static ChatConversationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params; the caller adds the returned view
   * itself.
   */
  @NonNull
  public static ChatConversationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatConversationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here, so this is the only place that names the layout for
    // inflation.
    return (ChatConversationActivityBinding)inflateInternal(inflater, R.layout.chat_conversation_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatConversationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null parent with attachToRoot false. The returned root is detached and its
    // layout_* attributes are not resolved against any parent.
    return (ChatConversationActivityBinding)inflateInternal(inflater, R.layout.chat_conversation_activity, null, false, component);
  }
}
