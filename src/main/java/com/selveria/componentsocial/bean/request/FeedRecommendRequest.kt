package com.selveria.componentsocial.bean.request

/** Body of the recommended articles: a page of pageSize items. */
class FeedRecommendRequest {
    var pageIndex: Int = 1
    var pageSize: Int = 15
}
