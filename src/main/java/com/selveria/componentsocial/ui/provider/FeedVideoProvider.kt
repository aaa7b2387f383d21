/*
 * Binds a video feed card and opens its detail page when tapped. Binding fills the cover with the
 * video time, the title in titleColor, the publisher, the time and the view count. A tap first
 * sets isRead and then re-reads titleColor, so the visible title gets the new color without a
 * rebind. It then opens the web detail for articleId and sends a news_content_show event to two
 * tracking services.
 */
package com.selveria.componentsocial.ui.provider

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenberix.resources.R
import com.selveria.basic.expand.visibleOrGone
import com.selveria.basic.manager.UrlManager
import com.selveria.basic.manager.UserManager
import com.selveria.basic.serviceloader.track.ITrackService
import com.selveria.basic.ui.list.core.provider.BaseBindingProvider
import com.selveria.basic.util.ResUtils
import com.selveria.basic.webview.showWebFragment
import com.selveria.componentsocial.bean.feed.FeedVideoDataModel
import com.selveria.componentsocial.databinding.SocialItemFeedVideoBinding

class FeedVideoProvider : BaseBindingProvider<FeedVideoDataModel, SocialItemFeedVideoBinding>() {
    override val layoutId: Int get() {
        return com.selveria.componentsocial.R.layout.social_item_feed_video
    }

    override val itemViewType: Int get() {
        return 111500
    }

    override fun convertBinding(
        binding: SocialItemFeedVideoBinding,
        item: FeedVideoDataModel,
        holder: BaseViewHolder
    ) {
        binding.ivVideo.showMedia(item.cover, item.videoTime, true)
        binding.tvTitle.text = item.title
        binding.tvTitle.setTextColor(item.titleColor)

        binding.tvPublisher.text = item.source
        // The publisher view is gone, not just empty, when source is null, empty or whitespace
        // only.
        binding.tvPublisher.visibleOrGone(!item.source.isNullOrBlank())

        binding.tvTime.text = item.time

        binding.tvViews.text = item.views
    }

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: FeedVideoDataModel,
        position: Int
    ) {
        super.onClick(helper, view, data, position)
        // isRead is set before titleColor is read below, so the title recolor sees the read state.
        data.isRead = true
        // This looks up tv_title from the clicked view itself and skips the recolor if no such
        // view is found there.
        view.findViewById<TextView>(com.selveria.componentsocial.R.id.tv_title)?.also {
            it.setTextColor(data.titleColor)
        }
        // The cast requires the card's context to be a FragmentActivity. The page opens at the URL
        // UrlManager builds from articleId.
        showWebFragment(view.context as FragmentActivity, true, UrlManager.videoDetailUrl(data.articleId), "ssr-broker-content.videoDetail")
        trackContentShow(data.articleId)
    }

    private fun trackContentShow(id: Long) {
        // One map is filled once and sent unchanged to both services. The label is the localized
        // video tab string, and the value is the article id.
        val params: MutableMap<String, String> = HashMap()
        params["event_category"] = "android"
        params["event_label"] = ResUtils.getString(R.string.news_main_tab_video)
        params["event_uid"] = UserManager.getUserId().toString()
        params["event_value"] = id.toString()
        // If ITrackService.instance is null, neither event is sent and no error is raised.
        ITrackService.instance?.fireBaseTrackEvent(context, "news_content_show", params)
        ITrackService.instance?.appsFlyerTrackEvent(context, "news_content_show", params)
    }
}
