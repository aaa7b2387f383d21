/*
 * Copies launch extras from an activity's intent into the matching fields of SetPasswordActivity
 * when ARouter runs this injector through the ISyringe contract. Each key is read with the field's
 * current value as the fallback, so a value missing from the launch keeps the field's own initial
 * value.
 */
package com.selveria.componentuser.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SetPasswordActivity$$ARouter$$Autowired` : ISyringe {
    /**
     * Looked up from ARouter again on every inject call and kept for the life of this injector.
     */
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val activity = target as SetPasswordActivity

        // If the intent has no extras bundle at all, the field keeps its initial value. If the
        // bundle exists but lacks the key, getString returns that same initial value as its
        // default.
        activity.action =
            if (null == activity.intent.extras) activity.action else activity.intent.extras!!
                .getString("action", activity.action)
        activity.mobile =
            if (null == activity.intent.extras) activity.mobile else activity.intent.extras!!
                .getString("mobile", activity.mobile)
        // Unlike the string fields, this needs no extras null check, because getIntExtra already
        // returns the given default when extras are absent.
        activity.nation =
            activity.intent.getIntExtra("nation", activity.nation)
        activity.email =
            if (null == activity.intent.extras) activity.email else activity.intent.extras!!
                .getString("email", activity.email)
        activity.countryCode =
            if (null == activity.intent.extras) activity.countryCode else activity.intent.extras!!
                .getString("countryCode", activity.countryCode)
        activity.verificationCode =
            if (null == activity.intent.extras) activity.verificationCode else activity.intent.extras!!
                .getString("verificationCode", activity.verificationCode)
        activity.emailVerificationCode =
            if (null == activity.intent.extras) activity.emailVerificationCode else activity.intent.extras!!
                .getString("emailVerificationCode", activity.emailVerificationCode)
    }
}
