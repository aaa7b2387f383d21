package com.selveria.componentchat.bean.datamodel

import cn.wildfirechat.model.ConversationInfo
import com.selveria.componentchat.contants.MessageListType

/**
 * One row of the chats list: a conversation with what its row shows. itemType picks the row's provider
 * (MessageListType: single, group, unknown = the empty placeholder).
 */
open class MsgListDataModel {
    var itemType = MessageListType.unknownType
    var conversationInfo: ConversationInfo? = null
    var target = ""
    var name: CharSequence = ""
    var avatar = ""
    var lastMessageString: CharSequence = ""
    var timeString = ""
    var timestamp = 0L
    var isTop = false
    var isSilent = false
    var isBlocked = false
    var unreadMessageCount = 0
    var stickyBtnText = ""
    var muteNotificationText = ""
    var slideEnable = true
}
