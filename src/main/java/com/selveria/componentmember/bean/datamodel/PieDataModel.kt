/*
 * Bundles what a pie chart needs: a title, a tag, slice colors, chart entries and a list of
 * DashboardPieBean rows, all empty by default; empty returns a new instance.
 */
package com.selveria.componentmember.bean.datamodel

import com.github.mikephil.charting.data.PieEntry
import java.io.Serializable

class PieDataModel : Serializable {
    var pieTitle: String = ""
    var pieTag: String = "chart_balance"
    val pieColors: ArrayList<Int> = arrayListOf()
    var pieList: MutableList<PieEntry> = mutableListOf<PieEntry>()
    var recyclerList: MutableList<DashboardPieBean> = mutableListOf<DashboardPieBean>()

    companion object {
        fun empty(): PieDataModel {
            return PieDataModel()
        }
    }
}
