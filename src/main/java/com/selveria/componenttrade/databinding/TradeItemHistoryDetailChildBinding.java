/*
 * Holds the root ConstraintLayout and eight required TextViews of the history-detail child item.
 * inflate creates the view tree and hands it to bind. bind resolves every child by ID in a fixed
 * order and either returns a fully populated binding or throws before any binding exists.
 */
package com.selveria.componenttrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selveria.componenttrade.R;

public final class TradeItemHistoryDetailChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCloseTime;

  @NonNull
  public final TextView tvCloseTimeTitle;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvCommissionTitle;

  @NonNull
  public final TextView tvDeal;

  @NonNull
  public final TextView tvDealTitle;

  @NonNull
  public final TextView tvOpenTime;

  @NonNull
  public final TextView tvOpenTimeTitle;

  private TradeItemHistoryDetailChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCloseTime, @NonNull TextView tvCloseTimeTitle,
      @NonNull TextView tvCommission, @NonNull TextView tvCommissionTitle, @NonNull TextView tvDeal,
      @NonNull TextView tvDealTitle, @NonNull TextView tvOpenTime,
      @NonNull TextView tvOpenTimeTitle) {
    this.rootView = rootView;
    this.tvCloseTime = tvCloseTime;
    this.tvCloseTimeTitle = tvCloseTimeTitle;
    this.tvCommission = tvCommission;
    this.tvCommissionTitle = tvCommissionTitle;
    this.tvDeal = tvDeal;
    this.tvDealTitle = tvDealTitle;
    this.tvOpenTime = tvOpenTime;
    this.tvOpenTimeTitle = tvOpenTimeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeItemHistoryDetailChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the returned root and no container layout
    // params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeItemHistoryDetailChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that root is the inflated layout itself; when
    // attachToParent is true it is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.trade_item_history_detail_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeItemHistoryDetailChildBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written, each first saving its ID in id. A null result breaks out
    // with id still set, so if tv_commission is absent the error names tv_commission even when
    // later views are also absent.
    missingId: {
      id = R.id.tv_close_time;
      TextView tvCloseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseTime == null) {
        break missingId;
      }

      id = R.id.tv_close_time_title;
      TextView tvCloseTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_commission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tv_commission_title;
      TextView tvCommissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionTitle == null) {
        break missingId;
      }

      id = R.id.tv_deal;
      TextView tvDeal = ViewBindings.findChildViewById(rootView, id);
      if (tvDeal == null) {
        break missingId;
      }

      id = R.id.tv_deal_title;
      TextView tvDealTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDealTitle == null) {
        break missingId;
      }

      id = R.id.tv_open_time;
      TextView tvOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTime == null) {
        break missingId;
      }

      id = R.id.tv_open_time_title;
      TextView tvOpenTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTimeTitle == null) {
        break missingId;
      }

      // All eight lookups succeeded by this point; the cast assumes the layout root is a
      // ConstraintLayout.
      return new TradeItemHistoryDetailChildBinding((ConstraintLayout) rootView, tvCloseTime,
          tvCloseTimeTitle, tvCommission, tvCommissionTitle, tvDeal, tvDealTitle, tvOpenTime,
          tvOpenTimeTitle);
    }
    // Builds the message from the full resource name of the saved ID, and runs only after a break
    // from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
