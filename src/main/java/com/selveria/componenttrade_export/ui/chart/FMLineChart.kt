/*
 * A LineChart preset in init with no legend, description or scaling and with highlight-on-drag
 * enabled. setLineData builds one styled Bezier data set per label and replaces the chart data.
 * The showSingleMarker overloads install a top vertical marker, either from a listener or from an
 * index-to-text function. onTouchEvent remembers the ACTION_DOWN point in touchPoint and gives up
 * drags that are mostly vertical, so a scrolling parent can take them. touchPoint is reset on
 * ACTION_UP or ACTION_CANCEL.
 */
package com.selveria.componenttrade_export.ui.chart

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration

import com.selveria.basic.R
import com.selveria.basic.util.ResUtils
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.IMarker
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

import java.util.ArrayList

import kotlin.math.abs
import kotlin.math.roundToInt

class FMLineChart @JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LineChart(context, attrs, defStyleAttr) {

    /**
     * 获取滑动的px计算是横向滑动还是竖向。
     */
    private var touchSlop: Int = 0
    // Holds the ACTION_DOWN coordinates that each ACTION_MOVE is compared against; it is (0,0)
    // between gestures.
    var touchPoint: PointF = PointF()

    init {
        // 图表基础配置
        legend.isEnabled = false
        isHighlightPerDragEnabled = true
        description?.isEnabled = false
        // 设置整体图表背景
        setBackgroundColor(ResUtils.getColor(R.color.background_light_color))
        setDrawGridBackground(false)
        legend?.isEnabled = false
        setScaleEnabled(false)
        l2(false)
        setPinchZoom(true)
        // This is the system's minimum travel in pixels before movement counts as a drag.
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    // labels decides how many data sets are built, and colors needs at least as many items or
    // colors[i] throws. With 2 labels and one entries list, the second set is empty; entries lists
    // beyond the label count are ignored.
    fun setLineData(colors: Array<Int>, labels: Array<String>, vararg entries: ArrayList<Entry>) {
        val dataSets = ArrayList<ILineDataSet>()
        for (i in labels.indices) {
            val set = LineDataSet(if (entries.size > i) entries[i] else arrayListOf(), labels[i])
            set.axisDependency = YAxis.AxisDependency.LEFT //左侧y轴的数值线条

            set.color = colors[i] // 单个数据线颜色
            set.lineWidth = 2f // 线的粗细
            set.circleRadius = 3f // 点的粗细（圆点）
            set.fillAlpha = 65 // 区域透明度
            set.fillColor = colors[i] // 区域颜色
            set.setDrawCircleHole(false) // 关闭中间显示空区域
            set.setHighlightCircleEnabled(false)
            set.setDrawCircles(false) // 不画圆点
            set.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER) // 设置为贝塞尔曲线
            set.setDrawValues(false) // 在折线图上显示点上的value
            set.setAutoLabelColor(false) // 数据项 Label 本身颜色自定义
            set.setDrawPosition(Highlight.DrawPosition.ALL) // 高亮线穿过“点”
            set.enableDashedHighlightLine(10f, 5f, 0f) // 设置点高亮为虚线
            set.setDrawCircles(false) // 不画圆点
            set.setDrawCircleHole(false) // 不画圆点中间的空心
            set.highLightColor = ResUtils.getColor(R.color.placeholder_text_color)
            set.setDrawHighlightIndicators(false) // 关闭高亮线
            set.isDrawHorizontalHighlightIndicatorEnabled = false
            set.isDrawVerticalHighlightIndicatorEnabled = true
            set.highlightLineWidth = 1f // 高亮垂直线粗细
            set.setHighlightEnabled(true) // 启用高亮

            dataSets.add(set)
        }

        val lineData = LineData(dataSets)
        lineData.setValueTextSize(9f)

        // Assigning data replaces any data sets from an earlier call.
        data = lineData
    }

    fun showSingleMarker(listener: SingleMarkerView.OnSetTextListener?) {
        if (listener != null) {
            setDrawMarkers(true)
            setMarkerView(UserShowVerticalMarkerView(context, 0))
            (marker as SingleMarkerView).setOnSetTextListener(listener)
            (marker as SingleMarkerView).setChartView(this)
            (marker as SingleMarkerView).setMarkerPosition(IMarker.MarkerPosition.TOP)
            setMarker(marker)
        }
    }

    /** Single marker whose text is asked by the index (the entry's x, rounded) of the selected point. */
    fun showSingleMarker(textOfIndex: (Int) -> CharSequence) {
        // The index comes from the entry's x, falls back to the highlight's x and then to 0, and
        // is rounded, so an x of 2.6 becomes index 3.
        showSingleMarker(object : SingleMarkerView.OnSetTextListener {
            override fun onSetLeftText(entry: Entry?, highlight: Highlight?): CharSequence =
                textOfIndex((entry?.x ?: highlight?.x ?: 0f).roundToInt())
        })
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchPoint.x = event.x
                touchPoint.y = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                // With slop 16, a move from (100,100) to (110,130) has dy 30 > 16 and dx 10 < 30,
                // so it returns false and the parent can scroll. A move to (140,110) is mostly
                // horizontal and reaches the chart.
                if (abs(event.y - touchPoint.y) > touchSlop && abs(event.x - touchPoint.x) < abs(
                        event.y - touchPoint.y
                    )
                ) {
                    // touchPoint is left as it is, so later moves in the same gesture are still
                    // measured from the original down point.
                    return false
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Zeroing touchPoint marks that no gesture is in progress until the next
                // ACTION_DOWN.
                touchPoint.x = 0f
                touchPoint.y = 0f
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * 触摸模式不为 0 时，在绘制之前请求父控件不拦截触摸事件
     * @param canvas
     */
    override fun s(canvas: Canvas?) {
        if (getOnTouchListener().touchMode != 0) {
            requestDisallowInterceptTouchEvent(true)
        }
        super.s(canvas)
    }
}
