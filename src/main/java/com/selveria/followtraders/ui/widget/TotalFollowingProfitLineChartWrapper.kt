/*
 * Shows one filled total-profit line chart with loading, empty and error states, plus the total
 * profit/loss text. A caller hands a FollowingHistoryProfitChartDataModel to bindChartData, which
 * resets the highlight and the y-range flag, sets the total text and calls setData. setData builds
 * the dataset in createLineData, attaches date labels and a marker read from the parallel date
 * list and SparseArray, sizes the y axis through applyAxisRange and then gives the data to the
 * chart. axisRangeSet is the state shared by bindChartData and applyAxisRange. Chart selections go
 * to chartValueSelectedImpl, and the chosen time type in timeBeans goes to timeSelectedListener.
 */
package com.selveria.followtraders.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.selveria.basic.R
import com.selveria.basic.expand.floatToDouble
import com.selveria.basic.expand.getBoldTypeface
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.expand.setVisibleOrInvisible
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.ui.widget.timepop.TimeSelectorBean
import com.selveria.basic.ui.widget.timepop.TimeSelectorPop
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.componenttrade_export.ui.chart.ChartValueSelectedImpl
import com.selveria.componenttrade_export.ui.chart.FMYAxisLeftRenderer
import com.selveria.componenttrade_export.ui.chart.formatUtcDayMonth
import com.selveria.componenttrade_export.utils.YAxisUtil
import com.selveria.followtraders.bean.datamodel.usershow.FollowingHistoryProfitChartDataModel
import com.selveria.followtraders.databinding.FollowTraderFollowingTotalChartProfitLineBinding
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.ChartData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.Utils
import kotlin.math.abs
import kotlin.math.roundToInt

class TotalFollowingProfitLineChartWrapper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), CompoundButton.OnCheckedChangeListener {

    private lateinit var binding: FollowTraderFollowingTotalChartProfitLineBinding
    private var context: Context? = null

    private var lineData: LineData? = null

    /**
     * Compared only with == true, so both null and false make applyAxisRange recompute the y
     * range.
     */
    var axisRangeSet: Boolean? = false
    private var chartData: FollowingHistoryProfitChartDataModel? = null
    /**
     * Read by selectTimeType, getSelectedTimeType and notifyTimeSelected, which all act on the
     * first matching bean in list order.
     */
    private val timeBeans = mutableListOf<TimeSelectorBean>()
    var timeSelectedListener: TimeSelectorPop.OnCheckedChangeListener? = null
    var chartValueSelectedImpl: ChartValueSelectedImpl? = null
    init {
        binding = FollowTraderFollowingTotalChartProfitLineBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        setContext(context)
        initChart()
        initListeners()
    }

    private fun initChart() {
        val mChart = binding.chart
        mChart.x()?.h(false)
        mChart.d2(false)
        mChart.H()?.h(false)
        mChart.o2(false)
        mChart.l2(false)
        mChart.offsetLeftAndRight(0)
        mChart.k2(true)
        mChart.i2(0f)
        // The left-axis renderer is built from the same d1() object that the next block configures
        // and that setData and applyAxisRange later read.
        mChart.m2(FMYAxisLeftRenderer(mChart.viewPortHandler, mChart.d1(), mChart.getTransformer(YAxis.AxisDependency.LEFT)))

        // This object is given XAxisPosition.BOTTOM here, and setData later installs its date
        // label formatter on it.
        mChart.S()?.run {
            k0(false)
            j(10f)
            j0(false)
            K0(XAxis.XAxisPosition.BOTTOM)
            a0(ResUtils.getColor(R.color.axis_line_color))
            c0(1f)
            i0(false)
            i(ResUtils.getColor(R.color.axis_label_text_color))
            l(0f)
            I0(true)
            G0(true)
        }

        mChart.d1()?.run {
            j0(true)
            k(getBoldTypeface())
            r0(5)
            i0(false)
            o0(ResUtils.getColor(R.color.grid_color))
            i(ResUtils.getColor(R.color.axis_label_text_color))
            q0(1f)
            Q0(true)
            a1(ResUtils.getColor(R.color.border_input_color))
            b1(1f)
            Y0(0f)
            X0(0f)
            l(11f)
            j(Utils.g(Utils.h(10f)))
            mChart.f1()?.h(false)
        }

    }

