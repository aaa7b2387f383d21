/*
 * Registers the nineteen "trade" routes in a table the caller supplies: thirteen activities and
 * six fragments, each keyed by the path it also stores and tagged with group "trade". Every
 * activity declares "isUseWebViewCache". Fragment routes either pass null for the extras map or
 * declare only "isGuide", "symbolName" and "type".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.selveria.componenttrade.ui.activity.AccountPerformanceActivity;
import com.selveria.componenttrade.ui.activity.BalanceDetailActivity;
import com.selveria.componenttrade.ui.activity.HistoryOrderActivity;
import com.selveria.componenttrade.ui.activity.LimitOrderDetailActivity;
import com.selveria.componenttrade.ui.activity.PositionOrderDetailActivity;
import com.selveria.componenttrade.ui.activity.SwapActivity;
import com.selveria.componenttrade.ui.activity.SwapFreeDetailActivity;
import com.selveria.componenttrade.ui.activity.SwapRecordValueDateDetailActivity;
import com.selveria.componenttrade.ui.activity.SymbolOrderActivity;
import com.selveria.componenttrade.ui.activity.SymbolTradeActivity;
import com.selveria.componenttrade.ui.activity.SymbolTradeLandActivity;
import com.selveria.componenttrade.ui.activity.TradeLogActivity;
import com.selveria.componenttrade.ui.activity.TradingAccountDetailActivity;
import com.selveria.componenttrade.ui.fragment.AccountMoreFragment;
import com.selveria.componenttrade.ui.fragment.LimitTransactionFragment;
import com.selveria.componenttrade.ui.fragment.MarketTransactionFragment;
import com.selveria.componenttrade.ui.fragment.OrderMainFragment;
import com.selveria.componenttrade.ui.fragment.QuoteMainFragment;
import com.selveria.componenttrade.ui.fragment.SymbolTradeFragment;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$trade implements IRouteGroup {
  /**
   * Puts overwrite by key, so calling this twice on the same table still leaves one entry per
   * path, holding the newest RouteMeta.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Like the neworder, quote and symbol/trade fragments, this one passes null instead of an
    // extras map, so no extras are declared for it.
    atlas.put("/trade/account/more", RouteMeta.build(RouteType.FRAGMENT, AccountMoreFragment.class, "/trade/account/more", "trade", null, -1, Integer.MIN_VALUE));
    atlas.put("/trade/account/performance", RouteMeta.build(RouteType.ACTIVITY, AccountPerformanceActivity.class, "/trade/account/performance", "trade", new HashMap<String, Integer>() {{put("isUseWebViewCache", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/trade/account_detail", RouteMeta.build(RouteType.ACTIVITY, TradingAccountDetailActivity.class, "/trade/account_detail", "trade", new HashMap<String, Integer>() {{put("isUseWebViewCache", 0); put("account", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/trade/balance", RouteMeta.build(RouteType.ACTIVITY, BalanceDetailActivity.class, "/trade/balance", "trade", new HashMap<String, Integer>() {{put("isUseWebViewCache", 0); }}, -1, Integer.MIN_VALUE));
    // The limit and market transaction fragments declare the same three extras with the same type
    // codes as the symbol_order activity, so one set of "isGuide", "symbolName" and "type" values
    // fits all three routes.
    atlas.put("/trade/fragment/limit_transaction", RouteMeta.build(RouteType.FRAGMENT, LimitTransactionFragment.class, "/trade/fragment/limit_transaction", "trade", new HashMap<String, Integer>() {{put("isGuide", 0); put("symbolName", 8); put("type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/trade/fragment/market_transaction", RouteMeta.build(RouteType.FRAGMENT, MarketTransactionFragment.class, "/trade/fragment/market_transaction", "trade", new HashMap<String, Integer>() {{put("isGuide", 0); put("symbolName", 8); put("type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/trade/history_order", RouteMeta.build(RouteType.ACTIVITY, HistoryOrderActivity.class, "/trade/history_order", "trade", new HashMap<String, Integer>() {{put("isUseWebViewCache", 0); }}, -1, Integer.MIN_VALUE));
    // The land_symbol_trade and symbol_trade routes both accept "selectSymbol" and "key" under a
    // single type code; symbol_trade also declares "isGuide".
    atlas.put("/trade/land_symbol_trade", RouteMeta.build(RouteType.ACTIVITY, SymbolTradeLandActivity.class, "/trade/land_symbol_trade", "trade", new HashMap<String, Integer>() {{put("selectSymbol", 8); put("key", 8); put("isUseWebViewCache", 0); }}, -1, Integer.MIN_VALUE));
    // "orderModel" on both order-detail routes and "detailModel" on the value-date swap record
    // route share one type code that no other trade extra uses.
    atlas.put("/trade/limit/order/detail", RouteMeta.build(RouteType.ACTIVITY, LimitOrderDetailActivity.class, "/trade/limit/order/detail", "trade", new HashMap<String, Integer>() {{put("isUseWebViewCache", 0); put("orderModel", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/trade/log", RouteMeta.build(RouteType.ACTIVITY, TradeLogActivity.class, "/trade/log", "trade", new HashMap<String, Integer>() {{put("isUseWebViewCache", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/trade/neworder", RouteMeta.build(RouteType.FRAGMENT, OrderMainFragment.class, "/trade/neworder", "trade", null, -1, Integer.MIN_VALUE));
    atlas.put("/trade/position/order/detail", RouteMeta.build(RouteType.ACTIVITY, PositionOrderDetailActivity.class, "/trade/position/order/detail", "trade", new HashMap<String, Integer>() {{put("isUseWebViewCache", 0); put("orderModel", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/trade/quote", RouteMeta.build(RouteType.FRAGMENT, QuoteMainFragment.class, "/trade/quote", "trade", null, -1, Integer.MIN_VALUE));
    // Of the three swap routes, only the value-date detail route declares an extra beyond
    // "isUseWebViewCache".
    atlas.put("/trade/swap", RouteMeta.build(RouteType.ACTIVITY, SwapActivity.class, "/trade/swap", "trade", new HashMap<String, Integer>() {{put("isUseWebViewCache", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/trade/swap_free_detail", RouteMeta.build(RouteType.ACTIVITY, SwapFreeDetailActivity.class, "/trade/swap_free_detail", "trade", new HashMap<String, Integer>() {{put("isUseWebViewCache", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/trade/swap_record_detail_value_date", RouteMeta.build(RouteType.ACTIVITY, SwapRecordValueDateDetailActivity.class, "/trade/swap_record_detail_value_date", "trade", new HashMap<String, Integer>() {{put("isUseWebViewCache", 0); put("detailModel", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/trade/symbol/trade", RouteMeta.build(RouteType.FRAGMENT, SymbolTradeFragment.class, "/trade/symbol/trade", "trade", null, -1, Integer.MIN_VALUE));
    atlas.put("/trade/symbol_order", RouteMeta.build(RouteType.ACTIVITY, SymbolOrderActivity.class, "/trade/symbol_order", "trade", new HashMap<String, Integer>() {{put("isUseWebViewCache", 0); put("isGuide", 0); put("symbolName", 8); put("type", 3); }}, -1, Integer.MIN_VALUE));
    // Every route in this group ends with -1 and Integer.MIN_VALUE as the priority and extra
    // arguments of RouteMeta.build, so all nineteen share those values.
    atlas.put("/trade/symbol_trade", RouteMeta.build(RouteType.ACTIVITY, SymbolTradeActivity.class, "/trade/symbol_trade", "trade", new HashMap<String, Integer>() {{put("isUseWebViewCache", 0); put("isGuide", 0); put("selectSymbol", 8); put("key", 8); }}, -1, Integer.MIN_VALUE));
  }
}
