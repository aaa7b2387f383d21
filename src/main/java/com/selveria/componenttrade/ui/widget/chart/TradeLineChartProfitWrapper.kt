/*
 * Renders a single profit line on a chart inside a ConstraintLayout, with six summary text fields
 * and a placeholder for the no-data, connecting and refresh states. setChartModel stores the
 * model, clears the chart data and limit lines, fills the summary fields and resets the axis-range
 * flag, then calls setData. setData either shows the empty state or builds the data set, axis
 * formatters, tap marker, closed-profit limit line and y range, then assigns the data and redraws.
 * updateFloatProfit reuses the stored model, overwrites its last point with closed plus floating
 * profit and runs setData again. The limitLine and axisRangeSet fields persist across setData
 * calls until setChartModel resets them, so the dashed line is reused and the y range is kept
 * while new values fit inside it.
 */
package com.selveria.componenttrade.ui.widget.chart

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SpanUtils
import com.selveria.basic.R
import com.selveria.basic.expand.floatToDouble
import com.selveria.basic.expand.getBoldTypeface
import com.selveria.basic.expand.isVisible
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.expand.setVisibleOrInvisible
import com.selveria.basic.ui.widget.timepop.TimeSelectorPop
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.componenttrade.bean.datamodel.chart.ProfitChartModel
import com.selveria.componenttrade.databinding.TradeChartProfitLineBinding
import com.selveria.componenttrade_export.ui.chart.ChartValueSelectedImpl
import com.selveria.componenttrade_export.ui.chart.FMYAxisLeftRenderer
import com.selveria.componenttrade_export.ui.chart.formatDayMonth
import com.selveria.componenttrade_export.utils.YAxisUtil
import com.selveria.libtrade.model.websocket.OrderDataChange
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.ChartData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.Utils
import java.util.Locale
import kotlin.math.abs
import kotlin.math.absoluteValue
import kotlin.math.roundToInt
import org.joda.time.DateTime

/**
 * 收益曲线
 * (Profit curve)
 *
 * Responsible for rendering the profit line chart, stats and refresh states.
 */
class TradeLineChartProfitWrapper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle), CompoundButton.OnCheckedChangeListener {

    var timeSelectorListener: TimeSelectorPop.OnCheckedChangeListener? = null

    /**
     * Last model given to setChartModel. updateFloatProfit reads it and changes its list and
     * listReal in place, and does nothing while it is null.
     */
    private var profitChartModel: ProfitChartModel? = null
    /**
     * Rebuilt on every setData call. The y-axis range is computed from it before it is assigned to
     * the chart.
     */
    private var lineData: LineData? = null
    /**
     * Dashed line on the left axis at the closed-profit value. updateLimitLine creates it once,
     * then only moves and recolors it. setChartModel drops it after removeAllLimitLines, so each
     * new model gets a fresh line.
     */
    private var limitLine: LimitLine? = null
    /**
     * Receives the wrapper itself, not the tapped entry, on every selection. It can also be set
     * through setValueSelected.
     */
    var valueSelectedImpl: ChartValueSelectedImpl? = null
    private var attachedContext: Context? = null
    /**
     * Inflated with attachToParent true, so the layout's views become children of this view. It is
     * declared above init, so it exists before initChart and initListeners use it.
     */
    private val binding: TradeChartProfitLineBinding = TradeChartProfitLineBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
    /**
     * Only ever set to true or false. False makes applyYAxisRange recompute the scale; true lets
     * it keep the current axis bounds when new data fits inside them.
     */
    var axisRangeSet: Boolean? = false


    init {
        attachedContext = context
        initChart()
        initListeners()
    }

