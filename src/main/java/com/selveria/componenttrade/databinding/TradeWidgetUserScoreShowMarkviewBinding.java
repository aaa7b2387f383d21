/*
 * Gives typed access to the text view of the trade_widget_user_score_show_markview layout and the
 * static ways to obtain it. Inflate overloads create a new tree from the layout, and bind
 * overloads wrap one already inflated. Those without a component pass DataBindingUtil's default
 * on. The parent class resolves the layout to its implementation class, which sets the one final
 * field through the protected constructor.
 */
package com.selveria.componenttrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import com.selveria.componenttrade.R;

/**
 * Binding for the score marker: its text.
 */
public abstract class TradeWidgetUserScoreShowMarkviewBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view with id tv_content.
   */
  @NonNull
  public final TextView tvContent;

  protected TradeWidgetUserScoreShowMarkviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static TradeWidgetUserScoreShowMarkviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeWidgetUserScoreShowMarkviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<TradeWidgetUserScoreShowMarkviewBinding>inflateInternal(inflater, R.layout.trade_widget_user_score_show_markview, root, attachToRoot, component);
  }

  @NonNull
  public static TradeWidgetUserScoreShowMarkviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeWidgetUserScoreShowMarkviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TradeWidgetUserScoreShowMarkviewBinding>inflateInternal(inflater, R.layout.trade_widget_user_score_show_markview, null, false, component);
  }

  /**
   * view must be the root of this layout; the layout id chooses which binding the lookup builds.
   */
  public static TradeWidgetUserScoreShowMarkviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeWidgetUserScoreShowMarkviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (TradeWidgetUserScoreShowMarkviewBinding)bind(component, view, R.layout.trade_widget_user_score_show_markview);
  }
}
