/*
 * Holds the views of the account title item using plain view binding with no dirty state. inflate
 * always inflates without attaching, adds the result to the parent only when asked, and then hands
 * it to bind. bind looks up three required children by id and builds the holder. If a child is
 * missing, lookup stops at the first absent id and throws NullPointerException naming that id's
 * resource, so the order of the checks decides which id is reported.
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

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.componenttrade.R;

public final class TradeItemAccountTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DividerLine line;

  @NonNull
  public final TextView tvDetailSubtitle;

  @NonNull
  public final TextView tvDetailTitle;

  private TradeItemAccountTitleBinding(@NonNull ConstraintLayout rootView, @NonNull DividerLine line,
      @NonNull TextView tvDetailSubtitle, @NonNull TextView tvDetailTitle) {
    this.rootView = rootView;
    this.line = line;
    this.tvDetailSubtitle = tvDetailSubtitle;
    this.tvDetailTitle = tvDetailTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeItemAccountTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeItemAccountTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root the parent's layout params while keeping the
    // layout's own root as the returned view. When attachToParent is true, parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.trade_item_account_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeItemAccountTitleBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that after a break it holds the id that failed. For
    // example, if line is found but tv_detail_subtitle is not, the message names
    // tv_detail_subtitle.
    missingId: {
      id = R.id.line;
      DividerLine line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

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

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new TradeItemAccountTitleBinding((ConstraintLayout) rootView, line, tvDetailSubtitle,
          tvDetailTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
