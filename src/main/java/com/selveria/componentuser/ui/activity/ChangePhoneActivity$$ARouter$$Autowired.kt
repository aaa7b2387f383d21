/*
 * Sets ChangePhoneActivity.twoCode from the "twoCode" intent extra and keeps the current value
 * when that extra or the extras bundle is missing. The target must be a ChangePhoneActivity, or
 * the cast throws.
 */
package com.selveria.componentuser.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ChangePhoneActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ChangePhoneActivity
        substitute.twoCode = substitute.intent.extras?.getString("twoCode", substitute.twoCode) ?: substitute.twoCode
    }
}
