/*
 * Fetches deposit and withdrawal chart data for one user over the selected time window and
 * delivers a chart model to the View. Each call cancels the previous request before it starts, so
 * only the newest window reaches the View. On errors the View is still called, with an empty chart
 * built from the same time item.
 */
package com.selveria.componentmember.ui.presenter

import com.selveria.basic.bean.basemodel.FmException
import com.selveria.basic.expand.addToComposite
import com.selveria.basic.expand.subscribeIOObserveMain
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.basic.ui.widget.timepop.TimeSelectorBean
import com.selveria.basic.util.TimeSelectUtils
import com.selveria.componentmember.bean.datamodel.DepositWithdrawalChartModel
import com.selveria.componentmember.bean.request.ChartCommonRequest
import com.selveria.componentmember.net.HttpManager
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * 描述：出入金 Presenter
 *
 */
class MemberFundsPresenter @Inject constructor(): WPresenter<MemberFundsPresenter.View>() {

    interface View: IView{
        // 获取出入金图表数据成功
        fun getDepositWithdrawalChart(chartModel: DepositWithdrawalChartModel, isSuccess: Boolean = true)
    }

    private var requestDisposable: Disposable? = null

    fun getDepositWithdrawalChart(item: TimeSelectorBean, userId: Int) {

        // Entries 0 and 1 of this array form the requested date range.
        val ls = TimeSelectUtils.getTimeArray(item.type)
        val request = ChartCommonRequest()
        request.dateTimeRange = ChartCommonRequest.DateTimeRange(ls[0], ls[1])
        request.userId = userId

        // Dispose the older request so a slow reply for a previous window cannot replace the
        // current chart.
        requestDisposable?.dispose()

        requestDisposable = HttpManager.getApi()
            ?.chartWithdrawalDeposit(request)
            ?.map { response ->
                if (response.code != 0) {
                    // Nonzero response codes become an FmException and go to the error handler.
                    throw FmException(response.code, response.message)
                }
                response
            }
            ?.map { response ->
                DepositWithdrawalChartModel.convertToViewModel(item, response.data)
            }
            ?.subscribeIOObserveMain()
            ?.subscribe({ it ->
                view?.getDepositWithdrawalChart(it, true)
            }, {
                it.printStackTrace()
                // On failure the view still gets a chart, empty for this item; isSuccess is true
                // only for an FmException whose code is 0.
                view?.getDepositWithdrawalChart(DepositWithdrawalChartModel.empty(item),
                    if (it is FmException) {
                        it.code == 0
                    } else false)
            })?.addToComposite(compositeDisposable)
    }

}
