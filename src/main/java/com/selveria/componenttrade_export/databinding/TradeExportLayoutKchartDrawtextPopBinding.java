/*
 * Gives typed, non-null handles to the text input and the cancel and confirm texts of
 * trade_export_layout_kchart_drawtext_pop, plus static factories. Each inflate overload inflates
 * that layout through ViewDataBinding, and the module mapper supplies
 * TradeExportLayoutKchartDrawtextPopBindingImpl for it.
 */
package com.selveria.componenttrade_export.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.EditText;
import android.widget.TextView;
import com.selveria.componenttrade_export.R;

/**
 * Binding for the chart text-marker pop: the text input and its two buttons.
 */
public abstract class TradeExportLayoutKchartDrawtextPopBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Stores the three views as given. _localFieldCount counts the observed fields of the subclass.
   */
  protected TradeExportLayoutKchartDrawtextPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent,
      TextView tvCancel,
      TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  /**
   * Uses the default component; attachToRoot decides whether the inflated root is added to root.
   */
  @NonNull
  public static TradeExportLayoutKchartDrawtextPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeExportLayoutKchartDrawtextPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradeExportLayoutKchartDrawtextPopBinding>inflateInternal(inflater, R.layout.trade_export_layout_kchart_drawtext_pop, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must place the root view.
   */
  @NonNull
  public static TradeExportLayoutKchartDrawtextPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeExportLayoutKchartDrawtextPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TradeExportLayoutKchartDrawtextPopBinding>inflateInternal(inflater, R.layout.trade_export_layout_kchart_drawtext_pop, null, false, component);
  }

  /**
   * Wraps an already inflated view. The module mapper throws if the view lacks this layout's tag.
   */
  public static TradeExportLayoutKchartDrawtextPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeExportLayoutKchartDrawtextPopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning the Impl for this layout id.
    return (TradeExportLayoutKchartDrawtextPopBinding)bind(component, view, R.layout.trade_export_layout_kchart_drawtext_pop);
  }
}
