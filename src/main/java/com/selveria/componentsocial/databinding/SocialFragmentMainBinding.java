/*
 * Gives typed access to four views of the social_fragment_main layout: a MagicIndicator, two image
 * views and a ViewPager. The inflate and bind overloads all call ViewDataBinding with
 * R.layout.social_fragment_main and cast the result to this type; a subclass passes the found
 * views to the protected constructor, which keeps them in final fields.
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
 * Base type for social_fragment_main.
 */
public abstract class SocialFragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator indicator;

  @NonNull
  public final android.widget.ImageView moreView;

  @NonNull
  public final android.widget.ImageView searchView;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * moreView and searchView share a type, so a subclass that swaps their arguments binds each to
   * the other's view without any error.
   */
  protected SocialFragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount, net.lucode.hackware.magicindicator.MagicIndicator indicator, android.widget.ImageView moreView, android.widget.ImageView searchView, androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.moreView = moreView;
    this.searchView = searchView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static SocialFragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component from DataBindingUtil, null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SocialFragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot true adds the inflated view to root.
    return (SocialFragmentMainBinding) ViewDataBinding.<SocialFragmentMainBinding>inflateInternal(inflater, R.layout.social_fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static SocialFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  public static SocialFragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SocialFragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of social_fragment_main; the result is cast to this type.
    return (SocialFragmentMainBinding) ViewDataBinding.bind(component, view, R.layout.social_fragment_main);
  }
}
