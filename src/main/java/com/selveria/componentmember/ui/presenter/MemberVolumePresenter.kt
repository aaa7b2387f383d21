/*
 * Loads a member's open positions, order history and trading-volume chart from HttpManager's API
 * and hands the results to a View. Each list loader builds a paged request of 15 rows. It turns a
 * non-zero response code into an FmException, pushes totals only for page 1, and converts items
 * through buildOrderNodes. All four list loaders share listDisposable, so starting any of them
 * cancels the list request still in flight, while the chart uses its own chartDisposable. On error
 * the view gets an empty list or BarDataModel.empty(), with success true only for an FmException
 * whose code is 0.
 */
package com.selveria.componentmember.ui.presenter

import com.blankj.utilcode.util.ThreadUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.selveria.basic.bean.basemodel.FmException
import com.selveria.basic.expand.addToComposite
import com.selveria.basic.expand.subscribeIOObserveMain
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.basic.ui.widget.timepop.TimeSelectorBean
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.StringUtils
import com.selveria.basic.util.TimeSelectUtils
import com.selveria.basic.util.TimeUtils
import com.selveria.componentmember.bean.datamodel.BarDataModel
import com.selveria.componentmember.bean.datamodel.HistoryDetailChildModel
import com.selveria.componentmember.bean.datamodel.HistoryDetailNodeModel
import com.selveria.componentmember.bean.request.ChartCommonRequest
import com.selveria.componentmember.bean.request.MemberOrderRequest
import com.selveria.componentmember.bean.request.MemberPositionRequest
import com.selveria.componentmember.bean.response.OrderItemBean
import com.selveria.componentmember.chart.buildVolumeBarDataModel
import com.selveria.componentmember.net.HttpManager
import com.selveria.componenttrade_export.utils.OrderModelHelper
import io.reactivex.disposables.Disposable
import java.util.TimeZone
import javax.inject.Inject
import kotlin.Pair

class MemberVolumePresenter @Inject constructor() : WPresenter<MemberVolumePresenter.View>() {
    /**
     * Disposed before each new chart request, so a slow answer for an earlier time range cannot
     * overwrite the chart for the newer one.
     */
    private var chartDisposable: Disposable? = null
    /**
     * Shared by the position, history and per-account loaders, so the view only receives rows from
     * the most recently started list request.
     */
    private var listDisposable: Disposable? = null

    /**
     * In every callback, a success value of false marks a failed load that came with an empty
     * payload.
     */
    interface View : IView {
        fun getVolumeChart(barDataModel: BarDataModel, success: Boolean = true)

        fun getOrderHistoryData(list: List<BaseNode>, success: Boolean = true)

        fun setTotalCount(totalCount: Int)

        fun setProfitLots(total: Pair<Double, Double>)
    }

    /**
     * Maps each item to one HistoryDetailNodeModel holding exactly one HistoryDetailChildModel,
     * keeping input order; an empty input gives an empty list. isHistory picks closedPrice over
     * marketPrice as the second price, and isIBAccount is copied onto every child.
     */
    private fun buildOrderNodes(items: List<OrderItemBean>, isHistory: Boolean, isIBAccount: Boolean = false): List<BaseNode> {
        val result = mutableListOf<BaseNode>()
        items.forEach {
            val node = HistoryDetailNodeModel()
            // Open and current or closed prices are rounded to the item's own digits before being
            // passed; symbol fills two arguments.
            node.positionModel = OrderModelHelper.createPositionModel(
                mView?.context,
                it.orderId.toLong(),
                it.tradeType,
                it.symbol,
                it.symbol,
                it.lots,
                DoubleUtil.roundDecimal(it.digits, it.openPrice),
                (if (isHistory) DoubleUtil.roundDecimal(it.digits, it.closedPrice) else DoubleUtil.roundDecimal(it.digits, it.marketPrice)),
                it.profit,
                it.digits,
                2,
                false,
                it.commission
            )


            val child = HistoryDetailChildModel()
            child.idString = it.orderId.toString()
            // Commission and swaps are each formatted to 2 decimals and joined with a slash,
            // commission first.
            child.commissionString =
                "${DoubleUtil.formatDecimal(it.commission, 2)}/${DoubleUtil.formatDecimal(it.swaps, 2)}"

            // openTime arrives in seconds and is scaled by 1000 to milliseconds, then converted
            // using the device zone, UTC and the account's trade timezone.
            val openTimeString = TimeUtils.transGMTtoUtcTime(
                com.blankj.utilcode.util.TimeUtils.millis2Date(it.openTime.toLong() * 1000L),
                TimeZone.getDefault(),
                TimeZone.getTimeZone("UTC"),
                AccountManager.getTradeTimezone()
            )
            child.openTimeString = openTimeString

            // A null or non-positive lastClosedTime gives an empty string; the check also guards
            // the !! below, so open positions show no close time.
            val closeTimeString =
                if ((it.lastClosedTime ?: 0L) > 0) com.blankj.utilcode.util.TimeUtils.millis2Date(it.lastClosedTime!! * 1000L).run {
                    TimeUtils.transGMTtoUtcTime(
                        this,
                        TimeZone.getDefault(),
                        TimeZone.getTimeZone("UTC"),
                        AccountManager.getTradeTimezone()
                    )
                } else ""
            child.closeTimeString = closeTimeString

            child.name = it.name
            child.account = it.account
            child.sltp = it.account
            child.isIBAccountDetail = isIBAccount
            // Each of sl and tp is shown with the item's digits only when positive, otherwise
            // "--". For example, sl 0 with a set tp gives "--/" followed by tp.
            child.sltp =
                "${if (it.sl > 0) StringUtils.getStringByDigits(it.sl, it.digits) else "--"}/${if (it.tp > 0) StringUtils.getStringByDigits(it.tp, it.digits) else "--"}"
            child.userId = it.userId
            node.childList.add(child)

            result.add(node)
        }
        return result
    }

