/*
 * Exposes non-null references to the six views of chat_layout_contacts, plus static factories that
 * inflate the layout or bind an existing tree. Calls without a component argument are routed
 * through DataBindingUtil's default component to the component-taking methods. Those methods call
 * inflateInternal or bind with the chat_layout_contacts id, and the library returns the concrete
 * binding whose constructor fills these fields.
 */
package com.selveria.componentchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selveria.componentchat.R;
import com.selveria.componentchat.ui.widget.IMSideBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class ChatLayoutContactsBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the Impl's id table, where R.id.cl_sort is mapped.
   */
  @NonNull
  public final ConstraintLayout clSort;

  @NonNull
  public final RecyclerView rvFollowing;

  /**
   * Declared with the module's IMSideBar type, so its own methods are available without a cast.
   */
  @NonNull
  public final IMSideBar sideBar;

  /**
   * The layout's root view, taken from bindings[0].
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvCount;

  /**
   * Declared as a QMUIRoundButton, so callers get the round-button methods even though the name
   * starts with tv.
   */
  @NonNull
  public final QMUIRoundButton tvSortBy;

  /**
   * The views arrive already cast from the mapped array, and the Impl passes 0 as the local field
   * count.
   */
  protected ChatLayoutContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSort, RecyclerView rvFollowing, IMSideBar sideBar,
      SwipeRefreshLayout swipeRefresh, TextView tvCount, QMUIRoundButton tvSortBy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSort = clSort;
    this.rvFollowing = rvFollowing;
    this.sideBar = sideBar;
    this.swipeRefresh = swipeRefresh;
    this.tvCount = tvCount;
    this.tvSortBy = tvSortBy;
  }

  @NonNull
  public static ChatLayoutContactsBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatLayoutContactsBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateViewWithParentAndComponent(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatLayoutContactsBinding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // The layout id selects both the inflated tree and the binding class that is returned.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.chat_layout_contacts, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ChatLayoutContactsBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.chat_layout_contacts, null, false, component);
  }

  /**
   * Wraps a view that was inflated from chat_layout_contacts, using the default component.
   */
  public static ChatLayoutContactsBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatLayoutContactsBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a binding of this layout.
    return (ChatLayoutContactsBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.chat_layout_contacts);
  }
}
