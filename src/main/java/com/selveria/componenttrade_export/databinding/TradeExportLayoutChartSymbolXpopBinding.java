/*
 * Gives typed access to the views of the trade_export_layout_chart_symbol_xpop layout: a search
 * input with its surrounding layout, title and Group, a dismiss icon, a divider and a
 * RecyclerView. inflate builds the tree and calls bind, which casts the root, finds seven children
 * by id and returns one binding, or throws naming the first id it could not find. The object then
 * only holds these references.
 */
package com.selveria.componenttrade_export.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.componenttrade_export.R;

public final class TradeExportLayoutChartSymbolXpopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Set from the same root view as rootLayout, so container and getRoot() are one object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EditText searchInput;

  /**
   * A ConstraintLayout Group; changing its visibility applies to every view it references.
   */
  @NonNull
  public final Group searchGroup;

  @NonNull
  public final ImageView dismissIcon;

  @NonNull
  public final DividerLine divider;

  @NonNull
  public final RecyclerView symbolList;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final TextView searchTitle;

  private TradeExportLayoutChartSymbolXpopBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout container, @NonNull EditText searchInput,
      @NonNull Group searchGroup, @NonNull ImageView dismissIcon, @NonNull DividerLine divider,
      @NonNull RecyclerView symbolList, @NonNull ConstraintLayout searchLayout,
      @NonNull TextView searchTitle) {
    this.rootLayout = rootLayout;
    this.container = container;
    this.searchInput = searchInput;
    this.searchGroup = searchGroup;
    this.dismissIcon = dismissIcon;
    this.divider = divider;
    this.symbolList = symbolList;
    this.searchLayout = searchLayout;
    this.searchTitle = searchTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static TradeExportLayoutChartSymbolXpopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeExportLayoutChartSymbolXpopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only lends layout params, then adds the root; parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.trade_export_layout_chart_symbol_xpop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeExportLayoutChartSymbolXpopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Cast first, so a root that is not a ConstraintLayout throws ClassCastException before any
      // child lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The next seven lookups share one pattern: id is set, the view is looked up below rootView,
      // and null breaks to the throw with id still naming it, e.g. R.id.line1 when the divider is
      // absent.
      id = R.id.et_search;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.group_search;
      Group searchGroup = ViewBindings.findChildViewById(rootView, id);
      if (searchGroup == null) {
        break missingId;
      }

      id = R.id.iv_dismiss;
      ImageView dismissIcon = ViewBindings.findChildViewById(rootView, id);
      if (dismissIcon == null) {
        break missingId;
      }

      id = R.id.line1;
      DividerLine divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Bound as a RecyclerView; a different class under recyclerView fails with
      // ClassCastException, not the missing-view exception.
      id = R.id.recyclerView;
      RecyclerView symbolList = ViewBindings.findChildViewById(rootView, id);
      if (symbolList == null) {
        break missingId;
      }

      id = R.id.search_layout;
      ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.tv_blog_search;
      TextView searchTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchTitle == null) {
        break missingId;
      }

      return new TradeExportLayoutChartSymbolXpopBinding((ConstraintLayout) rootView, container,
          searchInput, searchGroup, dismissIcon, divider, symbolList, searchLayout, searchTitle);
    }
    // Reached only through a break; getResourceName turns the stored int into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
