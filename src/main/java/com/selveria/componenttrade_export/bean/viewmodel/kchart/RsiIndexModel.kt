/*
 * Computes a 14-period RSI line for the kline chart, with one Entry per bar of
 * kLineDataManager.displayList. getEntry builds the entries in index order during a full rebuild,
 * and refreshLast updates or appends the final entry as live bars arrive. getRSI seeds the average
 * gain and loss at index 14, then smooths each later bar from the previous bar's stored averages,
 * so entries must be computed in ascending index order. The data set is added to the shared
 * lineData once and is notified only while show is set from chart flag 256.
 */
package com.selveria.componenttrade_export.bean.viewmodel.kchart

import android.graphics.Color
import com.blankj.utilcode.util.LogUtils
import com.selveria.basic.R
import com.selveria.basic.util.ResUtils
import com.selveria.componenttrade_export.utils.KLineDataManager
import com.selveria.componenttrade_export.utils.hasFlag256
import com.selveria.libtrade.model.http.response.SymbolKLineDataModel
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.ChartData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.IDataSet
import kotlin.math.abs

/**
 * RSI 指标
 */
class RsiIndexModel(private val kLineDataManager: KLineDataManager) : KBaseIndexModel(kLineDataManager) {
  companion object {
    /**
     * Lookback length; bars before this index have no RSI and get a 0 placeholder entry instead.
     */
    const val RSIDAY = 14
  }

  /**
   * Backing list of lineDataSetTop; the data set reads it directly, so changes here reach the
   * chart after notifyDataSetChanged.
   */
  private val lineEntriesTop = mutableListOf<Entry>()
  /**
   * Plotted against the right axis with a dashed, 1-pixel-wide highlight line.
   */
  private val lineDataSetTop = LineDataSet(lineEntriesTop, "RSI").apply {
    setAxisDependency(YAxis.AxisDependency.RIGHT)
    setDrawHorizontalHighlightIndicator(true)
    highLightColor = candleGridColor
    isHighlightEnabled = true
    highLightColor = ResUtils.getColor(R.color.highlight_color)
    highlightLineWidth = 1f
    enableDashedHighlightLine(10f, 5f, 0f)
    setLineDataSetAttr(this, ResUtils.getColor(com.selveria.componenttrade_export.R.color.rsi_line_price_color))
  }

  /**
   * Returns the RSI at index and caches avagerGain and avagerLoss on that bar, where the next
   * index reads them.
   */
  private fun getRSI(index: Int, period: Int): Double {
    var avagerGain: Double
    var avagerLoss: Double
    var positive = 0.0
    var negative = 0.0
    if (kLineDataManager.displayList.isNullOrEmpty()) {
      return 0.0
    }
    // Seed step: sums the gains and losses of the price changes between bars 0..period (14 changes
    // for period 14), then divides each sum by period to get simple averages.
    if (index == period) {
      var i = 0
      var preCLose = 0.0
      while (i <= period) {
        val kLineModel = kLineDataManager.displayList[i]
        // Bar 0 only sets preCLose, so changes start at bar 1; a zero change falls into the gain
        // branch but adds nothing.
        if (i > 0) {
          if (kLineModel.closingQuotation - preCLose >= 0) {
            positive += (kLineModel.closingQuotation - preCLose)
          } else {
            negative += (preCLose - kLineModel.closingQuotation)
          }
        }
        preCLose = kLineModel.closingQuotation
        i++
      }
      avagerGain = positive / period
      avagerLoss = negative / period
      kLineDataManager.displayList[period].avagerGain = avagerGain
      kLineDataManager.displayList[period].avagerLoss = avagerLoss
    } else {
      val kLineModel = kLineDataManager.displayList[index]
      val diff = (kLineModel.closingQuotation - kLineDataManager.displayList[index - 1].closingQuotation)
      val preAvagerGain = kLineDataManager.displayList[index - 1].avagerGain
      val preAvagerLoss = kLineDataManager.displayList[index - 1].avagerLoss
      if (diff > 0) {
        positive = diff
      } else {
        negative = abs(diff)
      }
      // Example: a previous average gain of 1.0 and a +2 change give (1.0*13+2)/14 ≈ 1.071.
      avagerGain = preAvagerGain * (period - 1) + positive
      avagerGain /= period
      avagerLoss = preAvagerLoss * (period - 1) + negative
      avagerLoss /= period
      kLineDataManager.displayList[index].avagerGain = avagerGain
      kLineDataManager.displayList[index].avagerLoss = avagerLoss
    }
    // RSI = 100 - 100/(1+RS), with RS = gain/loss; a zero average loss with a positive gain makes
    // RS infinite, so the result is 100.
    return 100 - 100 / (1 + avagerGain / avagerLoss)
  }

