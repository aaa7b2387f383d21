/*
 * One row of the order history list. It holds a position and its display strings, which are
 * prepared in advance. Every instance reports the same view type,
 * HistoryOrderAdapter.orderItemType.
 */
package com.selveria.componenttrade.bean.datamodel

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.selveria.componenttrade.ui.adapter.buzz.history.HistoryOrderAdapter
import com.selveria.componenttrade_export.bean.datamodel.BasePositionModel

class HistoryListModel : MultiItemEntity {
    var positionModel: BasePositionModel = BasePositionModel()
    var openTimeString: CharSequence = ""
    var closeTimeString: CharSequence = ""
    var commissionString: String = ""
    var swapString: String = ""
    var totalVolumeExt: Double = 0.0
    /**
     * Stop loss and take profit show the "- -" placeholder until a value is assigned.
     */
    var slString: String = "- -"
    var tpString: String = "- -"
    /**
     * Holds expandable child nodes that belong under this row.
     */
    var childList: MutableList<BaseExpandNode> = mutableListOf()

    override val itemType: Int
        get() = HistoryOrderAdapter.orderItemType
}
