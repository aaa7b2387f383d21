/*
 * On a device locale change, reopens the main screen through a VIEW intent for the main deep link,
 * limited to this package. The flags clear the existing task, so the activity stack restarts from
 * that screen.
 */
package com.selveria.basic.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri

class OnConfigurationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // This is null-safe: a null intent or action compares as false, and nothing happens.
        if (intent?.action.equals("android.intent.action.LOCALE_CHANGED")) {
            context?.also {
                val mainIntent = Intent()
                mainIntent.action = Intent.ACTION_VIEW
                mainIntent.data = Uri.parse("exampleapp://main")
                mainIntent.`package` = it.packageName
                // NEW_TASK is required because a receiver's context is not an activity.
                mainIntent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                it.startActivity(mainIntent)
            }
        }
    }
}
