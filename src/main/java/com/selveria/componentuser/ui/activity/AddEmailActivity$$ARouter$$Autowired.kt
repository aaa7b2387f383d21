/*
 * Copies the route extras "mobile", "nation", "verificationCode" and "countryCode" from the
 * launching intent into the matching AddEmailActivity fields. A missing extra, or a missing extras
 * bundle, leaves the field at its current value. The target must be an AddEmailActivity, or the
 * cast throws.
 */
package com.selveria.componentuser.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AddEmailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AddEmailActivity
        // getString returns the given default when the key is absent, and the elvis covers a null
        // extras bundle. In both cases the field keeps its value.
        substitute.mobile = substitute.intent.extras?.getString("mobile", substitute.mobile)
            ?: substitute.mobile
        substitute.nation = substitute.intent.getIntExtra("nation", substitute.nation)
        substitute.verificationCode =
            substitute.intent.extras?.getString("verificationCode", substitute.verificationCode)
                ?: substitute.verificationCode
        substitute.countryCode =
            substitute.intent.extras?.getString("countryCode", substitute.countryCode)
                ?: substitute.countryCode
    }
}
