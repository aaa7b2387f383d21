/*
 * Route path strings for the chat component's screens, shared wherever a screen is registered or
 * opened by path. Each value sits under the same "/chat/" prefix, and a screen resolves only when
 * the registered path and the requested path are identical strings.
 */
package com.selveria.componentchat.contants

const val messageActivityRoute: String = "/chat/message_activity"
const val contactsActivityRoute: String = "/chat/contacts_activity"
const val chatActivityRoute = "/chat/chat_activity"
const val conversationInfoRoute = "/chat/conversation_info"
const val imSearchActivityRoute = "/chat/im_search_activity"
const val imMainActivityRoute = "/chat/im_main_activity"
const val imSettingsActivityRoute = "/chat/im_settings_activity"
const val imWelcomeMessageActivityRoute = "/chat/im_welcome_message_activity"
const val imTopMessageActivityRoute = "/chat/im_top_message_activity"
const val imRemarkNicknameRoute = "/chat/im_remark_nickname"
