/*
 * Sends new orders for the current account. placePendingOrder submits an order with a
 * caller-chosen type code and price, while takeOrder opens an order priced from the symbol's
 * current ask or bid. Both fill an OpenOrderRequest, convert the volume through
 * OrderDataHelper.toRawVolume and show a loading dialog around the request. Both answer the view
 * with orderSuccess, or with orderError under the open-failed title. takeOrder also sends tracking
 * events after a successful open.
 */
package com.selveria.componenttrade.ui.presenter

import android.content.Context
import com.fenberix.resources.R
import com.selveria.basic.expand.addToComposite
import com.selveria.basic.expand.bindLoadingDialogView
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.basic.serviceloader.track.ITrackService
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.RxUtils
import com.selveria.basic.util.StringUtils
import com.selveria.libtrade.api.TradeApi
import com.selveria.libtrade.api.TradeHttpManager
import com.selveria.libtrade.model.http.request.OpenOrderRequest
import com.selveria.libtrade.model.mt.BaseSymbolModel
import com.selveria.libtrade.utils.OrderDataHelper
import io.reactivex.functions.Consumer
import javax.inject.Inject

class MarketTransactionPresenter @Inject constructor() : WPresenter<MarketTransactionPresenter.View>() {

    interface View : IView {
        // 下单成功
        fun orderSuccess()

        // 下单失败
        fun orderError(title: String, msg: String)
    }

    /**
     * 下挂单
     */
    fun placePendingOrder(symbolModel: BaseSymbolModel?, mode: Int, price: Double, mVolume: Double, stopLoss: Double, takeProfit: Double) {
        val data = OpenOrderRequest()
        // mode is sent as the cmd unchanged, so the caller chooses the order type code.
        data.cmd = mode
        // A null symbolModel leaves symbol null, and the request is still sent.
        data.symbol = symbolModel?.symbolName
        data.volume = OrderDataHelper.toRawVolume(mVolume)
        // Only exactly 0.0 counts as "no stop loss" here, so any other value, including a negative
        // one, is sent. takeOrder instead sends only positive values.
        if (stopLoss != 0.0) {
            data.priceSL = stopLoss
        }
        if (takeProfit != 0.0) {
            data.priceTP = takeProfit
        }
        data.price = price
        val api: TradeApi = TradeHttpManager.getTradeApi()
        // The result handling matches cancelPending in the other presenter. Server-side failures
        // show the server's message, and transport errors show the retry text.
        api.pendingOrderNew(AccountManager.currentServerId, AccountManager.currentAccountNumber, data)
            .bindLoadingDialogView(getMvpView()) // 请求开始前显示加载框,结束后隐藏加载框
            .compose(RxUtils.applySchedulers())
            .subscribe(Consumer {
                if (it.isSuccess) {
                    mvpView?.orderSuccess()
                } else {
                    mvpView?.orderError(
                        ResUtils.getString(R.string.markets_common_alert_title_open_failed),
                        StringUtils.getErrorMessage(it.message)
                    )
                }
            }, Consumer {
                mvpView?.orderError(
                    ResUtils.getString(R.string.markets_common_alert_title_open_failed),
                    ResUtils.getString(R.string.common_network_error_retry)
                )
                it.printStackTrace()
            }).addToComposite(composite())
    }

    /**
     * take order
     */
    fun takeOrder(marketModel: BaseSymbolModel?, isBuy: Boolean, mVolume: Double, sl: Double, tp: Double) {
        // A null marketModel makes the call do nothing at all: no request is sent and the view
        // gets no callback.
        marketModel?.let {
            val data = OpenOrderRequest()
            // The side is fixed by isBuy: 0 for buy and 1 for sell.
            data.cmd = if (isBuy) 0 else 1
            data.symbol = it.symbolName
            data.volume = OrderDataHelper.toRawVolume(mVolume)
            // Buys are priced at the ask and sells at the bid, read from the model when the method
            // is called.
            data.price = (if (isBuy) it.ask else it.bid).toDouble()
            // Stop loss and take profit are added only when greater than zero, so 0 or a negative
            // value leaves them unset.
            if (sl > 0) {
                data.priceSL = sl
            }
            if (tp > 0) {
                data.priceTP = tp
            }

            val api: TradeApi = TradeHttpManager.getTradeApi()
            api.openOrderNew(AccountManager.currentServerId, AccountManager.currentAccountNumber, data)
                .bindLoadingDialogView(getMvpView()) // 请求开始前显示加载框,结束后隐藏加载框
                .compose(RxUtils.applySchedulers())
                .subscribe(Consumer {
                    if (it.isSuccess) {
                        mvpView?.orderSuccess()

                        // The event name depends on whether the current account is a demo account,
                        // checked when the response arrives rather than when the order was sent.
                        val eventName = if (AccountManager.isCurrentDemo()) {
                            "af_add_to_cart"
                        } else {
                            "af_purchase"
                        }
                        // Tracking runs only while the view still has an activity. Slashes are
                        // removed from the symbol, so "EUR/USD" is reported as "EURUSD".
                        if (mvpView?.getActivityInstance() != null) {
                            val eventValues: HashMap<String, String> = hashMapOf("af_content" to data.symbol.replace("/", ""))
                            ITrackService.instance?.appsFlyerTrackEvent(mvpView?.getActivityInstance(), eventName, eventValues)
                            // The cast to Context relies on the non-null check just above.
                            ITrackService.instance?.fireBaseTrackEvent(mvpView?.getActivityInstance() as Context, eventName, eventValues)
                        }
                    } else {
                        mvpView?.orderError(
                            ResUtils.getString(R.string.markets_common_alert_title_open_failed),
                            StringUtils.getErrorMessage(it.message)
                        )
                    }
                }, Consumer {
                    // A network or transport error always gets the generic retry message, because
                    // there is no server message to show.
                    mvpView?.orderError(
                        ResUtils.getString(R.string.markets_common_alert_title_open_failed),
                        ResUtils.getString(R.string.common_network_error_retry)
                    )
                    it.printStackTrace()
                }).addToComposite(composite())
        }
    }
}
