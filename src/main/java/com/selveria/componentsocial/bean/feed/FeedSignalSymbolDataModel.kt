/*
 * Carries the texts, icon and ids of one signal row, together with the child nodes that belong
 * under it.
 */
package com.selveria.componentsocial.bean.feed

import android.graphics.drawable.Drawable
import com.chad.library.adapter.base.entity.node.BaseNode
import com.selveria.basic.ui.list.core.datamodel.BaseNodeDataModel

/**
 * A signal row: type 0 open (child: chart), else closed (child: history). Expanding shows the child.
 */
class FeedSignalSymbolDataModel : BaseNodeDataModel() {
    var type: Int = 0
    var symbol: String = ""
    var stdSymbol: String = ""
    var icon: Drawable? = null
    var openTime: String = ""
    var closedTime: String = ""
    var symbolTitle: String = ""
    var signalId: String = ""
    var content: CharSequence = ""
    var showBottomLine: Boolean = true
    val childList: MutableList<BaseNode> = mutableListOf()

    /**
     * Begins collapsed, so the child stays hidden until the row is expanded.
     */
    init {
        isExpanded = false
    }

    /**
     * Backed by childList, so nodes added there become this row's children.
     */
    override val childNode: MutableList<BaseNode>
        get() = childList

    override fun getItemType(): Int = 111400
}
