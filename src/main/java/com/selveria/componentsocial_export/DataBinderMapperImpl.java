/*
 * Data binding mapper for a module with no layouts of its own. tagRequiredIds, the layout lookup
 * and the binding-id table are fixed at class load, so getDataBinder always returns null and
 * getLayoutId always returns 0. Bindings come from the mappers listed in collectDependencies.
 */
package com.selveria.componentsocial_export;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The social export module has no binding layouts of its own; it only leads to the mappers it
 * depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Empty, so get() yields 0 for every layout and the tag checks below never throw.
   */
  private static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

  /**
   * The mappers that hold the real bindings this module relies on.
   */
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> dependencies = new ArrayList<DataBinderMapper>(3);
    dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    dependencies.add(new com.fenberix.resources.DataBinderMapperImpl());
    dependencies.add(new com.selveria.basic.DataBinderMapperImpl());
    return dependencies;
  }

  /**
   * No layout belongs here, so any layout id gives null.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if(tagRequiredIds.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views != null && views.length != 0 && tagRequiredIds.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * A null tag or a tag not in the empty map gives 0.
   */
  public int getLayoutId(String tag) {
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.layoutIds.get(tag);
    return tmpVal != null ? tmpVal.intValue() : 0;
  }

  /**
   * 0 maps to "_all"; SparseArray.get returns null for any other id.
   */
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.brNames.get(localId);
  }

  private static class InnerBrLookup {
    static final SparseArray<String> brNames = new SparseArray<>(1);

    static {
      brNames.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
  }
}
