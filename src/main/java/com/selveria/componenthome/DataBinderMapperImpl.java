/*
 * Data binding mapper for the home module's ten bound layouts. A layout resource id is first
 * turned into a local view-type number through LAYOUT_ID_VIEW_TYPES. getDataBinder then checks
 * that the view's root tag is the matching layout/<name>_0 string and constructs that layout's
 * generated binding. getLayoutId goes the other way, from tag to resource id, through a map built
 * on first use. collectDependencies returns eight further mappers, from the androidx base adapters
 * and other project modules.
 */
package com.selveria.componenthome;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selveria.componenthome.databinding.HomeActivityPromotionListBindingImpl;
import com.selveria.componenthome.databinding.HomeFragmentMainBindingImpl;
import com.selveria.componenthome.databinding.HomeItemBannerBindingImpl;
import com.selveria.componenthome.databinding.HomeItemBannerRewardBindingImpl;
import com.selveria.componenthome.databinding.HomeLayoutNewsErrorBindingImpl;
import com.selveria.componenthome.databinding.HomeLayoutNewsMoreBindingImpl;
import com.selveria.componenthome.databinding.HomePopDemoTradeBindingImpl;
import com.selveria.componenthome.databinding.HomeRecyclerViewBindingImpl;
import com.selveria.componenthome.databinding.HomeViewSocketStatusBindingImpl;
import com.selveria.componenthome.databinding.ViewRewardsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local view types run from 1 to 10 in layout-name order; 0 stays free because SparseIntArray
   * returns it for a missing key.
   */
  private static final int LAYOUT_HOME_ACTIVITY_PROMOTION_LIST = 1;

  private static final int LAYOUT_HOME_FRAGMENT_MAIN = 2;

  private static final int LAYOUT_HOME_ITEM_BANNER = 3;

  private static final int LAYOUT_HOME_ITEM_BANNER_REWARD = 4;

  private static final int LAYOUT_HOME_LAYOUT_NEWS_ERROR = 5;

  private static final int LAYOUT_HOME_LAYOUT_NEWS_MORE = 6;

  private static final int LAYOUT_HOME_POP_DEMO_TRADE = 7;

  private static final int LAYOUT_HOME_RECYCLER_VIEW = 8;

  private static final int LAYOUT_HOME_VIEW_SOCKET_STATUS = 9;

  private static final int LAYOUT_VIEW_REWARDS = 10;

  /**
   * Sized for the ten layouts below. Every entry needs a matching case in getDataBinder and a tag
   * in InnerLayoutIdLookup, or the layout would map here but never bind.
   */
  private static final SparseIntArray LAYOUT_ID_VIEW_TYPES = new SparseIntArray(10);

  static {
    LAYOUT_ID_VIEW_TYPES.put(R.layout.home_activity_promotion_list, LAYOUT_HOME_ACTIVITY_PROMOTION_LIST);
    LAYOUT_ID_VIEW_TYPES.put(R.layout.home_fragment_main, LAYOUT_HOME_FRAGMENT_MAIN);
    LAYOUT_ID_VIEW_TYPES.put(R.layout.home_item_banner, LAYOUT_HOME_ITEM_BANNER);
    LAYOUT_ID_VIEW_TYPES.put(R.layout.home_item_banner_reward, LAYOUT_HOME_ITEM_BANNER_REWARD);
    LAYOUT_ID_VIEW_TYPES.put(R.layout.home_layout_news_error, LAYOUT_HOME_LAYOUT_NEWS_ERROR);
    LAYOUT_ID_VIEW_TYPES.put(R.layout.home_layout_news_more, LAYOUT_HOME_LAYOUT_NEWS_MORE);
    LAYOUT_ID_VIEW_TYPES.put(R.layout.home_pop_demo_trade, LAYOUT_HOME_POP_DEMO_TRADE);
    LAYOUT_ID_VIEW_TYPES.put(R.layout.home_recycler_view, LAYOUT_HOME_RECYCLER_VIEW);
    LAYOUT_ID_VIEW_TYPES.put(R.layout.home_view_socket_status, LAYOUT_HOME_VIEW_SOCKET_STATUS);
    LAYOUT_ID_VIEW_TYPES.put(R.layout.view_rewards, LAYOUT_VIEW_REWARDS);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity matches the eight mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.fenberix.resources.DataBinderMapperImpl());
    result.add(new com.selveria.basic.DataBinderMapperImpl());
    result.add(new com.selveria.componenthome_export.DataBinderMapperImpl());
    result.add(new com.selveria.componentmember_export.DataBinderMapperImpl());
    result.add(new com.selveria.componentsocial_export.DataBinderMapperImpl());
    result.add(new com.selveria.componenttrade_export.DataBinderMapperImpl());
    result.add(new com.selveria.libtrade.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Only id 0 is known; any other id returns null from SparseArray.get.
    return InnerBrLookup.BR_ID_NAMES.get(id);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = LAYOUT_ID_VIEW_TYPES.get(layoutId);
    // A view type of 0 means the layout is not registered here, and null is returned.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout needs its root tag; a null tag throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case compares the tag with the single _0 variant of its layout, so a matching view
        // type with any other tag throws IllegalArgumentException.
        case  LAYOUT_HOME_ACTIVITY_PROMOTION_LIST: {
          if ("layout/home_activity_promotion_list_0".equals(tag)) {
            return new HomeActivityPromotionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_promotion_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HOME_FRAGMENT_MAIN: {
          if ("layout/home_fragment_main_0".equals(tag)) {
            return new HomeFragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_HOME_ITEM_BANNER: {
          if ("layout/home_item_banner_0".equals(tag)) {
            return new HomeItemBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_HOME_ITEM_BANNER_REWARD: {
          if ("layout/home_item_banner_reward_0".equals(tag)) {
            return new HomeItemBannerRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_banner_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_HOME_LAYOUT_NEWS_ERROR: {
          if ("layout/home_layout_news_error_0".equals(tag)) {
            return new HomeLayoutNewsErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_news_error is invalid. Received: " + tag);
        }
        case  LAYOUT_HOME_LAYOUT_NEWS_MORE: {
          if ("layout/home_layout_news_more_0".equals(tag)) {
            return new HomeLayoutNewsMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_news_more is invalid. Received: " + tag);
        }
        case  LAYOUT_HOME_POP_DEMO_TRADE: {
          if ("layout/home_pop_demo_trade_0".equals(tag)) {
            return new HomePopDemoTradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_pop_demo_trade is invalid. Received: " + tag);
        }
        case  LAYOUT_HOME_RECYCLER_VIEW: {
          if ("layout/home_recycler_view_0".equals(tag)) {
            return new HomeRecyclerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_recycler_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOME_VIEW_SOCKET_STATUS: {
          if ("layout/home_view_socket_status_0".equals(tag)) {
            return new HomeViewSocketStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_view_socket_status is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEW_REWARDS: {
          if ("layout/view_rewards_0".equals(tag)) {
            return new ViewRewardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_rewards is invalid. Received: " + tag);
        }
        // All ten mapped types have cases above; an unlisted positive type would fall through to
        // null.
        default:
          break;
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 directly, the same result an unknown tag gets below.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.LAYOUT_TAG_IDS.get(tag);
    // An unknown tag gives 0 here instead of failing on unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_ID_VIEW_TYPES.get(layoutId);
    // None of the ten layouts has a case here, so after the tag check the result is null unless
    // the check throws.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Holder class: BR_ID_NAMES is built only when convertBrIdToString first runs, through class
   * initialisation.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> BR_ID_NAMES = new SparseArray<String>(1);

    static {
      BR_ID_NAMES.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The key strings must match those tested in getDataBinder exactly, since the same root tag
     * drives both lookups.
     */
    static final HashMap<String, Integer> LAYOUT_TAG_IDS = new HashMap<String, Integer>(10);

    static {
      // Example: the tag layout/home_activity_promotion_list_0 yields
      // R.layout.home_activity_promotion_list, which LAYOUT_ID_VIEW_TYPES maps to type 1 and
      // getDataBinder turns into HomeActivityPromotionListBindingImpl.
      LAYOUT_TAG_IDS.put("layout/home_activity_promotion_list_0", R.layout.home_activity_promotion_list);
      LAYOUT_TAG_IDS.put("layout/home_fragment_main_0", R.layout.home_fragment_main);
      LAYOUT_TAG_IDS.put("layout/home_item_banner_0", R.layout.home_item_banner);
      LAYOUT_TAG_IDS.put("layout/home_item_banner_reward_0", R.layout.home_item_banner_reward);
      LAYOUT_TAG_IDS.put("layout/home_layout_news_error_0", R.layout.home_layout_news_error);
      LAYOUT_TAG_IDS.put("layout/home_layout_news_more_0", R.layout.home_layout_news_more);
      LAYOUT_TAG_IDS.put("layout/home_pop_demo_trade_0", R.layout.home_pop_demo_trade);
      LAYOUT_TAG_IDS.put("layout/home_recycler_view_0", R.layout.home_recycler_view);
      LAYOUT_TAG_IDS.put("layout/home_view_socket_status_0", R.layout.home_view_socket_status);
      LAYOUT_TAG_IDS.put("layout/view_rewards_0", R.layout.view_rewards);
    }
  }
}
