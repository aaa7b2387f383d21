/*
 * Wraps successful download responses so that every read of the body reports progress to a
 * ProgressListener. intercept swaps the body for a ProgressResponseBody. That body's lazily built
 * source forwards each read to the original source, adds each chunk to a shared counter and calls
 * onProgress. When the stream ends, it reports completion.
 */
package com.selveria.basic.net.interceptor

import java.io.IOException
import java.util.concurrent.atomic.AtomicLong
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.buffer

/**
 * @Description: 下载进度拦截器
 * 
 */
class DownloadProgressInterceptor(private val progressListener: ProgressListener) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var originalResponse = chain.proceed(chain.request())
        // Failed responses and responses without a body pass through unchanged.
        if (null != originalResponse.body && originalResponse.isSuccessful) {
            val contentLength = originalResponse.body!!.contentLength()
            val source = originalResponse.body!!.source()
            ResponseBody.create(originalResponse.body!!.contentType(), contentLength, source)
            originalResponse =
                originalResponse.newBuilder().body(
                    ProgressResponseBody(
                        originalResponse.body!!,
                        originalResponse.body!!.contentLength(),
                        progressListener,
                        AtomicLong(0)
                    )
                ).build()
        }
        return originalResponse
    }

    /**
     * consumedBytes starts at zero for each wrapped response and totals every byte read through
     * lazySource.
     */
    private class ProgressResponseBody internal constructor(
        private val responseBody: ResponseBody,
        private val contentLength: Long,
        private val progressListener: ProgressListener,
        private val consumedBytes: AtomicLong
    ) :
        ResponseBody() {
        /**
         * Built once, so repeated source() calls share one stream and one byte count.
         */
        val lazySource: BufferedSource by lazy {
            object : ForwardingSource(responseBody.source()) {
                @Throws(IOException::class)
                override fun read(sink: Buffer, byteCount: Long): Long {
                    val bytesRead = super.read(sink, byteCount)
                    if (-1L != bytesRead) {
                        consumedBytes.addAndGet(bytesRead)
                        progressListener.onProgress(consumedBytes.get(), contentLength, false)
                    } else {
                        // Completion reports the declared length as both values; when the server
                        // sent no length this is -1.
                        progressListener.onProgress(contentLength, contentLength, true)
                    }
                    return bytesRead
                }
            }.buffer()
        }

        override fun contentLength(): Long {
            return responseBody.contentLength()
        }

        override fun contentType(): MediaType? {
            return responseBody.contentType()
        }

        override fun source(): BufferedSource {
            return lazySource
        }
    }

    interface ProgressListener {
        /**
         * bytesRead is cumulative, not per chunk; totalBytes may be -1 when the length is unknown.
         */
        fun onProgress(bytesRead: Long, totalBytes: Long, finish: Boolean)
    }
}
