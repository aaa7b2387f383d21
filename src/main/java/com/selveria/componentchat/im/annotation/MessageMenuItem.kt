package com.selveria.componentchat.im.annotation

/**
 * Marks a message provider's method as a long-press menu action: tag names the action (its title and icon
 * come from getMenuTitle), priority orders the menu (lowest first), confirm asks before acting.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class MessageMenuItem(
    val tag: String,
    val priority: Int = 0,
    val confirm: Boolean = true
)
