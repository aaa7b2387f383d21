package com.selveria.componentmember.ui.presenter

import com.selveria.basic.bean.basemodel.FmException
import com.selveria.basic.bean.basemodel.Response
import com.selveria.componentmember.bean.response.IBChartResponse

// com.selveria.componentmember.ui.presenter.DashboardPresenter.getVerifiedChart.<anonymous>
internal object DashboardPresenterGetVerifiedChart1 : Function1<Response<IBChartResponse>, Response<IBChartResponse>> {
    override fun invoke(it: Response<IBChartResponse>): Response<IBChartResponse> {
        // Any code other than 0 is thrown as FmException with the response's code and message;
        // only code 0 passes through.
        if (it.code != 0) {
            throw FmException(it.code, it.message)
        }
        return it
    }
}
