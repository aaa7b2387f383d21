/*
 * Presenter for a pending limit order that sends cancel and modify requests through
 * TradeHttpManager's trade API, addressed with AccountManager's current server id and account
 * number. Both methods share one pipeline: bindLoadingDialogView ties the call to the View's
 * loading dialog, RxUtils.applySchedulers is composed in, and the subscription joins
 * compositeDisposable. A successful response calls showSuccess. An unsuccessful one calls
 * showFailed with a title and the server message from StringUtils.getErrorMessage. A stream error
 * calls showFailed with a network retry message.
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
import com.selveria.libtrade.model.http.request.CancelOrderRequest
import com.selveria.libtrade.model.http.request.UpdatePendingOrderRequest
import javax.inject.Inject

class LimitOrderDetailPresenter @Inject constructor() : WPresenter<LimitOrderDetailPresenter.View>() {

    /**
     * 删除挂单接口
     */
    fun cancelPendingOrder(ticket: Long, symbol: String, cmd: Int) {
        val cancelOrderEntrustRequest = CancelOrderRequest()
        cancelOrderEntrustRequest.id = ticket
        cancelOrderEntrustRequest.symbol = symbol
        cancelOrderEntrustRequest.cmd = cmd
        TradeHttpManager.getTradeApi().cancelPendingNew(
            AccountManager.currentServerId,
            AccountManager.currentAccountNumber,
            cancelOrderEntrustRequest
        ).bindLoadingDialogView(view = view).compose(RxUtils.applySchedulers()).subscribe({
            if (it.isSuccess()) {
                this.view?.showSuccess()
            } else {
                view?.showFailed(
                    ResUtils.getString(R.string.accounts_order_tip_delete_failed),
                    StringUtils.getErrorMessage(it.message)
                )
            }
        }, {
            // Any error from the stream, not only a network one, is shown with the generic network
            // retry message.
            this.view?.showFailed(
                ResUtils.getString(R.string.accounts_order_tip_delete_failed),
                ResUtils.getString(R.string.common_network_error_retry)
            )
            it.printStackTrace()
        }).addToComposite(compositeDisposable)
    }

    /**
     * 修改挂单接口
     */
    fun updatePendingOrder(
        cmd: Int,
        symbol: String,
        ticket: Long,
        price: Double,
        sl: Double,
        tp: Double
    ) {
        val updatePendingOrderRequest = UpdatePendingOrderRequest()
        updatePendingOrderRequest.cmd = cmd
        updatePendingOrderRequest.symbol = symbol
        updatePendingOrderRequest.id = ticket
        updatePendingOrderRequest.price = price
        // Stop loss and take profit are set only when positive; zero or a negative value leaves
        // the field at whatever UpdatePendingOrderRequest holds by default.
        if (sl > 0) {
            updatePendingOrderRequest.priceSL = sl
        }
        if (tp > 0) {
            updatePendingOrderRequest.priceTP = tp
        }
        // Server id and account number are read when the call is built, so they belong to
        // whichever account is current at that moment.
        TradeHttpManager.getTradeApi().updatePendingOrderNew(
            AccountManager.currentServerId,
            AccountManager.currentAccountNumber,
            updatePendingOrderRequest
        ).bindLoadingDialogView(view = view).compose(RxUtils.applySchedulers()).subscribe({
            if (it.isSuccess()) {
                this.view?.showSuccess()
            } else {
                view?.showFailed(
                    ResUtils.getString(R.string.common_tip_set_failed),
                    StringUtils.getErrorMessage(it.message)
                )
            }
        }, {
            // Uses the same failure title as the unsuccessful response, with the network retry
            // message as the detail.
            this.view?.showFailed(
                ResUtils.getString(R.string.common_tip_set_failed),
                ResUtils.getString(R.string.common_network_error_retry)
            )
        }).addToComposite(compositeDisposable)
    }

    interface View : IView {
        /**
         * 提交成功
         */
        fun showSuccess()

        /**
         * 提交失败
         */
        fun showFailed(error: String, msg: String)

    }
}
