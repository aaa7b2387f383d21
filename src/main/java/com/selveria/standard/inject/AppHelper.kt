package com.selveria.standard.inject

import com.selveria.basic.inject.AppComponent
import com.selveria.basic.inject.BaseComponentHelper

/**
 * The app module's view of the process-wide Dagger component.
 */
class AppHelper private constructor() {
    val appComponent: AppComponent
        get() = BaseComponentHelper.getAppComponent()

    companion object {
        val instance: AppHelper by lazy { AppHelper() }
    }
}
