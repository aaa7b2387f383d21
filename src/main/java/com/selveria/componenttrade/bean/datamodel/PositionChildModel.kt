/*
 * A leaf node that carries one position. Because childNode is always null, it never has children.
 */
package com.selveria.componenttrade.bean.datamodel

import com.chad.library.adapter.base.entity.node.BaseNode
import com.selveria.componenttrade_export.bean.datamodel.BasePositionModel

class PositionChildModel : BaseNode() {
    var positionModel: BasePositionModel = BasePositionModel()
    override val childNode: MutableList<BaseNode>?
        get() = null
}
