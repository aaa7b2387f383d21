/*
 * Plugs into the OkHttp chain as the trade client's interceptor and passes each request through
 * unchanged. A private helper can render a request as readable text, covering its URL, method,
 * headers and JSON body, and send it to the log service under the API path. Body text is
 * pretty-printed as JSON when it parses, and is otherwise left as it was.
 */
package com.selveria.libtrade.interceptor

import com.selveria.basic.serviceloader.log.ILogService
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import java.io.IOException
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class TradeInterceptor : Interceptor {

    // 格式化 JSON 文本，解析失败时原样返回
    private fun String.formatJsonBody(): String {
        // A blank body yields an empty string, not the whitespace.
        if (isBlank()) return ""
        return try {
            when {
                startsWith("{") -> JSONObject(this).toString(3)
                startsWith("[") -> JSONArray(this).toString(3)
                else -> this
            }.replace("\\/", "/")
        } catch (e: JSONException) {
            this
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request())
    }

    private fun logRequest(chain: Interceptor.Chain) {
        val req = chain.request()
        val reqText = buildString {
            appendLine("Trade Network Request: {")
            append("  URL: ").append(req.url).append("\n")
            appendLine("  Method: ${req.method}")
            appendLine("  Headers: {")
            for (i in 0 until req.headers.size) {
                appendLine("   \"${req.headers.name(i)}\" : \"${req.headers.value(i)}\",")
            }
            appendLine("  }")

            if (req.body != null) {
                try {
                    // The copy shares the same body object, so writeTo reads the real body into
                    // the buffer.
                    val clone = req.newBuilder().build()
                    val buffer = Buffer()
                    if (clone.body == null) {
                        appendLine("  RequestBody: NULL")
                    } else {
                        clone.body?.writeTo(buffer)
                        appendLine("  RequestBody: ${buffer.readUtf8().formatJsonBody()}")
                    }
                } catch (e: IOException) {
                    append("  RequestBody: {\"err\": \"").append(e.message).append(" + \"}\n")
                }
            }
            append("}")
        }

        try {
            val fullUrl = chain.request().url.toString()
            val cmd = if (fullUrl.indexOf("?") != -1) {
                // Keeps the path from "/api/" up to the query, so ".../api/a/b?x=1" gives
                // "/api/a/b". If "/api/" is missing, indexOf returns -1, substring throws, and the
                // catch below takes it.
                fullUrl.substring(fullUrl.indexOf("/api/"), fullUrl.indexOf("?"))
            } else {
                fullUrl.substring(fullUrl.indexOf("/api/"))
            }
            // When no log service instance exists, the safe call skips logging.
            ILogService.getInstance()?.logTradeRequest(cmd, reqText.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
