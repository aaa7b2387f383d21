/*
 * Fills the activity's autowired field on ARouter injection by reading the "detailModel" intent
 * extra as a serializable and casting it to the item model, so a missing extra leaves the field
 * null.
 */
package com.selveria.componenttrade.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.selveria.componenttrade.bean.datamodel.SwapRecordValueDateItemDataModel

class `SwapRecordValueDateDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The target must be this activity, since any other object makes the cast throw.
    val substitute = target as SwapRecordValueDateDetailActivity
    substitute.detailModel = substitute.intent.getSerializableExtra("detailModel") as SwapRecordValueDateItemDataModel?
  }
}
