/*
 * Rebuilds a SignalChartModel's chart lists from kline points, using only closing prices. Each
 * point's index becomes its x value, its close is stored both as a float entry and as a double,
 * and its time is converted to milliseconds.
 */
@file:JvmName("SignalChartModelKt")

package com.selveria.componentsocial.bean.datamodel

import com.selveria.basic.util.StringUtils
import com.selveria.libtrade.model.http.response.SymbolKLineDataModel
import com.github.mikephil.charting.data.Entry

/**
 * 转换为信号图数据
 *
 * @return 信号图只支持收盘价展示
 */
fun convert(model: SignalChartModel, list: List<SymbolKLineDataModel>): SignalChartModel {
    model.list.clear()
    model.listReal.clear()
    model.dateList.clear()
    list.forEachIndexed { index, dataModel ->
        val closing = dataModel.closingQuotation.toFloat()
        val entry = Entry(index.toFloat(), closing)
        model.list.add(entry)
        model.listReal.put(index, dataModel.closingQuotation.toDouble())
        model.dateList.add(dataModel.timeRang.toLong() * 1000)
    }
    model.symbolTitle = "${model.stdSymbol}, M5"
    if (model.listReal.size() != 0) {
        // Left unchanged when the list is empty; otherwise set to the last close rounded to the
        // model's digits.
        model.currentPrice = StringUtils.getStringByDigits(model.listReal.valueAt(model.listReal.size() - 1), model.digits).toDouble()
    }
    return model
}
