/*
 * Loads the chart statistics for one user's trading account and hands each result to the View.
 * Each load method reads the account and user id from the View at call time, falling back to an
 * empty string and 0 when no View is attached. It calls one endpoint from HttpManager.getApi(),
 * converts the response to a chart model inside map, and delivers it through a matching View
 * callback. Every subscription is registered with compositeDisposable. The overview and
 * profit-chart loads also keep their own handle, so a repeated call disposes the earlier request
 * before it starts a new one.
 */
package com.selveria.componenttrade.ui.presenter

import com.selveria.basic.expand.addToComposite
import com.selveria.basic.expand.subscribeIOObserveMain
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.basic.util.TimeSelectUtils
import com.selveria.componenttrade.bean.datamodel.chart.FloatingProfitLossChartModel
import com.selveria.componenttrade.bean.datamodel.chart.MarketChartModel
import com.selveria.componenttrade.bean.datamodel.chart.MarketListModel
import com.selveria.componenttrade.bean.datamodel.chart.PositionTimeModel
import com.selveria.componenttrade.bean.datamodel.chart.ProfitChartModel
import com.selveria.componenttrade.bean.datamodel.chart.UserOverviewModel
import com.selveria.componenttrade.bean.request.ProfitLotsRequest
import com.selveria.componenttrade.net.HttpManager
import com.selveria.componenttrade_export.bean.datamodel.BalanceEquityModel
import com.selveria.componenttrade_export.bean.datamodel.ClosedProfitLossChartModel
import com.selveria.componenttrade_export.bean.datamodel.TradeLotsModel
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import javax.inject.Inject

/**
 * desc   : 用户统计详情
 */
class UserShowChartPresenter @Inject constructor() : WPresenter<UserShowChartPresenter.View>() {

    /**
     * 用于取消上一次请求
     */
    var overviewDisposable: Disposable? = null
    /**
     * Handle of the latest profit-chart request. loadProfitChart disposes it before it subscribes
     * again, so a slower earlier response cannot reach the View after a newer one.
     */
    var profitChartDisposable: Disposable? = null

    /**
     * The callbacks are named get... but they receive results. On success the presenter leaves
     * showError at its default of true. On failure it passes an empty model with showError false
     * wherever the callback has that flag.
     */
    interface View : IView {
        fun getPieLots(marketModel: MarketChartModel, showError: Boolean = true)
        fun getPositionTime(positionTimeModel: PositionTimeModel, showError: Boolean = true)
        fun getTradingLotsChart(data: TradeLotsModel, showError: Boolean = true)

        // 资产数据
        fun getProfitChart(data: ProfitChartModel, showError: Boolean = true)
        fun getClosedProfitLoss(data: ClosedProfitLossChartModel, showError: Boolean = true)
        /**
         * Receives the same ProfitLotsRequest that was given to loadMarketList, on success and on
         * failure alike, and has no showError flag.
         */
        fun getMarketList(data: MarketListModel, request: ProfitLotsRequest)
        fun getBalanceEquityChart(data: BalanceEquityModel, showError: Boolean = true)
        fun getFloatingProfitLoss(data: FloatingProfitLossChartModel, showError: Boolean = true)
        /**
         * Has no showError flag, so a failure arrives only as UserOverviewModel.empty().
         */
        fun getOverview(data: UserOverviewModel)
        fun getTradingLotsSymbols(symbolsl: List<String>)
        fun getAccount(): String
        fun getUserId(): Int
    }


