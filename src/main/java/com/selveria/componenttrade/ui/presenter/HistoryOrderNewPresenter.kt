/*
 * Loads a trading account's history for one view: a profit chart, a traded-lots chart, the list of
 * traded symbols and a paged list of closed orders and balance entries. Each load maps the server
 * response inside an Rx chain, hands the result to mView on the main thread and registers the
 * subscription in compositeDisposable. When a chart request fails the view gets an empty model
 * with animation off, and when the history list fails it gets a network error string. History
 * pages are requested either directly through getHistoryOrder, which first cancels the previous
 * list request, or through throttleLastHistoryOrder, which merges bursts of calls into at most one
 * request per three-second window. buildOrderList turns raw orders into list items: buy and sell
 * positions with nested deal nodes, and credit or balance rows.
 */
package com.selveria.componenttrade.ui.presenter

import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.selveria.basic.R
import com.selveria.basic.bean.basemodel.Response
import com.selveria.basic.bean.response.TradeCountChartResponse
import com.selveria.basic.expand.addToComposite
import com.selveria.basic.expand.subscribeIOObserveMain
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.manager.UserManager
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.StringUtils
import com.selveria.basic.util.TimeSelectUtils
import com.selveria.basic.util.TimeUtils
import com.selveria.componenttrade.bean.datamodel.HistoryDetailChildModel
import com.selveria.componenttrade.bean.datamodel.HistoryDetailNodeModel
import com.selveria.componenttrade.bean.datamodel.HistoryListBalanceModel
import com.selveria.componenttrade.bean.datamodel.HistoryListModel
import com.selveria.componenttrade.bean.datamodel.chart.OrderProfitChartModel
import com.selveria.componenttrade.bean.response.OrderProfitChartResponse
import com.selveria.componenttrade.bean.response.TradeSymbols
import com.selveria.componenttrade.net.HttpManager
import com.selveria.componenttrade_export.bean.datamodel.TradeLotsModel
import com.selveria.componenttrade_export.utils.NumberColorUtils
import com.selveria.componenttrade_export.utils.OrderModelHelper
import com.selveria.libtrade.api.TradeHttpManager
import com.selveria.libtrade.constants.TradeConstants
import com.selveria.libtrade.model.http.response.HistoryOrderResponse
import com.selveria.libtrade.utils.OrderDataHelper
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Every callback goes through mView?., so a result that arrives while mView is null is dropped
 * without error.
 */
class HistoryOrderNewPresenter @Inject constructor(): WPresenter<HistoryOrderNewPresenter.View>() {
    /**
     * The animate flag on the chart callbacks defaults to true, and the presenter passes false
     * only when it sends an empty fallback model after an error.
     */
    interface View : IView {
        fun setTotalLots(totalLots: Double)

        fun setTotalProfit(totalProfit: Double)

        fun getHistoryOrderSuccess(list: List<MultiItemEntity>)

        fun getHistoryOrderFailed(message: String?)

        fun getOrderProfitData(orderProfitChartModel: OrderProfitChartModel,animate : Boolean = true )

        fun getTradingLotsChart(tradeLotsModel: TradeLotsModel,animate : Boolean = true)

        fun getTradingLotsSymbols(symbols: List<String>)
    }

    /**
     * Holds the latest history-list subscription so the next getHistoryOrder call can cancel it;
     * the same subscription is also added to compositeDisposable.
     */
    var disposable: Disposable? = null

    /**
     * Stays null until the throttle stream is first subscribed; once set, later
     * throttleLastHistoryOrder calls only push a signal into it.
     */
    private var emitter : ObservableEmitter<String>? = null

    /**
     * The first two elements of the array from getTimeArray(days) are sent as the start and end of
     * the requested range.
     */
    fun getOrderProfitData(days : Int = 5 ) {
        val ls = TimeSelectUtils.getTimeArray(days)
        HttpManager.getApi()?.getOrderProfit(AccountManager.currentAccountNumber,UserManager.getUserId(),ls[0],ls[1])?.map { response: Response<OrderProfitChartResponse> ->
            if (response.code != 0) {
                // A non-zero code is turned into an exception so the error consumer shows the
                // empty chart; the exception message never reaches the user.
                throw RuntimeException("change account failed")
            }
            OrderProfitChartModel.convertToViewModel(response.data)
        }?.subscribeIOObserveMain()?.subscribe(
            Consumer { viewModel ->
                mView?.getOrderProfitData(viewModel)
            },
            Consumer { t: Throwable ->
                t.printStackTrace()
                // Animation is off here so the empty placeholder appears at once.
                mView?.getOrderProfitData(OrderProfitChartModel.empty(), false )
            }
        )?.addToComposite(compositeDisposable)
    }

