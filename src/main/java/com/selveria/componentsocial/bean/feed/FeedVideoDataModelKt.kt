/*
 * Maps a FeedArticleResponse to the video item model. It uses the same title, source, time, views,
 * cover and videoTime rules as the live converter, and adds a detail link built from the article
 * id.
 */
package com.selveria.componentsocial.bean.feed

import android.text.TextUtils
import com.fenberix.resources.R
import com.selveria.basic.manager.UrlManager
import com.selveria.basic.serviceloader.social.FeedArticleResponse
import com.selveria.basic.util.ResUtils
import com.selveria.componentsocial_export.ui.utils.SocialTimeFormat
import com.selveria.componenttrade_export.utils.YAxisUtil

fun FeedArticleResponse.convertToVideoDataModel(): FeedVideoDataModel {
    val response = this
    return FeedVideoDataModel().apply {
        articleId = response.articleId
        title = response.title ?: ""
        extra = response.title ?: ""
        source = if (TextUtils.isEmpty(response.author)) {
            response.sourceWebsite
        } else {
            response.author
        }
        // The dot separates the time from a source shown before it, so it is dropped when source
        // is null or blank.
        if (this.source.isNullOrBlank()) this.time =
            SocialTimeFormat.convertToSocialTime(response.publishTime) else this.time =
            "· ${SocialTimeFormat.convertToSocialTime(response.publishTime)}"
        this.views =
            "${YAxisUtil.formatValue(response.viewCount)} ${ResUtils.getString(R.string.news_main_label_views)}"
        link = UrlManager.videoDetailUrl(response.articleId)
        cover = response.cover.orEmpty()
        // duration of the first file of type 2
        videoTime =
            response.files?.firstOrNull { it.type == 2 }
                ?.run { SocialTimeFormat.convertSecondToMinute(this.duration) }.orEmpty()
    }
}
