package com.selveria.basic.net.interceptor

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import java.nio.charset.StandardCharsets

/**
 * Logs each call at the chosen [Level]: NONE nothing, HEADERS the request and response lines with
 * their headers, BODY also the (text) bodies.
 */
class CustomLoggingInterceptor : Interceptor {

    enum class Level { NONE, HEADERS, BODY }

    @Volatile
    private var level = Level.NONE

    fun setLevel(level: Level): CustomLoggingInterceptor {
        this.level = level
        return this
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (level == Level.NONE) {
            return chain.proceed(request)
        }
        val sb = StringBuilder("--> ").append(request.method).append(' ').append(request.url).append('\n')
        sb.append(request.headers)
        val requestBody = request.body
        if (level == Level.BODY && requestBody != null && !requestBody.isOneShot()) {
            val buffer = Buffer()
            requestBody.writeTo(buffer)
            sb.append(buffer.readString(StandardCharsets.UTF_8)).append('\n')
        }
        val start = System.nanoTime()
        val response = chain.proceed(request)
        val tookMs = (System.nanoTime() - start) / 1_000_000
        sb.append("<-- ").append(response.code).append(' ').append(response.request.url)
            .append(" (").append(tookMs).append("ms)\n")
        sb.append(response.headers)
        if (level == Level.BODY) {
            // Reads at most 1 MiB without consuming the body the caller will read.
            sb.append(response.peekBody(1024L * 1024).string())
        }
        Log.d(TAG, sb.toString())
        return response
    }

    private companion object {
        const val TAG = "OkHttp"
    }
}
