package com.selveria.componentchat.ui.activity

/**
 * The screen that hosts a conversation and shows its title.
 */
interface ConversationRoot {
    fun setTitle(title: String, subTitle: String)
}
