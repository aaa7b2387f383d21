/*
 * Shows order profit as a bar chart with one bar per date index, inside a layout whose state view
 * switches between content, no-data, empty and error views. Construction inflates the binding,
 * configures the chart once and wires listeners. Callers then push data through bindChartModel or
 * updateChart, which rebuild the bar data, axis formatters, marker tooltip and axis ranges around
 * the dateList and listReal passed in. A time popup stores the picked type in SPUtils and forwards
 * it to an outside listener, while selectTimeType marks one entry of the shared timeSelectorBeans
 * list.
 */
package com.selveria.componenttrade.ui.widget.chart

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SPUtils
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
import com.selveria.basic.util.TimeSelectUtils
import com.selveria.componentmember.chart.ChartColorHelper
import com.selveria.componenttrade.bean.datamodel.chart.OrderProfitChartModel
import com.selveria.componenttrade.databinding.TradeProfitBarChartBinding
import com.selveria.componenttrade_export.ui.chart.ChartValueSelectedImpl
import com.selveria.componenttrade_export.ui.chart.SingleMarkerView
import com.selveria.componenttrade_export.ui.chart.UserShowVerticalMarkerView
import com.selveria.componenttrade_export.ui.chart.formatDayMonth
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
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.Utils
import org.joda.time.DateTime
import java.util.Locale
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * 交易盈亏柱状图
 */
class OrderProfitBarChartWrapper @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), CompoundButton.OnCheckedChangeListener {

    /**
     * Shared formatters used by the lambdas and the marker listener; the first two take the
     * wrapper so they can reach its binding and its private tooltip builder.
     */
    companion object {
        private fun buildTooltipTextFor(
            wrapper: OrderProfitBarChartWrapper,
            dateList: List<Long>,
            index: Int,
            listReal: android.util.SparseArray<Double>
        ): SpannableStringBuilder {
            return wrapper.buildTooltipText(dateList, index, listReal)
        }

        private fun formatDateAxisLabel(
            wrapper: OrderProfitBarChartWrapper,
            dateList: List<Long>,
            value: Float,
            axis: AxisBase?
        ): String {
            // X values are rounded and then made non-negative before being used as a dateList
            // index, so 3.6 gives 4 and -1.2 gives -1 and then 1.
            val index = abs(value.roundToInt())
            return wrapper.binding.chart.formatDayMonth(index, dateList)
        }

        private fun formatYAxisLabel(
            value: Float,
            axis: AxisBase?
        ): String {
            // Widens the Float label value to Double and lets YAxisUtil produce the label text.
            return YAxisUtil.formatAxisLabel(value.floatToDouble())
        }
    }

    /**
     * Inflated with attachToRoot true, so the layout becomes this view's child; it is declared
     * above init because initializers run in order, and the init calls read binding.
     */
    private val binding = TradeProfitBarChartBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Filled by initCheckBoxes with cbTotal and cbSubscriber.
     */
    private var checkBoxes: ArrayList<CheckBox>? = null
        private var context: Context? = null
    /**
     * Written by selectTimeType only when a matching bean is found; getSelectedType reads the bean
     * flags instead of this field.
     */
    private var selectedType: Int = -1
    /**
     * One list built at construction; the same instance goes to every popup and to
     * getTimeSelectorBeans, so isSelected flags changed anywhere are seen everywhere.
     */
    private val timeSelectorBeans: List<TimeSelectorBean> = TimeSelectUtils.getShortFilter()
    /**
     * Holds the bar data from the latest updateChart call.
     */
    private var barData: BarData? = null
    private var valueSelectedImpl: ChartValueSelectedImpl? = null
    private var timeCheckedListener: TimeSelectorPop.OnCheckedChangeListener? = null

    /**
     * Runs after binding exists; check boxes, then chart setup, then listeners.
     */
    init {
        initCheckBoxes(context)
        initChart()
        initListeners()
    }

    /**
     * Both check boxes report here through initListeners.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {

    }

    /**
     * Hides the chart and both check boxes as invisible, so they keep their layout space;
     * updateChart shows them again.
     */
    fun hideContent() {
        binding.stateView.showNoData()
        // 隐藏内容
        binding.chart.setVisibleOrInvisible(false)
        binding.cbTotal.setVisibleOrInvisible(false)
        binding.cbSubscriber.setVisibleOrInvisible(false)
    }

