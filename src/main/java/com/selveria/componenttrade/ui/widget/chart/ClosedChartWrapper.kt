/*
 * Shows a bar chart of closed profit and loss per period. It also holds total and subscriber
 * checkboxes, a week/month time selector, and empty, error, loading and content states. Callers
 * pass a ClosedProfitLossChartModel to updateChart, which calls renderChart. renderChart builds
 * the bars and their colours, installs the X and Y label formatters and a marker, sets the axis
 * ranges and hands the data to the chart. The time selector popup sets showDayFormat, which the X
 * label formatter and the marker text read each time they run, so a period change shows at their
 * next draw.
 */
package com.selveria.componenttrade.ui.widget.chart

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
import com.selveria.basic.expand.floatToDouble
import com.selveria.basic.expand.getBoldTypeface
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.expand.setVisibleOrInvisible
import com.selveria.basic.ui.widget.timepop.TimeSelectorBean
import com.selveria.basic.ui.widget.timepop.TimeSelectorPop
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.componentmember.chart.ChartColorHelper
import com.selveria.componenttrade.databinding.TradeChartClosedBinding
import com.selveria.componenttrade_export.bean.datamodel.ClosedProfitLossChartModel
import com.selveria.componenttrade_export.ui.chart.ChartValueSelectedImpl
import com.selveria.componenttrade_export.ui.chart.SingleMarkerView
import com.selveria.componenttrade_export.ui.chart.UserShowVerticalMarkerView
import com.selveria.componenttrade_export.ui.chart.formatDayMonth
import com.selveria.componenttrade_export.ui.chart.formatMonth
import com.selveria.componenttrade_export.utils.YAxisUtil
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.IMarker
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.Utils
import org.joda.time.DateTime
import java.util.Locale
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * desc: copy trade Closed chart wrapper
 */
class ClosedChartWrapper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr), CompoundButton.OnCheckedChangeListener {

    /**
     * Inflated straight into this layout, and declared above the init block so it already exists
     * when initViews, configureChart and initListeners read it.
     */
    private val binding: TradeChartClosedBinding = TradeChartClosedBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The popup receives this same list through getTimeSelectorBeans. getSelectedType and
     * refreshSelectedTimeTitle read whichever isSelected flags the list holds at call time.
     */
    private val timeSelectorBeans: MutableList<TimeSelectorBean> = ArrayList()
    /**
     * Set by each renderChart call that has data. It stays null until then and is not cleared by
     * the state methods.
     */
    private var barData: BarData? = null
    private var checkBoxes: MutableList<CheckBox>? = null
    private var chartValueSelected: ChartValueSelectedImpl? = null
    private var timeSelectorListener: TimeSelectorPop.OnCheckedChangeListener? = null
    private var mContext: Context? = null

    /**
     * Runs after the property initializers above but before showDayFormat's initializer further
     * down. Any write to that flag from these calls would be overwritten.
     */
    init {
        initViews(context)
        configureChart()
        initListeners()
    }

    /**
     * Keeps the two checkboxes in a list. Nothing else in this class reads that list.
     */
    private fun initViews(context: Context) {
        this.mContext = context
        checkBoxes = java.util.ArrayList()
        checkBoxes!!.add(binding.cbTotal)
        checkBoxes?.add(binding.cbSubscriber)
    }

    /**
     * Sets chart and axis options that do not depend on data. Ranges, label counts and label
     * formatters are applied later, on every renderChart.
     */
    private fun configureChart() {
        val chart = binding.chart
        chart.x()?.h(false)
        chart.d2(false)
        chart.K2(false)
        chart.N2(false)
        chart.H()?.h(false)
        chart.o2(false)
        chart.l2(false)
        chart.i2(0f)

        val xAxis = chart.S()
        if (xAxis != null) {
            xAxis.j(Utils.g(Utils.h(10.0f)))
            xAxis.k(getBoldTypeface())
            xAxis.j0(false)
            xAxis.K0(XAxis.XAxisPosition.BOTTOM)
            xAxis.g0(-0.5f)
            xAxis.t0(0.5f)
            xAxis.a0(ResUtils.getColor(com.selveria.basic.R.color.axis_line_color))
            xAxis.c0(1f)
            xAxis.i0(false)
            xAxis.i(ResUtils.getColor(com.selveria.basic.R.color.axis_label_text_color))
            xAxis.I0(true)
            xAxis.l(0f)

            xAxis.G0(true)
        }

        val leftAxis = chart.d1()
        if (leftAxis != null) {
            leftAxis.j0(true)
            leftAxis.r0(5)
            leftAxis.i0(false)
            leftAxis.o0(ResUtils.getColor(com.selveria.basic.R.color.grid_color))
            leftAxis.i(ResUtils.getColor(com.selveria.basic.R.color.axis_label_text_color))
            leftAxis.q0(1f)
            leftAxis.Q0(true)
            leftAxis.a1(ResUtils.getColor(com.selveria.basic.R.color.border_input_color))
            leftAxis.b1(1f)
            leftAxis.l(11f)

            leftAxis.Y0(0f)
            leftAxis.X0(0f)
            leftAxis.j(Utils.g(Utils.h(10.0f)))
            leftAxis.k(getBoldTypeface())

            val rightAxis = chart.f1()
            rightAxis?.h(false)
        }
    }

