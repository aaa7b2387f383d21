package com.selveria.componentchat.bean.datamodel

import com.selveria.componentchat.im.annotation.MessageMenuItem
import java.lang.reflect.Method

/**
 * A long-press menu entry of a message row: the provider method that performs it, its annotation, and
 * its (title, icon) pair.
 */
class MessageMenuItemDataModel(
    val menuItem: MessageMenuItem?,
    val method: Method,
    val menu: Pair<String, Int>
)
