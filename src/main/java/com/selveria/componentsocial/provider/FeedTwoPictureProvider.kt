/*
 * Binds a feed row holding two side-by-side entries, each with one thumbnail, title, publisher,
 * time and view count, and opens the tapped half in a web fragment. The outer FeedFlowDataModel
 * supplies both halves through modelList, and its own columnId picks the detail URL for either
 * half. Taps reach onChildClick only for the two layouts registered in init. openArticleDetail
 * then routes by column and, for the video and live columns, calls trackContentShow.
 */
package com.selveria.componentsocial.provider

import android.content.Context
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
import com.selveria.componentsocial.databinding.SocialItemFeedTwoPictureBinding

class FeedTwoPictureProvider : BaseBindingProvider<FeedFlowDataModel, SocialItemFeedTwoPictureBinding>() {

    init {
        // Registering these ids is what makes onChildClick receive taps on the two halves; a view
        // not listed here never reaches it.
        addChildClickViewIds(R.id.leftLayout, R.id.rightLayout)
    }

    override val layoutId: Int get() {
        return R.layout.social_item_feed_two_picture
    }

    override fun convertBinding(binding: SocialItemFeedTwoPictureBinding, item: FeedFlowDataModel, holder: BaseViewHolder) {
        // modelList needs at least two entries, and each entry's imageList must start with a
        // FeedFlowDataModel.FileDataModel, otherwise binding throws. Only that first image of each
        // half is shown. Index 0 fills the left side and index 1 the right.
        val leftNode = item.modelList[0]
        binding.ivPictureLeft.showMedia(
            (leftNode.imageList[0] as FeedFlowDataModel.FileDataModel).url,
            (leftNode.imageList[0] as FeedFlowDataModel.FileDataModel).videoTime,
            (leftNode.imageList[0] as FeedFlowDataModel.FileDataModel).isVideo
        )
        binding.tvLeftTitle.text = leftNode.title
        binding.tvLeftTitle.setTextColor(leftNode.titleColor)
        binding.tvPublisherLeft.text = leftNode.source
        binding.tvPublisherLeft.setVisibleOrGone(!leftNode.source.isNullOrBlank())
        binding.tvTimeLeft.text = leftNode.time
        binding.tvViewsLeft.text = leftNode.views
        val rightNode = item.modelList[1]
        binding.ivPictureRight.showMedia(
            (rightNode.imageList[0] as FeedFlowDataModel.FileDataModel).url,
            (rightNode.imageList[0] as FeedFlowDataModel.FileDataModel).videoTime,
            (rightNode.imageList[0] as FeedFlowDataModel.FileDataModel).isVideo
        )
        binding.tvRightTitle.text = rightNode.title
        binding.tvRightTitle.setTextColor(rightNode.titleColor)
        binding.tvPublisherRight.text = rightNode.source
        binding.tvPublisherRight.setVisibleOrGone(!rightNode.source.isNullOrBlank())
        binding.tvTimeRight.text = rightNode.time
        binding.tvViewsRight.text = rightNode.views
    }

    override val itemViewType: Int get() {
        // Keys this layout in the multi-type adapter, so it must differ from the other providers'
        // types, such as 1113 in FeedThreePictureProvider.
        return 1112
    }

    override fun onChildClick(helper: BaseViewHolder, view: View, data: FeedFlowDataModel, position: Int) {
        when (view.id) {
            // isRead is set before titleColor is read, so the tapped half's title is recoloured at
            // once. findViewById searches only inside the clicked layout, and the safe call skips
            // recolouring if the title is not found there.
            R.id.leftLayout -> {
                data.modelList[0].isRead = true
                view.findViewById<TextView>(R.id.tvLeftTitle)?.setTextColor(data.modelList[0].titleColor)

                // The outer item's columnId is passed, not the child entry's own, so both halves
                // open under the same column rule.
                openArticleDetail(data.columnId, data.modelList[0].articleId, view.context)
            }
            R.id.rightLayout -> {
                data.modelList[1].isRead = true
                view.findViewById<TextView>(R.id.tvRightTitle)?.setTextColor(data.modelList[1].titleColor)
                openArticleDetail(data.columnId, data.modelList[1].articleId, view.context)
            }
        }
    }

    private fun openArticleDetail(columnId: Int, articleId: Long, context: Context) {
        // Column 2 maps to the video detail URL and 3 to the live one, each followed by a tracking
        // event. Any other column, for example 7 with articleId 42, calls
        // articleOrMarketAnalysisUrl(42, 7) and tracks nothing. The cast throws if context is not
        // a FragmentActivity.
        when (columnId) {
            2 -> {
                showWebFragment(
                    context as FragmentActivity,
                    true,
                    UrlManager.videoDetailUrl(articleId),
                    "ssr-broker-content.videoDetail"
                )
                trackContentShow(ResUtils.getString(com.fenberix.resources.R.string.news_main_tab_video), articleId)
            }
            3 -> {
                showWebFragment(
                    context as FragmentActivity,
                    true,
                    UrlManager.liveDetailUrl(articleId),
                    "ssr-broker-content.liveDetail"
                )
                trackContentShow(ResUtils.getString(com.fenberix.resources.R.string.news_main_tab_live), articleId)
            }
            else -> {
                showWebFragment(
                    context as FragmentActivity, true,
                    UrlManager.articleOrMarketAnalysisUrl(articleId, columnId), "ssr-broker-content.articleDetail"
                )
            }
        }
    }

    /**
     * 点击事件追踪
     */
    private fun trackContentShow(eventLabel: String, eventValue: Long) {
        // Builds four string parameters and sends them under one event name to both tracking
        // calls. Both calls are skipped when ITrackService.instance is null.
        val params = HashMap<String, String>()
        params["event_category"] = "android"
        params["event_label"] = eventLabel
        params["event_uid"] = UserManager.getUserId().toString()
        params["event_value"] = eventValue.toString()
        ITrackService.instance?.fireBaseTrackEvent(context, "news_content_show", params)
        ITrackService.instance?.appsFlyerTrackEvent(context, "news_content_show", params)
    }
}
