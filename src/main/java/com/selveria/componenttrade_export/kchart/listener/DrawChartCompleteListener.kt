/*
 * Callback fired once a chart has finished drawing.
 */
package com.selveria.componenttrade_export.kchart.listener

/**
 * 图表绘制完成的回调
 */
interface DrawChartCompleteListener {
    fun chartCompete()
}
