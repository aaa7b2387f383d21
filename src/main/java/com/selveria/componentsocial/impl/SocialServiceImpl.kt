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

/**
 * AutoService registers this class as an ISocialService provider, so other modules find it through
 * ServiceLoader without depending on this module.
 */
@AutoService(ISocialService::class)
class SocialServiceImpl : ISocialService {

    override fun getFeedAdapter(list: MutableList<ListBaseDataModel>): ProviderMultiAdapterWrapFixed<ListBaseDataModel> = FeedAdapter(list)

    override fun getStrategyAdapter(list: MutableList<AnalystDataModel>): BaseQuickAdapter<AnalystDataModel, BaseViewHolder> = AnalystViewsAdapter(list)

    override fun getSymbolOverviewFragment(tag: String): Fragment {
        return SymbolOverviewFragment.newInstance(tag)
    }

    override fun convertToHeadLineDataModel(model: FeedArticleResponse): ListBaseDataModel = model.convertToHomeFragmentDataModel()

    override fun getSocialFragment(): Fragment {
        return SocialMainFragment.newInstance()
    }

    /**
     * Both casts are unchecked. list must be non-null, since casting null to List throws. Its
     * elements must really be FeedFlowDataModel, and the returned list must really be mutable, or
     * a ClassCastException surfaces later at use.
     */
    override fun mergeHeadline(list: MutableList<out ListBaseDataModel>?): MutableList<ListBaseDataModel> =
        com.selveria.componentsocial.bean.feed.mergeHeadline(list as List<FeedFlowDataModel>) as MutableList<ListBaseDataModel>
}
