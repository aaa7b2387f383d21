package com.selveria.followtraders.bean.datamodel.usershow

import com.chad.library.adapter.base.entity.node.BaseNode
import com.selveria.basic.ui.list.core.datamodel.BaseNodeDataModel

/**
 * One closed order of a trader's history (item type 1). It expands into one
 * [UserPositionChildDataModel] with the order's details.
 */
open class UserHistoryOrderDataModel : BaseNodeDataModel() {

    init {
        isExpanded = false
    }

    var id: Long = 0
    var buyText: String = ""
    var buyColor: Int = 0
    var buyBgRes: Int = 0
    var symbol: String = ""
    var symbolName: String = ""
    var volumeExt: Double = 0.0
    var lotString: String = ""
    var range: CharSequence = ""
    var profit: Double = 0.0
    var profitString: CharSequence = ""
    var profitColor: Int = 0
    var delta: Int = 0
    var deltaString: String = ""
    var deltaColor: Int = 0
    var cmd: Int = 0
    var currentPrice: Double = 0.0
    var digits: Int = 0
    var openPrice: Double = 0.0
    var showBottomLine: Boolean = true
    var childList: MutableList<BaseNode> = mutableListOf()

    override fun getItemType(): Int = 1

    override val childNode: MutableList<BaseNode> get() = childList
}

/**
 * One open position of a trader; drawn like a history row, its child lists no close time.
 */
class UserPositionDataModel : UserHistoryOrderDataModel()

/**
 * The details under an order row (item type 2): label and value pairs, in order.
 */
class UserPositionChildDataModel(val items: List<Pair<String, String>>) : BaseNodeDataModel() {

    override fun getItemType(): Int = 2

    override val childNode: MutableList<BaseNode>? get() = null
}

/**
 * A balance operation in a trader's history (item type 3).
 */
class UserHistoryListBalanceDataModel : BaseNodeDataModel() {
    var title: CharSequence = ""
    var timeString: CharSequence = ""
    var amountString: CharSequence = ""
    var amountColor: Int = 0

    override fun getItemType(): Int = 3

    override val childNode: MutableList<BaseNode>? get() = null
}
