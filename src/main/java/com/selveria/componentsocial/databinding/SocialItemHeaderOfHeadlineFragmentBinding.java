/*
 * Holds typed references to the seven id-bearing views of the
 * social_item_header_of_headline_fragment layout, and offers static ways to inflate that layout or
 * attach to a root that is already inflated. Every factory goes through ViewDataBinding, which
 * builds the concrete subclass and hands it the views. The fields are final, so each one points at
 * the same view for the binding's whole lifetime. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.selveria.componentsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.componentsocial.R;

public abstract class SocialItemHeaderOfHeadlineFragmentBinding extends ViewDataBinding {
  @NonNull
  public final DividerLine dividerHeaderLine;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final TextView publisher;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView topTips;

  @NonNull
  public final TextView views;

  @NonNull
  public final View headerView;

  /**
   * Subclasses must pass the looked-up views in exactly this order. Five neighbours here are
   * TextViews, so swapping two of them, for example publisher and time, still compiles but wires
   * the wrong view to the field. _localFieldCount is forwarded unchanged to ViewDataBinding.
   */
  protected SocialItemHeaderOfHeadlineFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DividerLine dividerHeaderLine, TextView headerTitle, TextView publisher,
      TextView time, TextView topTips, TextView views, View headerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerHeaderLine = dividerHeaderLine;
    this.headerTitle = headerTitle;
    this.publisher = publisher;
    this.time = time;
    this.topTips = topTips;
    this.views = views;
    this.headerView = headerView;
  }

  /**
   * Inflates with no parent and without attaching, so LayoutInflater does not apply the root's
   * layout_* attributes.
   */
  @NonNull
  public static SocialItemHeaderOfHeadlineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialItemHeaderOfHeadlineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<SocialItemHeaderOfHeadlineFragmentBinding>inflateInternal(inflater, R.layout.social_item_header_of_headline_fragment, null, false, bindingComponent);
  }

  /**
   * When root is non-null and attachToRoot is true, the inflated hierarchy is added to root as a
   * child.
   */
  @NonNull
  public static SocialItemHeaderOfHeadlineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialItemHeaderOfHeadlineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SocialItemHeaderOfHeadlineFragmentBinding>inflateInternal(inflater, R.layout.social_item_header_of_headline_fragment, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view that is already the root of this layout instead of inflating a new one.
   */
  public static SocialItemHeaderOfHeadlineFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialItemHeaderOfHeadlineFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The general lookup is keyed by this layout's id, and its result is cast to this type.
    return (SocialItemHeaderOfHeadlineFragmentBinding)bind(bindingComponent, view, R.layout.social_item_header_of_headline_fragment);
  }
}
