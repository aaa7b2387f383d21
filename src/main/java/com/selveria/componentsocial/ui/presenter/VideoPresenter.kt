/*
 * Drives the video tab: category selectors, pages of videos, saving and unsaving a video, and the
 * "more" menu. Requests go through HttpManager's API, report through View callbacks and are added
 * to compositeDisposable. loadData and loadMore share the paging state: lastFeedId carries the
 * server window id between pages, and listDisposable keeps only the latest list request alive. The
 * collect calls report whether the action was a save or a removal together with the server's
 * success flag. A null API makes any call send nothing and leave the view uncalled.
 */
package com.selveria.componentsocial.ui.presenter

import com.selveria.basic.expand.addToComposite
import com.selveria.basic.expand.subscribeIOObserveMain
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.basic.serviceloader.track.ITrackService
import com.selveria.componentsocial.bean.feed.FeedVideoDataModel
import com.selveria.componentsocial.bean.feed.convertToVideoDataModel
import com.selveria.componentsocial.net.HttpManager
import com.selveria.componentsocial_export.bean.other.FeedSelectorBean
import com.selveria.componentsocial_export.bean.request.FeedArticleRequest
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/** The video tab: categories, the video list, and saving a video. */
class VideoPresenter @Inject constructor() : WPresenter<VideoPresenter.View>() {

    /**
     * isTagValue is true only when the server answered exactly true; collectChanged reports the
     * action (true save, false remove) and its success.
     */
    interface View : IView {
        fun loadedData(dataItems: MutableList<FeedVideoDataModel>, loadMore: Boolean)
        fun isSavedArticle(articleId: Long, isTagValue: Boolean)
        fun collectChanged(articleId: Long, isCollectAction: Boolean, isSuccess: Boolean)
        fun reqCategories(list: List<FeedSelectorBean?>)
    }

    /**
     * The list request in flight; disposed before the next one so an older page cannot arrive
     * after a newer one.
     */
    private var listDisposable: Disposable? = null
    /**
     * Window id of the last non-empty page; reset to 0 when page 1 is asked for.
     */
    private var lastFeedId: Long = 0

    /** Reloads the categories; the list is reloaded by loadData. */
    fun refresh(feedType: Int) {
        // Marks checked each selector whose type equals feedType; if none match, none is marked
        // here.
        HttpManager.getApi()
            ?.getCategories(COLUMN_ID)
            ?.map { response -> HeadlinePresenter.categorySelectors(response.data.orEmpty()).onEach { it.isChecked = it.type == feedType } }
            ?.subscribeIOObserveMain()
            ?.subscribe({ mView?.reqCategories(it) }, { it.printStackTrace() })
            ?.addToComposite(compositeDisposable)
    }

    /**
     * Same request as loadData; page 1 would also reset the window.
     */
    fun loadMore(page: Int, feedType: Int) = loadData(page, feedType)

    /**
     * Example: page 1 sends windowId 0; a response with items and windowId 4410 makes page 2 send
     * 4410.
     */
    fun loadData(page: Int = 1, feedType: Int = 0) {
        listDisposable?.dispose()
        if (page == 1) lastFeedId = 0
        val request = FeedArticleRequest().apply {
            pageIndex = page
            columnId = COLUMN_ID
            categoryId = feedType
            windowId = lastFeedId
        }
        listDisposable = HttpManager.getApi()
            ?.getArticleList(request)
            ?.map { response ->
                val data = response.data
                // A failed response or null data becomes an error carrying the server message,
                // handled by the error branch.
                if (!response.isSuccess || data == null) throw IllegalStateException(response.message)
                // An empty page keeps the old window so a retry asks from the same point.
                if (data.items.isNotEmpty()) lastFeedId = data.windowId
                data.items.map { it.convertToVideoDataModel() }.toMutableList()
            }
            ?.subscribeIOObserveMain()
            ?.subscribe({ mView?.loadedData(it, true) }, {
                it.printStackTrace()
                mView?.loadedData(mutableListOf(), false)
            })
        listDisposable?.addToComposite(compositeDisposable)
    }

    /**
     * Errors report a failed save for the same article id.
     */
    fun collectArticle(articleId: Long) {
        HttpManager.getApi()
            ?.collectArticle(articleId)
            ?.subscribeIOObserveMain()
            ?.subscribe({ mView?.collectChanged(articleId, true, it.isSuccess) }, {
                it.printStackTrace()
                mView?.collectChanged(articleId, true, false)
            })
            ?.addToComposite(compositeDisposable)
    }

    /**
     * Mirrors collectArticle with isCollectAction false.
     */
    fun cancelCollect(articleId: Long) {
        HttpManager.getApi()
            ?.uncollectArticle(articleId)
            ?.subscribeIOObserveMain()
            ?.subscribe({ mView?.collectChanged(articleId, false, it.isSuccess) }, {
                it.printStackTrace()
                mView?.collectChanged(articleId, false, false)
            })
            ?.addToComposite(compositeDisposable)
    }

    /** The "more" menu of a video opened: tracked, and its saved state asked for. */
    fun trackMoreClick(articleId: Long) {
        // The event is sent only when the view has an activity; its value is the article id as
        // text.
        mView?.activityInstance?.let {
            ITrackService.instance?.fireBaseTrackEvent(it, "news_video_more_click", mapOf("event_value" to articleId.toString()))
        }
        HttpManager.getApi()
            ?.isSaveArticle(articleId)
            ?.subscribeIOObserveMain()
            ?.subscribe({ mView?.isSavedArticle(articleId, it.data == true) }, { it.printStackTrace() })
            ?.addToComposite(compositeDisposable)
    }

    companion object {
        /**
         * Column id for this tab's categories and list requests.
         */
        const val COLUMN_ID = 2
    }
}
