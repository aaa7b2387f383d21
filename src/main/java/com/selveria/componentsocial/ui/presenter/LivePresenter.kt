/*
 * Loads the live tab through HttpManager's API: a header picked from the live previews, pages of
 * lives, the category selectors, and turning a live's reminder on or off. Each call subscribes
 * through subscribeIOObserveMain, hands its result to a View callback and adds its subscription to
 * compositeDisposable. If getApi() returns null, the safe-call chain ends, no request is made and
 * the view is never called. Paging of the list depends on two fields shared between calls:
 * lastFeedId carries the server's window id from one page to the next, and listDisposable holds
 * the one list request still running. Failures reach the view as empty or false values, except in
 * loadCategories, which only prints them.
 */
package com.selveria.componentsocial.ui.presenter

import com.selveria.basic.expand.addToComposite
import com.selveria.basic.expand.subscribeIOObserveMain
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.componentsocial.bean.feed.FeedLiveDataModel
import com.selveria.componentsocial.bean.feed.FeedLiveHeaderDataModel
import com.selveria.componentsocial.bean.feed.convert
import com.selveria.componentsocial.bean.feed.convertToLiveDataModel
import com.selveria.componentsocial.bean.request.FeedLiveNoticeRequest
import com.selveria.componentsocial.net.HttpManager
import com.selveria.componentsocial_export.bean.other.FeedSelectorBean
import com.selveria.componentsocial_export.bean.request.FeedArticleRequest
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/** The live tab: the coming (or last) live on top, its reminder, categories and the live list. */
class LivePresenter @Inject constructor() : WPresenter<LivePresenter.View>() {

    /**
     * Callbacks the presenter drives; mView may be null, and then results are dropped.
     */
    interface View : IView {
        fun reqCategories(models: MutableList<FeedSelectorBean>)
        fun loadedData(dataItems: List<FeedLiveDataModel>, hasMore: Boolean)
        fun loadedHeaderData(headerModel: FeedLiveHeaderDataModel)
        fun liveNoticeFinished(isSuccess: Boolean, isReminded: Boolean)
    }

    /**
     * Disposed before each new list request, so an older page cannot reach the view after a newer
     * request has started.
     */
    private var listDisposable: Disposable? = null
    /**
     * Window id of the last non-empty page, sent as windowId on the next request; 0 starts the
     * list over.
     */
    private var lastFeedId: Long = 0

    /** The first live not yet ended, else the first one; a hidden header when there is none. */
    fun loadHeader(type: Int = 0) {
        // Example: previews with endTime 5 and 0 give the second one; with endTime 5 and 9 they
        // give the first; a null data list is read as empty.
        HttpManager.getApi()
            ?.livePreview(COLUMN_ID)
            ?.map { response ->
                val list = response.data.orEmpty()
                (list.firstOrNull { it.endTime <= 0 } ?: list.firstOrNull())?.convert() ?: FeedLiveHeaderDataModel(false)
            }
            ?.subscribeIOObserveMain()
            ?.subscribe({ mView?.loadedHeaderData(it) }, {
                // On error the view still gets a header built with false, so it always hears back
                // from a request that was sent.
                it.printStackTrace()
                mView?.loadedHeaderData(FeedLiveHeaderDataModel(false))
            })
            ?.addToComposite(compositeDisposable)
    }

    /**
     * Example: page 1 sends windowId 0; if it returns items with windowId 912, page 2 sends 912.
     */
    fun loadLiveList(page: Int = 1, type: Int = 0) {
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
                // A failed response or missing data becomes an error carrying the server message,
                // so it takes the error branch below.
                if (!response.isSuccess || data == null) throw IllegalStateException(response.message)
                // An empty page leaves the window unchanged, so asking for that page again sends
                // the same windowId.
                if (data.items.isNotEmpty()) lastFeedId = data.windowId
                data.items.map { it.convertToLiveDataModel() }
            }
            ?.subscribeIOObserveMain()
            ?.subscribe({ mView?.loadedData(it, true) }, {
                it.printStackTrace()
                mView?.loadedData(emptyList(), false)
            })
        // Added after assignment so disposal from the composite also covers this request; a null
        // API leaves nothing to add.
        listDisposable?.addToComposite(compositeDisposable)
    }

    /**
     * Errors are only printed; reqCategories is not called.
     */
    fun loadCategories() {
        HttpManager.getApi()
            ?.getCategories(COLUMN_ID)
            ?.map { response -> HeadlinePresenter.categorySelectors(response.data.orEmpty()) }
            ?.subscribeIOObserveMain()
            ?.subscribe({ mView?.reqCategories(it) }, { it.printStackTrace() })
            ?.addToComposite(compositeDisposable)
    }

    /** Sets (notice true) or removes the reminder of a live. */
    fun liveNotice(articleId: Long, notice: Boolean) {
        // The view gets back the requested state, not one from the server, paired with the
        // response's success flag.
        HttpManager.getApi()
            ?.liveNotice(FeedLiveNoticeRequest(articleId, notice))
            ?.subscribeIOObserveMain()
            ?.subscribe({ mView?.liveNoticeFinished(it.isSuccess, notice) }, {
                it.printStackTrace()
                mView?.liveNoticeFinished(false, notice)
            })
            ?.addToComposite(compositeDisposable)
    }

    companion object {
        /**
         * Column id sent for the previews, the list and the categories of this tab.
         */
        const val COLUMN_ID = 3
    }
}
