/*
 * Describes the header of the follow history screen as six final, non-null view references: a
 * profit chart wrapper, a search field with its clear icon, a count label, a time selector button
 * and an account title. Static methods inflate R.layout.follow_trader_history_follow_header or
 * bind an existing view of it. The plain versions supply the default binding component and pass
 * through to the deprecated component-taking versions.
 */
package com.selveria.followtraders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.followtraders.R;
import com.selveria.followtraders.ui.widget.TotalFollowingProfitLineChartWrapper;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class FollowTraderHistoryFollowHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TotalFollowingProfitLineChartWrapper profitChart;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final TextView countText;

  @NonNull
  public final QMUIRoundButton selectorTimeButton;

  @NonNull
  public final TextView accountTitleText;

  /**
   * The argument order here is the field order. A subclass must pass the views in exactly this
   * sequence, whatever slots they come from.
   */
  protected FollowTraderHistoryFollowHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TotalFollowingProfitLineChartWrapper profitChart, EditText searchEdit,
      ImageView clearIcon, TextView countText, QMUIRoundButton selectorTimeButton,
      TextView accountTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profitChart = profitChart;
    this.searchEdit = searchEdit;
    this.clearIcon = clearIcon;
    this.countText = countText;
    this.selectorTimeButton = selectorTimeButton;
    this.accountTitleText = accountTitleText;
  }

  /**
   * Inflates without a parent or attachment, so the header's root layout_* attributes are dropped
   * until it is added to a container, for example as a list header.
   */
  @NonNull
  public static FollowTraderHistoryFollowHeaderBinding inflateView(
      @NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as inflateView, except that root provides layout params and attachToRoot controls whether
   * the header is added to it at once.
   */
  @NonNull
  public static FollowTraderHistoryFollowHeaderBinding inflateWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowTraderHistoryFollowHeaderBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FollowTraderHistoryFollowHeaderBinding>inflateInternal(inflater, R.layout.follow_trader_history_follow_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FollowTraderHistoryFollowHeaderBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FollowTraderHistoryFollowHeaderBinding>inflateInternal(inflater, R.layout.follow_trader_history_follow_header, null, false, component);
  }

  /**
   * Binds to a header view already inflated from this layout, using the default component.
   */
  public static FollowTraderHistoryFollowHeaderBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed straight to bind. The cast fails if the view belongs to another
   * layout's binding.
   */
  @Deprecated
  public static FollowTraderHistoryFollowHeaderBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (FollowTraderHistoryFollowHeaderBinding)bind(component, view, R.layout.follow_trader_history_follow_header);
  }
}
