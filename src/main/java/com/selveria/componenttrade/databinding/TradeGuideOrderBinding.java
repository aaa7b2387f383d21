/*
 * Exposes the views of the trade_guide_order layout as final fields; trade_fragment_symbol_trade
 * includes this layout and holds it as its guideOrder binding. It offers the same inflate and bind
 * factories as the other bindings here. The overloads that take no component supply
 * DataBindingUtil's default component, and every path ends in ViewDataBinding's inflateInternal or
 * bind with R.layout.trade_guide_order.
 */
package com.selveria.componenttrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.componenttrade.R;
import com.selveria.componenttrade.ui.widget.trade.SymbolTopWrapper;
import com.selveria.componenttrade_export.ui.widget.CustomSymbolImageView;

public abstract class TradeGuideOrderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final CustomSymbolImageView symbolImage;

  @NonNull
  public final SymbolTopWrapper symbolTopWrapper;

  @NonNull
  public final AppCompatTextView valueText;

  /**
   * The parameters start with symbolTopWrapper and do not follow the field declaration order, so a
   * subclass must pass its views in this parameter order; each view is then stored in the field of
   * the same name.
   */
  protected TradeGuideOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SymbolTopWrapper symbolTopWrapper, ConstraintLayout containerLayout,
      ConstraintLayout contentLayout, AppCompatImageView iconImage, CustomSymbolImageView symbolImage,
      TextView labelText, AppCompatTextView valueText, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.contentLayout = contentLayout;
    this.iconImage = iconImage;
    this.labelText = labelText;
    this.nameText = nameText;
    this.symbolImage = symbolImage;
    this.symbolTopWrapper = symbolTopWrapper;
    this.valueText = valueText;
  }

  @NonNull
  public static TradeGuideOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that supplies the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradeGuideOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root.
    return ViewDataBinding.<TradeGuideOrderBinding>inflateInternal(inflater, R.layout.trade_guide_order, null, false, component);
  }

  @NonNull
  public static TradeGuideOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the overload below, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradeGuideOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradeGuideOrderBinding>inflateInternal(inflater, R.layout.trade_guide_order, root, attachToRoot, component);
  }

  public static TradeGuideOrderBinding bind(@NonNull View view) {
    // Binds to a view already inflated from trade_guide_order, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeGuideOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library resolving this layout id to a subclass of this type.
    return (TradeGuideOrderBinding)bind(component, view, R.layout.trade_guide_order);
  }
}
