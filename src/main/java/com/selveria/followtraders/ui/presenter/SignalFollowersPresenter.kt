/*
 * Loads the signal/follower list, filtered by keyword, currency and sort order, and also a
 * separate management list. Results go to one View through loadedData. Each request runs on the IO
 * thread and delivers on the main thread. Each kind of request keeps its own Disposable, so a new
 * call cancels only the earlier call of the same kind. Both kinds are also tracked in the
 * presenter's composite.
 */
package com.selveria.followtraders.ui.presenter

import com.selveria.basic.bean.request.SignalAndFollowRequest
import com.selveria.basic.expand.subscribeIOObserveMain
import com.selveria.basic.expand.addToComposite
import com.selveria.basic.expand.replaceResFirstNumber
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.basic.util.ResUtils
import com.fenberix.resources.R
import com.selveria.followtraders.bean.datamodel.SignalUserModel
import com.selveria.followtraders.net.HttpManager
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class SignalFollowersPresenter
@Inject constructor() : WPresenter<SignalFollowersPresenter.View>() {
    private var listDisposable: Disposable? = null

    // This is kept apart from listDisposable, so a management request and a list request do not
    // cancel each other.
    private var managementDisposable: Disposable? = null

    interface View : IView {
        /**
         * 返回加载的数据
         * @param keyword String
         * @param list List<SignalUserModel>
         * @param refresh Boolean 是否刷新
         */
        fun loadedData(keyword: String = "", list: MutableList<SignalUserModel> = mutableListOf(), refresh: Boolean = true)

        /**
         * 设置显示结果汇总数量
         * @param text String
         */
        fun setResult(text: String)
    }

    /**
     * 加载跟单列表
     * @param pageIndex Int 页数，从1开始
     * @param orderBy String 排序
     */
    fun reqData(keyword: String = "", tradeCurrency: String = "USD", orderBy: String, pageIndex: Int = 1) {
        listDisposable?.dispose()
        val request = SignalAndFollowRequest()
        request.pageIndex = pageIndex
        request.orderBy = orderBy
        request.keyword = keyword
        request.tradeCurrency = tradeCurrency
        // Only pageIndex, orderBy, keyword and tradeCurrency are set on the request. If the API
        // object is null, listDisposable becomes null and nothing is loaded.
        listDisposable = HttpManager.api()?.getSignalList(request)
                ?.map { response ->
                    if (response.isSuccess() && response.data.list != null) {
                        // Builds the summary text by filling the count placeholder with
                        // response.data.rowCount. The text is nullable because the non-success
                        // branch returns null.
                        val resultText: String? = ResUtils.getString(R.string.copytrade_list_signal_section_result).replaceResFirstNumber(R.string.copytrade_list_signal_section_result_placeholder_count, response.data.rowCount)
                        // A Pair carries both the converted list and the summary text through the
                        // thread switch. The conversion also receives keyword and orderBy.
                        Pair<MutableList<SignalUserModel>, String?>(SignalUserModel.convertToModel(response.data.list, keyword, orderBy), resultText)
                    } else {
                        // A null text here means setResult is skipped, so the view keeps whatever
                        // summary it showed before.
                        Pair<MutableList<SignalUserModel>, String?>(mutableListOf(), null)
                    }
                }
                ?.subscribeIOObserveMain()
                ?.subscribe({ result ->
                    result.second?.let { view?.setResult(it) }
                    // The summary text is set before the list is delivered. The keyword echoes the
                    // request, which lets the view match results to its query.
                    view?.loadedData(keyword = keyword, list = result.first, refresh = true)
                }, { e ->
                    e.printStackTrace()
                    // Errors report an empty keyword, unlike the success path, which echoes the
                    // requested keyword.
                    view?.loadedData(keyword = "", list = mutableListOf(), refresh = false)
                })
                ?.addToComposite(compositeDisposable)
    }

    /**
     * 获取Management列表
     */
    fun reqManagementData() {
        managementDisposable?.dispose()
        managementDisposable = HttpManager.api()?.getManagementList()
                ?.map { response ->
                    if (response.isSuccess() && response.data.isNotEmpty()) {
                        SignalUserModel.convertManagementToModel(response.data)
                    } else {
                        mutableListOf()
                    }
                }
                ?.subscribeIOObserveMain()
                ?.subscribe({ list ->
                    view?.loadedData(keyword = "", list = list, refresh = true)
                }, { e ->
                    e.printStackTrace()
                    // Management results share loadedData with the signal list and always pass an
                    // empty keyword. On error, refresh = false.
                    view?.loadedData(keyword = "", list = mutableListOf(), refresh = false)
                })
                ?.addToComposite(compositeDisposable)
    }
}
