/*
 * Declares the public view handles for social_fragment_symbol_overview_header and the static ways
 * to obtain them. Its nine views are a banner pager, a divider-like plain View, an arrow image,
 * two lists and four text views. The inflate overloads narrow to the four-argument form, which
 * inflates by resource id through inflateInternal. The bind overloads wrap a tree that is already
 * inflated. Both fill in DataBindingUtil's default component when none is given, and a subclass
 * passes all nine views through the protected constructor.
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
 * Base type for social_fragment_symbol_overview_header.
 */
public abstract class SocialFragmentSymbolOverviewHeaderBinding extends ViewDataBinding {
  /**
   * A BannerViewPager from the third-party bannerview library, so that library must be on the
   * classpath to load this type.
   */
  @NonNull
  public final com.zhpan.bannerview.BannerViewPager bannerView;

  /**
   * Typed as a plain View, so callers get only base View methods without a cast.
   */
  @NonNull
  public final android.view.View dLine;

  @NonNull
  public final android.widget.ImageView ivCalendarArrow;

  /**
   * The two RecyclerViews are separate fields; swapping the constructor arguments would silently
   * exchange them, because they share a type.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSignal;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvStrategy;

  /**
   * The four TextViews likewise share a type, so constructor argument order alone decides which
   * field holds which view.
   */
  @NonNull
  public final android.widget.TextView tvColumnCalendar;

  @NonNull
  public final android.widget.TextView tvColumnNews;

  @NonNull
  public final android.widget.TextView tvColumnSignal;

  @NonNull
  public final android.widget.TextView tvStrategy;

  /**
   * The parameters must arrive in this exact order; _localFieldCount counts the observed fields
   * the subclass tracks.
   */
  protected SocialFragmentSymbolOverviewHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, com.zhpan.bannerview.BannerViewPager bannerView, android.view.View dLine, android.widget.ImageView ivCalendarArrow, androidx.recyclerview.widget.RecyclerView rvSignal, androidx.recyclerview.widget.RecyclerView rvStrategy, android.widget.TextView tvColumnCalendar, android.widget.TextView tvColumnNews, android.widget.TextView tvColumnSignal, android.widget.TextView tvStrategy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.dLine = dLine;
    this.ivCalendarArrow = ivCalendarArrow;
    this.rvSignal = rvSignal;
    this.rvStrategy = rvStrategy;
    this.tvColumnCalendar = tvColumnCalendar;
    this.tvColumnNews = tvColumnNews;
    this.tvColumnSignal = tvColumnSignal;
    this.tvStrategy = tvStrategy;
  }

  @NonNull
  public static SocialFragmentSymbolOverviewHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SocialFragmentSymbolOverviewHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the header layout by id and returns its binding, attaching to root
    // only when attachToRoot is true.
    return (SocialFragmentSymbolOverviewHeaderBinding) ViewDataBinding.<SocialFragmentSymbolOverviewHeaderBinding>inflateInternal(inflater, R.layout.social_fragment_symbol_overview_header, root, attachToRoot, component);
  }

  @NonNull
  public static SocialFragmentSymbolOverviewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the root view, for example as a list
    // header.
    return inflate(inflater, null, false);
  }

  public static SocialFragmentSymbolOverviewHeaderBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate path.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SocialFragmentSymbolOverviewHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of social_fragment_symbol_overview_header; the result is cast to this type.
    return (SocialFragmentSymbolOverviewHeaderBinding) ViewDataBinding.bind(component, view, R.layout.social_fragment_symbol_overview_header);
  }
}
