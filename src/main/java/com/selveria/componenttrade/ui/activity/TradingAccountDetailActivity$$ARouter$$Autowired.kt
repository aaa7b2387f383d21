package com.selveria.componenttrade.ui.activity

import com.alibaba.android.arouter.facade.template.ISyringe

/** ARouter calls this for the activity: each field keeps its default when the route has no such extra. */
class `TradingAccountDetailActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(`object`: Any?) {
        val substitute = `object` as TradingAccountDetailActivity
        val extras = substitute.intent.extras ?: return
        substitute.account = extras.getString("account", substitute.account)
    }
}
