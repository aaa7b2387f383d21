/*
 * Route path strings for the trade module's screens and fragments, each a top-level compile-time
 * constant whose value begins with "/trade/".
 */
package com.selveria.componenttrade.bean.contants

/**
 * @describe 交易模块路由定义
 **/
const val SWAP_ACTIVITY = "/trade/swap"
// 交易 下单
const val SYMBOL_TRADE_ACTIVITY = "/trade/symbol_trade"
const val SYMBOL_TRADE_LAND_ACTIVITY = "/trade/land_symbol_trade"
const val TRADING_ACCOUNT_DETAIL = "/trade/account_detail"
const val SYMBOL_ORDER_ACTIVITY = "/trade/symbol_order"
//交易 提交的订单
const val TRADE_LOG_ACTIVITY = "/trade/log"
//交易 资金流水
const val TRADE_BALANCE = "/trade/balance"

/**
 * Differs from SYMBOL_TRADE_ACTIVITY only in using a slash instead of an underscore, so the two
 * paths are easy to confuse.
 */
const val TRADE_SYMBOL_TRADE_FRAGMENT = "/trade/symbol/trade"
const val TRADE_ACCOUNT_PERFORMANCE = "/trade/account/performance" // 账户收益报告
const val TRADE_ACCOUNT_MORE = "/trade/account/more" // 账户更多
const val HISTORY_ORDER_ACTIVITY = "/trade/history_order" // 历史订单

const val MARKET_TRANSACTION_FRAGMENT = "/trade/fragment/market_transaction" // 市场价格交易
const val LIMIT_TRANSACTION_FRAGMENT = "/trade/fragment/limit_transaction" // 限价价格交易

const val TRADE_LIMIT_ORDER_DETAIL = "/trade/limit/order/detail" // 限价订单详情
const val TRADE_POSITION_ORDER_DETAIL = "/trade/position/order/detail" // 交易详情

const val SWAP_FREE_DETAIL_ACTIVITY = "/trade/swap_free_detail"
/**
 * The path ends in "value_date", which the constant name only partly reflects.
 */
const val SWAP_RECORD_DETAIL_VALUE_ACTIVITY = "/trade/swap_record_detail_value_date"


// 从quote跳转到newOrder
const val TRADE_QUOTE = "/trade/quote"
/**
 * The path is written "neworder" with no separator, unlike most other routes here.
 */
const val TRADE_ORDER = "/trade/neworder"
