/*
 * Expandable list node for the child row under a swap record group, holding order, symbol, side,
 * volume and swap as display strings.
 */
package com.selveria.componenttrade.bean.datamodel

import com.chad.library.adapter.base.entity.node.BaseNode
import com.selveria.basic.ui.list.core.datamodel.BaseNodeDataModel

class SwapFreeDetailChildDataModel : BaseNodeDataModel(){

    var order :String =""
    var symbol :String =""
    var type :String =""
    var volume :String =""
    var swap :String =""

    var childList :MutableList<BaseNode> = ArrayList()

    init {
        // The node starts collapsed. childNode exposes childList, and the shown converter never
        // adds to it.
        isExpanded = false
    }

    override val childNode: MutableList<BaseNode> get() = childList

    /**
     * Reuses TYPE_CHILD from the group model, so both node kinds share one set of type ids.
     */
    override fun getItemType(): Int = SwapFreeDetailGroupDataModel.TYPE_CHILD
}
