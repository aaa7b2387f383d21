// Stand-in for dd-sdk-android (not on the build's class path): no Datadog intake here.
package com.datadog.android.core.configuration

class Configuration private constructor(val clientToken: String, val env: String, val variant: String) {
    class Builder(private val clientToken: String, private val env: String, private val variant: String = "") {
        fun build() = Configuration(clientToken, env, variant)
    }
}
