/*
 * Installs a configured default EventBus off the main thread, with the main thread waiting. Later
 * EventBus.getDefault() calls, such as those in ProcessStartup, get this configuration.
 */
package com.selveria.basic.application.startup

import android.content.Context

import com.blankj.utilcode.util.LogUtils
import com.selveria.basic.application.FollowMeApp
import com.rousetime.android_startup.AndroidStartup

import org.greenrobot.eventbus.EventBus

class EventBusStartup : AndroidStartup<Unit>() {


    override fun create(context: Context) {
        try {
            EventBus.builder()
                .logNoSubscriberMessages(false)
                .sendNoSubscriberEvent(false)
                .throwSubscriberException(FollowMeApp.instance.isDebug)
                .installDefaultEventBus()
        } catch (e: Exception) {
            // installDefaultEventBus throws if a default bus already exists. Here the failure is
            // only logged, so startup goes on with the existing bus.
            e.printStackTrace()
            LogUtils.e(e)
        }
    }

    override fun callCreateOnMainThread(): Boolean {
        return false
    }

    override fun waitOnMainThread(): Boolean {
        return true
    }

}
