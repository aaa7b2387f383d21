package com.selveria.componenttrade.ui.activity

import com.alibaba.android.arouter.facade.template.ISyringe

/** ARouter calls this for the activity: each field keeps its default when the route has no such extra. */
class `SymbolTradeActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(`object`: Any?) {
        val substitute = `object` as SymbolTradeActivity
        val extras = substitute.intent.extras ?: return
        substitute.selectedSymbol = extras.getString("selectSymbol", substitute.selectedSymbol)
        substitute.period = extras.getString("key", substitute.period)
        substitute.isGuide = extras.getBoolean("isGuide", substitute.isGuide)
    }
}
