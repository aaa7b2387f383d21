package com.selveria.componentsocial.bean.feed

import com.selveria.componentsocial.base.feed.FeedBlogBaseDataModel

/** A live of the live list: cover with its length, title, source, time and views. */
class FeedLiveDataModel : FeedBlogBaseDataModel() {
    var title: String = ""
    var source: String = ""
    var time: CharSequence = ""
    var views: CharSequence = ""
    var cover: String = ""
    var videoTime: String = ""

    override fun getItemType(): Int = 111300
}
