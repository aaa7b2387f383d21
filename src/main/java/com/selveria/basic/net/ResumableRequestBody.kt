/*
 * Streams a local file as an OkHttp request body, reports upload progress to mListener and picks a
 * media type from the file name. contentType maps known video extensions through Android's
 * MimeTypeMap and sends everything else as application/octet-stream. writeTo reads the file in 4
 * KiB chunks with progress callbacks only when the sink is a real network sink.
 */
package com.selveria.basic.net

import android.webkit.MimeTypeMap
import com.blankj.utilcode.util.LogUtils
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source

/**
 * mListener receives (bytes written so far, total file length) after each chunk.
 */
class ResumableRequestBody(private val file: File, var mListener: (Long, Long) -> Unit) : RequestBody() {

    override fun contentLength(): Long {
        return file.length()
    }

    override fun contentType(): MediaType? {
        // 视频文件根据url获取而出
        if (isVideoFile(file)) {
            // For "clip.mp4" the extension is "mp4"; if MimeTypeMap knows no type for it, the
            // result is null, not octet-stream.
            val fileExtension = MimeTypeMap.getFileExtensionFromUrl(file.name)
            if (null != fileExtension) {
                val mimetype = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension)
                LogUtils.e("ResumableRequestBody======${mimetype}")
                return mimetype?.toMediaTypeOrNull()
            }
        }
        return "application/octet-stream".toMediaTypeOrNull()
    }
    companion object {
        fun isVideoFile(file: File): Boolean {
            return isVideoFileName(file.name)
        }

        /**
         * Matching is case-sensitive, so "clip.MP4" is not treated as video.
         */
        fun isVideoFileName(file: String): Boolean {
            val imgeArray = arrayOf(".mp4", ".mkv", ".avi", ".wmv", ".mov", ".flv", ".mpg", ".mpeg", ".m4v", ".webm")
            var isVideoFlag = false
            // 过滤所有以指定格式结尾的文件
            for (img in imgeArray) {
                if (file.endsWith(img)) {
                    isVideoFlag = true
                    break
                }
            }
            return isVideoFlag
        }
    }
    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {

        // Other sinks, such as an okio Buffer used when a request body is copied for logging, get
        // a plain copy with no progress callbacks.
        if (sink.javaClass.getSimpleName().contains("RealBufferedSink")) {
            val randomAccessFile = RandomAccessFile(file, "r")
            try {
                val buffer = ByteArray(4 * 1024)
                var read: Int

                while (true) {
                    read = randomAccessFile.read(buffer)
                    if (read == -1) break
                    sink.write(buffer, 0, read)
                    // filePointer is the running total: a 10,000-byte file reports 4096, 8192,
                    // then 10000.
                    mListener.invoke(randomAccessFile.filePointer, file.length())
                }
            } finally {
                randomAccessFile.close()
            }
        } else {
            file.source().use { sink.writeAll(it) }
        }
    }
}