    private fun initListeners() {
        binding.cbProfit.setOnCheckedChangeListener(this)

        // Any selected value is forwarded with the wrapper itself as the argument, not the Entry
        // or Highlight, so a receiver must read state back from this view.
        binding.chart.L0(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry, h: Highlight) {
                chartValueSelectedImpl?.onValueSelected(this@TotalFollowingProfitLineChartWrapper)
            }

            override fun onNothingSelected() {}
        })
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
    }

    private fun setContext(context: Context) {
        this.context = context
    }

    /**
     * hideChart, dismissChart and clearChart differ only in whether stateLayout shows its empty,
     * loading or error state, and each hides both the chart and cbProfit.
     */
    fun hideChart() {
        binding.stateLayout.showEmpty()

        binding.chart.setVisibleOrInvisible(false)
        binding.cbProfit.setVisibleOrInvisible(false)
    }

    fun clearHighlight() {
        binding.chart.Z(null)
    }

    fun dismissChart() {
        binding.stateLayout.showLoading()
        binding.chart.setVisibleOrInvisible(false)
        binding.cbProfit.setVisibleOrInvisible(false)
    }

    fun clearChart() {
        binding.stateLayout.showError()
        binding.chart.setVisibleOrInvisible(false)
        binding.cbProfit.setVisibleOrInvisible(false)
    }

    fun setValueSelectedImpl(valueSelected: ChartValueSelectedImpl?) {
        this.chartValueSelectedImpl = valueSelected
    }

    /**
     * Passes the smaller of the two counts to s0, for example 12 dates with a range of 5 give 5,
     * while 3 dates give 3.
     */
    private fun updateXAxisRange(dataSize: Int, currentRange: Int) {
        val xAxis = binding.chart.S()
        if (dataSize > currentRange) {
            xAxis?.s0(currentRange, true)
        } else {
            xAxis?.s0(dataSize, true)
        }
    }

    /**
     * index must be valid for list, and listReals is keyed by the same position, so its keys must
     * line up with the date indices. The millis are converted into the quote timezone from
     * AccountManager and printed as dd/MM/yyyy above a bold profit value.
     */
    private fun buildMarkerText(list: List<Long>, index: Int, listReals: SparseArray<Double>): SpannableStringBuilder {
        val date = com.selveria.basic.util.TimeUtils.transGMTtoUtcTime(
            TimeUtils.millis2Date(list[index]),
            AccountManager.getQuoteTimezone(),
            "dd/MM/yyyy"
        )
        val value = listReals[index]
        return SpanUtils()
            .appendLine(date)
            .append("${ResUtils.getString(com.fenberix.resources.R.string.copytrade_detail_followingAccount_profit_loss)}: ")
            .setForegroundColor(ResUtils.getColor(R.color.auxiliary_text_color))
            .append(DoubleUtil.setCommaDouble(value))
            .setBold()
            .setForegroundColor(ResUtils.getColor(R.color.main_text_color))
            .create()
    }

    private fun appendProfitLine(spanUtils: SpanUtils, label: String, value: Double): SpanUtils {
        if (spanUtils.get().isNotBlank()) {
            spanUtils.appendLine()
        }
        spanUtils.append("$label: ")
            .setForegroundColor(ResUtils.getColor(R.color.auxiliary_text_color))

        when {
            value > 0 -> {
                spanUtils.append(" ${DoubleUtil.format2DecimalAndSetComma(value)}")
                    .setBold()
                    .setForegroundColor(ResUtils.getColor(R.color.number_profit_color))
            }

            value < 0 -> {
                spanUtils.append(" -${DoubleUtil.format2DecimalAndSetComma(abs(value))}")
                    .setBold()
                    .setForegroundColor(ResUtils.getColor(R.color.number_loss_color))
            }

            else -> {
                spanUtils.append(DoubleUtil.format2DecimalAndSetComma(abs(value)))
                    .setBold()
                    .setForegroundColor(ResUtils.getColor(R.color.number_init_color))
            }
        }
        return spanUtils
    }

    /**
     * Builds one LineDataSet per label, using the colour at the same index. When fewer entry lists
     * than labels are passed, the missing ones fall back to an empty list.
     */
    private fun createLineData(
        arrLabels: Array<String>,
        lineColors: IntArray,
        isHighlight: Boolean,
        initVisible: Boolean,
        vararg list: List<Entry>
    ): LineData {
        val dataSets: MutableList<ILineDataSet> = ArrayList()

        for (i in arrLabels.indices) {
            // create a dataset and give it a type
            val set = LineDataSet(if (list.size > i) list[i] else ArrayList(), arrLabels[i])
            set.axisDependency = YAxis.AxisDependency.LEFT
            set.setColors(lineColors[i])
            set.lineWidth = 2f
            set.circleRadius = 3f
            set.fillAlpha = 65
            set.fillColor = lineColors[i]
            set.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            set.setDrawValues(false)
            set.setAutoLabelColor(true)
            set.setDrawFilled(true)
            // On the other branch the fill colour set above is replaced with white.
            if (Utils.D() >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                // fill drawable only supported on api level 18 and above
                val lineColoredFillDrawable: Drawable =
                    ResUtils.getDrawable(R.drawable.basic_fade_chart_follow_amount)
                set.fillDrawable = lineColoredFillDrawable
            } else {
                set.fillColor = Color.WHITE
            }
            set.setDrawPosition(Highlight.DrawPosition.ALL)
            // Dashes are 10 long with gaps of 6, starting at phase 0. Only the vertical highlight
            // indicator is drawn.
            set.enableDashedHighlightLine(10f, 6f, 0f)
            // Circles are drawn only for a single-entry dataset, since one point draws no line
            // segment.
            if (list[i].size == 1) {
                set.setDrawCircles(true)
            } else {
                set.setDrawCircles(false)
            }
            set.setHighlightCircleEnabled(true)
            set.circleRadius = 4f
            set.circleHoleRadius = 2f
            set.setDrawCircleHole(true)
            set.setCircleColors(lineColors[i])
            set.setCircleColorHole(Color.WHITE)
            set.highLightColor = ResUtils.getColor(R.color.highlight_color)
            set.setDrawHighlightIndicators(false)
            set.setDrawHorizontalHighlightIndicator(false)
            set.setDrawVerticalHighlightIndicator(true)
            set.setHighlightLineWidth(1f)
            set.isHighlightEnabled = isHighlight
            set.setVisible(initVisible)
            dataSets.add(set)
        }
        val lineData = LineData(dataSets)
        lineData.setValueTextSize(9f)
        return lineData
    }

    /**
     * list holds the plotted entries, allDateTimes holds the epoch millis per x index, listReals
     * holds the marker values per index, and chartVisible sets the dataset's initial visibility.
     * The chart is hidden only when both lists are empty, so a dates-only call still shows the
     * content state.
     */
    fun setData(
        list: List<Entry>,
        allDateTimes: List<Long>,
        listReals: SparseArray<Double>,
        chartVisible: Boolean
    ) {
        if (list.isEmpty() && allDateTimes.isEmpty()) {
            hideChart()
            return
        }
        binding.stateLayout.showContent()
        binding.chart.setVisibleOrGone(true)
        binding.cbProfit.setVisibleOrGone(true)

        // 横坐标自定义
        lineData = createLineData(
            arrayOf(
                ResUtils.getString(com.fenberix.resources.R.string.copytrade_common_total_profit),
            ),
            intArrayOf(
                ResUtils.getColor(R.color.follow_trader_orange_color),
            ),
            true,
            chartVisible,
            list,
        )
        // The x value is rounded and made non-negative before the lookup, so 2.4 maps to date
        // index 2. With 3 dates, 2.6 rounds to 3, which is out of range and gives an empty label.
        binding.chart.S()?.v0 { value, _ ->
            val index = abs(value.roundToInt())
            if (index >= 0 && index < allDateTimes.size) {
                binding.chart.formatUtcDayMonth(index, allDateTimes)
            } else {
                ""
            }
        }

        // The marker text uses the same index-to-date mapping as the x labels and adds the
        // matching value from listReals.
        binding.chart.showSingleMarker { index -> buildMarkerText(allDateTimes, index, listReals) }

        binding.chart.S()?.k0(true)
        binding.chart.d1()?.k0(true)

        binding.chart.d1()?.v0 { value, _ ->
            YAxisUtil.formatAxisLabel(value.floatToDouble())
        }

        // The range must be computed from this new lineData's yMax and yMin before o0 receives it.
        // lineData was assigned just above, so the !! cannot hit null here.
        applyAxisRange(lineData!!)
        binding.chart.o0(lineData)
        // At most 5 x labels are requested, fewer when there are fewer dates.
        updateXAxisRange(allDateTimes.size, 5)
        binding.chart.invalidate()
    }

    /**
     * Marks the first bean with the given type as selected and shows its title. Other beans keep
     * their flags, and an unknown type changes nothing.
     */
    fun selectTimeType(type: Int) {
        timeBeans.firstOrNull { it.type == type }?.apply {
            this.isSelected = true
            binding.tvSelectTime.text = title
        }
    }

    fun getSelectedTimeType(): Int {
        // Returns -1 when timeBeans is empty or no bean is selected.
        return timeBeans.firstOrNull { it.isSelected }?.type ?: -1
    }

    /**
     * Resetting axisRangeSet before setData forces applyAxisRange to recompute the y range for
     * each newly bound model, even when the old range would cover it. Z(null) is the same call
     * clearHighlight makes.
     */
    fun bindChartData(chartData: FollowingHistoryProfitChartDataModel) {
        this.chartData = chartData
        binding.chart.Z(null)
        binding.chart.d1()?.W()
        axisRangeSet = false
        binding.tvTotalProfitLoss.text = chartData.total
        setData(chartData.list, chartData.dateList, chartData.listReal, chartData.chartVisible)
    }

    /**
     * The callback is registered as the stateLayout retry action, not as a click on the chart.
     */
    fun setChartClickCallback(callback: () -> Unit) {
        binding.stateLayout.setOnRetryClick(callback)
    }

    /**
     * Does nothing when no bean is selected or no listener has been set.
     */
    fun notifyTimeSelected() {
        val selectTimeBean = timeBeans.firstOrNull { it.isSelected }
        selectTimeBean?.let {
            timeSelectedListener?.onCheckedChanged(it)
        }
    }

    fun setOnTimeSelectedListener(listener: TimeSelectorPop.OnCheckedChangeListener) {
        timeSelectedListener = listener
    }

    /**
     * The chart's current bounds come from d1()?.x() and y(), which default to 0 when d1() is
     * null. For example, current 100 and -50 with new data 80 and -20 keep the old range, while a
     * new yMax of 120 triggers a recompute.
     */
    fun applyAxisRange(data: ChartData<*>) {
        val yMax = data.yMax
        val yMin = data.yMin
        val currentMax = binding.chart.d1()?.x() ?: 0f
        val currentMin = binding.chart.d1()?.y() ?: 0f

        // 如果已经设置过轴范围，则判断新数据是否在范围内
        if (axisRangeSet == true && currentMax >= yMax && currentMin <= yMin) {
            // 数据在范围内，不需要重新计算
            return
        }

        axisRangeSet = true

        // YAxisUtil supplies the padded max, min and label count together. They are applied as e0,
        // g0 and s0 in that order, with s0 forcing the count.
        val (axisMax, axisMin, labelCount) = YAxisUtil.calculateAxisScale(yMax.toDouble(), yMin.toDouble())

        binding.chart.d1()?.e0(axisMax)
        binding.chart.d1()?.g0(axisMin)
        binding.chart.d1()?.s0(labelCount, true)
    }
}
