package com.selveria.componentmember.ui.presenter

import com.selveria.basic.bean.basemodel.Response
import com.selveria.basic.ui.widget.timepop.TimeSelectorBean
import com.selveria.componentmember.bean.datamodel.DepositWithdrawalChartModel
import com.selveria.componentmember.bean.response.MemberChartWithdrawalDepositResponse

// com.selveria.componentmember.ui.presenter.DashboardPresenter.getDepositWithdrawalChart.<anonymous>
internal class DashboardPresenterGetDepositWithdrawalChart2(private val timeSelectorBean: TimeSelectorBean) : Function1<Response<MemberChartWithdrawalDepositResponse>, DepositWithdrawalChartModel> {
    /**
     * Holds the TimeSelectorBean given at construction and passes it to the chart conversion
     * together with the payload.
     */
    override fun invoke(it: Response<MemberChartWithdrawalDepositResponse>): DepositWithdrawalChartModel {
        // data is passed without a null check, so a null payload reaches convertToViewModel as is.
        return DepositWithdrawalChartModel.convertToViewModel(timeSelectorBean, it.data)
    }
}
