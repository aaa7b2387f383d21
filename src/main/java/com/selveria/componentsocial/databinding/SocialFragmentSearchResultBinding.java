/*
 * Declares the public view handles for social_fragment_search_result and the static ways to obtain
 * them. Each inflate overload ends in the four-argument form, which inflates the layout by
 * resource id through inflateInternal. The bind overloads wrap a view tree that has already been
 * inflated. When no component is given, DataBindingUtil's default component is filled in. The
 * subclass provides the three views through the protected constructor, after which they never
 * change.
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
 * Base type for social_fragment_search_result.
 */
public abstract class SocialFragmentSearchResultBinding extends ViewDataBinding {
  /**
   * Holds a FeedSelectorPop from the module's export package, not a platform widget, so its type
   * must stay on this module's classpath.
   */
  @NonNull
  public final com.selveria.componentsocial_export.ui.widget.FeedSelectorPop feedSelector;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  /**
   * _localFieldCount is the number of observed fields in the subclass; the concrete binding passes
   * 0.
   */
  protected SocialFragmentSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount, com.selveria.componentsocial_export.ui.widget.FeedSelectorPop feedSelector, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedSelector = feedSelector;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static SocialFragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SocialFragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal looks up the layout by id and returns its binding; attachToRoot decides
    // whether the new tree joins root.
    return (SocialFragmentSearchResultBinding) ViewDataBinding.<SocialFragmentSearchResultBinding>inflateInternal(inflater, R.layout.social_fragment_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static SocialFragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return inflate(inflater, null, false);
  }

  public static SocialFragmentSearchResultBinding bind(@NonNull View view) {
    // Picks up the same default component as inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SocialFragmentSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of social_fragment_search_result; the result is cast to this type.
    return (SocialFragmentSearchResultBinding) ViewDataBinding.bind(component, view, R.layout.social_fragment_search_result);
  }
}
