/*
 * Copies the customUrl extra from a SplashActivity intent into its field when ARouter injection
 * runs; a missing extra or bundle leaves the field unchanged.
 */
package com.selveria.standard.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SplashActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SplashActivity
        substitute.customUrl =
            substitute.intent.extras?.getString("customUrl", substitute.customUrl) ?: substitute.customUrl
    }
}
