/*
 * Copies the fragment's arguments into symbolName, orderType (from key "type") and isGuide. Each
 * field's current value is the default for a missing key. The !! makes it throw if the fragment
 * has no arguments bundle.
 */
package com.selveria.componenttrade.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MarketTransactionFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  
  override fun inject(target: Any?) {
    
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as MarketTransactionFragment
    substitute.symbolName = substitute.arguments!!.getString("symbolName", substitute.symbolName)
    substitute.orderType = substitute.arguments!!.getInt("type", substitute.orderType)
    
    substitute.isGuide = substitute.arguments!!.getBoolean("isGuide", substitute.isGuide)
    
  }
}
