/*
 * Shows a floating profit and loss bar chart inside a constraint layout, with a week or month time
 * picker and loading, empty and error states. Callers push data through setData or setChartData,
 * which builds the bar data set and installs axis label formatters, a highlight marker and the
 * y-axis scale before handing the data to the chart. The time picker writes isDayMode, which the
 * x-axis formatter and the marker text read each time they produce text, so a mode change shows on
 * the next redraw or data load. The page load view and the chart swap visibility depending on
 * which state method was called last.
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
import com.selveria.componenttrade.bean.datamodel.chart.FloatingProfitLossChartModel
import com.selveria.componenttrade.databinding.TradeChartFloatingBinding
import com.selveria.componenttrade_export.ui.chart.ChartValueSelectedImpl
import com.selveria.componenttrade_export.ui.chart.SingleMarkerView
import com.selveria.componenttrade_export.ui.chart.UserShowVerticalMarkerView
import com.selveria.componenttrade_export.ui.chart.formatDayMonth
import com.selveria.componenttrade_export.ui.chart.formatMonth
import com.selveria.componenttrade_export.utils.YAxisUtil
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
 * 浮动盈亏图表包装器
 * 
 * 功能：
 * 1. 显示浮动盈亏柱状图
 * 2. 时间段选择（周/月）
 * 3. 状态管理（Loading/Empty/Error）
 */
class FloatingChartWrapper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), CompoundButton.OnCheckedChangeListener {

    /**
     * Inflated with attach set to true, so the layout becomes this view's child; property
     * initializers run before the init block, so binding exists when initViews, initChart and
     * initListener use it.
     */
    private val binding = TradeChartFloatingBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    private var context: Context? = null
    /**
     * Filled in initListener with the week entry (type 7, selected) and the month entry (type 30);
     * the same list instance is handed to every popup and read back by getSelectedType and
     * updateTimeSelectorText.
     */
    private val timeSelectorList = ArrayList<TimeSelectorBean>()
    private var valueSelectedImpl: ChartValueSelectedImpl? = null
    private var timeSelectedListener: TimeSelectorPop.OnCheckedChangeListener? = null
    private var checkBoxes: MutableList<CheckBox>? = null
    /**
     * Last data built by setChartData; stays null until the first load that has bars or dates.
     */
    private var chartData: BarData? = null

    /**
     * True for the week entry (type 7), false for any other picked type; starts true to match the
     * week entry being selected at construction.
     */
    private var isDayMode = true  // 默认显示日交易数据

    /**
     * Order matters: check boxes are collected, the chart is styled, then listeners and the time
     * entries are set up.
     */
    init {
        initViews(context)
        initChart()
        initListener()
    }

    private fun initViews(context: Context) {
        this.context = context
        checkBoxes = mutableListOf()
        checkBoxes?.add(binding.cbTotal)
        checkBoxes?.add(binding.cbSubscriber)
    }

    /**
     * Applies fixed chart, x-axis and y-axis settings once at construction; setChartData later
     * adds value formatters, label counts and the y range on top of these.
     */
    private fun initChart() {
        binding.chart.apply {
            x()?.h(false)
            d2(false)
            K2(false)
            N2(false)
            H()?.h(false)
            o2(false)
            l2(false)
            i2(0f)

            // X 轴样式
            binding.chart.S()?.apply {
                j(Utils.g(Utils.h(10f)))
                j0(false)
                setTypeface(getBoldTypeface())
                setPosition(XAxis.XAxisPosition.BOTTOM)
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

            // Y 轴样式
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
                setTypeface(getBoldTypeface())
                binding.chart.f1()?.h(false)
            }
        }
    }

    private fun initListener() {
        binding.cbTotal.setOnCheckedChangeListener(this)
        binding.cbSubscriber.setOnCheckedChangeListener(this)

        // A tap on a bar forwards this wrapper itself, not the entry or highlight, to the
        // registered ChartValueSelectedImpl; clearing a selection reports nothing.
        binding.chart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry, h: Highlight) {
               valueSelectedImpl?.onValueSelected(this@FloatingChartWrapper)
            }