    /**
     * Positions are always sorted by openTime, newest first; refreshTotal is true only for
     * pageIndex 1, which drives the totals update below.
     */
    fun getPositionOrderList(userId: Int, pageIndex: Int) {
        val request = MemberPositionRequest().apply {
            this.pageIndex = pageIndex
            orderBy = "openTime"
            refreshTotal = pageIndex == 1
            pageSize = 15
            isDesc = true
        }

        // Cancels any list request still running, including one started by the history loaders,
        // before a new one is assigned.
        this.listDisposable?.dispose()
        this.listDisposable =
            HttpManager.getApi()?.positionOrderList(userId, request)?.map {
                // Throwing here skips the rest of the chain and sends an FmException with the
                // server code to the error consumer.
                if (it.code != 0) {
                    throw FmException(it.code, it.message)
                }
                it
            }?.map {

                // Totals and profit/lots sums are pushed only with page 1. Later pages only append
                // rows. These calls run in map, upstream of the scheduler switch in
                // subscribeIOObserveMain, so they are posted to the main thread ahead of the rows.
                if (request.refreshTotal) {
                    ThreadUtils.runOnUiThread {
                        mView?.setTotalCount(it.data?.totalCount ?: 0)
                        mView?.setProfitLots(Pair(it.data.sum?.profit ?: 0.toDouble(), it.data.sum?.lots ?: 0.toDouble()))
                    }
                }

                // false selects marketPrice for open positions, and false leaves the rows unmarked
                // as IB account detail.
                buildOrderNodes(it.data?.items ?: ArrayList(), false, false)
            }?.subscribeIOObserveMain()?.subscribe(
                {
                    mView?.getOrderHistoryData(it, true)
                }, {
                    it.printStackTrace()
                    // The list is replaced by an empty one. Network or parsing errors are not
                    // FmException, so they always report success false.
                    mView?.getOrderHistoryData(arrayListOf(), (it as? FmException)?.code == 0)
                }
            )?.addToComposite(mCompositeDisposable)
    }

    /**
     * The time range comes from TimeSelectUtils for the selected item's type, and the sort key is
     * supplied by the caller; localTimeZone and tradeType are sent as fixed values.
     */
    fun getHistoryOrderList(userId: Int, item: TimeSelectorBean, orderBy: String, pageIndex: Int) {
        val ls = TimeSelectUtils.getTimeArray(item.type)
        val request = MemberOrderRequest().apply {
            timeRange = DateTimeRange(ls[0], ls[1])
            this.pageIndex = pageIndex
            this.orderBy = orderBy
            refreshTotal = pageIndex == 1
            pageSize = 15
            localTimeZone = 0
            isDesc = true
            tradeType = -1
        }

        this.listDisposable?.dispose()
        this.listDisposable =
            HttpManager.getApi()?.historyOrderList(userId, request)?.map {
                if (it.code != 0) {
                    throw FmException(it.code, it.message)
                }
                it
            }?.map {

                if (request.refreshTotal) {
                    ThreadUtils.runOnUiThread {
                        mView?.setTotalCount(it.data?.totalCount ?: 0)
                        mView?.setProfitLots(Pair(it.data.sum?.profit ?: 0.toDouble(), it.data.sum?.lots ?: 0.toDouble()))
                    }
                }

                // true selects closedPrice, because history rows are already closed.
                buildOrderNodes(it.data?.items ?: ArrayList(), true, false)
            }?.subscribeIOObserveMain()?.subscribe(
                {
                    // Rows arrive on the main thread after the posted totals for page 1, so the
                    // view can treat any later page as an append.
                    mView?.getOrderHistoryData(it, true)
                }, {
                    it.printStackTrace()
                    mView?.getOrderHistoryData(arrayListOf(), (it as? FmException)?.code == 0)
                }
            )?.addToComposite(mCompositeDisposable)
    }

