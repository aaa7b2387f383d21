/*
 * Requests the three charts of a signal's copy traders and hands each to the view as a chart
 * model. Each chart has its own disposable, which is disposed when that chart is asked for again,
 * so a newer request cancels only the older one for the same chart. fill builds the count and
 * amount charts, and convert on the response data builds the profit chart. On any failure the view
 * gets a fresh or empty model and false.
 */
package com.selveria.followtraders.ui.presenter

import com.selveria.basic.expand.addToComposite
import com.selveria.basic.expand.subscribeIOObserveMain
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.basic.util.TimeSelectUtils
import com.selveria.followtraders.bean.datamodel.usershow.FollowAmountChartDataModel
import com.selveria.followtraders.bean.datamodel.usershow.FollowCountChartDataModel
import com.selveria.followtraders.bean.datamodel.usershow.SignalFollowProfitChartDataModel
import com.selveria.followtraders.bean.datamodel.usershow.convert
import com.selveria.followtraders.bean.response.FollowingChartItemsBean
import com.selveria.followtraders.net.HttpManager
import com.github.mikephil.charting.data.Entry
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * The three charts of a signal's copy traders: followers, amount followed and their profit.
 */
class SignalFollowingMainPresenter @Inject constructor() : WPresenter<SignalFollowingMainPresenter.View>() {

    private var countDisposable: Disposable? = null
    private var amountDisposable: Disposable? = null
    private var profitDisposable: Disposable? = null

    fun requestFollowingCountChart(sid: Int, account: String) {
        countDisposable?.dispose()
        countDisposable = HttpManager.api()?.getChartFollowingCount(sid, account)
            ?.map { response ->
                FollowCountChartDataModel().also {
                    fill(it, response.data?.items.orEmpty())
                    // The follower total shown with the chart; 0 when the response has none.
                    it.followCount = response.data?.total ?: 0
                }
            }
            ?.subscribeIOObserveMain()
            ?.subscribe({
                view?.getFollowingCountChart(it, true)
            }, {
                it.printStackTrace()
                view?.getFollowingCountChart(FollowCountChartDataModel(), false)
            })
            ?.addToComposite(compositeDisposable)
    }

    fun requestFollowingAmountChart(sid: Int, account: String, timeType: Int = TimeSelectUtils.TYPE_TOTAL) {
        amountDisposable?.dispose()
        // The first two entries of the time array for timeType are sent as the two arguments after
        // account; without a timeType, TYPE_TOTAL is used.
        val time = TimeSelectUtils.getTimeArray(timeType)
        amountDisposable = HttpManager.api()?.getChartFollowingAmount(sid, account, time[0], time[1])
            ?.map { response ->
                FollowAmountChartDataModel().also {
                    fill(it, response.data?.items.orEmpty())
                    // The total is converted to an Int and is 0 when absent; if it were 1234.9,
                    // the model would hold 1234.
                    it.followCount = (response.data?.total ?: 0.0).toInt()
                }
            }
            ?.subscribeIOObserveMain()
            ?.subscribe({
                view?.getFollowingAmountChart(it, true)
            }, {
                it.printStackTrace()
                view?.getFollowingAmountChart(FollowAmountChartDataModel(), false)
            })
            ?.addToComposite(compositeDisposable)
    }

    fun requestFollowingProfitChart(sid: Int, account: String, timeType: Int) {
        profitDisposable?.dispose()
        val time = TimeSelectUtils.getTimeArray(timeType)
        // Any exception thrown inside map, including one from convert, reaches the error branch
        // below, just like a network error.
        profitDisposable = HttpManager.api()?.getChartFollowingProfitSignal(sid, account, time[0], time[1])
            ?.map { it.data.convert() }
            ?.subscribeIOObserveMain()
            ?.subscribe({
                view?.getFollowingProfitChart(it, true)
            }, {
                it.printStackTrace()
                view?.getFollowingProfitChart(SignalFollowProfitChartDataModel.empty(), false)
            })
            ?.addToComposite(compositeDisposable)
    }

    /**
     * x is the position in the list; the time (ms) and the exact value are kept at that position.
     */
    private fun fill(model: FollowCountChartDataModel, items: List<FollowingChartItemsBean>) {
        // The amount model is passed here too, so it has to be a FollowCountChartDataModel.
        items.forEachIndexed { index, item ->
            model.list.add(Entry(index.toFloat(), item.amount.toFloat()))
            // The exact value is stored as an Int, so a fractional amount such as 2.7 would become
            // 2.
            model.listReal.put(index, item.amount.toInt())
            // Times arrive in seconds and dateList keeps milliseconds, so 1700 s becomes 1700000
            // ms.
            model.dateList.add(item.timeSec * 1000)
        }
    }

    interface View : IView {
        /**
         * isNext is true on success and false when the request failed and the model is empty.
         */
        fun getFollowingAmountChart(model: FollowAmountChartDataModel, isNext: Boolean)

        fun getFollowingCountChart(model: FollowCountChartDataModel, isNext: Boolean)

        fun getFollowingProfitChart(model: SignalFollowProfitChartDataModel, isNext: Boolean)
    }
}
