/*
 * Exposes the refresh TextView of the social_export_view_feed_failed layout and the static entry
 * points that inflate the layout or bind a view already inflated from it. Each overload without a
 * component uses DataBindingUtil's default component and forwards to the deprecated overload that
 * takes one. That way, a single inflateInternal or bind call per path holds the layout id.
 */
package com.selveria.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.R;

public abstract class SocialExportViewFeedFailedBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnRefresh;

  /**
   * The TextView arrives already found by the subclass; _localFieldCount is the number of
   * observable fields the base class watches.
   */
  protected SocialExportViewFeedFailedBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRefresh = btnRefresh;
  }

  @NonNull
  public static SocialExportViewFeedFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SocialExportViewFeedFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SocialExportViewFeedFailedBinding>inflateInternal(inflater, R.layout.social_export_view_feed_failed, root, attachToRoot, component);
  }

  @NonNull
  public static SocialExportViewFeedFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SocialExportViewFeedFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SocialExportViewFeedFailedBinding>inflateInternal(inflater, R.layout.social_export_view_feed_failed, null, false, component);
  }

  public static SocialExportViewFeedFailedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialExportViewFeedFailedBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the binding layer build the matching binding class for the view, so the
    // cast to this type lines up.
    return (SocialExportViewFeedFailedBinding)bind(component, view, R.layout.social_export_view_feed_failed);
  }
}
