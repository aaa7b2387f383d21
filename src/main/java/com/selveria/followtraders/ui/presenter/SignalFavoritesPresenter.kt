/*
 * Loads one page of the user's favourite signal list and pushes it to the attached View. Each
 * reqData call cancels the previous request and fetches 15 items from the API. The response is
 * turned into SignalUserModel items on the IO thread, then handed back on the main thread. The
 * subscription is also added to the presenter's composite, so it is released with the presenter.
 */
package com.selveria.followtraders.ui.presenter

import com.selveria.basic.expand.subscribeIOObserveMain
import com.selveria.basic.expand.addToComposite
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.followtraders.bean.datamodel.SignalUserModel
import com.selveria.followtraders.net.HttpManager
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class SignalFavoritesPresenter
@Inject constructor() : WPresenter<SignalFavoritesPresenter.View>() {
    private var listDisposable: Disposable? = null

    interface View : IView {
        /**
         * 返回加载的数据
         * @param list List<SignalUserModel>
         * @param refresh Boolean 是否刷新
         */
        fun loadedData(list: MutableList<SignalUserModel> = mutableListOf(), refresh: Boolean = true)
    }

    /**
     * 加载自选跟单列表
     * @param page Int
     */
    fun reqData(page: Int = 1) {
        // Cancelling the older request means a slow reply for an earlier page cannot arrive after
        // a newer one and overwrite it.
        listDisposable?.dispose()
        listDisposable = HttpManager.api()?.getFavoritesList(page, 15, true)
                ?.map { response ->
                    if (response.isSuccess() && response.data.list != null) {
                        // The list is only converted when the call succeeded and the list is
                        // non-null; otherwise the view gets an empty list.
                        SignalUserModel.convertToModel(response.data.list)
                    } else {
                        mutableListOf()
                    }
                }
                ?.subscribeIOObserveMain()
                ?.subscribe({ list ->
                    view?.loadedData(list = list, refresh = true)
                }, { e ->
                    e.printStackTrace()
                    // On a network or mapping error the view receives the default empty list with
                    // refresh = false. A non-success response instead gives an empty list with
                    // refresh = true.
                    view?.loadedData(refresh = false)
                })
                ?.addToComposite(compositeDisposable)
    }
}
