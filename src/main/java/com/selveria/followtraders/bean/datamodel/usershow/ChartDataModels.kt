package com.selveria.followtraders.bean.datamodel.usershow

import android.util.SparseArray
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.selveria.componenttrade_export.ui.chart.model.BaseChartDataModel

/**
 * A signal's followers, day by day: x is the list position, [dateList] holds the times (ms) and
 * [listReal] the counts at the same positions; [followCount] is the latest count.
 */
open class FollowCountChartDataModel : BaseChartDataModel() {
    var followCount: Int = 0
    var list: MutableList<Entry> = mutableListOf()
    var dateList: MutableList<Long> = mutableListOf()
    var listReal: SparseArray<Int> = SparseArray()
}

/**
 * The amount a signal's followers invest, day by day, drawn by the same line chart as the count.
 */
class FollowAmountChartDataModel : FollowCountChartDataModel()

/**
 * Profit a follower made by following one trader: positions, times (ms), exact amounts, the
 * latest [profit] and the formatted [total].
 */
class FollowingProfitChartDataModel : BaseChartDataModel() {
    var list: MutableList<Entry> = mutableListOf()
    var dateList: MutableList<Long> = mutableListOf()
    var listReal: SparseArray<Double> = SparseArray()
    var profit: Double = 0.0
    var total: String = ""

    companion object {
        fun empty(): FollowingProfitChartDataModel = FollowingProfitChartDataModel()
    }
}

/**
 * Total profit of a follower account over its ended follows, for the follow-history header.
 */
class FollowingHistoryProfitChartDataModel : BaseChartDataModel() {
    var list: MutableList<Entry> = mutableListOf()
    var dateList: MutableList<Long> = mutableListOf()
    var listReal: SparseArray<Double> = SparseArray()
    var total: CharSequence = ""

    companion object {
        fun empty(): FollowingHistoryProfitChartDataModel = FollowingHistoryProfitChartDataModel()
    }
}

/**
 * Profit a signal's followers made, one bar a day, and its formatted total.
 */
class SignalFollowProfitChartDataModel : BaseChartDataModel() {
    var list: MutableList<BarEntry> = mutableListOf()
    var dateList: MutableList<Long> = mutableListOf()
    var listReal: SparseArray<Double> = SparseArray()
    var followProfit: String = ""

    companion object {
        fun empty(): SignalFollowProfitChartDataModel = SignalFollowProfitChartDataModel()
    }
}
