/*
 * Fetches one page of swap records for the current account and hands it to the attached View.
 * requestSwapRecordList picks one of two API queries by type and converts the response into a
 * SwapRecordListDataModel off the main thread. It then delivers the model on the main thread, and
 * an unsuccessful response or an error arrives as an empty model instead. Each call first disposes
 * the subscription stored from the previous call, so a cancelled request never reaches the view.
 * Every subscription is also added to the presenter's composite disposable.
 */
package com.selveria.componenttrade.ui.presenter

import com.selveria.basic.expand.addToComposite
import com.selveria.basic.expand.subscribeIOObserveMain
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.basic.util.TimeSelectUtils
import com.selveria.componenttrade.bean.datamodel.SwapRecordListDataModel
import com.selveria.componenttrade.bean.datamodel.convertToDataModel
import com.selveria.componenttrade.net.HttpManager
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class SwapRecordPresenter @Inject constructor() : WPresenter<SwapRecordPresenter.View>() {

    /**
     * Subscription of the latest request, kept so the next call can cancel it.
     */
    private var disposable: Disposable? = null
    fun requestSwapRecordList(type: Int, page:Int, timeType:Int, orderBy:String) {
        // Cancels the earlier request so a slower previous page cannot overwrite the newer result.
        disposable?.dispose()
        var temp: Disposable? = null
        // Type 0 queries by value date using the pair from getDate; any other type queries by
        // order time using getTimeArray. Both ask for 20 records per page, descending by orderBy.
        if(type==0){//交割日
            var dates = TimeSelectUtils.getDate(timeType)
            val startTime = dates.first
            val endTime = dates.second
            temp = HttpManager.getApi()
                ?.getSwapRecordListByValueDate(account = AccountManager.currentAccountNumber,
                    startDate=startTime.toString(), endDate=endTime.toString(), pageIndex = page, pageSize = 20, orderBy = orderBy, isDesc = true)
                ?.map {
                    // A failed response or null data maps to an empty model rather than an error,
                    // so the view is still called.
                    if (it.isSuccess() && it.data != null) {
                        it.data!!.convertToDataModel()
                    } else {
                        SwapRecordListDataModel.empty()
                    }
                }
                ?.subscribeIOObserveMain()
                ?.subscribe({
                    getView()?.getSwapRecordList(it)
                }, {
                    it.printStackTrace()
                    // Network or conversion errors also clear the list with an empty model.
                    getView()?.getSwapRecordList(SwapRecordListDataModel.empty())
                })?.addToComposite(getCompositeDisposable())
        }else{//订单
            var dates = TimeSelectUtils.getTimeArray(timeType)
            val startTime = dates[0].toString()
            val endTime = dates[1].toString()
            temp = HttpManager.getApi()
                ?.getSwapRecordListByOrder(AccountManager.currentAccountNumber, startTime = startTime, endTime = endTime, pageIndex = page, pageSize = 20, orderId = "", orderBy = orderBy, isDesc = true)
                ?.map {
                    if (it.isSuccess() && it.data != null) {
                        it.data!!.convertToDataModel()
                    } else {
                        SwapRecordListDataModel.empty()
                    }
                }
                ?.subscribeIOObserveMain()
                ?.subscribe({
                    getView()?.getSwapRecordList(it)
                }, {
                    it.printStackTrace()
                    // This branch reports errors with empty2(), while an unsuccessful response
                    // above still maps to empty().
                    getView()?.getSwapRecordList(SwapRecordListDataModel.empty2())
                })?.addToComposite(getCompositeDisposable())
        }
        // Stays null when getApi() returns null, and in that case nothing is sent to the view.
        disposable = temp
    }
    interface View : IView {
        fun getSwapRecordList(dataModel: SwapRecordListDataModel)
    }
}
