package com.selveria.basic.inject

/** Holds the one AppComponent of the process. */
object BaseComponentHelper {

    private val component: AppComponent by lazy { DaggerAppComponent.create() }

    @JvmStatic
    fun getAppComponent(): AppComponent = component
}
