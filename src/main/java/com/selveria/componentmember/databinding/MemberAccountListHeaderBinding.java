/*
 * Holds typed references to the views of the member_account_list_header layout and offers static
 * factories that inflate that layout or bind an existing view to it. Each factory without a
 * component argument fetches DataBindingUtil's default component and forwards to its
 * component-taking counterpart, which passes the layout id to ViewDataBinding's inflateInternal or
 * bind. The concrete subclass fills the final view fields once, through the protected constructor,
 * so callers can read the fields but never reassign them.
 */
package com.selveria.componentmember.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.componentmember.R;

public abstract class MemberAccountListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalScrollView hsRewards;

  @NonNull
  public final DividerLine divider;

  @NonNull
  public final TextView accountLayer;

  @NonNull
  public final TextView accountStatus;

  @NonNull
  public final TextView accountType;

  @NonNull
  public final TextView resultsText;

  @NonNull
  public final TextView sortByText;

  @NonNull
  public final TextView timeText;

  /**
   * Stores each view the subclass already located in its final field. The subclass must pass the
   * views in this exact parameter order, because swapping two TextView arguments would still
   * compile but wire the wrong view to the field.
   */
  protected MemberAccountListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalScrollView hsRewards, DividerLine divider, TextView accountLayer, TextView accountStatus,
      TextView accountType, TextView resultsText, TextView sortByText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hsRewards = hsRewards;
    this.divider = divider;
    this.accountLayer = accountLayer;
    this.accountStatus = accountStatus;
    this.accountType = accountType;
    this.resultsText = resultsText;
    this.sortByText = sortByText;
    this.timeText = timeText;
  }

  @NonNull
  public static MemberAccountListHeaderBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemberAccountListHeaderBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout detached, so the caller must add
    // the binding's root view to a container itself.
    return inflateInternal(inflater, R.layout.member_account_list_header, null, false, component);
  }

  @NonNull
  public static MemberAccountListHeaderBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemberAccountListHeaderBinding inflateViewAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With a parent and attachToRoot false, the parent only supplies layout parameters for the
    // inflated root; with true, the root is also added to the parent.
    return inflateInternal(inflater, R.layout.member_account_list_header, root, attachToRoot, component);
  }

  public static MemberAccountListHeaderBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemberAccountListHeaderBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view being the root of member_account_list_header, because bind
    // resolves the binding class from that layout id.
    return (MemberAccountListHeaderBinding) bind(component, view, R.layout.member_account_list_header);
  }
}
