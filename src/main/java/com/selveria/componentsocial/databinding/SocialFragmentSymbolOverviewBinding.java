/*
 * Declares the public view handles for social_fragment_symbol_overview, a list and its refresh
 * container, plus the static ways to obtain them. The inflate overloads narrow to the
 * four-argument form, which inflates by resource id through inflateInternal. The bind overloads
 * wrap an existing tree. Both add DataBindingUtil's default component when none is given. The
 * subclass supplies both views through the protected constructor.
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
 * Base type for social_fragment_symbol_overview.
 */
public abstract class SocialFragmentSymbolOverviewBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  /**
   * _localFieldCount is the number of observed fields; the concrete binding passes 0.
   */
  protected SocialFragmentSymbolOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static SocialFragmentSymbolOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SocialFragmentSymbolOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates by layout id and returns its binding; attachToRoot controls whether
    // the new tree joins root.
    return (SocialFragmentSymbolOverviewBinding) ViewDataBinding.<SocialFragmentSymbolOverviewBinding>inflateInternal(inflater, R.layout.social_fragment_symbol_overview, root, attachToRoot, component);
  }

  @NonNull
  public static SocialFragmentSymbolOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  public static SocialFragmentSymbolOverviewBinding bind(@NonNull View view) {
    // Same default component as the inflate path.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SocialFragmentSymbolOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of social_fragment_symbol_overview; the result is cast to this type.
    return (SocialFragmentSymbolOverviewBinding) ViewDataBinding.bind(component, view, R.layout.social_fragment_symbol_overview);
  }
}
