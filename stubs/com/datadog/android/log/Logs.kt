// Stand-in for dd-sdk-android (not on the build's class path): no Datadog intake here.
package com.datadog.android.log

object Logs {
    @Volatile
    var isEnabled = false
        private set

    @JvmStatic
    fun enable(configuration: LogsConfiguration) {
        isEnabled = true
    }
}
