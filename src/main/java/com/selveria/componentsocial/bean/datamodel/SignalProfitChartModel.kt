/*
 * Holds the data for a signal profit chart: separate bar entries and raw values for profit and
 * loss, the dates, and preformatted total and today texts. It has no logic of its own and is
 * filled by callers.
 */
package com.selveria.componentsocial.bean.datamodel

import android.util.SparseArray
import com.selveria.componenttrade_export.ui.chart.model.BaseChartDataModel
import com.github.mikephil.charting.data.BarEntry

/**
 * @Description 信号图表数据
 * @See SignalProfitChartModel.empty 构造空
 */
class SignalProfitChartModel() : BaseChartDataModel() {
    /**
     * 当前图表得类型
     */
    var type: Int = 0

    /**
     * 盈利图表
     */
    var profitList: MutableList<BarEntry> = mutableListOf()

    /**
     * 亏损图表
     */
    var lossList: MutableList<BarEntry> = mutableListOf()

    var dateList: MutableList<Long> = mutableListOf()

    /**
     * 真实盈利数据
     */
    val profitListReal = SparseArray<Double>()

    /**
     * 真实亏损数据
     */
    val lossListReal = SparseArray<Double>()

    /**
     * 总统计
     */
    var totalProfit: CharSequence = ""

    /**
     * 今日统计
     */
    var todayProfit: CharSequence = ""

    companion object {
        /**
         * 构造空
         */
        fun empty(): SignalProfitChartModel {
            // Each call returns a new instance with empty lists, so callers never share chart
            // data.
            return SignalProfitChartModel()
        }
    }
}
