/*
 * Gives typed access to the member_fragment_volume_header layout: a horizontal scroll view, a
 * LinearLayoutCompat and four text views. The static inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or the base bind with this layout id, and use DataBindingUtil's
 * default component when none is passed. Subclasses hand in the six views through the protected
 * constructor, which stores each one in the field of the same position.
 */
package com.selveria.componentmember.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selveria.componentmember.R;

public abstract class MemberFragmentVolumeHeaderBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalScrollView hsSort;

  @NonNull
  public final LinearLayoutCompat llFloating;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView tertiaryText;

  @NonNull
  public final TextView quaternaryText;

  /**
   * Each argument lands in the field of the same position, so a subclass must pass hsSort,
   * llFloating, then the four texts from primary to quaternary.
   */
  protected MemberFragmentVolumeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, HorizontalScrollView hsSort, LinearLayoutCompat llFloating, TextView primaryText, TextView secondaryText, TextView tertiaryText, TextView quaternaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hsSort = hsSort;
    this.llFloating = llFloating;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.quaternaryText = quaternaryText;
  }

  @NonNull
  public static MemberFragmentVolumeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, but the overload above depends on it, so changes here reach both inflate paths.
   */
  @NonNull
  @Deprecated
  public static MemberFragmentVolumeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates member_fragment_volume_header into root, attaching it only if attachToRoot is true.
    return ViewDataBinding.<MemberFragmentVolumeHeaderBinding>inflateInternal(inflater, R.layout.member_fragment_volume_header, root, attachToRoot, component);
  }

  @NonNull
  public static MemberFragmentVolumeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemberFragmentVolumeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view.
    return ViewDataBinding.<MemberFragmentVolumeHeaderBinding>inflateInternal(inflater, R.layout.member_fragment_volume_header, null, false, component);
  }

  public static MemberFragmentVolumeHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemberFragmentVolumeHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of member_fragment_volume_header, because the base bind
    // builds the binding from that layout id.
    return (MemberFragmentVolumeHeaderBinding)bind(component, view, R.layout.member_fragment_volume_header);
  }
}
