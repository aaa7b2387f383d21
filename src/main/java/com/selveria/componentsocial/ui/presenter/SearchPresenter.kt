/*
 * Presenter for a search screen that pages through article search results and changes or checks
 * whether an article is saved. searchArticles cancels any running search, builds a request with
 * the page and the window id remembered from the last non-empty page, and turns the response into
 * a total count, a row of column tabs and converted items, which it hands to the view on the main
 * thread. The collect, uncollect and check calls each report back through their own view callback.
 * Every subscription is added to compositeDisposable, while requestDisposable holds only the
 * latest search.
 */
package com.selveria.componentsocial.ui.presenter

import com.blankj.utilcode.util.LogUtils
import com.fenberix.resources.R
import com.selveria.basic.expand.addToComposite
import com.selveria.basic.expand.subscribeIOObserveMain
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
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

class SearchPresenter @Inject constructor() : WPresenter<SearchPresenter.View>() {

    var requestDisposable: Disposable? = null
    /**
     * Paging cursor taken from the last successful, non-empty response; it is reset to 0 only when
     * page 1 is requested, so a new keyword should start at page 1 or it inherits the old cursor.
     */
    var lastFeedId: Long = 0


    interface View : IView {
        fun loadedData(
            keyWorld: String,
            totalCount: Int,
            selectorList: List<FeedSelectorBean>,
            dataList: List<FeedBlogBaseDataModel>,
            isSuccess: Boolean = true
        )

        fun collectChanged(articleId: Long, isCollect: Boolean, isSuccess: Boolean = true)

        fun isSavedArticle(articleId: Long, isCollect: Boolean = true)
    }


    fun searchArticles(
        key: String,
        pageIndex: Int = 1,
        columnId: Int = 0
    ) {
        // Cancels the previous search so that a slower earlier response cannot reach the view
        // after a newer keyword or tab has been requested.
        requestDisposable?.dispose()
        val request = FeedSearchRequest().apply {
            if (pageIndex == 1) {
                lastFeedId = 0
            }
            this@apply.pageIndex = pageIndex
            keyWorld = key
            this@apply.columnId = columnId
            windowId = lastFeedId
        }
        requestDisposable = HttpManager.getApi()
            ?.getStaticArticle(request)
            ?.map { response ->
                if (response.isSuccess && !response.data.items.isNullOrEmpty()) {
                    // Advances the cursor only when the page has items, so an empty or failed page
                    // keeps the previous window id for the next request.
                    lastFeedId = response.data.windowId
                    LogUtils.e("${javaClass.simpleName}====lastFeedId==$lastFeedId")
                }
                val items = response.data.items
                    .map { it.convertToModel(request.columnId) }
                    .let {
                        // Headline merging is applied only when the first converted item is a
                        // FeedFlowDataModel; any other list is passed through unchanged.
                        if (it.isNotEmpty() && it[0] is FeedFlowDataModel) {
                            mergeHeadline(it)
                        } else {
                            it
                        }
                    }
                var totalCount = 0
                // Each per-column summary becomes a tab labelled with its title and count,
                // selected when its columnId matches the request, while the counts are summed,
                // e.g. counts 3 and 5 give totalCount 8.
                val selectorList = response.data.sum.map {
                    totalCount += it.count
                    FeedSelectorBean(
                        "${resolveTabTitle(it.columnId)} ${it.count}",
                        it.columnId, it.columnId == request.columnId
                    )
                }.toMutableList()
                // Puts the All tab at index 0 with id 0 and the summed count, e.g. the All label
                // followed by 8, selected only when the request used columnId 0.
                selectorList.add(
                    0,
                    FeedSelectorBean(
                        "${ResUtils.getString(R.string.news_main_tab_all)} $totalCount",
                        0,
                        request.columnId == 0
                    )
                )

                // The first value is the server's totalCount, not the sum of the column counts
                // used for the All tab.
                Triple(response.data.totalCount, selectorList, items)
            }
            ?.subscribeIOObserveMain()
            ?.subscribe({
                @Suppress("UNCHECKED_CAST")
                mView?.loadedData(key, it.first, it.second, it.third as List<FeedBlogBaseDataModel>, true)
            }, {
                it.printStackTrace()
                // On any error the view receives empty lists and isSuccess false for the same
                // keyword.
                mView?.loadedData(key, 0, emptyList(), emptyList(), false)
            })
            ?.addToComposite(compositeDisposable)
    }

    /**
     * 取消收藏
     */
    fun uncollectArticle(articleId: Long) {
        HttpManager.getApi()
            ?.uncollectArticle(articleId)
            ?.map { it }
            ?.subscribeIOObserveMain()
            ?.subscribe({
                mView?.collectChanged(articleId, false)
            }, {
                it.printStackTrace()
                // Failure still passes false as the requested state, with isSuccess false, so the
                // view can tell which change did not go through.
                mView?.collectChanged(articleId, false, false)
            })
            ?.addToComposite(compositeDisposable)
    }

    /**
     * 收藏文章
     */
    fun collectArticle(articleId: Long) {
        HttpManager.getApi()
            ?.collectArticle(articleId)
            ?.map { it }
            ?.subscribeIOObserveMain()
            ?.subscribe({
                mView?.collectChanged(articleId, true)
            }, {
                it.printStackTrace()
                mView?.collectChanged(articleId, true, false)
            })?.addToComposite(compositeDisposable)
    }

    /**
     * 检查文章是否已收藏
     */
    fun checkSavedArticle(articleId: Long) {
        HttpManager.getApi()
            ?.isSaveArticle(articleId)
            ?.map { it }
            ?.subscribeIOObserveMain()
            ?.subscribe({
                // The response data is forwarded as the saved flag; errors are only printed and
                // the view is not notified.
                mView?.isSavedArticle(articleId, it.data)
            }, {
                it.printStackTrace()
            })?.addToComposite(compositeDisposable)

    }

    /**
     * Columns 1 and 13 share one title, and any unlisted id falls back to the All label.
     */
    private fun resolveTabTitle(columnId: Int): String = when (columnId) {
        1, 13 -> ResUtils.getString(R.string.news_main_tab_market_analysis)
        2 -> ResUtils.getString(R.string.news_main_tab_video)
        3 -> ResUtils.getString(R.string.news_main_tab_live)
        4 -> ResUtils.getString(R.string.news_main_tab_newsflash)
        5 -> ResUtils.getString(R.string.news_main_tab_signal)
        else -> ResUtils.getString(R.string.news_main_tab_all)
    }

}
