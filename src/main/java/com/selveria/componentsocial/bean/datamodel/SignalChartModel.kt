/*
 * Loads five-minute kline data for a signal chart and converts it into the model's chart lists.
 * getKLineData stores the callback and starts a request with an empty accumulator. Each response
 * with fewer than 15 points triggers another request with loadIndex raised by one, passing on the
 * points so far, until loadIndex reaches 6; after that, whatever was received is delivered.
 * Success converts the data and reports whether any points arrived, failure reports false, and
 * both reset isLoadingNew and loadIndex.
 */
package com.selveria.componentsocial.bean.datamodel

import android.annotation.SuppressLint
import android.util.SparseArray
import com.selveria.libtrade.kline.KlineManager
import com.selveria.libtrade.model.http.response.SymbolKLineDataModel
import com.github.mikephil.charting.data.Entry
import java.util.concurrent.CopyOnWriteArrayList

/**
 * @Description 信号chart默认图表
 */
class SignalChartModel(
        val symbol: String,             //请求kline使用
        val stdSymbol: String,          //类型如：USDJPY
        var tp: Double,
        var sl: Double,
        val isBuy: Boolean,
        val digits: Int
) {
    /**
     * kline纵坐标
     */
    var list: MutableList<Entry> = mutableListOf()

    /**
     * kline横坐标
     */
    var dateList: MutableList<Long> = mutableListOf()

    /**
     * 真实价格数据
     */
    var listReal = SparseArray<Double>()

    /**
     * 信号商品标题
     */
    var symbolTitle: String = ""

    /**
     * 当前价格
     */
    var currentPrice = 0.0

    var loadIndex: Int = 1

    /**
     * Set by getKLineData; calling loadChartData first leaves it uninitialized, so the result or
     * error handler would throw.
     */
    lateinit var callback: (Boolean) -> Unit

    /**
     * 是否正在加载新数据
     */
    var isLoadingNew: Boolean = false

    companion object {
        /**
         * 构造空
         */
        fun empty(symbol: String, stdSymbol: String, tp: Double, sl: Double, isBuy: Boolean, digits: Int): SignalChartModel {
            return SignalChartModel(symbol, stdSymbol, tp, sl, isBuy, digits)
        }

    }

    private fun getSymbolKLineSuccess(list: List<SymbolKLineDataModel>) {
        // Tags every point with this model's symbol before conversion; the list items are changed
        // in place.
        list.forEach { it.symbol = this.symbol }
        convert(this@SignalChartModel, list)
        callback(list.isNotEmpty())
        isLoadingNew = false
    }


    private fun load5TimeChartData(selectSymbol: String, key: String, lastTimeList: CopyOnWriteArrayList<SymbolKLineDataModel>) {
        // Starting from 1, this allows up to six requests in all, at indexes 1 through 6; the next
        // short result then resets the index to 1 and is delivered as it is.
        if (loadIndex < 6) {
            loadIndex += 1
            loadChartData(selectSymbol, key, lastTimeList)
        } else {
            loadIndex = 1
            getSymbolKLineSuccess(lastTimeList)
        }
    }

    /**
     * @param callback 加载结果回调
     */
    fun getKLineData(callback: (Boolean) -> Unit) {
        isLoadingNew = true
        this.callback = callback
        loadChartData(symbol, "5", CopyOnWriteArrayList<SymbolKLineDataModel>())
    }


    /**
     * 获取klineData
     * 数据不足15条时再次加载，最多加载到第6次
     * @param key k线周期
     */
    @SuppressLint("CheckResult")
    fun loadChartData(selectSymbol: String, key: String, lastTimeList: CopyOnWriteArrayList<SymbolKLineDataModel>) {
        KlineManager.getKLineDataForSignal(symbol, key, loadIndex, lastTimeList).subscribe(
                { list ->
                    if (list.isEmpty()) {
                        load5TimeChartData(selectSymbol, key, list)
                        return@subscribe
                    }
                    if (list.size < 15) {
                        load5TimeChartData(selectSymbol, key, list)
                    } else {
                        loadIndex = 1
                        getSymbolKLineSuccess(list)
                    }
                },
                { e ->
                    e.printStackTrace()
                    callback(false)
                    isLoadingNew = false
                    loadIndex = 1
                }
        )
    }


}
