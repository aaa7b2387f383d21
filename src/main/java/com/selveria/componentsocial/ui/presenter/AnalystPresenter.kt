/*
 * Fetches analyst view lists, single analyst details and the social symbol list through
 * HttpManager's API, and reports results to the attached View. Responses are checked inside each
 * RxJava map step: success with data becomes AnalystDataModel objects, and anything else is thrown
 * as FmException. That exception's message reaches the error callback. Every subscription joins
 * compositeDisposable. List requests are also held in disposable, so each new page request
 * disposes the one before it. The symbol list is cached as JSON in the "global_config" preferences
 * and restored from there when the server returns nothing usable or the call fails.
 */
package com.selveria.componentsocial.ui.presenter

import android.text.TextUtils
import com.blankj.utilcode.util.SPUtils
import com.selveria.basic.bean.basemodel.FmException
import com.selveria.basic.bean.datamodel.AnalystDataModel
import com.selveria.basic.bean.response.AnalystViewsResponse
import com.selveria.basic.expand.addToComposite
import com.selveria.basic.expand.bindLoadingDialogView
import com.selveria.basic.expand.subscribeIOObserveMain
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.basic.util.ThemeConfig
import com.selveria.basic.util.TimeUtils
import com.selveria.componentsocial.bean.response.SymbolResponse
import com.selveria.componentsocial.net.HttpManager
import com.selveria.componentsocial.utils.getSymbolList
import com.selveria.libtrade.manager.OnlineOrderDataManager
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import io.reactivex.disposables.Disposable
import java.util.ArrayList
import java.util.Locale
import javax.inject.Inject

class AnalystPresenter @Inject constructor() : WPresenter<AnalystPresenter.View>() {

    /**
     * Holds only the latest list request, so an older page response cannot reach the view after a
     * newer request has started.
     */
    private var disposable: Disposable? = null

    fun toDataModel(response: AnalystViewsResponse): AnalystDataModel {
        val dataModel = AnalystDataModel()
        dataModel.title = response.title
        dataModel.symbol = response.symbol
        dataModel.trend = response.trend
        dataModel.star = response.isStar
        dataModel.content = response.content
        // With thumbnailUrls present, the dark or light URL is chosen by ThemeConfig.IsDark();
        // otherwise imageUrl is used. If the chosen URL is null, the !! throws a
        // NullPointerException, which is not an FmException, so the view gets an empty message.
        dataModel.imageUrl = if (response.thumbnailUrls != null)
            (if (ThemeConfig.IsDark()) response.thumbnailUrls.dark
            else response.thumbnailUrls.light)!!
        else response.imageUrl!!

        // publish times with fewer than 13 digits are in seconds
        val duration =
            if (response.publishTime.toString().length < 13) response.publishTime * 1000 else response.publishTime
        // For example, a 10-digit value such as 1234567890 is taken as seconds and becomes
        // 1234567890000 ms before it is formatted.
        dataModel.time = TimeUtils.millis2String(duration, "HH:mm", Locale.ENGLISH)
        // A symbol not found by OnlineOrderDataManager gets an empty icon list rather than null.
        dataModel.icons = OnlineOrderDataManager.findSymbol(response.symbol)?.icons ?: arrayListOf()
        return dataModel
    }

    /**
     * Keeps the input order. Unlike toDataModel, it fills id, the dd/MM date and summary, and it
     * does not set content or imageUrl.
     */
    fun toDataModels(list: List<AnalystViewsResponse>): List<AnalystDataModel> {
        val dataModels = ArrayList<AnalystDataModel>()
        list.forEach { response ->
            // publish times with fewer than 13 digits are in seconds
            val duration =
                if (response.publishTime.toString().length < 13) response.publishTime * 1000 else response.publishTime
            val dataModel = AnalystDataModel()
            dataModel.id = response.id
            dataModel.trend = response.trend
            dataModel.symbol = response.symbol
            dataModel.star = response.isStar
            dataModel.title = response.title
            dataModel.data = TimeUtils.millis2String(duration, "dd/MM", Locale.ENGLISH)
            dataModel.time = TimeUtils.millis2String(duration, "HH:mm", Locale.ENGLISH)
            dataModel.summary = response.summary
            dataModel.icons =
                OnlineOrderDataManager.findSymbol(response.symbol)?.icons ?: arrayListOf()

            // Each item's isShowLine is decided when the next item arrives. It is set on the
            // previous item when both share the same dd/MM day. For example, days 03/05, 03/05,
            // 04/05 give isShowLine true, false, and the default on the last item.
            if (dataModels.isNotEmpty()) {
                dataModels[dataModels.size - 1].isShowLine =
                    dataModels[dataModels.size - 1].data == dataModel.data
            }
            dataModels += dataModel
        }
        return dataModels
    }

