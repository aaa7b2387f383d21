/*
 * Holds the notification channel label that users see for pushes.
 */
package com.selveria.basic_push

const val CHANNEL_NAME = "Example push"
