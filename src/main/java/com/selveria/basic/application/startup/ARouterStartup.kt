/*
 * Sets up ARouter routing at startup on the main thread, with the main thread waiting. It first
 * registers, by reflection, the generated route classes of a fixed module list with
 * LogisticsCenter, skipping any class not on the classpath. It then initialises ARouter with the
 * application instance.
 */
package com.selveria.basic.application.startup

import android.content.Context

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.selveria.basic.application.FollowMeApp
import com.rousetime.android_startup.AndroidStartup

class ARouterStartup : AndroidStartup<Unit>() {


    override fun create(context: Context) {
        registerRouteRoots()
        // Runs after registerRouteRoots, so the roots are already in LogisticsCenter when ARouter
        // initialises.
        ARouter.init(FollowMeApp.instance)
    }

    /**
     * Does what ARouter's Gradle plugin would: registers each module's route root with
     * LogisticsCenter, for the modules that are in the build, and arouter-api's own root and providers.
     */
    private fun registerRouteRoots() {
        // register is not public, so it is looked up by reflection and made accessible before it
        // is invoked.
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        // For example "standard" becomes "Root$$standard", giving the class
        // com.alibaba.android.arouter.routes.ARouter$$Root$$standard.
        for (name in ROUTE_MODULES.map { "Root\$\$$it" } + "Providers\$\$arouterapi") {
            val className = "com.alibaba.android.arouter.routes.ARouter\$\$$name"
            try {
                // This probes whether the class is present; modules left out of the build have no
                // such class and are skipped, so register is never invoked for them.
                Class.forName(className)
            } catch (e: ClassNotFoundException) {
                continue
            }
            // register is static, so the receiver is null.
            register.invoke(null, className)
        }
    }

    private companion object {
        val ROUTE_MODULES = listOf(
            "standard", "componentchat", "followtraders", "componenthome", "componentmember",
            "componentsocial", "componenttrade", "componentuser", "basic", "arouterapi",
        )
    }

    override fun callCreateOnMainThread(): Boolean {
        return true
    }

    override fun waitOnMainThread(): Boolean {
        return true
    }

}
