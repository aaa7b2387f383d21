/*
 * Turns a layout resource id or a root tag into a generated binding for this module's layouts, and
 * names the mappers of its dependencies. getDataBinder first maps the resource id to a local
 * constant from 1 to 4, then checks the root view's tag before constructing the Impl class.
 * getLayoutId goes the other way, from tag to resource id. The two nested lookup holders are
 * separate classes, so their tables are built only when first used.
 */
package com.selveria.componenttrade_export;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selveria.componenttrade_export.databinding.TradeExportChartTimeGuidePopBindingImpl;
import com.selveria.componenttrade_export.databinding.TradeExportLayoutCustomSymbolImageviewBindingImpl;
import com.selveria.componenttrade_export.databinding.TradeExportLayoutKchartDrawtextPopBindingImpl;
import com.selveria.componenttrade_export.databinding.TradeExportViewChartDiyToolsNewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's four data-binding layouts to their generated bindings; the module's other
 * bindings are view bindings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_TRADEEXPORTLAYOUTCUSTOMSYMBOLIMAGEVIEW = 1;
  private static final int LAYOUT_TRADEEXPORTCHARTTIMEGUIDEPOP = 2;
  private static final int LAYOUT_TRADEEXPORTLAYOUTKCHARTDRAWTEXTPOP = 3;
  private static final int LAYOUT_TRADEEXPORTVIEWCHARTDIYTOOLSNEW = 4;

  /**
   * Keyed by R.layout id. SparseIntArray.get returns 0 for ids not put here, which is why 0 is not
   * used as a local constant.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_export_layout_custom_symbol_imageview, LAYOUT_TRADEEXPORTLAYOUTCUSTOMSYMBOLIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_export_chart_time_guide_pop, LAYOUT_TRADEEXPORTCHARTTIMEGUIDEPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_export_layout_kchart_drawtext_pop, LAYOUT_TRADEEXPORTLAYOUTKCHARTDRAWTEXTPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_export_view_chart_diy_tools_new, LAYOUT_TRADEEXPORTVIEWCHARTDIYTOOLSNEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout from another module gives 0 and falls through to return null, meaning this mapper
    // has no binding for it.
    if(localizedLayoutId > 0) {
      // The root of a data-binding layout carries a tag of the form layout/<name>_0. A missing tag
      // ends in a RuntimeException and a different tag ends in an IllegalArgumentException, so the
      // view must come from the matching layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_TRADEEXPORTLAYOUTCUSTOMSYMBOLIMAGEVIEW: {
          if ("layout/trade_export_layout_custom_symbol_imageview_0".equals(tag)) {
            return new TradeExportLayoutCustomSymbolImageviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_export_layout_custom_symbol_imageview is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADEEXPORTCHARTTIMEGUIDEPOP: {
          if ("layout/trade_export_chart_time_guide_pop_0".equals(tag)) {
            return new TradeExportChartTimeGuidePopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_export_chart_time_guide_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADEEXPORTLAYOUTKCHARTDRAWTEXTPOP: {
          if ("layout/trade_export_layout_kchart_drawtext_pop_0".equals(tag)) {
            return new TradeExportLayoutKchartDrawtextPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_export_layout_kchart_drawtext_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADEEXPORTVIEWCHARTDIYTOOLSNEW: {
          if ("layout/trade_export_view_chart_diy_tools_new_0".equals(tag)) {
            return new TradeExportViewChartDiyToolsNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_export_view_chart_diy_tools_new is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Handles multi-root layouts. None of the four mapped layouts has multiple roots, so after the
   * tag check this always returns null, and a null or empty array returns null at once.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverses the tag check: maps the tag string to its layout id, giving 0 for null or an unknown
   * tag.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0 is known, as _all; any other id gives null from the SparseArray.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns one mapper per dependency module, in this order. The list capacity matches the four
   * mappers added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.fenberix.resources.DataBinderMapperImpl());
    result.add(new com.selveria.basic.DataBinderMapperImpl());
    result.add(new com.selveria.libtrade.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: the table is built on first access to sKeys, not when the outer mapper loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/trade_export_layout_custom_symbol_imageview_0", R.layout.trade_export_layout_custom_symbol_imageview);
      sKeys.put("layout/trade_export_chart_time_guide_pop_0", R.layout.trade_export_chart_time_guide_pop);
      sKeys.put("layout/trade_export_layout_kchart_drawtext_pop_0", R.layout.trade_export_layout_kchart_drawtext_pop);
      sKeys.put("layout/trade_export_view_chart_diy_tools_new_0", R.layout.trade_export_view_chart_diy_tools_new);
    }
  }
}
