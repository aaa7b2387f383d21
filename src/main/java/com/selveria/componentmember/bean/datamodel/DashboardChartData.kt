/*
 * Turns dashboard answer lists into pie and bar chart models and keeps no state between calls.
 * Rank lists go straight to buildRankPieDataModel with a key string. The bar converters first wrap
 * the list in the response type that their helper extends, then pass the time selector on
 * unchanged. Only null stops the call, so an empty list still reaches its helper.
 */
package com.selveria.componentmember.bean.datamodel

import com.selveria.basic.ui.widget.timepop.TimeSelectorBean
import com.selveria.componentmember.bean.response.AgentRankInfoItem
import com.selveria.componentmember.bean.response.ChartVolumeResponse
import com.selveria.componentmember.bean.response.DashboardDto
import com.selveria.componentmember.bean.response.DashboardRankDetailBean
import com.selveria.componentmember.bean.response.DepositWithdrawalChartDto
import com.selveria.componentmember.bean.response.IBChartItemResponse
import com.selveria.componentmember.bean.response.IBChartResponse
import com.selveria.componentmember.bean.response.MemberChartVolumeResponse
import com.selveria.componentmember.bean.response.MemberChartWithdrawalDepositResponse
import com.selveria.componentmember.chart.buildBarDataModel
import com.selveria.componentmember.chart.buildRankPieDataModel
import com.selveria.componentmember.chart.buildVolumeBarDataModel

/*
 * The converters DashboardPresenter's mappers call: a dashboard answer's items to the chart model the dashboard shows,
 * through the same chart helpers its other mappers use. A null list gives null.
 */

object BalanceRankData {
    /**
     * The rank converters differ only in their key string, and each passes the list on as it is.
     */
    fun convertToBalanceRankModel(list: List<AgentRankInfoItem>?): PieDataModel? = list?.buildRankPieDataModel("chart_balance")
}

object VolumeRankData {
    fun convertToVolumeRankModel(list: List<AgentRankInfoItem>?): PieDataModel? = list?.buildRankPieDataModel("chart_volume")
}

object VerifiedRankData {
    fun convertToVerifiedRankModel(list: List<AgentRankInfoItem>?): PieDataModel? = list?.buildRankPieDataModel("chart_verified")
}

/** Registration, deposit, withdrawal and symbol rankings share it, so its pie has no title of its own. */
object DashboardRankData {
    fun convertToDashboardRankModel(list: List<DashboardRankDetailBean>?): PieDataModel? = list?.buildRankPieDataModel("")
}

object VolumeChartData {
    /**
     * The wrapper gets only volumeChart, so its volume and todayVolume stay at 0.0.
     */
    fun convertToDashboardVolumeChartModel(list: List<ChartVolumeResponse>?, item: TimeSelectorBean): BarDataModel? =
        list?.let { MemberChartVolumeResponse().apply { volumeChart = it }.buildVolumeBarDataModel(item) }
}

object VerifiedChartData {
    /**
     * Copies each day, in order, into an IBChartItemResponse, with time going to date and value to
     * value, so the shared bar helper can read it; for example, time 20240101 with value 1.5
     * becomes date 20240101 with value 1.5.
     */
    fun convertToVerifiedChartModel(list: List<ChartVolumeResponse>?, item: TimeSelectorBean): BarDataModel? =
        list?.let { days -> IBChartResponse().apply { items = days.map { d -> IBChartItemResponse().apply { date = d.time; value = d.value } } }.buildBarDataModel(item, "chart_verified") }
}

object RegistrationChartData {
    /**
     * No per-item copy is needed, because DashboardDto is IBChartItemResponse under another name.
     */
    fun convertToDashboardRegistrationChartModel(list: List<DashboardDto>?, item: TimeSelectorBean): BarDataModel? =
        list?.let { IBChartResponse().apply { items = it }.buildBarDataModel(item, "chart_registration") }
}

object DepositWithdrawalChartData {
    /**
     * The list becomes chartData of a fresh response, and
     * DepositWithdrawalChartModel.convertToViewModel reads that response together with the time
     * selector.
     */
    fun convertToDepositWithdrawalChartModel(list: List<DepositWithdrawalChartDto>?, item: TimeSelectorBean): DepositWithdrawalChartModel? =
        list?.let { DepositWithdrawalChartModel.convertToViewModel(item, MemberChartWithdrawalDepositResponse().apply { chartData = it }) }
}
