// Stand-in for dd-sdk-android (not on the build's class path): no Datadog intake here, so the SDK
// state (consent, user, verbosity) is kept and logs go to Logcat only.
package com.datadog.android

import android.content.Context
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.privacy.TrackingConsent

object Datadog {
    @Volatile
    var configuration: Configuration? = null
        private set

    @Volatile
    var trackingConsent: TrackingConsent = TrackingConsent.PENDING
        private set

    @Volatile
    var verbosity: Int = Int.MAX_VALUE
        private set

    @Volatile
    var userInfo: Map<String, Any?> = emptyMap()
        private set

    @JvmStatic
    fun initialize(context: Context, configuration: Configuration, trackingConsent: TrackingConsent): Any? {
        this.configuration = configuration
        this.trackingConsent = trackingConsent
        return null
    }

    @JvmStatic
    fun setVerbosity(level: Int) {
        verbosity = level
    }

    @JvmStatic
    fun setTrackingConsent(consent: TrackingConsent) {
        trackingConsent = consent
    }

    @JvmStatic
    fun setUserInfo(id: String? = null, name: String? = null, email: String? = null, extraInfo: Map<String, Any?> = emptyMap()) {
        userInfo = mapOf("id" to id, "name" to name, "email" to email) + extraInfo
    }
}
