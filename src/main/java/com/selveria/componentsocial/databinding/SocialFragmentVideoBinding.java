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
 * Base type for social_fragment_video.
 */
public abstract class SocialFragmentVideoBinding extends ViewDataBinding {
  /**
   * Final handles set once by the constructor; the concrete subclass passes in the view it found
   * for each id, so none is reassigned later.
   */
  @NonNull
  public final com.selveria.componentsocial_export.ui.widget.FeedSelectorPop mSelectorView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Called only by subclasses after they have located the views; _localFieldCount tells the base
   * class how many observable fields to track, which is 0 for the implementation shown.
   */
  protected SocialFragmentVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, com.selveria.componentsocial_export.ui.widget.FeedSelectorPop mSelectorView, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mSelectorView = mSelectorView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static SocialFragmentVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default component from DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SocialFragmentVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true, inflateInternal adds the inflated tree to root; the cast holds
    // because the layout id selects this binding family.
    return (SocialFragmentVideoBinding) ViewDataBinding.<SocialFragmentVideoBinding>inflateInternal(inflater, R.layout.social_fragment_video, root, attachToRoot, component);
  }

  @NonNull
  public static SocialFragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ parameters are not resolved against a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  public static SocialFragmentVideoBinding bind(@NonNull View view) {
    // Same default-component rule as the three-argument inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SocialFragmentVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of social_fragment_video; the result is cast to this type.
    return (SocialFragmentVideoBinding) ViewDataBinding.bind(component, view, R.layout.social_fragment_video);
  }
}
