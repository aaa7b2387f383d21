/*
 * Copies the "account" and "twoCode" string extras from the intent into LoginActivity's fields
 * when the router injects it. Each field keeps its current value when the extras or the key are
 * missing.
 */
package com.selveria.componentuser.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LoginActivity$$ARouter$$Autowired`: ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if the target is not a LoginActivity.
        val substitute = target as LoginActivity
        substitute.account = substitute.intent.extras?.getString("account", substitute.account) ?: substitute.account
        substitute.twoCode = substitute.intent.extras?.getString("twoCode", substitute.twoCode) ?: substitute.twoCode
    }
}
