/*
 * Draws balance, equity, deposit and withdrawal history as one combined chart inside the inflated
 * TradeChartBalanceNewBinding layout, with four checkboxes that show or hide each series. setData
 * is the entry point: it builds the balance and equity line sets, works out an axis scale from
 * their range with YAxisUtil, places deposit and withdrawal markers inside that range, and caches
 * the created data sets in fields. It also installs axis label formatters and a marker text
 * builder that reads the same model by index. onCheckedChanged later toggles the cached sets'
 * visibility and highlight state, using hasEntryAt to decide whether the current highlight is
 * kept. showLoading, showError and showEmpty hide the chart and checkboxes while the state view
 * shows the matching state.
 */
package com.selveria.componenttrade.ui.widget.chart

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SpanUtils
import com.selveria.basic.R
import com.selveria.basic.expand.floatToDouble
import com.selveria.basic.expand.getBoldTypeface
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.expand.setVisibleOrInvisible
import com.selveria.basic.ui.widget.timepop.TimeSelectorPop
import com.selveria.basic.util.DisplayUtils
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.componentmember.chart.ChartColorHelper
import com.selveria.componenttrade.databinding.TradeChartBalanceNewBinding
import com.selveria.componenttrade_export.bean.datamodel.BalanceEquityModel
import com.selveria.componenttrade_export.ui.chart.ChartValueSelectedImpl
import com.selveria.componenttrade_export.ui.chart.SingleMarkerView
import com.selveria.componenttrade_export.ui.chart.formatDayMonth
import com.selveria.componenttrade_export.utils.YAxisUtil
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.charts.ScatterChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.ScatterData
import com.github.mikephil.charting.data.ScatterDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.BarLineChartNewTouchListener
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.Utils
import java.util.Locale
import kotlin.math.abs
import kotlin.math.roundToInt
import org.joda.time.DateTime

/**
 * description ：余额，资金曲线新版图
 */
class TradeBalanceChartWrapperNew @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), CompoundButton.OnCheckedChangeListener {
    private val binding: TradeChartBalanceNewBinding =
        TradeChartBalanceNewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Cached from the last setData that had content, so onCheckedChanged can toggle a series
     * without rebuilding the chart data; all four stay null until then.
     */
    private var fundsLineSet: LineDataSet? = null
    private var equityLineSet: LineDataSet? = null
    private var withdrawScatterSet: ScatterDataSet? = null
    private var depositScatterSet: ScatterDataSet? = null
    /**
     * Kept so updateYAxisRange can read hasProfit; it is replaced on every setData call, including
     * one that ends in showEmpty.
     */
    private var balanceModel: BalanceEquityModel? = null
    private var valueSelectedListener: ChartValueSelectedImpl? = null
    private var checkedChangeListener: TimeSelectorPop.OnCheckedChangeListener? = null

    init {
        // Chart styling is applied once here, so setData only has to supply data, formatters and
        // the marker text.
        initChart()
        setupListeners()
    }

    private fun updateYAxisRange(data: CombinedData) {
        var yMax = data.yMax.toDouble()
        var yMin = data.yMin.toDouble()
        // With hasProfit set, the range is stretched to include zero: yMax -50 and yMin -200
        // become yMax 0; yMin 100 and yMax 500 become yMin 0; a range that already spans zero is
        // unchanged.
        if (balanceModel?.hasProfit == true) {
            if (yMax < 0.0) {
                yMax = 0.0
            } else if (yMin > 0.0) {
                yMin = 0.0
            }
        }
        val yAxisUtil = YAxisUtil
        // The three values of the returned triple go, in order, to three calls on the same chart
        // object that setScatterData later reads its bounds from.
        val triple = yAxisUtil.calculateAxisScale(yMax, yMin)
        binding.chart.d1()?.e0(triple.first)
        binding.chart.d1()?.g0(triple.second)
        binding.chart.d1()?.s0(triple.third, true)
    }

