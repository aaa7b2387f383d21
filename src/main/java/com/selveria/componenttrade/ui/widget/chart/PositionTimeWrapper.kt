/*
 * Shows a scatter chart of profit and loss points against holding time, with a time-range selector
 * and a state view for the loading, error and empty states. A caller passes a PositionTimeModel to
 * setPositionTimeData. If both point lists are empty, the empty state is shown. Otherwise the
 * content is shown and setDataToChart builds two data sets, sizes the Y scale from them and
 * redraws. The selector popup, getSelectedTimeType and selectTimeType all share timeSelectorList,
 * and the isSelected flags on its beans hold the selection. Chart-selection and time-check events
 * are passed on to listeners that callers set.
 */
package com.selveria.componenttrade.ui.widget.chart

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.selveria.basic.expand.floatToDouble
import com.selveria.basic.expand.getBoldTypeface
import com.selveria.basic.expand.setThrottledClickListenerWithDefaults
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.expand.setVisibleOrInvisible
import com.selveria.basic.ui.widget.timepop.TimeSelectorBean
import com.selveria.basic.ui.widget.timepop.TimeSelectorPop
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.TimeSelectUtils
import com.selveria.componenttrade.bean.datamodel.chart.PositionTimeModel
import com.selveria.componenttrade.databinding.TradeLayoutPositionTimeWrapperBinding
import com.selveria.componenttrade_export.ui.chart.SingleMarkerView
import com.selveria.componenttrade_export.ui.chart.UserShowVerticalMarkerView
import com.selveria.componenttrade_export.utils.YAxisUtil
import com.github.mikephil.charting.charts.ScatterChart
import com.github.mikephil.charting.components.IMarker
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.ScatterData
import com.github.mikephil.charting.data.ScatterDataSet
import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet
import com.github.mikephil.charting.utils.Utils
import kotlin.math.abs
import kotlin.math.roundToInt

