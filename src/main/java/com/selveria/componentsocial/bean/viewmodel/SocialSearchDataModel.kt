package com.selveria.componentsocial.bean.viewmodel

import com.selveria.componentsocial.base.feed.FeedBlogBaseDataModel
import com.selveria.componentsocial_export.bean.other.FeedSelectorBean

/** A search result: the key, the count per column, the first page, and the id of its last article. */
class SocialSearchDataModel(
    val key: String,
    val sum: List<FeedSelectorBean>,
    val list: List<FeedBlogBaseDataModel>,
    val lastFeedId: Long
)