    private fun appendDetailLine(span: SpanUtils, title: String, value: Double, isOrder: Boolean) {
        // A line break goes in only when the span already holds non-blank text, so the first entry
        // added to an empty span does not start with a blank line.
        if (!span.get().isBlank()) span.appendLine()
        span.append("$title: ").setForegroundColor(ResUtils.getColor(R.color.auxiliary_text_color))
        when {
            // Positive values are formatted as they are; the colour depends on isOrder, which
            // every call from buildMarkerText passes as false.
            value > 0 -> span.append(DoubleUtil.format2DecimalAndSetComma(value)).setBold()
                .setForegroundColor(
                    if (isOrder) ResUtils.getColor(com.selveria.componenttrade_export.R.color.follow_trader_number_profit_color)
                    else ResUtils.getColor(R.color.number_init_color)
                )

            // Negative values are formatted from their absolute value with a "-" put in front, so
            // -1234.5 is shown as "-" followed by the formatted 1234.5.
            value < 0 -> span.append("-${DoubleUtil.format2DecimalAndSetComma(abs(value))}").setBold()
                .setForegroundColor(
                    if (isOrder) ResUtils.getColor(com.selveria.componenttrade_export.R.color.follow_trader_number_loss_color)
                    else ResUtils.getColor(R.color.number_init_color)
                )

            else -> {
                // Zero takes this branch and is formatted without a sign.
                span.append(DoubleUtil.format2DecimalAndSetComma(value)).setBold()
                    .setForegroundColor(ResUtils.getColor(if (isOrder) R.color.number_init_color else R.color.number_init_color))
            }
        }
    }

    /**
     * Sets up the chart, its X axis from S() and the axis from d1() once at construction; setData
     * later adds the label formatters for both axes.
     */
    private fun initChart() {
        binding.chart.apply {
            x()?.h(false)
            d2(false)
            a3(false)
            d3(false)
            // The array passed here lists bars, then lines, then scatter.
            b3(
                arrayOf(
                    CombinedChart.DrawOrder.BAR,
                    CombinedChart.DrawOrder.LINE,
                    CombinedChart.DrawOrder.SCATTER
                )
            )
            H()?.h(false)
            o2(false)
            l2(false)
            i2(0f)
            k2(true)
            //X轴
            S()?.apply {
                j0(false)
                K0(XAxis.XAxisPosition.BOTTOM)
                val axisLineColor = ResUtils.getColor(R.color.axis_line_color)
                a0(axisLineColor)
                c0(1f)
                i0(false)
                val textColor = ResUtils.getColor(R.color.axis_label_text_color)
                i(textColor)
                I0(true)
                l(0f)
                t0(0.5f)
                j(Utils.g(Utils.h(10f)))
                k(getBoldTypeface())
                g0(-0.5f)
                G0(true)
            }
            binding.chart.d1()?.apply {
                j0(true)
                r0(5)
                i0(false)
                o0(ResUtils.getColor(R.color.grid_color))
                i(ResUtils.getColor(R.color.axis_label_text_color))
                q0(1f)
                Y0(0f)
                X0(0f)
                l(11f)
                Q0(true)
                a1(ResUtils.getColor(R.color.border_input_color))
                b1(1f)
                j(Utils.g(Utils.h(10f)))
                k(getBoldTypeface())
            }
            binding.chart.f1()?.h(false)
        }
    }

    private fun setupListeners() {
        binding.apply {
            chartCbJinzhi.setOnCheckedChangeListener(this@TradeBalanceChartWrapperNew)
            chartCbYe.setOnCheckedChangeListener(this@TradeBalanceChartWrapperNew)
            chartCbRujin.setOnCheckedChangeListener(this@TradeBalanceChartWrapperNew)
            chartCbChujin.setOnCheckedChangeListener(this@TradeBalanceChartWrapperNew)
            (chart.N() as BarLineChartNewTouchListener).A {
                hasEntryAt(it)
            }
            chart.L0(object : OnChartValueSelectedListener {
                override fun onValueSelected(e: Entry, h: Highlight) {
                    // Passes the whole wrapper to the registered ChartValueSelectedImpl rather
                    // than the selected entry; nothing happens when no listener is set.
                    valueSelectedListener?.onValueSelected(this@TradeBalanceChartWrapperNew)
                }

                override fun onNothingSelected() {}
            })
        }
    }

