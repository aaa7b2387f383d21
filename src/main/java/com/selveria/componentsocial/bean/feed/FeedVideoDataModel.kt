package com.selveria.componentsocial.bean.feed

import com.selveria.componentsocial.base.feed.FeedBlogBaseDataModel

/** A video of the video list: cover with its length, title, source, time, views and detail link. */
class FeedVideoDataModel : FeedBlogBaseDataModel() {
    var title: String = ""
    var source: String = ""
    var time: CharSequence = ""
    var views: CharSequence = ""
    var cover: String = ""
    var videoTime: String = ""
    var link: String = ""

    override fun getItemType(): Int = 111500
}
