/*
 * Renders a dashboard card with a balance/equity line chart, a pie chart with a legend list, a
 * time-range selector and info/next buttons. The host registers callbacks, then feeds server
 * models into setBalanceData and setPieData, calling the show*Loading/Error/Empty methods while
 * requests are pending or have failed. setBalanceData builds a two-series CombinedData, scales the
 * left axis from its range and installs axis and marker formatters that read back into the same
 * model by rounded x index. All rendering goes through the shared binding; the time list's
 * selection flags are the only state the selector, its label and getSelectedTime share.
 */
package com.selveria.componentmember.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SpanUtils
import com.selveria.basic.expand.floatToDouble
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.expand.setVisibleOrInvisible
import com.selveria.basic.expand.setupRecyclerView
import com.selveria.basic.ui.widget.timepop.TimeSelectorBean
import com.selveria.basic.ui.widget.timepop.TimeSelectorPop
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.TimeSelectUtils
import com.selveria.componentmember.adapter.DashboardPieItemAdapter
import com.selveria.componentmember.bean.datamodel.DashboardBalanceEquityChartModel
import com.selveria.componentmember.bean.datamodel.PieDataModel
import com.selveria.componentmember.chart.setupCombinedChart
import com.selveria.componentmember.chart.setupPieChart
import com.selveria.componentmember.chart.setupXAxis
import com.selveria.componentmember.chart.setupYAxis
import com.selveria.componentmember.databinding.MemberBalanceChartBinding
import com.selveria.componenttrade_export.ui.chart.SingleMarkerView
import com.selveria.componenttrade_export.utils.YAxisUtil
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import org.joda.time.DateTime
import java.util.Locale
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * 仪表盘 — 组合图表 + 饼图复合 Widget
 */