    /**
     * Requests min(entryCount, count) labels: 30 dates with a count of 4 give 4 labels, 3 dates
     * give 3, and no dates give 0.
     */
    private fun setXAxisLabelCount(entryCount: Int, count: Int) {
        val xAxis = binding.chart.S()
        if (entryCount > count) {
            xAxis?.s0(count, true)
            return
        }
        xAxis?.s0(entryCount, true)
    }

    private fun hasEntryAt(index: Int): Boolean {
        // When either line series is shown, every index counts as having an entry, because each
        // date index has a point on those lines.
        if (binding.chartCbJinzhi.isChecked || binding.chartCbYe.isChecked) return true
        // 出金
        if (binding.chartCbChujin.isChecked) {
            // Matches on exact float equality of x against the index, so this only works while
            // scatter x values are whole numbers.
            val entry = withdrawScatterSet?.values?.firstOrNull { it.x == index.toFloat() }
            return entry != null
        }
        // 入金
        if (binding.chartCbRujin.isChecked) {
            val entry = depositScatterSet?.values?.firstOrNull { it.x == index.toFloat() }
            return entry != null
        }
        return false
    }

    /**
     * Builds the marker text for date index i: the date formatted as dd/MM/yyyy in the US locale,
     * then deposit, withdrawal, balance and equity lines; a null value in any of the four lists is
     * shown as 0.
     */
    private fun buildMarkerText(data: BalanceEquityModel, i: Int): CharSequence {
        val span =
            SpanUtils().appendLine(DateTime(data.dateList[i].toLong()).toString("dd/MM/yyyy", Locale.US))
        appendDetailLine(
            span,
            ResUtils.getString(com.fenberix.resources.R.string.copytrade_detail_performance_deposit_desc),
            data.depositListReal[i] ?: 0.0, false
        )
        appendDetailLine(
            span,
            ResUtils.getString(com.fenberix.resources.R.string.copytrade_detail_performance_withdraw_desc),
            data.withdrawListReal[i] ?: 0.0, false
        )
        appendDetailLine(
            span,
            ResUtils.getString(com.fenberix.resources.R.string.common_label_balance),
            data.balanceListReal[i] ?: 0.0, false
        )
        appendDetailLine(
            span,
            ResUtils.getString(com.fenberix.resources.R.string.common_label_equity),
            data.equityListReal[i] ?: 0.0, false
        )
        return span.create()
    }

    private fun setBarData(
        data: CombinedData,
        list: List<BarEntry>,
        chartVisible: Boolean
    ) {
        // Both colour lists get one entry per bar, in entry order, so each bar's colour lines up
        // with its index.
        val colors = ArrayList<Int>()
        val highColors = ArrayList<Int>()
        val set = BarDataSet(list, null).apply {
            list.forEach {
                // A zero-height bar counts as a gain and gets the profit colour; every bar's
                // highlight colour is transparent.
                if (it.y >= 0) {
                    ChartColorHelper.addColor(com.selveria.componenttrade_export.R.color.follow_trader_number_profit_color, colors)
                    ChartColorHelper.addColor(R.color.transparent, highColors)
                } else {
                    ChartColorHelper.addColor(com.selveria.componenttrade_export.R.color.follow_trader_number_loss_color, colors)
                    ChartColorHelper.addColor(R.color.transparent, highColors)
                }
            }
            setColors(colors)
            valueTextColor = Color.rgb(60, 220, 78)
            valueTextSize = 10f
            axisDependency = YAxis.AxisDependency.LEFT
            setDrawValues(false)
            isHighlightEnabled = true
            setHighLightColors(highColors)
            highLightColor = ResUtils.getColor(R.color.highlight_color)
            enableDashedLine(10f, 6f, 0f)
            setHighlightLineEnabled(true)
            setHighlightLineWidth(1f)
            isVisible = chartVisible
        }
        val barData = BarData(set)
        // Bar width falls with fewer points: 2 or fewer entries give 0.1, 3 to 6 give 0.3, and 7
        // or more give 0.41.
        if (list.size <= 2) {
            barData.barWidth = 0.1f
        } else if (list.size < 7) {
            barData.barWidth = 0.3f
        } else {
            barData.barWidth = 0.41f
        }
        data.setData(barData)
    }

