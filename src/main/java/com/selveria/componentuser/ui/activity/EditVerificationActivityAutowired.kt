/*
 * Copies the route extras into EditVerificationActivity's @Autowired fields when ARouter injects
 * it. A missing string or int extra leaves that field's current value in place. nationCode is read
 * from the "nation" key, and modes is read as a serializable list and assigned directly.
 */
package com.selveria.componentuser.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the route extras into the activity's @Autowired fields.
 */
class `EditVerificationActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    @Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as EditVerificationActivity
        // getIntExtra falls back to the current nationCode when "nation" is absent.
        substitute.nationCode = substitute.intent.getIntExtra("nation", substitute.nationCode)
        // The ?: keeps the field's value when the intent has no extras at all.
        substitute.phone = substitute.intent.extras?.getString("phone", substitute.phone) ?: substitute.phone
        substitute.email = substitute.intent.extras?.getString("email", substitute.email) ?: substitute.email
        substitute.verifyType = substitute.intent.extras?.getString("verifyType", substitute.verifyType) ?: substitute.verifyType
        substitute.twoCode = substitute.intent.extras?.getString("twoCode", substitute.twoCode) ?: substitute.twoCode
        substitute.action = substitute.intent.extras?.getString("action", substitute.action) ?: substitute.action
        substitute.verificationCode = substitute.intent.extras?.getString("verificationCode", substitute.verificationCode) ?: substitute.verificationCode
        substitute.modes = substitute.intent.getSerializableExtra("modes") as ArrayList<String>
    }
}
