/*
 * Fetches candlestick (k-line) bars from the trade API for the current server and account and
 * turns them into SymbolKLineDataModel lists. Each public method first works out a time window
 * with KTimeUtil, then calls getChartDataNew with seconds-based bounds. The response goes to
 * toKLineList or transformResponse, which convert every item and call
 * HistoryResponseHelper.mergeKLineData with the caller's existing bars. A failed response throws
 * inside an Rx map, so subscribers get it through onError. Results are returned through
 * subscribeIOObserveMain.
 */
package com.selveria.libtrade.kline

import com.selveria.basic.bean.basemodel.Response
import com.selveria.basic.expand.subscribeIOObserveMain
import com.selveria.basic.manager.AccountManager
import com.selveria.libtrade.api.TradeHttpManager
import com.selveria.libtrade.model.http.response.SymbolKLineDataModel
import com.selveria.libtrade.model.http.response.TradingViewDetailHistoryResponse
import com.selveria.libtrade.utils.SymbolUtils
import io.reactivex.Observable
import java.util.concurrent.CopyOnWriteArrayList

/**
 *
 *  k线 数据管理
 * 
 */
object KlineManager {

    /**
     *  转化一条kLine 数据
     */
    private fun addKLineItem(bean: TradingViewDetailHistoryResponse.ItemsBean, kLineList: MutableList<SymbolKLineDataModel>, digit: Int, timezone: Int) {

        kLineList.add(
                SymbolKLineDataModel(
                        bean.time,
                        bean.open.toDouble(),
                        bean.close.toDouble(),
                        bean.high.toDouble(),
                        bean.low.toDouble(),
                        bean.volume, digit, timezone))
    }

    /**
     *  转化List 并合并已有的k线数据
     */
    fun toKLineList(response: Response<TradingViewDetailHistoryResponse>,
                    kLineData: List<SymbolKLineDataModel>): ArrayList<SymbolKLineDataModel> {
        // A new list is built and returned on each call; the passed kLineData is only handed to
        // the merge step, not returned.
        val kLineList = ArrayList<SymbolKLineDataModel>()
        if (response.isSuccess) {
            val data = response.data
            val symbol = data.symbol

            // The symbol must be set on the response data, or the !! throws a
            // NullPointerException; the trading and day-line callers overwrite it first with their
            // own symbol argument.
            val digits = SymbolUtils.getSymbolDigits(symbol!!)
            (data.items ?: emptyList()).forEach {
                addKLineItem(it, kLineList, digits, data.timezone)
            }
            // The freshly converted bars are passed first and the older bars second, so the
            // returned kLineList is whatever the merge leaves in it.
            HistoryResponseHelper.mergeKLineData(kLineList, kLineData)
        } else {
            // Thrown inside an Rx map, this ends the stream with onError carrying the server
            // message.
            throw   RuntimeException(response.message)
        }
        return kLineList
    }

    /**
     * 获取码数据，一次获取多个
     *
     * @param symbol 货币对
     */
    fun getKLineDataForSignal(symbol: String, key: String, signalNum: Int,
                              kLineModels: CopyOnWriteArrayList<SymbolKLineDataModel>)
            : Observable<CopyOnWriteArrayList<SymbolKLineDataModel>> {
        val timeRange = KTimeUtil.getRangeForDays(signalNum)
        // KTimeUtil returns millisecond bounds, while the chart API takes seconds.
        val startSecond = timeRange[0] / 1000
        val endSecond = timeRange[1] / 1000
        val result = TradeHttpManager.getTradeApi().getChartDataNew(AccountManager.currentServerId, AccountManager.currentAccountNumber, symbol, KTimeUtil.getPeriodMinutes(key), startSecond, endSecond)
                .map {
                    it
                }.map {
                    transformResponse(it, kLineModels, symbol)
                }
        return result.subscribeIOObserveMain()
    }

    /**
     *  transform resoponse --> result
     */
    private fun transformResponse(response: Response<TradingViewDetailHistoryResponse>,
                                  kLineList: CopyOnWriteArrayList<SymbolKLineDataModel>, symbol: String)
            : CopyOnWriteArrayList<SymbolKLineDataModel> {
        val result = CopyOnWriteArrayList<SymbolKLineDataModel>()
        //赋值动态的信号的数据
        if (response.isSuccess) {
            val data = response.data
            // Unlike toKLineList, digits come from the symbol argument, so a null symbol in the
            // response does not matter here.
            val digits = SymbolUtils.getSymbolDigits(symbol)
            (data.items ?: emptyList()).forEach {
                addKLineItem(it, result, digits, data.timezone)
            }
            // Same merge order as toKLineList: new bars first, then the caller's kLineModels.
            HistoryResponseHelper.mergeKLineData(result, kLineList)
        } else {
            throw   RuntimeException(response.message)
        }
        return result
    }

