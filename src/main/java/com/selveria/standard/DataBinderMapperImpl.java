/*
 * Maps this module's three activity layouts to their binding classes for the Android data binding
 * library. A layout resource id is turned into a small local id, the view's tag is checked against
 * the expected tag string, and the matching Impl binding is built on that view. The reverse
 * lookups, tag to layout id and BR id to name, sit in holder classes that load on first use.
 * collectDependencies returns the mappers of the other modules, so layouts this class does not
 * know can be resolved by them.
 */
package com.selveria.standard;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selveria.standard.databinding.AppActivityMainBindingImpl;
import com.selveria.standard.databinding.AppActivityMaintenancePageBindingImpl;
import com.selveria.standard.databinding.AppActivitySplashBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * reads 0 as a layout it does not handle.
   */
  private static final int LAYOUT_ID_MAIN = 1;

  private static final int LAYOUT_ID_MAINTENANCE_PAGE = 2;

  private static final int LAYOUT_ID_SPLASH = 3;

  private static final SparseIntArray layoutIdByResource = new SparseIntArray(3);

  static {
    layoutIdByResource.put(com.selveria.standard.R.layout.app_activity_main, LAYOUT_ID_MAIN);
    layoutIdByResource.put(com.selveria.standard.R.layout.app_activity_maintenance_page, LAYOUT_ID_MAINTENANCE_PAGE);
    layoutIdByResource.put(com.selveria.standard.R.layout.app_activity_splash, LAYOUT_ID_SPLASH);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A layout from another module maps to 0 here, so the method falls through to null. For
    // app_activity_main the lookup yields 1, and the tag must then equal
    // layout/app_activity_main_0.
    int localizedLayoutId = layoutIdByResource.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      // Without a tag the view cannot be matched to a layout variant, so this is an error rather
      // than a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ID_MAIN: {
          if ("layout/app_activity_main_0".equals(tag)) {
            return new AppActivityMainBindingImpl(bindingComponent, view);
          }
          // The layout id is known here but the tag differs, and that is reported as an error
          // instead of a null result.
          throw new IllegalArgumentException("The tag for app_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_MAINTENANCE_PAGE: {
          if ("layout/app_activity_maintenance_page_0".equals(tag)) {
            return new AppActivityMaintenancePageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_maintenance_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_SPLASH: {
          if ("layout/app_activity_splash_0".equals(tag)) {
            return new AppActivitySplashBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_splash is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty arrays return null before any lookup. Otherwise only views[0] is checked for a
    // tag, and the method then returns null for every layout.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdByResource.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // For example, layout/app_activity_splash_0 gives R.layout.app_activity_splash, while any tag
    // not in the map gives 0.
    Integer tmpVal = InnerLayoutIdLookup.layoutIdByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, mapping to _all, and SparseArray.get yields null for every other
    // id.
    String tmpVal = InnerBrLookup.brNameById.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 21 equals the number of mappers added below, and they stay in the listed
    // order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(21);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.fenberix.resources.DataBinderMapperImpl());
    result.add(new com.selveria.basic.DataBinderMapperImpl());
    result.add(new com.selveria.basic_im.DataBinderMapperImpl());
    result.add(new com.selveria.basic_log.DataBinderMapperImpl());
    result.add(new com.selveria.basic_push.DataBinderMapperImpl());
    result.add(new com.selveria.basic_track.DataBinderMapperImpl());
    result.add(new com.selveria.componentchat.DataBinderMapperImpl());
    result.add(new com.selveria.componentchat_export.DataBinderMapperImpl());
    result.add(new com.selveria.componenthome.DataBinderMapperImpl());
    result.add(new com.selveria.componenthome_export.DataBinderMapperImpl());
    result.add(new com.selveria.componentmember.DataBinderMapperImpl());
    result.add(new com.selveria.componentmember_export.DataBinderMapperImpl());
    result.add(new com.selveria.componentsocial.DataBinderMapperImpl());
    result.add(new com.selveria.componentsocial_export.DataBinderMapperImpl());
    result.add(new com.selveria.componenttrade.DataBinderMapperImpl());
    result.add(new com.selveria.componentuser.DataBinderMapperImpl());
    result.add(new com.selveria.followtraders.DataBinderMapperImpl());
    result.add(new com.selveria.library.DataBinderMapperImpl());
    result.add(new com.selveria.libtrade.DataBinderMapperImpl());
    result.add(new com.example.basic_permission.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class that the JVM initializes on the first convertBrIdToString call, not when the
   * outer mapper loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> brNameById = new SparseArray<String>(1);

    static {
      brNameById.put(0, "_all");
    }
  }

  /**
   * Loaded on the first getLayoutId call with a non-null tag. Its three entries invert the tag
   * check in getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(3);

    static {
      layoutIdByTag.put("layout/app_activity_main_0", com.selveria.standard.R.layout.app_activity_main);
      layoutIdByTag.put("layout/app_activity_maintenance_page_0", com.selveria.standard.R.layout.app_activity_maintenance_page);
      layoutIdByTag.put("layout/app_activity_splash_0", com.selveria.standard.R.layout.app_activity_splash);
    }
  }
}
