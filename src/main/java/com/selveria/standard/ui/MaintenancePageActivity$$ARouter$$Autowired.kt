/*
 * Copies the timeString extra from a MaintenancePageActivity intent into its field when ARouter
 * injection runs.
 */
package com.selveria.standard.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MaintenancePageActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MaintenancePageActivity
        // A missing extra or a null bundle keeps the field's current value, which is empty by
        // default.
        substitute.timeString = substitute.intent.extras?.getString("timeString", substitute.timeString) ?: substitute.timeString
    }


}
