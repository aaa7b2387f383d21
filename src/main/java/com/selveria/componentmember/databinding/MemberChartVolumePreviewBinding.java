/*
 * Offers typed ways to inflate or bind the member_chart_volume_preview layout; the binding
 * declares no view fields beyond the root returned by getRoot. The shorter inflate overloads and
 * the one-argument bind add DataBindingUtil's default component and forward to the deprecated
 * overloads. Those call ViewDataBinding's inflateInternal or bind with this layout id.
 */
package com.selveria.componentmember.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentmember.R;

public abstract class MemberChartVolumePreviewBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; the shown subclass passes a local field count of 0.
   */
  protected MemberChartVolumePreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MemberChartVolumePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemberChartVolumePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only lends layout params to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemberChartVolumePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MemberChartVolumePreviewBinding>inflateInternal(inflater, R.layout.member_chart_volume_preview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MemberChartVolumePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MemberChartVolumePreviewBinding>inflateInternal(inflater, R.layout.member_chart_volume_preview, null, false, component);
  }

  public static MemberChartVolumePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemberChartVolumePreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the mapper building this binding type for member_chart_volume_preview.
    return (MemberChartVolumePreviewBinding)bind(component, view, R.layout.member_chart_volume_preview);
  }
}
