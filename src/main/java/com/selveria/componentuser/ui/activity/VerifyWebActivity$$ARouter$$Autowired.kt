/*
 * Copies the siteKey, isUseWebViewCache and action extras from the launching intent into the
 * matching fields of a VerifyWebActivity, keeping each field's current value when its extra is
 * absent.
 */
package com.selveria.componentuser.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `VerifyWebActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  public override fun inject(target: Any) {
    serializationService =
        ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as VerifyWebActivity
    val extras = substitute.getIntent().getExtras()
    // A null extras bundle leaves siteKey and action as they are; the boolean goes through
    // getBooleanExtra, which applies the default itself.
    substitute.siteKey = if (extras == null) substitute.siteKey else extras.getString("siteKey", substitute.siteKey)
    substitute.useWebViewCache = substitute.getIntent().getBooleanExtra("isUseWebViewCache",
        substitute.useWebViewCache)
    substitute.action = if (extras == null) substitute.action else extras.getString("action", substitute.action)
  }
}
