/*
 * Gives typed access to the social_fragment_live layout: a FeedSelectorPop, a RecyclerView, a
 * SwipeRefreshLayout and a nested binding for the header. The inflate and bind overloads reach
 * ViewDataBinding with R.layout.social_fragment_live and cast the result to this type, while
 * subclasses pass the found views and header binding to the protected constructor for storage in
 * final fields.
 */
package com.selveria.componentsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selveria.componentsocial.R;

/**
 * Base type for social_fragment_live.
 */
public abstract class SocialFragmentLiveBinding extends ViewDataBinding {
  @NonNull
  public final com.selveria.componentsocial_export.ui.widget.FeedSelectorPop feedSelector;

  /**
   * Holds the header as a SocialHeaderOfLiveFragmentBinding rather than a view, so callers reach
   * the header's views through its members.
   */
  @NonNull
  public final com.selveria.componentsocial.databinding.SocialHeaderOfLiveFragmentBinding header;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Filled from the view with id refresh_layout.
   */
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  protected SocialFragmentLiveBinding(Object _bindingComponent, View _root, int _localFieldCount, com.selveria.componentsocial_export.ui.widget.FeedSelectorPop feedSelector, com.selveria.componentsocial.databinding.SocialHeaderOfLiveFragmentBinding header, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedSelector = feedSelector;
    this.header = header;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static SocialFragmentLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SocialFragmentLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root.
    return (SocialFragmentLiveBinding) ViewDataBinding.<SocialFragmentLiveBinding>inflateInternal(inflater, R.layout.social_fragment_live, root, attachToRoot, component);
  }

  @NonNull
  public static SocialFragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  public static SocialFragmentLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SocialFragmentLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of social_fragment_live; the result is cast to this type.
    return (SocialFragmentLiveBinding) ViewDataBinding.bind(component, view, R.layout.social_fragment_live);
  }
}
