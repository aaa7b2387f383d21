/*
 * Shows a line chart of one symbol's price series, with dashed right-axis lines for take profit,
 * stop loss and current price, and date labels from a parallel list of timestamps. setData stores
 * the model and clears old limit lines and the applied axis range, then calls redrawChart, which
 * rebuilds the line data, the formatters, the limit lines and the right Y-axis bounds. After
 * registerForBus, price events for the matching symbol are posted to the view's queue. There
 * applyPrice rewrites the last point and redraws. Touch dispatch decides whether the parent may
 * intercept, so horizontal drags stay with the chart and vertical ones go to the parent.
 */
package com.selveria.componentsocial.ui.widget.chart

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.LogUtils
import com.selveria.basic.R
import com.selveria.basic.expand.floatToDouble
import com.selveria.basic.expand.getBoldTypeface
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.expand.setVisibleOrInvisible
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.StringUtils
import com.selveria.componentsocial.bean.datamodel.SignalChartModel
import com.selveria.componentsocial.databinding.SocialSignalChartBinding
import com.selveria.componenttrade_export.ui.chart.ChartValueSelectedImpl
import com.selveria.componenttrade_export.ui.chart.FMYAxisRightRenderer
import com.selveria.componenttrade_export.ui.chart.SingleMarkerView
import com.selveria.componenttrade_export.utils.YAxisUtil
import com.selveria.libtrade.model.websocket.PriceEventResponse
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.ChartData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.Utils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.DateTime
import java.util.Locale
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Inflates its binding into itself when constructed. init then styles the chart once, before any
 * data arrives.
 */