    /**
     * symbolType is forwarded unchanged, so the default empty string is sent as is.
     */
    fun getTradingLotsChartData(days : Int = 5, symbolType : String = "" ) {
        val ls = TimeSelectUtils.getTimeArray(days)

        HttpManager.getApi()?.getTradingLotsChart(AccountManager.currentAccountNumber,UserManager.getUserId(),ls[0],ls[1],symbolType)?.map { response: Response<TradeCountChartResponse> ->
            if (response.code != 0) {
                throw RuntimeException("change account failed")
            }
            // The same flag, colour and selector resources are passed to createEmpty in the error
            // path, so the loaded chart and the fallback chart look alike.
            TradeLotsModel.fromResponse(
                response.data,
                true,
                R.color.trade_chart_baby_blue_color,
                R.drawable.basic_selector_chart_baby_blue
            )
        }?.subscribeIOObserveMain()?.subscribe(
            Consumer { viewModel ->
                mView?.getTradingLotsChart(viewModel)
            },
            Consumer { t: Throwable ->
                t.printStackTrace()
                mView?.getTradingLotsChart(TradeLotsModel.Companion.createEmpty(true ,
                    R.color.trade_chart_baby_blue_color,
                    R.drawable.basic_selector_chart_baby_blue),
                    animate = false
                )
            }
        )?.addToComposite(compositeDisposable)
    }

    /**
     * A non-zero code or an empty symbol list is not an error here, unlike in the chart calls: the
     * map simply returns an empty list.
     */
    fun getTradingLotsSymbols() {
        HttpManager.getApi()?.getTradeSymbolsList(AccountManager.currentAccountNumber, UserManager.getUserId())?.map {
            response: Response<TradeSymbols> -> arrayListOf<String>().also {
                if (response.code == 0 && response.data?.symbols.isNullOrEmpty().not()) {
                    it.addAll(response.data.symbols)
                }
            }
        }?.subscribeIOObserveMain()?.subscribe(
            Consumer { t ->
                mView?.getTradingLotsSymbols(t)
            },
            Consumer {
                t ->  t.printStackTrace()
                // A network failure also gives the view an empty list, so the view handles "no
                // symbols" the same way in every case.
                mView?.getTradingLotsSymbols(emptyList())
            }
        )?.addToComposite(compositeDisposable)
    }

    /**
     * The first call creates the stream and emits at once, and later calls just emit again.
     * throttleLast(3s) passes on only the last signal in each window, so five calls within three
     * seconds give one request. The subscriber keeps page, startTime and endTime from that first
     * call, and later arguments are not used. The type is always sent as 0.
     */
    fun throttleLastHistoryOrder(page: Int, startTime : Long, endTime : Long) {
        if(emitter != null) {
            // Only the timing of the signal matters; the empty string payload is ignored.
            emitter?.onNext("")
        } else {
            val disposable = Observable.create(ObservableOnSubscribe { emitter2 : ObservableEmitter<String> ->
                this.emitter = emitter2
                emitter2.onNext("")

            }).throttleLast(3L, TimeUnit.SECONDS)
                .subscribe(
                    Consumer {
                        getHistoryOrder(page,0,startTime,endTime)
                    },
                    Consumer {
                        it.printStackTrace()
                    })
            disposable.addToComposite(compositeDisposable)
        }
    }

