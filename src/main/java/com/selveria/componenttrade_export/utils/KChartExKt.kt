/*
 * Chart helpers for candlestick data: bit flags with test extensions, time-label formatting,
 * moving-average and Bollinger-band math over closing prices, and extensions that scroll and style
 * an MPAndroidChart chart. The indicator functions read a window of entries that ends at position,
 * and both band functions build on averageClose. The drag and fling helpers act only when the
 * chart's touch listener is a BarLineChartNewTouchListener.
 */
@file:JvmName("KChartExKt")

package com.selveria.componenttrade_export.utils

import android.graphics.Color
import android.graphics.Matrix
import com.selveria.basic.R
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.TimeUtils
import com.selveria.libtrade.model.http.response.SymbolKLineDataModel
import com.github.mikephil.charting.charts.BarLineChartBase
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.listener.BarLineChartNewTouchListener
import java.util.TimeZone
import kotlin.math.sqrt

/**
 * K线标志一 数值取二的次方
 */
const val FLAG_0 = 0x0
/**
 * Each flag is a single bit, so flags combine with or. For example, FLAG_2 or FLAG_8 gives 10, and
 * 10.hasFlag8() is true because 10 and 8 is 8.
 */
const val FLAG_1 = 0x1
const val FLAG_2 = 0x2
const val FLAG_4 = 0x4
const val FLAG_8 = 0x8
const val FLAG_16 = 0x0010
const val FLAG_32 = 0x0020
const val FLAG_64 = 0x0040
const val FLAG_128 = 0x0080
const val FLAG_256 = 0x0100
const val FLAG_512 = 0x0200

/**
 * K线标志一 是否包含 [FLAG_2]
 */
fun Int.hasFlag2(): Boolean = this and FLAG_2 > 0

/**
 * K线标志一 是否包含 [FLAG_4]
 */
fun Int.hasFlag4(): Boolean = this and FLAG_4 > 0

/**
 * K线标志一 是否包含 [FLAG_8]
 */
fun Int.hasFlag8(): Boolean = this and FLAG_8 > 0

/**
 * K线标志一 是否包含 [FLAG_16]
 */
fun Int.hasFlag16(): Boolean = this and FLAG_16 > 0

/**
 * K线标志一 是否包含 [FLAG_32]
 */
fun Int.hasFlag32(): Boolean = this and FLAG_32 > 0

/**
 * K线标志一 是否包含 [FLAG_64]
 */
fun Int.hasFlag64(): Boolean = this and FLAG_64 > 0

/**
 * K线标志一 是否包含 [FLAG_128]
 */
fun Int.hasFlag128(): Boolean = this and FLAG_128 > 0

/**
 * K线标志一 是否包含 [FLAG_256]
 */
fun Int.hasFlag256(): Boolean = this and FLAG_256 > 0

/**
 * K线标志一 是否包含 [FLAG_512]
 */
fun Int.hasFlag512(): Boolean = this and FLAG_512 > 0

/**
 * 格式化k线上的时间
 */
fun List<SymbolKLineDataModel>.formatKlineTime(
  dateLong: Long,
  format: String,
  isWeak: Boolean
): String {
  // The first entry's timezone is used for the whole list, and an empty list uses 0.
  val timeZone = if (isNotEmpty()) this[0].timezone else 0
  val formateTime = TimeUtils.transGMTtoUtcTime(
    com.blankj.utilcode.util.TimeUtils.millis2Date(dateLong),
    TimeZone.getDefault(),
    TimeZone.getTimeZone("UTC"),
    timeZone,
    format
  )
  //isWeak 时若以当前年份开头则去掉年份，非当前年份仍显示年
  val now = com.blankj.utilcode.util.TimeUtils.millis2String(
    com.blankj.utilcode.util.TimeUtils.getNowMills(),
    ChartTimeUtils.YEAR_FORMAT
  )
  return if (isWeak && formateTime.startsWith(now)) formateTime.replace(now, "") else formateTime
}

/**
 * 计算MA 均值
 * @param day：MA(day,xx)
 */
fun List<SymbolKLineDataModel>.averageClose(position: Int, day: Int): Float {
  // The window runs from position - day through position, so it holds day + 1 closes. For example,
  // position 10 with day 5 averages indices 5 to 10 over 6 values. If begin is negative, the first
  // read throws, the loop ends and the result is 0.
  val begin = position - day
  var total = 0.0
  try {
    for (index in begin..position) {
      total += this[index].closingQuotation
    }
  } catch (e: Throwable) {
    e.printStackTrace()
  }
  return (total / (position - begin + 1)).toFloat()
}

