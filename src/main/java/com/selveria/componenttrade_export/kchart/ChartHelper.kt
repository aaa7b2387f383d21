/*
 * Builds and persists chart toolbar state, and opens the chart popups. createSymbolModels turns
 * two parallel resource arrays into period models. It marks them selected from a bit mask kept in
 * the flag_cache preferences, which also hold the circle choice read and written by
 * getSavedCircleColor and saveCircleColor. The show helpers post their work to a view so each
 * popup is built and anchored on the UI thread, and they forward every popup callback to the
 * caller's listener.
 */
package com.selveria.componenttrade_export.kchart

import android.content.Context
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SpanUtils
import com.selveria.basic.expand.getBoldTypeface
import com.selveria.basic.expand.getRegularTypeface
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.StringUtils
import com.selveria.componenttrade_export.R
import com.selveria.componenttrade_export.bean.viewmodel.ChartSymbolModel
import com.selveria.componenttrade_export.kchart.pop.ChartChooseTimePop
import com.selveria.componenttrade_export.kchart.pop.ChartColorPop
import com.selveria.componenttrade_export.kchart.pop.ChartLinePop

/**
 * Preference key under which saveCircleColor writes and getSavedCircleColor reads the circle
 * choice; ChartOperateView stores the popup's index here, not a color value.
 */
private const val circleColorKey = "SP_CIRCLECOLOR"
/**
 * Name of the preferences file that every reader and writer in this file uses.
 */
const val flagCacheName = "flag_cache"

/**
 * Pairs the i-th name in R.array.ktypes with the i-th icon in R.array.ktypes_icons and the i-th
 * value of the ktypes list, so all three must stay in the same order.
 */
fun Context.createSymbolModels(): List<ChartSymbolModel> {
    val models = mutableListOf<ChartSymbolModel>()
    val resources = resources
    val typedArray = resources?.obtainTypedArray(R.array.ktypes_icons)
    try {
        val stringArray = resources?.getStringArray(R.array.ktypes)
        // Each value is a single bit, which lets applySelectState test membership with a bitwise
        // AND against the saved mask.
        val ktypes = listOf(128, 256, 2, 4, 8, 16, 32, 64)

        for (i in stringArray!!.indices) {
            models.add(ChartSymbolModel().apply {
                type = 1
                this.kType = ktypes[i]
                name = stringArray[i]
                // A missing icon entry yields resource id 0.
                icon = typedArray?.getResourceId(i, 0) ?: 0
            })
        }
    } finally {
        // Recycling in finally releases the typed array even when building fails; the selection
        // marks are then applied to whatever models were built.
        typedArray?.recycle()
        applySelectState(this, models)
    }

    return models
}

fun getSavedCircleColor(defValue: Int): Int {
    return SPUtils.getInstance(flagCacheName, Context.MODE_PRIVATE).getInt(circleColorKey, defValue)
}

/**
 * Maps a popup index from 0 to 6 to a color resource; any other index gets the same color as index
 * 3.
 */
fun circleColorOf(which: Int): Int {
    return when (which) {
        0 -> ResUtils.getColor(R.color.trade_export_circle_color_zero)
        1 -> ResUtils.getColor(R.color.trade_export_circle_color_one)
        2 -> ResUtils.getColor(R.color.trade_export_circle_color_two)
        3 -> ResUtils.getColor(R.color.trade_export_circle_color_three)
        4 -> ResUtils.getColor(R.color.trade_export_circle_color_four)
        5 -> ResUtils.getColor(R.color.trade_export_circle_color_five)
        6 -> ResUtils.getColor(R.color.trade_export_circle_color_six)
        else -> ResUtils.getColor(R.color.trade_export_circle_color_three)
    }
}

/**
 * Sets isSelect on each model whose kType bit is set in the saved mask. With the default mask 128,
 * only the model with kType 128 is selected; a saved mask of 6 selects the models with kType 2 and
 * 4.
 */
fun applySelectState(context: Context?, list: List<ChartSymbolModel>) {
    var ktype = SPUtils.getInstance(flagCacheName, Context.MODE_PRIVATE).getInt("selectstatektype", 128)
    list.forEach {
        it.isSelect = (ktype and it.kType) != 0
    }
}

/**
 * Writes labelled values, with regular-weight labels and bold values. A null price shows as "--";
 * otherwise it is formatted to digits decimals by StringUtils.getStringByDigits.
 */
fun TextView.setOhlcText(digits: Int,
                         open: Double?,
                         high: Double?,
                         low: Double?,
                         close: Double?) {
    text = SpanUtils()
        .append("HIGH ").setTypeface(getRegularTypeface())
        .append(if (high == null) "--" else StringUtils.getStringByDigits(high, digits)).setTypeface(getBoldTypeface())
        .append("  LOW ").setTypeface(getRegularTypeface())
        .append(if (low == null) "--" else StringUtils.getStringByDigits(low, digits)).setTypeface(getBoldTypeface())
        .append("  OPEN ").setTypeface(getRegularTypeface())
        .append(if (open == null) "--" else StringUtils.getStringByDigits(open, digits)).setTypeface(getBoldTypeface())
        .create()
}

fun saveCircleColor(color: Int) {
    SPUtils.getInstance(flagCacheName, Context.MODE_PRIVATE).put(circleColorKey, color)
}

/**
 * Posting queues the work to run on the UI thread through the view; the wrapper only forwards
 * show, dismiss and the selected index to listener.
 */
fun showChartColorPop(v: View, listener: ChartColorPop.ColorSelectClick) {
    v.post {
        val pop = ChartColorPop(v.context)
        pop.setColorSelectClick(object : ChartColorPop.ColorSelectClick {
            override fun onPopShow() {
                listener.onPopShow()
            }

            override fun onPopDismiss() {
                listener.onPopDismiss()
            }

            override fun onColorSelect(which: Int) {
                listener.onColorSelect(which)
            }
        })
        pop.setAnchorView(v)
        pop.showPopup()
    }
}

/**
 * Follows the same flow as showChartColorPop, but for the line-type popup; which is the index
 * handed on to listener.onLineSelect.
 */
fun showChartLinePop(v: View, listener: ChartLinePop.LineSelectClick) {
    v.post {
        val pop = ChartLinePop(v.context)
        pop.setLineSelectClick(object : ChartLinePop.LineSelectClick {
            override fun onPopShow() {
                listener.onPopShow()
            }

            override fun onPopDismiss() {
                listener.onPopDismiss()
            }

            override fun onLineSelect(which: Int) {
                listener.onLineSelect(which)
            }
        })
        pop.setAnchorView(v)
        pop.showPopup()
    }
}

/**
 * Posts on the receiver but anchors the guide to the view argument; selectText is passed to the
 * popup, and the chosen name and kType strings go to callback.
 */
fun View.showChartTimePop(view: View,
                          selectText: String,
                          callback: (String, String) -> Unit) {
    post {
        val pop = ChartChooseTimePop(context, selectText)
        pop.setClickListener(object : ChartChooseTimePop.ClickListener {
            override fun onTimeClick(name: String, kType: String) {
                callback.invoke(name, kType)
            }
        })
        pop.addGuideView(view)
        pop.show()
    }
}
