package com.selveria.componentsocial_export.bean.request

/**
 * Body of the article list: column and category (0 = all), the page, and the id of the last
 * article already shown (0 for the first page).
 */
class FeedArticleRequest {
    var columnId: Int = 0
    var categoryId: Int = 0
    var pageIndex: Int = 1
    var pageSize: Int = 15
    var windowId: Long = 0
}