    private fun initListeners() {
        binding.cbTotal.setOnCheckedChangeListener(this)
        binding.cbSubscriber.setOnCheckedChangeListener(this)

        // The wrapper passes itself, not the entry or highlight, so the receiver has to query the
        // wrapper for anything it needs.
        binding.chart.L0(object : com.github.mikephil.charting.listener.OnChartValueSelectedListener {
            override fun onValueSelected(e: com.github.mikephil.charting.data.Entry, h: com.github.mikephil.charting.highlight.Highlight) {
                chartValueSelected?.onValueSelected(this@ClosedChartWrapper)
            }

            override fun onNothingSelected() {
                // No action needed
            }
        })

        // Week and month options of the time selector
        timeSelectorBeans.add(TimeSelectorBean(ResUtils.getString(com.fenberix.resources.R.string.copytrade_detail_filter_weeks), true, type = WEEK_TYPE))
        // Only the week option starts selected, which matches showDayFormat starting as true.
        timeSelectorBeans.add(TimeSelectorBean(ResUtils.getString(com.fenberix.resources.R.string.copytrade_detail_filter_month), false, type = MONTH_TYPE))
        // A new popup is built on each throttled click, but it reuses the same bean list, so the
        // selection persists between openings.
        binding.tvSelectorTime.setThrottledClickListener {
            XPopup.Builder(context).asCustom(
                TimeSelectorPop(context)
                    .setList(getTimeSelectorBeans())
                    .setOnCheckedChangeListener(object : TimeSelectorPop.OnCheckedChangeListener {
                        // Order matters: the flag changes first, so a listener that re-renders
                        // already gets the new label format. The title is updated last. Any type
                        // other than WEEK_TYPE switches to month formatting.
                        override fun onCheckedChanged(item: TimeSelectorBean) {
                            showDayFormat = item.type == WEEK_TYPE
                            timeSelectorListener?.onCheckedChanged(item)
                            binding.tvSelectorTime.text = item.title
                        }
                    })
            ).show()
        }
    }

    /**
     * True formats labels and markers by day, false by month. Only the time selector popup changes
     * it.
     */
    private var showDayFormat = true

    /**
     * The empty, error and loading methods differ only in the stateView call. All three hide the
     * chart and both checkboxes with setVisibleOrInvisible(false), and renderChart shows them
     * again.
     */
    fun showEmptyState() {
        binding.stateView.showEmpty()
        binding.chart.setVisibleOrInvisible(false)
        binding.cbTotal.setVisibleOrInvisible(false)
        binding.cbSubscriber.setVisibleOrInvisible(false)
    }

    fun showErrorState() {
        binding.stateView.showError()
        binding.chart.setVisibleOrInvisible(false)
        binding.cbTotal.setVisibleOrInvisible(false)
        binding.cbSubscriber.setVisibleOrInvisible(false)
    }

    fun showLoadingState() {
        binding.stateView.showLoading()
        binding.chart.setVisibleOrInvisible(false)
        binding.cbTotal.setVisibleOrInvisible(false)
        binding.cbSubscriber.setVisibleOrInvisible(false)
    }

    /**
     * The click handler is stored by stateView, presumably for its error view.
     */
    fun setOnRetryClick(click: () -> Unit) {
        binding.stateView.setOnRetryClick(click)
    }

    /**
     * Unpacks the model into renderChart, including chartVisible, which decides whether the bar
     * set is drawn.
     */
    fun updateChart(data: ClosedProfitLossChartModel) {
        renderChart(
            data.list,
            data.dateList,
            data.listReal,
            data.chartVisible
        )
    }

