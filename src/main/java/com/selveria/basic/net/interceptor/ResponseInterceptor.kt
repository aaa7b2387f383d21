/*
 * Inspects every HTTP response after the call returns. It logs a logged-in user out on HTTP 401 or
 * on business code 2010013, and it opens or closes a maintenance page. It sends failed and trading
 * responses to ILogService, and it stores a USER_TOKEN cookie when no token is held yet. intercept
 * branches on the HTTP status, and handleResponseBody and logResponse read the whole body through
 * its buffer without consuming it, so the caller still gets the full body. Requests whose URL
 * contains the webtrade position or order paths are tagged "Trading".
 */
package com.selveria.basic.net.interceptor

import android.text.TextUtils
import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.manager.UserManager
import com.selveria.basic.net.BaseUrlManager
import com.selveria.basic.serviceloader.app.IAppService
import com.selveria.basic.serviceloader.log.ILogService
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.IOException
import java.nio.charset.Charset
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import okio.GzipSource

/**
 * @Description: 响应拦截器
 * 
 */
class ResponseInterceptor : Interceptor {
    /**
     * Bodies are always decoded as UTF-8, whatever charset the response declares.
     */
    private val UTF8 = Charset.forName("UTF-8")

    private fun noop() {
    }

    /**
     * Matching ignores case, and any name containing "token", such as "X-Access-Token", is
     * redacted too.
     */
    private fun isSensitiveHeader(name: String): Boolean {
        return name.equals("Authorization", ignoreCase = true) ||
                name.equals("Cookie", ignoreCase = true) ||
                name.contains("token", ignoreCase = true)
    }

    /**
     * Runs after every response, but only while no token is stored. Each Set-Cookie header is
     * split on ';', and the first segment containing USER_TOKEN decides the result. "
     * USER_TOKEN=abc" splits on '=' into two parts and stores "abc"; a segment with any other
     * number of parts ends the search without storing.
     */
    private fun saveUserTokenFromCookies(response: Response?) {
        if (null != response) {
            if (UserManager.getToken().isNotEmpty()) return
            if (response.headers("Set-Cookie").isEmpty()) return

            for (cookie in response.headers("Set-Cookie")) {
                for (cookie1 in cookie.split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()) {
                    if (cookie1.contains("USER_TOKEN")) {
                        val USER_TOKEN = cookie1.split("=".toRegex()).toTypedArray()
                        if (USER_TOKEN.size == 2) {
                            USER_TOKEN[1]?.let { token ->
                                if (!TextUtils.isEmpty(token)) {
                                    UserManager.setToken(token)
                                    return
                                }
                            }
                        } else {
                            return
                        }

                    }
                }
            }
        }
    }

    /**
     * Acts on the JSON business code in the body: -100 opens the maintenance page, 2010013 logs
     * out a logged-in user, 0 is logged only for trading calls, and any other code is logged as an
     * error. A body whose length is 0 is skipped; an unknown length (-1) is still read.
     */
    @Throws(IOException::class)
    private fun handleResponseBody(response: Response, isTrading: Boolean, chain: Interceptor.Chain) {
        val headers = response.headers
        val responseBody = response.body ?: return
        val source = responseBody.source()
        val length = responseBody.contentLength()
        // Pulls the whole body into the source's own buffer; only clones are read, so those bytes
        // stay there for whoever consumes the response next.
        source.request(Long.MAX_VALUE)
        // Buffer the entire body.
        var buffer = source.buffer
        if (length != 0L) {
            try {
                // A gzip body is decompressed from a clone into a new buffer, leaving the source's
                // buffer compressed.
                if ("gzip".equals(headers["Content-Encoding"], ignoreCase = true)) {
                    var gzippedResponseBody: GzipSource? = null
                    try {
                        gzippedResponseBody = GzipSource(buffer.clone())
                        buffer = Buffer()
                        buffer.writeAll(gzippedResponseBody)
                    } finally {
                        gzippedResponseBody?.close()
                    }
                }
                val clone = buffer.clone()
                val bodyString = clone.readString(UTF8)
                // Whitespace-only bodies end here; bodies that are not JSON, or whose code is not
                // an integer, throw and end silently in the catch below.
                if (bodyString.isBlank()) {
                    return
                }
                val parse = JsonParser().parse(bodyString)
                if (parse.isJsonObject) {
                    val json = parse as JsonObject
                    if (json["code"] != null) {
                        val code = json["code"].asInt
                        if (code == -100) {
                            // A missing or JSON-null message becomes an empty string.
                            val message = json["message"]?.takeIf { !it.isJsonNull }?.asString ?: ""
                            IAppService.instance?.let {
                                it.toMaintenancePage(if(message.isBlank()) "" else message)
                            }
                        } else if (UserManager.isLoggedIn() && 2010013 == code) {
                            FollowMeApp.instance.logout(true)
                        } else if (code == 0) {
                            if (isTrading) {
                                logResponse(chain, response, code, false, "Trading")
                            }
                        } else {
                            // The business code, not the HTTP status, is passed on as the logged
                            // code.
                            logResponse(chain, response, code, true, if ((isTrading)
                            ) "Trading"
                            else "Request")
                        }
                    }
                }
            } catch (ignored: Exception) {
            }
        }
    }

