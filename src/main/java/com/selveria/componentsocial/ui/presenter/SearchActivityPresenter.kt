/*
 * Runs a keyword article search and turns the response into what the search screen shows.
 * searchArticles cancels any search still running and fetches on an IO thread. On the main thread
 * it hands the view the response windowId, column selectors with per-column counts, and the
 * converted items. Each subscription also joins the presenter's composite disposable.
 */
package com.selveria.componentsocial.ui.presenter

import com.blankj.utilcode.util.LogUtils
import com.fenberix.resources.R
import com.selveria.basic.expand.addToComposite
import com.selveria.basic.expand.subscribeIOObserveMain
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.basic.ui.list.core.datamodel.ListBaseDataModel
import com.selveria.basic.util.ResUtils
import com.selveria.componentsocial.base.feed.FeedBlogBaseDataModel
import com.selveria.componentsocial.bean.feed.FeedFlowDataModel
import com.selveria.componentsocial.bean.feed.convertToModel
import com.selveria.componentsocial.bean.feed.mergeHeadline
import com.selveria.componentsocial.bean.request.FeedSearchRequest
import com.selveria.componentsocial.net.HttpManager
import com.selveria.componentsocial_export.bean.other.FeedSelectorBean
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class SearchActivityPresenter @Inject constructor() : WPresenter<SearchActivityPresenter.View>() {

    interface View : IView {
        fun loadedData(
            key: String,
            windowId: Long,
            selectors: List<FeedSelectorBean>,
            items: List<FeedBlogBaseDataModel>,
            isFirstPage: Boolean = true
        )
    }

    /**
     * Holds the running search so the next call can dispose it; it is null when the service is
     * unavailable and no request is sent.
     */
    var requestDisposable: Disposable? = null

    /**
     * Ids 13 and 1 share one label, and any unlisted id falls back to the all label.
     */
    private fun getTabTitle(id: Int) = when (id) {
        13 -> ResUtils.getString(R.string.news_main_tab_market_analysis)!!
        1 -> ResUtils.getString(R.string.news_main_tab_market_analysis)!!
        2 -> ResUtils.getString(R.string.news_main_tab_video)!!
        3 -> ResUtils.getString(R.string.news_main_tab_live)!!
        4 -> ResUtils.getString(R.string.news_main_tab_newsflash)!!
        5 -> ResUtils.getString(R.string.news_main_tab_signal)!!
        else -> ResUtils.getString(R.string.news_main_tab_all)!!
    }

    fun searchArticles(key: String, pageIndex: Int = 1, columnId: Int = 0) {
        // Disposing first stops an older, slower search from delivering results after a newer one
        // has started.
        requestDisposable?.dispose()
        val request = FeedSearchRequest().apply {
            this.pageIndex = pageIndex
            keyWorld = key
            this.columnId = columnId
            // Every search is sent with windowId 0; the response's windowId only goes to the view.
            windowId = 0
        }
        val service = HttpManager.instance.service
        requestDisposable = service?.getStaticArticle(
            request
        )?.map {
            if (it.isSuccess && !it.data.items.isNullOrEmpty()) {
                LogUtils.e(javaClass.simpleName + "====lastFeedId==" + it.data.windowId)
            }
            var list: List<ListBaseDataModel> =
                it.data.items.map { item -> item.convertToModel(request.columnId) }
            // Headline merging happens only when the first converted model is a FeedFlowDataModel.
            if (list.isNotEmpty() && list[0] is FeedFlowDataModel) {
                list = mergeHeadline(list)
            }
            // The "all" entry shows the total count of every column
            var total = 0
            // One selector per sum entry, labelled with title and count and selected when its
            // column matches the request, while total adds every count; counts 5 for column 2 and
            // 3 for column 4 give 8.
            val selectors =
                it.data.sum.map { selector ->
                    total += selector.count
                    FeedSelectorBean(
                        "${getTabTitle(selector.columnId)} ${selector.count}",
                        selector.columnId,
                        selector.columnId == request.columnId
                    )
                }.toMutableList()
            // The all selector goes first with id 0, so the example yields all 8, then column 2
            // with 5, then column 4 with 3; it is selected only for columnId 0.
            selectors.add(
                0,
                FeedSelectorBean(
                    "${ResUtils.getString(R.string.news_main_tab_all)} $total",
                    0,
                    request.columnId == 0
                )
            )
            Triple(
                it.data.windowId,
                selectors,
                list
            )
        }?.subscribeIOObserveMain()?.subscribe(
            { listModels ->
                mView?.loadedData(key, listModels.first, listModels.second, listModels.third as List<FeedBlogBaseDataModel>, pageIndex == 1)
            }, {
                it.printStackTrace()
                // Failure reports windowId 0, no selectors and no items, with isFirstPage false;
                // success passes true only for the first page.
                mView?.loadedData(key,
                    0,
                    emptyList(),
                    emptyList(),
                    false)
            }
        )?.addToComposite(mCompositeDisposable)
    }
}
