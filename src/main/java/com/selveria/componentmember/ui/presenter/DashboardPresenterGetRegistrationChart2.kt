package com.selveria.componentmember.ui.presenter

import com.selveria.basic.bean.basemodel.Response
import com.selveria.basic.ui.widget.timepop.TimeSelectorBean
import com.selveria.componentmember.bean.datamodel.BarDataModel
import com.selveria.componentmember.bean.response.IBChartResponse
import com.selveria.componentmember.chart.buildBarDataModel

// com.selveria.componentmember.ui.presenter.DashboardPresenter.getRegistrationChart.<anonymous>
internal class DashboardPresenterGetRegistrationChart2(private val timeSelectorBean: TimeSelectorBean) : Function1<Response<IBChartResponse>, BarDataModel> {
    /**
     * Holds the TimeSelectorBean given at construction and uses it for the bar chart.
     */
    override fun invoke(it: Response<IBChartResponse>): BarDataModel {
        // The cast requires non-null data; a null payload throws here instead of reaching
        // buildBarDataModel.
        return (it.data as IBChartResponse).buildBarDataModel(timeSelectorBean, "chart_registration")
    }
}