    /**
     * One-time chart setup; colours are read from shared colour resources through ResUtils, and
     * the d1() block also receives the bold typeface from getBoldTypeface.
     */
    private fun initChart() {
        binding.chart.x()?.h(false)
        binding.chart.d2(false)
        binding.chart.K2(false)
        binding.chart.N2(false)
        binding.chart.H()?.h(false)

        binding.chart.o2(false)

        binding.chart.l2(false)

        binding.chart.i2(0f)

        binding.chart.S()?.apply {
            j(Utils.g(Utils.h(10f)))
            j0(false)
            K0(XAxis.XAxisPosition.BOTTOM)
            g0(-0.5f)
            t0(0.5f)
            a0(ResUtils.getColor(com.selveria.basic.R.color.axis_line_color))
            c0(1f)
            i0(false)
            i(ResUtils.getColor(com.selveria.basic.R.color.axis_label_text_color))
            I0(true)
            l(0f)
            G0(true)
        }

        binding.chart.d1()?.apply {
            j0(true)
            r0(5)
            i0(false)
            o0(ResUtils.getColor(com.selveria.basic.R.color.grid_color))
            i(ResUtils.getColor(com.selveria.basic.R.color.axis_label_text_color))
            q0(1f)
            Q0(true)
            a1(ResUtils.getColor(com.selveria.basic.R.color.border_input_color))
            b1(1f)
            l(11f)

            Y0(0f)
            X0(0f)
            j(Utils.g(Utils.h(10f)))

            binding.chart.f1()?.h(false)
            k(getBoldTypeface())
        }
    }

