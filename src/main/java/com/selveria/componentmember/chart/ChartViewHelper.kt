/*
 * Top-level helpers that apply a fixed style to combined charts, pie charts and their axes, and
 * that build BarData for single-series and two-series bar charts. Each style helper is an
 * extension function paired with a plain function under its own @JvmName, for callers that pass
 * the object as an argument. The data builders give every bar of a series the same colour resource
 * and a transparent per-entry highlight colour, and they pick the bar width from the entry count.
 */
package com.selveria.componentmember.chart

import android.graphics.Color
import androidx.annotation.ColorRes
import com.selveria.basic.R
import com.selveria.basic.expand.getBoldTypeface
import com.selveria.basic.util.ResUtils
import com.selveria.componenttrade_export.ui.chart.FMCustomCombinedMarkerChart
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.utils.Utils

// ===== BarLineChartBase（Combined）配置 =====

/**
 * CombinedChart 初始化配置
 */
fun FMCustomCombinedMarkerChart.setupCombinedChart() {
    x().h(false)
    d2(false)
    a3(false)
    d3(false)
    // BAR comes first in the draw order, so the line and scatter layers paint over the bars.
    setDrawOrder(
        arrayOf(
            CombinedChart.DrawOrder.BAR,
            CombinedChart.DrawOrder.LINE,
            CombinedChart.DrawOrder.SCATTER
        )
    )
    H()?.h(false)
    o2(false)
    l2(false)
    i2(0f)
    k2(true)
}

/**
 * 设置 X 轴通用属性
 */
fun XAxis.setupXAxis() {
    // Same steps as the x-axis block in BaseBarChartWrapper.initChart, except that the typeface
    // comes from getBoldTypeface() and the labels use axis_label_text_color. Editing one of the
    // two does not change the other.
    j(Utils.g(Utils.h(10f)))
    j0(false)
    typeface = getBoldTypeface()
    position = XAxis.XAxisPosition.BOTTOM
    a0(ResUtils.getColor(R.color.axis_line_color))
    c0(1f)
    i0(false)
    i(ResUtils.getColor(R.color.axis_label_text_color))
    I0(true)
    l(0f)
    g0(-0.5f)
    t0(0.5f)
    G0(true)
}

/**
 * 设置 Y 轴通用属性
 */
fun YAxis.setupYAxis() {
    // Matches the y-axis block in BaseBarChartWrapper.initChart apart from the label colour
    // resource and the bold typeface.
    j0(true)
    r0(5)
    i0(false)
    o0(ResUtils.getColor(R.color.grid_color))
    i(ResUtils.getColor(R.color.axis_label_text_color))
    q0(1f)
    Y0(0f)
    X0(0f)
    l(11f)
    Q0(true)
    a1(ResUtils.getColor(R.color.border_input_color))
    b1(1f)
    j(Utils.g(Utils.h(10f)))
    typeface = getBoldTypeface()
}

/** Same as [XAxis.setupXAxis], for callers passing the axis. */
@JvmName("setupXAxisOf")
fun setupXAxis(xAxis: XAxis) = xAxis.setupXAxis()

// ===== PieChart 配置 =====

/**
 * PieChart 初始化配置
 */
fun PieChart.setupPieChart() {
    x()?.h(false)
    A0(false)
    // background_light_color is read here and again for Z1, and secondary_text_color is read
    // twice, so changing either resource changes every pie chart set up by this function.
    setBackgroundColor(ResUtils.getColor(R.color.background_light_color))
    H()?.h(false)
    w0(5f, 10f, 5f, 8f)
    Q1(true)
    N1(12f)
    K1(ResUtils.getColor(R.color.secondary_text_color))
    k1(false)
    R1(true)
    W1(ResUtils.getColor(R.color.secondary_text_color))
    X1(12f)
    Z1(ResUtils.getColor(R.color.background_light_color))
    V1(true)
    S1(true)
    a2(55f)
    T1(true)
    c2(10f)
}

/** Same as [PieChart.setupPieChart], for callers passing the chart. */
@JvmName("setupPieChartOf")
fun setupPieChart(chart: PieChart) = chart.setupPieChart()

// ===== 数据构建辅助方法 =====

/**
 * 创建 BarData，基于 yVals1 构建颜色列表和 BarDataSet。
 */
