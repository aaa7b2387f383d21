/*
 * An expandable list node that wraps one closed position in history. It starts collapsed. Its
 * children are whatever is put into childList.
 */
package com.selveria.componenttrade.bean.datamodel

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.selveria.componenttrade_export.bean.datamodel.BasePositionModel

class HistoryDetailNodeModel : BaseExpandNode() {
    var positionModel: BasePositionModel = BasePositionModel()
    var childList: MutableList<BaseNode> = mutableListOf()

    init {
        isExpanded = false
    }

    /**
     * This returns the same list object, so changes to childList change the node's children
     * directly.
     */
    override val childNode: MutableList<BaseNode>
        get() = childList
}
