/*
 * Names the push notification channel used by the chat component.
 */
package com.selveria.componentchat.contants

const val appChannelName = "Example push"
