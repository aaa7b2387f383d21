/*
 * Fills ReferralDetailActivity.userId from the launching intent's "userId" int extra when ARouter
 * injects this syringe into the activity.
 */
package com.selveria.componentmember.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ReferralDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute: ReferralDetailActivity = target as ReferralDetailActivity
    val hermes: ReferralDetailActivity = substitute
    // The current field value is the default, so a missing extra leaves userId unchanged, which is
    // 0 unless it was already set.
    hermes.userId = hermes.getIntent().getIntExtra("userId", hermes.userId)
  }
}