    /**
     * 获取交易手数的品种列表
     */
    fun loadTradingLotsSymbols() {
        // When getApi returns null, the method returns without calling the View, so the View keeps
        // whatever it showed before. The other load methods follow the same pattern.
        val api = HttpManager.getApi() ?: return
        api.getTradeSymbolsList(getView()?.getAccount() ?: "", getView()?.getUserId() ?: 0)
            ?.map {
                val symbolsDate = arrayListOf<String>()
                // A non-zero code or a missing or empty symbol list gives an empty list instead of
                // an error. For example, code 0 with symbols ["A","B"] yields both entries, while
                // code 1 yields [].
                if (it.code == 0 && it.data?.symbols?.isNotEmpty() == true) {
                    symbolsDate.addAll(it.data.symbols)
                }
                symbolsDate
            }
            ?.subscribeIOObserveMain()
            ?.subscribe(object : Consumer<List<String>> {
                override fun accept(t: List<String>) {
                    getView()?.getTradingLotsSymbols(t)
                }
            }, object : Consumer<Throwable> {
                override fun accept(t: Throwable) {
                    t.printStackTrace()
                    // Failure also delivers an empty list, so the View sees the same result for a
                    // failed request as for an account with no symbols.
                    getView()?.getTradingLotsSymbols(listOf())
                }
            })
            ?.addToComposite(compositeDisposable)
    }

    /**
     * 余额净值
     */
    fun loadBalanceEquity(timeSelect: Int = 0) {
        TimeSelectUtils.getTimeArray(timeSelect)
        val api = HttpManager.getApi() ?: return
        api.getBalanceEquityChart(getView()?.getAccount() ?: "", getView()?.getUserId() ?: 0, 0, 0, -1)
            ?.map {
                // Throwing inside map sends a non-zero code to the error consumer. A server-side
                // failure and a network failure therefore both end in createEmpty with showError
                // false.
                if (it.code != 0) throw RuntimeException(" failed")
                BalanceEquityModel.fromResponse(it.data)
            }
            ?.subscribeIOObserveMain()
            ?.subscribe(object : Consumer<BalanceEquityModel> {
                override fun accept(t: BalanceEquityModel) {
                    getView()?.getBalanceEquityChart(t)
                }
            }, object : Consumer<Throwable> {
                override fun accept(t: Throwable) {
                    t.printStackTrace()
                    getView()?.getBalanceEquityChart(BalanceEquityModel.createEmpty(), false)
                }
            })
            ?.addToComposite(compositeDisposable)
    }

    /**
     * 历史盈亏数据曲线
     */
    fun loadClosedProfitLoss(timeSelect: Int = 7) {
        // Only a timeSelect of exactly 7 maps to "week". Any other value, such as 30 or 0, is sent
        // as "month".
        val timeScope = if (timeSelect == 7) "week" else "month"
        val api = HttpManager.getApi() ?: return
        api.getClosedProfitLoss(getView()?.getAccount() ?: "", getView()?.getUserId() ?: 0, -1, timeScope)
            ?.map {
                // Same error routing as the balance load: a non-zero code reaches the View as
                // ClosedProfitLossChartModel.createEmpty() with showError false.
                if (it.code != 0) throw RuntimeException(" failed")
                ClosedProfitLossChartModel.fromResponse(it.data)
            }
            ?.subscribeIOObserveMain()
            ?.subscribe(object : Consumer<ClosedProfitLossChartModel> {
                override fun accept(t: ClosedProfitLossChartModel) {
                    getView()?.getClosedProfitLoss(t)
                }
            }, object : Consumer<Throwable> {
                override fun accept(t: Throwable) {
                    t.printStackTrace()
                    getView()?.getClosedProfitLoss(ClosedProfitLossChartModel.createEmpty(), false)
                }
            })
            ?.addToComposite(compositeDisposable)
    }

    /**
     * 实时浮亏盈亏数据曲线
     */
    fun loadFloatingProfitLoss(timeSelect: Int = 7) {
        // Uses the same rule as the closed profit-and-loss load: 7 gives "week", and every other
        // value gives "month".
        val timeScope = if (timeSelect == 7) "week" else "month"
        val api = HttpManager.getApi() ?: return
        api.getFloatingProfitLoss(getView()?.getAccount() ?: "", getView()?.getUserId() ?: 0, -1, timeScope)
            ?.map {
                if (it.code != 0) throw RuntimeException(" failed")
                FloatingProfitLossChartModel.convertToViewModel(it.data)
            }
            ?.subscribeIOObserveMain()
            ?.subscribe(object : Consumer<FloatingProfitLossChartModel> {
                override fun accept(t: FloatingProfitLossChartModel) {
                    getView()?.getFloatingProfitLoss(t)
                }
            }, object : Consumer<Throwable> {
                override fun accept(t: Throwable) {
                    t.printStackTrace()
                    // The empty model here comes from empty() rather than createEmpty(). The View
                    // still receives it with showError false.
                    getView()?.getFloatingProfitLoss(FloatingProfitLossChartModel.empty(), false)
                }
            })
            ?.addToComposite(compositeDisposable)
    }