    fun getAnalystDetail(id: Int) {

        HttpManager.instance.getApi()?.getAnalystDetail(id)?.bindLoadingDialogView(mView)
            ?.map { response ->
                val responseData = response.data
                // A success code with null data still counts as a failure and is thrown with the
                // server's code and message.
                if (response.isSuccess() && responseData != null) {
                    toDataModel(responseData)
                } else {
                    throw FmException(response.code, response.message)
                }
            }
            ?.subscribeIOObserveMain()
            ?.subscribe({ response ->

                mView?.onAnalystDetailSuccess(response)
            }, {
                it.printStackTrace()
                // Detail failures reuse the list failure callback, because View has no
                // detail-specific one.
                mView?.onAnalystViewsFailed((it as? FmException)?.message ?: "")
            })?.addToComposite(compositeDisposable)
    }

    fun getAnalystViewsData(page: Int, symbol: String, pageSize: Int = 15) {

        // Disposing first cancels any list request still in flight before the new one replaces it.
        disposable?.dispose()
        disposable =
            HttpManager.instance.getApi()
                ?.getAnalystViews(page, pageSize, symbol)?.map { response ->
                    val responseData = response.data
                    if (response.isSuccess() && responseData != null) {
                        // rowCount is sent from inside the mapping, before the items are
                        // converted, so the view receives the total even when the page is empty.
                        mView?.getOffset(responseData.rowCount)
                        // A null or empty list still reaches onAnalystViewsSuccess as an empty
                        // list rather than as a failure.
                        return@map if (!responseData.list.isNullOrEmpty()) {
                            toDataModels(responseData.list)
                        } else {
                            arrayListOf()
                        }
                    } else {
                        throw FmException(response.code, response.message)
                    }
                }?.subscribeIOObserveMain()?.subscribe({ response ->

                    mView?.onAnalystViewsSuccess(response, true)
                }, {
                    // Network errors reach the view with an empty message. Server-side failures
                    // pass response.message instead.
                    it.printStackTrace()
                    mView?.onAnalystViewsFailed((it as? FmException)?.message ?: "")
                })?.addToComposite(compositeDisposable)
    }

    fun getSymbols() {
        // Only a successful, non-empty response overwrites the cache. An empty or unsuccessful
        // response falls back to the cached copy.
        HttpManager.instance.getApi()?.getSocialSymbols()?.subscribeIOObserveMain()?.subscribe({
            val responseData = it.data
            if (it.isSuccess() && responseData != null &&  responseData.isNotEmpty()){
                val spUtils = SPUtils.getInstance("global_config")
                spUtils.put(
                    "strategy_symbol_list",
                    Gson().toJson(responseData)

                )
                // Clearing before addAll replaces the list contents rather than appending
                // duplicates.
                getSymbolList().clear()
                getSymbolList().addAll(responseData)
            }else{
                val symbolListString = SPUtils.getInstance("global_config")
                    .getString("strategy_symbol_list", "")
                // If nothing has been cached yet, the in-memory list is left as it is.
                if (!TextUtils.isEmpty(symbolListString)) {
                    getSymbolList().clear()
                    // The anonymous TypeToken subclass carries the generic List<SymbolResponse>
                    // type, which Gson needs to build typed elements.
                    getSymbolList().addAll(Gson().fromJson(symbolListString,object :TypeToken<List<SymbolResponse>>(){}.type))
                }
            }
        },{
            // A network error takes the same cache fallback as an unsuccessful response.
            it.printStackTrace()
            val symbolListString = SPUtils.getInstance("global_config")
                .getString("strategy_symbol_list", "")
            if (!TextUtils.isEmpty(symbolListString)) {
                getSymbolList().clear()
                getSymbolList().addAll(Gson().fromJson(symbolListString,object :TypeToken<List<SymbolResponse>>(){}.type))
            }
        })?.addToComposite(compositeDisposable)

    }

    /**
     * getOffset is called during mapping, before onAnalystViewsSuccess. onAnalystViewsFailed
     * serves both list and detail requests.
     */
    interface View : IView {
        fun onAnalystViewsSuccess(dataModels: List<AnalystDataModel>, isRefresh: Boolean)
        fun onAnalystDetailSuccess(analystDataModel: AnalystDataModel?)
        fun onAnalystViewsFailed(msg: String?)
        fun getOffset(offset: Int)
    }
}