class PositionTimeWrapper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this wrapper. It
     * is declared before init, so it already exists when init configures the chart.
     */
    private val binding: TradeLayoutPositionTimeWrapperBinding =
        TradeLayoutPositionTimeWrapperBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * 获取所有时间选项列表
     */
    val timeSelectorList: List<TimeSelectorBean> = TimeSelectUtils.getShortFilter()

    /**
     * checked变化监听器
     */
    var checkedChangeListener: TimeSelectorPop.OnCheckedChangeListener? = null

    private var orderHoldingDateListener: OnGetOrderHoldinDateListener? = null

    private var chartValueSelectedListener: com.selveria.componenttrade_export.ui.chart.ChartValueSelectedImpl? =
        null

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so binding and
     * timeSelectorList are ready here.
     */
    init {
        // Lets child views draw beyond their own bounds and into this layout's padding instead of
        // being cut off.
        clipChildren = false
        clipToPadding = false

        // 设置监听器
        setupListeners()

        // 配置图表
        setupScatterChart()
    }

    /**
     * 设置持仓时间标题
     */
    private fun setTitle(title: CharSequence) {
        binding.tvTitle.text = title
    }

    /**
     * 更新图表（内部使用）
     */
    private fun updateChart(model: PositionTimeModel) {
        setDataToChart(model)
    }

    /**
     * 设置散点图数据
     */
    private fun setDataToChart(model: PositionTimeModel) {
        //盈利
        val profitDataSet = ScatterDataSet(model.profitDatas, "profit").apply {
            setScatterShape(ScatterChart.ScatterShape.CIRCLE)
            scatterShapeSize = 8f
            color = ResUtils.getColor(com.selveria.componenttrade_export.R.color.follow_trader_number_profit_color)
            setDrawValues(false) // not draw value.
            highlightLineWidth = 1f
            highLightColor = ResUtils.getColor(com.selveria.basic.R.color.highlight_color)
            setScatterShapeHighLight(false)
            setDrawHorizontalHighlightIndicator(false)
            setDrawVerticalHighlightIndicator(false)
            setGetScatterShapeHighLightStrokeColor(Color.WHITE)
            setScatterShapeHighLightHoleColor(
                ContextCompat.getColor(
                    context, com.selveria.basic.R.color.buy_disable_color
                )
            )
            setShapeHighLightStrokeEnabled(false)
            isHighlightEnabled = false
        }
        //亏损
        val loseDataSet = ScatterDataSet(model.loseDatas, "lose").apply {
            setScatterShape(ScatterChart.ScatterShape.CIRCLE)
            scatterShapeSize = 8f
            scatterShapeHoleColor =
                ResUtils.getColor(com.selveria.componenttrade_export.R.color.follow_trader_number_loss_color)
            scatterShapeHoleRadius = 4f
            color = ContextCompat.getColor(
                context,
                com.selveria.componenttrade_export.R.color.follow_trader_number_loss_color
            )
            setDrawValues(false) // not draw value.
            highlightLineWidth = 1f
            highLightColor = ResUtils.getColor(com.selveria.basic.R.color.highlight_color)
            isHighlightEnabled = false
            setScatterShapeHighLight(false)
            setDrawHorizontalHighlightIndicator(false)
            setDrawVerticalHighlightIndicator(false)
            setGetScatterShapeHighLightStrokeColor(Color.WHITE)
            setScatterShapeHighLightHoleColor(
                ContextCompat.getColor(
                    context, com.selveria.basic.R.color.sell_disable_color
                )
            )
            setShapeHighLightStrokeEnabled(false)
        }
        // The label lambda rounds the value to the nearest integer and drops its sign before
        // formatting. For example, -2.6 rounds to -3 and becomes 3.0 for
        // PositionTimeModel.getHoldingTime.
        binding.chart.S()?.v0 { value, _ ->
            PositionTimeModel.getHoldingTime(abs(value.roundToInt().toDouble()))
        }
        //Y轴
        binding.chart.d1()?.v0 { value, _ ->
            YAxisUtil.formatAxisLabel(value.floatToDouble())
        }
        // Profit is added first and loss second, so they sit at data-set indices 0 and 1.
        val dataSets: MutableList<IScatterDataSet?> = ArrayList()
        dataSets.add(profitDataSet)
        dataSets.add(loseDataSet)

        val data = ScatterData(dataSets)
        // Runs after both sets are in ScatterData, so yMax and yMin cover profit and loss points
        // together.
        applyYAxisScale(data)
        // The count is capped at 5. With fewer than 5 time entries it is size plus 1: 3 entries
        // give 4, and 7 entries give 5.
        if (model.timeList.size >= 5) {
            binding.chart.S()?.s0(5, true)
        } else {
            binding.chart.S()?.s0(model.timeList.size + 1, true)
        }
        binding.chart.o0(data)
        binding.chart.j0()
        // Forces a redraw so the new data and axis settings appear at once.
        binding.chart.invalidate()
    }

    /**
     * 配置散点图属性
     */
    private fun setupScatterChart() {
        binding.chart.x()?.h(false)
        binding.chart.d2(false)
        binding.chart.H()?.h(false)
        binding.chart.o2(false)
        binding.chart.l2(false)
        binding.chart.i2(0f)
        binding.chart.k2(true)
        // x axis
        binding.chart.S()?.run {
            j(
                Utils.g(Utils.h(10f))
            )
            j0(false)
            k(getBoldTypeface())
            K0(XAxis.XAxisPosition.BOTTOM)
            g0(-0.5f)
            t0(0.5f)
            a0(ResUtils.getColor(com.selveria.basic.R.color.axis_line_color)) // Color
            c0(1.0f) // Thick
            i0(false) // Grid Line Enabled
            i(ResUtils.getColor(com.selveria.basic.R.color.axis_label_text_color))
            I0(true)
            l(0f)
            G0(true)

        }
        binding.chart.d1()?.run {
            j0(true)
            r0(5)
            i0(false) // Grid Line Enabled
            o0(ResUtils.getColor(com.selveria.basic.R.color.grid_color))
            i(ResUtils.getColor(com.selveria.basic.R.color.axis_label_text_color))
            q0(1f) // Thick
            Q0(true)
            a1(ResUtils.getColor(com.selveria.basic.R.color.border_input_color))
            b1(1f)
            l(11f)
            Y0(0f)
            j(Utils.g(Utils.h(10f)))
            // binding.chart is named explicitly here, so this call goes to the chart itself, not
            // to the run block's receiver.
            binding.chart.f1()?.h(false)
            k(getBoldTypeface())
        }
    }

    /**
     * 设置点击事件监听器
     */
    private fun setupListeners() {
        // Only this wrapper is forwarded. The selected Entry and Highlight are not passed on, and
        // clearing the selection does nothing.
        binding.chart.L0(object : com.github.mikephil.charting.listener.OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: com.github.mikephil.charting.highlight.Highlight?) {
                chartValueSelectedListener?.onValueSelected(this@PositionTimeWrapper)
            }

            override fun onNothingSelected() {}
        })
        // Each click builds a new popup over the shared timeSelectorList.
        binding.tvSelectorTime.setThrottledClickListenerWithDefaults {

            XPopup.Builder(context).asCustom(
                TimeSelectorPop(context).setList(timeSelectorList)
                    .setOnCheckedChangeListener(object : TimeSelectorPop.OnCheckedChangeListener {
                        // The external listener is told before the label text changes to the
                        // checked item's title.
                        override fun onCheckedChanged(item: TimeSelectorBean) {
                            checkedChangeListener?.onCheckedChanged(item)
                            binding.tvSelectorTime.text = item.title
                        }
                    })
            ).show()
        }
    }

    /**
     * 获取当前选择的时间类型
     */
    fun getSelectedTimeType(): Int {
        // Returns the first bean flagged as selected, or -1 when none is.
        return timeSelectorList.find { it.isSelected }?.type ?: -1
    }


    /**
     * 设置重新加载点击监听器
     */
    fun setOnReloadClickListener(listener: () -> Unit) {
        // Forwards the callback to the state view, which decides when the reload is triggered.
        binding.stateView.setOnReloadClickListener(listener)
    }


    /**
     * 设置持仓时间数据，数据为空时显示空状态
     */
    fun setPositionTimeData(model: PositionTimeModel) {
        // The same call clearChartHighLight makes. It runs first for both empty and non-empty
        // models.
        binding.chart.Z(null)
        setTitle(model.title)
        // The empty state is shown only when both lists are null or empty. One non-empty list is
        // enough to draw the chart.
        if (model.profitDatas.isNullOrEmpty() && model.loseDatas.isNullOrEmpty()) {
            showEmpty()
        } else{
            binding.stateView.showContent()
            // Showing uses setVisibleOrGone, while the loading, error and empty paths hide with
            // setVisibleOrInvisible.
            binding.chart.setVisibleOrGone(true)
            binding.scatterChartCbProfit.setVisibleOrGone(true)
            binding.scatterChartCbLoss.setVisibleOrGone(true)
            binding.chart.S()?.k0(true)
            updateChart(model)
        }
    }

    /**
     * 选择时间类型
     */
    fun selectTimeType(type: Int) {
        // An unknown type changes nothing, so the previous selection and label stay. A known type
        // clears every flag first, leaving exactly one bean selected. checkedChangeListener is not
        // called from here.
        timeSelectorList.find { it.type == type }?.let {
            timeSelectorList.forEach { bean -> bean.isSelected = false }
            it.isSelected = true
            binding.tvSelectorTime.text = it.title
        }
    }

    fun clearChartHighLight() {
        binding.chart.Z(null)
    }

    /**
     * 显示加载中状态
     */
    fun showLoading() {
        binding.stateView.showLoading()
        // Invisible rather than gone, so the chart and both checkboxes keep their layout space
        // while the state view shows.
        binding.chart.setVisibleOrInvisible(false)
        binding.scatterChartCbProfit.setVisibleOrInvisible(false)
        binding.scatterChartCbLoss.setVisibleOrInvisible(false)
    }

    /**
     * 设置订单持仓时间监听器
     */
    fun setOrderHoldinDateListener(listener: OnGetOrderHoldinDateListener) {
        this.orderHoldingDateListener = listener
    }

    /**
     * 显示错误状态
     */
    fun showError() {
        binding.stateView.showError()
        binding.chart.setVisibleOrInvisible(false)
        binding.scatterChartCbProfit.setVisibleOrInvisible(false)
        binding.scatterChartCbLoss.setVisibleOrInvisible(false)
    }

    /**
     * 设置MarkerView文本监听器
     */
    fun setMarkerTextListener(listener: SingleMarkerView.OnSetTextListener?) {
        // A null listener leaves any marker already set in place. Each non-null call builds and
        // attaches a new marker view bound to this chart, placed at the top.
        if (listener != null) {
            binding.chart.t0(true)
            val mv = UserShowVerticalMarkerView(context, 0)
            mv.setOnSetTextListener(listener)
            mv.setChartView(binding.chart)
            mv.setMarkerPosition(IMarker.MarkerPosition.TOP)
            binding.chart.E0(mv)
        }
    }

    /**
     * 显示空状态（数据为空）
     */
    fun showEmpty() {
        // Hides the chart and both checkboxes the same way as showLoading and showError, leaving
        // only the state view visible.
        binding.stateView.showEmpty()
        binding.chart.setVisibleOrInvisible(false)
        binding.scatterChartCbProfit.setVisibleOrInvisible(false)
        binding.scatterChartCbLoss.setVisibleOrInvisible(false)
    }

    /**
     * 设置图表值选择监听器
     */
    fun setChartValueSelectedListener(listener: com.selveria.componenttrade_export.ui.chart.ChartValueSelectedImpl) {
        this.chartValueSelectedListener = listener
    }

    /**
     * 设置checked变化监听器
     */
    fun setOnCheckedChangeListener(listener: TimeSelectorPop.OnCheckedChangeListener) {
        // Writes the same field as the public checkedChangeListener property.
        this.checkedChangeListener = listener
    }

    /**
     * 订单持仓时间监听器接口
     */
    interface OnGetOrderHoldinDateListener {
        fun getOrderHoldingDate(value: Float): String
    }

    /**
     * 应用Y轴刻度
     * @param dataProvider 散点图数据
     */
    private fun applyYAxisScale(dataProvider: ScatterData) {
        // YAxisUtil.calculateAxisScale takes the data's overall Y maximum and minimum and returns
        // a Triple, which the next three lines apply to the axis.
        val axisScale = YAxisUtil.calculateAxisScale(dataProvider.yMax.toDouble(), dataProvider.yMin.toDouble())
        binding.chart.d1()?.e0(axisScale.first)  // axisMaximum
        binding.chart.d1()?.g0(axisScale.second)     // axisMinimum
        binding.chart.d1()?.s0(axisScale.third, true)  // labelCount
    }
}
