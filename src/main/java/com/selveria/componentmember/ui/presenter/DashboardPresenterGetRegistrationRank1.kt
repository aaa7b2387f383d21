package com.selveria.componentmember.ui.presenter

import com.selveria.basic.bean.basemodel.FmException
import com.selveria.basic.bean.basemodel.ResponsePage
import com.selveria.componentmember.bean.response.RankItemBean

// com.selveria.componentmember.ui.presenter.DashboardPresenter.getRegistrationRank.<anonymous>
internal object DashboardPresenterGetRegistrationRank1 : Function1<ResponsePage<RankItemBean>, ResponsePage<RankItemBean>> {
    override fun invoke(it: ResponsePage<RankItemBean>): ResponsePage<RankItemBean> {
        // Any code other than 0 is thrown as FmException with the response's code and message;
        // only code 0 passes through.
        if (it.code != 0) {
            throw FmException(it.code, it.message)
        }
        return it
    }
}
