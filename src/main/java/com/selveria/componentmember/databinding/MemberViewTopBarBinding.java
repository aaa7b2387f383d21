/*
 * Holds the top bar's four typed image views and gives the static ways to get a binding for the
 * member_view_top_bar layout: inflating it, optionally into a parent, or binding a view that is
 * already inflated. The overloads without a component pass the library's default component on to
 * the deprecated ones, which hand the layout id to ViewDataBinding. The concrete subclass fills
 * the four final fields through the protected constructor.
 */
package com.selveria.componentmember.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selveria.componentmember.R;

public abstract class MemberViewTopBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHeaderExtra;

  @NonNull
  public final ImageView ivHeaderMessage;

  @NonNull
  public final ImageView ivHeaderMore;

  @NonNull
  public final ImageView topIcon;

  /**
   * Only subclasses call this, and the fields are final, so each view is fixed once the binding is
   * built.
   */
  protected MemberViewTopBarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivHeaderExtra, ImageView ivHeaderMessage, ImageView ivHeaderMore, ImageView topIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeaderExtra = ivHeaderExtra;
    this.ivHeaderMessage = ivHeaderMessage;
    this.ivHeaderMore = ivHeaderMore;
    this.topIcon = topIcon;
  }

  @NonNull
  public static MemberViewTopBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemberViewTopBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MemberViewTopBarBinding>inflateInternal(inflater, R.layout.member_view_top_bar, root, attachToRoot, component);
  }

  @NonNull
  public static MemberViewTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the inflated root comes back detached and gets no
    // layout parameters from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemberViewTopBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MemberViewTopBarBinding>inflateInternal(inflater, R.layout.member_view_top_bar, null, false, component);
  }

  public static MemberViewTopBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemberViewTopBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from member_view_top_bar.
    return (MemberViewTopBarBinding)bind(component, view, R.layout.member_view_top_bar);
  }
}
