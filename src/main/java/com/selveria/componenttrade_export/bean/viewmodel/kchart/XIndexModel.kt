/*
 * Keeps two lists parallel to displayList for the x axis: xAxisValue holds each bar's time as a
 * formatted ISO string, and chartXValue holds the raw timeRang string. getEntry fills both during
 * a rebuild, and refreshLast keeps their tails in step with live updates. xAxisValueFormatter
 * turns an axis position back into a label whose format is chosen by kLineDataManager.timeRange.
 * The hooks for adding and removing chart data have empty bodies here.
 */
package com.selveria.componenttrade_export.bean.viewmodel.kchart

import android.text.TextUtils
import com.blankj.utilcode.util.TimeUtils
import com.selveria.basic.expand.parseLongOrZero
import com.selveria.componenttrade_export.utils.ChartTimeUtils
import com.selveria.componenttrade_export.utils.KLineDataManager
import com.selveria.componenttrade_export.utils.formatKlineTime
import com.selveria.libtrade.kline.HistoryResponseHelper
import com.selveria.libtrade.model.http.response.SymbolKLineDataModel
import com.github.mikephil.charting.data.ChartData
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IDataSet
import java.util.Date

/**
 * X轴
 */
class XIndexModel(private val kLineDataManager: KLineDataManager) : KBaseIndexModel(kLineDataManager) {
  var xAxisValue = ArrayList<String>()
  var chartXValue = ArrayList<String>()

  /**
   * X轴 刻度的格式化
   */
  val xAxisValueFormatter: IAxisValueFormatter =
    IAxisValueFormatter { value, _ ->
      val timeRange = kLineDataManager.timeRange
      val displayList = kLineDataManager.displayList
      // The axis value is used as a bar index into xAxisValue; positions out of range or an empty
      // timeRange give an empty label.
      if (value >= xAxisValue.size || value < 0 || TextUtils.isEmpty(timeRange)) return@IAxisValueFormatter ""
      val formatIsoDate = xAxisValue[value.toInt()]
      // Converts the stored string back to epoch millis through formatFullTime and the yyyy/MM/dd
      // HH:mm:ss pattern before formatting.
      val formatIsoTime =
        TimeUtils.string2Millis(ChartTimeUtils.formatFullTime(formatIsoDate), "yyyy/MM/dd HH:mm:ss")
      return@IAxisValueFormatter try {
        // The numeric range codes get a date-and-time label, D, W and M get a date only, and any
        // other code falls back to formatTradeTime on the stored string.
        when (timeRange) {
          "1", "5", "10", "15", "20", "30", "60", "240" -> displayList.formatKlineTime(
            formatIsoTime,
            "dd MMM yyyy HH:mm",
            true,
          )
          "D", "W", "M" -> displayList.formatKlineTime(
            formatIsoTime,
            "dd/MM/yyyy",
            false,
          )
          else -> ChartTimeUtils.formatTradeTime(formatIsoDate)
        }
      } catch (e: Exception) {
        // Any parse or format failure gives an empty label instead of throwing into chart drawing.
        e.printStackTrace()
        return@IAxisValueFormatter ""
      }
    }

  override fun clear() {
    xAxisValue.clear()
    chartXValue.clear()
  }

  override fun getEntry(index: Int, model: SymbolKLineDataModel) {
    // timeRang is read as seconds; for example "60" becomes 60000 ms for the Date.
    val timeRange = model.timeRang.parseLongOrZero()
    xAxisValue.add(ChartTimeUtils.formatIsoDate(Date(timeRange * 1000)))
    chartXValue.add(model.timeRang)
  }

  override fun notifyDataSetChanged() {

  }

  override fun refreshLast(
    lastModel: SymbolKLineDataModel,
    isAppend: Boolean,
    newList: List<SymbolKLineDataModel>
  ) {
    // For an appended bar, each list gets the new value only if it differs from its current last
    // value, and then both lists are passed to removeDuplicateStrings.
    if (isAppend) {
      val isoDate = ChartTimeUtils.formatIsoDate(Date(lastModel.timeRang.parseLongOrZero() * 1000))
      if (xAxisValue.lastOrNull() != isoDate) {
        xAxisValue.add(isoDate)
      }
      if (chartXValue.lastOrNull() != lastModel.timeRang) {
        chartXValue.add(lastModel.timeRang)
      }
      HistoryResponseHelper.removeDuplicateStrings(xAxisValue)
      HistoryResponseHelper.removeDuplicateStrings(chartXValue)
    } else {
      // For an in-place update, the last value is replaced only when it already matches; otherwise
      // both lists stay unchanged.
      val isoDate = ChartTimeUtils.formatIsoDate(Date(lastModel.timeRang.parseLongOrZero() * 1000))
      if (xAxisValue.lastOrNull() == isoDate) {
        xAxisValue.removeLast()
        xAxisValue.add(ChartTimeUtils.formatIsoDate(Date(lastModel.timeRang.parseLongOrZero() * 1000)))
      }

      if (chartXValue.lastOrNull() == lastModel.timeRang) {
        chartXValue.removeLast()
        chartXValue.add(lastModel.timeRang)
      }
    }
  }

  override fun removeFromChart(data: ChartData<IDataSet<*>>) {

  }

  override fun beforeAddToChart() {

  }

  override fun addToChart() {

  }
}
