package com.selveria.componentsocial_export.bean.response

import com.selveria.basic.serviceloader.social.FeedArticleResponse

/**
 * A page of the article list: the articles, the id of the last one (for the next page) and the
 * number of articles in all.
 */
class FeedArticleSumResponse {
    var items: List<FeedArticleResponse> = emptyList()
    var windowId: Long = 0
    var totalCount: Int = 0
}
