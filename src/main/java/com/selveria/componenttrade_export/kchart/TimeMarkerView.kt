/*
 * Shows the time of the highlighted candle as a label pinned to the top of the chart. When the
 * chart highlights a point, refreshContent uses the entry's x value as an index into the x-axis
 * time strings from the chart's KLineDataManager. It turns that string into milliseconds, formats
 * it according to `period`, and passes the text to updateLabel. updateLabel either shows the text
 * on a solid block or blanks it, depending on kBaseChart.shouldDrawChart().
 * getOffsetForDrawingAtPoint centres the label horizontally on the highlight and pushes it inward
 * near either chart edge.
 */
package com.selveria.componenttrade_export.kchart

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView

import com.selveria.basic.util.DisplayUtils
import com.selveria.basic.util.TimeUtils
import com.selveria.componenttrade_export.R
import com.selveria.componenttrade_export.utils.ChartTimeUtils
import com.selveria.componenttrade_export.utils.KLineDataManager
import com.selveria.libtrade.model.http.response.SymbolKLineDataModel
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

import java.util.TimeZone

/**
 * 图表高亮位置的时间标注
 */
class TimeMarkerView(
    context: Context,
    private val kBaseChart: KBaseChart
) : MarkerView(context, R.layout.trade_export_view_mp_real_price_marker) {
    private val leftMarginDp = 10f
    private val rightMarginDp = 10f

    /**
     * Codes matched in refreshContent are "1", "5", "15", "30", "60", "240", "D", "W" and "M". A
     * null or any other value falls back to ChartTimeUtils.formatTradeTime on the raw axis string.
     */
    var period: String? = null

    private val contentView: TextView = findViewById(R.id.tvContent)!!
    private val dataManager: KLineDataManager = kBaseChart.kLineDataManager
    /**
     * The list reference is read once when the marker is built, so refreshContent indexes that
     * same list object afterwards.
     */
    protected var timeList: MutableList<String> = dataManager.xAxisValue

    private var klineData: List<SymbolKLineDataModel> = dataManager.displayList

    /**
     * @param timestamp 时间戳
     */
    private fun formatTime(timestamp: Long, format: String): String {
        // Every label uses the timezone value of the first displayed candle. With no candles, 0 is
        // passed.
        val timezone = if (klineData.isNotEmpty()) {
            klineData[0].timezone
        } else {
            0
        }
        val date = com.blankj.utilcode.util.TimeUtils.millis2Date(timestamp)
        val defaultFormatTimeZone = TimeZone.getDefault()
        val chartUtcTimeZone = TimeZone.getTimeZone("UTC")
        return TimeUtils.transGMTtoUtcTime(
            date,
            defaultFormatTimeZone,
            chartUtcTimeZone,
            timezone,
            format
        )
    }

    private fun getLeftMarginPx(): Float {
        return DisplayUtils.dip2px(context, leftMarginDp).toFloat()
    }

    private fun getRightMarginPx(): Float {
        return DisplayUtils.dip2px(context, rightMarginDp).toFloat()
    }

    /**
     * When hidden, the marker is still drawn, but with empty text on a transparent background, so
     * nothing shows.
     */
    private fun updateLabel(show: Boolean, content: String) {
        if (show) {
            contentView.text = content
            contentView.setBackgroundColor(
                resources.getColor(
                    com.selveria.basic.R.color.background_block_color
                )
            )
        } else {
            contentView.text = ""
            contentView.setBackgroundColor(
                resources.getColor(
                    com.selveria.basic.R.color.transparent
                )
            )
        }
    }

    /**
     * A negative half width centres the label on the highlighted x. A y of 0 keeps its top at the
     * point.
     */
    override fun getOffset(): MPPointF {
        return MPPointF(-(width / 2f), 0f)
    }

    /**
     * Worked example with width 100, parent 400 and margin m. At posX 30, x becomes -50+20+m, so
     * the left edge lands at m. At posX 380, past the 350 threshold, x becomes -80-m, so the right
     * edge lands at 400-m.
     */
    override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
        val offset = offset
        val width = width
        val parent = chartView as ViewGroup
        // The vertical offset is forced to 0 here whatever getOffset returned.
        offset.y = 0f
        // 靠近左右边缘时平移，防止超出图表范围
        if (posX < width / 2f) {
            offset.x += width / 2f - posX + getLeftMarginPx()
        } else if (posX > parent.width - width / 2f) {
            offset.x -= posX - (parent.width - width / 2f) + getRightMarginPx()
        }
        return offset
    }

    override fun refreshContent(e: Entry?, highlight: Highlight) {
        // Takes the entry's x, or the highlight's x when the entry is null, and truncates it to an
        // index.
        val index = (e?.x ?: highlight.x).toInt()
        // An index at or past the end skips the update, so the previous label text stays.
        if (index < timeList.size) {
            val date = timeList[index]
            val time =
                com.blankj.utilcode.util.TimeUtils.string2Millis(ChartTimeUtils.formatFullTime(timeList[index]), "yyyy/MM/dd HH:mm:ss")
            // Day, week and month periods show only the date. All minute and hour periods show
            // day, abbreviated month and clock time.
            val formattedTime = when (period) {
                "D" -> {
                    formatTime(time, "dd/MM/yyyy")
                }
                "15", "30", "60" -> {
                    formatTime(time, "dd MMM HH:mm")
                }
                "240" -> {
                    formatTime(time, "dd MMM HH:mm")
                }
                "1" -> {
                    formatTime(time, "dd MMM HH:mm")
                }
                "5" -> {
                    formatTime(time, "dd MMM HH:mm")
                }
                "W" -> {
                    formatTime(time, "dd/MM/yyyy")
                }
                "M" -> {
                    formatTime(time, "dd/MM/yyyy")
                }
                else -> {
                    ChartTimeUtils.formatTradeTime(date)
                }
            }
            updateLabel(kBaseChart.shouldDrawChart(), formattedTime)
        }
        // Runs on every call, after the text is set, so MarkerView measures and lays out the label
        // with its new content.
        super.refreshContent(e, highlight)
    }

}
