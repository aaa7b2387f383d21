/*
 * Hosts a bar chart of profit and loss per date, with summary labels, a no-data placeholder and a
 * time-range picker. setProfitModel or setChartData builds one colored BarDataSet, installs the
 * axis formatters and the marker, sizes both axes from the data, and then hands the data to the
 * chart. The touch path runs through dispatchTouchEvent into handleTouchIntercept, which uses
 * barData to decide whether the parent may steal a drag. The picker popup reads timeSelectorList
 * and selectedTitle and forwards each pick to checkedChangeListener.
 */
package com.selveria.componentsocial.ui.widget.chart

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SpanUtils
import com.fenberix.resources.R
import com.selveria.basic.R as BasicR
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
import com.selveria.componentsocial.bean.datamodel.SignalProfitChartModel
import com.selveria.componentsocial.databinding.SocialChartPerformanceBinding
import com.selveria.componenttrade_export.ui.chart.ChartValueSelectedImpl
import com.selveria.componenttrade_export.ui.chart.SingleMarkerView
import com.selveria.componenttrade_export.ui.chart.UserShowVerticalMarkerView
import com.selveria.componenttrade_export.ui.chart.formatDayMonth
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
import com.selveria.basic.util.ResSpanBuilder
import org.joda.time.DateTime
import java.util.Locale
import kotlin.math.abs
import kotlin.math.roundToInt

