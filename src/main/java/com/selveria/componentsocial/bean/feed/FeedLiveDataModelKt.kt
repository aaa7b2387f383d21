/*
 * Maps a FeedArticleResponse to the feed's live item model. Missing text fields default to empty,
 * and source falls back from author to the source website. The time gets a leading dot only when a
 * non-blank source will be shown before it.
 */
package com.selveria.componentsocial.bean.feed

import android.text.TextUtils
import com.fenberix.resources.R
import com.selveria.basic.serviceloader.social.FeedArticleResponse
import com.selveria.basic.util.ResUtils
import com.selveria.componentsocial_export.ui.utils.SocialTimeFormat
import com.selveria.componenttrade_export.utils.YAxisUtil

fun FeedArticleResponse.convertToLiveDataModel(): FeedLiveDataModel {
    val response = this
    return FeedLiveDataModel().apply {
        articleId = response.articleId
        title = response.title ?: ""
        extra = response.title ?: ""
        source = if (TextUtils.isEmpty(response.author)) {
            response.sourceWebsite
        } else {
            response.author
        }
        if (this.source.isNullOrBlank()) this.time =
            SocialTimeFormat.convertToSocialTime(response.publishTime) else this.time =
            "· ${SocialTimeFormat.convertToSocialTime(response.publishTime)}"
        this.views =
            "${YAxisUtil.formatValue(response.viewCount)} ${ResUtils.getString(R.string.news_main_label_views)}"
        // A missing cover becomes empty. videoTime below is also empty when files is null or has
        // no entry of type 2.
        cover = response.cover.orEmpty()
        // duration of the first file of type 2
        videoTime =
            response.files?.firstOrNull { it.type == 2 }
                ?.run { SocialTimeFormat.convertSecondToMinute(this.duration) }.orEmpty()
    }
}
