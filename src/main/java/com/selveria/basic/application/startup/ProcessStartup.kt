/*
 * Watches whole-app foreground and background switches through ProcessLifecycleOwner. Going to the
 * background stores the time in goBackMills and notifies the IM service. Coming back posts the
 * time spent away on EventBus and rechecks the dynamic strings after a long absence. goBackMills
 * is the only state the two callbacks share.
 */
package com.selveria.basic.application.startup

import android.content.Context

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import com.selveria.basic.bean.event.FrontBackSwitchEvent
import com.selveria.basic.hotfix.DynamicManagerHelper
import com.selveria.basic.serviceloader.im.IImService
import com.rousetime.android_startup.AndroidStartup

import org.greenrobot.eventbus.EventBus

class ProcessStartup : AndroidStartup<Unit>() {
    override fun create(context: Context) {
        registerCallBack()
    }

    private fun registerCallBack() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            fun onBackground() {
                goBackMills = System.currentTimeMillis()
                IImService.instance?.onBackGround()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            fun onForeground() {
                // Before any ON_STOP, goBackMills is 0, so the first ON_START posts the current
                // epoch time rather than a time spent away.
                val timeMills = System.currentTimeMillis() - goBackMills
                EventBus.getDefault().post(FrontBackSwitchEvent(timeMills))
                // The goBackMills > 0 check excludes the first start. For example, 6 minutes away
                // gives 360000 ms, which is above 300000, so the strings are rechecked.
                if (goBackMills > 0 && timeMills > 5 * 60 * 1000) {
                    DynamicManagerHelper.checkStringVersion()
                }
            }
        })
    }

    /**
     * Stays 0 until the first ON_STOP.
     */
    private var goBackMills = 0L

    /**
     * The observer is added on the main thread, where the lifecycle registry expects it.
     */
    override fun callCreateOnMainThread(): Boolean {
        return true
    }

    override fun waitOnMainThread(): Boolean {
        return true
    }
}
