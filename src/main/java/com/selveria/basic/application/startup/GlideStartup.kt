package com.selveria.basic.application.startup

import android.content.Context
import com.bumptech.glide.Glide
import com.rousetime.android_startup.AndroidStartup

/**
 * Sets Glide up off the main thread, so the first image load does not pay for it.
 */
class GlideStartup : AndroidStartup<Unit>() {

    override fun create(context: Context) {
        Glide.get(context)
    }

    override fun callCreateOnMainThread(): Boolean {
        return false
    }

    override fun waitOnMainThread(): Boolean {
        return false
    }
}
