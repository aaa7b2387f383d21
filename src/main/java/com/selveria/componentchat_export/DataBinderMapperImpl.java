/*
 * Data binding mapper for this module. It maps its one bound layout resource to a local view-type
 * number and builds the generated binding when a view carries the expected layout tag. It also
 * converts tags back to layout ids. collectDependencies returns the mappers of three other
 * libraries.
 */
package com.selveria.componentchat_export;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentchat_export.databinding.LayoutComBottomSelectPopBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_COM_BOTTOM_SELECT_POP = 1;

  /**
   * Layout resource id to local view type; SparseIntArray.get yields 0 for an unknown id, which is
   * why callers test for a value above 0.
   */
  private static final SparseIntArray LAYOUT_ID_VIEW_TYPES = new SparseIntArray(1);

  static {
    LAYOUT_ID_VIEW_TYPES.put(com.selveria.componentchat_export.R.layout.layout_com_bottom_select_pop, LAYOUT_COM_BOTTOM_SELECT_POP);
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
  public String convertBrIdToString(int id) {
    return InnerBrLookup.BR_ID_NAMES.get(id);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = LAYOUT_ID_VIEW_TYPES.get(layoutId);
    // Layouts not registered here fall through to null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COM_BOTTOM_SELECT_POP: {
          // The tag must be the exact layout/..._0 string; a different tag on a known layout
          // throws rather than returning null.
          if ("layout/layout_com_bottom_select_pop_0".equals(tag)) {
            return new LayoutComBottomSelectPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_com_bottom_select_pop is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reverse of the tag check: a null or unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.LAYOUT_TAG_IDS.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_ID_VIEW_TYPES.get(layoutId);
    // No case builds a binding from a view array, so this only enforces the tag check and then
    // returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Holder classes: each map is filled only when its class is first touched, on the first call to
   * convertBrIdToString or getLayoutId.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> BR_ID_NAMES = new SparseArray<String>(1);

    static {
      // Id 0, named _all, is the only binding variable name known.
      BR_ID_NAMES.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> LAYOUT_TAG_IDS = new HashMap<String, Integer>(1);

    static {
      LAYOUT_TAG_IDS.put("layout/layout_com_bottom_select_pop_0", com.selveria.componentchat_export.R.layout.layout_com_bottom_select_pop);
    }
  }
}
