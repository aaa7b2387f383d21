/*
 * Abstract binding for the member_ib_volume layout, shaped like the funds binding except that a
 * volume chart replaces the deposit chart and the constructor takes the indicator first. Each
 * inflate overload resolves to inflateInternal with the member_ib_volume id and each bind overload
 * to the base bind with that id, using DataBindingUtil.getDefaultComponent() when the caller gives
 * no component.
 */
package com.selveria.componentmember.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.indicator.DrawerCompatMagicIndicator;
import com.selveria.basic.ui.widget.viewpager.NoTouchScrollViewpager;
import com.selveria.componentmember.R;
import com.selveria.componentmember.widget.VolumeChartWrapper;

public abstract class MemberIbVolumeBinding extends ViewDataBinding {
  @NonNull
  public final DrawerCompatMagicIndicator indicator;

  @NonNull
  public final NoTouchScrollViewpager viewPager;

  @NonNull
  public final VolumeChartWrapper volumeChart;

  /**
   * Subclasses must pass indicator, pager and chart in exactly this order; the fields are final
   * and set only here.
   */
  protected MemberIbVolumeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerCompatMagicIndicator indicator, NoTouchScrollViewpager viewPager,
      VolumeChartWrapper volumeChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.viewPager = viewPager;
    this.volumeChart = volumeChart;
  }

  @NonNull
  public static MemberIbVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemberIbVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component; passing a parent with
    // attachToRoot true adds the inflated root to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberIbVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MemberIbVolumeBinding>inflateInternal(inflater, R.layout.member_ib_volume, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MemberIbVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MemberIbVolumeBinding>inflateInternal(inflater, R.layout.member_ib_volume, null, false, component);
  }

  public static MemberIbVolumeBinding bind(@NonNull View view) {
    // Wraps an existing view without inflating it, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemberIbVolumeBinding bind(@NonNull View view, @Nullable Object component) {
    return (MemberIbVolumeBinding)bind(component, view, R.layout.member_ib_volume);
  }
}
