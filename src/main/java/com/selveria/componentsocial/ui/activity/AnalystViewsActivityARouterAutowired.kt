/*
 * Copies the "analystId" int extra from an AnalystViewsActivity's launch intent into its analystId
 * field, and keeps the field's current value when the extra is missing.
 */
package com.selveria.componentsocial.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AnalystViewsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // Any target that is not an AnalystViewsActivity throws ClassCastException here.
        val targetContext = target as com.selveria.componentsocial.ui.activity.AnalystViewsActivity
        targetContext.analystId =
            targetContext.intent.getIntExtra("analystId", targetContext.analystId)
    }
}
