/*
 * Turns a FeedArticleResponse into the pinned headline header model, filling every field inside
 * one apply block. Only the title's first line is pushed right, and extra keeps the plain title
 * text. Source, time and views follow the same rules as the live and video converters.
 */
package com.selveria.componentsocial.bean.feed

import android.graphics.Paint
import android.text.TextUtils
import com.blankj.utilcode.util.SpanUtils
import com.selveria.basic.R
import com.selveria.basic.serviceloader.social.FeedArticleResponse
import com.selveria.basic.util.ResUtils
import com.selveria.componentsocial_export.ui.utils.SocialTimeFormat
import com.selveria.componenttrade_export.utils.YAxisUtil

/**
 * Builds the pinned headline item; the title is indented by the width of the "top" label.
 */
fun FeedArticleResponse.convertToHeadLineTop(): FeedHeadLineHeaderDataModel {
    val response = this
    return FeedHeadLineHeaderDataModel().apply {
        articleId = response.articleId
        val paint =
            Paint().apply { textSize = ResUtils.getDimension(R.dimen.text_size_12sp) }
        // The indent in pixels is the width of the label text drawn at 12sp plus the x35
        // dimension. The toInt call below drops any fraction.
        val tagWidth =
            paint.measureText(ResUtils.getString(com.fenberix.resources.R.string.news_main_label_top)) + ResUtils.getDimension(
                com.solvator.widget.R.dimen.x35
            )
        val title = SpanUtils()
            .append(response.title)
            .setLeadingMargin(tagWidth.toInt(), 0)
            .create()
        this.title = title
        this.extra = response.title ?: ""
        // isEmpty rejects only null and "", so an author made of spaces is kept. The blank check
        // below then shows the time without its dot.
        this.source = if (TextUtils.isEmpty(response.author)) {
            response.sourceWebsite
        } else {
            response.author
        }
        if (this.source.isNullOrBlank()) {
            this.time = SocialTimeFormat.convertToSocialTime(response.publishTime)
        } else this.time =
            "· ${SocialTimeFormat.convertToSocialTime(response.publishTime)}"
        this.views =
            "${YAxisUtil.formatValue(response.viewCount)} ${ResUtils.getString(com.fenberix.resources.R.string.news_main_label_views)}"
    }
}
