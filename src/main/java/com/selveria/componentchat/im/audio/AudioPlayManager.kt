package com.selveria.componentchat.im.audio

import android.media.MediaPlayer

/**
 * Plays one voice message at a time.
 */
class AudioPlayManager private constructor() {
    private var player: MediaPlayer? = null

    /** Plays the file or URL at path; a playing one is stopped first. onComplete runs when it ends. */
    fun startPlay(path: String, onComplete: (() -> Unit)? = null) {
        stopPlay()
        try {
            val mp = MediaPlayer()
            player = mp
            mp.apply {
                setDataSource(path)
                setOnCompletionListener {
                    stopPlay()
                    onComplete?.invoke()
                }
                prepare()
                start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            stopPlay()
        }
    }

    fun stopPlay() {
        val p = player ?: return
        player = null
        try {
            if (p.isPlaying) p.stop()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
        p.release()
    }

    companion object {
        private val shared by lazy { AudioPlayManager() }

        @JvmStatic
        fun getInstance(): AudioPlayManager = shared
    }
}
