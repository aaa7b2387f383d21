/*
 * Exposes the eight views of social_fragment_calendar, including the header row, a custom
 * CalendarView, a PriceTextView for the date, and a refreshable RecyclerView. It also provides
 * static factories for the binding. bindView wraps a root already inflated from the layout, and
 * inflateView inflates it. The non-deprecated overloads insert DataBindingUtil's default component
 * and call the deprecated ones, which hand the layout id to bind or inflateInternal and cast the
 * result to this type. The constructor just stores each view in its field.
 */
package com.selveria.componentsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selveria.basic.ui.widget.textview.PriceTextView;
import com.selveria.componentsocial.R;
import com.selveria.componentsocial.ui.widget.CalendarView;

public abstract class SocialFragmentCalendarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * A PriceTextView rather than a plain TextView, so the layout must use that widget for tv_date.
   */
  @NonNull
  public final PriceTextView tvDate;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final CalendarView calendarSelector;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewFilterClick;

  protected SocialFragmentCalendarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHead, ImageView ivFilter, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout, PriceTextView tvDate, TextView tvToday,
      CalendarView calendarSelector, View viewFilterClick) {
      // Passes the component, root and observable-field count up first, then stores the views
      // without checking them.
      super(_bindingComponent, _root, _localFieldCount);
    this.clHead = clHead;
    this.ivFilter = ivFilter;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvDate = tvDate;
    this.tvToday = tvToday;
    this.calendarSelector = calendarSelector;
    this.viewFilterClick = viewFilterClick;
  }

  public static SocialFragmentCalendarBinding bindView(@NonNull View root) {
    // The root must come from social_fragment_calendar, because the cast below assumes that layout
    // resolves to this binding type.
    return bindView(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialFragmentCalendarBinding bindView(@NonNull View root,
      @Nullable Object bindingComponent) {
    return (SocialFragmentCalendarBinding)bind(bindingComponent, root, R.layout.social_fragment_calendar);
  }

  @NonNull
  public static SocialFragmentCalendarBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SocialFragmentCalendarBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot only takes effect with a non-null root.
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SocialFragmentCalendarBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (SocialFragmentCalendarBinding)inflateInternal(inflater, R.layout.social_fragment_calendar, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static SocialFragmentCalendarBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the returned root is left detached.
    return (SocialFragmentCalendarBinding)inflateInternal(inflater, R.layout.social_fragment_calendar, null, false, bindingComponent);
  }
}
