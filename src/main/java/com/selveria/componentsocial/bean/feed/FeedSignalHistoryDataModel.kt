/*
 * Holds the open time, close time and close price of a closed signal as ready-made display texts.
 */
package com.selveria.componentsocial.bean.feed

import com.chad.library.adapter.base.entity.node.BaseNode
import com.selveria.basic.ui.list.core.datamodel.BaseNodeDataModel

/** The open and close of a closed signal. */
class FeedSignalHistoryDataModel(
    val openTime: String,
    val closedTime: String,
    val closedPrice: String
) : BaseNodeDataModel() {
    /**
     * A leaf node, so it never has children to show.
     */
    override val childNode: MutableList<BaseNode>? = null

    override fun getItemType(): Int = 111402
}
