package com.selveria.componentmember.ui.presenter

import com.selveria.basic.bean.basemodel.ResponsePage
import com.selveria.componentmember.bean.datamodel.PieDataModel
import com.selveria.componentmember.bean.response.RankItemBean
import com.selveria.componentmember.chart.buildRankPieDataModel

// com.selveria.componentmember.ui.presenter.DashboardPresenter.getVerifiedRank.<anonymous>
internal object DashboardPresenterGetVerifiedRank2 : Function1<ResponsePage<RankItemBean>, PieDataModel> {
    override fun invoke(it: ResponsePage<RankItemBean>): PieDataModel {
        // A null page, a null list or an empty list all give PieDataModel.empty(), so no pie is
        // built from zero items.
        return if (it.data != null && !it.data.list.isNullOrEmpty()) {
            it.data.list.buildRankPieDataModel("chart_verified")
        } else {
            PieDataModel.empty()
        }
    }
}
