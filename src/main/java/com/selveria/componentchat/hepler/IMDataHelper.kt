/*
 * Converts server system message responses into display models for the chat notification list.
 * Each response is filtered by category, and its HTML content and send time are turned into plain
 * text and a formatted time string.
 */
package com.selveria.componentchat.hepler

import android.text.Html

import com.selveria.basic.bean.im.SystemMessageResponse
import com.selveria.componentchat.bean.datamodel.NotificationBaseDataModel
import com.selveria.componentchat.bean.datamodel.SystemMessageDataModel
import com.selveria.componentchat.utils.ChatTimeFormat

class IMDataHelper {

    companion object {

        /**
         * Builds a new list on each call and keeps the input order. An empty input, or one with no
         * matching category, returns an empty list.
         */
        fun toNotificationModels(items: List<SystemMessageResponse>): List<NotificationBaseDataModel> {

            return mutableListOf<NotificationBaseDataModel>().let { models ->
                items.forEach { notification ->
                    when (notification.category) {
                        // Only these six category values produce a model. Any other category is
                        // skipped with no log or placeholder.
                        110001, 110002, 110003, 110004, 110005, 110006 -> {
                            models.add(SystemMessageDataModel().apply {
                                id = notification.id
                                category = notification.category
                                title = notification.title
                                // A null content becomes an empty string before parsing, so the
                                // model always holds a non-null plain-text string with the markup
                                // removed.
                                content = Html.fromHtml(notification.content ?: "").toString()
                                time = ChatTimeFormat.getSystemMsgTime(notification.sendTime)
                                jumpUrl = notification.redirectUrl
                            })
                        }
                    }
                }

                models
            }
        }
    }
}
