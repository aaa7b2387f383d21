/*
 * Shrinks picture files before use and hands the result to a callback. zipImageFile returns GIFs
 * and non-images unchanged and sends other images through zipFile, which runs the Luban chain
 * under RxUtils.applySchedulers(). ffmpegFile instead re-encodes a file with an ffmpeg command
 * into the external app cache. Each path falls back to the original file rather than reporting an
 * error, and getInstance hands out one lazily created shared instance.
 */
package com.selveria.basic.util

import android.app.Activity
import android.content.Context
import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.FFmpegSession
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.io.File
import org.joda.time.DateTime
import top.zibin.luban.Luban

class PictureCompressUtils {

    companion object {
        private var instance: PictureCompressUtils? = null

        fun getInstance(): PictureCompressUtils? {
            if (instance == null) {
                synchronized(PictureCompressUtils::class.java) {
                    // The second null test inside synchronized stops two threads that both saw
                    // null from each creating an instance.
                    if (instance == null) instance = PictureCompressUtils()
                }
            }
            return instance
        }
    }

    fun ffmpegFile(originFile: String, context: Context, callback: (file: File) -> Unit) {
        // The name combines a timestamp with a random UUID, so calls made within the same second
        // still get distinct output files.
        val cache = File(
            PathUtils.getExternalAppCachePath(),
            DateTime.now().toString("yyyyMMddHHmmsss") + "_" + java.util.UUID.randomUUID().toString() + ".jpg"
        )
        // -q:v 3 sets the output JPEG quality scale; both paths are quoted so spaces in them stay
        // within one argument.
        FFmpegKit.d(
            "-i \"${originFile}\" -q:v 3  \"${cache.absolutePath}\""
        ) { session: FFmpegSession ->
            val state = session.state
            val returnCode = session.returnCode
            LogUtils.d(String.format("FFmpeg process exited with state %s and rc %s %s", state, returnCode, session.duration))
            (context as? Activity)?.runOnUiThread {
                // When returnCode.f() is true the callback gets the new cache file; otherwise it
                // gets the original file.
                if (returnCode.f()) {
                    callback.invoke(cache)
                } else {
                    callback.invoke(File(originFile))
                }
            }


        }
    }


    fun zipImageFile(originFile: String, context: Context, callback: (file: String) -> Unit) {
        // For example, "a.GIF" is passed back untouched, a JPEG path is compressed, and a path
        // ImageUtils does not treat as an image is returned as is.
        if ((ImageUtils.isImage(originFile)) || originFile.endsWith(".gif", true)
        ) {
            if (originFile.endsWith(".gif", true)) {
                callback.invoke(originFile)
            } else {
                zipFile(originFile, context) {
                    callback.invoke(it)
                }
            }
        } else {
            callback.invoke(originFile)
        }
    }

    private fun zipFile(
        s: String,
        context: Context,
        callback: (file: String) -> Unit
    ): Disposable {
        // The map step yields a list of files, and the first entry's path is taken as the
        // compressed image.
        return Observable.just(s)
            .map { t ->
                Luban.n(context)
                    .w(File(context.cacheDir, "image_manager_disk_cache").absolutePath)
                    .p(t)
                    .k()
            }
            .compose(RxUtils.applySchedulers())
            .subscribe({ list ->
                if (list.size > 0) {
                    callback.invoke(list[0].absolutePath)
                } else {
                    // An empty list or an error in the chain hands back the original path s, so
                    // the callback is called once in every outcome.
                    callback.invoke(s)
                }
            }, { e ->
                callback.invoke(s)
                e.printStackTrace()
            })
    }
}
