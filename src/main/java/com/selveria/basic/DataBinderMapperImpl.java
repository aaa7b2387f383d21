/*
 * Turns a layout resource id plus the tag on its inflated root view into the matching binding
 * object, for nine layouts of this package. INT_ARRAY maps each R.layout id to a small local
 * number, and the single-view getDataBinder switches on that number and checks the root tag before
 * building the binding. getLayoutId goes the other way, from tag string to layout id, through
 * InnerLayoutIdLookup. collectDependencies names two further mappers for layouts and variable ids
 * not listed here.
 */
package com.selveria.basic;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selveria.basic.databinding.ActivityNormalWebBindingImpl;
import com.selveria.basic.databinding.BasicLayoutTimeSelectorBindingImpl;
import com.selveria.basic.databinding.BasicNormalWebBindingImpl;
import com.selveria.basic.databinding.BasicRecyclerTopLineBindingImpl;
import com.selveria.basic.databinding.BasicViewBottomTablayoutBindingImpl;
import com.selveria.basic.databinding.CharTimeSelectPopBindingImpl;
import com.selveria.basic.databinding.DrawerSettingItemNewViewBindingImpl;
import com.selveria.basic.databinding.IbIntroducingPopBindingImpl;
import com.selveria.basic.databinding.SocialExportViewFeedFailedBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 and must stay distinct and positive, because a 0 from
   * INT_ARRAY means the layout is not handled here.
   */
  private static final int LAYOUT_ACTIVITYNORMALWEB = 1;

  private static final int LAYOUT_BASICLAYOUTTIMESELECTOR = 2;

  private static final int LAYOUT_BASICNORMALWEB = 3;

  private static final int LAYOUT_BASICRECYCLERTOPLINE = 4;

  private static final int LAYOUT_BASICVIEWBOTTOMTABLAYOUT = 5;

  private static final int LAYOUT_CHARTIMESELECTPOP = 6;

  private static final int LAYOUT_DRAWERSETTINGITEMNEWVIEW = 7;

  private static final int LAYOUT_IBINTRODUCINGPOP = 8;

  private static final int LAYOUT_SOCIALEXPORTVIEWFEEDFAILED = 9;

  private static final SparseIntArray INT_ARRAY;

  static {
    // Each entry needs a matching case in the single-view getDataBinder and a tag in
    // InnerLayoutIdLookup; an entry with no case falls out of the switch and yields null.
    INT_ARRAY = new SparseIntArray(9);
    INT_ARRAY.put(R.layout.activity_normal_web, LAYOUT_ACTIVITYNORMALWEB);
    INT_ARRAY.put(R.layout.basic_layout_time_selector, LAYOUT_BASICLAYOUTTIMESELECTOR);
    INT_ARRAY.put(R.layout.basic_normal_web, LAYOUT_BASICNORMALWEB);
    INT_ARRAY.put(R.layout.basic_recycler_top_line, LAYOUT_BASICRECYCLERTOPLINE);
    INT_ARRAY.put(R.layout.basic_view_bottom_tablayout, LAYOUT_BASICVIEWBOTTOMTABLAYOUT);
    INT_ARRAY.put(R.layout.char_time_select_pop, LAYOUT_CHARTIMESELECTPOP);
    INT_ARRAY.put(R.layout.drawer_setting_item_new_view, LAYOUT_DRAWERSETTINGITEMNEWVIEW);
    INT_ARRAY.put(R.layout.ib_introducing_pop, LAYOUT_IBINTRODUCINGPOP);
    INT_ARRAY.put(R.layout.social_export_view_feed_failed, LAYOUT_SOCIALEXPORTVIEWFEEDFAILED);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Both modules this one builds on are returned; the com.fenberix.resources mapper in turn
    // lists only the base-adapters mapper and has no layouts.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.fenberix.resources.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is stored, giving "_all"; SparseArray.get returns null for any other id.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A layout id missing from INT_ARRAY gives 0, which skips the tag check and returns null.
    int localizedLayoutId = INT_ARRAY.get(layoutId);
    if(localizedLayoutId > 0) {
      // An untagged root view of a known layout throws RuntimeException instead of returning null,
      // so it is not confused with an unknown layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case accepts only its layout's tag ending in _0; calling equals on the literal
        // keeps the check working for a tag of any type.
        case  LAYOUT_ACTIVITYNORMALWEB: {
          if ("layout/activity_normal_web_0".equals(tag)) {
            return new ActivityNormalWebBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_normal_web is invalid. Received: " + tag);
        }
        case  LAYOUT_BASICLAYOUTTIMESELECTOR: {
          if ("layout/basic_layout_time_selector_0".equals(tag)) {
            return new BasicLayoutTimeSelectorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for basic_layout_time_selector is invalid. Received: " + tag);
        }
        // Example: R.layout.basic_normal_web maps to 3, reaches this case, and only the tag
        // "layout/basic_normal_web_0" builds BasicNormalWebBindingImpl; any other tag throws
        // IllegalArgumentException naming the layout and the tag received.
        case  LAYOUT_BASICNORMALWEB: {
          if ("layout/basic_normal_web_0".equals(tag)) {
            return new BasicNormalWebBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for basic_normal_web is invalid. Received: " + tag);
        }
        case  LAYOUT_BASICRECYCLERTOPLINE: {
          if ("layout/basic_recycler_top_line_0".equals(tag)) {
            return new BasicRecyclerTopLineBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for basic_recycler_top_line is invalid. Received: " + tag);
        }
        case  LAYOUT_BASICVIEWBOTTOMTABLAYOUT: {
          if ("layout/basic_view_bottom_tablayout_0".equals(tag)) {
            return new BasicViewBottomTablayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for basic_view_bottom_tablayout is invalid. Received: " + tag);
        }
        case  LAYOUT_CHARTIMESELECTPOP: {
          if ("layout/char_time_select_pop_0".equals(tag)) {
            return new CharTimeSelectPopBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for char_time_select_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_DRAWERSETTINGITEMNEWVIEW: {
          if ("layout/drawer_setting_item_new_view_0".equals(tag)) {
            return new DrawerSettingItemNewViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for drawer_setting_item_new_view is invalid. Received: " + tag);
        }
        case  LAYOUT_IBINTRODUCINGPOP: {
          if ("layout/ib_introducing_pop_0".equals(tag)) {
            return new IbIntroducingPopBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ib_introducing_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIALEXPORTVIEWFEEDFAILED: {
          if ("layout/social_export_view_feed_failed_0".equals(tag)) {
            return new SocialExportViewFeedFailedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for social_export_view_feed_failed is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null tags and tags missing from InnerLayoutIdLookup both give 0, so 0 means an unknown
    // layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty arrays return null before views[0] is read, avoiding an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    // The switch below has no cases, so every call that passes the tag check returns null; a
    // mapped layout whose first view is untagged still throws.
    int localizedLayoutId = INT_ARRAY.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same _0 tags that the single-view getDataBinder checks, so a tag resolves back
     * to a layout id that INT_ARRAY maps.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/activity_normal_web_0", R.layout.activity_normal_web);
      sKeys.put("layout/basic_layout_time_selector_0", R.layout.basic_layout_time_selector);
      sKeys.put("layout/basic_normal_web_0", R.layout.basic_normal_web);
      sKeys.put("layout/basic_recycler_top_line_0", R.layout.basic_recycler_top_line);
      sKeys.put("layout/basic_view_bottom_tablayout_0", R.layout.basic_view_bottom_tablayout);
      sKeys.put("layout/char_time_select_pop_0", R.layout.char_time_select_pop);
      sKeys.put("layout/drawer_setting_item_new_view_0", R.layout.drawer_setting_item_new_view);
      sKeys.put("layout/ib_introducing_pop_0", R.layout.ib_introducing_pop);
      sKeys.put("layout/social_export_view_feed_failed_0", R.layout.social_export_view_feed_failed);
    }
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }
}
