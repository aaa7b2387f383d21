package com.selveria.componentsocial.inject

import com.selveria.basic.inject.AppComponent
import com.selveria.basic.inject.BaseComponentHelper

/** The app-wide component the social module's components depend on. */
object BasicHelper {
    val appComponent: AppComponent
        get() = BaseComponentHelper.getAppComponent()
}
