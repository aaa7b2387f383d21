/*
 * Shows referral deposit and withdrawal figures as a grouped bar chart with a date tooltip, plus a
 * pie chart with a legend list below it. Construction inflates the binding, configures both charts
 * and wires the click handlers. The host then registers listeners and pushes data through setData
 * and setPieData, or switches either chart to a loading, error or empty state through the show
 * methods. Tab and time-range clicks do not reload anything here; they report the tab index and
 * chosen time bean through the listeners so the caller can fetch new data and call setData again.
 * The tab index, the time list's isSelected flags and the last built bar data are shared between
 * these paths.
 */
package com.selveria.componentmember.widget

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SpanUtils
import com.selveria.basic.expand.floatToDouble
import com.selveria.basic.expand.getBoldTypeface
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
import com.selveria.componentmember.R
import com.selveria.componentmember.adapter.DashboardPieItemAdapter
import com.selveria.componentmember.bean.datamodel.DepositWithdrawalChartModel
import com.selveria.componentmember.bean.datamodel.PieDataModel
import com.selveria.componentmember.chart.createGroupedBarData
import com.selveria.componentmember.chart.setupPieChart
import com.selveria.componentmember.chart.setupXAxis
import com.selveria.componentmember.databinding.MemberDepositWithdrawalChartBinding
import com.selveria.componenttrade_export.ui.chart.SingleMarkerView
import com.selveria.componenttrade_export.ui.chart.formatDayMonth
import com.selveria.componenttrade_export.utils.YAxisUtil
import com.github.mikephil.charting.components.IMarker
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.Utils
import org.joda.time.DateTime
import java.util.Locale
import kotlin.math.abs
import kotlin.math.roundToInt
import com.fenberix.resources.R as StringsR
import com.selveria.basic.R as CoreR

/**
 * 推荐用户出入金图表及饼图
 */
