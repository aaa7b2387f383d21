/*
 * Declares the follow-trade module's entry points, which callers reach without depending on that
 * module directly. instance loads the implementation once, on first access, and may be null, so
 * callers must handle the case where none is found.
 */
package com.selveria.basic.serviceloader.followtrade

import androidx.fragment.app.Fragment
import com.selveria.basic.serviceloader.loadService

interface IFollowTraderService {
    fun toUserShowActivity(traderId: Int, nickName: String, fansNumber: Int, createDate: String, isApp: Boolean)

    fun toHistoryFollows(traderId: Int, nickName: String, fansNumber: Int)

    fun getFollowTradeFragment(): Fragment

    companion object {
        val instance: IFollowTraderService? by lazy { loadService() }

        fun loadService() = IFollowTraderService::class.java.loadService()
    }
}
