package com.selveria.componentsocial.bean.request

/**
 * Body of the article search: the key, the column (0 = all), the page and the id of the last
 * article already shown (0 for the first page).
 */
class FeedSearchRequest {
    var keyWorld: String = ""
    var columnId: Int = 0
    var pageIndex: Int = 1
    var pageSize: Int = 15
    var windowId: Long = 0
}
