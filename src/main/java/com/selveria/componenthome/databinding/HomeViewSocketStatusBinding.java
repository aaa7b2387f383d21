/*
 * Exposes four views of the home_view_socket_status layout as final fields: two images (connecting
 * and disconnected) and two text views (an error message and a button). Static inflate overloads
 * inflate the resource, and bind overloads attach to a tree already built from it. Each call ends
 * in ViewDataBinding or DataBindingUtil, which constructs the subclass that supplies the views.
 * Overloads without a component pass the default DataBindingComponent to the deprecated overloads.
 */
package com.selveria.componenthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selveria.componenthome.R;

public abstract class HomeViewSocketStatusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivConnecting;

  @NonNull
  public final ImageView ivDisconnect;

  @NonNull
  public final TextView tvErrorButton;

  @NonNull
  public final TextView tvErrorMessage;

  /**
   * The parameter order follows the field names alphabetically, so subclasses must pass
   * ivConnecting, ivDisconnect, tvErrorButton and tvErrorMessage in that order.
   */
  protected HomeViewSocketStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivConnecting, ImageView ivDisconnect, TextView tvErrorButton, TextView tvErrorMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivConnecting = ivConnecting;
    this.ivDisconnect = ivDisconnect;
    this.tvErrorButton = tvErrorButton;
    this.tvErrorMessage = tvErrorMessage;
  }

  @NonNull
  public static HomeViewSocketStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. root may be null, in which case attachToRoot has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeViewSocketStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeViewSocketStatusBinding>inflateInternal(inflater, R.layout.home_view_socket_status, root, attachToRoot, component);
  }

  @NonNull
  public static HomeViewSocketStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeViewSocketStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must add the returned root to a container.
    return ViewDataBinding.<HomeViewSocketStatusBinding>inflateInternal(inflater, R.layout.home_view_socket_status, null, false, component);
  }

  public static HomeViewSocketStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeViewSocketStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class. A view from another layout fails this cast.
    return (HomeViewSocketStatusBinding)bind(component, view, R.layout.home_view_socket_status);
  }
}
