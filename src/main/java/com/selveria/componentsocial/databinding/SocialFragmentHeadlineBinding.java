/*
 * Gives typed access to three views of the social_fragment_headline layout: a FeedSelectorPop, a
 * RecyclerView and a SwipeRefreshLayout. The inflate and bind overloads all call ViewDataBinding
 * with R.layout.social_fragment_headline and cast the result to this type, and the protected
 * constructor keeps the views a subclass found in final fields.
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
 * Base type for social_fragment_headline.
 */
public abstract class SocialFragmentHeadlineBinding extends ViewDataBinding {
  /**
   * Filled from the view with id view_feed_selector; its type comes from the
   * componentsocial_export package.
   */
  @NonNull
  public final com.selveria.componentsocial_export.ui.widget.FeedSelectorPop feedSelector;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Each parameter has a distinct type, so a subclass that reads the wrong slot fails its cast
   * instead of storing the wrong view.
   */
  protected SocialFragmentHeadlineBinding(Object _bindingComponent, View _root, int _localFieldCount, com.selveria.componentsocial_export.ui.widget.FeedSelectorPop feedSelector, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedSelector = feedSelector;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static SocialFragmentHeadlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component from DataBindingUtil, null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SocialFragmentHeadlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated view joins root.
    return (SocialFragmentHeadlineBinding) ViewDataBinding.<SocialFragmentHeadlineBinding>inflateInternal(inflater, R.layout.social_fragment_headline, root, attachToRoot, component);
  }

  @NonNull
  public static SocialFragmentHeadlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller attaches getRoot() to its container.
    return inflate(inflater, null, false);
  }

  public static SocialFragmentHeadlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SocialFragmentHeadlineBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of social_fragment_headline; the result is cast to this type.
    return (SocialFragmentHeadlineBinding) ViewDataBinding.bind(component, view, R.layout.social_fragment_headline);
  }
}
