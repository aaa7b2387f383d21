/*
 * Copies the intent extras into NormalWebActivity's @Autowired fields, one key per field with the
 * same name. Every field uses its current value as the default, so a missing key, or missing
 * extras, leaves the field as it was. String fields also keep their value when the key maps to
 * null. Boolean fields are read with getBooleanExtra.
 */
package com.selveria.basic.webview

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `NormalWebActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast throws ClassCastException for any target that is not a NormalWebActivity.
        val substitute = target as NormalWebActivity
        val extras = substitute.intent.extras
        // getString(key, default) returns the current value when the key is absent or maps to
        // null, so an explicit null extra never overwrites the field.
        substitute.mUrl = if (null == extras) substitute.mUrl else extras.getString("mUrl", substitute.mUrl)
        val extras2 = substitute.intent.extras
        substitute.mTitle = if (null == extras2) substitute.mTitle else extras2.getString("mTitle", substitute.mTitle)
        val extras3 = substitute.intent.extras
        substitute.mShareTitle =
            if (null == extras3) substitute.mShareTitle else extras3.getString("mShareTitle", substitute.mShareTitle)
        val extras4 = substitute.intent.extras
        substitute.mShareContent =
            if (null == extras4) substitute.mShareContent else extras4.getString("mShareContent", substitute.mShareContent)
        substitute.isToSplash = substitute.intent.getBooleanExtra("isToSplash", substitute.isToSplash)
        val extras5 = substitute.intent.extras
        substitute.mCode = if (null == extras5) substitute.mCode else extras5.getString("mCode", substitute.mCode)
        substitute.isShowTitleBar = substitute.intent.getBooleanExtra("isShowTitleBar", substitute.isShowTitleBar)
        substitute.isShowShare = substitute.intent.getBooleanExtra("isShowShare", substitute.isShowShare)
        val extras6 = substitute.intent.extras
        substitute.background =
            if (null == extras6) substitute.background else extras6.getString("background", substitute.background)
    }
}
