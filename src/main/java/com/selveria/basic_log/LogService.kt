/*
 * Sends app logs, user identity and network events to Datadog as an ILogService registered through
 * AutoService. initDataDog must run first: it starts the SDK with PENDING consent, then builds the
 * shared logger. Until then logger is null, so every logging method does nothing because of the
 * safe call. setTrackingConsent later grants consent, and setUserInfo attaches the current
 * UserManager identity.
 */
package com.selveria.basic_log

import android.content.Context
import android.util.Log
import com.blankj.utilcode.util.DeviceUtils
import com.datadog.android.Datadog
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.log.Logger
import com.datadog.android.log.Logs
import com.datadog.android.log.LogsConfiguration
import com.datadog.android.privacy.TrackingConsent
import com.selveria.basic.manager.UserManager
import com.selveria.basic.serviceloader.log.ILogService
import com.google.auto.service.AutoService

@AutoService(ILogService::class)
class LogService : ILogService {

    /**
     * Written only by initLogger, so calling initDataDog again replaces it with a new instance.
     */
    private var logger: Logger? = null

    /**
     * 日志初始化
     */
    private fun initLogger() {
        // Runs from initDataDog after Datadog.initialize, so Logs.enable sees an initialized SDK.
        Logs.enable(LogsConfiguration.Builder().build())
        logger = Logger.Builder()
            .f(true)
            .h(true)
            .e(true)
            .d(true)
            .g(appLoggerName)
            .k(appLoggerName)
            .build()
        logger?.a("DeviceID", DeviceUtils.getUniqueDeviceId())
    }

    /**
     * 日志初始化
     */
    override fun initDataDog(context: Context, clientToken: String) {
        val environment: String = "prod"
        val channel: String = "offical"
        val builder = Configuration.Builder(
            clientToken,
            environment,
            channel
        )
        // environment and channel are fixed above, so clientToken is the only value the caller
        // supplies. With PENDING consent, collected data is held until setTrackingConsent switches
        // it to GRANTED.
        Datadog.initialize(
            context =  context,
            configuration = builder.build(),
            trackingConsent = TrackingConsent.PENDING
        )
        Datadog.setVerbosity(Log.VERBOSE)
        initLogger()
    }
    /**
     * 设置是否同意数据跟踪
     */
    override fun setTrackingConsent() {
        Datadog.setTrackingConsent(TrackingConsent.GRANTED)
    }
    /**
     * 用户信息
     */
    override fun setUserInfo(account: String) {
        val sInstance = UserManager
        // Concatenation turns whatever getUserId returns into the String that id expects. account
        // is added as an extra attribute beside the UserManager fields.
        Datadog.setUserInfo(
            id = "" + sInstance.getUserId(),
            name = sInstance.getNickName(),
            email = sInstance.getEmail(),
            extraInfo = mapOf("account" to account)
        )
    }

    override fun dataDogE(message: String, e: Throwable?, attributes: Map<String, Any>) {
        logger?.k(message, e, attributes)
    }

    override fun logNetResponse(url: String, statusCode : Int, serverCode : Int, msg : String,logType:String, isSocketLog: Boolean) {

        // Socket and HTTP responses use the same attribute keys but go through different logger
        // calls. For msg "timeout" the message text is "message:timeout".
        if (isSocketLog) {
            logger?.l("message:$msg", null , mapOf("http.url" to url,
                "http.status_code" to statusCode,
                "http.server_code" to serverCode,
                "log_tag" to logType)
            )
        }else {
            logger?.r("message:$msg", null , mapOf("http.url" to url,
                "http.status_code" to statusCode,
                "http.server_code" to serverCode,
                "log_tag" to logType)
            )
        }

    }

    override fun logTradeRequest(url: String, msg: String) {
        // Trading requests carry the URL and log_tag Trading. Responses below carry only the tag,
        // with the text prefixed "data:".
        logger?.r(msg,  null,  mapOf("http.url" to url, "log_tag" to "Trading"));
    }

    override fun logTradeResponse(msg: String) {
        logger?.r("data:$msg",  null,  mapOf("log_tag" to "Trading"));
    }

    override fun trackSocketLog(account: String, message: String) {
        // Builds "account:A,message:M" from the two arguments and tags it Socket.
        logger?.r( "account:" + account + ",message:" + message, null, mapOf("log_tag" to "Socket"))
    }


}
