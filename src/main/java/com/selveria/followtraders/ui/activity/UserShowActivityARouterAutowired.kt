/*
 * Copies the route extras into UserShowActivity's @Autowired fields. When an extra is absent, each
 * field falls back to its current value, so the activity's declared defaults survive. Ints and the
 * boolean are read straight from the intent, while strings are read from its extras bundle. inject
 * expects a UserShowActivity target.
 */
package com.selveria.followtraders.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `UserShowActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as UserShowActivity
        var bundleExtraField =
            substitute.intent.getIntExtra("mUserId", substitute.userId)
        substitute.userId = bundleExtraField
        // With no extras bundle, the field keeps its value; otherwise getString falls back to that
        // same value when the key is missing.
        substitute.account =
            (if (substitute.intent.extras == null) substitute.account else substitute.intent.extras!!.getString(
                "mAccount",
                substitute.account
            )!!)
        bundleExtraField = substitute.intent.getIntExtra("mSeverId", substitute.serverId)
        substitute.serverId = bundleExtraField
        substitute.isSignal = substitute.intent.getBooleanExtra("mIsSignal", substitute.isSignal)
        substitute.currency =
            (if (substitute.intent.extras == null) substitute.currency else substitute.intent.extras!!.getString(
                "tradeCurrency",
                substitute.currency
            )!!)
    }
}
