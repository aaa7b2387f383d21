/*
 * Turns a volume rank page into pie data. A null page or a null or empty list gives
 * PieDataModel.empty(). Otherwise the list is built under the "chart_volume" key.
 */
package com.selveria.componentmember.ui.presenter

import com.selveria.basic.bean.basemodel.ResponsePage
import com.selveria.componentmember.bean.datamodel.PieDataModel
import com.selveria.componentmember.bean.response.RankItemBean
import com.selveria.componentmember.chart.buildRankPieDataModel

internal object VolumeRankMapper : (ResponsePage<RankItemBean>) -> PieDataModel {
    override fun invoke(it: ResponsePage<RankItemBean>): PieDataModel {
        return if (it.data?.list.isNullOrEmpty()) {
            PieDataModel.empty()
        } else {
            it.data.list.buildRankPieDataModel("chart_volume")
        }
    }
}
