/*
 * Leaf row under a history position, holding the formatted id, commission, times and account
 * captions, and sltp shows "--/--" until it is set.
 */
package com.selveria.componentmember.bean.datamodel

import com.chad.library.adapter.base.entity.node.BaseNode

class HistoryDetailChildModel : BaseNode() {
    var isIBAccountDetail: Boolean = false
    var userId: Int = 0
    var idString = ""
    var commissionString = ""
    var openTimeString: CharSequence = ""
    var closeTimeString: CharSequence = ""
    var name: String = ""
    var account: String = ""
    var sltp = "--/--"


    override val childNode: MutableList<BaseNode>?
        get() = null
}
