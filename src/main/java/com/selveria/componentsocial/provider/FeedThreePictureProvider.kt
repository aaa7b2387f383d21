/*
 * Binds a feed row showing three media thumbnails with title, time, publisher and view count, and
 * opens the entry in a web fragment when the row is tapped. convertBinding fills the views from
 * one FeedFlowDataModel. onClick marks the entry read, recolours its title and picks a detail URL
 * by columnId. For the video and live columns only, it then reports "news_content_show" through
 * trackContentShow.
 */
package com.selveria.componentsocial.provider

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.manager.UrlManager
import com.selveria.basic.manager.UserManager
import com.selveria.basic.serviceloader.track.ITrackService
import com.selveria.basic.ui.list.core.provider.BaseBindingProvider
import com.selveria.basic.util.ResUtils
import com.selveria.basic.webview.showWebFragment
import com.selveria.componentsocial.R
import com.selveria.componentsocial.bean.feed.FeedFlowDataModel
import com.selveria.componentsocial.databinding.SocialItemFeedThreePictureBinding

class FeedThreePictureProvider : BaseBindingProvider<FeedFlowDataModel, SocialItemFeedThreePictureBinding>() {

    override val layoutId: Int get() {
        return R.layout.social_item_feed_three_picture
    }

    override fun convertBinding(binding: SocialItemFeedThreePictureBinding, item: FeedFlowDataModel, holder: BaseViewHolder) {
        // imageList must hold at least three entries, each a FeedFlowDataModel.FileDataModel;
        // fewer entries or another element type throws during binding. Indexes 0, 1 and 2 fill the
        // first, second and third thumbnails.
        binding.ivPictureFirst.showMedia(
            (item.imageList[0] as FeedFlowDataModel.FileDataModel).url,
            (item.imageList[0] as FeedFlowDataModel.FileDataModel).videoTime,
            (item.imageList[0] as FeedFlowDataModel.FileDataModel).isVideo
        )
        binding.ivPictureSecond.showMedia(
            (item.imageList[1] as FeedFlowDataModel.FileDataModel).url,
            (item.imageList[1] as FeedFlowDataModel.FileDataModel).videoTime,
            (item.imageList[1] as FeedFlowDataModel.FileDataModel).isVideo
        )
        binding.ivPictureThird.showMedia(
            (item.imageList[2] as FeedFlowDataModel.FileDataModel).url,
            (item.imageList[2] as FeedFlowDataModel.FileDataModel).videoTime,
            (item.imageList[2] as FeedFlowDataModel.FileDataModel).isVideo
        )
        binding.tvTitle.text = item.title
        binding.tvTitle.setTextColor(item.titleColor)
        binding.tvTime.text = item.time
        binding.tvPublisher.text = item.source
        // The flag passed here is true only when source has non-blank text; null, empty and
        // whitespace-only sources give false.
        binding.tvPublisher.setVisibleOrGone(!item.source.isNullOrBlank())
        binding.tvViews.text = item.views
    }

    override val itemViewType: Int get() {
        // Keys this layout in the multi-type adapter, so it must differ from the other providers'
        // types, such as 1112 in FeedTwoPictureProvider.
        return 1113
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: FeedFlowDataModel, position: Int) {
        super.onClick(helper, view, data, position)
        // isRead is set before titleColor is read below, so the title is recoloured at once
        // without waiting for a rebind.
        data.isRead = true
        view.findViewById<TextView>(R.id.tv_title)?.setTextColor(data.titleColor)
        // Column 2 opens the video detail and 3 the live detail, each followed by a tracking
        // event. Any other value builds an article URL from both ids; for example, columnId 5 with
        // articleId 42 calls articleOrMarketAnalysisUrl(42, 5) and tracks nothing. The cast throws
        // if the row's context is not a FragmentActivity.
        when (data.columnId) {
            2 -> {
                showWebFragment(
                    view.context as FragmentActivity,
                    true,
                    UrlManager.videoDetailUrl(data.articleId),
                    "ssr-broker-content.videoDetail"
                )
                trackContentShow(ResUtils.getString(com.fenberix.resources.R.string.news_main_tab_video), data.articleId)
            }
            3 -> {
                showWebFragment(
                    view.context as FragmentActivity,
                    true,
                    UrlManager.liveDetailUrl(data.articleId),
                    "ssr-broker-content.liveDetail"
                )
                trackContentShow(ResUtils.getString(com.fenberix.resources.R.string.news_main_tab_live), data.articleId)
            }
            else -> {
                showWebFragment(view.context as FragmentActivity, true, UrlManager.articleOrMarketAnalysisUrl(data.articleId, data.columnId), "ssr-broker-content.articleDetail")
            }
        }
    }

    /**
     * 点击事件追踪
     */
    private fun trackContentShow(eventLabel: String, eventValue: Long) {
        // Builds four string parameters, with the user id and content id converted by toString. It
        // sends them under one event name to both tracking calls, and both are skipped when
        // ITrackService.instance is null.
        val params = HashMap<String, String>()
        params["event_category"] = "android"
        params["event_label"] = eventLabel
        params["event_uid"] = UserManager.getUserId().toString()
        params["event_value"] = eventValue.toString()
        ITrackService.instance?.fireBaseTrackEvent(context, "news_content_show", params)
        ITrackService.instance?.appsFlyerTrackEvent(context, "news_content_show", params)
    }
}