    fun renderChart(
        list: List<BarEntry>,
        dateList: List<Long>,
        listReal: SparseArray<Double>,
        chartVisible: Boolean = true
    ) {
        binding.chart.Z(null)
        // The empty state needs both lists to be empty. If only one is empty, rendering continues,
        // and a missing date index is handled by the marker's catch.
        if (list.isEmpty() && dateList.isEmpty()) {
            showEmptyState()
            return
        }
        binding.stateView.showContent()
        binding.chart.setVisibleOrGone(true)
        binding.cbTotal.setVisibleOrGone(true)
        binding.cbSubscriber.setVisibleOrGone(true)
        // Stored before the axis range is computed, because applyYAxisRange reads its yMax and
        // yMin.
        barData = createBarData(list, chartVisible)

        // The formatter captures this call's dateList, so labels stay tied to that list until the
        // next render replaces the formatter.
        binding.chart.S()?.let {
            it.v0 { value, axis ->
                formatXLabel(dateList, value, axis)
            }
        }
        // A new marker is created on every render so its text callback captures the current
        // dateList and listReal.
        val markerView = UserShowVerticalMarkerView(context)
        markerView.c(binding.chart)
        markerView.f(IMarker.MarkerPosition.HIGHTLIGH)
        binding.chart.E0(markerView)
        markerView.setOnSetTextListener(object : SingleMarkerView.OnSetTextListener {
            override fun onSetLeftText(entry: Entry?, highlight: Highlight?): CharSequence {
                return try {
                    // Uses the rounded absolute value, falling back to 0 when the highlight or its
                    // value is null. Example: 2.6 gives index 3. An index past dateList, or any
                    // other exception, is caught below and yields empty marker text.
                    val position = abs(highlight?.j()?.roundToInt() ?: 0)
                    buildMarkerText(dateList, position, listReal)
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
            }
        })

        binding.chart.S()?.k0(true)

        binding.chart.d1()?.let {
            it.v0 { value, axis ->
                formatYLabel(value, axis)
            }
        }
        // With null data, both bounds fall back to 0.0.
        applyYAxisRange(barData)
        // The label count is capped at 4. Example: 10 dates give 4 labels, and 3 dates give 3.
        setXAxisRange(dateList.size, 4)
        binding.chart.o0(barData)
    }

    /**
     * The first line is the date, either dd/MM/yyyy or MMM yyyy, always in US locale. The profit
     * line follows only when listReal has more entries than position. The sign is written by hand
     * in front of the formatted absolute value, with a profit colour for positive values, a loss
     * colour for negative ones and a neutral colour for zero.
     */
    private fun buildMarkerText(dateList: List<Long>, position: Int, listReal: SparseArray<Double>): SpannableStringBuilder {
        val spanUtils = SpanUtils()
        if (showDayFormat) {
            spanUtils.appendLine(DateTime(dateList[position]).toString("dd/MM/yyyy", Locale.US))
        } else {
            spanUtils.appendLine(DateTime(dateList[position]).toString("MMM yyyy", Locale.US))
        }
        // This compares the entry count with position. SparseArray lookups go by key, so the index
        // is assumed to be a key that is present.
        if (listReal.size() > position) {
            val value = listReal[position]
            spanUtils.append(ResUtils.getString(com.fenberix.resources.R.string.copytrade_detail_performance_month_profit))
                .append(": ")
            if (value > 0) {
                spanUtils.append(" " + DoubleUtil.format2DecimalAndSetComma(value))
                    .setBold()
                    .setForegroundColor(ResUtils.getColor(com.selveria.componenttrade_export.R.color.follow_trader_number_profit_color))
            } else if (value < 0) {
                spanUtils.append(" -" + DoubleUtil.format2DecimalAndSetComma(abs(value)))
                    .setBold()
                    .setForegroundColor(ResUtils.getColor(com.selveria.componenttrade_export.R.color.follow_trader_number_loss_color))
            } else {
                // Zero gets no leading space, unlike the signed cases.
                spanUtils.append(DoubleUtil.format2DecimalAndSetComma(abs(value)))
                    .setBold()
                    .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.number_init_color))
            }
        }

