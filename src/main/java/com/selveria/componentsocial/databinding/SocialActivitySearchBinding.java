/*
 * Gives typed access to the nine id'd views of the social_activity_search layout, among them an
 * EditText, a RecyclerView and a FrameLayout. Every inflate and bind overload ends in a
 * ViewDataBinding call keyed by R.layout.social_activity_search, and the result is cast to this
 * type. The protected constructor stores the views a subclass has already found, and the fields
 * are final, so they stay fixed for the binding's life.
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
 * Base type for social_activity_search.
 */
public abstract class SocialActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnFinish;

  @NonNull
  public final android.widget.EditText etSearch;

  @NonNull
  public final android.widget.FrameLayout flContainer;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final android.view.View focusHolder;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView historyRView;

  @NonNull
  public final android.widget.ImageView ivDelete;

  /**
   * Filled from the view with id search_layout; the field name does not follow that id.
   */
  @NonNull
  public final android.widget.LinearLayout searchBar;

  @NonNull
  public final android.widget.TextView tvHistoryDefault;

  @NonNull
  public final android.widget.TextView tvHistoryTitle;

  /**
   * Parameter order decides which view lands in which field; a subclass must pass the views in
   * exactly this order, since the two TextView parameters would accept each other's views
   * silently.
   */
  protected SocialActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnFinish, android.widget.EditText etSearch, android.widget.FrameLayout flContainer, android.view.View focusHolder, androidx.recyclerview.widget.RecyclerView historyRView, android.widget.ImageView ivDelete, android.widget.LinearLayout searchBar, android.widget.TextView tvHistoryDefault, android.widget.TextView tvHistoryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinish = btnFinish;
    this.etSearch = etSearch;
    this.flContainer = flContainer;
    this.focusHolder = focusHolder;
    this.historyRView = historyRView;
    this.ivDelete = ivDelete;
    this.searchBar = searchBar;
    this.tvHistoryDefault = tvHistoryDefault;
    this.tvHistoryTitle = tvHistoryTitle;
  }

  @NonNull
  public static SocialActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SocialActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (SocialActivitySearchBinding) ViewDataBinding.<SocialActivitySearchBinding>inflateInternal(inflater, R.layout.social_activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static SocialActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the caller to attach getRoot().
    return inflate(inflater, null, false);
  }

  public static SocialActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SocialActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of social_activity_search; the result is cast to this type.
    return (SocialActivitySearchBinding) ViewDataBinding.bind(component, view, R.layout.social_activity_search);
  }
}
