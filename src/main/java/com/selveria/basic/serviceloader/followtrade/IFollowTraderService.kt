package com.selveria.basic.serviceloader.followtrade

import androidx.fragment.app.Fragment
import com.selveria.basic.serviceloader.loadService

/**
 * Obtained through the service loader; instance is null when no implementation is registered.
 */
interface IFollowTraderService {
    fun toUserShowActivity(traderId: Int, nickName: String, fansNumber: Int, createDate: String, isApp: Boolean)

    fun toHistoryFollows(traderId: Int, nickName: String, fansNumber: Int)

    fun getFollowTradeFragment(): Fragment

    companion object {
        // The other names callers reach the cached implementation by.
        fun getInstance(): IFollowTraderService? = instance

        fun instance(): IFollowTraderService? = instance

        fun get(): IFollowTraderService? = instance

        fun getService(): IFollowTraderService? = instance

        @get:JvmName("serviceValue")
        val service: IFollowTraderService?
            get() = instance

        /**
         * Resolved once on first access; a null result is cached as well.
         */
        @get:JvmName("instanceValue")
        val instance: IFollowTraderService? by lazy { loadService() }

        fun loadService() = IFollowTraderService::class.java.loadService()
    }
}
