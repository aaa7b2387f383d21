package com.selveria.componenttrade.ui.activity

import com.alibaba.android.arouter.facade.template.ISyringe

/** ARouter calls this for the activity: each field keeps its default when the route has no such extra. */
class `SymbolOrderActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(`object`: Any?) {
        val substitute = `object` as SymbolOrderActivity
        val extras = substitute.intent.extras ?: return
        substitute.symbolName = extras.getString("symbolName", substitute.symbolName)
        substitute.type = extras.getInt("type", substitute.type)
        substitute.isGuide = extras.getBoolean("isGuide", substitute.isGuide)
    }
}
