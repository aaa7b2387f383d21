package com.selveria.componentmember.ui.presenter

import com.selveria.basic.bean.basemodel.Response
import com.selveria.componentmember.bean.datamodel.PieDataModel
import com.selveria.componentmember.bean.response.PopularSymbolsResponse
import com.selveria.componentmember.chart.buildPopularSymbolsPieDataModel

// com.selveria.componentmember.ui.presenter.DashboardPresenter.getPopularSymbols.<anonymous>
internal object DashboardPresenterGetPopularSymbols2 : Function1<Response<PopularSymbolsResponse>, PieDataModel> {
    override fun invoke(it: Response<PopularSymbolsResponse>): PieDataModel {
        // it.data is passed on with no null or empty check, unlike the rank mappers that fall back
        // to an empty model.
        return it.data.buildPopularSymbolsPieDataModel()
    }
}
