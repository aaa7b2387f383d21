/*
 * Wraps a follower-count line chart together with a state layout, a follower-count label, a time
 * label and a checkbox, and switches them between loading, error, empty and content states. Data
 * enters through setData, which stores the model, resets the axisRangeSet flag, writes the
 * follower count and passes the model's lists to renderChart. renderChart builds one filled line
 * data set, installs label and marker closures that capture that call's dateList and listReal,
 * fits the Y range through updateYAxisRange and caps the X label count at four before redrawing.
 * Time selection is kept in timeSelectorBeans, whose selected entry is looked up by type and
 * forwarded to timeListener on request.
 */
package com.selveria.followtraders.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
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
import com.selveria.followtraders.bean.datamodel.usershow.FollowCountChartDataModel
import com.selveria.followtraders.databinding.FollowTraderChartFollowCountLineBinding
import com.github.mikephil.charting.components.AxisBase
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

/**
 * Implements the checkbox listener so that initListeners can register this view on cbProfit
 * directly, but onCheckedChanged ignores every change.
 */
class FollowCountLineChartWrapper @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), CompoundButton.OnCheckedChangeListener {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * ConstraintLayout. Property initializers run in declaration order before the init block, so
     * binding already exists when initChart uses it.
     */
    private val binding =
        FollowTraderChartFollowCountLineBinding.inflate(LayoutInflater.from(context), this, true)

    private var context: Context? = null
    var chartSelectedImpl: ChartValueSelectedImpl? = null
    private var dataModel: FollowCountChartDataModel? = null
    private var lineData: LineData? = null
    /**
     * Any value other than true, whether false or null, makes the next updateYAxisRange recompute
     * the scale. setData resets it to false for each new model, and updateYAxisRange sets it to
     * true once it has applied a scale.
     */
    var axisRangeSet: Boolean? = false
    var timeListener: TimeSelectorPop.OnCheckedChangeListener? = null
    /**
     * Every lookup uses find, so when several beans match a type or are selected, the first one in
     * list order wins.
     */
    private val timeSelectorBeans: MutableList<TimeSelectorBean> = mutableListOf()


    /**
     * initChart must run after binding exists; initListeners then registers this view as the
     * checkbox listener and attaches the chart selection listener.
     */
    init {
        storeContext(context)

        initChart()
        initListeners()
    }

