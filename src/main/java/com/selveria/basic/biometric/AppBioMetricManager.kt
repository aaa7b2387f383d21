/*
 * Lets a dependency injector build this class from an Android Context.
 */
package com.selveria.basic.biometric

import android.content.Context
import javax.inject.Inject

class AppBioMetricManager @Inject constructor(
    appContext: Context
)
