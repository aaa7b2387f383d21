package com.selveria.componentmember.ui.presenter

import com.selveria.basic.bean.basemodel.FmException
import com.selveria.basic.bean.basemodel.Response
import com.selveria.componentmember.bean.response.PopularSymbolsResponse

// com.selveria.componentmember.ui.presenter.DashboardPresenter.getPopularSymbols.<anonymous>
internal object DashboardPresenterGetPopularSymbols1 : Function1<Response<PopularSymbolsResponse>, Response<PopularSymbolsResponse>> {
    override fun invoke(it: Response<PopularSymbolsResponse>): Response<PopularSymbolsResponse> {
        // A non-zero code is thrown as FmException with its code and message; a code-0 response is
        // returned unchanged.
        if (it.code != 0) {
            throw FmException(it.code, it.message)
        }
        return it
    }
}
