/*
 * Gives typed access to the views of the trade_export_item_chart_choose_symbol layout: a
 * ConstraintLayout root, an image under cb_check and a title. inflate builds the tree and calls
 * bind, which finds the two children, reuses the root as itemLayout and returns the binding, or
 * throws naming the id it could not find.
 */
package com.selveria.componenttrade_export.databinding;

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

import com.selveria.componenttrade_export.R;

public final class TradeExportItemChartChooseSymbolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView title;

  private TradeExportItemChartChooseSymbolBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView checkImage, @NonNull ConstraintLayout itemLayout,
      @NonNull TextView title) {
    this.rootLayout = rootLayout;
    this.checkImage = checkImage;
    this.itemLayout = itemLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static TradeExportItemChartChooseSymbolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeExportItemChartChooseSymbolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only lends layout params, then adds the root; parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.trade_export_item_chart_choose_symbol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeExportItemChartChooseSymbolBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The view with id cb_check is taken as an ImageView; a view of another type there fails
      // with ClassCastException rather than the missing-view exception.
      id = R.id.cb_check;
      ImageView checkImage = ViewBindings.findChildViewById(rootView, id);
      if (checkImage == null) {
        break missingId;
      }

      // The root doubles as itemLayout, so getRoot() and itemLayout are the same object.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new TradeExportItemChartChooseSymbolBinding((ConstraintLayout) rootView, checkImage,
          itemLayout, title);
    }
    // Only reached by a break; id names the first lookup that returned null, e.g. R.id.tv_title
    // when only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
