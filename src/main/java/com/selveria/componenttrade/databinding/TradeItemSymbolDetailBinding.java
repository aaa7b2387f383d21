/*
 * Holds typed references to the two text views of the trade_item_symbol_detail layout, a title and
 * a subtitle. The inflate overloads inflate that layout and pass the root to bind. bind finds the
 * subtitle, then the title, and throws a NullPointerException with the resource name of the first
 * missing one.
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

public final class TradeItemSymbolDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDetailSubtitle;

  @NonNull
  public final TextView tvDetailTitle;

  private TradeItemSymbolDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDetailSubtitle, @NonNull TextView tvDetailTitle) {
    this.rootView = rootView;
    this.tvDetailSubtitle = tvDetailSubtitle;
    this.tvDetailTitle = tvDetailTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeItemSymbolDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeItemSymbolDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so the layout root is returned, then attached by hand when asked.
    View root = inflater.inflate(R.layout.trade_item_symbol_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeItemSymbolDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_detail_subtitle;
      TextView tvDetailSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_detail_title;
      TextView tvDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTitle == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups succeed; this holder has no separate field
      // for the root, so getRoot is the only way to reach it.
      return new TradeItemSymbolDetailBinding((ConstraintLayout) rootView, tvDetailSubtitle,
          tvDetailTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
