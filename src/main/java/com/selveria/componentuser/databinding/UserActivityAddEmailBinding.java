/*
 * Gives typed, final access to the three child views of the add-email layout, and builds that
 * holder either by inflating the layout or by wrapping a view already inflated from it. Every
 * inflate and bind overload funnels into the ViewDataBinding helpers with the same layout
 * resource, so changing the layout means changing all of them together. A concrete subclass
 * supplies the views through the protected constructor.
 */
package com.selveria.componentuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selveria.basic.ui.widget.HeaderView;
import com.selveria.componentuser.widget.CommonInputView;

public abstract class UserActivityAddEmailBinding extends ViewDataBinding {
  @NonNull
  public final HeaderView toolbar;

  @NonNull
  public final CommonInputView inputView;

  @NonNull
  public final AppCompatTextView tvNext;

  /**
   * Fields are final and assigned right after the super call, so a subclass must have located
   * every view before calling this; _localFieldCount tells the base class how many observed fields
   * to track.
   */
  protected UserActivityAddEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderView toolbar,
      CommonInputView inputView,
      AppCompatTextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.inputView = inputView;
    this.tvNext = tvNext;
  }

  @NonNull
  public static UserActivityAddEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component so callers need not pass one; when attachToRoot is false, a
    // non-null root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityAddEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserActivityAddEmailBinding>inflateInternal(inflater, com.selveria.componentuser.R.layout.user_activity_add_email, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityAddEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityAddEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container and the caller
    // attaches it.
    return ViewDataBinding.<UserActivityAddEmailBinding>inflateInternal(inflater, com.selveria.componentuser.R.layout.user_activity_add_email, null, false, component);
  }

  public static UserActivityAddEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityAddEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the base lookup builds the binding registered for this layout before
    // the cast.
    return (UserActivityAddEmailBinding)bind(component, view, com.selveria.componentuser.R.layout.user_activity_add_email);
  }
}
