/*
 * Gives typed access to seven views of the social_banner_symbol_calendar layout: a
 * ConstraintLayout, three image views, two text views and a PriceTextView. Each inflate or bind
 * overload routes through ViewDataBinding with R.layout.social_banner_symbol_calendar and casts
 * the result to this type. A subclass passes the found views to the protected constructor, which
 * stores them in final fields that do not change afterwards.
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
 * Base type for social_banner_symbol_calendar.
 */
public abstract class SocialBannerSymbolCalendarBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cslRootLayout;

  @NonNull
  public final android.widget.ImageView ivAddSchedule;

  @NonNull
  public final android.widget.ImageView ivCountry;

  @NonNull
  public final android.widget.ImageView ivLevel;

  @NonNull
  public final android.widget.TextView tvContentValue;

  /**
   * Typed as PriceTextView rather than TextView, so its own methods can be called without a cast.
   */
  @NonNull
  public final com.selveria.basic.ui.widget.textview.PriceTextView tvTime;

  @NonNull
  public final android.widget.TextView tvContent;

  /**
   * Parameters run in field order; a subclass must keep that order, since the two TextView slots
   * and the three ImageView slots would accept each other's views silently.
   */
  protected SocialBannerSymbolCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout cslRootLayout, android.widget.ImageView ivAddSchedule, android.widget.ImageView ivCountry, android.widget.ImageView ivLevel, android.widget.TextView tvContentValue, com.selveria.basic.ui.widget.textview.PriceTextView tvTime, android.widget.TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cslRootLayout = cslRootLayout;
    this.ivAddSchedule = ivAddSchedule;
    this.ivCountry = ivCountry;
    this.ivLevel = ivLevel;
    this.tvContentValue = tvContentValue;
    this.tvTime = tvTime;
    this.tvContent = tvContent;
  }

  @NonNull
  public static SocialBannerSymbolCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SocialBannerSymbolCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the view is added to root; the binding still reports the layout's own
    // root from getRoot().
    return (SocialBannerSymbolCalendarBinding) ViewDataBinding.<SocialBannerSymbolCalendarBinding>inflateInternal(inflater, R.layout.social_banner_symbol_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static SocialBannerSymbolCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  public static SocialBannerSymbolCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SocialBannerSymbolCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of social_banner_symbol_calendar; the result is cast to this type.
    return (SocialBannerSymbolCalendarBinding) ViewDataBinding.bind(component, view, R.layout.social_banner_symbol_calendar);
  }
}
