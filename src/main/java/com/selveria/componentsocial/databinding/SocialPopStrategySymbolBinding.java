/*
 * Holds typed references to the eight views of social_pop_strategy_symbol: two ConstraintLayouts,
 * a search EditText, an ImageView, a MagicIndicator with a ViewPager, a TextView and an
 * AppCompatTextView. Static factories inflate the layout or bind to its existing root through
 * ViewDataBinding. Nothing here connects the indicator to the pager, so that link has to be made
 * by the caller.
 */
package com.selveria.componentsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.selveria.componentsocial.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class SocialPopStrategySymbolBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ConstraintLayout tabContainer;

  @NonNull
  public final TextView label;

  @NonNull
  public final AppCompatTextView confirmText;

  /**
   * The subclass must pass the views in this order. contentLayout and tabContainer share a type,
   * so swapping them compiles but wires the wrong view to each field.
   */
  protected SocialPopStrategySymbolBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout contentLayout, EditText searchInput,
      ImageView iconView, MagicIndicator indicator, ViewPager pager, ConstraintLayout tabContainer,
      TextView label, AppCompatTextView confirmText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.searchInput = searchInput;
    this.iconView = iconView;
    this.indicator = indicator;
    this.pager = pager;
    this.tabContainer = tabContainer;
    this.label = label;
    this.confirmText = confirmText;
  }

  /**
   * Inflates without a parent, so the root's layout_* attributes are not applied.
   */
  @NonNull
  public static SocialPopStrategySymbolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialPopStrategySymbolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Takes this layout's resource id, a null parent and no attachment.
    return ViewDataBinding.<SocialPopStrategySymbolBinding>inflateInternal(inflater, R.layout.social_pop_strategy_symbol, null, false, bindingComponent);
  }

  /**
   * Prefer this overload when the parent is known.
   */
  @NonNull
  public static SocialPopStrategySymbolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialPopStrategySymbolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When root is non-null and attachToRoot is true, the hierarchy becomes a child of root.
    return ViewDataBinding.<SocialPopStrategySymbolBinding>inflateInternal(inflater, R.layout.social_pop_strategy_symbol, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view that is already the root of this layout.
   */
  public static SocialPopStrategySymbolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialPopStrategySymbolBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the result of the lookup keyed by this layout id.
    return (SocialPopStrategySymbolBinding)bind(bindingComponent, view, R.layout.social_pop_strategy_symbol);
  }
}
