/*
 * Declares the social service that supplies the feed and symbol-overview fragments, the feed and
 * strategy list adapters, and headline helpers. getInstance returns a cached loadService lookup,
 * possibly null. The feed adapter is ProviderMultiAdapterWrapFixed, so row taps reach its item
 * providers.
 */
package com.selveria.basic.serviceloader.social

import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.bean.datamodel.AnalystDataModel
import com.selveria.basic.serviceloader.loadService
import com.selveria.basic.ui.list.core.datamodel.ListBaseDataModel

/**
 *
 * description Social Feed List
 */
interface ISocialService {

    companion object {
        fun getInstance(): ISocialService? {
            return lazyInstance.value
        }

        private val lazyInstance = lazy { findService() }

        fun findService(): ISocialService? {
            return loadService(ISocialService::class.java)
        }
    }

    fun getSocialFragment(): Fragment

    fun getSymbolOverviewFragment(symbol: String): Fragment

    /**
     * Each call without a list gets a new empty mutable list.
     */
    fun getFeedAdapter(list: List<ListBaseDataModel> = mutableListOf()): ProviderMultiAdapterWrapFixed<ListBaseDataModel>

    fun getStrategyAdapter(list: List<AnalystDataModel> = mutableListOf()): BaseQuickAdapter<AnalystDataModel, BaseViewHolder>

    /**
     * Accepts a null list and always returns a mutable list.
     */
    fun mergeHeadline(list: List<ListBaseDataModel>?):MutableList<ListBaseDataModel>

    fun convertToHeadLineDataModel(response: FeedArticleResponse):ListBaseDataModel
}
