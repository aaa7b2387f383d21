/*
 * Binds text-only feed rows and, on tap, uses the row's columnId to open a video, live or article
 * page. convertBinding writes the title, publisher, time and views. onClick marks the model read,
 * recolors the title and opens the chosen page in a web fragment. Only video and live rows also
 * send a news_content_show event, labelled with that tab's string. The context cast throws unless
 * the row sits in a FragmentActivity.
 */
package com.selveria.componentsocial.ui.provider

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
import com.selveria.componentsocial.databinding.SocialItemFeedNoPictureBinding
import java.util.HashMap

class FeedNoPictureProvider : BaseBindingProvider<FeedFlowDataModel, SocialItemFeedNoPictureBinding>() {

    override val layoutId: Int get() = R.layout.social_item_feed_no_picture

    override val itemViewType: Int get() = 1110

    override fun convertBinding(binding: SocialItemFeedNoPictureBinding, item: FeedFlowDataModel, holder: BaseViewHolder) {
        binding.title.setText(item.title)
        binding.title.setTextColor(item.titleColor)
        binding.tvPublisher.setText(item.source)
        binding.tvPublisher.setVisibleOrGone(!item.source.isNullOrBlank())
        binding.time.setText(item.time)
        binding.views.setText(item.views)
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: FeedFlowDataModel, position: Int) {
        super.onClick(helper, view, data, position)
        // Setting isRead first lets the titleColor read below reflect the read state before any
        // rebind.
        data.isRead = true
        // If the clicked view has no tv_title, findViewById returns null and the recolor is
        // skipped; read is still set.
        view.findViewById<TextView>(R.id.tv_title)?.setTextColor(data.titleColor)
        // 跳转文章、直播或视频内容
        when (data.columnId) {
            // columnId 2 opens videoDetailUrl for the article id. For example, articleId 7 opens
            // the video page for 7 and logs event_value "7" under the video tab label.
            2 -> {
                // 跳转视频内容
                showWebFragment(view.context as FragmentActivity,
                    true,
                    UrlManager.videoDetailUrl(data.articleId),
                    "ssr-broker-content.videoDetail"
                )
                // 埋点
                val label = ResUtils.getString(com.fenberix.resources.R.string.news_main_tab_video)
                trackNoPictureShow(label, data.articleId)
            }
            // columnId 3 goes to liveDetailUrl and is tracked the same way as video, but with the
            // live tab string as its label.
            3 -> {
                // 跳转直播
                showWebFragment(view.context as FragmentActivity,
                    true,
                    UrlManager.liveDetailUrl(data.articleId),
                    "ssr-broker-content.liveDetail"
                )
                val label = ResUtils.getString(com.fenberix.resources.R.string.news_main_tab_live)
                // 埋点
                trackNoPictureShow(label, data.articleId)
            }
            else -> {
                // 跳转文章
                showWebFragment(view.context as FragmentActivity,
                    true,
                    UrlManager.articleOrMarketAnalysisUrl(data.articleId, data.columnId),
                    "ssr-broker-content.articleDetail"
                )
            }
        }
    }

    /**
     * 仅有文字展示的”直播、视频”内容展示埋点
     */
    private fun trackNoPictureShow(label: String, articleId: Long) {
        // Only the 2 and 3 branches call this. Any other columnId opens the article URL, passing
        // columnId through, and sends no event. Both services get the same map when
        // ITrackService.instance is present.
        val map: HashMap<String, String> = HashMap()
        map["event_category"] = "android"
        map["event_label"] = label
        map["event_uid"] = UserManager.getUserId().toString() + ""
        map["event_value"] = articleId.toString() + ""
        ITrackService.instance?.fireBaseTrackEvent(context, "news_content_show", map)
        ITrackService.instance?.appsFlyerTrackEvent(context, "news_content_show", map)

    }

}
