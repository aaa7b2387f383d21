/*
 * Copies the route extras from the activity's intent into OTPVerificationActivity's autowired
 * fields. For the int and string fields, a missing extra keeps the field's current value, while
 * modes is read as a Serializable.
 */
package com.selveria.componentuser.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OTPVerificationActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as OTPVerificationActivity
        // If there is no "nation" extra, nationCode keeps its value, which is 0 by default.
        substitute.nationCode = substitute.intent.getIntExtra("nation", substitute.nationCode)
        // If the extras bundle is null or the key is absent, the current value is kept.
        substitute.phone = substitute.intent.extras?.getString("phone", substitute.phone)?:substitute.phone
        substitute.twoCode =
            substitute.intent.extras?.getString("twoCode", substitute.twoCode) ?: substitute.twoCode
        substitute.action =
            substitute.intent.extras?.getString("action", substitute.action) ?: substitute.action
        // Read as a Serializable because launch writes modes with withSerializable.
        substitute.modes = substitute.intent.getSerializableExtra("modes") as ArrayList<String>
    }
}