    /**
     * Overview
     */
    fun loadOverview() {
        // Disposes any overview request still in flight before a new one starts. Nulling the field
        // first means that if getApi returns null on the next line, the field does not keep
        // pointing at a disposed subscription.
        overviewDisposable?.dispose()
        overviewDisposable = null
        val api = HttpManager.getApi() ?: return
        // The handle is stored in overviewDisposable and also added to compositeDisposable, so the
        // request is released by the next loadOverview call as well as by the composite.
        overviewDisposable = api.getOverview(getView()?.getAccount() ?: "", getView()?.getUserId() ?: 0)
            ?.map {
                if (it.code != 0) throw RuntimeException(" failed")
                UserOverviewModel.convertToViewModel(it.data)
            }
            ?.subscribeIOObserveMain()
            ?.subscribe(object : Consumer<UserOverviewModel> {
                override fun accept(t: UserOverviewModel) {
                    getView()?.getOverview(t)
                }
            }, object : Consumer<Throwable> {
                override fun accept(t: Throwable) {
                    t.printStackTrace()
                    getView()?.getOverview(UserOverviewModel.empty())
                }
            })
            ?.addToComposite(compositeDisposable)
    }


    /**
     * 图表
     */
    fun loadPieLots(timeSelect: Int = 0) {
        // The time range comes from TimeSelectUtils for the chosen selection. Its first two
        // elements are sent as the time bounds, so the returned array must hold at least two
        // entries or the indexing below throws.
        val timeArray = TimeSelectUtils.getTimeArray(timeSelect)
        val api = HttpManager.getApi() ?: return
        api.getPieLots(getView()?.getAccount() ?: "", getView()?.getUserId() ?: 0, timeArray[0], timeArray[1])
            ?.map {
                if (it.code != 0) throw RuntimeException(" failed")
                MarketChartModel.convertToViewModel(it.data)
            }
            ?.subscribeIOObserveMain()
            ?.subscribe(object : Consumer<MarketChartModel> {
                override fun accept(t: MarketChartModel) {
                    getView()?.getPieLots(t)
                }
            }, object : Consumer<Throwable> {
                override fun accept(t: Throwable) {
                    t.printStackTrace()
                    getView()?.getPieLots(MarketChartModel.empty(), false)
                }
            })
            ?.addToComposite(compositeDisposable)
    }

    /**
     * 持仓时间和次数统计
     */
    fun loadPositionTime(timeSelect: Int = 0) {
        val timeArray = TimeSelectUtils.getTimeArray(timeSelect)
        val api = HttpManager.getApi() ?: return
        // Same flow as loadPieLots, with the same two time bounds taken from timeArray.
        api.getPositionTime(getView()?.getAccount() ?: "", getView()?.getUserId() ?: 0, timeArray[0], timeArray[1])
            ?.map {
                if (it.code != 0) throw RuntimeException(" failed")
                PositionTimeModel.convertToViewModel(it.data)
            }
            ?.subscribeIOObserveMain()
            ?.subscribe(object : Consumer<PositionTimeModel> {
                override fun accept(t: PositionTimeModel) {
                    getView()?.getPositionTime(t)
                }
            }, object : Consumer<Throwable> {
                override fun accept(t: Throwable) {
                    t.printStackTrace()
                    // Failure gives PositionTimeModel.empty() with showError false, so the View
                    // can draw an empty chart without an error prompt.
                    getView()?.getPositionTime(PositionTimeModel.empty(), false)
                }
            })
            ?.addToComposite(compositeDisposable)
    }

