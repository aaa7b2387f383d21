/*
 * Loads one page of recommended articles, fifteen per page. loadRecommendArticles disposes any
 * earlier request, then converts each item to a headline model and merges headlines off the main
 * thread. It passes the result to the view on the main thread with the caller's key, which is
 * otherwise unused.
 */
package com.selveria.componentsocial.ui.presenter

import com.blankj.utilcode.util.LogUtils
import com.selveria.basic.expand.addToComposite
import com.selveria.basic.expand.subscribeIOObserveMain
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.componentsocial.base.feed.FeedBlogBaseDataModel
import com.selveria.componentsocial.bean.feed.FeedFlowDataModel
import com.selveria.componentsocial.bean.feed.convertToHeadLineDataModel
import com.selveria.componentsocial.bean.feed.mergeHeadline
import com.selveria.componentsocial.bean.request.FeedRecommendRequest
import com.selveria.componentsocial.net.HttpManager
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class SearchEmptyPresenter @Inject constructor() : WPresenter<SearchEmptyPresenter.View>() {

    interface View : IView {
        fun loadedData(
            key: String,
            items: List<FeedBlogBaseDataModel>,
            isFirstPage: Boolean = true
        )
    }

    /**
     * Holds the running request so the next load can dispose it; it stays null when the service is
     * unavailable.
     */
    var requestDisposable: Disposable? = null

    fun loadRecommendArticles(key: String, pageIndex: Int = 1) {
        val request = FeedRecommendRequest().apply {
            this.pageIndex = pageIndex
            this.pageSize = 15
        }

        requestDisposable?.dispose()
        requestDisposable = HttpManager.instance.service
            ?.getRecommendArticle(request)
            ?.map {
                // Items become headline models before mergeHeadline combines them.
                val list: List<FeedFlowDataModel> = it.data.list.map { item -> item.convertToHeadLineDataModel() }
                list.mergeHeadline()
            }
            ?.subscribeIOObserveMain()
            ?.subscribe(
                { listModels ->
                    mView?.loadedData(key, listModels, true)
                }, {
                    // Failure gives the view an empty list with isFirstPage false, while success
                    // always reports true whatever pageIndex was.
                    it.printStackTrace()
                    mView?.loadedData(key, emptyList(), false)
                    LogUtils.e("SearchEmptyPresenter===error======" + it.message)
                }
            )?.addToComposite(mCompositeDisposable)
    }
}
