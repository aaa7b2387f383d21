/*
 * Integer codes for message list item kinds. The single and group codes are read from the chat
 * SDK's conversation types, so they equal the SDK's own values. The unknown, system, footer and
 * empty codes are fixed in this object.
 */
package com.selveria.componentchat.contants

import cn.wildfirechat.model.Conversation

object MessageListType {

    /**
     * Kept private behind getters, so callers read the value but cannot reassign it.
     */
    private val unknownTypeValue = -1

    private val singleTypeValue = Conversation.ConversationType.Single.value

    private val groupTypeValue = Conversation.ConversationType.Group.value

    val unknownType get() = unknownTypeValue

    val singleType get() = singleTypeValue

    val groupType get() = groupTypeValue

    const val systemType = 4

    /*
        尾部
     */
    const val footerType = 5

    /*
        空布局
     */
    const val emptyType = 6

}
