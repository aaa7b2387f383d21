/*
 * Startup task for adverts whose create runs on a worker thread while the main thread waits for it
 * to finish.
 */
package com.selveria.basic.application.startup

import android.content.Context

import com.rousetime.android_startup.AndroidStartup

class AdvertiseStartup : AndroidStartup<Unit>() {

    //获取广告
    override fun create(context: Context) {
        initAdvertisement()
    }

    private fun initAdvertisement() {
    }

    /**
     * Returning false moves create off the main thread; waitOnMainThread returning true still
     * makes the main thread block on it.
     */
    override fun callCreateOnMainThread(): Boolean {
        return false
    }

    override fun waitOnMainThread(): Boolean {
        return true
    }

}
