/*
 * Route path constants used by @Route annotations and ARouter navigation calls.
 */
package com.selveria.standard.router

object AppRouter {

    const val splashPath: String = "/app/splashActivity"

    const val mainPath: String = "/app/mainActivity"

    const val maintenancePath: String = "/app/MaintenancePageActivity"
}
