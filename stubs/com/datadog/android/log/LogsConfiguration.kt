// Stand-in for dd-sdk-android (not on the build's class path): no Datadog intake here.
package com.datadog.android.log

class LogsConfiguration private constructor() {
    class Builder {
        fun build() = LogsConfiguration()
    }
}
