/*
 * Loads the current account's swap-record details for one settlement within the period chosen by
 * dateType, 20 records a page. It delivers them on the main thread through
 * getSwapRecordListByValueDate. Each call disposes the previous subscription first, so at most one
 * of these loads is active. Failed responses, missing data and thrown errors all reach the view as
 * an empty model.
 */
package com.selveria.componenttrade.ui.presenter

import com.selveria.basic.expand.addToComposite
import com.selveria.basic.expand.subscribeIOObserveMain
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.basic.util.TimeSelectUtils
import com.selveria.componenttrade.bean.datamodel.SwapFreeDetailListDataModel
import com.selveria.componenttrade.net.HttpManager
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 *   desc   :隔夜利息时间明细
 */
class SwapRecordDetailPresenter @Inject constructor() : WPresenter<SwapRecordDetailPresenter.View>() {
    /**
     * This holds the latest by-value-date subscription so the next call can cancel it.
     */
    private var valueDateDisposable: Disposable? = null
    private var orderDisposable: Disposable? = null

    interface View : IView {
        fun getSwapRecordListByValueDate(model: SwapFreeDetailListDataModel)

        fun getSwapRecordListByOrder(model: SwapFreeDetailListDataModel)
    }

    /**
     * 根据结算日期获取交易商品隔夜利息
     */
    fun loadSwapRecordsByValueDate(
        page: Int,
        dateType: Int = 0,
        settlementId: String,
        orderId: String,
        orderBy: String
    ) {
        // Cancelling first means a slower earlier request cannot deliver an older page after a
        // newer one. This matters when the date range or page changes quickly.
        valueDateDisposable?.dispose()
        val datePair = TimeSelectUtils.getDate(dateType)
        val startDate = datePair.first
        val endDate = datePair.second
        // The swap detail list's query narrowed to the settlement shown, 20 records per page; the
        // result is reported through getSwapRecordListByValueDate.
        val disposable = HttpManager.getApi()
            ?.getSwapRecordDetailListByValueDate(
                AccountManager.currentAccountNumber,
                startDate,
                endDate,
                page,
                20,
                orderBy,
                true,
                settlementId
            )
            ?.map(SwapRecordDetailResponseMapper)
            ?.subscribeIOObserveMain()
            ?.subscribe({ model ->
                getView()?.getSwapRecordListByValueDate(model)
            }, {
                // An error is printed and still answered with an empty model, so the view always
                // gets a callback when the API is available.
                it.printStackTrace()
                getView()?.getSwapRecordListByValueDate(SwapFreeDetailListDataModel.empty())
            })

        // The value returned by addToComposite is stored for the next call to dispose. It stays
        // null when getApi() returned null.
        valueDateDisposable = disposable?.addToComposite(getCompositeDisposable())
    }

}
