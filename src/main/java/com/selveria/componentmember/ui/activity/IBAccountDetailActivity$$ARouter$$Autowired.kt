/*
 * Copies the launch intent's extras into the matching fields of IBAccountDetailActivity. A missing
 * extra leaves the field at its current value, because each lookup uses that value as its default.
 */
package com.selveria.componentmember.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `IBAccountDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as IBAccountDetailActivity
        substitute.userId = substitute.intent.getIntExtra("userId", substitute.userId)
        substitute.sortIndex = substitute.intent.getIntExtra("sortIndex", substitute.sortIndex)
        substitute.index = substitute.intent.getIntExtra("index", substitute.index)
        // When the intent has no extras bundle at all, the elvis falls back to the existing
        // account, so the field never becomes null.
        substitute.account = substitute.intent.extras?.getString("account", substitute.account) ?: substitute.account
    }
}
