/*
 * Records the microphone into an ADTS AAC file at the given path, one recording at a time.
 * Starting a recording stops any running one, and stopRecord stops and releases it.
 */
package com.selveria.componentchat.im.audio

import android.content.Context
import android.media.MediaRecorder

/**
 * Records the microphone into an AAC file (the voice messages of a conversation).
 */
class AudioRecorder(private val context: Context) {
    private var recorder: MediaRecorder? = null

    fun startRecord(path: String?) {
        // A null path still ends the running recording; it just starts no new one.
        stopRecord()
        path ?: return
        try {
            @Suppress("DEPRECATION")
            recorder = MediaRecorder().also { recorder = it }.apply {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setOutputFile(path)
                prepare()
                start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            recorder?.release()
            recorder = null
        }
    }

    fun stopRecord() {
        val r = recorder ?: return
        // The field is cleared first, so a second stopRecord returns at once. release runs even
        // when stop throws, which MediaRecorder does when no audio was captured.
        recorder = null
        try {
            r.stop()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            r.release()
        }
    }
}