class ReferralsDepositWithdrawalWrapper @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Receives 0 or 1 after updateTabSelection has already restyled the tabs.
     */
    private var tabListener: ((Int) -> Unit)? = null
    /**
     * Receives the picked time bean together with the current tab index, so the caller knows which
     * tab's data to request for the new range.
     */
    private var timeSelectListener: ((TimeSelectorBean, Int) -> Unit)? = null
    private var nextClickCallback: (() -> Unit)? = null
    /**
     * Receives the title and tips strings loaded from resources when either the right image or
     * tvSelector is tapped.
     */
    private var titleTipsListener: ((String, String) -> Unit)? = null

    // 当前选中的 Tab 索引（0: 入金, 1: 出金）
    private var selectedIndex: Int = 0

    /**
     * Holds the bar data built by the latest setData, or whatever setBarData stored; updateYAxis
     * reads its min and max.
     */
    private var barData: BarData? = null

    /**
     * Created by initRecyclerView during init, so it is null only before the constructor finishes;
     * setPieData still reaches it through a safe call.
     */
    private var pieItemAdapter: DashboardPieItemAdapter? = null

    /**
     * Renames the JVM getter of this delegated property so it does not clash with the public
     * getTimeList(), which has the same JVM signature.
     */
    @get:JvmName("timeListLazy")
    private val timeList: List<TimeSelectorBean> by lazy {
        // Starts from the long filter list, clears the first item found selected and marks the
        // item with type 8 as selected. initClickListeners later needs exactly such a selected
        // item.
        TimeSelectUtils.getLongFilter().also { list ->
            list.find { it.isSelected }?.isSelected = false
            list.find { it.type == 8 }?.isSelected = true
        }
    }

    /**
     * Inflated and attached to this layout with attachToParent true. It is declared above the init
     * block because Kotlin runs initializers in textual order, and init uses it.
     */
    private val binding: MemberDepositWithdrawalChartBinding =
        MemberDepositWithdrawalChartBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * initChart also builds the pie legend adapter. initClickListeners is the first code to read
     * timeList, so it forces the lazy list to be created.
     */
    init {
        initChart()
        initClickListeners()
    }


    /**
     * 更新 Tab 选中状态
     * @param index 选中项索引（0: 入金, 1: 出金）
     */
    private fun updateTabSelection(index: Int) {
        // Stored before restyling so a later time-range pick reports the tab the user is actually
        // on.
        selectedIndex = index

        // Any index other than 0 styles the second tab as selected.
        if (index == 0) {
            // 选中第一个
            binding.tvLabelFirst.setTextColor(ResUtils.getColor(CoreR.color.main_text_color))
            binding.tvLabelFirst.background =
                ResUtils.getDrawable(CoreR.drawable.basic_shape_rectangle_block_12)
            binding.tvLabelFirst.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))

            binding.tvLabelSecond.setTextColor(ResUtils.getColor(CoreR.color.secondary_text_color))
            binding.tvLabelSecond.background = null
            binding.tvLabelSecond.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
        } else {
            // 选中第二个
            binding.tvLabelFirst.setTextColor(ResUtils.getColor(CoreR.color.secondary_text_color))
            binding.tvLabelFirst.background = null
            binding.tvLabelFirst.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))

            binding.tvLabelSecond.setTextColor(ResUtils.getColor(CoreR.color.main_text_color))
            binding.tvLabelSecond.background =
                ResUtils.getDrawable(CoreR.drawable.basic_shape_rectangle_block_12)
            binding.tvLabelSecond.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        }
    }


    /**
     * 更新 Y 轴范围
     */
    private fun updateYAxis(data: BarData?) {
        // With null data both bounds fall back to 0.0 before the scale is calculated.
        val yMax = data?.yMax?.toDouble() ?: 0.0
        val yMin = data?.yMin?.toDouble() ?: 0.0
        val triple = YAxisUtil.calculateAxisScale(yMax, yMin)

        binding.chartBar.d1()?.apply {
            e0(triple.first)
            g0(triple.second)
            s0(triple.third, true)
        }
    }

    /**
     * Starts with an empty list; setPieData later replaces its contents, and the !! cannot fail
     * because the field was assigned on the line before.
     */
    private fun initRecyclerView() {
        pieItemAdapter = DashboardPieItemAdapter(arrayListOf())
        binding.recyclerView.setupRecyclerView(pieItemAdapter!!)
    }

    /**
     * 初始化 BarChart
     */
    private fun initChart() {
        // 通用配置
        binding.chartBar.apply {
            x()?.isEnabled = false
            d2(false)
            K2(false)
            N2(false)

            H()?.isEnabled = false
            o2(false)
            l2(false)
            i2(0f)

        }

        // X 轴配置
        binding.chartBar.S()?.let { xAxis ->
            setupXAxis(xAxis)
        }

        // Y 轴配置
        binding.chartBar.d1()?.apply {
            j0(true)
            r0(5)
            i0(false)
            o0(ResUtils.getColor(CoreR.color.grid_color)) // 网格颜色
            i(ResUtils.getColor(CoreR.color.axis_label_text_color))
            q0(1f)

            Q0(true)
            a1(ResUtils.getColor(CoreR.color.border_input_color)) // 边框颜色
            b1(1f)

            l(11f)
            Y0(0f)
            X0(0f)
            j(Utils.g(Utils.h(10f)))
            k(getBoldTypeface())

            binding.chartBar.f1()?.isEnabled = false
        }

        setupPieChart(binding.pieChart)

        initRecyclerView()
    }

    /**
     * Hides the bar chart and both legend views as invisible, so they keep their layout space;
     * setData brings them back with setVisibleOrGone(true).
     */
    fun showLoading() {
        binding.chartStatusView.showConnecting()
        binding.chartBar.setVisibleOrInvisible(false)
        binding.cbDeposit.setVisibleOrInvisible(false)
        binding.cbWithdrawal.setVisibleOrInvisible(false)
    }

    fun showError() {
        binding.chartStatusView.showRefresh()
        binding.chartBar.setVisibleOrInvisible(false)
        binding.cbDeposit.setVisibleOrInvisible(false)
        binding.cbWithdrawal.setVisibleOrInvisible(false)
    }

    fun showEmpty() {
        binding.chartStatusView.showNoData()
        binding.chartBar.setVisibleOrInvisible(false)
        binding.cbDeposit.setVisibleOrInvisible(false)
        binding.cbWithdrawal.setVisibleOrInvisible(false)
    }

    /**
     * Affects only the second status view and the pie chart; the legend list keeps whatever it
     * last showed.
     */
    fun showPieLoading() {
        binding.chartStatusViewSecond.showConnecting()
        binding.pieChart.setVisibleOrInvisible(false)

    }

    fun showPieError() {
        binding.chartStatusViewSecond.showRefresh()
        binding.pieChart.setVisibleOrInvisible(false)

    }

    fun showPieEmpty() {
        binding.chartStatusViewSecond.showNoData()
        binding.pieChart.setVisibleOrInvisible(false)

    }

    /**
     * Each setter replaces any previously registered callback.
     */
    fun setTimeSelectListener(listener: (TimeSelectorBean, Int) -> Unit) {
        this.timeSelectListener = listener
    }

    fun setTitleTipsListener(listener: (title: String, tips: String) -> Unit) {
        this.titleTipsListener = listener
    }

    fun setNextClickCallback(click: () -> Unit) {
        this.nextClickCallback = click
    }

    fun setTabListener(listener: (Int) -> Unit) {
        this.tabListener = listener
    }

    /**
     * Returns the stored reference itself; setBarData only stores a value and does not redraw the
     * chart.
     */
    fun getBarData(): BarData? {
        return barData
    }

    fun getSelectedIndex(): Int {
        return selectedIndex
    }

    /**
     * Returns null when no item in the time list is currently flagged as selected.
     */
    fun getSelectedTimeBean(): TimeSelectorBean? {
        return timeList.firstOrNull {
            it.isSelected
        }
    }

    fun getTimeList(): List<TimeSelectorBean> {
        return timeList
    }

    /**
     * Hooks the retry action to the bar chart's status view only; the pie chart's status view gets
     * no retry listener here.
     */
    fun setEmptyRetryListener(click: () -> Unit) {
        binding.chartStatusView.setRefreshClickListener(click)
    }

    fun setBarData(data: BarData?) {
        this.barData = data
    }

    /**
     * Builds a single data set from the model's entries, titles and colours, with labels outside
     * the slices on two-part guide lines and values hidden inside.
     */
    private fun bindPieChart(model: PieDataModel) {
        binding.pieChart.J1(model.pieTitle)
        // 创建数据集
        val dataSet = PieDataSet(model.pieList, model.pieTitle)
        dataSet.setDrawIcons(false)

        // 图形外移：设置间距 (slice spacing)
        dataSet.setSliceSpace(1.5f)  // 增加分隔片之间的间距，数值越大间距越宽
        dataSet.setSelectionShift(5f) // 选中时的偏移量（点击时会有弹出效果）
        dataSet.setColors(model.pieColors)

        // ============================================
        // 关键配置：分隔线 + 标签向外偏移
        // ============================================
        // 1. 设置引导线颜色（连接标签和扇形的线）
        dataSet.setValueLineColor(ResUtils.getColor(com.selveria.componenttrade_export.R.color.chart_value_line_color))

        // 2. 设置 X 值的位置（OUTSIDE_SLICE = 扇形外部）
        dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE)

        // 3. 设置引导线第一段的偏移百分比
        dataSet.setValueLinePart1OffsetPercentage(100f)

        // 4. 设置引导线的第一段长度（百分比）
        dataSet.setValueLinePart1Length(0.5f)  // 值越大，标签离扇形越远

        // 5. 设置引导线的第二段长度（从折点到标签的水平长度）
        dataSet.setValueLinePart2Length(0.5f)  // 值越大，水平线越长
        // ============================================

        // 不显示内部数值
        dataSet.setDrawValues(false)

        // Makes the guide lines and the label text share one colour.
        dataSet.setUserValueColorForLineAndText(true)  // 线和文字使用同一颜色

        // 创建饼图数据对象
        val pieData = PieData(dataSet)
        pieData.setValueTextSize(11f)

        binding.pieChart.o0(pieData)
    }

    /**
     * 设置饼图数据
     */
    fun setPieData(data: PieDataModel) {
        binding.pieChart.b0(null)

        // The legend list is updated before the emptiness check, so it shows the new rows even
        // when the pie itself switches to the empty state.
        pieItemAdapter?.setNewInstance(data.recyclerList)

        // The pie's emptiness is judged by pieList alone, not by recyclerList.
        if (data.pieList.isEmpty()) {
            showPieEmpty()
        } else {
            binding.chartStatusViewSecond.hide()
            // Restores the pie that the show methods hid as invisible.
            binding.pieChart.setVisibleOrGone(true)

            bindPieChart(data)
        }
    }

    private fun initClickListeners() {
        // first throws NoSuchElementException when no item is selected, so the lazy timeList must
        // have marked an item with type 8.
        val defaultTime = timeList.first {
            it.isSelected
        }

        binding.roundButton.text = defaultTime.title

        // Each throttled click builds a new popup over the same timeList instance.
        binding.roundButton.setThrottledClickListener {
            XPopup.Builder(context)
                .asCustom(TimeSelectorPop(context)
                    .setList(timeList)
                    .setOnCheckedChangeListener(object :
                        TimeSelectorPop.OnCheckedChangeListener {
                        override fun onCheckedChanged(item: TimeSelectorBean) {
                            // Reports the pick and relabels the button; loading data for the new
                            // range is left to the listener.
                            timeSelectListener?.invoke(item, selectedIndex)

                            binding.roundButton.text = item.title
                        }
                    })
                )
                .show()
        }

        // Tab 点击事件
        binding.tvLabelFirst.setThrottledClickListener {
            // 选中第一项
            updateTabSelection(0)
            tabListener?.invoke(0)
        }

        binding.tvLabelSecond.setThrottledClickListener {
            // 选中第二项
            updateTabSelection(1)
            tabListener?.invoke(1)
        }

        binding.imageViewLeft.setThrottledClickListener {
            nextClickCallback?.invoke()
        }

        // Both this image and tvSelector send the same title and tips pair.
        binding.imageViewRight.setThrottledClickListener {
            titleTipsListener?.invoke(
                ResUtils.getString(StringsR.string.member_dashboard_deposit_withdrawal),
                ResUtils.getString(StringsR.string.member_dashboard_funds_tips)
            )
        }

        binding.tvSelector.setThrottledClickListener {
            titleTipsListener?.invoke(
                ResUtils.getString(StringsR.string.member_dashboard_deposit_withdrawal),
                ResUtils.getString(StringsR.string.member_dashboard_funds_tips)
            )
        }
    }

    /**
     * 更新 X 轴显示范围
     * @param currentCount 当前数据条数
     * @param defaultVisibleCount 默认显示条数
     */
    private fun updateXAxisRange(currentCount: Int, defaultVisibleCount: Int) {
        // Shows min(currentCount, defaultVisibleCount) bars. With 10 dates and a default of 4, 4
        // are visible; with 3 dates, 3 are visible.
        val xAxis = binding.chartBar.S()
        if (currentCount > defaultVisibleCount) {
            xAxis?.s0(defaultVisibleCount, true)
        } else {
            xAxis?.s0(currentCount, true)
        }
    }

    /**
     * Builds the tooltip text as a date line followed by optional deposit and withdrawal lines for
     * the highlighted index. Each amount line is included only when its SparseArray has more
     * entries than the index. Because the value is then read by key, keys are expected to run from
     * 0 up to size minus 1.
     */
    private fun buildSpan(
        depositList: SparseArray<Double>,
        withdrawalList: SparseArray<Double>,
        showDateList: List<Long>,
        index: Int
    ): SpannableStringBuilder {
        // Formats epoch milliseconds as dd/MM/yyyy with Locale.US in the default time zone.
        val builder = SpanUtils()
            // 第一行：日期，独占一行
            .appendLine(
                DateTime(showDateList[index]).toString(
                    "dd/MM/yyyy",
                    Locale.US
                )
            )

        //设置图1柱状图的值
        if (depositList.size() > index) {
            val price = depositList[index]!!
            // abs drops the sign, so a stored value of -1234.5 is displayed as the amount 1234.5.
            // The typeface and colour set after the last append apply only to the amount segment.
            builder.append(ResUtils.getString(StringsR.string.common_label_deposit))
                .append(": ")
                .append("${'$'}${DoubleUtil.setCommaDoubleDown(abs(price))}")
                .setTypeface(Typeface.createFromAsset(context.assets, "fonts/dinot_medium_ttf.ttf"))
                .setBold() // 为最后一个Append 添加了粗体属性
                .setForegroundColor(ResUtils.getColor(R.color.color_member_chart_bottom_green))
        }

        //设置图2柱状图的值
        if (withdrawalList.size() > index) {
            val price = withdrawalList[index]!!
            // Starts the withdrawal text on a new line after the deposit text.
            builder.appendLine()
                .append(ResUtils.getString(StringsR.string.common_label_withdrawal))
                .append(": ")
                .append("${'$'}${DoubleUtil.setCommaDoubleDown(abs(price))}")
                .setTypeface(Typeface.createFromAsset(context.assets, "fonts/dinot_medium_ttf.ttf"))
                .setBold() // 为最后一个Append 添加了粗体属性
                .setForegroundColor(ResUtils.getColor(CoreR.color.warn_color))
        }

        return builder.create()
    }

    /**
     * 设置图表数据
     */
    fun setData(data: DepositWithdrawalChartModel) {
        // Header totals are written before the emptiness check, so they update even when the chart
        // shows its empty state.
        binding.tvCount.text = data.depositString
        binding.priceTextFirst.text = data.deposit
        binding.tvLabelThird.text = data.withdrawalString
        binding.priceTextSecond.text = data.withdrawal

        binding.chartBar.Z(null)
        // The empty state is used only when all three lists are empty; any non-empty list draws
        // the chart.
        if (data.depositList.isEmpty()
            && data.withdrawalList.isEmpty()
            && data.dateList.isEmpty()
        ) {
            showEmpty()
        } else {
            binding.chartStatusView.hide()
            binding.chartBar.setVisibleOrGone(true)
            binding.cbWithdrawal.setVisibleOrGone(true)
            binding.cbDeposit.setVisibleOrGone(true)

            // 创建数据
            barData = createGroupedBarData(
                data.depositList,
                data.withdrawalList,
                R.color.color_member_chart_bottom_green,
                CoreR.color.warn_color
            )

            // 设置 X 轴自定义标签（日期）
            binding.chartBar.S()?.v0 { value, _ ->
                val index = abs(value.roundToInt())
                binding.chartBar.formatDayMonth(index, data.dateList)
            }

            // 设置 MarkerView - 点击柱状图时显示详细信息
            val customMarkerView = UserShowVerticalMarkerView(context).apply {
                c(binding.chartBar)
                f(IMarker.MarkerPosition.HIGHTLIGH)
            }

            binding.chartBar.E0(customMarkerView)

            customMarkerView.setOnSetTextListener(object : SingleMarkerView.OnSetTextListener {
                override fun onSetLeftText(entry: Entry?, highlight: Highlight?): CharSequence {
                    // A null highlight yields index 0. An index past the end is clamped: with 5
                    // dates, index 7 becomes 4.
                    var index = abs(highlight?.j()?.roundToInt() ?: 0)

                    if (data.dateList.isEmpty() || index < 0) {
                        return ""
                    }
                    if (index >= data.dateList.size) {
                        index = data.dateList.size - 1
                    }

                    return buildSpan(
                        data.depositListReal,
                        data.withdrawalListReal,
                        data.dateList,
                        index
                    )
                }
            })

            binding.chartBar.S()?.k0(true)

            // 设置 Y 轴自定义标签
            binding.chartBar.d1()?.v0 { value, _ ->
                YAxisUtil.formatAxisLabel(value.floatToDouble())
            }

            // Computes the Y range from the freshly built bar data before that data is handed to
            // the chart.
            updateYAxis(barData)

            // 设置 X 轴默认显示 4 条数据
            updateXAxisRange(data.dateList.size, 4)
            // The data is attached last, after the X labels, marker and both axes have been
            // configured.
            binding.chartBar.o0(barData)
        }
    }
}
