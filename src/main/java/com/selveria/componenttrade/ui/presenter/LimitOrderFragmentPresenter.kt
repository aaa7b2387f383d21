/*
 * Shows the current pending (limit) orders and cancels them on request. observeOrders registers
 * this presenter as the observer of OrderManager.pendingLiveData, so every emitted list goes
 * through onChanged. onChanged turns each response into a LimitOrderModel and passes the result to
 * getLimitOrderListSuccess, or passes the error to getLimitOrderListFailed. cancelPending is a
 * separate request path that reports back only through the two cancel callbacks. Every
 * subscription joins the presenter's composite, and listDisposable also keeps the latest list
 * conversion so a newer emission can replace it.
 */
package com.selveria.componenttrade.ui.presenter

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.fenberix.resources.R
import com.selveria.basic.expand.addToComposite
import com.selveria.basic.expand.bindLoadingDialogView
import com.selveria.basic.expand.singleIOToMain
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.RxUtils
import com.selveria.basic.util.StringUtils
import com.selveria.componenttrade_export.bean.datamodel.LimitOrderModel
import com.selveria.componenttrade_export.utils.OrderModelHelper
import com.selveria.libtrade.api.TradeApi
import com.selveria.libtrade.api.TradeHttpManager
import com.selveria.libtrade.manager.OrderManager
import com.selveria.libtrade.model.http.request.CancelOrderRequest
import com.selveria.libtrade.model.http.response.LimitOrderItemResponse
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import javax.inject.Inject

class LimitOrderFragmentPresenter @Inject constructor(private val mGson: Gson) : WPresenter<LimitOrderFragmentPresenter.View>(),
    Observer<List<LimitOrderItemResponse>> {

    interface View : IView {
        // 撤销挂单失败
        fun cancelPendingFailed(title: String, msg: String)

        // 撤销挂单成功
        fun cancelPendingSuccess()

        // 获取挂单成功
        fun getLimitOrderListSuccess(orders: List<LimitOrderModel>)

        // 获取挂单失败
        fun getLimitOrderListFailed(throwable: Throwable)

        // 修改止损止盈失败
        fun modifyPendingOrderSlTpFailed(title: String, msg: String)
    }

    var selectedPosition: Int? = null

    /**
     * Holds only the newest list conversion, so a conversion of an older list that is still
     * running cannot deliver after a newer one.
     */
    private var listDisposable: Disposable? = null

    /**
     * 撤销挂单
     */
    fun cancelPending(id: Long, symbol: String, cmd: Int) {
        // The cancel payload is just the order id, symbol and cmd, copied as given.
        val data = CancelOrderRequest()
        data.id = id
        data.symbol = symbol
        data.cmd = cmd
        val api: TradeApi = TradeHttpManager.getTradeApi()
        // Server and account are read from AccountManager when the call is made, so the cancel
        // targets whichever account is current at that moment.
        api.cancelPendingNew(AccountManager.currentServerId, AccountManager.currentAccountNumber, data)
            .bindLoadingDialogView(getMvpView()) // 请求开始前显示加载框,结束后隐藏加载框
            .compose(RxUtils.applySchedulers())
            .subscribe(Consumer {
                // A reply that reports failure shows the server's message through
                // StringUtils.getErrorMessage. A transport error, below, shows the generic retry
                // text instead, under the same delete-failed title.
                if (it.isSuccess) {
                    mvpView?.cancelPendingSuccess()
                } else {
                    mvpView?.cancelPendingFailed(
                        ResUtils.getString(R.string.accounts_order_tip_delete_failed),
                        StringUtils.getErrorMessage(it.message)
                    )
                }
            }, Consumer {
                mvpView?.cancelPendingFailed(
                    ResUtils.getString(R.string.accounts_order_tip_delete_failed),
                    ResUtils.getString(R.string.common_network_error_retry)
                )
                it.printStackTrace()
            }).addToComposite(composite())
    }

    /**
     * Runs once per LiveData emission. An empty list still reaches getLimitOrderListSuccess as an
     * empty list, so the view is told there are no orders.
     */
    override fun onChanged(src: List<LimitOrderItemResponse>) {
        // Disposing first means only the newest emission's result reaches the view.
        listDisposable?.dispose()

        listDisposable = Observable.fromIterable(src)
            .map {
                it
            }
            .toList()
            .singleIOToMain()
            .subscribe(
                Consumer {
                    // Conversion happens in the success callback and reads mvpView's context at
                    // that moment.
                    mvpView?.getLimitOrderListSuccess(it.convertList())
                },
                Consumer {
                    mvpView?.getLimitOrderListFailed(it)
                })
            .addToComposite(composite())

    }

    /**
     * 观察挂单数据的变化
     */
    fun observeOrders(fragment: Fragment) {
        // The fragment is the lifecycle owner, so delivery follows its lifecycle. LiveData also
        // sends the latest stored list as soon as the fragment becomes active.
        OrderManager.pendingLiveData.observe(fragment, this)

    }

    /**
     * Builds one model per response, keeping the source order. orderID is widened with toLong
     * before it is passed on.
     */
    private fun List<LimitOrderItemResponse>.convertList(): ArrayList<LimitOrderModel> {
        val orders: ArrayList<LimitOrderModel> = arrayListOf()
        forEach {
            val data = OrderModelHelper.createLimitOrderModel(
                mvpView?.context,
                it.orderID.toLong(),
                it.type,
                it.symbol,
                it.symbol,
                it.volumeCurrent,
                it.priceOrder,
                it.priceCurrent,
                it.digits,
                2,
                it.timeSetupMsc,
                it.priceSL,
                it.priceTP
            )
            orders.add(data)
        }
        return orders
    }
}
