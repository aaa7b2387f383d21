/*
 * Loads the ended follows of one follower account, and the chart of the profit it made by
 * following, for the view. Each call first disposes its own previous request, so a late reply to
 * an older search or page cannot reach the view after a newer one. List and chart requests are
 * tracked separately and do not cancel each other.
 */
package com.selveria.followtraders.ui.presenter

import com.selveria.basic.expand.addToComposite
import com.selveria.basic.expand.subscribeIOObserveMain
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.basic.util.DoubleUtil
import com.selveria.followtraders.bean.datamodel.usershow.FollowingHistoryProfitChartDataModel
import com.selveria.followtraders.bean.datamodel.usershow.HistoryFollowsDataModel
import com.selveria.followtraders.bean.datamodel.usershow.convertToHistoryPageModel
import com.selveria.followtraders.bean.response.FollowListBean
import com.selveria.followtraders.net.HttpManager
import com.github.mikephil.charting.data.Entry
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * The ended follows of a follower account and the profit it made by following.
 */
class HistoryFollowsPresenter @Inject constructor() : WPresenter<HistoryFollowsPresenter.View>() {

    private var listDisposable: Disposable? = null
    private var chartDisposable: Disposable? = null

    /**
     * The server sends the whole history at once; the keyword (signal name or account), the sort
     * (descending by [sortType]) and the pages are applied here.
     */
    fun loadHistoryFollows(userId: Int, searchText: String, account: String, sortType: String, page: Int) {
        listDisposable?.dispose()
        // If HttpManager.api() returns null, no request is made and the view gets no callback.
        listDisposable = HttpManager.api()?.getFollowerInfoSimpleHistoryList(account)
            ?.map { response ->
                val key = searchText.trim()
                val all = response.data?.items.orEmpty().filter {
                    // An empty or blank keyword keeps every item. Otherwise an item stays when its
                    // signal name contains the keyword, ignoring case, or when its signal account
                    // equals it exactly.
                    key.isEmpty() || (it.signalName ?: "").contains(key, true) || (it.signalAccount ?: "") == key
                }.sortedByDescending { sortValue(it, sortType) }
                // Pages start at 1: page 2 skips the first 15 items and takes items 16 to 30, and
                // a page past the end is empty.
                val items = all.drop((page - 1) * PAGE_SIZE).take(PAGE_SIZE)
                // The total passed on is the count after filtering, not a count sent by the
                // server.
                items.map { it.convertToHistoryPageModel() } to all.size
            }
            ?.subscribeIOObserveMain()
            ?.subscribe({
                view?.loadedData(it.first, it.second, true)
            }, {
                it.printStackTrace()
                // Any failure, including an exception thrown while mapping, reports an empty page
                // with a total of 0.
                view?.loadedData(listOf(), 0, false)
            })
            ?.addToComposite(compositeDisposable)
    }

    /**
     * An unknown sortType falls back to the follow timestamp, so the largest timestamps come
     * first.
     */
    private fun sortValue(bean: FollowListBean, sortType: String): Double = when (sortType) {
        "profitByFollowing" -> bean.profitByFollowing
        "settlementCycle" -> bean.settlementCycle.toDouble()
        else -> bean.followTimestamp.toDouble()
    }

    /**
     * Profit of the account by following, over all the traders it followed.
     */
    fun loadFollowingProfitChart(sid: Int, account: String) {
        chartDisposable?.dispose()
        chartDisposable = HttpManager.api()?.getChartFollowingProfitFollower(sid, account, 0, "")
            ?.map { response ->
                val model = FollowingHistoryProfitChartDataModel()
                // x is the position in the list. The exact amount and the time in ms (seconds
                // times 1000) are kept at that same position.
                response.data?.items.orEmpty().forEachIndexed { index, item ->
                    model.list.add(Entry(index.toFloat(), item.amount.toFloat()))
                    model.listReal.put(index, item.amount)
                    model.dateList.add(item.timeSec * 1000)
                }
                // When the server sends no total, 0.0 is formatted instead.
                model.total = DoubleUtil.addDollarUnitOf2DecimalAndSetComma(response.data?.totalProfit ?: 0.0)
                model
            }
            ?.subscribeIOObserveMain()
            ?.subscribe({
                // hasHistory is true only when at least one chart point arrived.
                view?.getFollowingProfitChart(it, it.list.isNotEmpty())
            }, {
                it.printStackTrace()
                view?.getFollowingProfitChart(FollowingHistoryProfitChartDataModel.empty(), false)
            })
            ?.addToComposite(compositeDisposable)
    }

    interface View : IView {
        fun getFollowingProfitChart(data: FollowingHistoryProfitChartDataModel, hasHistory: Boolean)

        /**
         * [isFinished] is false when the page failed to load; an empty page ends the list.
         */
        fun loadedData(data: List<HistoryFollowsDataModel>, totalSize: Int, isFinished: Boolean)
    }

    companion object {
        const val PAGE_SIZE = 15
    }
}
