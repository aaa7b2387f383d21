/*
 * Gives typed access to the six views of the member_fragment_ref_header layout: a sort container,
 * three text views for sort and result labels, a filter text and a switch icon. The static inflate
 * and bind overloads all end in ViewDataBinding.inflateInternal or the base bind with this layout
 * id, using DataBindingUtil's default component when none is passed.
 * MemberFragmentRefHeaderBindingImpl supplies each view through the protected constructor.
 */
package com.selveria.componentmember.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selveria.componentmember.R;

public abstract class MemberFragmentRefHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constTimeSort;

  /**
   * Filled from the view with id tv_filter, which MemberFragmentRefHeaderBindingImpl maps to slot
   * 4.
   */
  @NonNull
  public final TextView filterText;

  @NonNull
  public final ImageView ivSwitchView;

  /**
   * Filled from the view with id tv_result_title, slot 6 in MemberFragmentRefHeaderBindingImpl.
   */
  @NonNull
  public final TextView resultsText;

  @NonNull
  public final TextView tvSortBy;

  @NonNull
  public final TextView tvSortTime;

  /**
   * Parameters follow field-name order rather than layout order. A caller must pass views in
   * exactly this sequence, because each argument is stored into the field of the same position.
   */
  protected MemberFragmentRefHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constTimeSort, TextView filterText, ImageView ivSwitchView, TextView resultsText, TextView tvSortBy, TextView tvSortTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constTimeSort = constTimeSort;
    this.filterText = filterText;
    this.ivSwitchView = ivSwitchView;
    this.resultsText = resultsText;
    this.tvSortBy = tvSortBy;
    this.tvSortTime = tvSortTime;
  }

  @NonNull
  public static MemberFragmentRefHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, yet the overload above calls it, so both inflate paths share this code.
   */
  @NonNull
  @Deprecated
  public static MemberFragmentRefHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates member_fragment_ref_header into root and attaches it only when attachToRoot is
    // true.
    return ViewDataBinding.<MemberFragmentRefHeaderBinding>inflateInternal(inflater, R.layout.member_fragment_ref_header, root, attachToRoot, component);
  }

  @NonNull
  public static MemberFragmentRefHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemberFragmentRefHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false leave the returned view unattached for the caller to
    // add.
    return ViewDataBinding.<MemberFragmentRefHeaderBinding>inflateInternal(inflater, R.layout.member_fragment_ref_header, null, false, component);
  }

  public static MemberFragmentRefHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemberFragmentRefHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of member_fragment_ref_header, because the base
    // bind builds the binding for that layout id.
    return (MemberFragmentRefHeaderBinding)bind(component, view, R.layout.member_fragment_ref_header);
  }
}
