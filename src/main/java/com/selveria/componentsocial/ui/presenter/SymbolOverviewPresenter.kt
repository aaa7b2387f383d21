/*
 * Gathers what the symbol page shows about one symbol, and each part reaches the View through its
 * own callback. loadArticles sends two requests, one for articles found by the name and one for
 * open signals filtered to that symbol. loadAnalysts pages analyst views. loadCalendar matches the
 * symbol's currencies against the bundled region list to build a country filter and asks for the
 * next seven days of events. Every request is added to compositeDisposable, and except for the
 * article search, failures are only printed, so the view gets no callback for them.
 */
package com.selveria.componentsocial.ui.presenter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.bean.datamodel.AnalystDataModel
import com.selveria.basic.expand.addToComposite
import com.selveria.basic.expand.subscribeIOObserveMain
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.componentsocial.R
import com.selveria.componentsocial.base.feed.FeedBlogBaseDataModel
import com.selveria.componentsocial.bean.datamodel.CalendarDataModel
import com.selveria.componentsocial.bean.datamodel.CalendarRegionDataModel
import com.selveria.componentsocial.bean.feed.FeedSignalSymbolDataModel
import com.selveria.componentsocial.bean.feed.convertToModel
import com.selveria.componentsocial.bean.feed.convertToSignal
import com.selveria.componentsocial.bean.request.FeedSearchRequest
import com.selveria.componentsocial.bean.request.FeedSignalRequest
import com.selveria.componentsocial.net.HttpManager
import com.selveria.libtrade.model.mt.MT4Symbol
import org.joda.time.DateTime
import javax.inject.Inject

/**
 * The overview of one symbol inside the symbol page: its articles and open signals, the analysts'
 * views on it, and the coming calendar events of its currencies' regions.
 */
class SymbolOverviewPresenter @Inject constructor() : WPresenter<SymbolOverviewPresenter.View>() {

    interface View : IView {
        fun loadedData(dataItems: List<FeedBlogBaseDataModel>, hasMore: Boolean)
        fun loadedSignalData(dataItems: MutableList<FeedSignalSymbolDataModel>, hasMore: Boolean)
        fun setAnalystList(dataItems: MutableList<AnalystDataModel>, hasMore: Boolean)
        fun onCalendarNewsData(list: MutableList<CalendarDataModel>)
    }

    /** The articles that name the symbol, and its open signals. */
    fun loadArticles(name: String) {
        // The name is sent as the search keyword (field keyWorld).
        val request = FeedSearchRequest().apply { keyWorld = name }
        HttpManager.getApi()
            ?.getStaticArticle(request)
            ?.map { response ->
                if (!response.isSuccess) throw IllegalStateException(response.message)
                // Each item is converted by its own columnId; any result that is not a
                // FeedBlogBaseDataModel is dropped from the list.
                response.data?.items.orEmpty().map { it.convertToModel(it.columnId) }.filterIsInstance<FeedBlogBaseDataModel>()
            }
            ?.subscribeIOObserveMain()
            ?.subscribe({ mView?.loadedData(it, true) }, {
                it.printStackTrace()
                mView?.loadedData(emptyList(), false)
            })
            ?.addToComposite(compositeDisposable)
        // Requests the first page with a default FeedSignalRequest, keeps only signals whose
        // symbol equals name ignoring case, and passes hasMore false.
        HttpManager.getApi()
            ?.signalList(FeedSignalRequest())
            ?.map { response ->
                response.data?.list.orEmpty().filter { it.symbol.equals(name, true) }.map { it.convertToSignal(0) }.toMutableList()
            }
            ?.subscribeIOObserveMain()
            ?.subscribe({ mView?.loadedSignalData(it, false) }, { it.printStackTrace() })
            ?.addToComposite(compositeDisposable)
    }

    /**
     * offset and count go to the server as paging values; a fresh AnalystPresenter is created only
     * to convert the list.
     */
    fun loadAnalysts(offset: Int = 0, symbol: String, count: Int = 3) {
        HttpManager.getApi()
            ?.getAnalystViews(offset, count, symbol)
            ?.map { response -> AnalystPresenter().toDataModels(response.data?.list.orEmpty()).toMutableList() }
            ?.subscribeIOObserveMain()
            ?.subscribe({ mView?.setAnalystList(it, false) }, { it.printStackTrace() })
            ?.addToComposite(compositeDisposable)
    }

    /** The events of the next week in the regions whose currency the symbol quotes or holds. */
    fun loadCalendar(symbol: MT4Symbol) {
        // Example: quoted currency "USD" and contract unit "EUR" give ["usd", "eur"]; a null value
        // is dropped.
        val currencies = listOfNotNull(symbol.quotedCurrency, symbol.contractSizeUnit).map { it.lowercase() }
        // Currency codes match ignoring case, and each matching region adds its country code to a
        // comma-joined string.
        val countries = rawList.filter { it.currencyCode.lowercase() in currencies }.joinToString(",") { it.countryCode }
        // With no matching region the view gets an empty list at once and no request is sent.
        if (countries.isEmpty()) {
            mView?.onCalendarNewsData(mutableListOf())
            return
        }
        // Times are in seconds; the window is now to now + 604800 (7 × 24 × 3600).
        val now = System.currentTimeMillis() / 1000
        HttpManager.getApi()
            ?.getFinancenews(now, now + 7 * 24 * 3600, now, 0, countries, "", "")
            ?.map { response -> CalendarDataModel.convertToCalenderData(response.data?.list.orEmpty()).toMutableList() }
            ?.subscribeIOObserveMain()
            ?.subscribe({ mView?.onCalendarNewsData(it) }, { it.printStackTrace() })
            ?.addToComposite(compositeDisposable)
    }

    /**
     * rawList is shared by every instance and read at most once, on first use, through lazy.
     */
    companion object {
        /** The regions of the calendar (raw resource region): country and currency codes. */
        val rawList: List<CalendarRegionDataModel> by lazy {
            // Opening or parsing the raw file may throw; any exception yields an empty list, and
            // then loadCalendar always reports no events.
            try {
                FollowMeApp.instance.resources.openRawResource(R.raw.region).bufferedReader().use {
                    Gson().fromJson<List<CalendarRegionDataModel>>(it, object : TypeToken<List<CalendarRegionDataModel>>() {}.type)
                } ?: emptyList()
            } catch (e: Exception) {
                e.printStackTrace()
                emptyList()
            }
        }

        /** The start of the day of a time in milliseconds, in seconds. */
        fun normalizeTimestamp(millis: Long): Long = DateTime(millis).withTimeAtStartOfDay().millis / 1000
    }
}