class PerformanceChartWrapper @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
        ConstraintLayout(context, attrs, defStyleAttr), CompoundButton.OnCheckedChangeListener {

    /**
     * Inflated with this as parent and attached at once, so the binding views exist before init
     * reaches setupChart.
     */
    private val binding: SocialChartPerformanceBinding =
        SocialChartPerformanceBinding.inflateView(LayoutInflater.from(context), this, true)

    /**
     * First data set of barData; replaced whenever setChartData builds new data.
     */
    private var barDataSet: BarDataSet? = null
    /**
     * Touch-down position kept between events so ACTION_MOVE can measure the drag from it.
     */
    private var touchDownX = 0f
    private var touchDownY = 0f
    /**
     * Lazy because it needs the view context; it is first read on the first ACTION_MOVE.
     */
    private val touchSlop by lazy {
        ViewConfiguration.get(context).scaledTouchSlop
    }

    private var chartValueSelected: ChartValueSelectedImpl? = null
    private var barData: BarData? = null
    private var context: Context? = null
    private var checkBoxes: MutableList<CheckBox>? = null
    private var checkedChangeListener: TimeSelectorPop.OnCheckedChangeListener? = null
    private var selectedTitle: String = ""
    /**
     * Range options for the picker popup; only the third entry starts with isSelected true, so
     * getSelectedTimeBean returns it until the flags change.
     */
    private val timeSelectorList: MutableList<TimeSelectorBean> = mutableListOf(
        TimeSelectorBean(ResUtils.getString(R.string.common_time_all), false, 0),
        TimeSelectorBean(
            ResUtils.getString(R.string.news_signal_closed_pl_week),
            false,
            5
        ),
        TimeSelectorBean(
            ResUtils.getString(R.string.news_signal_closed_pl_month),
            true,
            8
        ),
        TimeSelectorBean(
            ResUtils.getString(R.string.news_signal_closed_pl_three_month),
            false,
            9
        ),
        TimeSelectorBean(
            ResUtils.getString(R.string.news_signal_closed_pl_six_month),
            false,
            11
        )
    )

    /**
     * Order matters: listeners set in setupListeners act on views that the checkbox and chart
     * setup have already prepared.
     */
    init {

        initCheckBoxes(context)
        setupChart()
        setupListeners()
    }

    /**
     * Called on every dispatched event; it only decides whether the parent may intercept, and
     * never consumes the event.
     */
    private fun handleTouchIntercept(event: MotionEvent) {
        // With no data sets there is nothing to drag or highlight, so the parent keeps full
        // control, for example a scrolling list.
        if (barData?.dataSets.isNullOrEmpty()) {
            parent.requestDisallowInterceptTouchEvent(false)
            return
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownX = event.x
                touchDownY = event.y
                // Claims the gesture at once on down, so the parent cannot intercept before the
                // direction is known.
                parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                val deltaX = event.x - touchDownX
                val deltaY = event.y - touchDownY

                // 加权判定
                val absX = abs(deltaX) * 2f
                val absY = abs(deltaY) * 1f

                // 超过 touchSlop 才做判断
                if (absX >= touchSlop || absY >= touchSlop) {
                    if (absX >= absY) {
                        parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        // Mostly vertical drags go back to the parent so it can scroll.
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
        }
    }

    /**
     * 初始化图表
     */
    private fun setupChart() {
        binding.chart.apply {
            x()?.isEnabled = false
            d2(false)
            K2(false)
            N2(false)
            H()?.isEnabled = false
            o2(false)
            l2(false)
            i2(0f)
        }
        binding.chart.xAxis?.apply {
            /*--------------坐标轴---------------*/
            j(Utils.g(Utils.h(10F)))
            j0(false)
            position = XAxis.XAxisPosition.BOTTOM
            m0(1f)
            axisLineColor = ResUtils.getColor(BasicR.color.axis_line_color)
            c0(1f)
            i0(false)
            textColor = ResUtils.getColor(BasicR.color.axis_label_text_color)

            I0(true)
            // The minimum of -0.5 leaves half a slot before the first bar at x=0; the x formatter
            // below rounds and takes abs so that edge values still map to index 0.
            axisMinimum = -0.5f
            t0(0.5f)
            I0(true)
            l(0f)
            G0(true)
        }
        binding.chart.axisLeft?.apply {
            /*--------------坐标轴---------------*/
            j0(true)
            setLabelCount(5)
            i0(false)
            gridColor = ResUtils.getColor(BasicR.color.grid_color)
            textColor = ResUtils.getColor(BasicR.color.axis_label_text_color)
            q0(1f)
            Q0(true)
            zeroLineColor = ResUtils.getColor(BasicR.color.axis_label_text_color)
            b1(1f)
            l(11f)
            Y0(0f)
            X0(0f)
            j(Utils.g(Utils.h(10F)))
            binding.chart.axisRight?.isEnabled = false
            typeface = getBoldTypeface()
        }
    }


    /**
     * Reads barData, so it must run after barData is rebuilt. Without data, both bounds are 0.0.
     * The Triple is used as (maximum, minimum, label count), and that count is forced onto the
     * axis.
     */
    private fun applyYAxisRange() {
        val yRange = YAxisUtil.calculateAxisScale(barData?.yMax?.toDouble() ?: 0.0, barData?.yMin?.toDouble() ?: 0.0)
        // Y 轴配置
        binding.chart.axisLeft?.apply {
            axisMaximum = yRange.first.toFloat()     // 最大值
            axisMinimum = yRange.second.toFloat()     // 最小值
            setLabelCount(yRange.third.toInt(), true) // 指定刻度数量
        }
    }


    private fun setupListeners() {
        binding.cbTotal.setOnCheckedChangeListener(this);
        binding.cbSubscriber.setOnCheckedChangeListener(this);
        // Any tap on a bar notifies chartValueSelected with this wrapper and ignores the entry
        // itself; clearing the selection notifies nobody.
        binding.chart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry, h: Highlight) {
                getChartValueSelected()?.onValueSelected(this@PerformanceChartWrapper)
            }

            override fun onNothingSelected() {
            }
        })
        // Each throttled tap builds a new popup from the current list and title, so changes made
        // through setSelectedTitle appear the next time it opens.
        binding.tvSelectorTime.setThrottledClickListener {
            XPopup.Builder(getContext())
                .asCustom(
                    TimeSelectorPop(getContext())
                        .setList(getTimeSelectorList())
                        .setTitle(getSelectedTitle())
                        .setOnCheckedChangeListener(object :
                            TimeSelectorPop.OnCheckedChangeListener {
                            // Forwards the picked item to the outside listener first, then shows
                            // its title on the selector label.
                            override fun onCheckedChanged(item: TimeSelectorBean) {
                                getCheckedChangeListener()?.onCheckedChanged(item)
                                binding.tvSelectorTime.text = item.title
                            }

                        })
                )
                .show()
        }
    }

    /**
     * Caps x labels at maxCount and forces that count. With 10 dates and a max of 4 there are 4
     * labels; with 3 dates there are 3.
     */
    private fun updateXAxisRange(actualCount: Int, maxCount: Int) {
        val xAxis = binding.chart.xAxis
        if (actualCount > maxCount) {
            xAxis?.setLabelCount(maxCount, true)
        } else {
            xAxis?.setLabelCount(actualCount, true)
        }
    }

    fun setValueSelectedImpl(impl: ChartValueSelectedImpl?) {
        this.chartValueSelected = impl
    }


    /**
     * 显示无数据状态
     */
    fun showNoData() {
        // Hiding the chart and checkboxes with the invisible helper differs from the gone helper
        // that setChartData uses to show them.
        binding.tvNoData.setVisibleOrGone(true)
        binding.chart.setVisibleOrInvisible(false)
        binding.cbTotal.setVisibleOrInvisible(false)
        binding.cbSubscriber.setVisibleOrInvisible(false)
    }

    @JvmName("setValueSelectedListener")
    fun setValueSelectedListener(impl: ChartValueSelectedImpl?) {
        this.chartValueSelected = impl
    }

    @JvmName("setClickAction")
    fun setClickAction(click: () -> Unit) {
    }

    /**
     * Marker text is the date at dataList[index] as dd/MM/yyyy, then the closed P/L line. index
     * comes from the entry x, so dataList must have an item for each bar position.
     */
    private fun buildMarkerSpannable(
        dataList: List<Long>,
        index: Int,
        closedPls: SparseArray<Double>,
        totalPls: SparseArray<Double>
    ): SpannableStringBuilder {
        return SpanUtils().apply {
            val time = dataList[index]
            this.appendLine(DateTime(time).toString("dd/MM/yyyy", Locale.US))
            // The P/L line is added only when closedPls holds more than index items; the value is
            // then looked up with index as the key.
            if (closedPls.size() > index) {
                val value = closedPls.get(index)
                ResSpanBuilder.appendResString(R.string.common_label_closed_pl, this, ": ")
                    .setForegroundColor(ResUtils.getColor(BasicR.color.main_text_color))
                var valueText = DoubleUtil.format2DecimalAndSetComma(value)
                // The sign is read from the formatted text: any "-" colors the value as a loss,
                // and everything else, zero included, as a profit.
                val color = if (valueText.contains("-"))
                    ResUtils.getColor(BasicR.color.number_loss_color)
                else ResUtils.getColor(BasicR.color.number_profit_color)
                this.append(valueText).setBold().setForegroundColor(color)
            }
        }.create()
    }

    /**
     * Builds the bars only from list1.
     */
    private fun createBarData(
        list1: List<BarEntry>,
        list2: List<BarEntry>
    ): BarData {
        //生成 柱状图颜色列表
        val barColorList = ArrayList<Int>()
        val barColorListNone = ArrayList<Int>()
        val legendColorList = ArrayList<Int>()
        val legendColorList2 = ArrayList<Int>()

        val set = BarDataSet(list1, null)
        // One color per entry, in entry order: y >= 0 gets the profit color and a negative y the
        // loss color, so a 0 bar shows as profit. A parallel list of transparent colors is filled
        // to the same length.
        list1.forEachIndexed { index, _ ->
            if (list1[index].y >= 0) {
                ChartColorHelper.addColor(BasicR.color.number_profit_color, barColorList)
            } else {
                ChartColorHelper.addColor(BasicR.color.number_loss_color, barColorList)
            }
            ChartColorHelper.addColor(BasicR.color.transparent, barColorListNone)
        }
        set.colors = barColorList
        set.valueTextColor = Color.rgb(60, 220, 78)
        set.valueTextSize = 10f
        set.axisDependency = YAxis.AxisDependency.LEFT
        set.setDrawValues(false)
        set.isHighlightEnabled = true
        // The per-entry transparent highlight colors are set first, and then a single placeholder
        // color is set after them.
        set.setHighLightColors(barColorListNone)
        set.setHighLightColor(ResUtils.getColor(BasicR.color.placeholder_text_color))
        set.enableDashedLine(10f, 6f, 0f)
        set.setHighlightLineEnabled(true)
        set.setHighlightLineWidth(1f)

        val data = BarData(set)
        // The bar width follows the entry count: 1 or 2 entries give 0.05, 3 to 6 give 0.15, and 7
        // or more give 0.21. An empty list1 also falls into the first case.
        when {
            list1.size <= 2 -> {
                data.setBarWidth(0.05f)
            }

            list1.size < 7 -> {
                data.setBarWidth(0.15f)
            }

            else -> {
                data.setBarWidth(0.21f)
            }
        }
        return data
    }

    /**
     * Stores the context and both checkboxes in checkBoxes, total first.
     */
    private fun initCheckBoxes(context: Context) {
        this.context = context
        checkBoxes = mutableListOf()
        checkBoxes?.add(binding.cbTotal)
        checkBoxes?.add(binding.cbSubscriber)
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
    }

    fun setOnTimeSelectedListener(listener: TimeSelectorPop.OnCheckedChangeListener) {

        checkedChangeListener = listener
    }


    fun setCheckedChangeListener(listener: TimeSelectorPop.OnCheckedChangeListener?) {
        checkedChangeListener = listener
    }

    fun setSelectedTitle(title: String) {
        selectedTitle = title
    }

    /**
     * Runs the intercept logic before the usual dispatch, so the parent flag is set before the
     * chart's own touch handling sees the event.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        handleTouchIntercept(ev)
        return super.dispatchTouchEvent(ev)
    }

    fun getChartValueSelected(): ChartValueSelectedImpl? = chartValueSelected

    /**
     * 获取当前选中的时间
     */
    fun getSelectedTimeBean(): TimeSelectorBean? = getTimeSelectorList().firstOrNull {
        it.isSelected
    }

    fun getCheckedChangeListener(): TimeSelectorPop.OnCheckedChangeListener? = checkedChangeListener

    fun getTimeSelectorList() = timeSelectorList

    fun getSelectedTitle() = selectedTitle

    /**
     * The model's total goes to tvProfit and its today value to tvLoss before the chart is
     * rebuilt.
     */
    fun setProfitModel(data: SignalProfitChartModel) {
        binding.apply {
            tvProfit.text = data.totalProfit
            tvLoss.text = data.todayProfit
        }
        setChartData(
            data.profitList,
            data.lossList,
            data.dateList,
            data.profitListReal,
            data.lossListReal
        )
    }


    /**
     * dateList gives the label and marker date for each bar index, and closedPls gives the marker
     * value for each index.
     */
    fun setChartData(
        list1: List<BarEntry>,
        list2: List<BarEntry>,
        dateList: List<Long>,
        closedPls: SparseArray<Double>,
        totalPls: SparseArray<Double>
    ) {
        // Called before the empty check, so it runs in both the no-data and the data branch.
        binding.chart.Z(null)
        // Falls back to the placeholder only when all three lists are empty. An empty list1 with
        // dates still takes the chart path.
        if (list1.isEmpty() && list2.isEmpty() && dateList.isEmpty()) {
            showNoData()
            return
        }

        // 正常显示图表
        binding.tvNoData.setVisibleOrGone(false)
        binding.chart.setVisibleOrGone(true)
        binding.cbTotal.setVisibleOrGone(true)


        barData = createBarData(list1, list2)
        // createBarData always returns one data set, so this keeps that set.
        if (barData != null && barData?.dataSets != null && barData?.dataSets!!.size > 0) {
            barDataSet = barData?.dataSets!![0] as BarDataSet
        }


        // x轴 格式化处理
        binding.chart.xAxis?.setValueFormatter { value, _ ->
            binding.chart.formatDayMonth(abs(value.roundToInt()), dateList)
        }
        //图表提示文字弹出框
        val mv = UserShowVerticalMarkerView(getContext())
        mv.chartView = binding.chart
        mv.markerPosition = IMarker.MarkerPosition.HIGHTLIGH
        binding.chart.marker = mv
        mv.setOnSetTextListener(object : SingleMarkerView.OnSetTextListener {
            override fun onSetLeftText(ent: Entry?, highlight: Highlight?): CharSequence {
                // With no entry the marker shows empty text.
                if (ent == null) return ""
                return buildMarkerSpannable(dateList, ent.x.toInt(), closedPls, totalPls)
            }

        })
        binding.chart.xAxis?.k0(true)
        // Y轴 格式化处理
        binding.chart.axisLeft?.setValueFormatter { value, _ ->
            var floatRes = value.floatToDouble()
            YAxisUtil.formatAxisLabel(floatRes)
        }
        // The x label count follows the number of dates and never exceeds 4.
        updateXAxisRange(dateList.size, 4)
        // Must come after barData is rebuilt, because the range is read from its yMax and yMin.
        applyYAxisRange()
        // The data is assigned last, after the formatters, the marker and the axis ranges are set.
        binding.chart.data = barData
    }


    /**
     * 更新选中文本
     */
    fun updateSelectorText() {

        // Sets the label to the first selected option; if none is selected, the label keeps its
        // old text.
        val selectedItem = timeSelectorList.firstOrNull { it.isSelected }
        selectedItem?.let {
            binding.tvSelectorTime.text = it.title
        }
    }


    /**
     * 清空图表数据
     */
    fun clearChartData() {
        binding.chart.Z(null)
    }


    /**
     * 重置图表状态
     */
    fun resetChartState() {
        // Uses the same visibility changes as showNoData.
        binding.tvNoData.setVisibleOrGone(true)
        binding.chart.setVisibleOrInvisible(false)
        binding.cbTotal.setVisibleOrInvisible(false)
        binding.cbSubscriber.setVisibleOrInvisible(false)
    }

    fun clearChartState() {
        // Same visibility changes as resetChartState and showNoData; the chart data is left in
        // place.
        binding.tvNoData.setVisibleOrGone(true)
        binding.chart.setVisibleOrInvisible(false)
        binding.cbTotal.setVisibleOrInvisible(false)
        binding.cbSubscriber.setVisibleOrInvisible(false)
    }
}