        return spanUtils.create()
    }

    /**
     * Builds one value colour and one transparent highlight colour per entry, so both lists line
     * up with the entries.
     */
    private fun createBarData(list: List<BarEntry>, isChecked: Boolean): BarData {
        val valueColors = ArrayList<Int>()
        val highLightColors = ArrayList<Int>()

        val set = BarDataSet(list, null)
        list.forEach {
            // A y of exactly 0 counts as profit and takes the profit colour.
            if (it.y >= 0) {
                ChartColorHelper.addColor(com.selveria.componenttrade_export.R.color.follow_trader_number_profit_color, valueColors)
                ChartColorHelper.addColor(com.selveria.basic.R.color.transparent, highLightColors)
            } else {
                ChartColorHelper.addColor(com.selveria.componenttrade_export.R.color.follow_trader_number_loss_color, valueColors)
                ChartColorHelper.addColor(com.selveria.basic.R.color.transparent, highLightColors)
            }
        }
        set.colors = valueColors

        set.valueTextColor = Color.rgb(60, 220, 78)
        set.valueTextSize = 10f
        set.axisDependency = YAxis.AxisDependency.LEFT
        set.setDrawValues(false)
        set.setHighlightEnabled(true)
        set.setHighLightColors(highLightColors)
        set.setHighLightColor(ResUtils.getColor(com.selveria.basic.R.color.highlight_color))
        set.enableDashedLine(10f, 6f, 0f)
        set.setHighlightLineEnabled(true)
        set.setHighlightLineWidth(1f)
        // When chartVisible is false, the set is built and the axes are scaled from it, but the
        // bars are not drawn.
        set.isVisible = isChecked
        val result = BarData(set)

        // Bar width follows the entry count. 1–2 entries give 0.1, 3–6 give 0.3, and 7 or more
        // give 0.41. Example: 5 bars give 0.3.
        if (list.size <= 2) {
            result.setBarWidth(0.1f)
        } else if (list.size < 7) {
            result.setBarWidth(0.3f)
        } else {
            result.setBarWidth(0.41f)
        }

        return result
    }

    /**
     * Leaves the title unchanged when no bean is selected.
     */
    fun refreshSelectedTimeTitle() {
        val selectedItem = timeSelectorBeans.find { it.isSelected }
        selectedItem?.let { binding.tvSelectorTime.text = it.title }
    }

    fun clearHighlight() {
        binding.chart.Z(null)
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
    }

    /**
     * This and setValueSelectedImpl write the same field, so the last call wins.
     */
    fun setChartValueSelectedImpl(impl: ChartValueSelectedImpl?) {
        this.chartValueSelected = impl
    }

    fun setValueSelectedImpl(impl: ChartValueSelectedImpl?) {
        this.chartValueSelected = impl
    }

    /**
     * This and setTimeSelectorListener write the same field. Only this one rejects null.
     */
    fun setOnTimeCheckedChangeListener(listener: TimeSelectorPop.OnCheckedChangeListener) {
        timeSelectorListener = listener
    }

    fun setTimeSelectorListener(listener: TimeSelectorPop.OnCheckedChangeListener?) {
        timeSelectorListener = listener
    }

    fun getChartValueSelected() = chartValueSelected

    /**
     * Returns 7 or 30 from the selected bean, or -1 when none is marked selected.
     */
    fun getSelectedType(): Int = timeSelectorBeans.find { it.isSelected }?.type ?: -1

    fun getTimeSelectorListener() = timeSelectorListener

    fun getTimeSelectorBeans() = timeSelectorBeans

    /**
     * Apply Y-axis range computed by YAxisUtil
     */
    private fun applyYAxisRange(data: BarData?) {
        // YAxisUtil receives the maximum first, then the minimum, and returns the axis bounds and
        // step as a triple.
        val (minVal, maxVal, interval) = YAxisUtil.calculateAxisScale(
            data?.yMax?.toDouble() ?: 0.0,
            data?.yMin?.toDouble() ?: 0.0
        )

        binding.chart.d1()?.e0(minVal)
        binding.chart.d1()?.g0(maxVal)
        binding.chart.d1()?.s0(interval, true)
    }

    /**
     * first is the number of dates and second is the maximum label count. The smaller of the two
     * is applied.
     */
    private fun setXAxisRange(first: Int, second: Int) {
        binding.chart.S()?.let { xAxis ->
            val maxVisible = first
            val labelCount = second

            if (maxVisible > labelCount) {
                xAxis.s0(labelCount, true)
            } else {
                xAxis.s0(maxVisible, true)
            }
        }
    }

    /**
     * Format X axis label by day or by month depending on the selected period
     */
    private fun formatXLabel(dateList: List<Long>, value: Float, baseAxis: AxisBase): String {
        // Rounds the axis value and takes its absolute value to get an index into dateList.
        // Example: -0.4 gives 0. The day or month formatter is chosen from showDayFormat each time
        // a label is drawn.
        val index = abs(value.roundToInt())
        return if (showDayFormat) {
            binding.chart.formatDayMonth(index, dateList)
        } else {
            binding.chart.formatMonth(index, dateList)
        }
    }

    /**
     * Format Y axis label using YAxisUtil
     */
    private fun formatYLabel(value: Float, baseAxis: AxisBase): String =
        YAxisUtil.formatAxisLabel(value.floatToDouble())

    /**
     * Compared against TimeSelectorBean.type to pick the label and marker date format.
     */
    companion object {
        const val WEEK_TYPE: Int = 7
        const val MONTH_TYPE: Int = 30
    }
}
