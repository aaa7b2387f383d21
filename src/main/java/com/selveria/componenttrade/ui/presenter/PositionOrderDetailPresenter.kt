/*
 * Sends requests for the current account to close a position or to change its stop-loss and
 * take-profit, and reports each outcome to the view. Both methods build a request and call the
 * trade API with AccountManager's current server id and account number. They show a loading dialog
 * bound to the view and apply the shared schedulers. Each subscription is kept in the presenter's
 * composite disposable. The view is read through getView()?, so a null view gets no callback.
 */
package com.selveria.componenttrade.ui.presenter

import com.fenberix.resources.R
import com.selveria.basic.expand.addToComposite
import com.selveria.basic.expand.bindLoadingDialogView
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.RxUtils
import com.selveria.basic.util.StringUtils
import com.selveria.libtrade.api.TradeHttpManager
import com.selveria.libtrade.constants.TradeConstants.OrdersOfFollowTrade.TradeReply
import com.selveria.libtrade.model.http.request.CloseOrderRequest
import com.selveria.libtrade.model.http.request.UpdatePositionOrderRequest
import javax.inject.Inject

class PositionOrderDetailPresenter @Inject constructor() : WPresenter<PositionOrderDetailPresenter.View>() {

    interface View : IView {
        fun showSuccess()
        fun showFailed(title: String, message: String)
    }

    fun closeOrder(symbol: String, id: Long, side: Int, volume: Long, price: Double) {
        // A non-positive id or volume returns at once, with no request, no loading dialog and no
        // view callback.
        if (id <= 0 || volume <= 0) {
            return
        }

        val request = CloseOrderRequest()
        request.symbol = symbol
        request.id = id
        // Closing uses the opposite side of the position
        val tradeReply = TradeReply.Buy
        // For example, a side equal to TradeReply.Buy.code is sent as Sell. Every other side value
        // is sent as Buy.
        request.type = if (side == tradeReply.code) TradeReply.Sell.code else TradeReply.Buy.code
        request.volume = volume
        request.price = price

        val response =
            TradeHttpManager.getTradeApi().closeOrderNew(
                AccountManager.currentServerId,
                AccountManager.currentAccountNumber,
                request
            )

        // The loading dialog is bound before the schedulers are applied, so it covers the whole
        // request.
        val disposable = response.bindLoadingDialogView(getView())
            .compose(RxUtils.applySchedulers())
            .subscribe({ closeOrderResponse ->
                if (closeOrderResponse.isSuccess) {
                    getView()?.showSuccess()
                } else {
                    // A response the server marks as unsuccessful still reaches this success
                    // branch of the subscription. It shows the close-failed title with the
                    // server's message.
                    getView()?.showFailed(
                        ResUtils.getString(R.string.accounts_order_close_position_failed),
                        StringUtils.getErrorMessage(closeOrderResponse.message)
                    )
                }
            }, {
                // A thrown error shows its own message, passed through
                // StringUtils.getErrorMessage, and is printed.
                getView()?.showFailed(
                    ResUtils.getString(R.string.accounts_order_close_position_failed),
                    StringUtils.getErrorMessage(it.message)
                )
                it.printStackTrace()
            })
        // The subscription is kept with the presenter's other requests in its composite
        // disposable.
        disposable.addToComposite(getCompositeDisposable())
    }

    fun updatePositionOrder(symbol: String, id: Long, priceSL: Double, priceTP: Double) {
        val request = UpdatePositionOrderRequest()
        request.id = id
        request.symbol = symbol
        // A priceSL or priceTP of zero or less is not written, so that field keeps the request's
        // default value. For example, priceSL 0 with priceTP 1.25 sets only the take-profit.
        if (priceSL > 0) {
            request.priceSL = priceSL
        }
        if (priceTP > 0) {
            request.priceTP = priceTP
        }
        val response = TradeHttpManager.getTradeApi().updatePositionOrderNew(
            AccountManager.currentServerId,
            AccountManager.currentAccountNumber,
            request
        )
        val disposable = response.bindLoadingDialogView(getView())
            .compose(RxUtils.applySchedulers())
            .subscribe({ updatePositionOrderResponse ->
                if (updatePositionOrderResponse.isSuccess) {
                    getView()?.showSuccess()
                } else {
                    getView()?.showFailed(
                        ResUtils.getString(R.string.common_tip_set_failed),
                        StringUtils.getErrorMessage(updatePositionOrderResponse.message)
                    )
                }
            }, {
                // Unlike closeOrder, any thrown error shows a fixed network-retry text instead of
                // the error's own message, and nothing is printed.
                getView()?.showFailed(
                    ResUtils.getString(R.string.common_tip_set_failed),
                    ResUtils.getString(R.string.common_network_error_retry)
                )
            })
        disposable.addToComposite(getCompositeDisposable())
    }
}
