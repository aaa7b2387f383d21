/*
 * Hands out this module's feed and analyst adapters, fragments and headline conversion through
 * ISocialService. AutoService generates the service registration entry, so a ServiceLoader lookup
 * of ISocialService can find this class without any direct reference to it.
 */
package com.selveria.componentsocial.impl

import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.bean.datamodel.AnalystDataModel
import com.selveria.basic.serviceloader.social.FeedArticleResponse
import com.selveria.basic.serviceloader.social.ISocialService
import com.selveria.basic.serviceloader.social.ProviderMultiAdapterWrapFixed
import com.selveria.basic.ui.list.core.datamodel.ListBaseDataModel
import com.selveria.componentsocial.bean.feed.FeedFlowDataModel
import com.selveria.componentsocial.bean.feed.convertToHomeFragmentDataModel
import com.selveria.componentsocial.ui.adapter.AnalystViewsAdapter
import com.selveria.componentsocial.ui.adapter.FeedAdapter
import com.selveria.componentsocial.ui.fragment.SocialMainFragment
import com.selveria.componentsocial.ui.fragment.SymbolOverviewFragment
import com.google.auto.service.AutoService

@AutoService(ISocialService::class)
class SocialServiceImpl : ISocialService {

    /**
     * toMutableList gives the adapter its own new list, so the adapter's adds and removes never
     * reach the caller's list, though the elements themselves are shared.
     */
    override fun getFeedAdapter(list: List<ListBaseDataModel>): ProviderMultiAdapterWrapFixed<ListBaseDataModel> = FeedAdapter(list.toMutableList())

    /**
     * Same copying as the feed adapter, here into an AnalystViewsAdapter.
     */
    override fun getStrategyAdapter(list: List<AnalystDataModel>): BaseQuickAdapter<AnalystDataModel, BaseViewHolder> = AnalystViewsAdapter(list.toMutableList())

    /**
     * The tag is passed unchanged to SymbolOverviewFragment.newInstance.
     */
    override fun getSymbolOverviewFragment(tag: String): Fragment {
        return SymbolOverviewFragment.newInstance(tag)
    }

    /**
     * Delegates to the convertToHomeFragmentDataModel extension on the response.
     */
    override fun convertToHeadLineDataModel(model: FeedArticleResponse): ListBaseDataModel = model.convertToHomeFragmentDataModel()

    /**
     * Calls SocialMainFragment.create on every request; nothing is cached here.
     */
    override fun getSocialFragment(): Fragment {
        return SocialMainFragment.create()
    }

    /**
     * The cast is unchecked. list must be non-null, since casting null to List throws. Its
     * elements must really be FeedFlowDataModel, or a ClassCastException surfaces later at use.
     */
    override fun mergeHeadline(list: List<ListBaseDataModel>?): MutableList<ListBaseDataModel> =
        com.selveria.componentsocial.bean.feed.mergeHeadline(list as List<FeedFlowDataModel>).toMutableList()
}
