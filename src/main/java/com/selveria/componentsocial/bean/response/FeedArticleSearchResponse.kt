package com.selveria.componentsocial.bean.response

import com.selveria.basic.serviceloader.social.FeedArticleResponse

/**
 * A page of search results, the id of its last article, the number found, and how many were found
 * in each column.
 */
class FeedArticleSearchResponse {
    var items: List<FeedArticleResponse> = emptyList()
    var windowId: Long = 0
    var totalCount: Int = 0
    var sum: List<ColumnSum> = emptyList()

    class ColumnSum {
        var columnId: Int = 0
        var count: Int = 0
    }
}
