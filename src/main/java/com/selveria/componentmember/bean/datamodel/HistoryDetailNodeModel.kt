/*
 * Top-level expandable row of the trade history list that wraps a BasePositionModel and starts
 * collapsed. Unlike the deposit node, childNode here is non-null and always returns childList.
 */
package com.selveria.componentmember.bean.datamodel

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.selveria.componenttrade_export.bean.datamodel.BasePositionModel

class HistoryDetailNodeModel : BaseExpandNode() {
    var positionModel: BasePositionModel = BasePositionModel()
    var childList : MutableList<BaseNode> = mutableListOf()

    init {
        isExpanded = false
    }

    /**
     * 返回值就是一级列表下面所包含的二级展开列表
     */
    override val childNode: MutableList<BaseNode>
        get() = childList
}
