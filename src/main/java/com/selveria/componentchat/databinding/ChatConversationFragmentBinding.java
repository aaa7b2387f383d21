/*
 * Holds typed references to seven views of the chat_conversation_fragment layout. One of them is
 * the layout's own root, typed as InputAwareLayout; the others include a SwipeRefreshLayout, a
 * RecyclerView and a ConversationInputView. Instances come from bind, for a view already inflated
 * from that layout, or from one of the inflate overloads. Each path ends in ViewDataBinding's bind
 * or inflateInternal helper with R.layout.chat_conversation_fragment and casts the result.
 * Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.selveria.componentchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.componentchat.R;
import com.selveria.componentchat.ui.widget.ConversationInputView;
import com.selveria.componentchat.ui.widget.InputAwareLayout;

public abstract class ChatConversationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConversationInputView cvInput;

  @NonNull
  public final DividerLine divider;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This field is the layout's root view. The subclass fills it from slot 0 and clears the root's
   * tag through this reference.
   */
  @NonNull
  public final InputAwareLayout rootLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvFollowCancelBlock;

  /**
   * Parameters follow alphabetical field order. The subclass's slot casts must follow the same
   * order, because a swap between same-typed parameters would compile but bind the wrong view.
   */
  protected ChatConversationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConversationInputView cvInput, DividerLine divider,
      LinearLayoutCompat llBottom, RecyclerView recyclerView, InputAwareLayout rootLayout,
      SwipeRefreshLayout swipeRefresh, TextView tvFollowCancelBlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvInput = cvInput;
    this.divider = divider;
    this.llBottom = llBottom;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.swipeRefresh = swipeRefresh;
    this.tvFollowCancelBlock = tvFollowCancelBlock;
  }

  /**
   * Expects a view inflated from chat_conversation_fragment and supplies the default component.
   */
  public static ChatConversationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatConversationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding type, and the cast assumes the view came from
    // chat_conversation_fragment.
    return (ChatConversationFragmentBinding)bind(component, view, R.layout.chat_conversation_fragment);
  }

  @NonNull
  public static ChatConversationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root only supplies layout params while attachToRoot is false; the caller is responsible for
   * adding the view.
   */
  @NonNull
  public static ChatConversationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatConversationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ChatConversationFragmentBinding)inflateInternal(inflater, R.layout.chat_conversation_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatConversationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_* attributes are not resolved against any
    // container.
    return (ChatConversationFragmentBinding)inflateInternal(inflater, R.layout.chat_conversation_fragment, null, false, component);
  }
}
