/*
 * Holds the display texts of the pinned headline article; title, time and views are
 * ready-formatted text, and source may be null.
 */
package com.selveria.componentsocial.bean.feed

import com.selveria.componentsocial.base.feed.FeedBlogBaseDataModel

/** A pinned article above the headline list. */
class FeedHeadLineHeaderDataModel : FeedBlogBaseDataModel() {
    var title: CharSequence = ""
    var source: String? = ""
    var time: CharSequence = ""
    var views: CharSequence = ""

    override fun getItemType(): Int = 111600
}