  private fun resetLastEntry(entry: Entry, newValue: Float) {
    entry.y = newValue
  }

  /**
   * Recomputes the entry at the model's position in displayList, so a bar that changed after it
   * was drawn gets fresh averages and a fresh value.
   */
  private fun reviewEntryList(model: SymbolKLineDataModel) {
    val lastIndexOf = kLineDataManager.displayList.lastIndexOf(model)
    if (lastIndexOf < lineEntriesTop.size) {
      LogUtils.e(
        "RsiIndexModel==reviewEntryList===$lastIndexOf=====last==${kLineDataManager.displayList.joinToString()}"
      )
      lineEntriesTop[lastIndexOf] = Entry(lastIndexOf.toFloat(), getRSI(lastIndexOf, RSIDAY).toFloat())
    }
  }

  private fun setLineDataSetAttr(
    set: LineDataSet,
    filedColor: Int
  ) {
    set.color = filedColor
    set.lineWidth = 1f
    set.setCircleColor(ResUtils.getColor(R.color.transparent))
    set.fillColor = Color.rgb(240, 238, 70)
    set.mode = LineDataSet.Mode.CUBIC_BEZIER
    set.setDrawCircles(false)
    set.setDrawCircleHole(false)
    set.setDrawValues(false)
  }

  override fun addToChart() {
    kLineDataManager.lineData.apply {
      // The guard keeps the same data set from being added twice when addToChart runs more than
      // once.
      if (dataSets.contains(lineDataSetTop).not()) {
        addDataSet(lineDataSetTop)
      }
    }
  }

  /**
   * Must run before notifyDataSetChanged, which returns early unless show is set.
   */
  override fun beforeAddToChart() {
    show = kLineDataManager.chartFlags.hasFlag256()
  }

  override fun clear() {
    lineEntriesTop.clear()
  }

  /**
   * Called once per bar in ascending index order during a rebuild, which the cached averages in
   * getRSI rely on.
   */
  override fun getEntry(index: Int, model: SymbolKLineDataModel) {
    if (index >= RSIDAY) {
      lineEntriesTop.add(Entry(index.toFloat(), index.let { getRSI(it, RSIDAY).toFloat() }))
    } else {
      lineEntriesTop.add(Entry(index.toFloat(), 0f, false))
    }
  }

  override fun notifyDataSetChanged() {
    if (show.not()) {
      return
    }
    lineDataSetTop.notifyDataSetChanged()
  }

  override fun refreshLast(
    lastModel: SymbolKLineDataModel,
    isAppend: Boolean,
    newList: List<SymbolKLineDataModel>
  ) {
    // diff is true when the last entry is not yet at the last bar's x, meaning a new bar was
    // appended.
    val last = kLineDataManager.displayList.size - 1
    val diff = lineEntriesTop.lastOrNull()?.x != last.toFloat()
    if (isAppend && diff) {
      newList.forEach { reviewEntryList(it) }
      // size > RSIDAY means last >= RSIDAY, the same cutoff that getEntry uses.
      if (kLineDataManager.displayList.size > RSIDAY) {
        lineEntriesTop.add(Entry(last.toFloat(), last.let { getRSI(it, RSIDAY).toFloat() }))
      } else {
        lineEntriesTop.add(Entry(last.toFloat(), 0f, false))
      }
    } else {
      // Otherwise the last bar changed in place, so only the y value of the final entry is
      // recomputed.
      if (kLineDataManager.displayList.size > RSIDAY) {
        if (lineEntriesTop.size - 1 >= 0) {
          resetLastEntry(lineEntriesTop.last(), kLineDataManager.displayList.size.let { getRSI(it - 1, RSIDAY).toFloat() })
        }
      }
    }
  }

  override fun getUIName(): CharSequence = "RSI(14)"

  override fun removeFromChart(data: ChartData<IDataSet<*>>) {

  }
}
