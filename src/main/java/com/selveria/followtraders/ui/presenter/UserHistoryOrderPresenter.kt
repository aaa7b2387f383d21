/*
 * Loads a user's closed-order history for either signal mode or follow mode and hands the view a
 * list, two formatted summary texts, a total count and a success flag. getHistoryListData first
 * builds one of two order requests. In follow mode it can stop early and show zero totals when no
 * trader is given. Otherwise the response is mapped into history models plus profit and volume
 * spans. The subscription is added to the presenter's composite so it is disposed together with
 * the others.
 */
package com.selveria.followtraders.ui.presenter

import com.blankj.utilcode.util.SpanUtils
import com.fenberix.resources.R
import com.selveria.basic.expand.addToComposite
import com.selveria.basic.expand.parseIntOrZero
import com.selveria.basic.expand.subscribeIOObserveMain
import com.selveria.basic.listener.Pair4
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.basic.ui.list.core.datamodel.BaseNodeDataModel
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.TimeSelectUtils
import com.selveria.componenttrade_export.utils.NumberColorUtils
import com.selveria.followtraders.bean.datamodel.usershow.convertToHistoryModel
import com.selveria.libtrade.api.TradeHttpManager
import com.selveria.libtrade.model.http.request.UserShowFollowOrderRequest
import com.selveria.libtrade.model.http.request.UserShowSignalOrderRequest
import javax.inject.Inject

class UserHistoryOrderPresenter @Inject constructor(
) : WPresenter<UserHistoryOrderPresenter.View>() {

    /**
     * Contract for the screen: volumeText and profitText are two-line spans with a bold value and
     * a label under it, and success is false only on the error path.
     */
    interface View : IView {
        fun setData(
            list: List<BaseNodeDataModel>,
            volumeText: CharSequence,
            profitText: CharSequence,
            total: Int,
            success: Boolean
        )
    }

    /**
     * With the defaults, pageIndex is 1 and timeType is 0. Follow mode also needs a non-zero
     * traderSid and a non-blank loginSignal, or it never sends a request.
     */
    fun getHistoryListData(
        currency: String,
        isSignal: Boolean,
        sid: Int,
        login: String,
        pageIndex: Int = 1,
        timeType: Int = 0,
        traderSid: Int = 0,
        loginSignal: String = ""
    ) {
        // isSignal picks the endpoint. Both branches send type 2 sorted by close_time, while the
        // position presenter sends type 1 sorted by open_time.
        val orderList = if (isSignal) {
            TradeHttpManager.getTradeApi().getUserShowSignalOrderList(
                UserShowSignalOrderRequest().also {
                    it.sid = sid
                    it.currency = currency
                    it.login = login.parseIntOrZero()
                    it.type = 2
                    it.pageIndex = pageIndex
                    it.orderBy = "close_time"
                    // Index 0 is used as begin and index 1 as end, so the array must hold at least
                    // two entries for this timeType.
                    val timeArray = TimeSelectUtils.getTimeArray(timeType)
                    it.timeRange = UserShowSignalOrderRequest.TimeRangeBean().also { time ->
                        time.begin = timeArray[0]
                        time.end = timeArray[1]
                    }
                }
            )
        } else {
            // No followed trader: show empty totals without a request
            if (traderSid == 0 || loginSignal.isBlank()) {
                // The zero spans use the same layout as the success path: a 15-unit bold value,
                // colored by getOrderColor(0.0), then a line break and the closed P/L label.
                val spanUtils = run {
                    SpanUtils().append(DoubleUtil.setCommaDouble(0.0))
                        .setFontSize(15, true).setBold()
                        .setForegroundColor(NumberColorUtils.getOrderColor(0.0))
                        .appendLine()
                        .append(ResUtils.getString(R.string.copytrade_detail_orders_close_pl))
                }.create()

                val spanLots = run {
                    SpanUtils().append(DoubleUtil.format2DecimalAndSetComma(0.0))
                        .setBold()
                        .setFontSize(15, true)
                        .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
                        .appendLine()
                        .append(ResUtils.getString(R.string.accounts_order_label_total_volume))
                }.create()
                // The volume span goes to volumeText and the profit span to profitText. success is
                // true, so the view shows an empty result rather than an error.
                view?.setData(listOf(), spanLots, spanUtils, 0, true)
                return
            }
            // Unlike the signal request, this one also carries the followed trader's sid and a
            // login parsed from loginSignal.
            TradeHttpManager.getTradeApi().getUserShowFollowOrderList(
                UserShowFollowOrderRequest().also {
                    it.sid = sid
                    it.currency = currency
                    it.login = login.parseIntOrZero()
                    it.traderSid = traderSid
                    it.traderLogin = loginSignal.parseIntOrZero()
                    it.type = 2
                    it.pageIndex = pageIndex
                    it.orderBy = "close_time"
                    val timeArray = TimeSelectUtils.getTimeArray(timeType)
                    it.timeRange = UserShowFollowOrderRequest.TimeRangeBean().also { time ->
                        time.begin = timeArray[0]
                        time.end = timeArray[1]
                    }
                }
            )
        }

        // Each response is turned into the view's full payload here, then subscribed with separate
        // success and error handlers, and the subscription joins mCompositeDisposable.
        orderList.map {
            val spanUtils = run {
                // The profit text color comes from NumberColorUtils applied to the profit value
                // itself. For example, a profit of -12.5 gets the color that getOrderColor gives
                // for -12.5.
                SpanUtils().append(DoubleUtil.setCommaDouble(it.data.profit))
                    .setFontSize(15, true).setBold()
                    .setForegroundColor(NumberColorUtils.getOrderColor(it.data.profit))
                    .appendLine()
                    .append(ResUtils.getString(R.string.copytrade_detail_orders_close_pl))
            }.create()

            val spanLots = run {
                // Volume is formatted with two decimals and commas and always uses the main text
                // color, whatever its value.
                SpanUtils().append(DoubleUtil.format2DecimalAndSetComma(it.data.volume))
                    .setFontSize(15, true).setBold()
                    .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
                    .appendLine()
                    .append(ResUtils.getString(R.string.accounts_order_label_total_volume))
            }.create()

            // isSignal is passed on so that the same response data converts into the history model
            // for the current mode.
            val orderList = it.data.convertToHistoryModel(isSignal)
            // r1 through r4 follow the order of setData's arguments: list, volume span, profit
            // span, total.
            Pair4(orderList, spanLots, spanUtils, it.data.total)
        }.subscribeIOObserveMain().subscribe({
            view?.setData(it.r1 as List<BaseNodeDataModel>, it.r2, it.r3, it.r4, true)
        }, {
            // The error spans show 0 like the early return, but the profit label is
            // common_label_closed_pl instead of copytrade_detail_orders_close_pl.
            val spanUtils = run {
                SpanUtils().append(DoubleUtil.setCommaDouble(0.0))
                    .setFontSize(15, true).setBold()
                    .setForegroundColor(NumberColorUtils.getOrderColor(0.0))
                    .appendLine()
                    .append(ResUtils.getString(R.string.common_label_closed_pl))
            }.create()

            val spanLots = run {
                SpanUtils().append(DoubleUtil.format2DecimalAndSetComma(0.0))
                    .setBold()
                    .setFontSize(15, true)
                    .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
                    .appendLine()
                    .append(ResUtils.getString(R.string.accounts_order_label_total_volume))
            }.create()
            // success is false and total is 0, so the view gets an empty list flagged as a failed
            // load.
            view?.setData(emptyList(), spanLots, spanUtils, 0, false)
        }).addToComposite(mCompositeDisposable)
    }
}