    /**
     * Initializes chart appearance, axes, and legend.
     */
    private fun initChart() {
        binding.chart.apply {
            legend?.isEnabled = false
            setDrawMarkers(false)
            description?.isEnabled = false
            setDrawBorders(false)
            setDrawGridBackground(false)
            offsetLeftAndRight(0)
            isHighlightPerTapEnabled = true
            minOffset = 0f
            // Swaps the left-axis renderer for FMYAxisLeftRenderer, built on the chart's own
            // viewport handler, left axis and left transformer.
            rendererLeftYAxis = FMYAxisLeftRenderer(
                viewPortHandler, axisLeft, getTransformer(YAxis.AxisDependency.LEFT)
            )
        }
        binding.chart.xAxis?.apply {
            // X labels start hidden; setData enables them once a date formatter has been
            // installed.
            setDrawLabels(false)
            typeface = getBoldTypeface()
            textSize = 10f
            setDrawGridLines(false)
            position = XAxis.XAxisPosition.BOTTOM
            axisLineColor = ResUtils.getColor(R.color.axis_line_color)
            axisLineWidth = 1f
            setDrawAxisLine(false)
            setTextColor(ResUtils.getColor(R.color.axis_label_text_color))
            xOffset = 0f
            setAvoidFirstLastClipping(true)
            isGranularityEnabled = true
        }
        binding.chart.axisLeft?.apply {
            setDrawGridLines(true)
            typeface = getBoldTypeface()
            // Starting value only; applyYAxisRange replaces the count with the one from
            // YAxisUtil.calculateAxisScale.
            setLabelCount(5)
            setDrawAxisLine(false)
            gridColor = ResUtils.getColor(R.color.grid_color)
            textColor = ResUtils.getColor(R.color.axis_label_text_color)
            gridLineWidth = 1f
            setDrawZeroLine(true)
            zeroLineColor = ResUtils.getColor(R.color.border_input_color)
            zeroLineWidth = 1f
            spaceTop = 0f
            spaceBottom = 0f
            xOffset = 11f
            textSize = Utils.g(Utils.h(10f))
            // Acts on the right axis even though it sits inside the left-axis block, so only the
            // left axis shows labels.
            binding.chart.axisRight?.isEnabled = false
        }
    }