    /**
     * Builds one line data set per label in lineText and replaces the line data in data; lineColor
     * needs at least as many entries as lineText.
     */
    private fun setLineData(
        data: CombinedData,
        lineColor: IntArray,
        lineText: Array<String>,
        chartVisible: Boolean, vararg lists: List<Entry>
    ) {
        val textList = ArrayList<ILineDataSet>()
        val size = lineText.size
        for (i in 0 until size) {
            // When fewer entry lists than labels are passed, the extra labels get an empty data
            // set, so both cached line sets exist even without data.
            val set = (if (lists.size > i) {
                LineDataSet(lists[i], lineText[i])
            } else {
                LineDataSet(ArrayList(), lineText[i])
            }).apply {
                setDrawIcons(true)
                axisDependency = YAxis.AxisDependency.LEFT
                color = lineColor[i]
                lineWidth = 2f
                circleRadius = 3f
                fillColor = lineColor[i]
                mode = LineDataSet.Mode.HORIZONTAL_BEZIER
                setDrawValues(false)
                setDrawPosition(Highlight.DrawPosition.ALL)
                enableDashedHighlightLine(10f, 6f, 0f)
                setHighlightCircleEnabled(true)
                // This overrides the radius of 3 set a few lines above, so 4 is the value that
                // takes effect.
                circleRadius = 4f
                circleHoleRadius = 2f
                setDrawCircleHole(true)
                setCircleColors(lineColor[i])
                setCircleColorHole(Color.WHITE)
                // A series with exactly one point cannot draw a line, so only then are circles
                // drawn, with the hole filled in the line colour to make a solid dot.
                if (lists[i].size == 1) {
                    setCircleColorHole(lineColor[i])
                    setDrawCircles(true)
                } else {
                    setDrawCircles(false)
                }
                highLightColor = ResUtils.getColor(R.color.highlight_color)
                setDrawHighlightIndicators(false)
                setDrawHorizontalHighlightIndicator(false)
                setDrawVerticalHighlightIndicator(true)
                highlightLineWidth = 1f
                setAutoLabelColor(true)
                // chartVisible from the model decides whether the series start shown; the
                // checkboxes change this later through onCheckedChanged.
                isVisible = chartVisible
                isHighlightEnabled = true
            }
            textList.add(set)
        }

        val d = LineData(textList)
        d.setValueTextSize(9f)
        data.setData(d)
    }

