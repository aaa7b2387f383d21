// Stand-in for dd-sdk-android (not on the build's class path): no Datadog intake here, so log
// lines go to Logcat. Members carry the names the app calls (the app was built against a
// shrunk copy): Builder f/h/e/d = network info / logcat / trace / RUM switches, g = logger name,
// k = service; Logger a = addAttribute, k = e (error), l = w (warn), r = i (info).
package com.datadog.android.log

import android.util.Log
import com.datadog.android.Datadog

class Logger private constructor(
    private val name: String,
    private val service: String,
    private val logcatEnabled: Boolean,
) {
    private val attributes = LinkedHashMap<String, Any?>()

    class Builder {
        private var networkInfo = false
        private var logcat = false
        private var withTrace = false
        private var withRum = false
        private var name = "Logger"
        private var service = ""

        fun f(enabled: Boolean) = apply { networkInfo = enabled }
        fun h(enabled: Boolean) = apply { logcat = enabled }
        fun e(enabled: Boolean) = apply { withTrace = enabled }
        fun d(enabled: Boolean) = apply { withRum = enabled }
        fun g(name: String) = apply { this.name = name }
        fun k(service: String) = apply { this.service = service }
        fun build() = Logger(name, service, logcat)
    }

    /** Adds an attribute sent with every log line. */
    fun a(key: String, value: String?) {
        attributes[key] = value
    }

    fun k(message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap()) =
        log(Log.ERROR, message, throwable, attributes)

    fun l(message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap()) =
        log(Log.WARN, message, throwable, attributes)

    fun r(message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap()) =
        log(Log.INFO, message, throwable, attributes)

    private fun log(priority: Int, message: String, throwable: Throwable?, extra: Map<String, Any?>) {
        if (!logcatEnabled || priority < Datadog.verbosity) return
        val line = "$message ${this.attributes + extra}" + (throwable?.let { "\n" + Log.getStackTraceString(it) } ?: "")
        Log.println(priority, name, line)
    }
}
