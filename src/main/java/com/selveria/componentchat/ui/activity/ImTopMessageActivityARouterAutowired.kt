/*
 * Copies the "message", "enable" and "version" extras from an ImTopMessageActivity's intent into
 * its fields, keeping each field's current value when an extra is absent.
 */
package com.selveria.componentchat.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ImTopMessageActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Any other target type throws ClassCastException.
    val substitute: ImTopMessageActivity = target as ImTopMessageActivity
    substitute.message=substitute.intent.extras?.getString("message",substitute.message) ?:substitute.message
    substitute.enable=substitute.intent.getBooleanExtra("enable",substitute.enable)
    substitute.version=substitute.intent.getIntExtra("version",substitute.version)
  }
}
