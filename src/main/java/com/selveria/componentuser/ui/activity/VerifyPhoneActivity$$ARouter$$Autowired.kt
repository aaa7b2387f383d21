/*
 * Fills a VerifyPhoneActivity's nation, twoCode and mobile fields from intent extras of the same
 * names. Each field keeps its current value when its extra is absent, so nation stays -1. The
 * string extras are read only after checking that the extras bundle exists, while nation uses
 * getIntExtra with the field as default.
 */
package com.selveria.componentuser.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `VerifyPhoneActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  public override fun inject(target: Any) {
    serializationService =
        ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as VerifyPhoneActivity
    // getIntExtra needs no bundle check. A missing "nation" leaves the -1 default in place.
    substitute.nation = substitute.getIntent().getIntExtra("nation", substitute.nation)
    substitute.twoCode = if ((substitute.getIntent().getExtras() == null)) substitute.twoCode else
        (substitute.getIntent().getExtras()!!.getString("twoCode", substitute.twoCode))
    substitute.mobile = if ((substitute.getIntent().getExtras() == null)) substitute.mobile else
        (substitute.getIntent().getExtras()!!.getString("mobile", substitute.mobile))
  }
}
