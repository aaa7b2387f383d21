// Stand-in for dd-sdk-android (not on the build's class path): no Datadog intake here.
package com.datadog.android.privacy

enum class TrackingConsent { GRANTED, NOT_GRANTED, PENDING }
