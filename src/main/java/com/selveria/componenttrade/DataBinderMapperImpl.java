/*
 * Maps this module's data-binding layouts to their binding classes for the androidx data binding
 * runtime. A static table turns each R.layout id into an internal index from 1 to 74.
 * getDataBinder uses that index to pick one of two switch methods, one for indices 1–50 and one
 * for 51–74; the chosen method checks the root view's tag and constructs the matching binding.
 * getLayoutId goes the other way, from a tag string to a layout id, through a lazily built map,
 * and convertBrIdToString resolves variable ids through a second lazy table. collectDependencies
 * returns one mapper instance for each of the other modules listed there.
 */
package com.selveria.componenttrade;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selveria.componenttrade.databinding.HeaderOfBalanceDetailBindingImpl;
import com.selveria.componenttrade.databinding.HeaderOfSwapFreeBindingImpl;
import com.selveria.componenttrade.databinding.HeaderOfSwapFreeDetailBindingImpl;
import com.selveria.componenttrade.databinding.HeaderOfSwapRecordBindingImpl;
import com.selveria.componenttrade.databinding.HeaderOfSwapRecordDetailOrderBindingImpl;
import com.selveria.componenttrade.databinding.HeaderOfSwapRecordDetailValueDateBindingImpl;
import com.selveria.componenttrade.databinding.ItemBalanceDetailChildBindingImpl;
import com.selveria.componenttrade.databinding.ItemSwapFreeDetailChildBindingImpl;
import com.selveria.componenttrade.databinding.ItemSwapFreeDetailGroupBindingImpl;
import com.selveria.componenttrade.databinding.ItemSwapFreeGroupBindingImpl;
import com.selveria.componenttrade.databinding.ItemSwapRecordDataDetailBindingImpl;
import com.selveria.componenttrade.databinding.ItemSwapRecordDetailBindingImpl;
import com.selveria.componenttrade.databinding.ItemSwapRecordOrderBindingImpl;
import com.selveria.componenttrade.databinding.ItemSwapRecordValueDateBindingImpl;
import com.selveria.componenttrade.databinding.TradeActivityAccountDetailBindingImpl;
import com.selveria.componenttrade.databinding.TradeActivityAccountPerformanceBindingImpl;
import com.selveria.componenttrade.databinding.TradeActivityBalanceBindingImpl;
import com.selveria.componenttrade.databinding.TradeActivityHistoryOrderBindingImpl;
import com.selveria.componenttrade.databinding.TradeActivityLimitOrderDetailBindingImpl;
import com.selveria.componenttrade.databinding.TradeActivityLogBindingImpl;
import com.selveria.componenttrade.databinding.TradeActivityPositionOrderDetailBindingImpl;
import com.selveria.componenttrade.databinding.TradeActivitySwapBindingImpl;
import com.selveria.componenttrade.databinding.TradeActivitySwapFreeDetailBindingImpl;
import com.selveria.componenttrade.databinding.TradeActivitySymbolLandTradeBindingImpl;
import com.selveria.componenttrade.databinding.TradeActivitySymbolOrderBindingImpl;
import com.selveria.componenttrade.databinding.TradeActivitySymbolTradeBindingImpl;
import com.selveria.componenttrade.databinding.TradeChartBalanceNewBindingImpl;
import com.selveria.componenttrade.databinding.TradeChartClosedBindingImpl;
import com.selveria.componenttrade.databinding.TradeChartFloatingBindingImpl;
import com.selveria.componenttrade.databinding.TradeChartMarkerBindingImpl;
import com.selveria.componenttrade.databinding.TradeChartProfitLineBindingImpl;
import com.selveria.componenttrade.databinding.TradeChartTradeCountBindingImpl;
import com.selveria.componenttrade.databinding.TradeCopyBalanceHeaderBindingImpl;
import com.selveria.componenttrade.databinding.TradeFragmentAccountMoreBindingImpl;
import com.selveria.componenttrade.databinding.TradeFragmentBalanceBindingImpl;
import com.selveria.componenttrade.databinding.TradeFragmentHistoryOrderBindingImpl;
import com.selveria.componenttrade.databinding.TradeFragmentLimitOrderBindingImpl;
import com.selveria.componenttrade.databinding.TradeFragmentOptionalSymbolBindingImpl;
import com.selveria.componenttrade.databinding.TradeFragmentOrderMainBindingImpl;
import com.selveria.componenttrade.databinding.TradeFragmentOtherSymbolBindingImpl;
import com.selveria.componenttrade.databinding.TradeFragmentPositionOrderBindingImpl;
import com.selveria.componenttrade.databinding.TradeFragmentQuoteMainBindingImpl;
import com.selveria.componenttrade.databinding.TradeFragmentSwapFreeBindingImpl;
import com.selveria.componenttrade.databinding.TradeFragmentSymbolTradeBindingImpl;
import com.selveria.componenttrade.databinding.TradeFragmentUserChartBindingImpl;
import com.selveria.componenttrade.databinding.TradeGuideOrderBindingImpl;
import com.selveria.componenttrade.databinding.TradeHeaderOfHistoryOrderBindingImpl;
import com.selveria.componenttrade.databinding.TradeItemAccountDetailBindingImpl;
import com.selveria.componenttrade.databinding.TradeItemAccountOtherBindingImpl;
import com.selveria.componenttrade.databinding.TradeItemChangeAccountFakeNewBindingImpl;
import com.selveria.componenttrade.databinding.TradeItemChangeNormalAccountNewBindingImpl;
import com.selveria.componenttrade.databinding.TradeItemLogBindingImpl;
import com.selveria.componenttrade.databinding.TradeItemProfitLotsTitleBindingImpl;
import com.selveria.componenttrade.databinding.TradeLayoutChangeAccountPopNewBindingImpl;
import com.selveria.componenttrade.databinding.TradeLayoutChooseSymbolPopBindingImpl;
import com.selveria.componenttrade.databinding.TradeLayoutLimitTransactionBindingImpl;
import com.selveria.componenttrade.databinding.TradeLayoutMarketTransactionBindingImpl;
import com.selveria.componenttrade.databinding.TradeLayoutOverviewListBindingImpl;
import com.selveria.componenttrade.databinding.TradeLayoutPositionTimeWrapperBindingImpl;
import com.selveria.componenttrade.databinding.TradeLayoutScoreListPopBindingImpl;
import com.selveria.componenttrade.databinding.TradeLayoutTradeDetailBindingImpl;
import com.selveria.componenttrade.databinding.TradeLayoutTradeStatisticsBindingImpl;
import com.selveria.componenttrade.databinding.TradePopCloseMultiPositionBindingImpl;
import com.selveria.componenttrade.databinding.TradePopClosePositionBindingImpl;
import com.selveria.componenttrade.databinding.TradePopHistoryDetailBindingImpl;
import com.selveria.componenttrade.databinding.TradePopSwapFreeBindingImpl;
import com.selveria.componenttrade.databinding.TradePopSwapFreeGuideBindingImpl;
import com.selveria.componenttrade.databinding.TradePopSwapFreeRecordBindingImpl;
import com.selveria.componenttrade.databinding.TradePopupDemoExpiredBindingImpl;
import com.selveria.componenttrade.databinding.TradePopupSimpleTipBindingImpl;
import com.selveria.componenttrade.databinding.TradeProfitBarChartBindingImpl;
import com.selveria.componenttrade.databinding.TradeSymbolDemoKlineWrapperBindingImpl;
import com.selveria.componenttrade.databinding.TradeSymbolDemoTopWrapperBindingImpl;
import com.selveria.componenttrade.databinding.TradeWidgetUserScoreShowMarkviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields; every lookup reads static tables that are filled once, so instances are
 * interchangeable and keep no state between calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The LAYOUT_INDEX constants are compile-time values from 1 to 74, one per layout. They are
   * declared out of numeric order, which has no effect because only their values are used. Each
   * must be distinct, because the switch labels below cannot repeat, and each must be positive,
   * because 0 is what the SparseIntArray lookup returns for a missing layout.
   */
  private static final int LAYOUT_INDEX_27 = 0+27;

  private static final int LAYOUT_INDEX_28 = 0+28;

  private static final int LAYOUT_INDEX_29 = 0+29;

  private static final int LAYOUT_INDEX_30 = 0+30;

  private static final int LAYOUT_INDEX_31 = 0+31;

  private static final int LAYOUT_INDEX_32 = 0+32;

  private static final int LAYOUT_INDEX_33 = 0+33;

  private static final int LAYOUT_INDEX_34 = 0+34;

  private static final int LAYOUT_INDEX_35 = 0+35;

  private static final int LAYOUT_INDEX_36 = 0+36;

  private static final int LAYOUT_INDEX_37 = 0+37;

  private static final int LAYOUT_INDEX_38 = 0+38;

  private static final int LAYOUT_INDEX_39 = 0+39;

  private static final int LAYOUT_INDEX_40 = 0+40;

  private static final int LAYOUT_INDEX_41 = 0+41;

  private static final int LAYOUT_INDEX_42 = 0+42;

  private static final int LAYOUT_INDEX_43 = 0+43;

  private static final int LAYOUT_INDEX_44 = 0+44;

  private static final int LAYOUT_INDEX_45 = 0+45;

  private static final int LAYOUT_INDEX_46 = 0+46;

  private static final int LAYOUT_INDEX_47 = 0+47;

  private static final int LAYOUT_INDEX_48 = 0+48;

  private static final int LAYOUT_INDEX_49 = 0+49;

  private static final int LAYOUT_INDEX_50 = 0+50;

  private static final int LAYOUT_INDEX_51 = 0+51;

  private static final int LAYOUT_INDEX_52 = 0+52;

  /**
   * Index 1 is the lowest value used, and no constant equals 0, so the miss value of
   * layoutIdToIndex.get never collides with a real layout.
   */
  private static final int LAYOUT_INDEX_1 = 0+1;

  private static final int LAYOUT_INDEX_53 = 0+53;

  private static final int LAYOUT_INDEX_2 = 0+2;

  private static final int LAYOUT_INDEX_54 = 0+54;

  private static final int LAYOUT_INDEX_3 = 0+3;

  private static final int LAYOUT_INDEX_55 = 0+55;

  private static final int LAYOUT_INDEX_4 = 0+4;

  private static final int LAYOUT_INDEX_56 = 0+56;

  private static final int LAYOUT_INDEX_5 = 0+5;

  private static final int LAYOUT_INDEX_57 = 0+57;

  private static final int LAYOUT_INDEX_6 = 0+6;

  private static final int LAYOUT_INDEX_58 = 0+58;

  private static final int LAYOUT_INDEX_7 = 0+7;

  private static final int LAYOUT_INDEX_59 = 0+59;

  private static final int LAYOUT_INDEX_8 = 0+8;

  private static final int LAYOUT_INDEX_60 = 0+60;

  private static final int LAYOUT_INDEX_9 = 0+9;

  private static final int LAYOUT_INDEX_61 = 0+61;

  private static final int LAYOUT_INDEX_10 = 0+10;

  private static final int LAYOUT_INDEX_62 = 0+62;

  private static final int LAYOUT_INDEX_11 = 0+11;

  private static final int LAYOUT_INDEX_63 = 0+63;

  private static final int LAYOUT_INDEX_12 = 0+12;

  private static final int LAYOUT_INDEX_64 = 0+64;

  private static final int LAYOUT_INDEX_13 = 0+13;

  private static final int LAYOUT_INDEX_65 = 0+65;

  private static final int LAYOUT_INDEX_14 = 0+14;

  private static final int LAYOUT_INDEX_66 = 0+66;

  private static final int LAYOUT_INDEX_15 = 0+15;

  private static final int LAYOUT_INDEX_67 = 0+67;

  private static final int LAYOUT_INDEX_16 = 0+16;

  private static final int LAYOUT_INDEX_68 = 0+68;

  private static final int LAYOUT_INDEX_17 = 0+17;

  private static final int LAYOUT_INDEX_69 = 0+69;

  private static final int LAYOUT_INDEX_18 = 0+18;

  private static final int LAYOUT_INDEX_70 = 0+70;

  private static final int LAYOUT_INDEX_19 = 0+19;

  private static final int LAYOUT_INDEX_71 = 0+71;

  private static final int LAYOUT_INDEX_20 = 0+20;

  private static final int LAYOUT_INDEX_72 = 0+72;

  private static final int LAYOUT_INDEX_21 = 0+21;

  private static final int LAYOUT_INDEX_73 = 0+73;

  private static final int LAYOUT_INDEX_22 = 0+22;

  private static final int LAYOUT_INDEX_74 = 0+74;

  private static final int LAYOUT_INDEX_23 = 0+23;

  private static final int LAYOUT_INDEX_24 = 0+24;

  private static final int LAYOUT_INDEX_25 = 0+25;

  /**
   * Index 26 is the last one declared, but 74 is the highest. A layout entry needs its own
   * constant, a put in layoutIdToIndex, a case in the range method chosen by (index - 1) / 50, and
   * a tag entry in InnerLayoutIdLookup, all naming the same layout.
   */
  private static final int LAYOUT_INDEX_26 = 0+26;

  /**
   * Maps an R.layout resource id to its internal index. Ids of layouts not in this table read back
   * as 0, because SparseIntArray.get returns 0 for absent keys.
   */
  private static final SparseIntArray layoutIdToIndex;

  static {
    // The initial capacity of 74 matches the 74 entries put below, so the array does not have to
    // grow while this static block runs.
    layoutIdToIndex = new SparseIntArray(74);
    // Each put pairs a layout with the index whose case in the switch methods builds that layout's
    // binding. The pairing here, the case label and the tag string inside that case must all name
    // the same layout; otherwise getDataBinder throws or constructs the wrong binding class.
    layoutIdToIndex.put(R.layout.header_of_balance_detail, LAYOUT_INDEX_1);
    layoutIdToIndex.put(R.layout.header_of_swap_free, LAYOUT_INDEX_2);
    layoutIdToIndex.put(R.layout.header_of_swap_free_detail, LAYOUT_INDEX_3);
    layoutIdToIndex.put(R.layout.header_of_swap_record, LAYOUT_INDEX_4);
    layoutIdToIndex.put(R.layout.header_of_swap_record_detail_order, LAYOUT_INDEX_5);
    layoutIdToIndex.put(R.layout.header_of_swap_record_detail_value_date, LAYOUT_INDEX_6);
    layoutIdToIndex.put(R.layout.item_balance_detail_child, LAYOUT_INDEX_7);
    layoutIdToIndex.put(R.layout.item_swap_free_detail_child, LAYOUT_INDEX_8);
    layoutIdToIndex.put(R.layout.item_swap_free_detail_group, LAYOUT_INDEX_9);
    layoutIdToIndex.put(R.layout.item_swap_free_group, LAYOUT_INDEX_10);
    layoutIdToIndex.put(R.layout.item_swap_record_data_detail, LAYOUT_INDEX_11);
    layoutIdToIndex.put(R.layout.item_swap_record_detail, LAYOUT_INDEX_12);
    layoutIdToIndex.put(R.layout.item_swap_record_order, LAYOUT_INDEX_13);
    layoutIdToIndex.put(R.layout.item_swap_record_value_date, LAYOUT_INDEX_14);
    layoutIdToIndex.put(R.layout.trade_activity_account_detail, LAYOUT_INDEX_15);
    layoutIdToIndex.put(R.layout.trade_activity_account_performance, LAYOUT_INDEX_16);
    layoutIdToIndex.put(R.layout.trade_activity_balance, LAYOUT_INDEX_17);
    layoutIdToIndex.put(R.layout.trade_activity_history_order, LAYOUT_INDEX_18);
    layoutIdToIndex.put(R.layout.trade_activity_limit_order_detail, LAYOUT_INDEX_19);
    layoutIdToIndex.put(R.layout.trade_activity_log, LAYOUT_INDEX_20);
    layoutIdToIndex.put(R.layout.trade_activity_position_order_detail, LAYOUT_INDEX_21);
    layoutIdToIndex.put(R.layout.trade_activity_swap, LAYOUT_INDEX_22);
    layoutIdToIndex.put(R.layout.trade_activity_swap_free_detail, LAYOUT_INDEX_23);
    layoutIdToIndex.put(R.layout.trade_activity_symbol_land_trade, LAYOUT_INDEX_24);
    layoutIdToIndex.put(R.layout.trade_activity_symbol_order, LAYOUT_INDEX_25);
    layoutIdToIndex.put(R.layout.trade_activity_symbol_trade, LAYOUT_INDEX_26);
    // These puts only have to agree with the constants' values, not with the order in which the
    // constants were declared, even though index 27 is the first one declared.
    layoutIdToIndex.put(R.layout.trade_chart_balance_new, LAYOUT_INDEX_27);
    layoutIdToIndex.put(R.layout.trade_chart_closed, LAYOUT_INDEX_28);
    layoutIdToIndex.put(R.layout.trade_chart_floating, LAYOUT_INDEX_29);
    layoutIdToIndex.put(R.layout.trade_chart_marker, LAYOUT_INDEX_30);
    layoutIdToIndex.put(R.layout.trade_chart_profit_line, LAYOUT_INDEX_31);
    layoutIdToIndex.put(R.layout.trade_chart_trade_count, LAYOUT_INDEX_32);
    layoutIdToIndex.put(R.layout.trade_copy_balance_header, LAYOUT_INDEX_33);
    layoutIdToIndex.put(R.layout.trade_fragment_account_more, LAYOUT_INDEX_34);
    layoutIdToIndex.put(R.layout.trade_fragment_balance, LAYOUT_INDEX_35);
    layoutIdToIndex.put(R.layout.trade_fragment_history_order, LAYOUT_INDEX_36);
    layoutIdToIndex.put(R.layout.trade_fragment_limit_order, LAYOUT_INDEX_37);
    layoutIdToIndex.put(R.layout.trade_fragment_optional_symbol, LAYOUT_INDEX_38);
    layoutIdToIndex.put(R.layout.trade_fragment_order_main, LAYOUT_INDEX_39);
    layoutIdToIndex.put(R.layout.trade_fragment_other_symbol, LAYOUT_INDEX_40);
    layoutIdToIndex.put(R.layout.trade_fragment_position_order, LAYOUT_INDEX_41);
    layoutIdToIndex.put(R.layout.trade_fragment_quote_main, LAYOUT_INDEX_42);
    layoutIdToIndex.put(R.layout.trade_fragment_swap_free, LAYOUT_INDEX_43);
    layoutIdToIndex.put(R.layout.trade_fragment_symbol_trade, LAYOUT_INDEX_44);
    layoutIdToIndex.put(R.layout.trade_fragment_user_chart, LAYOUT_INDEX_45);
    layoutIdToIndex.put(R.layout.trade_guide_order, LAYOUT_INDEX_46);
    layoutIdToIndex.put(R.layout.trade_header_of_history_order, LAYOUT_INDEX_47);
    layoutIdToIndex.put(R.layout.trade_item_account_detail, LAYOUT_INDEX_48);
    layoutIdToIndex.put(R.layout.trade_item_account_other, LAYOUT_INDEX_49);
    // Index 50 is the last index in the first block: (50 - 1) / 50 = 0.
    layoutIdToIndex.put(R.layout.trade_item_change_account_fake_new, LAYOUT_INDEX_50);
    // Index 51 is the first index in the second block: (51 - 1) / 50 = 1, so this layout is served
    // by getDataBinderForSecondRange.
    layoutIdToIndex.put(R.layout.trade_item_change_normal_account_new, LAYOUT_INDEX_51);
    // trade_item_log gets index 52, and (52 - 1) / 50 = 1, so getDataBinder hands it to the second
    // range method.
    layoutIdToIndex.put(R.layout.trade_item_log, LAYOUT_INDEX_52);
    layoutIdToIndex.put(R.layout.trade_item_profit_lots_title, LAYOUT_INDEX_53);
    layoutIdToIndex.put(R.layout.trade_layout_change_account_pop_new, LAYOUT_INDEX_54);
    layoutIdToIndex.put(R.layout.trade_layout_choose_symbol_pop, LAYOUT_INDEX_55);
    layoutIdToIndex.put(R.layout.trade_layout_limit_transaction, LAYOUT_INDEX_56);
    layoutIdToIndex.put(R.layout.trade_layout_market_transaction, LAYOUT_INDEX_57);
    layoutIdToIndex.put(R.layout.trade_layout_overview_list, LAYOUT_INDEX_58);
    layoutIdToIndex.put(R.layout.trade_layout_position_time_wrapper, LAYOUT_INDEX_59);
    layoutIdToIndex.put(R.layout.trade_layout_score_list_pop, LAYOUT_INDEX_60);
    layoutIdToIndex.put(R.layout.trade_layout_trade_detail, LAYOUT_INDEX_61);
    layoutIdToIndex.put(R.layout.trade_layout_trade_statistics, LAYOUT_INDEX_62);
    layoutIdToIndex.put(R.layout.trade_pop_close_multi_position, LAYOUT_INDEX_63);
    layoutIdToIndex.put(R.layout.trade_pop_close_position, LAYOUT_INDEX_64);
    layoutIdToIndex.put(R.layout.trade_pop_history_detail, LAYOUT_INDEX_65);
    layoutIdToIndex.put(R.layout.trade_pop_swap_free, LAYOUT_INDEX_66);
    layoutIdToIndex.put(R.layout.trade_pop_swap_free_guide, LAYOUT_INDEX_67);
    layoutIdToIndex.put(R.layout.trade_pop_swap_free_record, LAYOUT_INDEX_68);
    layoutIdToIndex.put(R.layout.trade_popup_demo_expired, LAYOUT_INDEX_69);
    layoutIdToIndex.put(R.layout.trade_popup_simple_tip, LAYOUT_INDEX_70);
    layoutIdToIndex.put(R.layout.trade_profit_bar_chart, LAYOUT_INDEX_71);
    layoutIdToIndex.put(R.layout.trade_symbol_demo_kline_wrapper, LAYOUT_INDEX_72);
    layoutIdToIndex.put(R.layout.trade_symbol_demo_top_wrapper, LAYOUT_INDEX_73);
    // Index 74 is the highest, and (74 - 1) / 50 = 1. No index here reaches a third block, so the
    // dispatch in getDataBinder needs only cases 0 and 1.
    layoutIdToIndex.put(R.layout.trade_widget_user_score_show_markview, LAYOUT_INDEX_74);
  }

  /**
   * Builds the binding for indices 1 to 50. The caller has already checked that the tag is
   * non-null. Each case accepts only the exact tag string for its own layout and otherwise throws
   * IllegalArgumentException with the received tag, so a view whose tag belongs to another layout
   * is rejected rather than bound.
   */
  private final ViewDataBinding getDataBinderForFirstRange(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The case labels are the LAYOUT_INDEX constants, so a duplicated value would fail to compile
    // rather than silently shadow another layout.
    switch(internalId) {
      // Example: getDataBinder called with R.layout.header_of_balance_detail and a view tagged
      // "layout/header_of_balance_detail_0" arrives here with index 1 and gets a
      // HeaderOfBalanceDetailBindingImpl. The same layout id with any other tag takes the throw
      // below.
      case  LAYOUT_INDEX_1: {
        // The string literal is the receiver of equals, so the comparison works for a tag of any
        // object type; a tag that is not an equal String just fails the match.
        if ("layout/header_of_balance_detail_0".equals(tag)) {
          return new HeaderOfBalanceDetailBindingImpl(component, view);
        }
        // The message concatenates the received tag, so the error shows which tag actually reached
        // this layout's case.
        throw new IllegalArgumentException("The tag for header_of_balance_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_INDEX_2: {
        if ("layout/header_of_swap_free_0".equals(tag)) {
          return new HeaderOfSwapFreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_of_swap_free is invalid. Received: " + tag);
      }
      case  LAYOUT_INDEX_3: {
        if ("layout/header_of_swap_free_detail_0".equals(tag)) {
          return new HeaderOfSwapFreeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_of_swap_free_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_INDEX_4: {
        if ("layout/header_of_swap_record_0".equals(tag)) {
          return new HeaderOfSwapRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_of_swap_record is invalid. Received: " + tag);
      }
      case  LAYOUT_INDEX_5: {
        if ("layout/header_of_swap_record_detail_order_0".equals(tag)) {
          return new HeaderOfSwapRecordDetailOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_of_swap_record_detail_order is invalid. Received: " + tag);
      }
      case  LAYOUT_INDEX_6: {
        if ("layout/header_of_swap_record_detail_value_date_0".equals(tag)) {
          return new HeaderOfSwapRecordDetailValueDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_of_swap_record_detail_value_date is invalid. Received: " + tag);
      }
      case  LAYOUT_INDEX_7: {
        if ("layout/item_balance_detail_child_0".equals(tag)) {
          return new ItemBalanceDetailChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_balance_detail_child is invalid. Received: " + tag);
      }
      case  LAYOUT_INDEX_8: {
        if ("layout/item_swap_free_detail_child_0".equals(tag)) {
          return new ItemSwapFreeDetailChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_swap_free_detail_child is invalid. Received: " + tag);
      }
      case  LAYOUT_INDEX_9: {
        if ("layout/item_swap_free_detail_group_0".equals(tag)) {
          return new ItemSwapFreeDetailGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_swap_free_detail_group is invalid. Received: " + tag);
      }
      case  LAYOUT_INDEX_10: {
        if ("layout/item_swap_free_group_0".equals(tag)) {
          return new ItemSwapFreeGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_swap_free_group is invalid. Received: " + tag);
      }
      case  LAYOUT_INDEX_11: {
        if ("layout/item_swap_record_data_detail_0".equals(tag)) {
          return new ItemSwapRecordDataDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_swap_record_data_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_INDEX_12: {
        if ("layout/item_swap_record_detail_0".equals(tag)) {
          return new ItemSwapRecordDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_swap_record_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_INDEX_13: {
        if ("layout/item_swap_record_order_0".equals(tag)) {
          return new ItemSwapRecordOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_swap_record_order is invalid. Received: " + tag);
      }
      case  LAYOUT_INDEX_14: {
        if ("layout/item_swap_record_value_date_0".equals(tag)) {
          return new ItemSwapRecordValueDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_swap_record_value_date is invalid. Received: " + tag);
      }
      // Index 15 gives (15 - 1) / 50 = 0, so trade_activity_account_detail is served by this
      // method, and its root view must carry the tag "layout/trade_activity_account_detail_0".
      case  LAYOUT_INDEX_15: {
        if ("layout/trade_activity_account_detail_0".equals(tag)) {
          return new TradeActivityAccountDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_activity_account_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_INDEX_16: {
        if ("layout/trade_activity_account_performance_0".equals(tag)) {
          return new TradeActivityAccountPerformanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_activity_account_performance is invalid. Received: " + tag);
      }
      case  LAYOUT_INDEX_17: {
        if ("layout/trade_activity_balance_0".equals(tag)) {
          return new TradeActivityBalanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_activity_balance is invalid. Received: " + tag);
      }
      case  LAYOUT_INDEX_18: {
        if ("layout/trade_activity_history_order_0".equals(tag)) {
          return new TradeActivityHistoryOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_activity_history_order is invalid. Received: " + tag);
      }
      case  LAYOUT_INDEX_19: {
        if ("layout/trade_activity_limit_order_detail_0".equals(tag)) {
          return new TradeActivityLimitOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_activity_limit_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_INDEX_20: {
        if ("layout/trade_activity_log_0".equals(tag)) {
          return new TradeActivityLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_activity_log is invalid. Received: " + tag);
      }
      case  LAYOUT_INDEX_21: {
        if ("layout/trade_activity_position_order_detail_0".equals(tag)) {
          return new TradeActivityPositionOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_activity_position_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_INDEX_22: {
        if ("layout/trade_activity_swap_0".equals(tag)) {
          return new TradeActivitySwapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_activity_swap is invalid. Received: " + tag);
      }
      case  LAYOUT_INDEX_23: {
        if ("layout/trade_activity_swap_free_detail_0".equals(tag)) {
          return new TradeActivitySwapFreeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_activity_swap_free_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_INDEX_24: {
        if ("layout/trade_activity_symbol_land_trade_0".equals(tag)) {
          return new TradeActivitySymbolLandTradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_activity_symbol_land_trade is invalid. Received: " + tag);
      }
      case  LAYOUT_INDEX_25: {
        if ("layout/trade_activity_symbol_order_0".equals(tag)) {
          return new TradeActivitySymbolOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_activity_symbol_order is invalid. Received: " + tag);
      }
      case  LAYOUT_INDEX_26: {
        if ("layout/trade_activity_symbol_trade_0".equals(tag)) {
          return new TradeActivitySymbolTradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_activity_symbol_trade is invalid. Received: " + tag);
      }
      // Index 27 is the first constant declared in the class; this switch matches by value, so
      // declaration order has no bearing on it.
      case  LAYOUT_INDEX_27: {
        if ("layout/trade_chart_balance_new_0".equals(tag)) {
          return new TradeChartBalanceNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_chart_balance_new is invalid. Received: " + tag);
      }
      case  LAYOUT_INDEX_28: {
        if ("layout/trade_chart_closed_0".equals(tag)) {
          return new TradeChartClosedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_chart_closed is invalid. Received: " + tag);
      }
      case  LAYOUT_INDEX_29: {
        if ("layout/trade_chart_floating_0".equals(tag)) {
          return new TradeChartFloatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_chart_floating is invalid. Received: " + tag);
      }
      case  LAYOUT_INDEX_30: {
        if ("layout/trade_chart_marker_0".equals(tag)) {
          return new TradeChartMarkerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_chart_marker is invalid. Received: " + tag);
      }
      case  LAYOUT_INDEX_31: {
        if ("layout/trade_chart_profit_line_0".equals(tag)) {
          return new TradeChartProfitLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_chart_profit_line is invalid. Received: " + tag);
      }
      case  LAYOUT_INDEX_32: {
        if ("layout/trade_chart_trade_count_0".equals(tag)) {
          return new TradeChartTradeCountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_chart_trade_count is invalid. Received: " + tag);
      }
      case  LAYOUT_INDEX_33: {
        if ("layout/trade_copy_balance_header_0".equals(tag)) {
          return new TradeCopyBalanceHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_copy_balance_header is invalid. Received: " + tag);
      }
      case  LAYOUT_INDEX_34: {
        if ("layout/trade_fragment_account_more_0".equals(tag)) {
          return new TradeFragmentAccountMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_fragment_account_more is invalid. Received: " + tag);
      }
      case  LAYOUT_INDEX_35: {
        if ("layout/trade_fragment_balance_0".equals(tag)) {
          return new TradeFragmentBalanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_fragment_balance is invalid. Received: " + tag);
      }
      case  LAYOUT_INDEX_36: {
        if ("layout/trade_fragment_history_order_0".equals(tag)) {
          return new TradeFragmentHistoryOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_fragment_history_order is invalid. Received: " + tag);
      }
      case  LAYOUT_INDEX_37: {
        if ("layout/trade_fragment_limit_order_0".equals(tag)) {
          return new TradeFragmentLimitOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_fragment_limit_order is invalid. Received: " + tag);
      }
      case  LAYOUT_INDEX_38: {
        if ("layout/trade_fragment_optional_symbol_0".equals(tag)) {
          return new TradeFragmentOptionalSymbolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_fragment_optional_symbol is invalid. Received: " + tag);
      }
      case  LAYOUT_INDEX_39: {
        if ("layout/trade_fragment_order_main_0".equals(tag)) {
          return new TradeFragmentOrderMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_fragment_order_main is invalid. Received: " + tag);
      }
      case  LAYOUT_INDEX_40: {
        if ("layout/trade_fragment_other_symbol_0".equals(tag)) {
          return new TradeFragmentOtherSymbolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_fragment_other_symbol is invalid. Received: " + tag);
      }
      case  LAYOUT_INDEX_41: {
        if ("layout/trade_fragment_position_order_0".equals(tag)) {
          return new TradeFragmentPositionOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_fragment_position_order is invalid. Received: " + tag);
      }
      case  LAYOUT_INDEX_42: {
        if ("layout/trade_fragment_quote_main_0".equals(tag)) {
          return new TradeFragmentQuoteMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_fragment_quote_main is invalid. Received: " + tag);
      }
      case  LAYOUT_INDEX_43: {
        if ("layout/trade_fragment_swap_free_0".equals(tag)) {
          return new TradeFragmentSwapFreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_fragment_swap_free is invalid. Received: " + tag);
      }
      case  LAYOUT_INDEX_44: {
        if ("layout/trade_fragment_symbol_trade_0".equals(tag)) {
          return new TradeFragmentSymbolTradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_fragment_symbol_trade is invalid. Received: " + tag);
      }
      case  LAYOUT_INDEX_45: {
        if ("layout/trade_fragment_user_chart_0".equals(tag)) {
          return new TradeFragmentUserChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_fragment_user_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_INDEX_46: {
        if ("layout/trade_guide_order_0".equals(tag)) {
          return new TradeGuideOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_guide_order is invalid. Received: " + tag);
      }
      case  LAYOUT_INDEX_47: {
        if ("layout/trade_header_of_history_order_0".equals(tag)) {
          return new TradeHeaderOfHistoryOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_header_of_history_order is invalid. Received: " + tag);
      }
      case  LAYOUT_INDEX_48: {
        if ("layout/trade_item_account_detail_0".equals(tag)) {
          return new TradeItemAccountDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_item_account_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_INDEX_49: {
        if ("layout/trade_item_account_other_0".equals(tag)) {
          return new TradeItemAccountOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_item_account_other is invalid. Received: " + tag);
      }
      // Index 50 is the top of this method's block. Index 51 gives (51 - 1) / 50 = 1 and goes to
      // the second method, so a layout whose index crosses this boundary also needs its case in
      // the other method.
      case  LAYOUT_INDEX_50: {
        if ("layout/trade_item_change_account_fake_new_0".equals(tag)) {
          return new TradeItemChangeAccountFakeNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_item_change_account_fake_new is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no case. getDataBinder sends only indices 1 to 50 here,
    // and each of those has a case, so from that caller this line is not reached.
    return null;
  }

  /**
   * Builds the binding for indices 51 to 74 with the same rule as the first range: an exact tag
   * match constructs the binding, and anything else throws IllegalArgumentException naming the
   * received tag.
   */
  private final ViewDataBinding getDataBinderForSecondRange(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // First case of this block, because (51 - 1) / 50 = 1, while index 50 gives 0 and stays in
      // the first method.
      case  LAYOUT_INDEX_51: {
        if ("layout/trade_item_change_normal_account_new_0".equals(tag)) {
          return new TradeItemChangeNormalAccountNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_item_change_normal_account_new is invalid. Received: " + tag);
      }
      case  LAYOUT_INDEX_52: {
        if ("layout/trade_item_log_0".equals(tag)) {
          return new TradeItemLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_item_log is invalid. Received: " + tag);
      }
      case  LAYOUT_INDEX_53: {
        if ("layout/trade_item_profit_lots_title_0".equals(tag)) {
          return new TradeItemProfitLotsTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_item_profit_lots_title is invalid. Received: " + tag);
      }
      case  LAYOUT_INDEX_54: {
        if ("layout/trade_layout_change_account_pop_new_0".equals(tag)) {
          return new TradeLayoutChangeAccountPopNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_layout_change_account_pop_new is invalid. Received: " + tag);
      }
      case  LAYOUT_INDEX_55: {
        if ("layout/trade_layout_choose_symbol_pop_0".equals(tag)) {
          return new TradeLayoutChooseSymbolPopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_layout_choose_symbol_pop is invalid. Received: " + tag);
      }
      case  LAYOUT_INDEX_56: {
        if ("layout/trade_layout_limit_transaction_0".equals(tag)) {
          return new TradeLayoutLimitTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_layout_limit_transaction is invalid. Received: " + tag);
      }
      case  LAYOUT_INDEX_57: {
        if ("layout/trade_layout_market_transaction_0".equals(tag)) {
          return new TradeLayoutMarketTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_layout_market_transaction is invalid. Received: " + tag);
      }
      case  LAYOUT_INDEX_58: {
        if ("layout/trade_layout_overview_list_0".equals(tag)) {
          return new TradeLayoutOverviewListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_layout_overview_list is invalid. Received: " + tag);
      }
      case  LAYOUT_INDEX_59: {
        if ("layout/trade_layout_position_time_wrapper_0".equals(tag)) {
          return new TradeLayoutPositionTimeWrapperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_layout_position_time_wrapper is invalid. Received: " + tag);
      }
      case  LAYOUT_INDEX_60: {
        if ("layout/trade_layout_score_list_pop_0".equals(tag)) {
          return new TradeLayoutScoreListPopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_layout_score_list_pop is invalid. Received: " + tag);
      }
      case  LAYOUT_INDEX_61: {
        if ("layout/trade_layout_trade_detail_0".equals(tag)) {
          return new TradeLayoutTradeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_layout_trade_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_INDEX_62: {
        if ("layout/trade_layout_trade_statistics_0".equals(tag)) {
          return new TradeLayoutTradeStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_layout_trade_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_INDEX_63: {
        if ("layout/trade_pop_close_multi_position_0".equals(tag)) {
          return new TradePopCloseMultiPositionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_pop_close_multi_position is invalid. Received: " + tag);
      }
      case  LAYOUT_INDEX_64: {
        if ("layout/trade_pop_close_position_0".equals(tag)) {
          return new TradePopClosePositionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_pop_close_position is invalid. Received: " + tag);
      }
      case  LAYOUT_INDEX_65: {
        if ("layout/trade_pop_history_detail_0".equals(tag)) {
          return new TradePopHistoryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_pop_history_detail is invalid. Received: " + tag);
      }
      // Example: R.layout.trade_pop_swap_free maps to 66, (66 - 1) / 50 = 1 routes it here, and
      // only the tag "layout/trade_pop_swap_free_0" produces a TradePopSwapFreeBindingImpl.
      case  LAYOUT_INDEX_66: {
        if ("layout/trade_pop_swap_free_0".equals(tag)) {
          return new TradePopSwapFreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_pop_swap_free is invalid. Received: " + tag);
      }
      case  LAYOUT_INDEX_67: {
        if ("layout/trade_pop_swap_free_guide_0".equals(tag)) {
          return new TradePopSwapFreeGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_pop_swap_free_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_INDEX_68: {
        if ("layout/trade_pop_swap_free_record_0".equals(tag)) {
          return new TradePopSwapFreeRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_pop_swap_free_record is invalid. Received: " + tag);
      }
      case  LAYOUT_INDEX_69: {
        if ("layout/trade_popup_demo_expired_0".equals(tag)) {
          return new TradePopupDemoExpiredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_popup_demo_expired is invalid. Received: " + tag);
      }
      case  LAYOUT_INDEX_70: {
        if ("layout/trade_popup_simple_tip_0".equals(tag)) {
          return new TradePopupSimpleTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_popup_simple_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_INDEX_71: {
        if ("layout/trade_profit_bar_chart_0".equals(tag)) {
          return new TradeProfitBarChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_profit_bar_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_INDEX_72: {
        if ("layout/trade_symbol_demo_kline_wrapper_0".equals(tag)) {
          return new TradeSymbolDemoKlineWrapperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_symbol_demo_kline_wrapper is invalid. Received: " + tag);
      }
      case  LAYOUT_INDEX_73: {
        if ("layout/trade_symbol_demo_top_wrapper_0".equals(tag)) {
          return new TradeSymbolDemoTopWrapperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_symbol_demo_top_wrapper is invalid. Received: " + tag);
      }
      // Index 74 is the last layout. R.layout.trade_widget_user_score_show_markview maps to 74,
      // (74 - 1) / 50 = 1 routes it here, and the tag
      // "layout/trade_widget_user_score_show_markview_0" yields a
      // TradeWidgetUserScoreShowMarkviewBindingImpl.
      case  LAYOUT_INDEX_74: {
        if ("layout/trade_widget_user_score_show_markview_0".equals(tag)) {
          return new TradeWidgetUserScoreShowMarkviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_widget_user_score_show_markview is invalid. Received: " + tag);
      }
    }
    // getDataBinder can route indices 51 to 100 here, but the table holds none above 74. This null
    // is therefore reached only for an index from 75 to 100 that has no case in this switch.
    return null;
  }

  /**
   * Builds the binding for a layout with a single root view. The resource id is turned into an
   * index, the tag is required, and integer division picks the range method. A layout id this
   * module does not list returns null without the view being read. A listed id with a null tag
   * throws RuntimeException, and a listed id with a wrong tag throws IllegalArgumentException from
   * the range method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Absent ids read back as 0, a value that no LAYOUT_INDEX constant uses.
    int internalId = layoutIdToIndex.get(layoutId);
    // Unknown ids skip the tag check entirely, so a view this module has no entry for is not
    // rejected here; the method simply returns null for it.
    if(internalId > 0) {
      // The tag is read from the root view passed in; it is the value every case compares against
      // its own fixed string.
      Object tag = view.getTag();
      // A missing tag could never match any case's string. This check stops the call early with
      // its own message, before a range method is chosen.
      if(tag == null) {
        // This is a plain RuntimeException, not the IllegalArgumentException the range methods
        // throw, so code catching only IllegalArgumentException will not catch it.
        throw new RuntimeException("view must have a tag");
      }
      // Splits indices into blocks of 50: indices 1 to 50 give 0, and 51 to 100 give 1.
      // Subtracting 1 first keeps index 50 in block 0; without it, 50 / 50 = 1 would send index 50
      // to the second method, which has no case for it.
      int localIndex = (internalId - 1) / 50;
      // With 74 as the highest index, only blocks 0 and 1 occur; any other block would fall
      // through to the null below.
      switch(localIndex) {
        // Block 0 covers indices 1 to 50.
        case 0: {
          return getDataBinderForFirstRange(component, view, internalId, tag);
        }
        // Block 1 covers indices 51 to 100, of which only 51 to 74 exist in the table.
        case 1: {
          return getDataBinderForSecondRange(component, view, internalId, tag);
        }
      }
    }
    // Returns null for a layout id not in layoutIdToIndex, and for a block number with no case.
    return null;
  }

  /**
   * Array form, for a layout whose root is made of several views. No layout id leads to a binding
   * here. For a listed id, the method only requires the first view's tag to be non-null and then
   * returns null; for an unlisted id, it returns null directly.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before views[0] is read, so the array access below cannot fail
    // on a missing element.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view form: an unlisted id yields 0 and goes straight to the final
    // null.
    int internalId = layoutIdToIndex.get(layoutId);
    if(internalId > 0) {
      // Only the first view's tag is checked; the other views in the array are not read.
      Object tag = views[0].getTag();
      // A listed layout with an untagged first view throws here, as in the single-view form,
      // instead of quietly returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null.
    return null;
  }

  /**
   * Reverse of getDataBinder's first step: a tag such as "layout/trade_item_log_0" becomes
   * R.layout.trade_item_log. Both a null tag and a tag this module does not list give 0, the
   * not-found answer.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning before the map is touched also means a null tag never causes InnerLayoutIdLookup
    // to be loaded and filled.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static block, so the 74-entry map is built
    // on the first non-null lookup rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.layoutIdsByTag.get(tag);
    // The null check comes before unboxing; auto-unboxing a missing entry directly would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a variable id into its name through InnerBrLookup. Only id 0 has a name, "_all"; any
   * other id returns null, because SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here triggers InnerBrLookup's static initializer, so that table is built only
    // when a name is first requested.
    String tmpVal = InnerBrLookup.brIdNames.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, with one fresh mapper instance per dependency, nine in all.
   * The androidx base-adapters mapper is included, and this class itself is not.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 9 equals the number of adds below; another add would only make the list grow
    // once.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    // Each entry is a new instance of the class of the same name in another package, so callers
    // receive separate objects on each call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.fenberix.resources.DataBinderMapperImpl());
    result.add(new com.selveria.basic.DataBinderMapperImpl());
    result.add(new com.selveria.componentchat_export.DataBinderMapperImpl());
    result.add(new com.selveria.componenthome_export.DataBinderMapperImpl());
    result.add(new com.selveria.componentmember_export.DataBinderMapperImpl());
    result.add(new com.selveria.componentsocial_export.DataBinderMapperImpl());
    result.add(new com.selveria.componenttrade_export.DataBinderMapperImpl());
    result.add(new com.selveria.libtrade.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the variable-name table. Because it is a nested class, its static block runs only on
   * first use, which comes from convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Sized for its single entry.
     */
    static final SparseArray<String> brIdNames = new SparseArray<String>(1);

    static {
      // Id 0 carries the name "_all"; no other id is registered, so every other id maps to null.
      brIdNames.put(0, "_all");
    }
  }

  /**
   * Holds the tag-to-layout map. It is built on first use from getLayoutId; getDataBinder never
   * reads it and matches tags through the string literals in its cases instead.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds a requested capacity of 74 up to 128. With the default 0.75 load factor the
     * resize threshold is 96, so the 74 puts below cause no resize.
     */
    static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(74);

    static {
      // Each key must be exactly the string that the matching case in the range methods compares
      // tags against, so that getLayoutId and getDataBinder agree on which layout a tag names. The
      // values are the same R.layout ids used in layoutIdToIndex, written fully qualified.
      layoutIdsByTag.put("layout/header_of_balance_detail_0", com.selveria.componenttrade.R.layout.header_of_balance_detail);
      layoutIdsByTag.put("layout/header_of_swap_free_0", com.selveria.componenttrade.R.layout.header_of_swap_free);
      layoutIdsByTag.put("layout/header_of_swap_free_detail_0", com.selveria.componenttrade.R.layout.header_of_swap_free_detail);
      layoutIdsByTag.put("layout/header_of_swap_record_0", com.selveria.componenttrade.R.layout.header_of_swap_record);
      layoutIdsByTag.put("layout/header_of_swap_record_detail_order_0", com.selveria.componenttrade.R.layout.header_of_swap_record_detail_order);
      layoutIdsByTag.put("layout/header_of_swap_record_detail_value_date_0", com.selveria.componenttrade.R.layout.header_of_swap_record_detail_value_date);
      layoutIdsByTag.put("layout/item_balance_detail_child_0", com.selveria.componenttrade.R.layout.item_balance_detail_child);
      layoutIdsByTag.put("layout/item_swap_free_detail_child_0", com.selveria.componenttrade.R.layout.item_swap_free_detail_child);
      layoutIdsByTag.put("layout/item_swap_free_detail_group_0", com.selveria.componenttrade.R.layout.item_swap_free_detail_group);
      layoutIdsByTag.put("layout/item_swap_free_group_0", com.selveria.componenttrade.R.layout.item_swap_free_group);
      layoutIdsByTag.put("layout/item_swap_record_data_detail_0", com.selveria.componenttrade.R.layout.item_swap_record_data_detail);
      layoutIdsByTag.put("layout/item_swap_record_detail_0", com.selveria.componenttrade.R.layout.item_swap_record_detail);
      layoutIdsByTag.put("layout/item_swap_record_order_0", com.selveria.componenttrade.R.layout.item_swap_record_order);
      layoutIdsByTag.put("layout/item_swap_record_value_date_0", com.selveria.componenttrade.R.layout.item_swap_record_value_date);
      layoutIdsByTag.put("layout/trade_activity_account_detail_0", com.selveria.componenttrade.R.layout.trade_activity_account_detail);
      layoutIdsByTag.put("layout/trade_activity_account_performance_0", com.selveria.componenttrade.R.layout.trade_activity_account_performance);
      layoutIdsByTag.put("layout/trade_activity_balance_0", com.selveria.componenttrade.R.layout.trade_activity_balance);
      layoutIdsByTag.put("layout/trade_activity_history_order_0", com.selveria.componenttrade.R.layout.trade_activity_history_order);
      layoutIdsByTag.put("layout/trade_activity_limit_order_detail_0", com.selveria.componenttrade.R.layout.trade_activity_limit_order_detail);
      layoutIdsByTag.put("layout/trade_activity_log_0", com.selveria.componenttrade.R.layout.trade_activity_log);
      layoutIdsByTag.put("layout/trade_activity_position_order_detail_0", com.selveria.componenttrade.R.layout.trade_activity_position_order_detail);
      layoutIdsByTag.put("layout/trade_activity_swap_0", com.selveria.componenttrade.R.layout.trade_activity_swap);
      layoutIdsByTag.put("layout/trade_activity_swap_free_detail_0", com.selveria.componenttrade.R.layout.trade_activity_swap_free_detail);
      layoutIdsByTag.put("layout/trade_activity_symbol_land_trade_0", com.selveria.componenttrade.R.layout.trade_activity_symbol_land_trade);
      layoutIdsByTag.put("layout/trade_activity_symbol_order_0", com.selveria.componenttrade.R.layout.trade_activity_symbol_order);
      layoutIdsByTag.put("layout/trade_activity_symbol_trade_0", com.selveria.componenttrade.R.layout.trade_activity_symbol_trade);
      layoutIdsByTag.put("layout/trade_chart_balance_new_0", com.selveria.componenttrade.R.layout.trade_chart_balance_new);
      layoutIdsByTag.put("layout/trade_chart_closed_0", com.selveria.componenttrade.R.layout.trade_chart_closed);
      layoutIdsByTag.put("layout/trade_chart_floating_0", com.selveria.componenttrade.R.layout.trade_chart_floating);
      layoutIdsByTag.put("layout/trade_chart_marker_0", com.selveria.componenttrade.R.layout.trade_chart_marker);
      layoutIdsByTag.put("layout/trade_chart_profit_line_0", com.selveria.componenttrade.R.layout.trade_chart_profit_line);
      layoutIdsByTag.put("layout/trade_chart_trade_count_0", com.selveria.componenttrade.R.layout.trade_chart_trade_count);
      layoutIdsByTag.put("layout/trade_copy_balance_header_0", com.selveria.componenttrade.R.layout.trade_copy_balance_header);
      layoutIdsByTag.put("layout/trade_fragment_account_more_0", com.selveria.componenttrade.R.layout.trade_fragment_account_more);
      layoutIdsByTag.put("layout/trade_fragment_balance_0", com.selveria.componenttrade.R.layout.trade_fragment_balance);
      layoutIdsByTag.put("layout/trade_fragment_history_order_0", com.selveria.componenttrade.R.layout.trade_fragment_history_order);
      layoutIdsByTag.put("layout/trade_fragment_limit_order_0", com.selveria.componenttrade.R.layout.trade_fragment_limit_order);
      layoutIdsByTag.put("layout/trade_fragment_optional_symbol_0", com.selveria.componenttrade.R.layout.trade_fragment_optional_symbol);
      layoutIdsByTag.put("layout/trade_fragment_order_main_0", com.selveria.componenttrade.R.layout.trade_fragment_order_main);
      layoutIdsByTag.put("layout/trade_fragment_other_symbol_0", com.selveria.componenttrade.R.layout.trade_fragment_other_symbol);
      layoutIdsByTag.put("layout/trade_fragment_position_order_0", com.selveria.componenttrade.R.layout.trade_fragment_position_order);
      layoutIdsByTag.put("layout/trade_fragment_quote_main_0", com.selveria.componenttrade.R.layout.trade_fragment_quote_main);
      layoutIdsByTag.put("layout/trade_fragment_swap_free_0", com.selveria.componenttrade.R.layout.trade_fragment_swap_free);
      layoutIdsByTag.put("layout/trade_fragment_symbol_trade_0", com.selveria.componenttrade.R.layout.trade_fragment_symbol_trade);
      layoutIdsByTag.put("layout/trade_fragment_user_chart_0", com.selveria.componenttrade.R.layout.trade_fragment_user_chart);
      layoutIdsByTag.put("layout/trade_guide_order_0", com.selveria.componenttrade.R.layout.trade_guide_order);
      layoutIdsByTag.put("layout/trade_header_of_history_order_0", com.selveria.componenttrade.R.layout.trade_header_of_history_order);
      layoutIdsByTag.put("layout/trade_item_account_detail_0", com.selveria.componenttrade.R.layout.trade_item_account_detail);
      layoutIdsByTag.put("layout/trade_item_account_other_0", com.selveria.componenttrade.R.layout.trade_item_account_other);
      layoutIdsByTag.put("layout/trade_item_change_account_fake_new_0", com.selveria.componenttrade.R.layout.trade_item_change_account_fake_new);
      layoutIdsByTag.put("layout/trade_item_change_normal_account_new_0", com.selveria.componenttrade.R.layout.trade_item_change_normal_account_new);
      // Example: "layout/trade_item_log_0" maps to R.layout.trade_item_log. Passing that id to
      // getDataBinder gives index 52 and, through (52 - 1) / 50 = 1, the second range method.
      layoutIdsByTag.put("layout/trade_item_log_0", com.selveria.componenttrade.R.layout.trade_item_log);
      layoutIdsByTag.put("layout/trade_item_profit_lots_title_0", com.selveria.componenttrade.R.layout.trade_item_profit_lots_title);
      layoutIdsByTag.put("layout/trade_layout_change_account_pop_new_0", com.selveria.componenttrade.R.layout.trade_layout_change_account_pop_new);
      layoutIdsByTag.put("layout/trade_layout_choose_symbol_pop_0", com.selveria.componenttrade.R.layout.trade_layout_choose_symbol_pop);
      layoutIdsByTag.put("layout/trade_layout_limit_transaction_0", com.selveria.componenttrade.R.layout.trade_layout_limit_transaction);
      layoutIdsByTag.put("layout/trade_layout_market_transaction_0", com.selveria.componenttrade.R.layout.trade_layout_market_transaction);
      layoutIdsByTag.put("layout/trade_layout_overview_list_0", com.selveria.componenttrade.R.layout.trade_layout_overview_list);
      layoutIdsByTag.put("layout/trade_layout_position_time_wrapper_0", com.selveria.componenttrade.R.layout.trade_layout_position_time_wrapper);
      layoutIdsByTag.put("layout/trade_layout_score_list_pop_0", com.selveria.componenttrade.R.layout.trade_layout_score_list_pop);
      layoutIdsByTag.put("layout/trade_layout_trade_detail_0", com.selveria.componenttrade.R.layout.trade_layout_trade_detail);
      layoutIdsByTag.put("layout/trade_layout_trade_statistics_0", com.selveria.componenttrade.R.layout.trade_layout_trade_statistics);
      layoutIdsByTag.put("layout/trade_pop_close_multi_position_0", com.selveria.componenttrade.R.layout.trade_pop_close_multi_position);
      layoutIdsByTag.put("layout/trade_pop_close_position_0", com.selveria.componenttrade.R.layout.trade_pop_close_position);
      layoutIdsByTag.put("layout/trade_pop_history_detail_0", com.selveria.componenttrade.R.layout.trade_pop_history_detail);
      layoutIdsByTag.put("layout/trade_pop_swap_free_0", com.selveria.componenttrade.R.layout.trade_pop_swap_free);
      layoutIdsByTag.put("layout/trade_pop_swap_free_guide_0", com.selveria.componenttrade.R.layout.trade_pop_swap_free_guide);
      layoutIdsByTag.put("layout/trade_pop_swap_free_record_0", com.selveria.componenttrade.R.layout.trade_pop_swap_free_record);
      layoutIdsByTag.put("layout/trade_popup_demo_expired_0", com.selveria.componenttrade.R.layout.trade_popup_demo_expired);
      layoutIdsByTag.put("layout/trade_popup_simple_tip_0", com.selveria.componenttrade.R.layout.trade_popup_simple_tip);
      layoutIdsByTag.put("layout/trade_profit_bar_chart_0", com.selveria.componenttrade.R.layout.trade_profit_bar_chart);
      layoutIdsByTag.put("layout/trade_symbol_demo_kline_wrapper_0", com.selveria.componenttrade.R.layout.trade_symbol_demo_kline_wrapper);
      layoutIdsByTag.put("layout/trade_symbol_demo_top_wrapper_0", com.selveria.componenttrade.R.layout.trade_symbol_demo_top_wrapper);
      // With this entry the map holds 74 keys, one for each LAYOUT_INDEX constant. A tag missing
      // from this map would make getLayoutId return 0, even though getDataBinder would still
      // accept that tag in its case.
      layoutIdsByTag.put("layout/trade_widget_user_score_show_markview_0", com.selveria.componenttrade.R.layout.trade_widget_user_score_show_markview);
    }
  }
}
