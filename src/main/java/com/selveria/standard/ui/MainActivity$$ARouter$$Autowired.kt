package com.selveria.standard.ui

import com.alibaba.android.arouter.facade.template.ISyringe

class `MainActivity$$ARouter$$Autowired` : ISyringe {

    override fun inject(target: Any?) {
        val substitute = target as MainActivity
        // A missing key keeps the field's default: the first module tab, sub tab "0", no custom URL.
        val extras = substitute.intent.extras ?: return
        substitute.tabIndex = extras.getString("tabIndex", substitute.tabIndex)
        substitute.subTabString = extras.getString("subTabString", substitute.subTabString)
        substitute.customUrl = extras.getString("customUrl", substitute.customUrl)
    }
}
