/*
 * Declares the public view handles for social_fragment_search_recommend and the static ways to
 * obtain them. The three-argument and one-argument inflate overloads both end in the four-argument
 * form, which inflates the layout by resource id through inflateInternal. The bind overloads
 * instead wrap a view tree that already exists. Both paths fill in DataBindingUtil's default
 * component when the caller gives none. A subclass supplies the actual views through the protected
 * constructor.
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
 * Base type for social_fragment_search_recommend.
 */
public abstract class SocialFragmentSearchRecommendBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and final, so it points at the same view for the binding's
   * whole life.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.LinearLayout resultHeader;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  /**
   * _localFieldCount is how many observed fields the subclass tracks; the concrete binding passes
   * 0.
   */
  protected SocialFragmentSearchRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.LinearLayout resultHeader, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.resultHeader = resultHeader;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static SocialFragmentSearchRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SocialFragmentSearchRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding for it; with attachToRoot true
    // the new tree is also added to root.
    return (SocialFragmentSearchRecommendBinding) ViewDataBinding.<SocialFragmentSearchRecommendBinding>inflateInternal(inflater, R.layout.social_fragment_search_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static SocialFragmentSearchRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root's layout params are not resolved against a parent,
    // and the caller must add the returned root view itself.
    return inflate(inflater, null, false);
  }

  public static SocialFragmentSearchRecommendBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate path, so both routes produce bindings with
    // the same component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SocialFragmentSearchRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of social_fragment_search_recommend; the result is cast to this type.
    return (SocialFragmentSearchRecommendBinding) ViewDataBinding.bind(component, view, R.layout.social_fragment_search_recommend);
  }
}
