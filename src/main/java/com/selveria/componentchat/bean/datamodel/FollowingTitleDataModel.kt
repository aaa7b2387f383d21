package com.selveria.componentchat.bean.datamodel

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A section header of a contact list (its letter, or a title); itemType 1 or 2 as the list wants.
 */
class FollowingTitleDataModel : MultiItemEntity {
    var title = ""
    override var itemType = 2
}