class ReferralsBalanceWrapper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached during field initialisation, so it already exists when the init block
     * configures the charts.
     */
    private val binding: MemberBalanceChartBinding = MemberBalanceChartBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Assigned in initRecyclerView; the nullable type lets setPieData call it with ?. without an
     * init-order check.
     */
    private var pieAdapter: DashboardPieItemAdapter? = null

    // ────────────────────────────────────── 回调 ──────────────────────────────────────

    private var onTimeSelected: ((TimeSelectorBean) -> Unit)? = null
    /**
     * These callbacks stay null until the matching set...Listener call, and the ?.invoke calls
     * mean clicks before then do nothing.
     */
    private var onInfoClick: ((title: String, content: String) -> Unit)? = null
    private var onNextClick: (() -> Unit)? = null

    /**
     * Built on first access, which happens inside setupListeners during init; the popup receives
     * this same list instance later.
     */
    val timeList: List<TimeSelectorBean> by lazy {
        val list: List<TimeSelectorBean> = TimeSelectUtils.getLongFilter()
        // 默认选中 type 为 8 的时间段
        list.find { it.isSelected }?.isSelected = false
        // Only the first previously selected entry is cleared before the type 8 entry is marked,
        // so getSelectedTime and the initial label resolve to the type 8 entry.
        list.find { it.type == 8 }?.isSelected = true
        list
    }

    // ────────────────────────────────────── 初始化 ──────────────────────────────────────

    init {
        // setupListeners reads timeList and binding, so it runs last after both charts and the pie
        // list adapter are ready.
        setupChart()
        initRecyclerView()
        setupListeners()
    }

    /**
     * Returns the first entry flagged selected, or null when no entry carries the flag.
     */
    fun getSelectedTime(): TimeSelectorBean? = timeList.find { it.isSelected }

    // ────────────────────────────────────── 外部调用 ──────────────────────────────────────

    fun setBalanceData(model: DashboardBalanceEquityChartModel) {
        // 头部汇总数值
        binding.tvBalanceValue.text = model.balanceValue
        // The summary values are written before the emptiness check, so they update even when the
        // chart shows its empty state.
        binding.tvEquityValue.text = model.equityValue
        binding.chart.Z(null)

        // Empty state is shown only when both series are empty; one non-empty list still renders
        // the chart.
        if (model.equityList.isNullOrEmpty() && model.balanceList.isNullOrEmpty()) {
            showEmptyState()
            return
        }

        // 无数据覆盖态
        binding.csvNoData.hide()
        // 有数据
        binding.chart.setVisibleOrGone(true)
        binding.cbBalance.setVisibleOrGone(true)
        binding.cbEquity.setVisibleOrGone(true)

        // Collects both line series; it must hold data before applyYAxisScale reads its yMax and
        // yMin.
        val lineData = CombinedData()
        val labels = arrayOf(
            ResUtils.getString(com.fenberix.resources.R.string.common_label_balance),
            ResUtils.getString(com.fenberix.resources.R.string.common_label_equity)
        )
        val colors = intArrayOf(
            ResUtils.getColor(com.selveria.basic.R.color.trade_chart_blue_color),
            ResUtils.getColor(com.selveria.basic.R.color.follow_trader_chart_equity)
        )
        
        // Label, colour and list positions pair up by index, so balance is series 0 and equity
        // series 1.
        applyLineData(lineData, colors, labels, model.balanceList, model.equityList)
        // Must follow applyLineData, because setting the LineData into the CombinedData is what
        // recalculates the min and max the scale is derived from.
        applyYAxisScale(lineData)

        // X 轴标签格式化
        binding.chart.xAxis?.valueFormatter = object : IAxisValueFormatter {
            override fun getFormattedValue(value: Float, axis: AxisBase?): String {
                // The formatter captures this model, so axis labels keep reading it until the next
                // setBalanceData call replaces the formatter.
                return axisDateLabel(model, value)
            }
        }
        // Marker
        binding.chart.showSingleMarker(object : SingleMarkerView.OnSetTextListener {
            override fun onSetLeftText(e: Entry?, h: Highlight?): CharSequence {
                // The rounded highlight value picks a balance index; for example 2.6 rounds to 3
                // and, with three balance points, is clamped to index 2.
                return try {
                    // 安全处理 X 轴索引：有数据时显示，无数据时返回空字符串
                    val xIndex: Int = abs(h?.j()?.roundToInt() ?: 0)
                    if (!model.balanceList.isNullOrEmpty() && xIndex >= 0) {
                        val safeIndex = xIndex.coerceAtMost(model.balanceList.size - 1)
                        buildTooltipText(model, safeIndex)
                    } else {
                        ""
                    }
                } catch (e: Exception) {
                    // Any failure while building the tooltip, such as a timestamp that is not a
                    // Long, falls back to an empty marker text.
                    e.printStackTrace()
                    ""
                }
            }
        })
        binding.chart.xAxis?.k0(true)
        binding.chart.axisLeft?.valueFormatter = object : IAxisValueFormatter {
            override fun getFormattedValue(value: Float, axis: AxisBase?): String {
                return axisValueLabel(value)
            }
        }
        // Caps x-axis labels at four; the count is taken from the balance list only.
        updateXAxisLabelCount(model.balanceList.size, 4)
        // Assigned last, after formatters, marker and axis scale are configured.
        binding.chart.data = lineData
    }

    /** 设置饼图数据 */
    fun setPieData(data: PieDataModel) {
        binding.chartPie.b0(null)
        // The legend list is replaced before the emptiness check, so it reflects the new model
        // even when the pie shows its empty state.
        pieAdapter?.setNewInstance(data.recyclerList)

        if (data.pieList.isEmpty()) {
            // 饼图无数据覆盖态
            showPieEmpty()
            return
        }

        // 饼图无数据覆盖态
        binding.pieNoData.hide()
        binding.chartPie.setVisibleOrGone(true)
        renderPieChart(data)
    }

    /**
     * Forces min(oldSize, targetCount) evenly spaced labels: 10 points give 4 labels, 3 points
     * give 3.
     */
    private fun updateXAxisLabelCount(oldSize: Int, targetCount: Int) {
        val xAxis = binding.chart.xAxis
        if (oldSize > targetCount) {
            xAxis?.setLabelCount(targetCount, true)
        } else {
            xAxis?.setLabelCount(oldSize, true)
        }
    }

    /** 饼图 loading 态 */
    fun showPieLoading() {
        // The pie is hidden with setVisibleOrInvisible while the overlay shows its connecting
        // state; setPieData later makes it visible again.
        binding.pieNoData.showConnecting()
        binding.chartPie.setVisibleOrInvisible(false)
    }

    /** 饼图 error 态 */
    fun showPieError() {
        binding.pieNoData.showRefresh()
        binding.chartPie.setVisibleOrInvisible(false)
    }

    /** 饼图 empty 态 */
    fun showPieEmpty() {
        binding.pieNoData.showNoData()
        binding.chartPie.setVisibleOrInvisible(false)
    }

    /** Balance/Equity 图 loading 态 */
    fun showChartLoading() {
        // The chart and both series checkboxes are hidden together here, in showChartError and in
        // showEmptyState; setBalanceData restores all three.
        binding.csvNoData.showConnecting()
        binding.chart.setVisibleOrInvisible(false)
        binding.cbBalance.setVisibleOrInvisible(false)
        binding.cbEquity.setVisibleOrInvisible(false)
    }

    /** Balance/Equity 图 error 态 */
    fun showChartError() {
        binding.csvNoData.showRefresh()
        binding.chart.setVisibleOrInvisible(false)
        binding.cbBalance.setVisibleOrInvisible(false)
        binding.cbEquity.setVisibleOrInvisible(false)
    }

    /**
     * Invoked with the picked entry each time the popup reports a checked change.
     */
    fun setOnTimeSelectedListener(listener: (TimeSelectorBean) -> Unit) {
        onTimeSelected = listener
    }

    fun setOnInfoClickListener(listener: (title: String, content: String) -> Unit) {
        onInfoClick = listener
    }

    fun setOnNextClickListener(click: () -> Unit) {
        onNextClick = click
    }

    /** 设置 Balance/Equity 图无数据 retry 回调 */
    fun setCsvRetryListener(click: () -> Unit) {
        // The retry click is handed to the overlay itself, so it applies to whichever of its
        // states offers a refresh action.
        binding.csvNoData.setRefreshClickListener(click)
    }

    /** 设置饼图无数据 retry 回调 */
    fun setPieRetryListener(click: () -> Unit) {
        binding.pieNoData.setRefreshClickListener(click)
    }

    // ────────────────────────────────────── 私有渲染 ──────────────────────────────────────

    private fun setupChart() {
        // One-time styling from the shared chart extension helpers; per-data settings are applied
        // later in setBalanceData and renderPieChart.
        binding.chart.setupCombinedChart()
        binding.chart.xAxis.setupXAxis()
        binding.chart.axisLeft.setupYAxis()
        binding.chart.f1()?.h(false)
        binding.chartPie.setupPieChart()
    }

    private fun initRecyclerView() {
        // Starts with an empty list that setPieData replaces through setNewInstance.
        val adapter = DashboardPieItemAdapter(ArrayList())
        pieAdapter = adapter
        binding.recyclerBalance.setupRecyclerView(adapter)
    }

    /** 饼图单独渲染 */
    private fun renderPieChart(data: PieDataModel) {
        binding.chartPie.J1(data.pieTitle)

        // Slice colours come straight from the model, so pieColors is expected to line up with
        // pieList by position.
        val dataSet = PieDataSet(data.pieList, data.pieTitle).apply {
            setDrawIcons(false)
            sliceSpace = 1.5f
            selectionShift = 5f
            colors = data.pieColors
            valueLineColor = ResUtils.getColor(com.selveria.componenttrade_export.R.color.chart_value_line_color)
            // Entry labels sit outside the slices on connector lines, while numeric slice values
            // are switched off below.
            xValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
            valueLinePart1OffsetPercentage = 100f
            valueLinePart1Length = 0.5f
            valueLinePart2Length = 0.5f

            setDrawValues(false)
            setUserValueColorForLineAndText(true)
        }
        val pieData = PieData(dataSet)
        pieData.setValueTextSize(11f)
        binding.chartPie.data = pieData
    }

    private fun setupListeners() {
        // 初始化显示当前选中的时间段
        val defaultBean = timeList.first { it.isSelected }
        // Shows the initially selected period before any popup is opened.
        binding.tvSelectorTime.text = defaultBean.title

        binding.tvSelectorTime.setThrottledClickListener {
            XPopup.Builder(context)
                .asCustom(
                    TimeSelectorPop(context).setList(timeList).setOnCheckedChangeListener(
                        object : TimeSelectorPop.OnCheckedChangeListener {
                            override fun onCheckedChanged(item: TimeSelectorBean) {
                                // The host callback runs before the label changes, so it sees the
                                // new item while the old title is still displayed.
                                onTimeSelected?.invoke(item)
                                binding.tvSelectorTime.text = item.title
                            }
                        }
                    )
                )
                .show()
        }

        // The tips icon and the title open the same info title and text.
        binding.ivTitleTips.setThrottledClickListener {
            onInfoClick?.invoke(
                ResUtils.getString(com.fenberix.resources.R.string.member_dashboard_balance),
                ResUtils.getString(com.fenberix.resources.R.string.member_dashboard_balance_tips)
            )
        }

        binding.tvTitle.setThrottledClickListener {
            onInfoClick?.invoke(
                ResUtils.getString(com.fenberix.resources.R.string.member_dashboard_balance),
                ResUtils.getString(com.fenberix.resources.R.string.member_dashboard_balance_tips)
            )
        }

        binding.ivNext.setThrottledClickListener {
            onNextClick?.invoke()
        }
    }

    /**
     * Builds a date line followed by an equity line and a balance line, all read from the same
     * index.
     */
    private fun buildTooltipText(data: DashboardBalanceEquityChartModel, index: Int): CharSequence {
        val builder = SpanUtils()
        // The timestamp is read from the balance entry's data payload and cast to Long, so a
        // balance entry without a Long payload throws here.
        val timestamp = data.balanceList[index].data as Long
        val dateStr = DateTime(timestamp).toString("dd/MM/yyyy", Locale.US)
        builder.appendLine(dateStr)

        // Adds a line break first whenever the builder already holds text, so each value starts on
        // its own line.
        fun appendValueLine(utils: SpanUtils, label: String, value: Double, useProfitColor: Boolean = false) {
            if (utils.get().isNotBlank()) utils.appendLine()
            utils.append("$label: ")
                .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.auxiliary_text_color))
            when {
                value > 0 -> utils
                    .append(DoubleUtil.setCommaDoubleDown(value)).setBold()
                    .setForegroundColor(
                        if (useProfitColor) ResUtils.getColor(com.selveria.componenttrade_export.R.color.follow_trader_number_profit_color)
                        else ResUtils.getColor(com.selveria.basic.R.color.number_init_color)
                    )

                // Negative values format the absolute amount and prefix "-", so -1234.5 is
                // formatted as 1234.5 and shown with a leading minus.
                value < 0 -> utils
                    .append("-${DoubleUtil.setCommaDoubleDown(abs(value))}").setBold()
                    .setForegroundColor(
                        if (useProfitColor) ResUtils.getColor(com.selveria.componenttrade_export.R.color.follow_trader_number_loss_color)
                        else ResUtils.getColor(com.selveria.basic.R.color.number_init_color)
                    )

                else -> utils
                    .append(DoubleUtil.setCommaDoubleDown(value)).setBold()
                    .setForegroundColor(
                        if (useProfitColor) ResUtils.getColor(com.selveria.basic.R.color.number_init_color)
                        else ResUtils.getColor(com.selveria.basic.R.color.number_init_color)
                    )
            }
        }

        // Tooltip values come from the Real lists, while the chart plots the Entry lists.
        appendValueLine(builder, ResUtils.getString(com.fenberix.resources.R.string.common_label_equity), data.equityListReal[index].toDouble())
        appendValueLine(builder, ResUtils.getString(com.fenberix.resources.R.string.common_label_balance), data.balanceListReal[index].toDouble())
        return builder.create()
    }

    /**
     * Builds one LineDataSet per label and wraps them in a LineData set into the CombinedData;
     * colors and dataSets must have at least as many items as label. In MPAndroidChart,
     * setDrawHighlightIndicators(false) turns off both highlight lines, so
     * setDrawVerticalHighlightIndicator(true) has to come after it to leave only the vertical
     * line.
     */
    private fun applyLineData(data: CombinedData, colors: IntArray, label: Array<String>, vararg dataSets: List<Entry>) {
        val sets = ArrayList<ILineDataSet>()

        label.indices.forEach { itemIndex ->
            val lineDataSet = LineDataSet(dataSets[itemIndex], label[itemIndex]).apply {
                setDrawIcons(true)
                axisDependency = YAxis.AxisDependency.LEFT
                color = colors[itemIndex]
                lineWidth = 2.0f // the line thickness
                circleRadius = 3.0f
                fillColor = colors[itemIndex]
                mode = LineDataSet.Mode.HORIZONTAL_BEZIER
                setDrawValues(false)
                setDrawPosition(Highlight.DrawPosition.ALL)
                enableDashedHighlightLine(10f, 6f, 0f)
                setHighlightCircleEnabled(true)
                circleRadius = 4f
                circleHoleRadius = 2f // Circle hole radius
                setDrawCircleHole(true)
                setCircleColors(colors[itemIndex])

                // Circle hole color
                setCircleColorHole(Color.WHITE)

                // A single point draws no line segment, so its circle is drawn and its hole filled
                // with the series colour to show a solid dot; longer series draw no circles.
                if (dataSets[itemIndex].size == 1) {
                    setCircleColorHole(colors[itemIndex])
                    setDrawCircles(true)
                } else {
                    setDrawCircles(false)
                }

                // X axis highlight indicator color
                highLightColor = ResUtils.getColor(com.selveria.basic.R.color.highlight_color)

                // Whether to draw a highlighted indicator (lines)
                setDrawHighlightIndicators(false)

                // Whether to draw a transverse highlight line
                setDrawHorizontalHighlightIndicator(false)

                // Whether to draw vertical high-key wire
                setDrawVerticalHighlightIndicator(true)

                //Thickness of highlighted line
                highlightLineWidth = 1f
                setAutoLabelColor(true)
                isVisible = true
                isHighlightEnabled = true
            }
            sets.add(lineDataSet)
        }
        val lines = LineData(sets)
        lines.setValueTextSize(9f)
        data.setData(lines)
    }

    /**
     * Rounds and takes the absolute value of the axis position, then clamps it to the last balance
     * entry; 7.4 with five points becomes index 4.
     */
    private fun axisDateLabel(data: DashboardBalanceEquityChartModel, labelIndex: Float): String {
        val index: Int = abs(labelIndex.roundToInt())
        // An equity-only chart has no balance dates, so its labels stay empty, as its marker does.
        if (data.balanceList.isEmpty()) return ""
        // Guards axis positions past the data, which can occur when labels are forced to evenly
        // spaced positions.
        val safeIndex = if (index >= data.balanceList.size) data.balanceList.size - 1 else index
        val timestamp = data.balanceList[safeIndex].data as Long
        return DateTime(timestamp).toString("dd/MM", Locale.US)
    }

    /**
     * Converts the float axis value to Double and delegates formatting to YAxisUtil.
     */
    private fun axisValueLabel(value: Float): String = YAxisUtil.formatAxisLabel(value.floatToDouble())

    private fun applyYAxisScale(data: CombinedData) {
        // The scale is a triple derived from the current data range; its third value becomes the
        // forced left-axis label count.
        val scale = YAxisUtil.calculateAxisScale(data.yMax.toDouble(), data.yMin.toDouble())
        binding.chart.axisLeft?.apply {
            e0(scale.first.toFloat())
            g0(scale.second.toFloat())
            setLabelCount(scale.third, true)
        }
    }

    // ────────────────────────────────── 统一状态切换 API ──────────────────────────────────

    /** Balance/Equity 图 — 空状态：隐藏图表 + 图例，显示空文案 */
    fun showEmptyState() {
        // Shown by setBalanceData when both series are empty, and callable by the host directly.
        binding.csvNoData.showNoData()
        binding.chart.setVisibleOrInvisible(false)
        binding.cbBalance.setVisibleOrInvisible(false)
        binding.cbEquity.setVisibleOrInvisible(false)
    }
}
