package com.selveria.componentchat.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ConversationInfoActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Any target other than ConversationInfoActivity throws ClassCastException.
    val substitute: ConversationInfoActivity = target as ConversationInfoActivity
    // A missing parcelable extra leaves conversation null; each string keeps its current value when its extra is missing.
    substitute.conversation = substitute.intent.getParcelableExtra("conversation")
    substitute.onLineTime = substitute.intent.extras?.getString("onLineTime", substitute.onLineTime) ?: substitute.onLineTime
    substitute.realName = substitute.intent.extras?.getString("realName", substitute.realName) ?: substitute.realName
  }
}
