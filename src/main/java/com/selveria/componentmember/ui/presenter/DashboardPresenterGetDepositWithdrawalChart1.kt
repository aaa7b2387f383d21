package com.selveria.componentmember.ui.presenter

import com.selveria.basic.bean.basemodel.FmException
import com.selveria.basic.bean.basemodel.Response
import com.selveria.componentmember.bean.response.MemberChartWithdrawalDepositResponse

// com.selveria.componentmember.ui.presenter.DashboardPresenter.getDepositWithdrawalChart.<anonymous>
internal object DashboardPresenterGetDepositWithdrawalChart1 : Function1<Response<MemberChartWithdrawalDepositResponse>, Response<MemberChartWithdrawalDepositResponse>> {
    override fun invoke(it: Response<MemberChartWithdrawalDepositResponse>): Response<MemberChartWithdrawalDepositResponse> {
        // A non-zero code stops here as FmException carrying that code and message, so only code-0
        // responses are returned unchanged.
        if (it.code != 0) {
            throw FmException(it.code, it.message)
        }
        return it
    }
}