    /**
     * Wires listeners for the checkbox and chart selection events.
     */
    private fun initListeners() {
        // The callback at the bottom of the class is empty; the checkbox state only matters when
        // marker text is built.
        binding.cbProfit.setOnCheckedChangeListener(this)
        binding.chart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(
                e: Entry,
                h: Highlight
            ) {
                // The entry and highlight are discarded; the listener gets the whole wrapper.
                valueSelectedImpl?.onValueSelected(this@TradeLineChartProfitWrapper)
            }

            override fun onNothingSelected() {}
        })
    }

    fun setValueSelected(valueSelected: ChartValueSelectedImpl?) {
        valueSelectedImpl = valueSelected
    }

    fun setOnTimeCheckedChangeListener(listener: TimeSelectorPop.OnCheckedChangeListener) {
        timeSelectorListener = listener
    }

    /**
     * Sets the x-axis label count to the smaller of data size and target count.
     */
    private fun applyLabelCount(size: Int, targetCount: Int) {
        val xAxis = binding.chart.xAxis
        if (size > targetCount) {
            xAxis?.setLabelCount(targetCount, true)
        } else {
            xAxis?.setLabelCount(size, true)
        }
    }

    /**
     * Creates a highlight marker text for the tapped point.
     */
    private fun buildMarkerText(
        dateList: List<Long>,
        x: Int,
        listReal: SparseArray<Double>
    ): SpannableStringBuilder {
        val spannableStringBuilder = SpanUtils().apply {
            // Index 0 gets no date line, matching the x formatter, which leaves position 0 blank.
            if (x > 0) {
                // Joda DateTime reads the long as epoch milliseconds, and the US locale fixes the
                // digits used.
                appendLine(DateTime(dateList[x]).toString("dd/MM/yyyy", Locale.US))
            }
            // Compares the entry count with x, then looks up key x. This matches only while keys
            // run 0..n-1, as updateFloatProfit writes them.
            if (binding.cbProfit.isChecked && listReal.size() > x) {
                appendAmount(
                    this,
                    ResUtils.getString(com.fenberix.resources.R.string.copytrade_detail_followingAccount_profit_loss),
                    listReal.get(x)
                )
            }
        }.create()
        return spannableStringBuilder
    }

    /**
     * Updates summary cards under the chart using model data.
     */
    private fun bindStats(data: ProfitChartModel) {
        // The model supplies these as ready-made strings; nothing is formatted here.
        binding.tvProfit.text = data.profit
        binding.tvOrders.text = data.orders
        binding.tvAvgProfitMoney.text = data.avgProfitMoney
        binding.tvAvgPossessionTime.text = data.avgPossessionTime
        binding.tvRateProfit.text = data.rateProfit
        binding.tvAvgLossMoney.text = data.avgLossMoney
    }

    /**
     * Appends a formatted, colored amount row into the builder.
     */
    private fun appendAmount(
        spanUtils: SpanUtils,
        label: String,
        amount: Double
    ): SpanUtils {
        // A line break is added only when a date line came first. At index 0 the amount row is the
        // first line.
        if (spanUtils.get().isNotBlank()) {
            spanUtils.appendLine()
        }
        spanUtils.append("$label: ")
            .setForegroundColor(ResUtils.getColor(R.color.auxiliary_text_color))
        // The sign picks the prefix and color. For 12.5, the formatted value follows a space in
        // the profit color. For -3, a minus sign goes before the formatted absolute value in the
        // loss color. Zero gets no leading space and the neutral color.
        when {
            amount > 0 -> {
                spanUtils.append(" ${DoubleUtil.format2DecimalAndSetComma(amount)}")
                    .setBold()
                    .setForegroundColor(ResUtils.getColor(com.selveria.componenttrade_export.R.color.follow_trader_number_profit_color))
            }
            amount < 0 -> {
                spanUtils.append(" -${DoubleUtil.format2DecimalAndSetComma(abs(amount))}")
                    .setBold()
                    .setForegroundColor(ResUtils.getColor(com.selveria.componenttrade_export.R.color.follow_trader_number_loss_color))
            }
            else -> {
                spanUtils.append(DoubleUtil.format2DecimalAndSetComma(abs(amount)))
                    .setBold()
                    .setForegroundColor(ResUtils.getColor(R.color.number_init_color))
            }
        }
        return spanUtils
    }

    /**
     * Builds one filled line data set per label with the given colors and entries.
     */
    private fun createLineData(
        labels: Array<String>,
        colors: IntArray,
        highlightEnable: Boolean,
        visible: Boolean,
        vararg lines: List<Entry>
    ): LineData {
        // One data set per label. Entries and colors are matched by position, so colors needs an
        // element for every label.
        val dataSets = ArrayList<ILineDataSet>()
        for (i in labels.indices) {
            // Any label without a matching line gets an empty entry list.
            val dataSet = LineDataSet(if (lines.size > i) lines[i] else ArrayList<Entry>(), labels[i])
            dataSet.axisDependency = YAxis.AxisDependency.LEFT
            dataSet.setColors(colors[i])
            dataSet.lineWidth = 2f
            dataSet.circleRadius = 3f
            dataSet.fillAlpha = 65
            dataSet.fillColor = colors[i]
            dataSet.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            dataSet.setDrawValues(false)
            dataSet.setAutoLabelColor(true)
            dataSet.setDrawFilled(true)
            // API 18 and up fills under the line with the gradient drawable; older versions get a
            // plain white fill.
            if (Utils.getSDKInt() >= 18) {
                dataSet.fillDrawable = ResUtils.getDrawable(R.drawable.basic_fade_chart_follow_amount)
            } else {
                dataSet.fillColor = Color.WHITE
            }
            dataSet.setDrawPosition(Highlight.DrawPosition.ALL)
            dataSet.enableDashedHighlightLine(10f, 6f, 0f)
            // A lone point would show nothing as a line, so it is drawn as a dot. With two or more
            // points, only the line shows.
            if (lines[i].size == 1) {
                dataSet.setDrawCircles(true)
            } else {
                dataSet.setDrawCircles(false)
            }
            dataSet.setHighlightCircleEnabled(true)
            // This overrides the 3f set above, so the radius in effect is 4.
            dataSet.circleRadius = 4f
            dataSet.circleHoleRadius = 2f
            dataSet.setDrawCircleHole(true)
            dataSet.setCircleColors(colors[i])
            dataSet.setCircleColorHole(Color.WHITE)
            dataSet.highLightColor = ResUtils.getColor(R.color.highlight_color)
            // Net effect of these three calls: only a vertical dashed line is drawn at the tapped
            // point.
            dataSet.setDrawHighlightIndicators(false)
            dataSet.setDrawHorizontalHighlightIndicator(false)
            dataSet.setDrawVerticalHighlightIndicator(true)
            dataSet.highlightLineWidth = 1f
            dataSet.isHighlightEnabled = highlightEnable
            // When chartVisible is false, the set stays in the data but is not drawn.
            dataSet.isVisible = visible
            dataSets.add(dataSet)
        }
        val data = LineData(dataSets)
        data.setValueTextSize(9f)
        return data
    }

    /**
     * The reset order matters. Removing limit lines before nulling limitLine lets updateLimitLine
     * create and add a fresh line. Clearing axisRangeSet forces a new y scale for this model
     * instead of keeping the previous bounds.
     */
    fun setChartModel(data: ProfitChartModel) {
        this.profitChartModel = data
        binding.chart.data = null
        binding.chart.axisLeft?.removeAllLimitLines()
        limitLine = null
        bindStats(data)
        axisRangeSet = false
        setData(
            data.list,
            data.dateList,
            data.listReal,
            data.totalProfit,
            data.chartVisible,
            data.isHavePositionOrder
        )
    }

    /**
     * Builds chart data and refreshes visuals and markers.
     */
    fun setData(
        list: List<Entry>,
        dateList: List<Long>,
        listReal: SparseArray<Double>,
        closedProfit: Double,
        chartVisible: Boolean,
        isHavePositionOrder: Boolean
    ) {
        // Only both lists empty with no open position counts as empty. An open position with no
        // history still shows the chart and limit line.
        if (list.isEmpty() && dateList.isEmpty() && !isHavePositionOrder) {
            showNoDataState()
            return
        }
        // Uses gone-style visibility to show the views, while every placeholder state hides them
        // as invisible.
        binding.csvNoData.hide()
        binding.chart.setVisibleOrGone(true)
        binding.cbProfit.setVisibleOrGone(true)
        lineData = createLineData(
            arrayOf(ResUtils.getString(com.fenberix.resources.R.string.copytrade_detail_followingAccount_profit_loss)),
            colors = intArrayOf(ResUtils.getColor(R.color.follow_trader_green_color)),
            highlightEnable = true,
            visible = chartVisible,
            lines = *arrayOf(list)
        )
        // Rounds the x value to an index and drops its sign. Example: 2.6 becomes 3 and is
        // formatted against dateList; -1.2 becomes 1; anything rounding to 0 shows blank.
        binding.chart.xAxis?.valueFormatter = IAxisValueFormatter { value, _ ->
            val y = value.roundToInt().absoluteValue
            if (y <= 0) "" else binding.chart.formatDayMonth(y, dateList)
        }
        // Marker text is built per tapped index from the same dateList and listReal captured here.
        binding.chart.showSingleMarker { index: Int -> buildMarkerText(dateList, index, listReal) }
        binding.chart.xAxis?.setDrawLabels(true)
        binding.chart.axisLeft?.setDrawLabels(true)
        binding.chart.axisLeft?.valueFormatter = IAxisValueFormatter { value, _ ->
            YAxisUtil.formatAxisLabel(value.floatToDouble())
        }

        // The line is shown when the chart is visible or a position is open. Otherwise
        // updateLimitLine does nothing, and an existing line keeps its last value.
        updateLimitLine(
            closedProfit,
            (chartVisible or isHavePositionOrder)
        )
        // Passes the line's current value so the range covers it, or null when no line exists. The
        // range is set before the data is assigned, so the assignment uses the new bounds.
        applyYAxisRange(lineData!!, limitLine?.limit?.toDouble())
        binding.chart.data = lineData
        // The label count follows the number of dates, not the number of entries.
        applyLabelCount(dateList.size, 5)
        binding.chart.invalidate()
    }

    fun clearChart() {
        // Only the data is removed; the limit line, axisRangeSet and view visibility stay as they
        // are.
        binding.chart.data = null
    }

    /**
     * Recomputes the last point from closed and floating profit and redraws the chart.
     */
    fun updateFloatProfit(floatProfit: OrderDataChange?) {
        // Skipped while the placeholder is showing, so live updates do not bring back a hidden
        // chart.
        if (binding.csvNoData.isVisible()) {
            return
        }
        profitChartModel?.run {
            // Closed and floating profit are each rounded through formatDecimal and parsed back,
            // then their sum is rounded again. Example: closed 100 and floating -30 give 70.
            val closedProfitString = DoubleUtil.formatDecimal(closedProfit)
            val closedProfitCurrent: Double = DoubleUtil.parseDouble(closedProfitString)
            val closePrice: Double = DoubleUtil.formatDecimal(
                closedProfitCurrent + DoubleUtil.parseDouble(
                    DoubleUtil.formatDecimal(floatProfit?.floatProfit ?: 0.0)
                )
            ).toDouble()

            // Needs more than one point. A single-point history is left unchanged, but the limit
            // line still moves to closePrice.
            if (list.size > 1) {
                // Changes the Entry inside the model's own list, so the new value persists for
                // later updates.
                list.last().y = closePrice.toFloat()
                // Replaces the value at the last key, which equals size - 1 only while keys run
                // 0..n-1.
                listReal.put(listReal.size() - 1, closePrice)
            }
            // closePrice goes in as the closed-profit value, so the limit line tracks closed plus
            // floating profit. axisRangeSet is not reset, so the scale is recomputed only if the
            // value leaves the current bounds.
            setData(
                list,
                dateList,
                listReal,
                closePrice,
                chartVisible,
                isHavePositionOrder
            )
        }
    }

    /**
     * Creates or updates the profit limit line, colored according to the value's sign.
     */
    private fun updateLimitLine(
        closedProfit: Double,
        enable: Boolean
    ) {
        if (enable) {
            // Created and added to the axis once; later calls reuse the same object.
            if (limitLine == null) {
                limitLine = LimitLine(
                    closedProfit.toFloat(),
                    DoubleUtil.format2DecimalAndSetComma(closedProfit).toString()
                ).apply {
                    lineWidth = 1f
                    textColor = Color.WHITE
                    textSize = 12f
                    enableDashedLine(10f, 3f, 0f)
                    typeface = getBoldTypeface()
                    binding.chart.axisLeft?.addLimitLine(this)
                }
            }
            // Zero counts as profit for the color.
            if (closedProfit >= 0) {
                limitLine?.lineColor = ResUtils.getColor(com.selveria.componenttrade_export.R.color.follow_trader_number_profit_color)
            } else {
                limitLine?.lineColor = ResUtils.getColor(com.selveria.componenttrade_export.R.color.follow_trader_number_loss_color)
            }
            // Runs even right after creation, so value and label always reflect this call.
            limitLine?.setLimit(closedProfit.toFloat())
            limitLine?.label = DoubleUtil.format2DecimalAndSetComma(closedProfit).toString()
        }
    }

    /**
     * Expands yMax/yMin to include the limit line, then sets axis maximum, minimum and labels
     * unless the current range already covers them.
     */
    fun applyYAxisRange(data: ChartData<*>, closePrice: Double?) {
        // Example: data 10..50 with a limit of 80 widens the range to 10..80. Data 10..50 with a
        // limit of 30 stays 10..50.
        var yMax = data.yMax.toDouble()
        var yMin = data.yMin.toDouble()
        closePrice?.let {
            yMax = yMax.coerceAtLeast(it)
            yMin = yMin.coerceAtMost(it)
        }

        val yAxis = binding.chart.axisLeft
        val yMaxValue: Float = yAxis?.axisMaximum ?: 0f
        val yMinValue: Float = yAxis?.axisMinimum ?: 0f
        // Skips only when a range was already set and the current axis bounds contain both yMin
        // and yMax. Example: an axis of -20..100 keeps data 10..80, but a yMax of 120 triggers
        // recomputation.
        if (axisRangeSet == true && yMinValue <= yMin) {
            if (yMaxValue >= yMax) {
                return
            }
        }

        axisRangeSet = true
        // The result holds axis maximum, minimum and label count, in that order.
        val axisData: Triple<Float, Float, Int> = YAxisUtil.calculateAxisScale(yMax, yMin)

        yAxis?.axisMaximum = axisData.first
        yAxis?.axisMinimum = axisData.second
        yAxis?.setLabelCount(axisData.third, true)
    }

    /**
     * Displays a connecting placeholder and hides chart elements.
     */
    fun showConnectingState() {
        binding.csvNoData.showConnecting()
        // Invisible rather than gone, so the chart keeps its space in the layout while the
        // placeholder shows.
        binding.chart.setVisibleOrInvisible(false)
        binding.cbProfit.setVisibleOrInvisible(false)
    }

    /**
     * Shows the refresh CTA and hides chart widgets.
     */
    fun showRefreshState() {
        // Same hiding as the connecting state; only the placeholder content differs.
        binding.csvNoData.showRefresh()
        binding.chart.setVisibleOrInvisible(false)
        binding.cbProfit.setVisibleOrInvisible(false)
    }

    fun setRefreshClickListener(clickListener: () -> Unit) {
        // The refresh click is handled by the placeholder view, not the chart.
        binding.csvNoData.setRefreshClickListener(clickListener)
    }

    /**
     * Shows an empty state card when there is no data.
     */
    fun showNoDataState() {
        // Shown by setData when there is no history and no open position.
        binding.csvNoData.showNoData()
        binding.chart.setVisibleOrInvisible(false)
        binding.cbProfit.setVisibleOrInvisible(false)
    }

    /**
     * Empty on purpose: the checkbox state is read only in buildMarkerText, so a change shows up
     * on the next tap marker.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
    }
}