fun createBarData(
    yVals1: List<BarEntry>,
    positiveColorRes: Int,
): BarData {
    // colors and valueSelectColors each get one element per entry, all with the same value, so
    // every bar shares positiveColorRes and a transparent highlight colour.
    val colors = mutableListOf<Int>()
    val valueSelectColors = mutableListOf<Int>()
    val barDataSet = BarDataSet(yVals1, null)

    yVals1.forEach { _ ->
        colors.add(ResUtils.getColor(positiveColorRes))
        valueSelectColors.add(ResUtils.getColor(R.color.transparent))
    }
    barDataSet.setColors(colors)
    barDataSet.valueTextColor = Color.rgb(60, 220, 78)
    barDataSet.valueTextSize = 10f
    barDataSet.axisDependency = YAxis.AxisDependency.LEFT
    barDataSet.setDrawValues(false)
    barDataSet.isHighlightEnabled = true
    barDataSet.setHighLightColors(valueSelectColors)
    barDataSet.highLightColor = ResUtils.getColor(R.color.placeholder_text_color)
    barDataSet.enableDashedLine(10f, 6f, 0f)
    barDataSet.setHighlightLineEnabled(true)
    barDataSet.setHighlightLineWidth(1f)

    val barData = BarData(barDataSet)

    // Width tiers by entry count: up to 2 entries gives 0.1, 3 to 6 gives 0.3, and 7 or more gives
    // 0.41. For example, five entries give 0.3, and an empty list falls in the first tier.
    if (yVals1.size <= 2) {
        barData.barWidth = 0.1f
    } else if (yVals1.size < 7) {
        barData.barWidth = 0.3f
    } else {
        barData.barWidth = 0.41f
    }
    return barData
}

/** [createBarData] over this list of entries. */
@JvmName("createBarDataOf")
fun List<BarEntry>.createBarData(positiveColorRes: Int): BarData = createBarData(this, positiveColorRes)

/**
 * 创建 BarData （带 groupBars），基于两组 values 数组。
 */
fun createGroupedBarData(
    yVals1: List<BarEntry>,
    yVals2: List<BarEntry>,
    @ColorRes positiveColorRes: Int,
    @ColorRes negativeColorRes: Int,
): BarData {
    val colors = mutableListOf<Int>()
    val valueSelectColors = mutableListOf<Int>()
    val shortColors = mutableListOf<Int>()
    val shortValueSelectColors = mutableListOf<Int>()
    val barDataSet = BarDataSet(yVals1, null)
    yVals1.forEach { _ ->
        colors.add(ResUtils.getColor(positiveColorRes))
        valueSelectColors.add(ResUtils.getColor(R.color.transparent))
    }
    barDataSet.setColors(colors)
    barDataSet.valueTextColor = Color.rgb(60, 220, 78)
    barDataSet.valueTextSize = 10f
    barDataSet.axisDependency = YAxis.AxisDependency.LEFT
    barDataSet.setDrawValues(false)
    barDataSet.isHighlightEnabled = true
    barDataSet.setHighLightColors(valueSelectColors)
    barDataSet.highLightColor = ResUtils.getColor(R.color.placeholder_text_color)
    barDataSet.enableDashedLine(10f, 6f, 0f)
    barDataSet.setHighlightLineEnabled(true)
    barDataSet.setHighlightLineWidth(1f)

    // The second series repeats every setting of the first one except its bar colour, which comes
    // from negativeColorRes.
    val barShortDataSet = BarDataSet(yVals2, null)
    yVals2.forEach { _ ->
        shortColors.add(ResUtils.getColor(negativeColorRes))
        shortValueSelectColors.add(ResUtils.getColor(R.color.transparent))
    }
    barShortDataSet.setColors(shortColors)
    barShortDataSet.valueTextColor = Color.rgb(60, 220, 78)
    barShortDataSet.valueTextSize = 10f
    barShortDataSet.axisDependency = YAxis.AxisDependency.LEFT
    barShortDataSet.setDrawValues(false)
    barShortDataSet.isHighlightEnabled = true
    barShortDataSet.setHighLightColors(shortValueSelectColors)
    barShortDataSet.highLightColor = ResUtils.getColor(R.color.placeholder_text_color)
    barShortDataSet.enableDashedLine(10f, 6f, 0f)
    barShortDataSet.setHighlightLineEnabled(true)
    barShortDataSet.setHighlightLineWidth(1f)

    val barData = BarData(barDataSet, barShortDataSet)
    // The tier depends on yVals1.size only. In each tier 2 × (barWidth + barSpace) + groupSpace
    // equals 1, for example 2 × (0.19 + 0.01) + 0.6 = 1, so each pair of bars fills exactly one x
    // unit. Starting from -0.5, group i spans i − 0.5 to i + 0.5 and is centred on i.
    if (yVals1.size <= 2) {
        barData.barWidth = 0.19f
        // groupBars rewrites the x values of the entries in both input lists, so the caller's
        // BarEntry objects are changed in place.
        barData.groupBars(-0.5f, 0.6f, 0.01f)
    } else if (yVals1.size < 7) {
        barData.barWidth = 0.28f
        barData.groupBars(-0.5f, 0.4f, 0.02f)
    } else {
        barData.barWidth = 0.35f
        barData.groupBars(-0.5f, 0.2f, 0.05f)
    }
    return barData
}
