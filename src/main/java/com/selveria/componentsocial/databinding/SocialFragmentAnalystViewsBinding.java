/*
 * Gives typed access to the three views of social_fragment_analyst_views: a RecyclerView, the
 * SwipeRefreshLayout around it and a filter ImageView. It also provides static factories that
 * build the binding. bindView attaches to an existing root, and the inflateView overloads inflate
 * the layout. Calls without a component argument fill in DataBindingUtil's default component and
 * forward to the deprecated overloads, which pass the layout id to bind or inflateInternal and
 * cast the result.
 */
package com.selveria.componentsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selveria.componentsocial.R;

public abstract class SocialFragmentAnalystViewsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerAnalyst;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ImageView viewFilterClick;

  protected SocialFragmentAnalystViewsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerAnalyst, SwipeRefreshLayout refreshLayout, ImageView viewFilterClick) {
      // Stores the three views exactly as passed. Their order is fixed by the subclass that calls
      // this.
      super(_bindingComponent, _root, _localFieldCount);
    this.recyclerAnalyst = recyclerAnalyst;
    this.refreshLayout = refreshLayout;
    this.viewFilterClick = viewFilterClick;
  }

  public static SocialFragmentAnalystViewsBinding bindView(@NonNull View root) {
    // The root must be inflated from social_fragment_analyst_views for the later cast to this type
    // to hold.
    return bindView(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialFragmentAnalystViewsBinding bindView(@NonNull View root,
      @Nullable Object bindingComponent) {
    return (SocialFragmentAnalystViewsBinding)bind(bindingComponent, root, R.layout.social_fragment_analyst_views);
  }

  @NonNull
  public static SocialFragmentAnalystViewsBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SocialFragmentAnalystViewsBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root with attachToRoot true leaves the inflated tree unattached, because there is no
    // parent to add it to.
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SocialFragmentAnalystViewsBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (SocialFragmentAnalystViewsBinding)inflateInternal(inflater, R.layout.social_fragment_analyst_views, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static SocialFragmentAnalystViewsBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the caller must add the returned root to a container itself.
    return (SocialFragmentAnalystViewsBinding)inflateInternal(inflater, R.layout.social_fragment_analyst_views, null, false, bindingComponent);
  }
}
