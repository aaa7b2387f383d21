/*
 * Holds build, environment and logging-service settings as compile-time constants in a companion
 * object, so they are read as DatadogConfig.applicationId and similar without an instance.
 */
package com.selveria.basic_log

class DatadogConfig {
  companion object {
    /**
     * A separate declaration from the top-level applicationId in LogConstants, so changing one
     * leaves the other as it is.
     */
    const val applicationId: String = "com.example.app"
    const val buildType: String = "release"
    const val environment: String = "prod"
    const val versionCode: Int = 1
    const val versionName: String = "1.0"
    const val remoteConfigUrl: String = ""
    const val serviceName: String = ""
    const val clientToken: String = "YOUR_DATADOG_CLIENT_TOKEN"
    const val sourceTag: String = ""
    const val variantName: String = ""
    const val channelName: String = ""
    const val customerId: String = ""
    const val signingKey: String = ""
    const val buildCommitId: String = "cff7078d"
  }
}
