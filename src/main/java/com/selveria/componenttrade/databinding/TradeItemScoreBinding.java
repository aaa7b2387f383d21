/*
 * Holds typed references to the trade_item_score layout: the root, a nested score container, a
 * score view and three texts. The inflate overloads inflate that layout and pass its root to bind.
 * bind casts the root, finds the five children by id in a fixed order, and builds the holder only
 * when all are present; otherwise it throws a NullPointerException with the first missing id's
 * resource name. Unlike the score2 holder, tvLots is typed as a plain TextView, so a TextView or
 * any subclass under tv_lots binds.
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

import com.selveria.basic.ui.widget.textview.PriceTextView;
import com.selveria.componenttrade.R;
import com.selveria.componenttrade.ui.widget.ScoreView;

public final class TradeItemScoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind sets both from the root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout score;

  @NonNull
  public final ScoreView scoreView;

  @NonNull
  public final TextView tvLots;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final PriceTextView tvProfit;

  private TradeItemScoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout score,
      @NonNull ScoreView scoreView, @NonNull TextView tvLots, @NonNull TextView tvName,
      @NonNull PriceTextView tvProfit) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.score = score;
    this.scoreView = scoreView;
    this.tvLots = tvLots;
    this.tvName = tvName;
    this.tvProfit = tvProfit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeItemScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so no container resolves the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeItemScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout root; the manual addView handles
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.trade_item_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeItemScoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.score;
      ConstraintLayout score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.score_view;
      ScoreView scoreView = ViewBindings.findChildViewById(rootView, id);
      if (scoreView == null) {
        break missingId;
      }

      id = R.id.tv_lots;
      TextView tvLots = ViewBindings.findChildViewById(rootView, id);
      if (tvLots == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_profit;
      PriceTextView tvProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfit == null) {
        break missingId;
      }

      return new TradeItemScoreBinding((ConstraintLayout) rootView, rootLayout, score, scoreView,
          tvLots, tvName, tvProfit);
    }
    // Only reached by a break; getResourceName gives the readable package:type/entry form of the
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
