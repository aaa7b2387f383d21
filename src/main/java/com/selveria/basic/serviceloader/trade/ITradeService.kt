/*
 * Declares the trade module's entry points that other modules call without depending on it
 * directly: fragments for the account chart, quotes, orders and deposits, plus navigation and
 * popup calls. Callers reach an implementation through the companion's instance, which is
 * nullable, so every use needs a null check.
 */
package com.selveria.basic.serviceloader.trade

import android.content.Context
import androidx.fragment.app.Fragment
import com.selveria.basic.listener.AbsChangeAccountPop
import com.selveria.basic.serviceloader.loadService

interface ITradeService {

    companion object {
        /**
         * Looked up once on first access and cached, a null result included, so later reads never
         * retry the lookup.
         */
        val instance: ITradeService? by lazy { loadService() }

        /**
         * Runs a fresh lookup on each call and bypasses the cached instance.
         */
        fun loadService(): ITradeService? = loadService(ITradeService::class.java)
    }

    /**
     * 获取账户曲线Fragment
     */
    fun getAccountChartFragment(isReal: Boolean): Fragment

    /**
     * 获取行情Fragment
     */
    fun getQuoteFragment(): Fragment

    /**
     * 获取订单Fragment
     */
    fun getOrderFragment(): Fragment

    /**
     * 存取款Fragment
     */
    fun getBalanceFragment(balanceAccountId: Int, paySystemId: String): Fragment

    /**
     * 跳转交易页面
     */
    fun toTradeActivity(paySystemId: String, actionName: String, tradeType: Boolean)

    /**
     * 跳转历史订单页面
     */
    fun toHistoryOrderActivity()

    /**
     * 帐户详情页面
     */
    fun toAccountDetail(mt4AccountId: String?)

    /**
     * 获取切换账户弹框view
     */
    fun getChangeAccountPop(context: Context): AbsChangeAccountPop<*>

    /**
     * 显示过期弹框
     */
    fun showDemoExpiredPop(context: Context, content: String = "", isCommon: Boolean = true, isSplashActivity: Boolean)

}
