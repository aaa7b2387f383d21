/*
 * Holds the icon and text views of the card account info item using plain view binding. inflate
 * always inflates unattached, adds the view to the parent only when asked, and then calls bind.
 * bind finds both required children by id and throws NullPointerException naming the first missing
 * one.
 */
package com.selveria.componenttrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selveria.componenttrade.R;

public final class TradeItemCardAccountInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvCard;

  private TradeItemCardAccountInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvCard) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvCard = tvCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeItemCardAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent there are no parent layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeItemCardAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.trade_item_card_account_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeItemCardAccountInfoBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so the error names the exact view that was absent. For
    // example, if iv_icon is found but tv_card is not, the message reports tv_card.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_card;
      TextView tvCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCard == null) {
        break missingId;
      }

      // Casting the root requires the layout's top view to be a ConstraintLayout.
      return new TradeItemCardAccountInfoBinding((ConstraintLayout) rootView, ivIcon, tvCard);
    }
    // Converts the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
