/*
 * Copies the "email" and "isEditable" intent extras into a VerifyEmailActivity's fields. When an
 * extra is missing, the field keeps the value it already holds. It also fetches a
 * SerializationService from ARouter and stores it in a field.
 */
package com.selveria.componentuser.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `VerifyEmailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  public override fun inject(target: Any) {
    serializationService =
        ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as VerifyEmailActivity
    // The null check on getExtras() protects the !! call that follows. getString(key, default)
    // then falls back to the field's current value, which starts as "".
    substitute.email = if ((substitute.getIntent().getExtras() == null)) substitute.email else
        (substitute.getIntent().getExtras()!!.getString("email", substitute.email))
    // getBooleanExtra tolerates a missing extras bundle on its own, so it needs no null check.
    substitute.editable = substitute.getIntent().getBooleanExtra("isEditable",
        substitute.editable)
  }
}
