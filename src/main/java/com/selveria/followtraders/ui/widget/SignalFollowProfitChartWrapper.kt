/*
 * Shows a follower-profit bar chart with a total-profit text, two checkboxes and a state view that
 * switches between loading, empty, error and content. The constructor inflates the binding and
 * styles the chart once. bindData passes the model's lists to showChart. showChart builds the bar
 * data, installs the date and value label formatters and the marker, scales the y axis from that
 * data, and hands the data to the chart. Selecting a bar is forwarded to whatever
 * ChartValueSelectedImpl is bound, with the wrapper itself as argument.
 */
package com.selveria.followtraders.ui.widget

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.selveria.basic.R
import com.selveria.basic.expand.floatToDouble
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.expand.setVisibleOrInvisible
import com.selveria.basic.expand.getBoldTypeface
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.ui.widget.timepop.TimeSelectorPop
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.componentmember.chart.ChartColorHelper
import com.selveria.componenttrade_export.ui.chart.ChartValueSelectedImpl
import com.selveria.componenttrade_export.ui.chart.CustomFollowProfitBarChart
import com.selveria.componenttrade_export.ui.chart.SingleMarkerView
import com.selveria.componenttrade_export.ui.chart.UserShowVerticalMarkerView
import com.selveria.componenttrade_export.ui.chart.formatUtcDayMonth
import com.selveria.componenttrade_export.utils.YAxisUtil
import com.selveria.followtraders.bean.datamodel.usershow.SignalFollowProfitChartDataModel
import com.selveria.followtraders.databinding.FollowTraderChartFollowProfitBinding
import com.github.mikephil.charting.components.IMarker
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.Utils
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Implements OnCheckedChangeListener so that initListener can register this view as the listener
 * on both checkboxes.
 */
class SignalFollowProfitChartWrapper @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr), CompoundButton.OnCheckedChangeListener {
    /**
     * Assigned once in init before any init step runs; every later method reaches the views only
     * through it.
     */
    private val binding: FollowTraderChartFollowProfitBinding
    /**
     * Built by createBarData inside showChart, then read by updateYAxis and handed to the chart,
     * so all three use the same object; it stays null until the first non-empty showChart.
     */
    private var barData: BarData? = null

    private var hostContext: Context? = null
    /**
     * Filled in initCheckBoxes with cbTotal first and cbSubscriber second.
     */
    private var checkBoxes: MutableList<CheckBox>? = null
    /**
     * Only stored here and returned by getTimeListener; the chart code in this class never calls
     * it.
     */
    private var timeListener: TimeSelectorPop.OnCheckedChangeListener? = null
    private var chartSelectionImpl: ChartValueSelectedImpl? = null

    /**
     * Order matters: binding must be assigned before the init methods run, because each of them
     * reads it. Inflating with attach set to true adds the layout as children of this view.
     */
    init {
        val viewBinding: FollowTraderChartFollowProfitBinding =
            FollowTraderChartFollowProfitBinding.inflate(
                LayoutInflater.from(
                    context
                ), this, true
            )
        this.binding = viewBinding
        initCheckBoxes(context)
        initView()
        initListener()
        initData()
    }

