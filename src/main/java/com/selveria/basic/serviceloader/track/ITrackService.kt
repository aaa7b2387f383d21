package com.selveria.basic.serviceloader.track

import android.app.Application
import android.content.Context
import android.net.Uri
import com.selveria.basic.bean.request.DeviceInfoBean
import com.selveria.basic.serviceloader.loadService

interface ITrackService {

    companion object {
        /**
         * Resolved once on first access and cached, including a null result; Kotlin's default lazy
         * is synchronized, so concurrent first reads share one lookup.
         */
        val instance: ITrackService? by lazy { loadService() }

        /**
         * Calls the imported loadService with this interface's class; unlike instance, nothing is
         * cached here.
         */
        fun loadService(): ITrackService? = loadService(ITrackService::class.java)
    }

    /**
     * 初始化：传入deviceId
     */
    fun init(context: Application, deviceId: String)

    /**
     * 获取device info的一些基本信息
     */
    fun getDeviceInfo(): DeviceInfoBean

    /**
     * 初始化adjust id
     */
    fun initAdjustId()

    /**
     * 初始化adjust
     */
    fun initAdjust(deviceId: String)

    /**
     * 上报AppsFlyer事件
     */
    fun appsFlyerTrackEvent(context: Context, eventName: String)

    /**
     * Same event as the overload above, with an optional value map and a nullable context.
     */
    fun appsFlyerTrackEvent(context: Context?, eventName: String, eventValues: Map<String, Any>?)

    /**
     * 上报Firebase事件
     */
    fun fireBaseTrackEvent(context: Context, eventName: String)

    /**
     * 上报Firebase事件 带参数
     */
    fun fireBaseTrackEvent(context: Context?, eventName: String, eventParams: Map<String, String>?)

    /**
     * 上报Firebase事件 screenView事件
     */
    fun fireBaseScreenView(context: Context?, screenClassOverride: String, screenName: String)

    /**
     * 初始化clarity SDK
     */
    fun initClarity(application: Application)

    /**
     * Processes the deeplink.
     * @param uri The deeplink uri.
     * @param action The callback where the retrieved link is delivered.
     */
    fun processDeeplink(uri: Uri?, action: (String) -> Unit)

}
