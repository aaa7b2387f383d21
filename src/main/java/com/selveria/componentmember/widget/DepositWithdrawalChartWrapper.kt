/*
 * Shows deposit and withdrawal totals and draws them as a grouped bar chart over a list of dates,
 * with a marker tooltip per bar group. setData builds the bar data through createGroupedBarData,
 * stores it in the base class, formats both axes and hands the data to the chart. An empty model,
 * loading or refresh request instead swaps the chart for one of the no-data view's states. The
 * time selector title, chart and per-user key come from the base wrapper's overrides.
 */
package com.selveria.componentmember.widget

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.util.SparseArray
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.selveria.basic.expand.floatToDouble
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.expand.setVisibleOrInvisible
import com.selveria.basic.manager.UserManager
import com.selveria.basic.ui.widget.timepop.TimeSelectorBean
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.TimeSelectUtils
import com.selveria.componentmember.R
import com.selveria.componentmember.bean.datamodel.DepositWithdrawalChartModel
import com.selveria.componentmember.chart.BaseBarChartWrapper
import com.selveria.componentmember.chart.createGroupedBarData
import com.selveria.componentmember.databinding.MemberChartDepositWithdrawalBinding
import com.selveria.componenttrade_export.ui.chart.SingleMarkerView
import com.selveria.componenttrade_export.ui.chart.formatDayMonth
import com.selveria.componenttrade_export.utils.YAxisUtil
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.IMarker
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import java.util.Locale
import kotlin.jvm.JvmOverloads
import kotlin.math.absoluteValue
import kotlin.math.roundToInt
import org.joda.time.DateTime

