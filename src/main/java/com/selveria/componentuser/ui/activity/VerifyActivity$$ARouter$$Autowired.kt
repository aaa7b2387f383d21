/*
 * Copies launch extras into a VerifyActivity's action, email, twoCode, mobile and isEmailLogin
 * fields when ARouter calls inject on it. Each string field keeps its current value when the
 * intent has no extras or the key is missing, and isEmailLogin falls back the same way through
 * getBooleanExtra.
 */
package com.selveria.componentuser.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * VerifyActivity 类 Autowired 自动装载类
 */
class `VerifyActivity$$ARouter$$Autowired` : ISyringe {
	private var serializationService: SerializationService? = null
	
	// Field autowired
	
	override fun inject(target: Any?) {
		serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
		// The cast throws ClassCastException for a null target or for any target that is not a
		// VerifyActivity.
		val substitute = target as VerifyActivity
		
		substitute.action = (
			if (substitute.intent.extras == null) substitute.action
			else substitute.intent.extras!!.getString("action",  substitute.action)
		)!!
		
		substitute.email = (
			if (substitute.intent.extras == null) substitute.email
			else substitute.intent.extras!!.getString("email",  substitute.email)
		)!!
		
		substitute.twoCode = (
			if (substitute.intent.extras == null) substitute.twoCode
			else substitute.intent.extras!!.getString("twoCode",  substitute.twoCode)
		)!!
		
		substitute.mobile = (
			if (substitute.intent.extras == null) substitute.mobile
			else substitute.intent.extras!!.getString("mobile",  substitute.mobile)
		)!!
		
		substitute.isEmailLogin = (
			substitute.intent.getBooleanExtra("isEmailLogin",
			substitute.isEmailLogin)
		)
		
	}
}
