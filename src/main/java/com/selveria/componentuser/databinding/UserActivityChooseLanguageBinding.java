/*
 * Exposes the back icon, subtitle container, subtitle text and language list of the
 * language-choice layout as typed final fields, and builds the holder by inflating that layout or
 * by binding a view made from it. The public overloads without a component delegate to the
 * deprecated ones with DataBindingUtil's default, which in turn call ViewDataBinding's inflate or
 * bind helpers with user_activity_choose_language.
 */
package com.selveria.componentuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class UserActivityChooseLanguageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backContainer;

  @NonNull
  public final LinearLayout headerTextSubtitleContainer;

  @NonNull
  public final TextView subtitleText;

  /**
   * Nothing in this class sets the list's adapter or layout manager.
   */
  @NonNull
  public final RecyclerView languageList;

  /**
   * Final non-null fields mean all four views are resolved before construction; the Impl subclass
   * passes 0 for _localFieldCount since it observes no fields.
   */
  protected UserActivityChooseLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backContainer,
      LinearLayout headerTextSubtitleContainer,
      TextView subtitleText,
      RecyclerView languageList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backContainer = backContainer;
    this.headerTextSubtitleContainer = headerTextSubtitleContainer;
    this.subtitleText = subtitleText;
    this.languageList = languageList;
  }

  @NonNull
  public static UserActivityChooseLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityChooseLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root or only takes layout parameters
    // from it.
    return ViewDataBinding.<UserActivityChooseLanguageBinding>inflateInternal(inflater, com.selveria.componentuser.R.layout.user_activity_choose_language, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityChooseLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityChooseLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UserActivityChooseLanguageBinding>inflateInternal(inflater, com.selveria.componentuser.R.layout.user_activity_choose_language, null, false, component);
  }

  public static UserActivityChooseLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityChooseLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the base lookup constructs before the cast.
    return (UserActivityChooseLanguageBinding)bind(component, view, com.selveria.componentuser.R.layout.user_activity_choose_language);
  }
}