class DepositWithdrawalChartWrapper @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseBarChartWrapper<MemberChartDepositWithdrawalBinding>(
        context, attrs, defStyleAttr
) {

    /**
     * Reads always return the bound chart; the null initializer only fills the unused backing
     * field.
     */
    override var barChart: BarChart? = null
        get() = binding.chart
    override fun getLayoutId(): Int = R.layout.member_chart_deposit_withdrawal
    override var titleView: TextView? = null
        get() = binding.tvSelectorTime
    /**
     * Combines the user id with the class constant, e.g. user 42 gives
     * "42_TIME_KEY_DEPOSITWITHDRAWALCHARTWRAPPER_NEW", so each user has a separate key.
     */
    override fun getSpKey(): String = UserManager.getUserId().toString() + "_" + timeKey+"_NEW"
    override fun createTimeList(): List<TimeSelectorBean> = TimeSelectUtils.getLongFilter()

    fun setClickListener(click: () -> Unit) {
        // The given lambda runs when the no-data view's refresh action is tapped.
        binding.csvNoData.setRefreshClickListener(click)
    }

    /**
     * 设置入金/提取数据
     */
    fun setData(data: DepositWithdrawalChartModel) {
        // Totals are set before the empty check, so they update even when the chart ends up
        // hidden.
        binding.tvDeposit.text = data.totalDeposit
        binding.tvWithdrawal.text = data.totalWithdrawal

        binding.chart.Z(null)

        // 检查是否有实际数据（入金、提取或日期数据）
        val hasData = data.depositList.isNotEmpty() || data.withdrawalList.isNotEmpty() ||
                      data.dateList.isNotEmpty()

        // Only all three lists being empty counts as empty; dates with no deposits or withdrawals
        // still draw the chart.
        if (!hasData) {
            // 空状态
            showEmptyState()
            return
        }

        // 有数据，显示图表
        binding.csvNoData.hide()
        binding.chart.setVisibleOrGone(true)

        // 创建分组柱状图数据
        val barData = createGroupedBarData(
                data.depositList,
                data.withdrawalList,
                R.color.color_member_chart_bottom_green,
                com.selveria.basic.R.color.warn_color
        )
        // Stored on the base class, then read back so the first data set can be kept as
        // barDataSet; with no data sets the previous barDataSet is left unchanged.
        this.barData = barData

        val currentBarData = this.barData
        if (currentBarData != null && currentBarData.dataSets != null && currentBarData.dataSets.size > 0) {
            barDataSet = currentBarData.dataSets[0] as BarDataSet
        }

        // 配置 X 轴标签
        binding.chart.S()?.apply {
            // The axis value is rounded and made positive to index dateList, e.g. 2.6 gives index
            // 3 and -1.2 gives index 1.
            v0 { value, _ ->
                val index = value.roundToInt().absoluteValue
                binding.chart.formatDayMonth(index, data.dateList)
            }
        }

        // 创建和配置标记视图
        val markerView = UserShowVerticalMarkerView(context).apply {
            c(binding.chart)
            f(IMarker.MarkerPosition.HIGHTLIGH)
        }
        binding.chart.E0(markerView)
        markerView.setOnSetTextListener(object : SingleMarkerView.OnSetTextListener {
            override fun onSetLeftText(entry: Entry?, highlight: Highlight?): CharSequence {
                // A null highlight falls back to index 0; an index past the end is clamped, e.g. 7
                // with five dates becomes 4.
                val index = (highlight?.j()?.roundToInt() ?: 0).absoluteValue
                if (!data.dateList.isNullOrEmpty() && index >= 0) {
                    val safeIndex = if (index >= data.dateList.size) data.dateList.size - 1 else index
                    // The tooltip reads the Real lists, not the lists used to build the bars.
                    return formatTooltip(
                            data.depositListReal,
                            data.withdrawalListReal,
                            data.dateList,
                            safeIndex
                    )
                }
                // An empty date list gives an empty tooltip.
                return ""
            }
        })

        // 配置 X 轴
        binding.chart.S()?.apply {
            k0( true)
        }

        // 配置 Y 轴
        binding.chart.d1()?.apply {
            v0 { value, _ ->
                YAxisUtil.formatAxisLabel(value.floatToDouble())
            }
        }

        // 设置 X 轴范围
        val participantCount = data.dateList.size
        // The axis range follows the number of dates, not the number of bar entries.
        setAxisRange(participantCount, 4)

        // 统一调用刷新图表
        refreshChart()

        // 设置数据到图表
        binding.chart.o0(this.barData)
    }

    /**
     * 隐藏图表
     */
    fun hideChart(animated: Boolean = false) {
        // hideChart, showLoadingState and showEmptyState differ only in the no-data view's mode;
        // each makes the chart invisible so it keeps its layout space, while setData shows it
        // again.
        binding.csvNoData.showRefresh()
        binding.chart.setVisibleOrInvisible(false)
    }

    /**
     * 显示加载状态
     */
    fun showLoadingState(animated: Boolean = false) {

        binding.csvNoData.showConnecting()

        binding.chart.setVisibleOrInvisible(false)
    }

    /**
     * 显示空状态
     */
    fun showEmptyState() {
        binding.csvNoData.showNoData()
        binding.chart.setVisibleOrInvisible(false)
    }

    override fun onTimeSelected(selectorData:TimeSelectorBean){

    }

    /**
     * 根据数据索引格式化tooltip文本
     */
    private fun formatTooltip(
            depositList: SparseArray<Double>,
            withdrawalList: SparseArray<Double>,
            dateList: List<Long>,
            index: Int
    ): SpannableStringBuilder {
        // Builds a multi-line tooltip: the date as day/month/year, then the deposit and withdrawal
        // amounts at the given position.
        val ssb = SpanUtils()

        // 日期
        val dateStr = DateTime(dateList[index]).toString("dd/MM/yyyy", Locale.US)
        // appendLine ends the date with a newline so the amounts start on the next line.
        ssb.appendLine(dateStr)

        // 入金
        if (depositList.size() > index) {
            // Read by key from the SparseArray, guarded only by its size; the absolute value shows
            // negative amounts without a sign.
            val deposit = depositList[index]
            // SpanUtils applies the font, bold and green color to the last appended segment, the
            // amount, not the label.
            ssb.append(ResUtils.getString(com.fenberix.resources.R.string.common_label_deposit)).append(": ")
                .append("$${DoubleUtil.setCommaDoubleDown(deposit!!.absoluteValue)}")
                .setTypeface(Typeface.createFromAsset(context.assets, "fonts/dinot_medium_ttf.ttf"))
                .setBold()
                .setForegroundColor(ResUtils.getColor(R.color.color_member_chart_bottom_green))

        }

        // 提取
        if (withdrawalList.size() > index) {
            val withdrawal = withdrawalList[index]
            // appendLine() first puts the withdrawal on its own line after the deposit segment.
            ssb.appendLine().append(ResUtils.getString(com.fenberix.resources.R.string.common_label_withdrawal)).append(": ")
                .append("$${DoubleUtil.setCommaDoubleDown(withdrawal!!.absoluteValue)}")
                .setTypeface(Typeface.createFromAsset(context.assets, "fonts/dinot_medium_ttf.ttf"))
                .setBold()
                .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.warn_color))

        }

        return ssb.create()
    }

    companion object {
        /**
         * Forms the fixed part of the key built by getSpKey.
         */
        private const val timeKey = "TIME_KEY_DEPOSITWITHDRAWALCHARTWRAPPER"
    }
}
