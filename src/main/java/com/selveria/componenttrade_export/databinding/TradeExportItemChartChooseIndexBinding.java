/*
 * Gives typed access to the views of the trade_export_item_chart_choose_index layout, a
 * ConstraintLayout root with a check box and a title. inflate builds the tree and calls bind,
 * which finds both children by id, reuses the root as itemLayout and returns the binding, or
 * throws naming the missing id.
 */
package com.selveria.componenttrade_export.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selveria.componenttrade_export.R;

public final class TradeExportItemChartChooseIndexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView title;

  private TradeExportItemChartChooseIndexBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull CheckBox checkBox, @NonNull ConstraintLayout itemLayout, @NonNull TextView title) {
    this.rootLayout = rootLayout;
    this.checkBox = checkBox;
    this.itemLayout = itemLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static TradeExportItemChartChooseIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeExportItemChartChooseIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only lends layout params, then adds the root; a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.trade_export_item_chart_choose_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeExportItemChartChooseIndexBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // cb_check is checked first, so if both it and tv_title are absent the message names
      // cb_check.
      id = R.id.cb_check;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // itemLayout is the root itself, so it needs no null check and equals getRoot(); a root that
      // is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new TradeExportItemChartChooseIndexBinding((ConstraintLayout) rootView, checkBox,
          itemLayout, title);
    }
    // id still holds the id whose lookup failed, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
