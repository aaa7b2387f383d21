/*
 * Loads a user's open positions in signal or follow mode and passes the view the converted list, a
 * profit text and a success flag. getPositionListData builds one order request with no paging or
 * time filter. In follow mode it returns zero at once when no trader is given. The response is
 * mapped to position models plus a colored profit span, and the subscription joins the presenter's
 * composite.
 */
package com.selveria.followtraders.ui.presenter

import com.blankj.utilcode.util.SpanUtils
import com.selveria.basic.expand.addToComposite
import com.selveria.basic.expand.parseIntOrZero
import com.selveria.basic.expand.subscribeIOObserveMain
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.basic.util.DoubleUtil
import com.selveria.componenttrade_export.utils.NumberColorUtils
import com.selveria.followtraders.bean.datamodel.usershow.UserPositionDataModel
import com.selveria.followtraders.bean.datamodel.usershow.convert
import com.selveria.libtrade.api.TradeHttpManager
import com.selveria.libtrade.model.http.request.UserShowFollowOrderRequest
import com.selveria.libtrade.model.http.request.UserShowSignalOrderRequest
import javax.inject.Inject

class UserPositionOrderPresenter @Inject constructor(
) : WPresenter<UserPositionOrderPresenter.View>() {

    /**
     * profitText is a span on success, but the plain string "0.00" on the early return and on
     * error.
     */
    interface View : IView {
        fun setData(
            list: List<UserPositionDataModel>,
            profitText: CharSequence,
            success: Boolean
        )
    }

    /**
     * Unlike the history loader, this takes no page index or time type, since it asks for every
     * open position at once.
     */
    fun getPositionListData(
        currency: String,
        isSignal: Boolean,
        sid: Int,
        login: String,
        traderSid: Int = 0,
        loginSignal: String = ""
    ) {
        val orderList = if (isSignal) {
            TradeHttpManager.getTradeApi().getUserShowSignalOrderList(
                UserShowSignalOrderRequest().also {
                    it.sid = sid
                    it.currency = currency
                    it.login = login.parseIntOrZero()
                    // type 1 sorted by open_time here, against type 2 by close_time for history.
                    it.type = 1
                    it.orderBy = "open_time"
                    // Both bounds of the time range are 0, the same value in both modes.
                    it.timeRange = UserShowSignalOrderRequest.TimeRangeBean().also { time ->
                        time.begin = 0
                        time.end = 0
                    }
                    // A page size of 100000 fetches the whole list in one page, so the view has
                    // nothing to page through.
                    it.pageSize = 100000
                }
            )
        } else {
            // No followed trader: show empty positions without a request
            if (traderSid == 0 || loginSignal.isBlank()) {
                // The plain "0.00" text matches the error path, but success stays true because no
                // request failed.
                view?.setData(listOf(), "0.00", true)
                return
            }
            TradeHttpManager.getTradeApi().getUserShowFollowOrderList(
                UserShowFollowOrderRequest().also {
                    it.sid = sid
                    it.currency = currency
                    it.login = login.parseIntOrZero()
                    it.traderSid = traderSid
                    it.traderLogin = loginSignal.parseIntOrZero()
                    it.type = 1
                    it.orderBy = "open_time"
                    it.timeRange = UserShowFollowOrderRequest.TimeRangeBean().also { time ->
                        time.begin = 0
                        time.end = 0
                    }
                    it.pageSize = 100000
                }
            )
        }


        orderList.map {
            // The profit span has a 15-unit size and a color from getOrderColor(profit), but no
            // bold style and no label line, unlike the history spans.
            val spanUtils = run {
                SpanUtils().append(DoubleUtil.setCommaDouble(it.data.profit)).setFontSize(15, true)
                    .setForegroundColor(NumberColorUtils.getOrderColor(it.data.profit))
            }.create()
            // The list and span are paired as first and second, which the success handler passes
            // straight to setData.
            val orderList = it.data.convert(isSignal)
            Pair(orderList, spanUtils)
        }.subscribeIOObserveMain().subscribe({
            view?.setData(it.first, it.second, true)
        }, {
            // A failed load shows an empty list and "0.00", and success is false so the view can
            // tell it apart from an empty result.
            view?.setData(listOf(), "0.00", false)
        }).addToComposite(mCompositeDisposable)
    }
}
