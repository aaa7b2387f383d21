/*
 * Declares the data-binding type for the trade_export_layout_custom_symbol_imageview layout, which
 * holds seven child views: three logo images, two Groups, another image view and a text view. Its
 * static inflate and bind methods hand the layout id to ViewDataBinding, which builds or finds the
 * binding. The Impl subclass in this package supplies the views through the constructor. Overloads
 * without a component argument use DataBindingUtil's default component.
 */
package com.selveria.componenttrade_export.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.glide.CircleWithBorderImageView;
import com.selveria.componenttrade_export.R;

public abstract class TradeExportLayoutCustomSymbolImageviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView symbolLogoOne;

  @NonNull
  public final CircleWithBorderImageView symbolLogoThree;

  @NonNull
  public final CircleWithBorderImageView symbolLogoTwo;

  @NonNull
  public final Group logoGroupOne;

  @NonNull
  public final CircleWithBorderImageView logoGroupThree;

  @NonNull
  public final Group logoGroupTwo;

  @NonNull
  public final TextView symbolFirstName;

  /**
   * Stores the views it is given in order; the subclass passes them already cast, and
   * _localFieldCount is forwarded to ViewDataBinding.
   */
  protected TradeExportLayoutCustomSymbolImageviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView symbolLogoOne, CircleWithBorderImageView symbolLogoThree,
      CircleWithBorderImageView symbolLogoTwo, Group logoGroupOne,
      CircleWithBorderImageView logoGroupThree, Group logoGroupTwo, TextView symbolFirstName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.symbolLogoOne = symbolLogoOne;
    this.symbolLogoThree = symbolLogoThree;
    this.symbolLogoTwo = symbolLogoTwo;
    this.logoGroupOne = logoGroupOne;
    this.logoGroupThree = logoGroupThree;
    this.logoGroupTwo = logoGroupTwo;
    this.symbolFirstName = symbolFirstName;
  }

  @NonNull
  public static TradeExportLayoutCustomSymbolImageviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TradeExportLayoutCustomSymbolImageviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeExportLayoutCustomSymbolImageviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout id into root, attaching only if attachToRoot is true,
    // and returns its binding.
    return ViewDataBinding.<TradeExportLayoutCustomSymbolImageviewBinding>inflateInternal(inflater, R.layout.trade_export_layout_custom_symbol_imageview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TradeExportLayoutCustomSymbolImageviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<TradeExportLayoutCustomSymbolImageviewBinding>inflateInternal(inflater, R.layout.trade_export_layout_custom_symbol_imageview, null, false, component);
  }

  public static TradeExportLayoutCustomSymbolImageviewBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeExportLayoutCustomSymbolImageviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind finds the binding for view under this layout id; the result is cast to
    // this type.
    return (TradeExportLayoutCustomSymbolImageviewBinding)ViewDataBinding.bind(component, view, R.layout.trade_export_layout_custom_symbol_imageview);
  }
}
