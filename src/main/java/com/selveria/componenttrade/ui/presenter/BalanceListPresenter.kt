/*
 * Builds a paged balance-list request from a time filter, sort mode and balance type, sends it
 * through HttpManager's API and feeds the result back to the View. The map step updates the total
 * count and total amount on the View and converts the response into data models; the subscriber
 * then hands that list to getListDate. Stream errors reset the totals to zero in USD and give an
 * empty list. The subscription is added to compositeDisposable.
 */
package com.selveria.componenttrade.ui.presenter

import com.selveria.basic.expand.addToComposite
import com.selveria.basic.expand.subscribeIOObserveMain
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.TimeSelectUtils
import com.selveria.componenttrade.bean.datamodel.BalanceDetailOrderDataModel
import com.selveria.componenttrade.bean.datamodel.convertToDataModel
import com.selveria.componenttrade.bean.request.BalanceListRequest
import com.selveria.componenttrade.net.HttpManager
import javax.inject.Inject

class BalanceListPresenter @Inject constructor() : WPresenter<BalanceListPresenter.View>() {

    fun loadBalanceList(
        accountId: String,
        page: Int,
        timeFilterValue: Int = 0,
        mode: String,
        type: Int,
        onlyMyself: Boolean
    ) {
        // time[0] and time[1] are used as the begin and end of the range, so getTimeArray must
        // return at least two entries for any filter value passed in.
        val time = TimeSelectUtils.getTimeArray(timeFilterValue)
        var isTimeTotal = false
        val request = BalanceListRequest()
        val timeRangeBean = BalanceListRequest.TimeRangeBean()
        timeRangeBean.begin = time[0]
        timeRangeBean.end = time[1]
        request.timeRange = timeRangeBean
        request.orderBy = mode
        request.balanceType = type
        request.keyType = "1"
        request.pageIndex = page // 页码（从1开始）
        request.pageSize = 20 // 每页大小
        request.isDesc = true // 是否降序
        request.account = accountId

        // Totals are only refreshed when the first page is loaded
        if (page == 1) {
            isTimeTotal = true
        }
        request.isRefreshTotal = isTimeTotal
        // If getApi() returns null, the whole ?. chain is skipped and the View receives no
        // callback at all.
        HttpManager.getApi()?.getBalanceList(request)?.subscribeIOObserveMain()?.map {
            val data: MutableList<BalanceDetailOrderDataModel>
            // A failed response or missing data is not treated as an error: it resets the totals
            // on the View and maps to an empty list, which still reaches getListDate.
            if (!it.isSuccess() || it.data == null) {
                view?.setTotal(0)
                view?.setTotalAmount(
                    DoubleUtil.setCommaDoubleDown("0.00"),
                    "USD"
                )
                data = ArrayList()
            } else {
                // On later pages the totals on the View are left as they were, and only the list
                // is converted.
                if (request.isRefreshTotal) {
                    view?.setTotal(it.data.totalCount)
                    view?.setTotalAmount(
                        DoubleUtil.setCommaDoubleDown(
                            it.data.sum?.totalAmount ?: "0.00"
                        ),
                        it.data.sum?.currency ?: "USD"
                    )
                }
                data = it.data.convertToDataModel(onlyMyself)
            }
            data
        }?.subscribe({
            view?.getListDate(it)
        }, {
            it.printStackTrace()
            view?.getListDate(ArrayList())
            view?.setTotal(0)
            view?.setTotalAmount(
                DoubleUtil.setCommaDoubleDown("0.00"),
                "USD"
            )
        })?.addToComposite(compositeDisposable)
    }

    interface View : IView {
        /**
         * 设置汇总信息
         */
        fun setTotal(total: Int)

        /**
         * 设置总金额
         */
        fun setTotalAmount(amount: String, currency: String)

        /**
         * 获取数据
         */
        fun getListDate(data: MutableList<BalanceDetailOrderDataModel>)
    }
}
