/*
 * Copies launch extras into a HistoryFollowsActivity when ARouter injects it. inject casts the
 * target, then reads each field from the intent under the field's own name. The field's current
 * value is the default, so a missing extra leaves that field unchanged.
 */
package com.selveria.followtraders.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * HistoryFollowsActivity 类 Autowired 自动装载类: each field is read from the intent under its own name.
 */
class `HistoryFollowsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as HistoryFollowsActivity
        substitute.mUserId = substitute.intent.getIntExtra("mUserId", substitute.mUserId)
        substitute.mSeverId = substitute.intent.getIntExtra("mSeverId", substitute.mSeverId)
        // mAccount is read only when the intent carries extras at all; with no extras the current
        // value stays.
        substitute.mAccount =
            (if (substitute.intent.extras == null) substitute.mAccount else substitute.intent.extras!!.getString(
                "mAccount",
                substitute.mAccount
            )!!)
    }
}