    /**
     * 勾选状态改变
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
    }

    /**
     * 初始化图表配置
     */
    private fun initChart() {
        with(binding.chart) {
            x()?.apply { h(false) }
            d2(false)
            H()?.apply { h(false) }
            o2(false)
            l2(false)
            offsetLeftAndRight(0)
            k2(true)
            i2(0f)

            // Built from this chart's own viewPortHandler and its LEFT-dependency transformer,
            // which matches the LEFT axisDependency that createLineData gives every data set.
            val yAxisLeftRenderer = FMYAxisLeftRenderer(
                binding.chart.viewPortHandler, binding.chart.d1(), binding.chart.getTransformer(YAxis.AxisDependency.LEFT)
            )
            m2(yAxisLeftRenderer)
        }

        binding.chart.S()?.apply {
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


        binding.chart.d1()?.apply {
            j0(true)
            k(getBoldTypeface())
            r0(5)
            i0(false)
            o0(ResUtils.getColor(R.color.grid_color))
            i(ResUtils.getColor(R.color.axis_label_text_color))
            q0(1f)
            Q0(true)
            a1(ResUtils.getColor(R.color.axis_label_text_color))
            b1(1f)
            Y0(0f)
            X0(0f)
            l(11f)
            j(Utils.g(Utils.h(10f)))


            binding.chart.f1()?.apply { h(false) }
        }


    }

    private fun initListeners() {
        binding.cbProfit.setOnCheckedChangeListener(this)
        binding.chart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry, h: Highlight) {
                // Only the wrapper itself is forwarded, not the entry or the highlight.
                // chartSelectedImpl is read when a value is selected, so it may be set before or
                // after construction.
                chartSelectedImpl?.onValueSelected(this@FollowCountLineChartWrapper)
            }

            // Clearing the selection is not reported to chartSelectedImpl.
            override fun onNothingSelected() {

            }
        })
    }

    private fun storeContext(context: Context) {
        this.context = context
    }

    fun setOnChartValueSelectedImpl(impl: ChartValueSelectedImpl?) {
        chartSelectedImpl = impl
    }

    fun setOnTimeCheckedChangeListener(listener: TimeSelectorPop.OnCheckedChangeListener) {
        timeListener = listener
    }

    /**
     * Uses invisible rather than gone, so the chart and checkbox keep their layout space.
     * renderChart also falls back to this state when both input lists are empty.
     */
    fun showLoading() {
        binding.stateLayout.showLoading()
        binding.chart.setVisibleOrInvisible(false)
        binding.cbProfit.setVisibleOrInvisible(false)
    }

    /**
     * Only the first bean with the matching type is marked and its title shown; other beans keep
     * their isSelected value. If no bean matches, nothing changes.
     */
    fun selectTimeType(type: Int) {
        timeSelectorBeans.find {
            it.type == type
        }?.apply {
            isSelected = true
            binding.tvTime.text = title
        }
    }

    /**
     * Returns -1 when the list is empty or no bean is selected.
     */
    fun getSelectedType(): Int {
        return timeSelectorBeans.find {
            it.isSelected
        }?.type ?: -1
    }

    /**
     * Does nothing when no bean is selected or timeListener is null.
     */
    fun notifyTimeSelected() {
        timeSelectorBeans.find { it.isSelected }?.let { selected ->
            timeListener?.onCheckedChanged(selected)
        }
    }

    fun setOnRetryClick(click: () -> Unit) {
        binding.stateLayout.setRetryClick(click)
    }

    /**
     * Makes the same chart call as clearHighlight before new data is drawn.
     */
    fun setData(data: FollowCountChartDataModel) {
        this.dataModel = data
        binding.chart.Z(null)
        binding.chart.d1()?.W()
        binding.tvFollowCount.text = data.followCount.toString()
        // Resetting the flag forces updateYAxisRange to rescale for this model, even when the
        // previous axis range already covers the new values.
        axisRangeSet = false
        renderChart(
            data.list, data.dateList, data.listReal, data.chartVisible
        )
    }

    /**
     * 绘制图表
     *
     * @param list         数据列表（Entry列表）
     * @param dateList     日期列表（时间戳）
     * @param listReal     各索引对应的真实数值
     * @param chartVisible 折线是否可见
     */
    fun renderChart(
        list: List<Entry>,
        dateList: List<Long>,
        listReal: SparseArray<Int>,
        chartVisible: Boolean
    ) {
        // The loading state is chosen only when both lists are empty. An empty entry list with
        // dates still takes the content path and draws an empty data set.
        if (list.isEmpty() && dateList.isEmpty()) {
            showLoading()
            return
        }

        binding.stateLayout.showContent()
        // Uses gone/visible, unlike the error, empty and loading states, which use invisible.
        binding.chart.setVisibleOrGone(true)
        binding.cbProfit.setVisibleOrGone(true)

        // 创建单条折线数据
        lineData = createLineData(
            arrayOf(ResUtils.getString(com.fenberix.resources.R.string.copytrade_common_total_profit)),
            intArrayOf(ResUtils.getColor(R.color.follow_trader_blue_color)),
            highlightEnabled = true,
            visible = chartVisible,
            list
        )

        //X轴标签格式化
        binding.chart.S()?.apply {
            // The closure captures this call's dateList, so each renderChart call replaces the
            // index-to-date mapping used for labels.
            v0 { value, axis ->
                formatXLabel(this@FollowCountLineChartWrapper, dateList, value, axis)
            }
        }
        // 选中点的弹窗文本
        binding.chart.showSingleMarker { dateIndex ->
            buildHighlightSpan(dateList, dateIndex, listReal)
        }

        binding.chart.S()?.k0(true)

        binding.chart.d1()?.k0(true)
        binding.chart.d1()?.v0 { value, axis ->
            formatYLabel(value, axis)
        }

        //Y轴区间
        this.updateYAxisRange(lineData!!)
        binding.chart.o0(lineData)

        //横轴标签数量
        updateXAxisRange(dateList.size, 4)
        //刷新图表
        binding.chart.invalidate()


    }


    /**
     * 清除高亮
     */
    fun clearHighlight() {
        binding.chart.Z(null)
    }

    /**
     * Like showEmpty and showLoading, this uses invisible so the layout does not shift between
     * states.
     */
    fun showError() {
        binding.stateLayout.showError()
        binding.chart.setVisibleOrInvisible(false)
        binding.cbProfit.setVisibleOrInvisible(false)
    }

    fun showEmpty() {
        binding.stateLayout.showEmpty()
        binding.chart.setVisibleOrInvisible(false)
        binding.cbProfit.setVisibleOrInvisible(false)
    }

    companion object {

        /**
         * X轴日期标签格式化
         */
        private fun formatXLabel(wrapper: FollowCountLineChartWrapper,dateList:List<Long>, value: Float, axis: AxisBase): String {
            // Rounds the axis value and drops its sign, so 2.6 maps to index 3 and -2.2 maps to
            // index 2. Any value that rounds to 0 gives an empty label, so index 0 is never
            // labelled. The axis argument is not used.
            val x = abs(value.roundToInt())
            if (x <= 0) return ""
            return wrapper.binding.chart.formatUtcDayMonth(x,dateList)
        }

        /**
         * Y轴格式化 标签（格式化展示图标Y轴）
         */
        private fun formatYLabel(value: Float, axis: AxisBase?): String {
            // Delegates all formatting to YAxisUtil; the axis argument is not used.
            return YAxisUtil.formatAxisLabel(value.floatToDouble())
        }
    }


    /**
     * Passes min(dataSize, maxVisibleCount) with the flag true: for example, 10 and 4 give 4,
     * while 0 and 4 give 0.
     */
    private fun updateXAxisRange(dataSize: Int, maxVisibleCount: Int) {
        val xAxis = binding.chart.S()
        if (dataSize > maxVisibleCount) {
            xAxis?.s0(maxVisibleCount, true)
        } else {
            xAxis?.s0(dataSize, true)
        }
    }


    /**
     * 追加“名称: 数值”一行，数值按正负着色
     */
    private fun appendSignedValue(spanUtils: SpanUtils, label: String, value: Double): SpanUtils {
        // A newline is added only when the builder already has non-blank text, so the first
        // appended pair starts without a blank line.
        if (spanUtils.get().isNotBlank()) {
            spanUtils.appendLine()
        }
        spanUtils.append("$label: ").setForegroundColor(ResUtils.getColor(R.color.auxiliary_text_color))
        // Positive values get a leading space and the profit color. Negative values get a leading
        // space, a minus sign and the formatted absolute value in the loss color. Zero is appended
        // without the leading space in the neutral color.
        if (value > 0.0) {
            spanUtils.append(" ${DoubleUtil.format2DecimalAndSetComma(value)}").setBold()
                .setForegroundColor(ResUtils.getColor(R.color.number_profit_color))
        } else if (value < 0.0) {
            spanUtils.append(" -${DoubleUtil.format2DecimalAndSetComma(abs(value))}").setBold()
                .setForegroundColor(ResUtils.getColor(R.color.number_loss_color))
        } else {
            spanUtils.append(DoubleUtil.format2DecimalAndSetComma(abs(value))).setBold()
                .setForegroundColor(ResUtils.getColor(R.color.number_init_color))
        }
        return spanUtils
    }


    /**
     * 构建选中点的弹窗文本
     *
     * @param dateList     日期列表（时间戳）
     * @param dateIndex    横轴索引
     * @param listReal     各索引对应的真实数值
     * @return 高亮文本SpannableStringBuilder
     */
    private fun buildHighlightSpan(
        dateList: List<Long>, dateIndex: Int, listReal: SparseArray<Int>
    ): SpannableStringBuilder {
        val spanUtils = SpanUtils()

        // Index 0 gets no date line, which matches formatXLabel leaving index 0 unlabelled. The
        // timestamp is shown as dd/MM/yyyy in the quote timezone from AccountManager.
        if (dateIndex > 0) {
            spanUtils.appendLine(
                com.selveria.basic.util.TimeUtils.transGMTtoUtcTime(
                    TimeUtils.millis2Date(dateList[dateIndex]),
                    AccountManager.getQuoteTimezone(),
                    "dd/MM/yyyy"
                )
            )
        }


        // 跟单人数 标签
        if (listReal.size() > dateIndex) {
            spanUtils.append(
                "${
                    ResUtils.getString(
                        com.fenberix.resources.R.string.copytrade_detail_followers_chart_highlight_title
                    )
                }: "
            )
                .setForegroundColor(ResUtils.getColor(R.color.auxiliary_text_color)).append(
                DoubleUtil.setCommaDouble(listReal.get(dateIndex))
            ).setBold().setForegroundColor(ResUtils.getColor(R.color.main_text_color))
        }


        return spanUtils.create()
    }


    /**
     * 创建多条折线数据
     *
     * @param names              折线名称数组
     * @param colors             折线颜色数组
     * @param highlightEnabled   是否启用高亮
     * @param visible            折线是否可见
     * @param lists              Entry列表（多条折线）
     * @return LineData 折线数据
     */
    private fun createLineData(
        names: Array<String>,
        colors: IntArray,
        highlightEnabled: Boolean,
        visible: Boolean,
        vararg lists: List<Entry>
    ): LineData {
        // Builds one data set per name and pairs name i with color i and list i. A name with no
        // matching list gets an empty entry list.
        val dataSets: MutableList<ILineDataSet> = ArrayList()

        for (i in names.indices) {
            val set = LineDataSet(if ((lists.size > i)) lists[i] else ArrayList(), names[i]).apply {


                axisDependency = YAxis.AxisDependency.LEFT
                setColors(colors[i])
                lineWidth = 2f
                circleRadius = 3f
                fillAlpha = 65
                fillColor = colors[i]
                mode = LineDataSet.Mode.HORIZONTAL_BEZIER
                setDrawValues(false)
                setAutoLabelColor(true)
                setDrawFilled(true)

                // MPAndroidChart draws fill drawables only from API 18, so older devices get a
                // solid white fill instead of the fade drawable.
                if (Utils.getSDKInt() >= 18) {
                    val drawable: Drawable =
                        ResUtils.getDrawable(com.selveria.followtraders.R.drawable.follow_trader_fade_chart_follow_count)
                    fillDrawable = drawable
                } else {
                    fillColor = Color.WHITE
                }
                setDrawPosition(Highlight.DrawPosition.ALL) //填充位置

                // The highlight line is dashed with segments of 10 and gaps of 6, starting at
                // phase 0.
                enableDashedHighlightLine(10f, 6f, 0f) //虚线高亮

                // Circles are drawn only for a one-entry series, which has no segment to draw, so
                // a lone point still shows as a dot.
                setDrawCircles(if (lists[i].size == 1) true else false)

                setHighlightCircleEnabled(true)
                circleRadius = 4f
                circleHoleRadius = 2f
                setDrawCircleHole(true)
                setCircleColors(colors[i])
                setCircleColorHole(Color.WHITE)

                setHighLightColor(ResUtils.getColor(R.color.highlight_color))
                // Together with the next two lines, this leaves only the vertical highlight line
                // enabled.
                setDrawHighlightIndicators(false)
                setDrawHorizontalHighlightIndicator(false)
                setDrawVerticalHighlightIndicator(true)
                highlightLineWidth = 1f
                isHighlightEnabled = highlightEnabled
                isVisible = visible
            }


            dataSets.add(set)
        }

        return LineData(dataSets).apply {
            setValueTextSize(9f)
        }
    }

    /**
     * Public, so callers can refit the axis for any ChartData. Both data bounds come from the
     * data, not from the current axis.
     */
    fun updateYAxisRange(data: ChartData<*>) {

        val axisMaxValue = data.getYMax().toDouble()
        val axisMinValue = data.getYMin().toDouble()

        // 已设置过且当前范围已覆盖数据时不再调整
        val axisMax = binding.chart.d1()?.x() ?: 0f
        // If d1() is null, both current bounds fall back to 0f.
        val axisMin = binding.chart.d1()?.y() ?: 0f

        // Returns early only when the flag is true and the current bounds already contain the
        // data. For example, with bounds 0..100, data 5..80 is skipped, while data 5..120 or
        // -3..80 triggers a rescale.
        if (!(axisRangeSet != true || axisMax < axisMaxValue || axisMin > axisMinValue)) return

        axisRangeSet = true

        // 计算整数刻度
        val (yMax, yMin, labelCount) = YAxisUtil.calculateIntegerScale(
            axisMaxValue,
            axisMinValue
        )


        binding.chart.d1()?.e0(yMax.toFloat())

        binding.chart.d1()?.g0(yMin.toFloat())

        binding.chart.d1()?.s0(labelCount, true)

    }

}