    /**
     * Cancelling the previous request first means only the newest page or filter reaches the view,
     * and a slower older response cannot overwrite it. Each request asks for 15 items.
     */
    fun getHistoryOrder(page: Int,type : Int,startTime : Long ,endTime : Long) {
        disposable?.dispose()
        disposable = TradeHttpManager.getTradeApi().getHistoryListNew(
                AccountManager.currentServerId,
                AccountManager.currentAccountNumber, page, 15,  startTime, endTime,type,-1,true
            ).map {
                    // On success the Triple holds total volume, total profit and the built list,
                    // with each total set to 0.0 when detail is missing. On a failed response it
                    // holds (null, null, empty list): the totals stay untouched, but the view
                    // still gets an empty list.
                    response -> if (response.isSuccess && response.data != null) {
                    Triple<Double?, Double?, ArrayList<MultiItemEntity>>(
                        response.data.detail?.totalVolume ?: 0.0,
                        response.data.detail?.totalProfit ?: 0.0,
                        buildOrderList(response.data.items ?: ArrayList())
                    )
                } else Triple<Double?, Double?, ArrayList<MultiItemEntity>>(null, null, ArrayList())
            }.subscribeIOObserveMain().subscribe(
                Consumer {
                    // A null total skips the setter, so the view keeps its previous value.
                    it.first?.let { lots -> mView?.setTotalLots(lots) }
                    it.second?.let { profit -> mView?.setTotalProfit(profit) }
                    mView?.getHistoryOrderSuccess(it.third)
                }, Consumer {
                    it.printStackTrace()
                    mView?.getHistoryOrderFailed(ResUtils.getString(com.fenberix.resources.R.string.common_network_error_retry))
                }).addToComposite(compositeDisposable)
    }

