/*
 * Loads pages of the newsflash column through getArticleList, using the windowId of the last
 * non-empty page as a cursor. It hands the converted items, or the error message, to the view on
 * the main thread. A new call disposes the one still running, and page 1 resets the cursor.
 */
package com.selveria.componentsocial.ui.presenter

import com.selveria.basic.expand.addToComposite
import com.selveria.basic.expand.subscribeIOObserveMain
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.componentsocial.bean.datamodel.FireNewsDataModel
import com.selveria.componentsocial.net.HttpManager
import com.selveria.componentsocial_export.bean.request.FeedArticleRequest
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/** Flash news: pages of the newsflash column, only the important ones when the switch is on. */
class FireNewsPresenter @Inject constructor() : WPresenter<FireNewsPresenter.View>() {

    interface View : IView {
        fun getPageIndex(): Int
        fun showSkeleton()
        fun hideSkeleton()
        fun onNewsDataSuccess(it: MutableList<FireNewsDataModel>)
        fun onNewsDataFailed(message: String?)
    }

    private var disposable: Disposable? = null
    /**
     * Cursor sent as windowId; it is reset to 0 for page 1 and kept across later pages.
     */
    private var lastFeedId: Long = 0

    fun getFireNews(pageIndex: Int = 1, switchChecked: Boolean = false) {
        disposable?.dispose()
        if (pageIndex == 1) lastFeedId = 0
        val request = FeedArticleRequest().apply {
            this.pageIndex = pageIndex
            columnId = COLUMN_ID
            windowId = lastFeedId
        }
        disposable = HttpManager.getApi()
            ?.getArticleList(request)
            ?.map { response ->
                val data = response.data
                if (!response.isSuccess || data == null) throw IllegalStateException(response.message)
                // An empty page keeps the old cursor, so the next request sends the same one.
                if (data.items.isNotEmpty()) lastFeedId = data.windowId
                // The filter runs after the cursor has moved. With the switch on, a page can
                // therefore come back empty even though the server returned items.
                FireNewsDataModel.convertToNewsModel(data.items.filter { !switchChecked || it.important }).toMutableList()
            }
            ?.subscribeIOObserveMain()
            ?.subscribe({
                mView?.hideSkeleton()
                mView?.onNewsDataSuccess(it)
            }, {
                it.printStackTrace()
                mView?.hideSkeleton()
                mView?.onNewsDataFailed(it.message)
            })
        disposable?.addToComposite(compositeDisposable)
    }

    companion object {
        const val COLUMN_ID = 4
    }
}