    /**
     * Must run after initChart and initCheckBoxes, since it attaches to the views those prepare.
     */
    private fun initListeners() {
        binding.cbTotal.setOnCheckedChangeListener(this)
        binding.cbSubscriber.setOnCheckedChangeListener(this)
        // Only a selection is forwarded, passing this wrapper to the optional valueSelectedImpl;
        // clearing a selection does nothing.
        binding.chart.L0(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry, h: Highlight) {
                valueSelectedImpl?.onValueSelected(this@OrderProfitBarChartWrapper)
            }

            override fun onNothingSelected() {

            }
        })
        // Each click builds a new popup over the shared timeSelectorBeans list, with clicks
        // throttled.
        binding.tvSelectorTime.setThrottledClickListener {
            XPopup.Builder(getContext())
                    .asCustom(TimeSelectorPop(getContext())
                            .setList(timeSelectorBeans)
                            .setOnCheckedChangeListener(object : TimeSelectorPop.OnCheckedChangeListener {
                                override fun onCheckedChanged(item: TimeSelectorBean) {
                                    // The chosen type is stored under "history_order_profit_time"
                                    // before timeCheckedListener is told, and the label text is
                                    // updated last.
                                    SPUtils.getInstance().put("history_order_profit_time", item.type)
                                    (timeCheckedListener)?.onCheckedChanged(item)
                                    binding.tvSelectorTime.text = item.title
                                }

                            })).show()
        }
    }

    /**
     * Also keeps the context in this.context.
     */
    private fun initCheckBoxes(context: Context) {
        this.context = context
        checkBoxes = arrayListOf<CheckBox>().apply {
                    add(binding.cbTotal)
                    add(binding.cbSubscriber)
                }
    }

    /**
     * Passes the smaller of the date count and typeDays to s0: with typeDays 5, twelve dates give
     * 5 and three dates give 3.
     */
    private fun updateAxisLimit(dateListSize: Int, typeDays: Int) {
        val xAxis = binding.chart.S()
        if (dateListSize > typeDays) {
            xAxis?.s0(typeDays, true)
        } else {
            xAxis?.s0(dateListSize, true)
        }
    }

    /**
     * Builds the marker text: a first line with the date at index, formatted dd/MM/yyyy in
     * Locale.US from epoch milliseconds, then a total profit line when listReal.size() exceeds the
     * index. Errors such as an index outside dateList reach the marker listener, which catches
     * them.
     */
    private fun buildTooltipText(
        dateList: List<Long>,
        index: Int,
        listReal: android.util.SparseArray<Double>
    ): SpannableStringBuilder {
        val spanUtils = SpanUtils()
        spanUtils.appendLine(DateTime(dateList[index]).toString("dd/MM/yyyy", Locale.US))
        if (listReal.size() > index) {
            val value = listReal[index]
            spanUtils.append(ResUtils.getString(com.fenberix.resources.R.string.common_label_total_profit)).append(": ")
            // Positive values get a leading space and the profit colour. Negative values are
            // formatted from their absolute value with " -" in front, so -12.5 formats 12.5 and is
            // not given a double minus. Zero gets no prefix and the neutral colour.
            if (value > 0) {
                spanUtils.append(
                    StringBuilder().append(' ').append(DoubleUtil.format2DecimalAndSetComma(value))
                        .toString()
                ).setBold().setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.number_profit_color))
            } else if (value < 0) {
                spanUtils.append(
                    StringBuilder().append(" -").append(DoubleUtil.format2DecimalAndSetComma(abs(value)))
                        .toString()
                ).setBold().setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.number_loss_color))
            } else {
                spanUtils.append(DoubleUtil.format2DecimalAndSetComma(Math.abs(value))).setBold()
                    .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.number_init_color))
            }
        }
        return spanUtils.create()
    }

    /**
     * Colours each bar by sign: y >= 0, zero included, uses the profit colour and anything below 0
     * uses the loss colour. The highlight colour list gets a transparent entry per bar, so both
     * lists match vals in length.
     */
    private fun createBarData(vals: List<BarEntry>, visible: Boolean): BarData {
        val colors = mutableListOf<Int>()
        val highLightColors = mutableListOf<Int>()
        // The data set is created with a null label.
        val set1 = BarDataSet(vals, null)
        for (barEntry in vals) {
            if (barEntry.y >= 0) {
                ChartColorHelper.addBarColor(com.selveria.componenttrade_export.R.color.follow_trader_number_profit_color, colors)
                ChartColorHelper.addBarColor(com.selveria.basic.R.color.transparent, highLightColors)
            } else {
                ChartColorHelper.addBarColor(com.selveria.componenttrade_export.R.color.follow_trader_number_loss_color, colors)
                ChartColorHelper.addBarColor(com.selveria.basic.R.color.transparent, highLightColors)
            }

        }

        set1.colors = colors
        set1.setValueTextColor(Color.rgb(60, 220, 78))
        set1.valueTextSize = 10f
        set1.axisDependency = YAxis.AxisDependency.LEFT
        set1.setDrawValues(false)
        set1.isHighlightEnabled = true
        set1.setHighLightColors(highLightColors)
        // A single highlight colour is also set after the per-entry highlight list.
        set1.highLightColor = ResUtils.getColor(com.selveria.basic.R.color.highlight_color)

        set1.enableDashedLine(10f, 6f, 0f)

        set1.isHighlightLineEnabled = true
        set1.highlightLineWidth = 1f
        // With visible false the data set is still built and given to the chart, but it is flagged
        // not to be drawn.
        set1.isVisible = visible
        val data = BarData(set1)
        // Bar width depends on bar count: 0 to 2 bars use 0.1, 3 to 6 use 0.3, and 7 or more use
        // 0.41.
        if (vals.size <= 2) {
            data.barWidth = 0.1f
        } else if (vals.size < 7) {
            data.barWidth = 0.3f
        } else {
            data.barWidth = 0.41f
        }
        return data
    }

    /**
     * Scale comes from the data's max and min, and null data counts as 0 for both; the three parts
     * of the result go to e0, g0 and s0 in order.
     */
    private fun updateYAxisRange(barData: BarData?) {
        val calculateAxisScale = YAxisUtil.calculateAxisScale(
            barData?.yMax?.toDouble() ?: 0.0,
            barData?.yMin?.toDouble() ?: 0.0
        )
        binding.chart.d1()?.run {
                e0(calculateAxisScale.first)
            g0(calculateAxisScale.second)
            s0(calculateAxisScale.third, true)
        }
    }

    fun setValueSelectedImpl(valueSelectedImpl: ChartValueSelectedImpl?) {
        this.valueSelectedImpl = valueSelectedImpl
    }

    /**
     * Writes the same field as setOptionalTimeCheckedListener, which also accepts null to clear
     * it.
     */
    fun setTimeCheckedListener(timeCheckedListener: TimeSelectorPop.OnCheckedChangeListener) {
        this.timeCheckedListener = timeCheckedListener
    }

    fun setOptionalTimeCheckedListener(timeCheckedListener: TimeSelectorPop.OnCheckedChangeListener?) {
        this.timeCheckedListener = timeCheckedListener
    }

    fun getValueSelectedImpl(): ChartValueSelectedImpl? {
        return valueSelectedImpl
    }

    /**
     * Returns the type of the first bean flagged selected, or -1 if none is flagged.
     */
    fun getSelectedType(): Int {
        return timeSelectorBeans.find { it.isSelected }?.type ?: -1
        }

    fun getTimeCheckedListener(): TimeSelectorPop.OnCheckedChangeListener? {
        return timeCheckedListener
    }

    fun getTimeSelectorBeans(): List<TimeSelectorBean> {
        return timeSelectorBeans
    }

    fun setRetryClickListener(click: () -> Unit) {
        binding.stateView.setOnRetryClickListener(click)
    }

    /**
     * Sets the total text, then passes the model's lists and chartVisible on to updateChart.
     */
    fun bindChartModel(data: OrderProfitChartModel) {
        binding.tvTotal.text = data.total
        updateChart(data.list, data.dateList, data.listReal, chartVisible = data.chartVisible)
    }

    fun updateChart(
        vals: List<BarEntry>,
        dateList: List<Long>,
        listReal: android.util.SparseArray<Double>,
        chartVisible: Boolean = true
    ) {
        // Makes the same Z(null) call as clearHighlight before anything else.
        binding.chart.Z(null)
        // Only when both lists are empty is the no-data state shown; if only one is empty, drawing
        // still goes ahead.
        if (vals.isEmpty() && dateList.isEmpty()) {
            hideContent()
            return
        }
        binding.stateView.showContent()
        // 显示chart
        binding.chart.setVisibleOrGone(true)
        binding.cbTotal.setVisibleOrGone(true)
        binding.cbSubscriber.setVisibleOrGone(true)

        barData = createBarData(vals, visible = chartVisible)

        // The formatter keeps this call's dateList, so every update replaces the label mapping.
        binding.chart.S()?.v0 { value, axis ->
                formatDateAxisLabel(this, dateList, value, axis)
            }
        // A new marker view is made on each update so its text listener uses this call's dateList
        // and listReal.
        val mv = UserShowVerticalMarkerView(getContext())
        mv.c(binding.chart)
        mv.f(IMarker.MarkerPosition.HIGHTLIGH)
        binding.chart.E0(mv)

        mv.setOnSetTextListener(object : SingleMarkerView.OnSetTextListener {
            override fun onSetLeftText(entry: Entry?, highlight: Highlight?): CharSequence {
                try {
                    // The index is read from the highlight via j(), rounded and made non-negative,
                    // or 0 without a highlight; any exception is printed and empty text is shown.
                    val index = if (highlight != null) kotlin.math.abs(highlight.j().roundToInt()) else 0
                    return buildTooltipTextFor(this@OrderProfitBarChartWrapper, dateList, index, listReal)

                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return ""
            }
        })

        binding.chart.S()?.k0(true)

        binding.chart.d1()?.v0 { value, axis ->
                formatYAxisLabel(value, axis)
            }

        // Axis ranges and the label count are set before the data is handed over; typeDays is
        // fixed at 5.
        updateYAxisRange(barData)
        val typeDays = 5
        updateAxisLimit(dateList.size, typeDays)

        // The data is passed to the chart last, after formatters, marker and ranges are in place.
        binding.chart.o0(barData)
    }

    /**
     * Clears every flag and then sets the one whose type matches; if no type matches, all flags
     * stay cleared while the label and selectedType stay unchanged, so getSelectedType returns -1.
     */
    fun selectTimeType(type: Int) {
        timeSelectorBeans.forEach { it.isSelected = false }
        timeSelectorBeans.find { it.type == type }?.let {
            it.isSelected = true
            selectedType = type
            binding.tvSelectorTime.text = it.title
        }
    }

    fun clearHighlight() {
        binding.chart.Z(null)
    }

    /**
     * Same hiding as hideContent, but the state view shows the empty view and the total is reset
     * to zero in the neutral colour.
     */
    fun showEmptyState() {
        binding.stateView.showEmpty()
        binding.chart.setVisibleOrInvisible(false)
        binding.cbTotal.setVisibleOrInvisible(false)
        binding.cbSubscriber.setVisibleOrInvisible(false)
        binding.tvTotal.text = SpanUtils()
            .append(DoubleUtil.format2DecimalAndSetComma(0.0))
                    .setBold()
                    .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.number_init_color))
                    .create()
    }

    /**
     * Like showEmptyState, except the state view shows the error view.
     */
    fun showErrorState() {
        binding.stateView.showError()
        binding.chart.setVisibleOrInvisible(false)
        binding.cbTotal.setVisibleOrInvisible(false)
        binding.cbSubscriber.setVisibleOrInvisible(false)
        binding.tvTotal.text = SpanUtils()
            .append(DoubleUtil.format2DecimalAndSetComma(0.0))
                    .setBold()
                    .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.number_init_color))
                    .create()
    }

    /**
     * Writes the same field as setValueSelectedImpl.
     */
    fun setChartValueSelectedImpl(impl: ChartValueSelectedImpl?) {
        this.valueSelectedImpl = impl
    }
}
