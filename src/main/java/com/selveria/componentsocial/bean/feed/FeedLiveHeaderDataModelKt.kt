/*
 * Builds the live header model from a preview response. It also decides which one of the reminder
 * button, the live badge or the video is visible.
 */
package com.selveria.componentsocial.bean.feed

import com.fenberix.resources.R
import com.selveria.basic.util.ResUtils
import com.selveria.componentsocial.bean.response.LivePreviewResponse
import java.util.Locale
import org.joda.time.DateTime

fun LivePreviewResponse.convert(): FeedLiveHeaderDataModel {
    val data = FeedLiveHeaderDataModel(true)
    data.articleId = this.articleId
    data.isReminded = this.haveNotice
    data.setStatus()
    data.cover = this.cover.orEmpty()
    data.title = this.title.orEmpty()
    data.speaker = this.speaker.orEmpty()
    data.beginTime = this.beginTime
    data.endTime = this.endTime
    // beginTime is in seconds, so it is multiplied by 1000 before joda reads it. The time is
    // formatted in Locale.US in the default time zone.
    data.liveTime =
        ResUtils.getString(R.string.news_live_live_time) + ": " + DateTime(
            data.beginTime * 1000
        ).toString("dd MMM yyyy, HH:mm", Locale.US)
    // A positive end time wins and shows the video. Otherwise a start still in the future shows
    // the reminder button, and anything else means started but not ended, so the live badge shows.
    // For example, endTime 0 and beginTime an hour ahead turn on only showBtn.
    if (this.endTime > 0) {
        data.showBtn = false
        data.showIsLiving = false
        data.showVideo = true
    } else if (data.beginTime > System.currentTimeMillis() / 1000) {
        data.showBtn = true
        data.showIsLiving = false
        data.showVideo = false
    } else {
        data.showBtn = false
        data.showIsLiving = true
        data.showVideo = false
    }
    return data
}
