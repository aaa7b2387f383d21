/*
 * Data-binding mapper for a module without binding layouts; the three mappers from
 * collectDependencies do the real lookups. tagRequiredIds and layoutIds begin empty and nothing
 * here fills them, so getDataBinder returns null, getLayoutId returns 0, and only BR id 0 has a
 * name.
 */
package com.selveria.basic_track;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

  public DataBinderMapperImpl() {
  }

  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added: base adapters, the resources module and the
    // basic module.
    ArrayList<DataBinderMapper> dependencies = new ArrayList<DataBinderMapper>(3);
    dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    dependencies.add(new com.fenberix.resources.DataBinderMapperImpl());
    dependencies.add(new com.selveria.basic.DataBinderMapperImpl());
    return dependencies;
  }

  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // tagRequiredIds is empty, so get yields 0 for each id; the check never throws and null comes
    // back.
    if(tagRequiredIds.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    } else {
      return null;
    }
  }

  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views != null && views.length != 0 && tagRequiredIds.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    } else {
      return null;
    }
  }

  public int getLayoutId(String tag) {
    if(tag == null) {
      return 0;
    } else {
      // Every tag misses the empty map and gives 0, the same as a null tag.
      Integer tmpVal = InnerLayoutIdLookup.layoutIds.get(tag);
      return tmpVal != null?tmpVal.intValue():0;
    }
  }

  public String convertBrIdToString(int localId) {
    return InnerBrLookup.brNames.get(localId);
  }

  private static class InnerBrLookup {
    static final SparseArray<String> brNames = new SparseArray<>(1);

    static {
      // Id 0 maps to "_all"; any other id gives null.
      brNames.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> layoutIds = new HashMap<>(0);

    InnerLayoutIdLookup() {
    }
  }
}
