/*
 * Loads a symbol's long/short rate and its K-line candles, and reports each outcome to the
 * attached View through a success or failure callback. The public getKLineData starts a new
 * request chain. The private overload asks KlineManager for candles and asks again with the list
 * it already has while fewer than 20 come back, up to a per-period cap from getPeriodMinutes.
 * retryCount and kLineChain are shared by all chains, so only the newest chain may read or reset
 * them. Every subscription is added to the presenter's composite disposable.
 */
package com.selveria.componenttrade.ui.presenter

import com.blankj.utilcode.util.LogUtils
import com.fenberix.resources.R
import com.selveria.basic.expand.addToComposite
import com.selveria.basic.expand.subscribeIOObserveMain
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.basic.util.ResUtils
import com.selveria.componenttrade.bean.response.SymbolRateResponse
import com.selveria.componenttrade.net.HttpManager
import com.selveria.libtrade.kline.KTimeUtil
import com.selveria.libtrade.kline.KlineManager
import com.selveria.libtrade.model.http.response.SymbolKLineDataModel
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.Period

class TradePresenter @Inject constructor() : WPresenter<TradePresenter.View>() {

    /**
     * Counts retries of the newest K-line request chain only. Each public call resets it to 0,
     * and results of older chains leave it untouched.
     */
    private var retryCount = 0

    /** Identifies the newest K-line request chain; results of older chains are dropped. */
    private var kLineChain = 0

    interface View : IView {

        fun getSymbolRateSuccess(bean: SymbolRateResponse)

        fun getSymbolRateFail()

        fun getSymbolKLineSuccess(value: List<SymbolKLineDataModel>)

        fun getSymbolKLineFailure(e: Throwable?)
    }

    fun setSymbol(symbol: String?) {
    }

    /** Long/short sentiment of [symbol]: the open buy and sell lots of all clients. */
    fun getSymbolRate(symbol: String?) {
        HttpManager.getApi()?.getSymbolDcRate(symbol)?.subscribeIOObserveMain()?.subscribe({ response ->
            val data = response.data
            // Only a response with isSuccess true and non-null data reaches getSymbolRateSuccess;
            // a false flag, null data or a stream error all end in getSymbolRateFail.
            if (response.isSuccess && data != null) getView()?.getSymbolRateSuccess(data) else getView()?.getSymbolRateFail()
        }, { e ->
            e.printStackTrace()
            getView()?.getSymbolRateFail()
        })?.addToComposite(getCompositeDisposable())
    }

    private fun getKLineData(
        symbol: String?,
        period: String?,
        isLoadMore: Boolean,
        searchedList: List<SymbolKLineDataModel>?,
        totalList: List<SymbolKLineDataModel>
    ) {
        // Captured before the request so the callbacks can tell whether a newer public call has
        // started since; a stale chain neither reports nor changes retryCount.
        val chain = kLineChain
        KlineManager.getKLineDataForTrading(
            symbol,
            period,
            isLoadMore,
            searchedList ?: mutableListOf(),
            retryCount,
            totalList
        )
            .subscribe({ result ->
                if (chain != kLineChain) return@subscribe
                LogUtils.e("getKLineData==============" + retryCount + "=====" + result.size)
                // Fewer than 20 candles counts as too short, so the chain either gives up or asks
                // again; 20 or more ends it at once.
                if (result.size < 20) {
                    // For period "15" the cap is 5, so requests run with retryCount 0 through 6
                    // and the short one at 6 ends the chain. An empty final result becomes a
                    // no-data failure; any other result is delivered as it is.
                    if (retryCount > getPeriodMinutes(period)) {
                        retryCount = 0
                        if (result.isEmpty()) {
                            getView()?.getSymbolKLineFailure(
                                Throwable(ResUtils.getString(R.string.common_label_no_data))
                            )
                        } else {
                            getView()?.getSymbolKLineSuccess(result)
                        }
                    } else {
                        // Asks again in load-more mode and passes this result as totalList to
                        // build on; a result that is not a MutableList is replaced by an empty
                        // list.
                        retryCount++
                        getKLineData(
                            symbol,
                            period,
                            true,
                            searchedList,
                            result as? MutableList<SymbolKLineDataModel> ?: mutableListOf()
                        )
                    }
                } else {
                    retryCount = 0
                    getView()?.getSymbolKLineSuccess(result)
                }
            }, { e ->
                e.printStackTrace()
                if (chain != kLineChain) return@subscribe
                // An error ends the chain, so the count is cleared for the next public call.
                retryCount = 0
                getView()?.getSymbolKLineFailure(e)
            })
            ?.addToComposite(getCompositeDisposable())
    }

    // Number of extra requests allowed for a period before giving up
    private fun getPeriodMinutes(period: String?): Int {
        // Periods not listed, null included, get the default of 10.
        return when (period) {
            "1" -> 40
            "5" -> 10
            "15" -> 5
            "30" -> 3
            "60" -> 2
            "240" -> 2
            "D" -> 2
            "W" -> 2
            "M" -> 2
            else -> 10
        }
    }

    private fun isTimeGapExceeded(
        period: String?,
        result: List<SymbolKLineDataModel>?,
        count: Int
    ): Boolean {
        if (!result.isNullOrEmpty()) {
            val endTime = result[0].timeRang.toLong() * 1000
            val offset = KTimeUtil.getStartTimeMillis(period, endTime, count)
            val nowPeriod =
                Period(DateTime(offset), DateTime(endTime))
            if (nowPeriod.days > 10) {
                return true
            }
        }
        return false
    }

    fun getKLineData(
        symbol: String?,
        period: String?,
        isLoadMore: Boolean,
        searchedList: List<SymbolKLineDataModel>?
    ) {
        // Bumping the chain id drops the results of any request still in flight, and the new chain
        // starts from a zero count and an empty total list.
        kLineChain++
        retryCount = 0
        getKLineData(symbol, period, isLoadMore, searchedList, emptyList())
    }

    fun getKLineDataFroDayLastLine(symbol: String?, callback: (List<SymbolKLineDataModel>?) -> Unit) {
        // The callback gets the result when it arrives, or null when the request fails, so callers
        // must handle both.
        KlineManager.getKLineDataFroDayLineLast(symbol)
            .subscribe({ result ->
                callback.invoke(result)
            }, { e ->
                e.printStackTrace()
                callback.invoke(null)
            })
            ?.addToComposite(getCompositeDisposable())
    }

}
