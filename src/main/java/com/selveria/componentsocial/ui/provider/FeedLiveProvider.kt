/*
 * Binds live-stream rows of the feed and opens the live detail page when one is tapped.
 * convertBinding fills the text fields and the cover. onClick marks the model read, recolors the
 * title and opens the page in a web fragment. It then sends a news_content_show event labelled
 * with the live tab string to two tracking services.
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
import com.selveria.componentsocial.bean.feed.FeedLiveDataModel
import com.selveria.componentsocial.databinding.SocialItemFeedLiveBinding
import java.util.HashMap

class FeedLiveProvider : BaseBindingProvider<FeedLiveDataModel, SocialItemFeedLiveBinding>() {

    override val layoutId: Int get() = com.selveria.componentsocial.R.layout.social_item_feed_live

    override val itemViewType: Int get() = 111300

    override fun convertBinding(binding: SocialItemFeedLiveBinding, item: FeedLiveDataModel, holder: BaseViewHolder) {
        binding.title.setText(item.title)
        binding.title.setTextColor(item.titleColor)
        binding.tvPublisher.setText(item.source)
        // source is tested with isNotBlank, so here it is a non-null value, unlike the providers
        // that use isNullOrBlank. A blank source hides the publisher.
        binding.tvPublisher.setVisibleOrGone(item.source.isNotBlank())
        binding.time.setText(item.time)
        binding.views.setText(item.views)
        // The third argument is fixed at true for every live row, whatever the cover is, and
        // videoTime is passed along with it.
        binding.cover.showMedia(item.cover, item.videoTime, true)
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: FeedLiveDataModel, position: Int) {
        super.onClick(helper, view, data, position)
        data.isRead = true
        view.findViewById<TextView>(com.selveria.componentsocial.R.id.tv_title)?.setTextColor(data.titleColor)
        // 跳转直播详情
        showWebFragment(view.context as FragmentActivity,
            true,
            UrlManager.liveDetailUrl(data.articleId),
            "ssr-broker-content.liveDetail"
        )
        // 埋点
        trackLiveShow(data.articleId)
    }

    /**
     * "直播"文章展示埋点
     */
    private fun trackLiveShow(articleId: Long) {
        // articleId arrives as a Long and is written as its decimal text, so 1024 becomes "1024"
        // in event_value. The map reaches both services only when ITrackService.instance is set.
        val map: HashMap<String, String> = HashMap()
        map["event_category"] = "android"
        map["event_label"] = ResUtils.getString(R.string.news_main_tab_live)
        map["event_uid"] = UserManager.getUserId().toString() + ""
        map["event_value"] = articleId.toString() + ""
        ITrackService.instance?.fireBaseTrackEvent(context, "news_content_show", map)
        ITrackService.instance?.appsFlyerTrackEvent(context, "news_content_show", map)
    }

}
