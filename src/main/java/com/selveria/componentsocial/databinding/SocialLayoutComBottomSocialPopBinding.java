/*
 * Exposes the close icon, the title text and the height-capped recycler of
 * social_layout_com_bottom_social_pop as final typed fields. It also supplies static factories
 * that either inflate that layout or bind to a root that already exists. All factories reach
 * ViewDataBinding with this layout's resource id, and the short overloads fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.selveria.componentsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.recyclerview.MaxHeightRecyclerView;
import com.selveria.componentsocial.R;

public abstract class SocialLayoutComBottomSocialPopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final MaxHeightRecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  /**
   * The three views arrive already cast by the subclass and are stored as given. Their types all
   * differ, so a swapped argument fails to compile.
   */
  protected SocialLayoutComBottomSocialPopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeIcon, MaxHeightRecyclerView recyclerView,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  @NonNull
  public static SocialLayoutComBottomSocialPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialLayoutComBottomSocialPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<SocialLayoutComBottomSocialPopBinding>inflateInternal(inflater, R.layout.social_layout_com_bottom_social_pop, null, false, bindingComponent);
  }

  @NonNull
  public static SocialLayoutComBottomSocialPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this overload when the parent is known, so the root's layout parameters are created for
    // that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialLayoutComBottomSocialPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SocialLayoutComBottomSocialPopBinding>inflateInternal(inflater, R.layout.social_layout_com_bottom_social_pop, root, attachToRoot, bindingComponent);
  }

  /**
   * For a view already inflated from this layout; no new hierarchy is created.
   */
  public static SocialLayoutComBottomSocialPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialLayoutComBottomSocialPopBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the result of the lookup keyed by this layout id.
    return (SocialLayoutComBottomSocialPopBinding)bind(bindingComponent, view, R.layout.social_layout_com_bottom_social_pop);
  }
}
