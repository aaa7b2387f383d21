/*
 * Fetches three things for one article column: the article list, the pinned header articles and
 * the category selectors. Each is mapped on an IO thread and delivered on the main thread. Only
 * the list request is tracked: a new loadList disposes the previous one, and page 1 resets the
 * windowId cursor. Header and category requests run independently. Every subscription is added to
 * the presenter's composite disposable.
 */
package com.selveria.componentsocial.ui.presenter

import com.fenberix.resources.R
import com.selveria.basic.expand.addToComposite
import com.selveria.basic.expand.subscribeIOObserveMain
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.basic.util.ResUtils
import com.selveria.componentsocial.base.feed.FeedBlogBaseDataModel
import com.selveria.componentsocial.bean.feed.FeedHeadLineHeaderDataModel
import com.selveria.componentsocial.bean.feed.convertToHeadLineDataModel
import com.selveria.componentsocial.bean.feed.convertToHeadLineTop
import com.selveria.componentsocial.bean.feed.mergeHeadline
import com.selveria.componentsocial.net.HttpManager
import com.selveria.componentsocial_export.bean.other.FeedSelectorBean
import com.selveria.componentsocial_export.bean.request.FeedArticleRequest
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * The headline tab (market analysis column): pinned articles, categories, and the article list
 * paged by the id of the last article shown.
 */
class HeadlinePresenter @Inject constructor() : WPresenter<HeadlinePresenter.View>() {

    interface View : IView {
        fun loadedData(dataItems: List<FeedBlogBaseDataModel>, isEnd: Boolean)
        fun reqCategories(list: List<FeedSelectorBean>)
        fun reqHeaderData(list: List<FeedHeadLineHeaderDataModel>)
    }

    /**
     * Only list requests are cancelled by a later call; header and category calls are not.
     */
    private var listDisposable: Disposable? = null
    private var lastFeedId: Long = 0

    fun loadList(page: Int = 1, type: Int = 0) {
        listDisposable?.dispose()
        if (page == 1) lastFeedId = 0
        val request = FeedArticleRequest().apply {
            pageIndex = page
            columnId = COLUMN_ID
            categoryId = type
            windowId = lastFeedId
        }
        listDisposable = HttpManager.getApi()
            ?.getArticleList(request)
            ?.map { response ->
                val data = response.data
                if (!response.isSuccess || data == null) throw IllegalStateException(response.message)
                // The cursor advances only when the page has items, so an empty page leaves it
                // unchanged for the next request.
                if (data.items.isNotEmpty()) lastFeedId = data.windowId
                mergeHeadline(data.items.map { it.convertToHeadLineDataModel() })
            }
            ?.subscribeIOObserveMain()
            ?.subscribe({
                // The second argument is true on every success and false on failure, where the
                // list is empty.
                @Suppress("UNCHECKED_CAST")
                mView?.loadedData(it as List<FeedBlogBaseDataModel>, true)
            }, {
                it.printStackTrace()
                mView?.loadedData(emptyList(), false)
            })
        listDisposable?.addToComposite(compositeDisposable)
    }

    fun loadHeaderData(type: Int = 0) {
        // type 0 keeps every pinned article; any other type keeps only those whose categoryId
        // equals it. Errors are only printed, and the view is not called.
        HttpManager.getApi()
            ?.getTopArticle(COLUMN_ID)
            ?.map { response -> response.data.orEmpty().filter { type == 0 || it.categoryId == type }.map { it.convertToHeadLineTop() } }
            ?.subscribeIOObserveMain()
            ?.subscribe({ mView?.reqHeaderData(it) }, { it.printStackTrace() })
            ?.addToComposite(compositeDisposable)
    }

    fun loadCategories() {
        HttpManager.getApi()
            ?.getCategories(COLUMN_ID)
            ?.map { response -> categorySelectors(response.data.orEmpty()) }
            ?.subscribeIOObserveMain()
            ?.subscribe({ mView?.reqCategories(it) }, { it.printStackTrace() })
            ?.addToComposite(compositeDisposable)
    }

    companion object {
        const val COLUMN_ID = 13

        /** "All" first, then the column's categories; none marked, so the selector keeps its choice. */
        fun categorySelectors(list: List<com.selveria.componentsocial.base.response.CategoryResponse>): MutableList<FeedSelectorBean> {
            // Example: categories A (5) and B (7) give [All (0), A (5), B (7)]. A null name
            // becomes an empty string, and 0 is the type loadHeaderData treats as no filter.
            val selectors = list.map { FeedSelectorBean(it.name.orEmpty(), it.categoryId) }.toMutableList()
            selectors.add(0, FeedSelectorBean(ResUtils.getString(R.string.news_main_tab_all), 0))
            return selectors
        }
    }
}