    private fun setScatterData(data: CombinedData, eqData: BalanceEquityModel) {
        val withdrawList = eqData.withdrawList
        val depositList = eqData.depositList
        val chartVisible = eqData.chartVisible
        val firstEntry = eqData.firstEntry

        //确定散点显示的位置，依据y轴最大最小值作为散点Y轴坐标的最高点和最低点，（出金在上，入金在下）
        val list = ArrayList<Entry>()
        // Falls back to 0 for both bounds when the chart object here returns null, which stacks
        // both marker rows near zero.
        val maxY = binding.chart.d1()?.x() ?: 0f
        val minY = binding.chart.d1()?.y() ?: 0f
        // Converts a 4dp offset into data units: with a range of 1000, a measured height of 499
        // and a 4dp pixel value of 12, distance is 1000 / 500 * 12 = 24; the +1 avoids dividing by
        // zero before layout, when the height is 0.
        val distance =
            ((maxY - minY) / (binding.chart.measuredHeight + 1) * DisplayUtils.dp2px(context, 4f))
        val posYWithdraw = maxY - distance
        val posYDeposit = minY + distance
        // The first entry, when present, is placed as it is and goes into its own circle-shaped
        // set, drawn as a ring with a hole.
        firstEntry?.apply { list.add(this) }
        // The y of each entry in the model's own withdrawal and deposit lists is overwritten, so
        // the model keeps these marker positions after this call.
        withdrawList.forEach {
            it.y = posYWithdraw
        }
        depositList.forEach {
            it.y = posYDeposit
        }
        // Withdrawals are drawn as downward triangles near the top bound, deposits as upward
        // triangles near the bottom bound; neither set can be highlighted.
        val set1 = ScatterDataSet(withdrawList, null).apply {
            val colors = intArrayOf(ResUtils.getColor(R.color.trade_chart_gold_color))
            setColors(colors)
            setScatterShape(ScatterChart.ScatterShape.TRIANGLE_DOWN)
            scatterShapeSize = DisplayUtils.dp2px(context, 8f).toFloat()
            setDrawValues(false)
            form = Legend.LegendForm.TRIANGLE
            setAutoLabelColor(true)
            isHighlightEnabled = false
            setShapeStrokeEnabled(false)
            isVisible = chartVisible
        }
        val set2 = ScatterDataSet(depositList, null).apply {
            val colors = intArrayOf(ResUtils.getColor(R.color.trade_chart_green_color))
            setColors(colors)
            setScatterShape(ScatterChart.ScatterShape.TRIANGLE)
            scatterShapeSize = DisplayUtils.dp2px(context, 8f).toFloat()
            setDrawValues(false)
            form = Legend.LegendForm.TRIANGLE
            setAutoLabelColor(true)
            isHighlightEnabled = false
            setShapeStrokeEnabled(false)
            isVisible = chartVisible
        }
        val lineData = ScatterDataSet(list, null).apply {
            setScatterShape(ScatterChart.ScatterShape.CIRCLE)
            scatterShapeSize = 8f
            setDrawValues(false)
            setAutoLabelColor(true)
            isHighlightEnabled = false
            setShapeStrokeEnabled(true)
            setColors(ResUtils.getColor(R.color.trade_chart_blue_color))
            scatterShapeHoleColor = ResUtils.getColor(R.color.background_light_color)
            scatterShapeHoleRadius = 2f
        }
        // The order of sets matters: setData reads index 0 as withdrawals and index 1 as deposits.
        data.setData(ScatterData(set1, set2, lineData))
    }