    /**
     * 获取最新的K线数据合并比较上一次k线数据是否一致
     */
    fun getKLineDataForTrading(symbol: String?, period: String?,
                               // 判断时间戳是否与当前k线的时间戳一致
                               isSameSecond: Boolean,
                               // 比较的k线数据
                               kLineDatas: List<SymbolKLineDataModel>,
                               rangeTimeStart0: Int,
                               //上次k线的数据
                               lastTimeList: List<SymbolKLineDataModel>)
            : Observable<ArrayList<SymbolKLineDataModel>> {
        var startSecond = 0L
        var endSecond = 0L
        // Wrapping the work in just("") with map and flatMap defers the time-range calculation
        // until subscription. startSecond and endSecond hold milliseconds until they are divided
        // by 1000 below.
        val observable: Observable<ArrayList<SymbolKLineDataModel>> = Observable.just("")
                .map {
                    KTimeUtil.getTimeRange(period, rangeTimeStart0, 1)
                }
                .flatMap {
                    startSecond = it[0]
                    endSecond = it[1]
                    // The first branch to match wins. With cached bars and isSameSecond, only the
                    // window ending at the first cached bar is requested. Otherwise, if
                    // rangeTimeStart0 > 0, the window comes from lastTimeList. If neither matches,
                    // the range from getTimeRange is kept.
                    if (kLineDatas.isNotEmpty() && isSameSecond) {
                        //有k线缓存数据.并且判断时间戳k线是当前正在更新最后一条数据.则获取最后的一条数据.就能刚好获取到最新正在更新的数据
                        val s = kLineDatas[0].timeRang.toLong() * 1000
                        startSecond = KTimeUtil.getStartTimeMillis(period, s, rangeTimeStart0)
                        endSecond = s
                    } else if (rangeTimeStart0 > 0 && lastTimeList.isNotEmpty()) {
                        //有上一次k线数据的情况下的逻辑
                        if (lastTimeList.size > 1) {
                            //若果上一次请求的数据大于1根 就处理
                            val size = lastTimeList.size
                            // The window runs from a start derived from the first previous bar to
                            // the time of the last one, so lastTimeList is assumed to be in
                            // ascending time order.
                            startSecond = KTimeUtil.getStartTimeMillis(period, lastTimeList[0].timeRang.toLong() * 1000, rangeTimeStart0)
                            //起始时间最小为0
                            if (startSecond <= 0) startSecond = 0
                            endSecond = lastTimeList[size - 1].timeRang.toLong() * 1000
                        } else {
                            //上一次请求的数据只有1根
                            val s = lastTimeList[0].timeRang.toLong() * 1000
                            startSecond = KTimeUtil.getStartTimeMillis(period, s, rangeTimeStart0)
                            //起始时间最小为0
                            if (startSecond <= 0) startSecond = 0
                            endSecond = s
                        }
                    }
                    val startS = startSecond / 1000
                    // One period is added to the end so that the bar starting at endSecond is
                    // covered. For example, if endSecond is 1,000,000 ms and getPeriodMinutes
                    // returns 60, endS = 3600 + 1000 = 4600.
                    val endS = KTimeUtil.getPeriodMinutes(period) * 60 + endSecond / 1000
                    TradeHttpManager.getTradeApi().getChartDataNew(AccountManager.currentServerId, AccountManager.currentAccountNumber, symbol, KTimeUtil.getPeriodMinutes(period), startS, endS)
                }.map {
                    it
                }.map {
                    // The symbol and quote timezone are set on the response before conversion, so
                    // toKLineList uses these values rather than the server's.
                    it.data.symbol = symbol
                    it.data.timezone = AccountManager.getQuoteTimezone()
                    toKLineList(it, kLineDatas)
                }
        return observable.subscribeIOObserveMain()
    }

    /**
     * 最近的日K线数据
     */
    fun getKLineDataFroDayLineLast(symbol: String?)
            : Observable<ArrayList<SymbolKLineDataModel>> {
        var startSecond = 0L
        var endSecond = 0L
        val observable: Observable<ArrayList<SymbolKLineDataModel>> = Observable.just("")
                .map {
                    // The day period "D" is used for both the range and the request resolution.
                    KTimeUtil.getRecentTimeRange("D", 1, 1)
                }
                .flatMap {
                    startSecond = it[0]
                    endSecond = it[1]
                    val startS = startSecond / 1000
                    // One day period is added in seconds so that the latest daily bar falls inside
                    // the window.
                    val endS = KTimeUtil.getPeriodMinutes("D") * 60 + endSecond / 1000
                    TradeHttpManager.getTradeApi().getChartDataNew(AccountManager.currentServerId, AccountManager.currentAccountNumber, symbol, KTimeUtil.getPeriodMinutes("D"), startS, endS)
                }.map {
                    it
                }.map {
                    it.data.symbol = symbol
                    it.data.timezone = AccountManager.getQuoteTimezone()
                    // The merge is given an empty list, so the result holds only the fetched daily
                    // bars.
                    toKLineList(it, CopyOnWriteArrayList())
                }
        return observable.subscribeIOObserveMain()
    }

}