    /**
     * 统计资产数据曲线
     */
    fun loadProfitChart(timeSelect: Int = 0) {
        // Cancels the previous profit-chart request before reloading, just as loadOverview does
        // for the overview.
        profitChartDisposable?.dispose()
        profitChartDisposable = null

        TimeSelectUtils.getTimeArray(timeSelect)
        val api = HttpManager.getApi() ?: return
        // The new subscription is stored in profitChartDisposable so the next call can cancel it.
        // It is also added to compositeDisposable.
        profitChartDisposable = api.getTotalProfitChart(getView()?.getAccount() ?: "", getView()?.getUserId() ?: 0, 0, 0, -1)
            ?.map {
                if (it.code != 0) throw RuntimeException(" failed")
                ProfitChartModel.convertToViewModel(it.data)
            }
            ?.subscribeIOObserveMain()
            ?.subscribe(object : Consumer<ProfitChartModel> {
                override fun accept(t: ProfitChartModel) {
                    getView()?.getProfitChart(t)
                }
            }, object : Consumer<Throwable> {
                override fun accept(t: Throwable) {
                    t.printStackTrace()
                    getView()?.getProfitChart(ProfitChartModel.empty(), false)
                }
            })
            ?.addToComposite(compositeDisposable)
    }

    /**
     * 盈亏统计品种列表
     */
    fun loadMarketList(request: ProfitLotsRequest) {

        // The time range comes from request.time. The request's sort and orderBy are forwarded
        // unchanged, followed by the fixed value 200.
        val timeArray = TimeSelectUtils.getTimeArray(request.time)
        val api = HttpManager.getApi() ?: return
        api.getSymbolProfit(
            getView()?.getAccount() ?: "",
            getView()?.getUserId() ?: 0,
            timeArray[0],
            timeArray[1],
            request.sort,
            request.orderBy,
            200
        )
            ?.map {
                if (it.code != 0) throw RuntimeException(" failed")
                MarketListModel.convertToViewModel(it.data)
            }
            ?.subscribeIOObserveMain()
            ?.subscribe(object : Consumer<MarketListModel> {
                override fun accept(t: MarketListModel) {
                    // The original request object is passed back with the result so the View gets
                    // the parameters this list was loaded with.
                    getView()?.getMarketList(t, request)
                }
            }, object : Consumer<Throwable> {
                override fun accept(t: Throwable) {
                    t.printStackTrace()
                    // Failure still passes the request together with MarketListModel.empty(),
                    // because this callback takes no showError flag.
                    getView()?.getMarketList(MarketListModel.empty(), request)
                }
            })
            ?.addToComposite(compositeDisposable)
    }

    /**
     * 获取手数曲线
     */
    fun loadTradingLotsChart(timeSelect: Int = 0, symbolType: String = "") {
        // symbolType is forwarded unchanged after the two time bounds. The default empty string is
        // sent as is.
        val timeArray = TimeSelectUtils.getTimeArray(timeSelect)
        val api = HttpManager.getApi() ?: return
        api.getTradingLotsChart(getView()?.getAccount() ?: "", getView()?.getUserId() ?: 0, timeArray[0], timeArray[1], symbolType)
            ?.map {
                if (it.code != 0) throw RuntimeException(" failed")
                TradeLotsModel.fromResponse(it.data)
            }
            ?.subscribeIOObserveMain()
            ?.subscribe(object : Consumer<TradeLotsModel> {
                override fun accept(t: TradeLotsModel) {
                    getView()?.getTradingLotsChart(t)
                }
            }, object : Consumer<Throwable> {
                override fun accept(t: Throwable) {
                    t.printStackTrace()
                    // Failure delivers TradeLotsModel.createEmpty() with showError false, matching
                    // the balance-equity and closed profit-and-loss loads.
                    getView()?.getTradingLotsChart(TradeLotsModel.createEmpty(), false)
                }
            })
            ?.addToComposite(compositeDisposable)
    }
}
