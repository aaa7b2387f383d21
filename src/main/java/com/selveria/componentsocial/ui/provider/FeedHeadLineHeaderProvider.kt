/*
 * Binds the headline header rows of the feed and opens the article when one is tapped.
 * convertBinding fills the title, publisher, time and views, dropping the publisher when the
 * source is null or blank. onClick marks the model read, recolors the shown title, opens the
 * article in a web fragment, then reports a news_content_show event through trackHeadlineShow.
 */
package com.selveria.componentsocial.ui.provider

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenberix.resources.R
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.manager.UrlManager
import com.selveria.basic.manager.UserManager
import com.selveria.basic.serviceloader.track.ITrackService
import com.selveria.basic.ui.list.core.provider.BaseBindingProvider
import com.selveria.basic.util.ResUtils
import com.selveria.basic.webview.showWebFragment
import com.selveria.componentsocial.bean.feed.FeedHeadLineHeaderDataModel
import com.selveria.componentsocial.databinding.SocialItemHeaderOfHeadlineFragmentBinding
import java.util.HashMap

class FeedHeadLineHeaderProvider : BaseBindingProvider<FeedHeadLineHeaderDataModel, SocialItemHeaderOfHeadlineFragmentBinding>() {

    override val layoutId: Int get() = com.selveria.componentsocial.R.layout.social_item_header_of_headline_fragment

    /**
     * 111600 is the view type the adapter matches to send FeedHeadLineHeaderDataModel items here.
     * It differs from every other type in these providers.
     */
    override val itemViewType: Int get() = 111600

    override fun convertBinding(binding: SocialItemHeaderOfHeadlineFragmentBinding, item: FeedHeadLineHeaderDataModel, holder: BaseViewHolder) {
        binding.headerTitle.setText(item.title)
        binding.headerTitle.setTextColor(item.titleColor)
        binding.publisher.setText(item.source)
        binding.publisher.setVisibleOrGone(!item.source.isNullOrBlank())
        binding.time.setText(item.time)
        binding.views.setText(item.views)
        // binding.headerView is hidden only on the first row. A null adapter or an item that is not
        // found also compares unequal to 0, so the view stays shown.
        binding.headerView.setVisibleOrGone(getAdapter()?.getItemPosition(item) != 0)
    }

    /**
     * The cast of view.context throws if the row's context is not a FragmentActivity. The article
     * URL is built with a fixed 13, not a column taken from the model.
     */
    override fun onClick(helper: BaseViewHolder, view: View, data: FeedHeadLineHeaderDataModel, position: Int) {
        super.onClick(helper, view, data, position)
        // isRead is set before titleColor is read on the next line, so the recolor uses the model
        // after it is marked read, without waiting for a rebind.
        data.isRead = true
        view.findViewById<TextView>(com.selveria.componentsocial.R.id.tvHeaderTitle)?.setTextColor(data.titleColor)
        // 跳转文章内容
        showWebFragment(view.context as FragmentActivity,
            true,
            UrlManager.articleOrMarketAnalysisUrl(data.articleId, 13),
            "ssr-broker-content.articleDetail"
        )
        // 埋点
        trackHeadlineShow(data.articleId.toString())
    }


    /**
     * "头条"文章展示埋点
     */
    private fun trackHeadlineShow(articleId: String) {
        // The same map goes to both services, and if ITrackService.instance is null no event is
        // sent. Example: articleId 5 gives event_value "5" and the market-analysis tab string as
        // event_label.
        val map: HashMap<String, String> = HashMap()
        map["event_category"] = "android"
        map["event_label"] = ResUtils.getString(R.string.news_main_tab_market_analysis)
        map["event_uid"] = UserManager.getUserId().toString() + ""
        map["event_value"] = articleId
        ITrackService.instance?.fireBaseTrackEvent(context, "news_content_show", map)
        ITrackService.instance?.appsFlyerTrackEvent(context, "news_content_show", map)
    }

}
