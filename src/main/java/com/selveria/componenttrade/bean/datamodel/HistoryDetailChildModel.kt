package com.selveria.componenttrade.bean.datamodel

import com.chad.library.adapter.base.entity.node.BaseNode

/** The detail row under one closing deal of a history position: deal id, fees and times. */
class HistoryDetailChildModel : BaseNode() {
    var idString = ""
    var commissionString = ""
    var openTimeString: CharSequence = ""
    var closeTimeString: CharSequence = ""

    /** Leaf node: no children to expand. */
    override val childNode: MutableList<BaseNode>?
        get() = null
}
