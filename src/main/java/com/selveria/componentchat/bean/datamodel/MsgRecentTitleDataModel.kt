package com.selveria.componentchat.bean.datamodel

/**
 * The "recent" header row of the chats list (item type 6).
 */
class MsgRecentTitleDataModel(var showDivider: Boolean = false) : MsgListDataModel() {
    init {
        itemType = 6
    }
}
