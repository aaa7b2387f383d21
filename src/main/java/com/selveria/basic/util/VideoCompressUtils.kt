/*
 * Compresses a video with FFmpeg into a timestamp-named MP4 in the app's external cache and hands
 * the caller a File. That File is the compressed one when the session check passes, otherwise the
 * original. A lazily created shared instance is reached through getInstance. zipVideo builds the
 * command, starts FFmpeg asynchronously, and subscribes its Rx chain only from FFmpeg's completion
 * callback.
 */
package com.selveria.basic.util

import android.app.Activity
import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.FFmpegKitConfig
import com.arthenica.ffmpegkit.Level
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
import com.selveria.basic.expand.bindLoadingDialog
import io.reactivex.Observable
import java.io.File
import org.joda.time.DateTime

class VideoCompressUtils {

    companion object {
        /**
         * The getter creates the instance on first read, inside a lock on the class with a second
         * null check, so concurrent first reads build a single instance; getInstance thus never
         * returns null.
         */
        private var sharedInstance: VideoCompressUtils? = null
            get() {
                if (field == null) {
                    synchronized(VideoCompressUtils::class.java) {
                        if (field == null) {
                            field = VideoCompressUtils()
                        }
                    }
                }
                return field
            }

        fun getInstance(): VideoCompressUtils? {
            return sharedInstance
        }
    }

    /**
     * Re-encodes video with libx264 at the faster preset and CRF 30 while copying audio unchanged.
     * The quotes keep paths with spaces as single arguments.
     */
    private fun generateZscaleVideoScript(originFile: String, outputFile: String) = "-i \"$originFile\" -c:v libx264 -preset faster -crf 30 -c:a copy \"$outputFile\""


    fun zipVideo(activity: Activity?, originFile: String, callback: (File) -> Unit) {
        // Millisecond precision in the name makes two calls unlikely to share an output path.
        val outFile = File(PathUtils.getExternalAppCachePath(), DateTime.now().toString("yyyyMMddHHmmssSSS") + ".mp4")
        val ffmpegCompressScript = generateZscaleVideoScript(originFile, outFile.path)
        Observable.just(originFile).bindLoadingDialog(activity).run {
            FFmpegKitConfig.setLogLevel(Level.AV_LOG_ERROR)
            // executeAsync returns at once. The chain built by bindLoadingDialog and the RxUtils
            // schedulers is subscribed only when this completion callback runs.
            FFmpegKit.executeAsync(ffmpegCompressScript) { session ->
                LogUtils.d(String.format("FFmpeg process exited with state %s and rc %s %s", session.state,
                    session.returnCode.value,
                    session.duration))
                compose(RxUtils.applySchedulers()).subscribe({
                    // Fall back to the original file when compression did not succeed
                    if (session.returnCode.f()) {
                        callback(outFile)
                    }else
                        callback(File(originFile))
                },{
                    // If callback throws inside the success handler, RxJava routes the exception
                    // here, so callback can run a second time with the original file.
                    callback(File(originFile))
                    it.printStackTrace()
                })
            }
        }
    }
}
