package com.selveria.componenttrade.ui.activity

import com.alibaba.android.arouter.facade.template.ISyringe

/** ARouter calls this for the activity: each field keeps its default when the route has no such extra. */
class `SymbolTradeLandActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(`object`: Any?) {
        val substitute = `object` as SymbolTradeLandActivity
        val extras = substitute.intent.extras ?: return
        substitute.symbol = extras.getString("selectSymbol", substitute.symbol)
        substitute.period = extras.getString("key", substitute.period)
    }
}
