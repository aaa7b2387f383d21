package com.selveria.componentmember.ui.presenter

import com.selveria.basic.bean.basemodel.Response
import com.selveria.componentmember.bean.datamodel.DashboardBalanceEquityChartModel
import com.selveria.componentmember.bean.response.IBChartResponse

// com.selveria.componentmember.ui.presenter.DashboardPresenter.getBalanceEquityChart.<anonymous>
internal object DashboardPresenterGetBalanceEquityChart1 : Function2<Response<IBChartResponse>, Response<IBChartResponse>, DashboardBalanceEquityChartModel> {
    /**
     * Merges two chart responses into one model; it1 and it2 go to convertToViewModel in that same
     * order.
     */
    override fun invoke(it1: Response<IBChartResponse>, it2: Response<IBChartResponse>): DashboardBalanceEquityChartModel {
        // 处理失败时， 要统一使用空数据的DashboardBalanceEquityChartModel
        return if (it1.isSuccess() && it1.data != null && it2.isSuccess() && it2.data != null) {
            // The null checks above are what make these two casts unable to fail.
            DashboardBalanceEquityChartModel.convertToViewModel(it1.data as IBChartResponse, it2.data as IBChartResponse)
        } else {
            DashboardBalanceEquityChartModel.empty()
        }
    }
}
