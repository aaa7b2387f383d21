package com.selveria.basic.util

import android.content.Context
import android.media.MediaPlayer
import androidx.annotation.RawRes

object ActivityTools {

    /**
     * Plays a short sound from res/raw once and releases the player when it ends.
     */
    @JvmStatic
    fun playSound(context: Context, @RawRes rawId: Int) {
        val player = MediaPlayer.create(context, rawId) ?: return
        player.setOnCompletionListener { it.release() }
        player.start()
    }
}