class SignalLineChartProfitWrapper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Null until setData, and set back to null by showNoData. Touch handling and onEvent both read
     * it to decide whether to react.
     */
    var signalModel: SignalChartModel? = null
    private val binding = SocialSignalChartBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Each limit line is created on the first redraw after setData and then moved in place.
     * setData removes them from the axis and nulls them, so the next redraw adds fresh lines
     * instead of updating detached ones.
     */
    private var priceLine: LimitLine? = null
    private var takeProfitLine: LimitLine? = null
    private var stopLossLine: LimitLine? = null

    // 图表选中回调
    var selectedListener: ChartValueSelectedImpl? = null

    // 滑动检测相关参数
    private val touchSlop: Int by lazy { ViewConfiguration.get(context).scaledTouchSlop }
    /**
     * Position of the last touch-down, used as the origin for drag distance on each later move.
     */
    private var touchDownX = 0f
    private var touchDownY = 0f
    private var context: Context? = null

    private var lineData: LineData? = null
    /**
     * True once updateYAxis has set explicit bounds. While it is true, later redraws keep those
     * bounds as long as the data still fits inside them; setData resets it to false.
     */
    var axisRangeApplied: Boolean? = false

    /**
     * Styling, the custom axis renderer and the selection listener are all in place before any
     * data is set.
     */
    init {
        setContext(context)
        configureChart()
        setupChartListener()
    }

    /**
     * Runs only when there is a non-empty price list: on down it claims the gesture, and on move
     * it compares weighted distances. With a missing or empty list the parent may always
     * intercept.
     */
    private fun updateParentIntercept(event: MotionEvent) {
        if (signalModel?.list != null && signalModel?.list!!.isNotEmpty()) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    touchDownX = event.x
                    touchDownY = event.y
                    // Claims the gesture from the first event, so the parent cannot take the early
                    // moves before the direction is known.
                    parent.requestDisallowInterceptTouchEvent(true)
                }

                MotionEvent.ACTION_MOVE -> {
                    val dx = event.x - touchDownX
                    val dy = event.y - touchDownY
                    // 滑动阈值判断
                    val SCALE_X = 2.0f  // X 轴灵敏度系数
                    val SCALE_Y = 1.0f  // Y 轴灵敏度系数

                    // Horizontal distance counts double. For example, dx 10 and dy 15 give 20
                    // against 15, so the gesture stays with the chart.
                    val absDx = abs(dx) * SCALE_X
                    val absDy = abs(dy) * SCALE_Y

                    // 只有当水平或垂直滑动距离达到 touchSlop 时才做判断
                    if (absDx >= touchSlop || absDy >= touchSlop) {
                        if (absDx >= absDy) {
                            parent.requestDisallowInterceptTouchEvent(true)
                        } else {
                            parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
            }
        } else {
            parent.requestDisallowInterceptTouchEvent(false)
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Runs before normal dispatch, so the parent's intercept flag is already set for this
        // event.
        updateParentIntercept(ev)
        return super.dispatchTouchEvent(ev)
    }

    /* --------------------------------------------------------------
     *  生命周期：注册 / 反注册 EventBus
     * -------------------------------------------------------------- */
    fun registerForBus() {
        // Must be paired with unregisterFromBus; onEvent is the subscriber method that receives
        // the events.
        EventBus.getDefault().register(this)
        LogUtils.e("FeedSignalLineChart===  onShow()")
    }

    fun unregisterFromBus() {
        EventBus.getDefault().unregister(this)
        LogUtils.e("FeedSignalLineChart===  onHide()")
    }

    /* --------------------------------------------------------------
     *  公开 API：外部调用
     * -------------------------------------------------------------- */

    /** 绑定数据并重置图表 */
    fun setData(data: SignalChartModel) {
        // Replacing the model also resets what the previous one left behind: the marker, the
        // right-axis limit lines and the applied-range flag. This makes updateYAxis compute fresh
        // bounds for the new series.
        signalModel = data
        binding.tvSymbol.text = data.symbolTitle
        binding.chart.marker = null
        binding.chart.axisRight?.removeAllLimitLines()
        priceLine = null
        takeProfitLine = null
        stopLossLine = null
        axisRangeApplied = false

        redrawChart(
            data.list,
            data.dateList,
            data.listReal,
            data.currentPrice,
            data.tp,
            data.sl,
            data.digits
        )
    }

    // ------ 行情处理 ------
    @Subscribe(priority = 10, threadMode = ThreadMode.POSTING)
    fun onEvent(response: PriceEventResponse) {
        // Ignores events for other symbols; with no model, the comparison is made against null.
        if (response.offersymb != signalModel?.symbol) return

        val dateList = signalModel?.dateList ?: emptyList()
        if (dateList.isEmpty()) return
        // 判断是否有新的时间分割
        if ((signalModel?.isLoadingNew != true) && ((response.lutime * 1000) - dateList.last()) >= (60000 * 5)) {
            LogUtils.e("FeedSignalLineChartProvider SignalLineChartProfitWrapper ===跨时间，更新")
            signalModel?.getKLineData {
                invalidate()
            }
        }
        // 回到主线程去绘制
        post {
            applyPrice(response)
        }
    }

    /** 接收到新价格后更新最后一点的数据并刷新图表 */
    fun applyPrice(response: PriceEventResponse) {
        LogUtils.e("FeedSignalLineChart===  notifyPrice()")
        signalModel?.let { model ->
            val newPrice = response.bid
            // Rounds the bid to the model's digits through its string form, so the line, the
            // labels and the axis share one precision. For example, 1.234567 with 5 digits gives
            // 1.23457.
            model.currentPrice =
                StringUtils.getStringByDigits(newPrice, model.digits)
                    .toDouble()

            if (model.list.size >= 1) {
                // A tick moves only the last point and never adds one. When listReal has keys 0 to
                // n-1, key size()-1 is the last point.
                model.list.last().y = model.currentPrice.toFloat()
                model.listReal.put(model.listReal.size() - 1, model.currentPrice)
            }
            redrawChart(
                model.list, model.dateList, model.listReal,
                model.currentPrice,
                model.tp,
                model.sl,
                model.digits
            )
        }
    }

    // ------ 配置图表 ------
    private fun setContext(context: Context) {
        this.context = context
    }

    /**
     * Dragging and X scaling are off, so the chart never pans; touches only select values.
     */
    private fun configureChart() {
        // 图例
        binding.chart.legend?.isEnabled = false

        // 图表外观
        binding.chart.setDrawGridBackground(false)
        binding.chart.description?.isEnabled = false

        // 基本交互
        binding.chart.isDragEnabled = false
        binding.chart.isScaleXEnabled = false
        binding.chart.offsetLeftAndRight(0)

        // 基本尺寸
        binding.chart.isAutoScaleMinMaxEnabled = true
        binding.chart.setBorderColor(ResUtils.getColor(R.color.border_divider_color))
        binding.chart.setDrawBorders(true)
        binding.chart.extraBottomOffset = 0f

        // Built from the chart's own view port and right-axis transformer, so axis labels map
        // values on the same scale as the data.
        binding.chart.rendererRightYAxis = FMYAxisRightRenderer(
            binding.chart.viewPortHandler,
            binding.chart.axisRight,
            binding.chart.getTransformer(YAxis.AxisDependency.RIGHT)
        )

        // X 轴
        binding.chart.xAxis?.apply {
            // Labels stay hidden until redrawChart has installed a date formatter.
            setDrawLabels(false)
            textSize = 10f
            setDrawAxisLine(true)
            gridColor = ResUtils.getColor(R.color.grid_color)
            position = XAxis.XAxisPosition.BOTTOM
            axisLineColor = ResUtils.getColor(R.color.axis_line_color)
            axisLineWidth = 1f
            gridLineWidth = 1f
            setDrawGridLines(false)
            textColor = ResUtils.getColor(R.color.axis_label_text_color)
            spaceMin = 0f
            setDrawLimitLinesBehindData(true)
            setAvoidFirstLastClipping(true)
        }

        // 右侧 Y 轴
        binding.chart.axisRight?.apply {
            setDrawAxisLine(true)
            typeface = getBoldTypeface()
            labelCount = 5

            setDrawGridLines(true)
            gridColor = ResUtils.getColor(R.color.grid_color)
            axisLineColor = ResUtils.getColor(R.color.axis_line_color)
            textColor = ResUtils.getColor(R.color.axis_label_text_color)
            axisLineWidth = 1f
            gridLineWidth = 1f
            setDrawZeroLine(true)
            zeroLineColor = ResUtils.getColor(R.color.axis_label_text_color)
            zeroLineWidth = 1f
            spaceTop = 0f
            spaceBottom = 0f
            spaceMin = 10f
            textSize = Utils.g(Utils.h(10f))

            // 左侧 Y 轴禁用
            binding.chart.axisLeft?.isEnabled = false
        }
    }

    // ------ 回调设置 ------
    private fun setupChartListener() {
        // Forwards a selection with this wrapper rather than the entry, so the receiver reads
        // state from the view.
        binding.chart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry, h: Highlight) {
                selectedListener?.onValueSelected(this@SignalLineChartProfitWrapper)
            }

            override fun onNothingSelected() {}
        })
    }

    fun setChartValueSelectedListener(l: ChartValueSelectedImpl?) { selectedListener = l }

    // ------ 数据展示 ------
    fun redrawChart(
        list: List<Entry>,
        dateList: List<Long>,
        listReal: SparseArray<Double>,
        currentPrice: Double,
        tp: Double,
        sl: Double,
        digits: Int
    ) {
        // Only counts as no data when both lists are empty. Dates without points still show the
        // chart.
        if (list.isEmpty() && dateList.isEmpty()) {
            showNoData()
            return
        }

        binding.csvNoData.setVisibleOrGone(false)
        binding.chart.setVisibleOrGone(true)
        binding.tvSymbol.setVisibleOrGone(true)
        // Builds a new LineData on every redraw, holding a single data set made from list.
        lineData =
            createLineData(intArrayOf(ResUtils.getColor(R.color.axis_label_text_color)), false, list)

        // X 轴内部刷新
        binding.chart.xAxis?.apply {
            // Maps x to dateList by its rounded absolute index. Index 0 and out-of-range indexes
            // get an empty label; for example, x 2.6 shows dateList[3].
            this.setValueFormatter { value, _ ->
                val index = abs(value.roundToInt())
                if (index != 0 && index < dateList.size) {
                    DateTime(dateList[index]).toString("dd MMM, HH:mm", Locale.US)
                } else ""
            }
        }
        // Unlike the axis labels, the marker clamps rather than skipping: with 10 dates, x 12.2
        // shows dateList[9].
        binding.chart.showSingleMarker(object : SingleMarkerView.OnSetTextListener {
            override fun onSetLeftText(e: Entry?, h: Highlight?): CharSequence {
                val index = h?.x?.roundToInt()
                val realIndex = abs(index ?: 0)
                if (dateList.isNotEmpty() && realIndex >= 0) {
                    val position = if (realIndex >= dateList.size) dateList.size - 1 else realIndex
                    return DateTime(dateList[position]).toString("dd MMM, HH:mm", Locale.US)
                }
                return ""
            }
        })

        binding.chart.xAxis?.setDrawLabels(true)
        binding.chart.axisRight?.setDrawLabels(true)
        // Uses the same digits as the prices, so axis labels match the limit-line labels.
        binding.chart.axisRight?.valueFormatter =
            IAxisValueFormatter { value, _ -> StringUtils.getStringByDigits(value.floatToDouble(), digits) }

        // Each label is a localized prefix plus the value formatted to digits. The same object is
        // reused across redraws.
        takeProfitLine = createOrUpdateLimitLine(
            takeProfitLine,
            tp,
            "${ResUtils.getString(com.fenberix.resources.R.string.common_label_tp)} ",
            ResUtils.getColor(R.color.buy_color),
            digits
        )
        stopLossLine = createOrUpdateLimitLine(
            stopLossLine,
            sl,
            "${ResUtils.getString(com.fenberix.resources.R.string.common_label_sl)} ",
            ResUtils.getColor(R.color.sell_color),
            digits
        )
        // The current-price line carries no prefix, only the number.
        priceLine = createOrUpdateLimitLine(
            priceLine,
            currentPrice,
            "",
            ResUtils.getColor(R.color.order_background_color),
            digits
        )

        // 刷新 Y 轴范围
        updateYAxis(
            full = lineData!!,
            currentPrice = maxOf(currentPrice, tp, sl),
            currentPriceMin = minOf(currentPrice, tp, sl),
            digits
        )
        // Data is assigned after the axis is sized, so the invalidate below draws with the final
        // bounds.
        binding.chart.data = lineData
        // Caps the date labels at 4. For example, 10 dates give 4 evenly forced labels, while 3
        // dates give 3.
        setVisibleXRange(dateList.size, 4)
        binding.chart.invalidate()
    }

    private fun setVisibleXRange(realSize: Int, visibleXRange: Int) {
        val xAxis = binding.chart.xAxis
        if (realSize > visibleXRange) {
            xAxis?.setLabelCount(visibleXRange, true)
        } else {
            xAxis?.setLabelCount(realSize, true)
        }
    }

    /**
     * Widens the requested bounds to the data's own yMax and yMin. If bounds were already applied
     * and still contain the result, nothing changes, which keeps the axis steady on small ticks.
     * For example, a request of 1.10–1.20 with data 1.08–1.19 gives 1.08–1.20; an axis already at
     * 1.05–1.25 stays as it is.
     */
    fun updateYAxis(
        full: ChartData<*>,
        currentPrice: Double,
        currentPriceMin: Double,
        digits: Int
    ) {
        var maxValue = currentPrice
        var minValue = currentPriceMin
        val chartMax = full.yMax.toDouble()
        val chartMin = full.yMin.toDouble()

        // Keeps the larger maximum and the smaller minimum of the request and the data.
        if (!(chartMax < maxValue)) maxValue = chartMax
        if (!(chartMin > minValue)) minValue = chartMin

        val yMinPrev = binding.chart.axisRight?.axisMinimum ?: 0f
        val yMaxPrev = binding.chart.axisRight?.axisMaximum ?: 0f

        if (axisRangeApplied == true && yMinPrev <= minValue && yMaxPrev >= maxValue) return

        axisRangeApplied = true
        // The result holds the minimum, the maximum and a label count. Forcing that count places
        // labels on the computed steps.
        val result = YAxisUtil.calculateScaleWithPrecision(maxValue, minValue, digits)
        binding.chart.axisRight?.axisMinimum = result.first
        binding.chart.axisRight?.axisMaximum = result.second
        binding.chart.axisRight?.setLabelCount(result.third, true)
    }

    // ------ 工具方法 ------
    private fun createOrUpdateLimitLine(
        line: LimitLine?,
        value: Double,
        label: String,
        lineColor: Int,
        digits: Int
    ): LimitLine {
        // A new line is added to the right axis once. Later calls only move and relabel it, so
        // redraws do not stack duplicates.
        return if (line == null) {
            LimitLine(value.toFloat(),"${label}${StringUtils.getStringByDigits(value, digits)}").apply {
                lineWidth = 1f
                textColor = android.graphics.Color.WHITE
                textSize = 12f
                enableDashedLine(10f, 3f, 0f)
                typeface = getBoldTypeface()
                this.lineColor = lineColor
                binding.chart.axisRight?.addLimitLine(this)
            }
        } else {
            line.apply {
                setLimit(value.toFloat())
                this.label = "${label}${StringUtils.getStringByDigits(value, digits)}"
            }
        }
    }

    /**
     * Makes one data set per entries list, indexing colours in step, so colours needs at least as
     * many items as entries.
     */
    private fun createLineData(
        colours: IntArray,
        isHideDot: Boolean,
        vararg entries: List<Entry>
    ): LineData {
        val set = ArrayList<ILineDataSet>()
        entries.indices.forEach { i ->
            val values = if (entries.size > i) entries[i] else ArrayList()
            LineDataSet(values, "").apply {
                axisDependency = YAxis.AxisDependency.RIGHT
                setColors(colours[i])
                lineWidth = 1f
                circleRadius = 3f
                fillAlpha = 65
                fillColor = colours[i]
                mode = LineDataSet.Mode.HORIZONTAL_BEZIER
                setDrawValues(false)
                setAutoLabelColor(true)
                setDrawFilled(false)

                setDrawPosition(Highlight.DrawPosition.ALL)

                enableDashedHighlightLine(10f, 6f, 0f)
                // Circles are drawn only for a single point, where there is no line segment to
                // see.
                if (entries[i].size == 1) setDrawCircles(true) else setDrawCircles(false)
                setHighlightCircleEnabled(true)
                circleRadius = 4f
                circleHoleRadius = 2f
                setDrawCircleHole(true)
                setCircleColors(colours[i])
                setCircleColorHole(Color.WHITE)

                // 高亮
                highLightColor = ResUtils.getColor(R.color.highlight_color)
                setDrawHighlightIndicators(false)
                setDrawHorizontalHighlightIndicator(false)
                setDrawVerticalHighlightIndicator(true)
                highlightLineWidth = 1f
                // Highlighting follows isHideDot; redrawChart passes false.
                isHighlightEnabled = isHideDot

                set.add(this)
            }
        }
        return LineData(set).apply {
            setValueTextSize(9f)
        }
    }

    /** 空数据视图 */
    fun showNoData() {
        // With the model cleared, touches go to the parent and price events stop matching. The
        // chart is made invisible rather than gone, so it keeps its layout space.
        signalModel = null
        binding.csvNoData.setVisibleOrGone(true)
        binding.chart.setVisibleOrInvisible(false)
        binding.tvSymbol.setVisibleOrInvisible(false)
    }
}
