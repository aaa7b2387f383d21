/*
 * Holds one feed item for a list, whose view type is the type field, and can also hold a grouped
 * pair of items in modelList.
 */
package com.selveria.componentsocial.bean.feed

import com.selveria.basic.serviceloader.social.FeedArticleResponse
import com.selveria.basic.ui.list.core.datamodel.ListBaseDataModel
import com.selveria.componentsocial.base.feed.FeedBlogBaseDataModel

class FeedFlowDataModel : FeedBlogBaseDataModel() {

    var columnId: Int = 0

    var type: Int = 0
    var title: String = ""
    var content: String = ""
    var source: CharSequence = ""
    var time: CharSequence = ""
    var views: CharSequence = ""
    var imageList: MutableList<FileDataModel> = mutableListOf()
    /**
     * Filled only for grouped items made by mergeList, which hold two models and have type 1112.
     */
    var modelList: ArrayList<FeedFlowDataModel> = ArrayList()

    override fun getItemType(): Int {
        return type
    }

    companion object {
        fun convert(): List<ListBaseDataModel> {
            // Ten models, each converted from a default-constructed response.
            return List(10) {
                FeedArticleResponse().convertToHeadLineDataModel()
            }.toList()
        }
    }

    class FileDataModel(
        var url: String = "",
        var isVideo: Boolean = false,
        var videoTime: String = "",
    )
}
