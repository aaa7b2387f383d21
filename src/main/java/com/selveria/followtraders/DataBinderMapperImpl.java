/*
 * Resolves binding classes for this module's layouts in both directions. getDataBinder turns a
 * layout id and its inflated root view into the matching binding, and getLayoutId turns a root tag
 * back into a layout id. Both depend on two tables that must list the same layouts:
 * LAYOUT_ID_VIEW_TYPES maps layout ids to small local numbers for the switch, and LAYOUT_TAG_IDS
 * maps each "layout/<name>_0" tag to its layout id. collectDependencies lists the mappers of the
 * modules this one builds on, and convertBrIdToString knows only BR id 0.
 */
package com.selveria.followtraders;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selveria.followtraders.databinding.FollowTraderActivityHistoryFollowBindingImpl;
import com.selveria.followtraders.databinding.FollowTraderActivitySearchSignalBindingImpl;
import com.selveria.followtraders.databinding.FollowTraderActivitySignalFavoritesBindingImpl;
import com.selveria.followtraders.databinding.FollowTraderActivityUserShowPageBindingImpl;
import com.selveria.followtraders.databinding.FollowTraderChartFollowCountLineBindingImpl;
import com.selveria.followtraders.databinding.FollowTraderChartFollowProfitBindingImpl;
import com.selveria.followtraders.databinding.FollowTraderChartFollowingProfitLineBindingImpl;
import com.selveria.followtraders.databinding.FollowTraderFollowingMainBindingImpl;
import com.selveria.followtraders.databinding.FollowTraderFollowingTotalChartProfitLineBindingImpl;
import com.selveria.followtraders.databinding.FollowTraderFragmentFollowTradersHomeBindingImpl;
import com.selveria.followtraders.databinding.FollowTraderFragmentFollowersFollowingBindingImpl;
import com.selveria.followtraders.databinding.FollowTraderFragmentFollowersMainBindingImpl;
import com.selveria.followtraders.databinding.FollowTraderFragmentOrderMainBindingImpl;
import com.selveria.followtraders.databinding.FollowTraderFragmentSignalSearchResultBindingImpl;
import com.selveria.followtraders.databinding.FollowTraderFragmentTradeManagementBindingImpl;
import com.selveria.followtraders.databinding.FollowTraderFragmentTradeSignalBindingImpl;
import com.selveria.followtraders.databinding.FollowTraderFragmentUsdUscSignalBindingImpl;
import com.selveria.followtraders.databinding.FollowTraderHeaderProfitSharingBindingImpl;
import com.selveria.followtraders.databinding.FollowTraderHistoryFollowHeaderBindingImpl;
import com.selveria.followtraders.databinding.FollowTraderItemFollowingBindingImpl;
import com.selveria.followtraders.databinding.FollowTraderItemFollowingHeaderBindingImpl;
import com.selveria.followtraders.databinding.FollowTraderItemHistoryBalanceBindingImpl;
import com.selveria.followtraders.databinding.FollowTraderItemHistoryFollowsBindingImpl;
import com.selveria.followtraders.databinding.FollowTraderItemHistoryOrderBindingImpl;
import com.selveria.followtraders.databinding.FollowTraderItemManagementBindingImpl;
import com.selveria.followtraders.databinding.FollowTraderItemProfitSharingBindingImpl;
import com.selveria.followtraders.databinding.FollowTraderItemSignalBindingImpl;
import com.selveria.followtraders.databinding.FollowTraderItemUserProfitSharingDetailBindingImpl;
import com.selveria.followtraders.databinding.FollowTraderLayoutOpenAccountBindingImpl;
import com.selveria.followtraders.databinding.FollowTraderLayoutPopFollowCreateRealAccountBindingImpl;
import com.selveria.followtraders.databinding.FollowTraderManagementHeaderBindingImpl;
import com.selveria.followtraders.databinding.FollowTraderOrderHeaderProfitPlBindingImpl;
import com.selveria.followtraders.databinding.FollowTraderUserFragmentPositionOrderBindingImpl;
import com.selveria.followtraders.databinding.FollowTraderViewUserShowInfoBindingImpl;
import com.selveria.followtraders.databinding.FollowTrderHeaderOfHistoryOrderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's 35 data-binding layouts to their generated bindings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local numbers run from 1 to 35 with no gaps. 0 is left free because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder reads 0 as "not one of this module's layouts".
   */
  private static final int LAYOUT_FOLLOW_TRADER_ACTIVITY_HISTORY_FOLLOW = 1;

  private static final int LAYOUT_FOLLOW_TRADER_ACTIVITY_SEARCH_SIGNAL = 2;

  private static final int LAYOUT_FOLLOW_TRADER_ACTIVITY_SIGNAL_FAVORITES = 3;

  private static final int LAYOUT_FOLLOW_TRADER_ACTIVITY_USER_SHOW_PAGE = 4;

  private static final int LAYOUT_FOLLOW_TRADER_CHART_FOLLOW_COUNT_LINE = 5;

  private static final int LAYOUT_FOLLOW_TRADER_CHART_FOLLOW_PROFIT = 6;

  private static final int LAYOUT_FOLLOW_TRADER_CHART_FOLLOWING_PROFIT_LINE = 7;

  private static final int LAYOUT_FOLLOW_TRADER_FOLLOWING_MAIN = 8;

  private static final int LAYOUT_FOLLOW_TRADER_FOLLOWING_TOTAL_CHART_PROFIT_LINE = 9;

  private static final int LAYOUT_FOLLOW_TRADER_FRAGMENT_FOLLOW_TRADERS_HOME = 10;

  private static final int LAYOUT_FOLLOW_TRADER_FRAGMENT_FOLLOWERS_FOLLOWING = 11;

  private static final int LAYOUT_FOLLOW_TRADER_FRAGMENT_FOLLOWERS_MAIN = 12;

  private static final int LAYOUT_FOLLOW_TRADER_FRAGMENT_ORDER_MAIN = 13;

  private static final int LAYOUT_FOLLOW_TRADER_FRAGMENT_SIGNAL_SEARCH_RESULT = 14;

  private static final int LAYOUT_FOLLOW_TRADER_FRAGMENT_TRADE_MANAGEMENT = 15;

  private static final int LAYOUT_FOLLOW_TRADER_FRAGMENT_TRADE_SIGNAL = 16;

  private static final int LAYOUT_FOLLOW_TRADER_FRAGMENT_USD_USC_SIGNAL = 17;

  private static final int LAYOUT_FOLLOW_TRADER_HEADER_PROFIT_SHARING = 18;

  private static final int LAYOUT_FOLLOW_TRADER_HISTORY_FOLLOW_HEADER = 19;

  private static final int LAYOUT_FOLLOW_TRADER_ITEM_FOLLOWING = 20;

  private static final int LAYOUT_FOLLOW_TRADER_ITEM_FOLLOWING_HEADER = 21;

  private static final int LAYOUT_FOLLOW_TRADER_ITEM_HISTORY_BALANCE = 22;

  private static final int LAYOUT_FOLLOW_TRADER_ITEM_HISTORY_FOLLOWS = 23;

  private static final int LAYOUT_FOLLOW_TRADER_ITEM_HISTORY_ORDER = 24;

  private static final int LAYOUT_FOLLOW_TRADER_ITEM_MANAGEMENT = 25;

  private static final int LAYOUT_FOLLOW_TRADER_ITEM_PROFIT_SHARING = 26;

  private static final int LAYOUT_FOLLOW_TRADER_ITEM_SIGNAL = 27;

  private static final int LAYOUT_FOLLOW_TRADER_ITEM_USER_PROFIT_SHARING_DETAIL = 28;

  private static final int LAYOUT_FOLLOW_TRADER_LAYOUT_OPEN_ACCOUNT = 29;

  private static final int LAYOUT_FOLLOW_TRADER_LAYOUT_POP_FOLLOW_CREATE_REAL_ACCOUNT = 30;

  private static final int LAYOUT_FOLLOW_TRADER_MANAGEMENT_HEADER = 31;

  private static final int LAYOUT_FOLLOW_TRADER_ORDER_HEADER_PROFIT_PL = 32;

  private static final int LAYOUT_FOLLOW_TRADER_USER_FRAGMENT_POSITION_ORDER = 33;

  private static final int LAYOUT_FOLLOW_TRADER_VIEW_USER_SHOW_INFO = 34;

  /**
   * The highest value, 35, matches the initial capacity of both lookup tables. A new layout would
   * take 36 and needs a constant, a put in the static block, a switch case, a tag entry and an
   * import.
   */
  private static final int LAYOUT_FOLLOW_TRDER_HEADER_OF_HISTORY_ORDER = 35;

  /**
   * Keyed by layout id and valued by the constants above. The capacity is only a starting size;
   * the array grows if more entries are put.
   */
  private static final SparseIntArray LAYOUT_ID_VIEW_TYPES = new SparseIntArray(35);

  static {
    // Filled once when the class is first loaded. Putting the same layout id twice would keep only
    // the last value.
    LAYOUT_ID_VIEW_TYPES.put(R.layout.follow_trader_activity_history_follow, LAYOUT_FOLLOW_TRADER_ACTIVITY_HISTORY_FOLLOW);
    LAYOUT_ID_VIEW_TYPES.put(R.layout.follow_trader_activity_search_signal, LAYOUT_FOLLOW_TRADER_ACTIVITY_SEARCH_SIGNAL);
    LAYOUT_ID_VIEW_TYPES.put(R.layout.follow_trader_activity_signal_favorites, LAYOUT_FOLLOW_TRADER_ACTIVITY_SIGNAL_FAVORITES);
    LAYOUT_ID_VIEW_TYPES.put(R.layout.follow_trader_activity_user_show_page, LAYOUT_FOLLOW_TRADER_ACTIVITY_USER_SHOW_PAGE);
    LAYOUT_ID_VIEW_TYPES.put(R.layout.follow_trader_chart_follow_count_line, LAYOUT_FOLLOW_TRADER_CHART_FOLLOW_COUNT_LINE);
    LAYOUT_ID_VIEW_TYPES.put(R.layout.follow_trader_chart_follow_profit, LAYOUT_FOLLOW_TRADER_CHART_FOLLOW_PROFIT);
    LAYOUT_ID_VIEW_TYPES.put(R.layout.follow_trader_chart_following_profit_line, LAYOUT_FOLLOW_TRADER_CHART_FOLLOWING_PROFIT_LINE);
    LAYOUT_ID_VIEW_TYPES.put(R.layout.follow_trader_following_main, LAYOUT_FOLLOW_TRADER_FOLLOWING_MAIN);
    LAYOUT_ID_VIEW_TYPES.put(R.layout.follow_trader_following_total_chart_profit_line, LAYOUT_FOLLOW_TRADER_FOLLOWING_TOTAL_CHART_PROFIT_LINE);
    LAYOUT_ID_VIEW_TYPES.put(R.layout.follow_trader_fragment_follow_traders_home, LAYOUT_FOLLOW_TRADER_FRAGMENT_FOLLOW_TRADERS_HOME);
    LAYOUT_ID_VIEW_TYPES.put(R.layout.follow_trader_fragment_followers_following, LAYOUT_FOLLOW_TRADER_FRAGMENT_FOLLOWERS_FOLLOWING);
    LAYOUT_ID_VIEW_TYPES.put(R.layout.follow_trader_fragment_followers_main, LAYOUT_FOLLOW_TRADER_FRAGMENT_FOLLOWERS_MAIN);
    LAYOUT_ID_VIEW_TYPES.put(R.layout.follow_trader_fragment_order_main, LAYOUT_FOLLOW_TRADER_FRAGMENT_ORDER_MAIN);
    LAYOUT_ID_VIEW_TYPES.put(R.layout.follow_trader_fragment_signal_search_result, LAYOUT_FOLLOW_TRADER_FRAGMENT_SIGNAL_SEARCH_RESULT);
    LAYOUT_ID_VIEW_TYPES.put(R.layout.follow_trader_fragment_trade_management, LAYOUT_FOLLOW_TRADER_FRAGMENT_TRADE_MANAGEMENT);
    LAYOUT_ID_VIEW_TYPES.put(R.layout.follow_trader_fragment_trade_signal, LAYOUT_FOLLOW_TRADER_FRAGMENT_TRADE_SIGNAL);
    LAYOUT_ID_VIEW_TYPES.put(R.layout.follow_trader_fragment_usd_usc_signal, LAYOUT_FOLLOW_TRADER_FRAGMENT_USD_USC_SIGNAL);
    LAYOUT_ID_VIEW_TYPES.put(R.layout.follow_trader_header_profit_sharing, LAYOUT_FOLLOW_TRADER_HEADER_PROFIT_SHARING);
    LAYOUT_ID_VIEW_TYPES.put(R.layout.follow_trader_history_follow_header, LAYOUT_FOLLOW_TRADER_HISTORY_FOLLOW_HEADER);
    LAYOUT_ID_VIEW_TYPES.put(R.layout.follow_trader_item_following, LAYOUT_FOLLOW_TRADER_ITEM_FOLLOWING);
    LAYOUT_ID_VIEW_TYPES.put(R.layout.follow_trader_item_following_header, LAYOUT_FOLLOW_TRADER_ITEM_FOLLOWING_HEADER);
    LAYOUT_ID_VIEW_TYPES.put(R.layout.follow_trader_item_history_balance, LAYOUT_FOLLOW_TRADER_ITEM_HISTORY_BALANCE);
    LAYOUT_ID_VIEW_TYPES.put(R.layout.follow_trader_item_history_follows, LAYOUT_FOLLOW_TRADER_ITEM_HISTORY_FOLLOWS);
    LAYOUT_ID_VIEW_TYPES.put(R.layout.follow_trader_item_history_order, LAYOUT_FOLLOW_TRADER_ITEM_HISTORY_ORDER);
    LAYOUT_ID_VIEW_TYPES.put(R.layout.follow_trader_item_management, LAYOUT_FOLLOW_TRADER_ITEM_MANAGEMENT);
    LAYOUT_ID_VIEW_TYPES.put(R.layout.follow_trader_item_profit_sharing, LAYOUT_FOLLOW_TRADER_ITEM_PROFIT_SHARING);
    LAYOUT_ID_VIEW_TYPES.put(R.layout.follow_trader_item_signal, LAYOUT_FOLLOW_TRADER_ITEM_SIGNAL);
    LAYOUT_ID_VIEW_TYPES.put(R.layout.follow_trader_item_user_profit_sharing_detail, LAYOUT_FOLLOW_TRADER_ITEM_USER_PROFIT_SHARING_DETAIL);
    LAYOUT_ID_VIEW_TYPES.put(R.layout.follow_trader_layout_open_account, LAYOUT_FOLLOW_TRADER_LAYOUT_OPEN_ACCOUNT);
    LAYOUT_ID_VIEW_TYPES.put(R.layout.follow_trader_layout_pop_follow_create_real_account, LAYOUT_FOLLOW_TRADER_LAYOUT_POP_FOLLOW_CREATE_REAL_ACCOUNT);
    LAYOUT_ID_VIEW_TYPES.put(R.layout.follow_trader_management_header, LAYOUT_FOLLOW_TRADER_MANAGEMENT_HEADER);
    LAYOUT_ID_VIEW_TYPES.put(R.layout.follow_trader_order_header_profit_pl, LAYOUT_FOLLOW_TRADER_ORDER_HEADER_PROFIT_PL);
    LAYOUT_ID_VIEW_TYPES.put(R.layout.follow_trader_user_fragment_position_order, LAYOUT_FOLLOW_TRADER_USER_FRAGMENT_POSITION_ORDER);
    LAYOUT_ID_VIEW_TYPES.put(R.layout.follow_trader_view_user_show_info, LAYOUT_FOLLOW_TRADER_VIEW_USER_SHOW_INFO);
    LAYOUT_ID_VIEW_TYPES.put(R.layout.follow_trder_header_of_history_order, LAYOUT_FOLLOW_TRDER_HEADER_OF_HISTORY_ORDER);
  }

  /**
   * Returns a new list of the eight mappers of the modules this one depends on, so layouts those
   * modules own can be resolved by them rather than here. The list is rebuilt on each call, and
   * its capacity of 8 fits the eight entries.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // The base adapters mapper is first; the rest follow in order of their package names.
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
    // Only BR id 0 has a name, "_all". Any other id gives null, which is what SparseArray.get
    // returns for an absent key.
    return InnerBrLookup.BR_ID_NAMES.get(id);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module, or any id not put in the static block, gives 0 here. For
    // example, the follow_trader_item_signal layout id gives 27.
    int localizedLayoutId = LAYOUT_ID_VIEW_TYPES.get(layoutId);
    // Only a positive value is one of this module's layouts; any other value skips straight to
    // return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view with no tag cannot be checked against its layout, so this fails before the
      // switch with a RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tag made from its own layout name plus _0. Any other tag throws
      // IllegalArgumentException, and the message quotes the tag received.
      switch(localizedLayoutId) {
        // Value 1. Trace: the follow_trader_activity_history_follow layout id maps to 1 in the
        // table, so a root tagged "layout/follow_trader_activity_history_follow_0" gets
        // FollowTraderActivityHistoryFollowBindingImpl.
        case  LAYOUT_FOLLOW_TRADER_ACTIVITY_HISTORY_FOLLOW: {
          // The literal comes first in equals, so a tag of any type is compared without a cast,
          // and a non-String tag simply fails the match.
          if ("layout/follow_trader_activity_history_follow_0".equals(tag)) {
            return new FollowTraderActivityHistoryFollowBindingImpl(component, view);
          }
          // Any other tag, such as the same name ending in _1, throws here instead of reaching the
          // default.
          throw new IllegalArgumentException("The tag for follow_trader_activity_history_follow is invalid. Received: " + tag);
        }
        // Value 2: the follow_trader_activity_search_signal layout id lands here, and only its own
        // _0 tag builds FollowTraderActivitySearchSignalBindingImpl.
        case  LAYOUT_FOLLOW_TRADER_ACTIVITY_SEARCH_SIGNAL: {
          if ("layout/follow_trader_activity_search_signal_0".equals(tag)) {
            return new FollowTraderActivitySearchSignalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for follow_trader_activity_search_signal is invalid. Received: " + tag);
        }
        // Value 3, the signal favorites activity. A tag from another layout, even one mapped in
        // this module, throws rather than building the wrong binding.
        case  LAYOUT_FOLLOW_TRADER_ACTIVITY_SIGNAL_FAVORITES: {
          if ("layout/follow_trader_activity_signal_favorites_0".equals(tag)) {
            return new FollowTraderActivitySignalFavoritesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for follow_trader_activity_signal_favorites is invalid. Received: " + tag);
        }
        // Value 4, follow_trader_activity_user_show_page. A missing tag never gets this far,
        // because the check above the switch rejects it first.
        case  LAYOUT_FOLLOW_TRADER_ACTIVITY_USER_SHOW_PAGE: {
          if ("layout/follow_trader_activity_user_show_page_0".equals(tag)) {
            return new FollowTraderActivityUserShowPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for follow_trader_activity_user_show_page is invalid. Received: " + tag);
        }
        // Value 5, the first of the three chart layouts. If the tag does not match, the exception
        // message quotes the tag received.
        case  LAYOUT_FOLLOW_TRADER_CHART_FOLLOW_COUNT_LINE: {
          if ("layout/follow_trader_chart_follow_count_line_0".equals(tag)) {
            return new FollowTraderChartFollowCountLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for follow_trader_chart_follow_count_line is invalid. Received: " + tag);
        }
        // Value 6, follow_trader_chart_follow_profit. The component argument is passed to the
        // binding unchanged.
        case  LAYOUT_FOLLOW_TRADER_CHART_FOLLOW_PROFIT: {
          if ("layout/follow_trader_chart_follow_profit_0".equals(tag)) {
            return new FollowTraderChartFollowProfitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for follow_trader_chart_follow_profit is invalid. Received: " + tag);
        }
        // Value 7, follow_trader_chart_following_profit_line. Its name has "following" where value
        // 5 has "follow", and the tag must match exactly.
        case  LAYOUT_FOLLOW_TRADER_CHART_FOLLOWING_PROFIT_LINE: {
          if ("layout/follow_trader_chart_following_profit_line_0".equals(tag)) {
            return new FollowTraderChartFollowingProfitLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for follow_trader_chart_following_profit_line is invalid. Received: " + tag);
        }
        // Value 8, follow_trader_following_main. The tag comparison is case-sensitive, so a change
        // to the layout's file name must also be made in this literal.
        case  LAYOUT_FOLLOW_TRADER_FOLLOWING_MAIN: {
          if ("layout/follow_trader_following_main_0".equals(tag)) {
            return new FollowTraderFollowingMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for follow_trader_following_main is invalid. Received: " + tag);
        }
        // Value 9, follow_trader_following_total_chart_profit_line. A match returns at once, so no
        // later case is checked.
        case  LAYOUT_FOLLOW_TRADER_FOLLOWING_TOTAL_CHART_PROFIT_LINE: {
          if ("layout/follow_trader_following_total_chart_profit_line_0".equals(tag)) {
            return new FollowTraderFollowingTotalChartProfitLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for follow_trader_following_total_chart_profit_line is invalid. Received: " + tag);
        }
        // Value 10, follow_trader_fragment_follow_traders_home, the first of the fragment layouts.
        case  LAYOUT_FOLLOW_TRADER_FRAGMENT_FOLLOW_TRADERS_HOME: {
          if ("layout/follow_trader_fragment_follow_traders_home_0".equals(tag)) {
            return new FollowTraderFragmentFollowTradersHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for follow_trader_fragment_follow_traders_home is invalid. Received: " + tag);
        }
        // Value 11, follow_trader_fragment_followers_following. This layout and value 12 share the
        // followers prefix but have different tags.
        case  LAYOUT_FOLLOW_TRADER_FRAGMENT_FOLLOWERS_FOLLOWING: {
          if ("layout/follow_trader_fragment_followers_following_0".equals(tag)) {
            return new FollowTraderFragmentFollowersFollowingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for follow_trader_fragment_followers_following is invalid. Received: " + tag);
        }
        // Value 12, follow_trader_fragment_followers_main.
        case  LAYOUT_FOLLOW_TRADER_FRAGMENT_FOLLOWERS_MAIN: {
          if ("layout/follow_trader_fragment_followers_main_0".equals(tag)) {
            return new FollowTraderFragmentFollowersMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for follow_trader_fragment_followers_main is invalid. Received: " + tag);
        }
        // Value 13, follow_trader_fragment_order_main. Like every case, this block either returns
        // a binding or throws, so control never falls through to the next case.
        case  LAYOUT_FOLLOW_TRADER_FRAGMENT_ORDER_MAIN: {
          if ("layout/follow_trader_fragment_order_main_0".equals(tag)) {
            return new FollowTraderFragmentOrderMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for follow_trader_fragment_order_main is invalid. Received: " + tag);
        }
        // Value 14, follow_trader_fragment_signal_search_result.
        case  LAYOUT_FOLLOW_TRADER_FRAGMENT_SIGNAL_SEARCH_RESULT: {
          if ("layout/follow_trader_fragment_signal_search_result_0".equals(tag)) {
            return new FollowTraderFragmentSignalSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for follow_trader_fragment_signal_search_result is invalid. Received: " + tag);
        }
        // Value 15, follow_trader_fragment_trade_management.
        case  LAYOUT_FOLLOW_TRADER_FRAGMENT_TRADE_MANAGEMENT: {
          if ("layout/follow_trader_fragment_trade_management_0".equals(tag)) {
            return new FollowTraderFragmentTradeManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for follow_trader_fragment_trade_management is invalid. Received: " + tag);
        }
        // Value 16, follow_trader_fragment_trade_signal. Its tag literal is also a key in
        // LAYOUT_TAG_IDS, which getLayoutId reads.
        case  LAYOUT_FOLLOW_TRADER_FRAGMENT_TRADE_SIGNAL: {
          if ("layout/follow_trader_fragment_trade_signal_0".equals(tag)) {
            return new FollowTraderFragmentTradeSignalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for follow_trader_fragment_trade_signal is invalid. Received: " + tag);
        }
        // Value 17, follow_trader_fragment_usd_usc_signal, the last of the fragment layouts.
        case  LAYOUT_FOLLOW_TRADER_FRAGMENT_USD_USC_SIGNAL: {
          if ("layout/follow_trader_fragment_usd_usc_signal_0".equals(tag)) {
            return new FollowTraderFragmentUsdUscSignalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for follow_trader_fragment_usd_usc_signal is invalid. Received: " + tag);
        }
        // Value 18, follow_trader_header_profit_sharing.
        case  LAYOUT_FOLLOW_TRADER_HEADER_PROFIT_SHARING: {
          if ("layout/follow_trader_header_profit_sharing_0".equals(tag)) {
            return new FollowTraderHeaderProfitSharingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for follow_trader_header_profit_sharing is invalid. Received: " + tag);
        }
        // Value 19, follow_trader_history_follow_header.
        case  LAYOUT_FOLLOW_TRADER_HISTORY_FOLLOW_HEADER: {
          if ("layout/follow_trader_history_follow_header_0".equals(tag)) {
            return new FollowTraderHistoryFollowHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for follow_trader_history_follow_header is invalid. Received: " + tag);
        }
        // Value 20, follow_trader_item_following, the first item layout. Item layouts go through
        // the same single-view path as screen layouts.
        case  LAYOUT_FOLLOW_TRADER_ITEM_FOLLOWING: {
          if ("layout/follow_trader_item_following_0".equals(tag)) {
            return new FollowTraderItemFollowingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for follow_trader_item_following is invalid. Received: " + tag);
        }
        // Value 21, follow_trader_item_following_header. Its tag differs from value 20's only by
        // _header, and each tag matches only its own case.
        case  LAYOUT_FOLLOW_TRADER_ITEM_FOLLOWING_HEADER: {
          if ("layout/follow_trader_item_following_header_0".equals(tag)) {
            return new FollowTraderItemFollowingHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for follow_trader_item_following_header is invalid. Received: " + tag);
        }
        // Value 22, follow_trader_item_history_balance.
        case  LAYOUT_FOLLOW_TRADER_ITEM_HISTORY_BALANCE: {
          if ("layout/follow_trader_item_history_balance_0".equals(tag)) {
            return new FollowTraderItemHistoryBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for follow_trader_item_history_balance is invalid. Received: " + tag);
        }
        // Value 23, follow_trader_item_history_follows.
        case  LAYOUT_FOLLOW_TRADER_ITEM_HISTORY_FOLLOWS: {
          if ("layout/follow_trader_item_history_follows_0".equals(tag)) {
            return new FollowTraderItemHistoryFollowsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for follow_trader_item_history_follows is invalid. Received: " + tag);
        }
        // Value 24, follow_trader_item_history_order.
        case  LAYOUT_FOLLOW_TRADER_ITEM_HISTORY_ORDER: {
          if ("layout/follow_trader_item_history_order_0".equals(tag)) {
            return new FollowTraderItemHistoryOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for follow_trader_item_history_order is invalid. Received: " + tag);
        }
        // Value 25, follow_trader_item_management.
        case  LAYOUT_FOLLOW_TRADER_ITEM_MANAGEMENT: {
          if ("layout/follow_trader_item_management_0".equals(tag)) {
            return new FollowTraderItemManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for follow_trader_item_management is invalid. Received: " + tag);
        }
        // Value 26, follow_trader_item_profit_sharing.
        case  LAYOUT_FOLLOW_TRADER_ITEM_PROFIT_SHARING: {
          if ("layout/follow_trader_item_profit_sharing_0".equals(tag)) {
            return new FollowTraderItemProfitSharingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for follow_trader_item_profit_sharing is invalid. Received: " + tag);
        }
        // Value 27, follow_trader_item_signal, the layout traced at the table lookup above.
        case  LAYOUT_FOLLOW_TRADER_ITEM_SIGNAL: {
          if ("layout/follow_trader_item_signal_0".equals(tag)) {
            return new FollowTraderItemSignalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for follow_trader_item_signal is invalid. Received: " + tag);
        }
        // Value 28, follow_trader_item_user_profit_sharing_detail.
        case  LAYOUT_FOLLOW_TRADER_ITEM_USER_PROFIT_SHARING_DETAIL: {
          if ("layout/follow_trader_item_user_profit_sharing_detail_0".equals(tag)) {
            return new FollowTraderItemUserProfitSharingDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for follow_trader_item_user_profit_sharing_detail is invalid. Received: " + tag);
        }
        // Value 29, follow_trader_layout_open_account.
        case  LAYOUT_FOLLOW_TRADER_LAYOUT_OPEN_ACCOUNT: {
          if ("layout/follow_trader_layout_open_account_0".equals(tag)) {
            return new FollowTraderLayoutOpenAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for follow_trader_layout_open_account is invalid. Received: " + tag);
        }
        // Value 30, follow_trader_layout_pop_follow_create_real_account.
        case  LAYOUT_FOLLOW_TRADER_LAYOUT_POP_FOLLOW_CREATE_REAL_ACCOUNT: {
          if ("layout/follow_trader_layout_pop_follow_create_real_account_0".equals(tag)) {
            return new FollowTraderLayoutPopFollowCreateRealAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for follow_trader_layout_pop_follow_create_real_account is invalid. Received: " + tag);
        }
        // Value 31, follow_trader_management_header.
        case  LAYOUT_FOLLOW_TRADER_MANAGEMENT_HEADER: {
          if ("layout/follow_trader_management_header_0".equals(tag)) {
            return new FollowTraderManagementHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for follow_trader_management_header is invalid. Received: " + tag);
        }
        // Value 32, follow_trader_order_header_profit_pl.
        case  LAYOUT_FOLLOW_TRADER_ORDER_HEADER_PROFIT_PL: {
          if ("layout/follow_trader_order_header_profit_pl_0".equals(tag)) {
            return new FollowTraderOrderHeaderProfitPlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for follow_trader_order_header_profit_pl is invalid. Received: " + tag);
        }
        // Value 33, follow_trader_user_fragment_position_order.
        case  LAYOUT_FOLLOW_TRADER_USER_FRAGMENT_POSITION_ORDER: {
          if ("layout/follow_trader_user_fragment_position_order_0".equals(tag)) {
            return new FollowTraderUserFragmentPositionOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for follow_trader_user_fragment_position_order is invalid. Received: " + tag);
        }
        // Value 34, follow_trader_view_user_show_info.
        case  LAYOUT_FOLLOW_TRADER_VIEW_USER_SHOW_INFO: {
          if ("layout/follow_trader_view_user_show_info_0".equals(tag)) {
            return new FollowTraderViewUserShowInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for follow_trader_view_user_show_info is invalid. Received: " + tag);
        }
        // Value 35, the last case, for the follow_trder layout. The literal keeps that spelling
        // because it must equal the tag exactly.
        case  LAYOUT_FOLLOW_TRDER_HEADER_OF_HISTORY_ORDER: {
          if ("layout/follow_trder_header_of_history_order_0".equals(tag)) {
            return new FollowTrderHeaderOfHistoryOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for follow_trder_header_of_history_order is invalid. Received: " + tag);
        }
        // Not reached for values 1 to 35, since each has its own case. Any other value would end
        // at return null.
        default:
          break;
      }
    }
    // Null means this mapper has no binding for the layout id given.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag has no entry, so 0 is returned without touching the map.
    if (tag == null) {
      return 0;
    }
    // The holder class is first loaded here, so the tag map is built only on the first call that
    // gets past the null check.
    Integer tmpVal = InnerLayoutIdLookup.LAYOUT_TAG_IDS.get(tag);
    // An unknown tag gives 0, the same as a null tag. For example,
    // "layout/follow_trader_item_signal_0" gives the follow_trader_item_signal layout id.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no first view to check, so it returns null at once.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table lookup as in the single-view getDataBinder, with 0 meaning not one of this
    // module's layouts.
    int localizedLayoutId = LAYOUT_ID_VIEW_TYPES.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that gets past the checks ends here, so this overload returns null for every
    // input.
    return null;
  }

  /**
   * The BR name table sits in a nested class, so it is built only when convertBrIdToString first
   * reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> BR_ID_NAMES = new SparseArray<String>(1);

    static {
      // Id 0 is the only entry, so every other id looks up as null.
      BR_ID_NAMES.put(0, "_all");
    }
  }

  /**
   * Holds the tag-to-layout-id map and is loaded on first use by getLayoutId. Its keys must be
   * exactly the strings the switch in getDataBinder accepts.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> LAYOUT_TAG_IDS = new HashMap<String, Integer>(35);

    static {
      // Each key is "layout/" plus the layout name plus "_0", the tag that layout's root view
      // carries; the value is that layout's id.
      LAYOUT_TAG_IDS.put("layout/follow_trader_activity_history_follow_0", R.layout.follow_trader_activity_history_follow);
      LAYOUT_TAG_IDS.put("layout/follow_trader_activity_search_signal_0", R.layout.follow_trader_activity_search_signal);
      LAYOUT_TAG_IDS.put("layout/follow_trader_activity_signal_favorites_0", R.layout.follow_trader_activity_signal_favorites);
      LAYOUT_TAG_IDS.put("layout/follow_trader_activity_user_show_page_0", R.layout.follow_trader_activity_user_show_page);
      LAYOUT_TAG_IDS.put("layout/follow_trader_chart_follow_count_line_0", R.layout.follow_trader_chart_follow_count_line);
      LAYOUT_TAG_IDS.put("layout/follow_trader_chart_follow_profit_0", R.layout.follow_trader_chart_follow_profit);
      LAYOUT_TAG_IDS.put("layout/follow_trader_chart_following_profit_line_0", R.layout.follow_trader_chart_following_profit_line);
      LAYOUT_TAG_IDS.put("layout/follow_trader_following_main_0", R.layout.follow_trader_following_main);
      LAYOUT_TAG_IDS.put("layout/follow_trader_following_total_chart_profit_line_0", R.layout.follow_trader_following_total_chart_profit_line);
      LAYOUT_TAG_IDS.put("layout/follow_trader_fragment_follow_traders_home_0", R.layout.follow_trader_fragment_follow_traders_home);
      LAYOUT_TAG_IDS.put("layout/follow_trader_fragment_followers_following_0", R.layout.follow_trader_fragment_followers_following);
      LAYOUT_TAG_IDS.put("layout/follow_trader_fragment_followers_main_0", R.layout.follow_trader_fragment_followers_main);
      LAYOUT_TAG_IDS.put("layout/follow_trader_fragment_order_main_0", R.layout.follow_trader_fragment_order_main);
      LAYOUT_TAG_IDS.put("layout/follow_trader_fragment_signal_search_result_0", R.layout.follow_trader_fragment_signal_search_result);
      LAYOUT_TAG_IDS.put("layout/follow_trader_fragment_trade_management_0", R.layout.follow_trader_fragment_trade_management);
      LAYOUT_TAG_IDS.put("layout/follow_trader_fragment_trade_signal_0", R.layout.follow_trader_fragment_trade_signal);
      LAYOUT_TAG_IDS.put("layout/follow_trader_fragment_usd_usc_signal_0", R.layout.follow_trader_fragment_usd_usc_signal);
      LAYOUT_TAG_IDS.put("layout/follow_trader_header_profit_sharing_0", R.layout.follow_trader_header_profit_sharing);
      LAYOUT_TAG_IDS.put("layout/follow_trader_history_follow_header_0", R.layout.follow_trader_history_follow_header);
      LAYOUT_TAG_IDS.put("layout/follow_trader_item_following_0", R.layout.follow_trader_item_following);
      LAYOUT_TAG_IDS.put("layout/follow_trader_item_following_header_0", R.layout.follow_trader_item_following_header);
      LAYOUT_TAG_IDS.put("layout/follow_trader_item_history_balance_0", R.layout.follow_trader_item_history_balance);
      LAYOUT_TAG_IDS.put("layout/follow_trader_item_history_follows_0", R.layout.follow_trader_item_history_follows);
      LAYOUT_TAG_IDS.put("layout/follow_trader_item_history_order_0", R.layout.follow_trader_item_history_order);
      LAYOUT_TAG_IDS.put("layout/follow_trader_item_management_0", R.layout.follow_trader_item_management);
      LAYOUT_TAG_IDS.put("layout/follow_trader_item_profit_sharing_0", R.layout.follow_trader_item_profit_sharing);
      LAYOUT_TAG_IDS.put("layout/follow_trader_item_signal_0", R.layout.follow_trader_item_signal);
      LAYOUT_TAG_IDS.put("layout/follow_trader_item_user_profit_sharing_detail_0", R.layout.follow_trader_item_user_profit_sharing_detail);
      LAYOUT_TAG_IDS.put("layout/follow_trader_layout_open_account_0", R.layout.follow_trader_layout_open_account);
      LAYOUT_TAG_IDS.put("layout/follow_trader_layout_pop_follow_create_real_account_0", R.layout.follow_trader_layout_pop_follow_create_real_account);
      LAYOUT_TAG_IDS.put("layout/follow_trader_management_header_0", R.layout.follow_trader_management_header);
      LAYOUT_TAG_IDS.put("layout/follow_trader_order_header_profit_pl_0", R.layout.follow_trader_order_header_profit_pl);
      LAYOUT_TAG_IDS.put("layout/follow_trader_user_fragment_position_order_0", R.layout.follow_trader_user_fragment_position_order);
      LAYOUT_TAG_IDS.put("layout/follow_trader_view_user_show_info_0", R.layout.follow_trader_view_user_show_info);
      // The follow_trder name is spelled the same way in this key, in the layout id and in its
      // switch case, so all three agree.
      LAYOUT_TAG_IDS.put("layout/follow_trder_header_of_history_order_0", R.layout.follow_trder_header_of_history_order);
    }
  }
}
