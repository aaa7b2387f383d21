package com.selveria.basic.serviceloader.app

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.selveria.basic.serviceloader.loadService

/**
 * Looked up at runtime through loadService, so callers depend only on this interface.
 */
interface IAppService {

    /**
     * 启动主页面
     *
     * @param nowContext Context
     * @param path String
     * @param bodyId String
     * @param bodyContent String
     * @param callback Function1<Postcard?, Unit>
     * @param isSplash Boolean
     */
    fun toMainActivity(
        nowContext: Context, path: String, bodyId: String = "0", bodyContent: String = "", callback: (Postcard?) -> Unit,
        isSplash: Boolean,
    )

    /**
     * 启动闪屏页
     * @param nowContext Context
     */
    fun toSplashActivity(
        nowContext: Context?, path: String = "", callback: (Postcard?) -> Unit = {},
    )

    /**
     * 跳转维护页面
     * @param message String
     */
    fun toMaintenancePage(message: String)

    /**
     * 关闭维护页面
     *
     */
    fun finishMaintenancePage()

    /**
     * 检查App升级
     *
     * @param activity Activity
     */
    fun checkUpdate(activity: Activity)

    /**
     * 更新 feedback
     */
    fun updateFeedBack()

    companion object {
        // Resolved once on first access; a null result is cached too and stays null for the
        // process lifetime.
        val instance: IAppService? by lazy { loadService() }

        // Asks the loader again on every call, bypassing the cached instance.
        fun loadService() = IAppService::class.java.loadService()
    }
}