            override fun onNothingSelected() {
            }
        })

        // The week entry starts selected and its type 7 is the value isDayMode is compared
        // against.
        timeSelectorList.add(
            TimeSelectorBean(
                ResUtils.getString(com.fenberix.resources.R.string.copytrade_detail_filter_weeks),
                true,
                7
            )
        )
        timeSelectorList.add(
            TimeSelectorBean(
                ResUtils.getString(com.fenberix.resources.R.string.copytrade_detail_filter_month),
                false,
                30
            )
        )

        // Each click builds a fresh popup over the shared list; the callback sets isDayMode,
        // notifies the outside listener, then shows the picked title. No data is reloaded here, so
        // new bars arrive only through a later setChartData call.
        binding.tvSelectorTime.setThrottledClickListener {
            XPopup.Builder(getContext())
                .asCustom(
                    TimeSelectorPop(getContext()).setList(timeSelectorList)
                        .setOnCheckedChangeListener(object : TimeSelectorPop.OnCheckedChangeListener {
                            override fun onCheckedChanged(item: TimeSelectorBean) {
                                // Any type other than 7, such as the month entry's 30, switches
                                // labels and marker text to month format.
                                isDayMode = item.type == 7
                                timeSelectedListener?.onCheckedChanged(item)
                                binding.tvSelectorTime.text = item.title
                            }
                        })
                )
                .show()
        }
    }

    fun setValueSelectedImpl(valueSelectedImpl: ChartValueSelectedImpl?) {
        this.valueSelectedImpl = valueSelectedImpl
    }

    fun setTimeSelectedListener(listener: TimeSelectorPop.OnCheckedChangeListener) {
        this.timeSelectedListener = listener
    }

    /**
     * Unlike setTimeSelectedListener, this accepts null, which removes the outside listener.
     */
    fun setTimeSelectedListenerNullable(timeSelectedListener: TimeSelectorPop.OnCheckedChangeListener?) {
        this.timeSelectedListener = timeSelectedListener
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // 图表使用时间选择器，不处理类型切换
    }

    fun getValueSelectedImpl(): ChartValueSelectedImpl? = valueSelectedImpl

    /**
     * Returns the type of the first selected entry, or -1 when none is selected; right after
     * construction this gives 7.
     */
    fun getSelectedType(): Int {
        val selectedItem = timeSelectorList.firstOrNull { it.isSelected }
        return selectedItem?.type ?: -1
    }

    fun getTimeSelectedListener(): TimeSelectorPop.OnCheckedChangeListener? = timeSelectedListener

    fun getTimeSelectorList(): List<TimeSelectorBean> = timeSelectorList

    /**
     * Writes the same field as setValueSelectedImpl, so whichever is called last wins.
     */
    fun setSelectedListener(impl: ChartValueSelectedImpl?) {
        this.valueSelectedImpl = impl
    }

    fun setRetryClick(click: () -> Unit) {
        binding.pageLoad.setRetryClick(click)
    }

    fun setData(data: FloatingProfitLossChartModel) {
        setChartData(data.list, data.dateList, data.listReal, data.chartVisible)
    }

    fun setChartData(
        list: List<BarEntry>,
        dateList: List<Long>,
        listReal: SparseArray<Double>,
        chartVisible: Boolean = true
    ) {
        // Same call clearHighlight makes, done before either branch so a selection from earlier
        // data is not kept.
        binding.chart.Z(null)
        // Counts as empty only when both lists are empty; dates with no bars still show the
        // content state.
        if (list.isEmpty() && dateList.isEmpty()) {
            showEmpty()
            return
        } else {
            binding.pageLoad.showContent()
            binding.chart.setVisibleOrGone(true)
            binding.cbTotal.setVisibleOrGone(true)
            binding.cbSubscriber.setVisibleOrGone(true)
        }

        // 创建柱状图数据，chartVisible 表示是否显示数据集
        chartData = createBarData(list, chartVisible)

        // Axis values are rounded and made non-negative to index dateList, e.g. 2.6 and -2.6 both
        // give 3; the lambda reads isDayMode when labels are drawn, not when it is set.
        binding.chart.S()?.setValueFormatter { value, _ ->
            if (isDayMode) {
                binding.chart.formatDayMonth(abs(value.roundToInt()), dateList)
            } else {
                binding.chart.formatMonth(abs(value.roundToInt()), dateList)
            }
        }

        // A new marker is built and attached on every load so its text callback closes over the
        // current dateList and listReal.
        val customMarkerLineChartWrapper = UserShowVerticalMarkerView(getContext())
        customMarkerLineChartWrapper.setChartView(binding.chart)
        customMarkerLineChartWrapper.f(IMarker.MarkerPosition.HIGHTLIGH)
        binding.chart.E0(customMarkerLineChartWrapper)

        customMarkerLineChartWrapper.setOnSetTextListener(object : SingleMarkerView.OnSetTextListener {
            override fun onSetLeftText(entry: Entry?, highlight: Highlight?): CharSequence {
                try {
                    // A missing highlight gives index 0; a value of -1.4 rounds to -1 and becomes
                    // index 1.
                    val index = abs(highlight?.j()?.roundToInt() ?: 0)
                    return getMarkerText(dateList, index, listReal)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return ""
            }

        })

        binding.chart.S()?.apply {
            k0(true)
        }

        binding.chart.d1()?.apply {
            setValueFormatter { value, _ ->
                // 使用 YAxisUtil 格式化 Y 轴标签
                YAxisUtil.formatAxisLabel(value.floatToDouble())
            }
        }

        // Axis range and label counts are applied before the data is handed to the chart.
        updateYAxis(chartData)
        updateXAxisLimit(dateList.size, 4)

        binding.chart.setData(chartData)
    }

    /**
     * Caps forced x labels at showSize: 10 dates with showSize 4 give 4 labels, 3 dates give 3.
     */
    private fun updateXAxisLimit(size: Int, showSize: Int) {
        if (size > showSize) {
            binding.chart.S()?.setLabelCount(showSize, true)
        } else {
            binding.chart.S()?.setLabelCount(size, true)
        }
    }

    /**
     * Changes the text only when some entry is selected; otherwise the current text is left as is.
     */
    fun updateTimeSelectorText() {
        val selectedItem = timeSelectorList.firstOrNull { it.isSelected }
        selectedItem?.let {
            binding.tvSelectorTime.text = it.title
        }
    }

    fun clearHighlight() {
        binding.chart.Z(null)
    }

    /**
     * Null data gives 0.0 for both bounds; YAxisUtil.calculateAxisScale turns the bounds into max,
     * min and label count, and the count is forced so labels are spaced evenly across that range.
     */
    private fun updateYAxis(data: BarData?) {
        val origMax = data?.yMax?.toDouble() ?: 0.0
        val origMin = data?.yMin?.toDouble() ?: 0.0
        // 计算 Y 轴最大值、最小值和标签数量
        val (yAxisMax, yAxisMin, yAxisLabelCount) = YAxisUtil.calculateAxisScale(
            origMax,
            origMin
        )

        // 更新 Y 轴范围
        binding.chart.d1()?.e0(yAxisMax.toFloat())
        binding.chart.d1()?.g0(yAxisMin.toFloat())
        binding.chart.d1()?.setLabelCount(yAxisLabelCount, true)
    }

    /**
     * One color per entry goes into each list, so colors line up with bars by index: y >= 0, zero
     * included, uses the profit color and negatives use the loss color, while every highlight
     * color is transparent.
     */
    private fun createBarData(list: List<BarEntry>, visible: Boolean): BarData {
        val profitColors = ArrayList<Int>()
        val noColors = ArrayList<Int>()
        val dataSet = BarDataSet(list, null)
        list.forEach {
            if (it.y >= 0)
            {
                ChartColorHelper.addColor(com.selveria.componenttrade_export.R.color.follow_trader_number_profit_color, profitColors)
                ChartColorHelper.addColor(com.selveria.basic.R.color.transparent, noColors)

            }else{
                ChartColorHelper.addColor(com.selveria.componenttrade_export.R.color.follow_trader_number_loss_color, profitColors)
                ChartColorHelper.addColor(com.selveria.basic.R.color.transparent, noColors)
            }
        }
        dataSet.colors = profitColors
        dataSet.valueTextColor = Color.rgb(60, 220, 78)
        dataSet.valueTextSize = 10f
        dataSet.axisDependency = YAxis.AxisDependency.LEFT
        dataSet.setDrawValues(false)
        dataSet.isHighlightEnabled = true
        dataSet.setHighLightColors(noColors)
        dataSet.highLightColor  = ResUtils.getColor(com.selveria.basic.R.color.highlight_color)
        dataSet.enableDashedLine(10f, 6f, 0f)
        dataSet.isHighlightLineEnabled = true
        dataSet.highlightLineWidth = 1f
        // When false the data set is hidden, yet yMax and yMin still drive the y scale and the
        // marker is still attached.
        dataSet.isVisible = visible

        val barData = BarData(dataSet)
        // Bar width by entry count: 2 entries give 0.1, 5 give 0.3, 7 or more give 0.41.
        if (list.size <= 2){
            barData.barWidth = 0.1f
        } else if (list.size < 7){
            barData.barWidth = 0.3f
        } else {
            barData.barWidth = 0.41f
        }
        return barData
    }

    /**
     * First line is the date at index, as dd/MM/yyyy in day mode or MMM yyyy otherwise; the profit
     * and loss line is added only when listReal's size exceeds index, and values are looked up by
     * index as the key.
     */
    private fun getMarkerText(
        list: List<Long>,
        index: Int,
        listReal: SparseArray<Double>,
    ): SpannableStringBuilder {
        val spanUtils = SpanUtils()
        if (isDayMode) {
            spanUtils.appendLine(DateTime(list[index]).toString("dd/MM/yyyy", Locale.US))
        } else {
            spanUtils.appendLine(DateTime(list[index]).toString("MMM yyyy", Locale.US))
        }
        if (listReal.size() > index) {
            val value = listReal[index]
            spanUtils.append(ResUtils.getString(com.fenberix.resources.R.string.common_label_floating_pl)).append(": ")
            when {
                // Positive values get a leading space, negatives a space and minus before the
                // absolute amount, and zero neither; each is bold with the profit, loss or neutral
                // color.
                value > 0 -> {
                    spanUtils.append(" ${DoubleUtil.format2DecimalAndSetComma(value)}").setBold()
                        .setForegroundColor(ResUtils.getColor(com.selveria.componenttrade_export.R.color.follow_trader_number_profit_color))
                }
                value < 0 -> {
                    spanUtils.append(" -${DoubleUtil.format2DecimalAndSetComma(abs(value))}").setBold()
                        .setForegroundColor(ResUtils.getColor(com.selveria.componenttrade_export.R.color.follow_trader_number_loss_color))
                }
                else -> {
                    spanUtils.append(DoubleUtil.format2DecimalAndSetComma(abs(value))).setBold()
                        .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.number_init_color))
                }
            }
        }
        return spanUtils.create()
    }

    /**
     * showEmpty, showError and showLoading hide the chart and check boxes as invisible, keeping
     * their layout space, and setChartData shows them again when it has data.
     */
    fun showEmpty() {
        binding.pageLoad.showEmpty()
        binding.chart.setVisibleOrInvisible(false)
        binding.cbTotal.setVisibleOrInvisible(false)
        binding.cbSubscriber.setVisibleOrInvisible(false)
    }

    fun showError() {
        binding.pageLoad.showError()
        binding.chart.setVisibleOrInvisible(false)
        binding.cbTotal.setVisibleOrInvisible(false)
        binding.cbSubscriber.setVisibleOrInvisible(false)
    }

    fun showLoading() {
        binding.pageLoad.showLoading()
        binding.chart.setVisibleOrInvisible(false)
        binding.cbTotal.setVisibleOrInvisible(false)
        binding.cbSubscriber.setVisibleOrInvisible(false)
    }
}
