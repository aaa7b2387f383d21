/*
 * ARouter injector that copies the fragment's arguments into its autowired fields, keeping each
 * field's current value when a key is absent.
 */
package com.selveria.componenttrade.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LimitTransactionFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as LimitTransactionFragment
    // The arguments bundle must be non-null here, as newInstance guarantees.
    substitute.symbolName = substitute.arguments!!.getString("symbolName", substitute.symbolName)
    substitute.orderType = substitute.arguments!!.getInt("type", substitute.orderType)
    substitute.isGuide = substitute.arguments!!.getBoolean("isGuide", substitute.isGuide)
  }
}
