/*
 * Provides non-null references to the eleven views of chat_layout_notification, plus static
 * methods that inflate the layout or bind to an existing tree. The methods without a component
 * argument supply DataBindingUtil's default component and delegate to the component-taking
 * methods. Those pass the chat_layout_notification id to inflateInternal or bind. The library
 * returns the concrete binding, whose constructor fills the fields in the parameter order declared
 * here.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.componentchat.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class ChatLayoutNotificationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFilter;

  @NonNull
  public final ConstraintLayout clPushMessage;

  @NonNull
  public final ImageView ivPushMessage;

  /**
   * Filled from the view with id R.id.line1, while dividerLine2 comes from R.id.line2. To find
   * them in the layout, search by those ids, not by the field names.
   */
  @NonNull
  public final DividerLine dividerLine1;

  @NonNull
  public final DividerLine dividerLine2;

  /**
   * Filled from slot 10, where R.id.recyclerView is mapped.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The root view of the layout, taken from bindings[0].
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvPushMessage;

  @NonNull
  public final TextView tvReminderTip;

  /**
   * Filled from R.id.tv_set_push_message, while btnSortBy comes from R.id.tv_sort_by. Both are
   * declared as QMUIRoundButton.
   */
  @NonNull
  public final QMUIRoundButton btnSetPushMessage;

  @NonNull
  public final QMUIRoundButton btnSortBy;

  /**
   * Parameter order fixes how the Impl must order its casts, so adding or reordering a view means
   * changing both constructors together.
   */
  protected ChatLayoutNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clFilter, ConstraintLayout clPushMessage,
      ImageView ivPushMessage, DividerLine dividerLine1, DividerLine dividerLine2,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, TextView tvPushMessage,
      TextView tvReminderTip, QMUIRoundButton btnSetPushMessage, QMUIRoundButton btnSortBy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFilter = clFilter;
    this.clPushMessage = clPushMessage;
    this.ivPushMessage = ivPushMessage;
    this.dividerLine1 = dividerLine1;
    this.dividerLine2 = dividerLine2;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.tvPushMessage = tvPushMessage;
    this.tvReminderTip = tvReminderTip;
    this.btnSetPushMessage = btnSetPushMessage;
    this.btnSortBy = btnSortBy;
  }

  @NonNull
  public static ChatLayoutNotificationBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatLayoutNotificationBinding inflateViewWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateViewWithParentAndComponent(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatLayoutNotificationBinding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // The layout id chooses both the inflated tree and the concrete binding that is returned.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.chat_layout_notification, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ChatLayoutNotificationBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.chat_layout_notification, null, false, component);
  }

  /**
   * Wraps a view that was inflated from chat_layout_notification, using the default component.
   */
  public static ChatLayoutNotificationBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatLayoutNotificationBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when bind produces a binding for this layout.
    return (ChatLayoutNotificationBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.chat_layout_notification);
  }
}
