/*
 * Lazily builds one shared activity component from AppHelper's app component.
 */
package com.selveria.standard.inject

object ComponentHelper {
    val activityComponent: ActivityComponent by lazy {
        DaggerActivityComponent.builder()
            .appComponent(AppHelper.instance.appComponent)
            .build()
    }
}
