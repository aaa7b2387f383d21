/*
 * Loads pages of trading signals, open or closed, and hands each page to the View. Each new call
 * disposes of the request still in flight, and each request is added to compositeDisposable. A
 * failed response or a network error gives the view an empty list with false.
 */
package com.selveria.componentsocial.ui.presenter

import com.selveria.basic.expand.addToComposite
import com.selveria.basic.expand.subscribeIOObserveMain
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.componentsocial.bean.feed.FeedSignalSymbolDataModel
import com.selveria.componentsocial.bean.feed.convertToSignal
import com.selveria.componentsocial.bean.request.FeedSignalRequest
import com.selveria.componentsocial.net.HttpManager
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/** The signal tab: pages of open (type 0) or closed (type 1) trading signals. */
class SignalPresenter @Inject constructor() : WPresenter<SignalPresenter.View>() {

    interface View : IView {
        /** A page of signals; isSuccess false when the request failed. */
        fun loadedSignalData(dataItems: MutableList<FeedSignalSymbolDataModel>, isSuccess: Boolean)
    }

    private var disposable: Disposable? = null

    /**
     * type 0 asks signalList; any other value asks signalHistoryList. type is also passed to
     * convertToSignal.
     */
    fun loadSignals(pageIndex: Int = 1, type: Int = 0) {
        // Stops the previous page's request so only the latest one can reach the view.
        disposable?.dispose()
        val request = FeedSignalRequest().apply { this.pageIndex = pageIndex }
        // A null API makes source null, so nothing is requested and the view is not called.
        val source = if (type == 0) HttpManager.getApi()?.signalList(request) else HttpManager.getApi()?.signalHistoryList(request)
        disposable = source
            ?.map { response ->
                if (!response.isSuccess) throw IllegalStateException(response.message)
                // A null data or list gives an empty page with isSuccess true, not a failure.
                response.data?.list.orEmpty().map { it.convertToSignal(type) }.toMutableList()
            }
            ?.subscribeIOObserveMain()
            ?.subscribe({ mView?.loadedSignalData(it, true) }, {
                it.printStackTrace()
                mView?.loadedSignalData(mutableListOf(), false)
            })
        disposable?.addToComposite(compositeDisposable)
    }
}
