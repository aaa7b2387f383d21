package com.solvator.widget.emoji

/**
 * What the emoji panel reports: an emoji picked, or the delete key.
 */
interface EmojiListener {
    fun onEmojiClick(s: String?)

    fun onDeleteClick()
}
