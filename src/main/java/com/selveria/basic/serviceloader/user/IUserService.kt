/*
 * Declares the user module's login, guide and region-picker entry points for other modules. An
 * implementation is reached through the companion's nullable instance, and navigation results come
 * back as ARouter Postcard callbacks rather than return values.
 */
package com.selveria.basic.serviceloader.user

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.selveria.basic.bean.other.CountriesBean
import com.selveria.basic.serviceloader.loadService
import com.selveria.basic.ui.widget.xpop.BottomPopupView

interface IUserService {

    companion object {
        /**
         * Resolved once on first read and cached, a null result included.
         */
        val instance: IUserService? by lazy { loadService() }

        /**
         * Looks up again on every call, ignoring the cached instance.
         */
        fun loadService(): IUserService? = loadService(IUserService::class.java)
    }

    /**
     * 跳转到登录界面
     */
    fun toLogin(context: Context?, phone: String = "", tecentDefaultCountryId: String = "")

    /**
     * 跳转到登录记录界面
     */
    fun toLoginInfo(context: Context?)

    /**
     * 跳转到上次登录记录
     */
    fun toLastLogin(callback: (Postcard) -> Unit)

    /**
     * 跳转到引导界面
     */
    fun toGuide(context: Activity, callback: (Postcard) -> Unit)

    /**
     * 获取选择地区的Pop
     */
    fun getChooseRegionPop(context: Activity, chooseCallback: ((CountriesBean?) -> Unit)? = null): BottomPopupView

}