/**
 * 下轨线
 * @param day：BOLL(day,xx)
 */
fun List<SymbolKLineDataModel>.lowerBollingerBand(position: Int, day: Int): Float {
  //中轨线=N日的移动平均线
  val md = averageClose(position, day)
  // The window is the same as in averageClose, and the variance divides by the count. For example,
  // closes 1, 2, 3 with day 2 give a mean of 2, a variance of 2/3 and a standard deviation of
  // about 0.816, so the lower band is about 0.367.
  val begin = position - day
  //求标准差MD
  var total = 0.0
  try {
    for (index in begin..position) {
      total += (this[index].closingQuotation - md) * (this[index].closingQuotation - md)
    }
  } catch (e: Throwable) {
    e.printStackTrace()
  }
  //方差
  val vd = total / (position - begin + 1)
  //下轨线
  return md - 2 * sqrt(vd).toFloat()
}

/**
 * 上轨线
 * @param day：BOLL(day,xx)
 */
fun List<SymbolKLineDataModel>.upperBollingerBand(position: Int, day: Int): Float {
  //中轨线=N日的移动平均线
  val md = averageClose(position, day)
  // Mirrors lowerBollingerBand with the sign flipped, so the same closes 1, 2, 3 give an upper
  // band of about 3.633.
  val begin = position - day
  //求标准差MD
  var total = 0.0
  try {
    for (index in begin..position) {
      total += (this[index].closingQuotation - md) * (this[index].closingQuotation - md)
    }
  } catch (e: Throwable) {
    e.printStackTrace()
  }
  //方差
  val vd = total / (position - begin + 1)
  //上轨线
  return 2 * sqrt(vd).toFloat() + md
}

//图表网格偏移
fun BarLineChartBase<*>.translateChartMatrix(
  animate: Boolean,
  index: Int,
  canvasX: Float,
  canvasY: Float
) {
  //将 index 转为像素坐标并加上偏移，再据此平移图表
  val p1 = floatArrayOf(index.toFloat(), 0f)
  // pointValuesToPixel rewrites p1 in place, turning x = index and y = 0 into pixel coordinates.
  this.getTransformer(YAxis.AxisDependency.LEFT)
    .pointValuesToPixel(p1)
  p1[0] += canvasX
  p1[1] += canvasY
  // Matrix.set copies values, so translating interM leaves the touch matrix untouched until
  // interM is passed to refresh.
  val interM = Matrix()
  interM.set(this.viewPortHandler.matrixTouch)
  // Translating by the negative distance from the content area's top-left corner moves the offset
  // point onto that corner.
  interM.postTranslate(
    -(p1[0] - this.viewPortHandler.offsetLeft()),
    -(p1[1] - this.viewPortHandler.offsetTop())
  )
  // refresh makes interM the chart's touch matrix, and animate is passed as its boolean argument.
  this.viewPortHandler.refresh(
    interM,
    this,
    animate
  )
}

//折线样式
fun LineDataSet.styleLineDataSet(color: Int) {
  // Draws against the right axis as a cubic Bezier line of width 1. Circles get a transparent
  // colour and are also switched off, and values and highlighting are disabled.
  this.axisDependency = YAxis.AxisDependency.RIGHT
  this.color = color
  this.lineWidth = 1f
  this.setCircleColor(ResUtils.getColor(R.color.transparent))
  this.circleRadius = 1f
  this.fillColor = Color.rgb(240, 238, 70)
  this.mode = LineDataSet.Mode.CUBIC_BEZIER
  this.setDrawCircles(false) //线上的点是否实尺寸显示
  this.setDrawCircleHole(false) //圆点中间不画孔
  this.setDrawValues(false) //线上是否显示数值
  this.isHighlightEnabled = false
}

//滑动状态恢复 默认允许滑动
fun BarLineChartBase<*>.enableDrag() {
  (this.onTouchListener as? BarLineChartNewTouchListener)?.y(true)
}

fun BarLineChartBase<*>.stopFling() {
  (this.onTouchListener as? BarLineChartNewTouchListener)?.D()
}

//禁止滑动
fun BarLineChartBase<*>.disableDrag() {
  (this.onTouchListener as? BarLineChartNewTouchListener)?.y(false)
}
