/*
 * Loads one page of trading logs for the current server and account over the time range selected
 * by timeType, and passes them to the View. loadTradeLogs disposes the previous request and can
 * bind a loading dialog to the view. It converts the response into TradeLogDataModel items plus a
 * total count and delivers them on the main thread. On any error the view receives an empty list,
 * a count of 0 and isLoad false.
 */
package com.selveria.componenttrade.ui.presenter

import com.selveria.basic.expand.addToComposite
import com.selveria.basic.expand.bindLoadingDialogView
import com.selveria.basic.expand.subscribeIOObserveMain
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.basic.util.TimeSelectUtils
import com.selveria.componenttrade.bean.datamodel.TradeLogDataModel
import com.selveria.componenttrade.bean.datamodel.convert
import com.selveria.libtrade.api.TradeHttpManager
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class TradeLogPresenter @Inject constructor() : WPresenter<TradeLogPresenter.View>() {
    /**
     * Subscription of the last load, replaced on every call.
     */
    var disposable: Disposable? = null

    /**
     * 加载交易日志
     * @param currentPage Int
     * @param timeType Int
     */
    fun loadTradeLogs(currentPage: Int = 1, timeType: Int = 5,isShowLoading:Boolean = false) {
        disposable?.dispose()
        val timeArray = TimeSelectUtils.getTimeArray(timeType)
        val startTime = timeArray[0]
        val endTime = timeArray[1]
        // Both branches issue the same request for 50 records per page and differ only in whether
        // bindLoadingDialogView wraps it.
        disposable = if(isShowLoading) {
            TradeHttpManager
                .getTradeApi()
                .getTradingLogs(AccountManager.currentServerId, AccountManager.currentAccountNumber, currentPage, 50, startTime, endTime)
                ?.bindLoadingDialogView(getView())
        }else{
            TradeHttpManager
                .getTradeApi()
                .getTradingLogs(AccountManager.currentServerId, AccountManager.currentAccountNumber, currentPage, 50, startTime, endTime)
        }?.map { Pair(it.data!!.convert(), it.data!!.count) }
            ?.subscribeIOObserveMain()?.subscribe({
                // first is the converted list and second the total count; if the response has no
                // data, the !! in map throws and the error branch runs instead.
                getView()?.loadedData(it.first, it.second)
            }, {
                it.printStackTrace()
                getView()?.loadedData(emptyList(), 0, false)
            })?.addToComposite(getCompositeDisposable())
    }

    interface View : IView {
        /**
         * isLoad stays true for successful loads; only the error path passes false.
         */
        fun loadedData(list: List<TradeLogDataModel>, totalCount: Int = 0, isLoad: Boolean = true)
    }
}
