/*
 * Expandable group node for one swap record row. It exposes childList as childNode, and the
 * converter puts the row's child detail node there.
 */
package com.selveria.componenttrade.bean.datamodel

import com.chad.library.adapter.base.entity.node.BaseNode
import com.selveria.basic.ui.list.core.datamodel.BaseNodeDataModel

class SwapFreeDetailGroupDataModel : BaseNodeDataModel(){

    var id :String =""
    var date :String =""
    var swapAmount :String =""
    var showBottomLine =true

    var childList :MutableList<BaseNode> = ArrayList()
    init {
        isExpanded = false
    }

    override val childNode: MutableList<BaseNode> get() = childList

    override fun getItemType(): Int = TYPE_GROUP

    companion object {
        /**
         * Item-type ids: the group returns TYPE_GROUP and SwapFreeDetailChildDataModel returns
         * TYPE_CHILD, so a node adapter can tell the two rows apart.
         */
        const val  TYPE_GROUP = 0
        const val  TYPE_CHILD = 1
    }
}