    /**
     * Same request and paging as getHistoryOrderList, but the endpoint also takes the account
     * string, and the resulting rows are flagged as IB account detail.
     */
    fun fetchUserHistoryOrderList(userId: Int, account: String, item: TimeSelectorBean, orderBy: String, pageIndex: Int) {
        val ls = TimeSelectUtils.getTimeArray(item.type)

        val request = MemberOrderRequest().apply {
            timeRange = DateTimeRange(ls[0], ls[1])
            this.pageIndex = pageIndex
            this.orderBy = orderBy
            refreshTotal = pageIndex == 1
            pageSize = 15
            localTimeZone = 0
            isDesc = true
            tradeType = -1
        }

        this.listDisposable?.dispose()
        this.listDisposable =
            HttpManager.getApi()?.fetchUserHistoryOrderList(userId, account, request)?.map {
                if (it.code != 0) {
                    throw FmException(it.code, it.message)
                }
                it
            }?.map {

                if (request.refreshTotal) {
                    ThreadUtils.runOnUiThread {
                        mView?.setTotalCount(it.data?.totalCount ?: 0)
                        mView?.setProfitLots(Pair(it.data.sum?.profit ?: 0.toDouble(), it.data.sum?.lots ?: 0.toDouble()))
                    }
                }
                // History prices use closedPrice, and isIBAccount true is copied onto each child.
                buildOrderNodes(it.data?.items ?: ArrayList(), true, true)
            }?.subscribeIOObserveMain()?.subscribe(
                {
                    mView?.getOrderHistoryData(it, true)
                }, {
                    it.printStackTrace()
                    mView?.getOrderHistoryData(arrayListOf(), (it as? FmException)?.code == 0)
                }
            )?.addToComposite(mCompositeDisposable)
    }


    /**
     * Per-account variant of getPositionOrderList with identical paging and sorting; it also
     * cancels whichever list request is pending.
     */
    fun fetchUserPositionOrderList(userId: Int, account: String, pageIndex: Int) {
        val request = MemberPositionRequest().apply {
            this.pageIndex = pageIndex
            orderBy = "openTime"
            refreshTotal = pageIndex == 1
            pageSize = 15
            isDesc = true
        }

        this.listDisposable?.dispose()
        this.listDisposable =
            HttpManager.getApi()?.fetchUserPositionOrderList(userId, account, request)?.map {
                if (it.code != 0) {
                    throw FmException(it.code, it.message)
                }
                it
            }?.map {

                if (request.refreshTotal) {
                    ThreadUtils.runOnUiThread {
                        mView?.setTotalCount(it.data?.totalCount ?: 0)
                        mView?.setProfitLots(Pair(it.data.sum?.profit ?: 0.toDouble(), it.data.sum?.lots ?: 0.toDouble()))
                    }
                }

                // Open positions use marketPrice and are flagged as IB account detail.
                buildOrderNodes(it.data?.items ?: ArrayList(), false, true)
            }?.subscribeIOObserveMain()?.subscribe(
                {
                    mView?.getOrderHistoryData(it, true)
                }, {
                    it.printStackTrace()
                    mView?.getOrderHistoryData(arrayListOf(), (it as? FmException)?.code == 0)
                }
            )?.addToComposite(mCompositeDisposable)
    }

    /**
     * Only one chart request is kept alive; a chart load does not touch listDisposable, so it can
     * run alongside a list load.
     */
    fun getVolumeChart(item: TimeSelectorBean, userId: Int) {
        val ls = TimeSelectUtils.getTimeArray(item.type)
        val request = ChartCommonRequest().apply {
            // The same TimeSelectUtils range as the history loaders, so the chart and the history
            // list cover one period for a given item.
            dateTimeRange = ChartCommonRequest.DateTimeRange(ls[0], ls[1])
            this.userId = userId
        }
        this.chartDisposable?.dispose()
        this.chartDisposable =
            HttpManager.getApi()?.chartVolume(request)?.map {
                if (it.code != 0) {
                    throw FmException(it.code, it.message)
                }
                it
            }?.map {
                // The selected item is passed along with the data, so the bar model is built for
                // that time range.
                it.data.buildVolumeBarDataModel(item)
            }?.subscribeIOObserveMain()?.subscribe(
                {
                    mView?.getVolumeChart(it, true)
                }, {
                    it.printStackTrace()
                    // BarDataModel.empty() stands in for the chart, so the view always receives a
                    // model, even on failure.
                    mView?.getVolumeChart(BarDataModel.empty(), (it as? FmException)?.code == 0)
                }
            )?.addToComposite(mCompositeDisposable)
    }
}