    /**
     * Both checkboxes report here, and the body is empty, so toggling either box leaves the chart
     * data unchanged.
     */
    @Override
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
    }

    fun getChartSelectionImpl(): ChartValueSelectedImpl? {
        return this.chartSelectionImpl
    }

    fun getTimeListener(): TimeSelectorPop.OnCheckedChangeListener? {
        return this.timeListener
    }

    private fun initData() {
    }

    private fun initListener() {
        this.binding.cbTotal.setOnCheckedChangeListener(this)
        this.binding.cbSubscriber.setOnCheckedChangeListener(this)
        // onValueSelected passes this wrapper, not the entry or highlight, so the receiver must
        // read what it needs from the view. Nothing happens when no impl is bound, and losing the
        // selection is ignored.
        this.binding.chart.L0(object : OnChartValueSelectedListener {
            @Override
            override fun onNothingSelected() {
            }

            @Override
            override fun onValueSelected(e: Entry, h: Highlight) {
                getChartSelectionImpl()?.onValueSelected(this@SignalFollowProfitChartWrapper)
            }
        })
    }

    /**
     * Runs once from init, so this styling applies to every showChart; colours come from colour
     * resources through ResUtils.
     */
    private fun initView() {
        val customFollowProfitBarChart: CustomFollowProfitBarChart = this.binding.chart
        customFollowProfitBarChart.x()?.h(false)
        customFollowProfitBarChart.d2(false)
        customFollowProfitBarChart.K2(false)
        customFollowProfitBarChart.N2(false)
        customFollowProfitBarChart.H()?.h(false)
        customFollowProfitBarChart.o2(false)
        customFollowProfitBarChart.l2(false)
        customFollowProfitBarChart.i2(0.0f)
        this.binding.chart.S()?.let {
            it.j(Utils.g(Utils.h(10.0f)))
            it.j0(false)
            it.K0(XAxis.XAxisPosition.BOTTOM)
            it.g0(-0.5f)
            it.t0(0.5f)
            it.a0(ResUtils.getColor(R.color.axis_line_color))
            it.c0(1.0f)
            it.i0(false)
            it.i(ResUtils.getColor(R.color.axis_label_text_color))
            it.I0(true)
            it.l(0.0f)
            it.G0(true)
        }
        this.binding.chart.d1()?.let {
            it.j0(true)
            it.r0(5)
            it.i0(false)
            it.o0(ResUtils.getColor(R.color.grid_color))
            it.i(ResUtils.getColor(R.color.axis_label_text_color))
            it.q0(1.0f)
            it.Q0(true)
            it.a1(ResUtils.getColor(R.color.axis_label_text_color))
            it.b1(1.0f)
            it.l(11.0f)
            it.Y0(0.0f)
            it.X0(0.0f)
            it.j(Utils.g(Utils.h(10.0f)))
            it.k(getBoldTypeface())
            this.binding.chart.f1()?.h(false)
        }
    }

    /**
     * Keeps the constructor context and collects both checkboxes; it runs first in init, right
     * after the binding exists.
     */
    private fun initCheckBoxes(context: Context) {
        this.hostContext = context
        val arrayList: ArrayList<CheckBox> = ArrayList<CheckBox>()
        this.checkBoxes = arrayList
        checkBoxes?.add(this.binding.cbTotal)
        checkBoxes?.add(this.binding.cbSubscriber)
    }

    // Shows no more x-axis labels than maxCount
    private fun setXAxisLimit(count: Int, maxCount: Int) {
        val xAxis = this.binding.chart.S()
        // Example: 10 dates with maxCount 3 take the first branch and pass 3; 2 dates pass 2.
        if (count > maxCount) {
            xAxis?.s0(maxCount, true)
        } else {
            xAxis?.s0(count, true)
        }
    }

    /**
     * This and setChartSelectionImpl write the same field. Likewise bindTimeListener and
     * setTimeListener share timeListener, and only bindTimeListener accepts null.
     */
    fun bindChartSelectionImpl(chartValueSelectedImpl: ChartValueSelectedImpl?) {
        this.chartSelectionImpl = chartValueSelectedImpl
    }

    /**
     * Sets the total text first, then draws; chartVisible becomes the data set's visibility flag
     * in createBarData.
     */
    fun bindData(data: SignalFollowProfitChartDataModel) {
        this.binding.tvFollowProfit.setText(data.followProfit)
        showChart(
            data.list,
            data.dateList,
            data.listReal,
            data.chartVisible
        )
    }

    /**
     * The same call that showChart makes before it checks for empty input.
     */
    fun clearChart() {
        this.binding.chart.Z(null)
    }

    fun setChartSelectionImpl(chartSelection: ChartValueSelectedImpl?) {
        this.chartSelectionImpl = chartSelection
    }

    fun setClickAction(click: () -> Unit) {
        this.binding.stateView.setRetryClick(click)
    }

    fun setTimeListener(listener: TimeSelectorPop.OnCheckedChangeListener) {
        this.timeListener = listener
    }

    fun bindTimeListener(listener: TimeSelectorPop.OnCheckedChangeListener?) {
        this.timeListener = listener
    }

    fun showChart(
        list: List<BarEntry>,
        dateList: List<Long>,
        listReal: SparseArray<Double>,
        chartVisible: Boolean
    ) {
        this.binding.chart.Z(null)
        // Only when both lists are empty is the empty state shown. If entries exist without dates,
        // the chart still draws, and marker lookups then fall into the catch below.
        if (list.isEmpty() && dateList.isEmpty()) {
            showEmpty()
            return
        }
        this.binding.stateView.showContent()
        this.binding.chart.setVisibleOrGone(true)
        this.binding.cbTotal.setVisibleOrGone(true)
        this.binding.cbSubscriber.setVisibleOrGone(true)
        // Must come before updateYAxis, which scales the axis from this field.
        this.barData = createBarData(list, chartVisible)
        // The lambda captures this call's dateList; the next showChart installs a new one.
        this.binding.chart.S()?.v0 { value, _ -> formatDateLabel(dateList, value) }
        // A new marker view is created on every call, and its text listener captures this call's
        // dateList and listReal.
        val userShowVerticalMarkerView: UserShowVerticalMarkerView =
            UserShowVerticalMarkerView(context)
        userShowVerticalMarkerView.c(this.binding.chart)
        userShowVerticalMarkerView.f(IMarker.MarkerPosition.HIGHTLIGH)
        this.binding.chart.E0(userShowVerticalMarkerView)
        userShowVerticalMarkerView.setOnSetTextListener(object : SingleMarkerView.OnSetTextListener {
            @Override
            override fun onSetLeftText(entry: Entry?, highlight: Highlight?): CharSequence {
                try {
                    // The highlight x is rounded and made positive, so x 2.6 gives index 3 and x
                    // -0.4 gives index 0.
                    val index = abs(highlight?.j()?.roundToInt() ?: 0)
                    return buildMarkerText(dateList, index, listReal)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    return ""
                }
            }
        })
        this.binding.chart.S()?.k0(true)
        this.binding.chart.d1()?.v0 { value, _ -> formatYLabel(value) }
        updateYAxis(this.barData)
        // Caps the x labels at 3: 30 dates still produce 3 labels.
        setXAxisLimit(dateList.size, 3)
        this.binding.chart.o0(this.barData)
    }

    /**
     * Axis values are rounded and made positive before lookup, so 4.5 maps to date index 5.
     */
    private fun formatDateLabel(dateList: List<Long>, value: Float): String {
        return binding.chart.formatUtcDayMonth(
            abs(value.roundToInt()),
            dateList
        )
    }

    private fun formatYLabel(value: Float): String {
        return YAxisUtil.formatValue(value.floatToDouble())
    }

    /**
     * showEmpty, showError and showLoading differ only in the stateView call; each hides the chart
     * and both checkboxes, and showChart makes them visible again.
     */
    fun showEmpty() {
        this.binding.stateView.showEmpty()
        this.binding.chart.setVisibleOrInvisible(false)
        this.binding.cbTotal.setVisibleOrInvisible(false)
        this.binding.cbSubscriber.setVisibleOrInvisible(false)
    }

    fun showError() {
        this.binding.stateView.showError()
        this.binding.chart.setVisibleOrInvisible(false)
        this.binding.cbTotal.setVisibleOrInvisible(false)
        this.binding.cbSubscriber.setVisibleOrInvisible(false)
    }

    fun showLoading() {
        this.binding.stateView.showLoading()
        this.binding.chart.setVisibleOrInvisible(false)
        this.binding.cbTotal.setVisibleOrInvisible(false)
        this.binding.cbSubscriber.setVisibleOrInvisible(false)
    }

    /**
     * The first line is the date at index, shown as dd/MM/yyyy in the account's quote timezone.
     * The profit line is added only when listReal holds more than index entries.
     */
    private fun buildMarkerText(
        list: List<Long>,
        index: Int,
        listReal: SparseArray<Double>
    ): SpannableStringBuilder {
        val spanUtils: SpanUtils = SpanUtils()
        spanUtils.appendLine(
            com.selveria.basic.util.TimeUtils.transGMTtoUtcTime(
                TimeUtils.millis2Date(list[index].toLong()), AccountManager.getQuoteTimezone(),
                "dd/MM/yyyy"
            )
        )
        if (listReal.size() > index) {
            // Values are looked up by key, the keys being the bar indices
            val value = listReal.get(index)
            spanUtils.append(ResUtils.getString(com.fenberix.resources.R.string.copytrade_detail_followers_profit_chart_desc))
                .append(": ")
            // Example: 12.5 appends " " plus 12.5 with commas in the profit colour; -12.5 appends
            // " -" plus 12.5 in the loss colour; zero has no leading space and uses the neutral
            // colour.
            if (value > 0.0) {
                spanUtils.append(" " + DoubleUtil.setCommaDouble(value)).setBold().setForegroundColor(
                    ResUtils.getColor(
                        R.color.number_profit_color
                    )
                )
            } else if (value < 0.0) {
                spanUtils.append(" -" + DoubleUtil.setCommaDouble(abs(value))
                ).setBold().setForegroundColor(ResUtils.getColor(R.color.number_loss_color))
            } else {
                spanUtils.append(DoubleUtil.setCommaDouble(abs(value))).setBold().setForegroundColor(
                    ResUtils.getColor(
                        R.color.number_init_color
                    )
                )
            }
        }
        return spanUtils.create()
    }

    /**
     * Each entry gets one bar colour and one highlight colour, so both lists line up with the
     * entries by position.
     */
    private fun createBarData(
        list: List<BarEntry>,
        visible: Boolean
    ): BarData {
        val colors: ArrayList<Int> = java.util.ArrayList()
        val highlightColors: ArrayList<Int> = java.util.ArrayList()
        val barDataSet: BarDataSet = BarDataSet(list, null)
        for (barEntry in list) {
            // A zero bar takes the profit colour here, while the marker text gives zero its own
            // neutral colour.
            if (barEntry.y >= 0.0f) {
                ChartColorHelper.addColor(R.color.number_profit_color, colors)
                ChartColorHelper.addColor(R.color.transparent, highlightColors)
            } else {
                ChartColorHelper.addColor(R.color.number_loss_color, colors)
                ChartColorHelper.addColor(R.color.transparent, highlightColors)
            }
        }
        barDataSet.setColors(colors)
        barDataSet.setValueTextColor(Color.rgb(60, 220, 78))
        barDataSet.setValueTextSize(10.0f)
        barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT)
        barDataSet.setDrawValues(false)
        barDataSet.setHighlightEnabled(true)
        barDataSet.setHighLightColors(highlightColors)
        barDataSet.setHighLightColor(ResUtils.getColor(R.color.highlight_color))
        barDataSet.enableDashedLine(10.0f, 6.0f, 0.0f)
        barDataSet.setHighlightLineEnabled(true)
        barDataSet.setHighlightLineWidth(1.0f)
        barDataSet.setVisible(visible)
        val barData: BarData = BarData(barDataSet)
        // Fewer bars get thinner widths: 2 entries give 0.1, 5 give 0.3, and 7 or more give 0.41.
        if (list.size <= 2) {
            barData.setBarWidth(0.1f)
        } else if (list.size < 7) {
            barData.setBarWidth(0.3f)
        } else {
            barData.setBarWidth(0.41f)
        }
        return barData
    }

    /**
     * Uses the data's y max and min, or 0.0 for both when barData is null. The Triple's three
     * values go to the left axis in order, and the third is truncated to Int.
     */
    private fun updateYAxis(barData: BarData?) {
        val range: Triple<Number, Number, Number> =
            YAxisUtil.calculateAxisScale(
                barData?.yMax?.toDouble() ?: 0.0,
                barData?.yMin?.toDouble() ?: 0.0
            )
        this.binding.chart.d1()?.e0(range.first.toFloat())
        this.binding.chart.d1()?.g0(range.second.toFloat())
        this.binding.chart.d1()?.s0(range.third.toInt(), true)
    }
}