    private fun logTradeRequest(chain: Interceptor.Chain) {
        val request = chain.request()
        val stringBuilder = StringBuilder("Trade Network Request: {\n")
        stringBuilder.append("  URL: ").append(request.url)
            .append('\n')
        stringBuilder.append("  Method: ").append(request.method).append("\n")
        stringBuilder.append("  Headers: {\n")
        for (i in 0 until request.headers.size) {
            stringBuilder.append("   \"").append(request.headers.name(i)).append("\" : \"")
                .append(if (isSensitiveHeader(request.headers.name(i))) "<redacted>" else request.headers.value(i))
                .append("\",\n")
        }
        stringBuilder.append("  }\n")

        if (request.body != null) {
            try {
                val clone = request.newBuilder().build()
                val copy = Buffer()
                if (clone.body == null) {
                    stringBuilder.append("  RequestBody: NULL").append("\n")
                } else {
                    clone.body?.writeTo(copy)
                    stringBuilder.append("  RequestBody: ")
                        .append("<").append(copy.size).append(" bytes>")
                        .append("\n")
                }
            } catch (e: IOException) {
                stringBuilder.append("  RequestBody: {\"err\": \"").append(e.message)
                    .append(" + \"}")
                    .append("\n")
            }
        }
        stringBuilder.append("}")
        try {
            val urlString = chain.request().url.toString()
            var selectedString = ""
            if (urlString.indexOf("?") != -1) {
                selectedString = urlString.substring(urlString.indexOf("/api/"),
                    urlString.indexOf("?"))
            } else {
                selectedString = urlString.substring(urlString.indexOf("/api/"))
            }
            ILogService.getInstance()?.logTradeRequest(selectedString, stringBuilder.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The order of the when branches matters. 401 is checked first and its body is never read, and
     * 503 goes to body inspection so a -100 code can open the maintenance page. Other failures
     * except 304, 404 and 502 are logged; everything else, including those three codes, reaches
     * the else branch.
     */
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var requestUrl = ""
        // If reading the URL fails, requestUrl stays empty and the call is treated as non-trading.
        try {
            //防止崩溃
            requestUrl = chain.request().url.toString()
        } catch (ignored: Throwable) {
            ignored.printStackTrace()
        }
        var isTrading = requestUrl.contains("api/webtrade/v1/position/") || requestUrl.contains("api/webtrade/v1/order/")
        val response = chain.proceed(chain.request())
        when {
            response.code == 401 -> {
                if (UserManager.isLoggedIn()) {
                    FollowMeApp.instance.logout(true)
                }
            }
            response.code == 503 -> {
                handleResponseBody(response, isTrading, chain)
            }
            // Covers 4xx and 5xx statuses apart from 401, 503, 404 and 502; the HTTP status is
            // passed as both the status and the logged code.
            !response.isSuccessful && response.code != 304
                    && response.code != 404 && response.code != 502 -> {
                //400 500
                logResponse(chain, response, response.code, true, if (isTrading) "Trading" else "Request")
            }
            else -> {
                // Any 200 from a URL under the mapi base closes the maintenance page before the
                // body is checked, so a body with code -100 can open it again.
                if (response.code == 200) {
                    if (requestUrl.startsWith(BaseUrlManager.getMapiUrl())) {
                        IAppService.instance?.finishMaintenancePage()
                    }
                }
                handleResponseBody(response, isTrading, chain)
            }
        }

        // Runs after every status branch, including 401.
        saveUserTokenFromCookies(response)

        return response
    }

    /**
     * Builds a multi-line text of the request and response and hands it to ILogService with the
     * HTTP status, the given code, the tag and the error flag. Sensitive request headers are
     * redacted, the request body is shown only by size, and the response body is logged in full
     * after gunzipping.
     */
    @Throws(IOException::class)
    private fun logResponse(chain: Interceptor.Chain, response: Response, code: Int, isError: Boolean = true, tag: String) {
        val request = chain.request()
        val stringBuilder =
            StringBuilder(if (isError) "Network Request Failure:" else "Trade Response Success:")
                .append(" {\n")
        stringBuilder.append("  URL: ").append(request.url)
            .append('\n')

        val method = request.method
        stringBuilder.append("  Method: ").append(method).append("\n")
        val headers = request.headers
        stringBuilder.append("  Headers: {\n")
        for (i in 0 until headers.size) {
            stringBuilder.append("   \"").append(headers.name(i)).append("\" : \"")
                .append(if (isSensitiveHeader(headers.name(i))) "<redacted>" else headers.value(i))
                .append("\",\n")
        }
        stringBuilder.append("  }\n")

        val requestBody = request.body
        if (requestBody != null) {
            try {
                // The rebuilt request carries the same body object, so writeTo runs once more into
                // a Buffer only to count its bytes; an IOException is written into the log text
                // instead.
                val clone = request.newBuilder().build()
                val copy = Buffer()
                if (clone.body == null) {
                    stringBuilder.append("  RequestBody: NULL").append("\n")
                } else {
                    clone.body!!.writeTo(copy)
                    stringBuilder.append("  RequestBody: ")
                        .append("<").append(copy.size).append(" bytes>")
                        .append("\n")
                }
            } catch (e: IOException) {
                stringBuilder.append("  RequestBody: {\"err\": \"").append(e.message)
                    .append(" + \"}")
                    .append("\n")
            }

        }
        stringBuilder.append("  Response: {\n")

        val responseHeaders = response.headers
        val responseBody = response.body
        if (responseBody != null) {
            val source = responseBody.source()
            // As in handleResponseBody, the whole body is buffered and only clones are read, so
            // the response stays readable.
            source.request(Long.MAX_VALUE)
            var buffer = source.buffer
            if ("gzip".equals(responseHeaders["Content-Encoding"], ignoreCase = true)) {
                var gzippedResponseBody: GzipSource? = null
                try {
                    gzippedResponseBody = GzipSource(buffer.clone())
                    buffer = Buffer()
                    buffer.writeAll(gzippedResponseBody)
                } finally {
                    gzippedResponseBody?.close()
                }
            }
            // The response body is logged as raw UTF-8.
            stringBuilder.append("    ").append(buffer.clone().readString(UTF8))
                .append(";\n")
        }

        stringBuilder.append("  }\n")
        stringBuilder.append("}")
        try {
            //防止崩溃
            val urlString = chain.request().url.toString()
            var selectedString = ""
            if (urlString.indexOf("?") != -1) {
                selectedString = urlString.substring(urlString.indexOf("/api/"),
                    urlString.indexOf("?"))
            } else {
                selectedString = urlString.substring(urlString.indexOf("/api/"))
            }
            ILogService.getInstance()?.logNetResponse(selectedString, response.code, code,
                    stringBuilder.toString(), tag, isError)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
