package com.selveria.componentsocial.bean.request

/** Body of a live reminder: the live's article id, and whether the reminder is set or removed. */
class FeedLiveNoticeRequest(
    var articleId: Long = 0,
    var notice: Boolean = true
)