    fun setData(equityData: BalanceEquityModel) {
        // Makes the same call as clearAllHighlight before any new data is applied.
        binding.chart.Z(null)
        balanceModel = equityData
        // The empty state is shown only when all six lists are null or empty; a single non-empty
        // list is enough to go on and build the chart.
        if (equityData.equityList.isNullOrEmpty() && equityData.balanceList.isNullOrEmpty() && equityData.profitList.isNullOrEmpty()
            && equityData.withdrawList.isNullOrEmpty() && equityData.depositList.isNullOrEmpty()
            && equityData.dateList.isNullOrEmpty()
        ) {
            showEmpty()
            return
        }

        binding.stateView.showContent()
        // The chart and checkboxes are made visible here because the show* methods hide them.
        binding.chart.setVisibleOrGone(true)
        binding.chartCbChujin.setVisibleOrGone(true)
        binding.chartCbJinzhi.setVisibleOrGone(true)
        binding.chartCbRujin.setVisibleOrGone(true)
        binding.chartCbYe.setVisibleOrGone(true)
        val combinedData = CombinedData()

        //资金曲线
        val textListString = arrayOf(
            ResUtils.getString(com.fenberix.resources.R.string.copytrade_detail_performance_funds_title),
            ResUtils.getString(com.fenberix.resources.R.string.common_label_equity)
        )
        val chartVisible = equityData.chartVisible
        val colorList = intArrayOf(
            ResUtils.getColor(R.color.trade_chart_blue_color),
            ResUtils.getColor(R.color.follow_trader_chart_equity)
        )
        // Balance is passed first and equity second, so line set 0 is the funds series and line
        // set 1 is the equity series in the cache below.
        setLineData(
            combinedData, colorList,
            textListString, chartVisible, equityData.balanceList, equityData.equityList
        )
        // Must run before setScatterData, which reads its bounds from the same chart object this
        // method writes to, so the markers are placed against the new scale.
        updateYAxisRange(combinedData)
        setScatterData(combinedData, equityData)
        if (combinedData.lineData != null && combinedData.lineData.dataSets != null) {
            if (combinedData.lineData.dataSets.size > 0) {
                fundsLineSet = combinedData.lineData.dataSets[0] as LineDataSet
            }
            if (combinedData.lineData.dataSets.size > 1) {
                equityLineSet = combinedData.lineData.dataSets[1] as LineDataSet
            }
        }
        if (combinedData.scatterData != null && combinedData.scatterData.dataSets != null) {
            if (combinedData.lineData.dataSets.size > 0) {
                withdrawScatterSet = combinedData.scatterData.dataSets[0] as ScatterDataSet
            }
            if (combinedData.lineData.dataSets.size > 1) {
                depositScatterSet = combinedData.scatterData.dataSets[1] as ScatterDataSet
            }
        }
        // X labels are made from the rounded absolute axis value, used as an index into dateList.
        binding.chart.S()?.v0 { value, _ ->
            binding.chart.formatDayMonth(abs(value.roundToInt()), equityData.dateList)
        }

        binding.chart.showSingleMarker(object : SingleMarkerView.OnSetTextListener {
            override fun onSetLeftText(e: Entry?, highlight: Highlight?): CharSequence {
                return try {
                    // The index comes from the highlight's j() value, rounded and made absolute; a
                    // null highlight gives index 0.
                    val x = highlight?.j()?.roundToInt() ?: 0
                    val index = abs(x)
                    if (equityData.dateList.isNullOrEmpty() || index < 0) {
                        ""
                    } else {
                        var position = index
                        // An index past the end is clamped to the last date: index 12 with 10
                        // dates shows date 9.
                        if (index >= equityData.dateList.size) {
                            position = equityData.dateList.size - 1
                        }
                        buildMarkerText(equityData, position)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
            }
        })
        binding.chart.S()?.k0(true)
        binding.chart.d1()?.v0 { value, _ ->
            YAxisUtil.formatAxisLabel(value.floatToDouble())
        }
        //X轴显示间隔点
        setXAxisLabelCount(equityData.dateList.size, 4)
        binding.chart.o0(combinedData)
    }

    /**
     * All three state methods hide the chart and checkboxes with setVisibleOrInvisible, so they
     * keep their space in the layout while stateView shows its state.
     */
    fun showLoading() {
        binding.stateView.showLoading()
        binding.chart.setVisibleOrInvisible(false)
        binding.chartCbChujin.setVisibleOrInvisible(false)
        binding.chartCbJinzhi.setVisibleOrInvisible(false)
        binding.chartCbRujin.setVisibleOrInvisible(false)
        binding.chartCbYe.setVisibleOrInvisible(false)
    }

    fun showError() {
        binding.stateView.showError()
        binding.chart.setVisibleOrInvisible(false)
        binding.chartCbChujin.setVisibleOrInvisible(false)
        binding.chartCbJinzhi.setVisibleOrInvisible(false)
        binding.chartCbRujin.setVisibleOrInvisible(false)
        binding.chartCbYe.setVisibleOrInvisible(false)
    }

    fun showEmpty() {
        binding.stateView.showEmpty()
        binding.chart.setVisibleOrInvisible(false)
        binding.chartCbChujin.setVisibleOrInvisible(false)
        binding.chartCbJinzhi.setVisibleOrInvisible(false)
        binding.chartCbRujin.setVisibleOrInvisible(false)
        binding.chartCbYe.setVisibleOrInvisible(false)
    }

    fun getValueSelectedImpl(): ChartValueSelectedImpl? {
        return valueSelectedListener
    }

    /**
     * Writes the same field as setSelectedValueListener; the last call wins.
     */
    fun setValueSelectedImpl(impl: ChartValueSelectedImpl?) {
        this.valueSelectedListener = impl
    }

    fun getCheckedChangeListener(): TimeSelectorPop.OnCheckedChangeListener? {
        return checkedChangeListener
    }

    /**
     * setCheckedChangeListener and setTimeSelectorListener both write checkedChangeListener; only
     * the latter accepts null.
     */
    fun setCheckedChangeListener(listener: TimeSelectorPop.OnCheckedChangeListener) {
        this.checkedChangeListener = listener
    }

    fun setTimeSelectorListener(listener: TimeSelectorPop.OnCheckedChangeListener?) {
        this.checkedChangeListener = listener
    }

    /**
     * The retry click is handed straight to the state view, for use with showError.
     */
    fun setRetryListener(click: () -> Unit) {
        binding.stateView.setRetryClick(click)
    }

    fun setSelectedValueListener(impl: ChartValueSelectedImpl?) {
        valueSelectedListener = impl
    }

    /**
     * Runs for every toggle of the four checkboxes; it first decides whether the current highlight
     * is kept, then flips the matching series, then updates the chart's interaction state.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        //1.没有点击出入金或者盈利余额，直接清空十字线和选中状态
        if (!binding.chartCbJinzhi.isChecked && !binding.chartCbYe.isChecked) {
            val touchListener = binding.chart.N()
            val highlight: Highlight? = touchListener?.d()
            // With both line series hidden, a highlight is only cleared when no visible marker
            // sits at its index, so a highlight on a deposit or withdrawal point is kept.
            if (highlight != null && !hasEntryAt(highlight.j().toInt())) {
                binding.chart.a0(null, true)
            }
        }
        if (!binding.chartCbJinzhi.isChecked && !binding.chartCbYe.isChecked
            && !binding.chartCbRujin.isChecked && !binding.chartCbChujin.isChecked
        ) {
            // With nothing checked, the highlight is always cleared.
            binding.chart.a0(null, true)
        }
        var lineDataSet: LineDataSet? = null
        var scatterDataSet: ScatterDataSet? = null
        // Any button id other than the three named ones is treated as the deposit checkbox.
        when (buttonView.id) {
            com.selveria.componenttrade.R.id.chart_cb_jinzhi -> {
                lineDataSet = fundsLineSet
            }
            com.selveria.componenttrade.R.id.chart_cb_ye -> {
                lineDataSet = equityLineSet
            }
            com.selveria.componenttrade.R.id.chart_cb_chujin -> {
                //出金离散点
                scatterDataSet = withdrawScatterSet
            }
            else -> {
                //入金离散点
                scatterDataSet = depositScatterSet
            }
        }
        // Only the set matching the toggled button changes; a set that is still null because
        // setData never built it is skipped.
        lineDataSet?.isVisible = isChecked
        scatterDataSet?.isVisible = isChecked

        // The flag passed here is true while at least one checkbox is checked.
        binding.chart.t0(
            binding.chartCbJinzhi.isChecked || binding.chartCbYe.isChecked
                    || binding.chartCbRujin.isChecked || binding.chartCbChujin.isChecked
        )
        //2.收益或者余额的Highlight
        fundsLineSet?.isHighlightEnabled = (binding.chartCbJinzhi.isChecked || binding.chartCbYe.isChecked
                || binding.chartCbRujin.isChecked || binding.chartCbChujin.isChecked)
        equityLineSet?.isHighlightEnabled = (binding.chartCbJinzhi.isChecked || binding.chartCbYe.isChecked
                || binding.chartCbRujin.isChecked || binding.chartCbChujin.isChecked)
        // Redraws with the new visibility, since the data sets were changed in place without
        // passing new data to the chart.
        binding.chart.invalidate()
    }

    fun clearAllHighlight() {
        binding.chart.Z(null)
    }
}
