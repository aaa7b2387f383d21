/*
 * Declares the single public view handle for social_fragment_symbol_filter, a RecyclerView, plus
 * the static ways to get it. The inflate overloads narrow to the four-argument form, which
 * inflates by resource id through inflateInternal. The bind overloads wrap an existing tree. Both
 * fill in DataBindingUtil's default component when the caller gives none. A subclass passes the
 * view in through the protected constructor.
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
 * Base type for social_fragment_symbol_filter.
 */
public abstract class SocialFragmentSymbolFilterBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * _localFieldCount counts the observed fields; the concrete binding passes 0.
   */
  protected SocialFragmentSymbolFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static SocialFragmentSymbolFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SocialFragmentSymbolFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns its binding, adding it to root only if
    // attachToRoot is true.
    return (SocialFragmentSymbolFilterBinding) ViewDataBinding.<SocialFragmentSymbolFilterBinding>inflateInternal(inflater, R.layout.social_fragment_symbol_filter, root, attachToRoot, component);
  }

  @NonNull
  public static SocialFragmentSymbolFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller adds the root view itself.
    return inflate(inflater, null, false);
  }

  public static SocialFragmentSymbolFilterBinding bind(@NonNull View view) {
    // Matches inflate by using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SocialFragmentSymbolFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of social_fragment_symbol_filter; the result is cast to this type.
    return (SocialFragmentSymbolFilterBinding) ViewDataBinding.bind(component, view, R.layout.social_fragment_symbol_filter);
  }
}
