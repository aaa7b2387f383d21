/*
 * Resolves this module's two data-binding layouts to their binding classes. getDataBinder turns a
 * layout resource id into a local id through layoutIdsByResource, then checks the root view's tag
 * against the expected "layout/<name>_0" string before constructing the binding. getLayoutId goes
 * the other way, from tag to resource id. collectDependencies names the mappers of other modules,
 * which handle layouts this one does not know.
 */
package com.selveria.componenthome_export;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selveria.componenthome_export.databinding.HomeExportRecyclerViewBindingImpl;
import com.selveria.componenthome_export.databinding.HomeLayoutNormalWebPopBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 is read as
   * not one of this module's layouts.
   */
  private static final int layoutIdRecyclerView = 1;

  private static final int layoutIdWebPop = 2;

  private static final SparseIntArray layoutIdsByResource = new SparseIntArray(2);

  static {
    layoutIdsByResource.put(R.layout.home_export_recycler_view, layoutIdRecyclerView);
    layoutIdsByResource.put(R.layout.home_layout_normal_web_pop, layoutIdWebPop);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.fenberix.resources.DataBinderMapperImpl());
    result.add(new com.selveria.basic.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is stored, so any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: R.layout.home_layout_normal_web_pop maps to 2, so the view's tag must equal
    // "layout/home_layout_normal_web_pop_0" or an IllegalArgumentException is thrown, while a
    // layout from another module maps to 0 and ends in null.
    int localizedLayoutId = layoutIdsByResource.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag is a separate error from a wrong tag: a RuntimeException here, versus an
      // IllegalArgumentException below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  layoutIdRecyclerView: {
          if ("layout/home_export_recycler_view_0".equals(tag)) {
            return new HomeExportRecyclerViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_export_recycler_view is invalid. Received: " + tag);
        }
        case  layoutIdWebPop: {
          if ("layout/home_layout_normal_web_pop_0".equals(tag)) {
            return new HomeLayoutNormalWebPopBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_normal_web_pop is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdsByResource.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings getDataBinder checks, each pointing to its layout resource.
     */
    static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(2);

    static {
      layoutIdsByTag.put("layout/home_export_recycler_view_0", R.layout.home_export_recycler_view);
      layoutIdsByTag.put("layout/home_layout_normal_web_pop_0", R.layout.home_layout_normal_web_pop);
    }
  }
}