    /**
     * Entries keep their server order. Only BUY and SELL actions become position items, and only
     * CREDIT and BALANCE become balance rows. Every other action is left out, so the result can be
     * shorter than the input or empty.
     */
    private fun buildOrderList(list: List<HistoryOrderResponse.HistoryOrderListModel>): ArrayList<MultiItemEntity> {
        val groupList = ArrayList<MultiItemEntity>()
        list.forEach {
            if (it.action == TradeConstants.OrdersOfFollowTrade.HistoryOrderType.BUY.code || it.action == TradeConstants.OrdersOfFollowTrade.HistoryOrderType.SELL.code) {
                val datamodel =
                    HistoryListModel().also { model ->
                        model.positionModel = OrderModelHelper.createPositionModel(
                            mView?.getContext(), it.position, it.action, it.symbol, it.symbol,
                            it.volumeClose, it.priceOpenAvg, it.priceCloseAvg, it.profit,
                            it.digits, 2, false, it.commission
                        )
                        model.totalVolumeExt = it.volumeOpen
                        // A fully closed position shows just its closed volume in the main text
                        // colour. A partial close, for example 0.3 of 0.5 lots, shows the closed
                        // volume, then "/" and the opened volume in the auxiliary colour.
                        model.positionModel.volumeText = if (it.volumeClose == it.volumeOpen) {
                            SpanUtils().append(OrderDataHelper.formatVolume(it.volumeClose))
                                .setForegroundColor(ResUtils.getColor(R.color.main_text_color))
                                .create()
                        } else {
                            SpanUtils().append(OrderDataHelper.formatVolume(it.volumeClose))
                                .setForegroundColor(ResUtils.getColor(R.color.main_text_color))
                                .append("/${OrderDataHelper.formatVolume(it.volumeOpen)}")
                                .setForegroundColor(ResUtils.getColor(R.color.auxiliary_text_color))
                                .create()
                        }
                        // The open time, the close time and the deal and balance times all use the
                        // same conversion from epoch milliseconds, with the device time zone, UTC
                        // and the account's trade time zone.
                        model.openTimeString = TimeUtils.transGMTtoUtcTime(
                            com.blankj.utilcode.util.TimeUtils.millis2Date(it.timeOpen),
                            TimeZone.getDefault(),
                            TimeZone.getTimeZone("UTC"),
                            AccountManager.getTradeTimezone()
                        )
                        model.closeTimeString = TimeUtils.transGMTtoUtcTime(
                            com.blankj.utilcode.util.TimeUtils.millis2Date(it.timeClosed),
                            TimeZone.getDefault(),
                            TimeZone.getTimeZone("UTC"),
                            AccountManager.getTradeTimezone()
                        )
                        // Order-level commission and swap use formatDecimalDown, while deal-level
                        // commission below uses formatDecimal.
                        model.commissionString = DoubleUtil.formatDecimalDown(it.commission, 2)
                        model.swapString = DoubleUtil.formatDecimalDown(it.swap, 2)
                    }

                // A stop-loss or take-profit price of zero or less is treated as not set and
                // leaves the field at its default.
                if (it.priceSL > 0) {
                    datamodel.slString = StringUtils.getStringByDigits(it.priceSL, it.digits)
                }
                if (it.priceTP > 0) {
                    datamodel.tpString = StringUtils.getStringByDigits(it.priceTP, it.digits)
                }

                // Each deal becomes one node that holds exactly one detail child. The node takes
                // the parent order's action instead of a field from the deal. Both of its prices
                // are rounded to the deal's digits. A null deals list leaves the order with no
                // children.
                it.deals?.forEach { bean ->
                    val childModel = HistoryDetailNodeModel().also { data ->
                        data.positionModel = OrderModelHelper.createPositionModel(
                            mView?.getContext(), bean.positionID,
                            it.action,
                            bean.symbol,
                            bean.symbol,
                            bean.volumeExt,
                            DoubleUtil.roundDecimal(bean.digits, bean.pricePosition),
                            DoubleUtil.roundDecimal(bean.digits, bean.price),
                            bean.profit,
                            bean.digits, 2, false, bean.commission
                        )
                    }

                    val detailModel = HistoryDetailChildModel().also { data ->
                        data.idString = bean.dealID.toString()
                        data.commissionString = DoubleUtil.formatDecimal(bean.commission, 2)
                        // The detail reuses the parent order's open time, but its close time comes
                        // from the deal's own timeMsc.
                        data.openTimeString = datamodel.openTimeString
                        data.closeTimeString = TimeUtils.transGMTtoUtcTime(
                            com.blankj.utilcode.util.TimeUtils.millis2Date(bean.timeMsc),
                            TimeZone.getDefault(),
                            TimeZone.getTimeZone("UTC"),
                            AccountManager.getTradeTimezone()
                        )
                    }
                    childModel.childList.add(detailModel)
                    datamodel.childList.add(childModel)
                }
                groupList.add(datamodel)
            } else if (it.action == TradeConstants.OrdersOfFollowTrade.HistoryOrderType.CREDIT.code || it.action == TradeConstants.OrdersOfFollowTrade.HistoryOrderType.BALANCE.code) {
                // The title depends on the sign of profit: above zero means deposit, and zero or
                // below means withdraw. A BALANCE entry with profit -100, for example, gets the
                // generic withdraw title, and a CREDIT entry with 50 gets the credit deposit
                // title.
                val datamodel = HistoryListBalanceModel().also { model ->
                    if (it.action == TradeConstants.OrdersOfFollowTrade.HistoryOrderType.CREDIT.code) {
                        model.title =
                            if (it.profit > 0) ResUtils.getString(com.fenberix.resources.R.string.accounts_order_credit_deposit)
                            else ResUtils.getString(com.fenberix.resources.R.string.accounts_order_credit_withdraw)
                    } else {
                        model.title =
                            if (it.profit > 0) ResUtils.getString(com.fenberix.resources.R.string.common_button_deposit)
                            else ResUtils.getString(com.fenberix.resources.R.string.common_button_withdraw)
                    }
                    model.timeString = TimeUtils.transGMTtoUtcTime(
                        com.blankj.utilcode.util.TimeUtils.millis2Date(it.timeOpen),
                        TimeZone.getDefault(),
                        TimeZone.getTimeZone("UTC"),
                        AccountManager.getTradeTimezone()
                    )
                    // The amount is comma-formatted and bold, and its colour comes from
                    // NumberColorUtils based on the same profit value.
                    model.amountString = SpanUtils()
                        .append(
                            StringUtils.getChangeAccountNetValueTextStyle(
                                DoubleUtil.setCommaDouble(it.profit),
                                15,
                                15,
                                true,
                                false
                            )
                        ).setBold().create()
                    model.amountColor = NumberColorUtils.getColor(it.profit)
                }
                groupList.add(datamodel)
            }
        }
        return groupList
    }
}
