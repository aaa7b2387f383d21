package com.selveria.componentchat.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ForwardContactsActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Any target other than ForwardContactsActivity throws ClassCastException.
    val substitute: ForwardContactsActivity = target as ForwardContactsActivity
    // The field is named after its extra; a missing parcelable extra leaves content null.
    substitute.content = substitute.intent.getParcelableExtra("content")
  }
}
