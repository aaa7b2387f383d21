package com.selveria.componentsocial.bean.request

/** Body of the signal lists (open and closed): a page of pageSize signals. */
class FeedSignalRequest {
    var pageIndex: Int = 1
    var pageSize: Int = 15
}
