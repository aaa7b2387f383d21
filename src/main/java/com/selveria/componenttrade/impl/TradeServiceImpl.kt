/*
 * Lets other modules open trade screens, fragments and popups through the ITradeService contract
 * without referring to this module's classes. Each method hands off to a factory or static starter
 * on a fragment, activity or popup view. The class keeps no state of its own, so its methods can
 * be called in any order.
 */
package com.selveria.componenttrade.impl

import android.content.Context

import androidx.fragment.app.Fragment

import com.fenberix.resources.R
import com.selveria.basic.listener.AbsChangeAccountPop
import com.selveria.basic.serviceloader.trade.ITradeService
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.ResUtils
import com.selveria.componenttrade.ui.activity.HistoryOrderActivity
import com.selveria.componenttrade.ui.activity.SymbolTradeActivity
import com.selveria.componenttrade.ui.activity.TradingAccountDetailActivity
import com.selveria.componenttrade.ui.fragment.AccountChartFragment
import com.selveria.componenttrade.ui.fragment.BalanceFragment
import com.selveria.componenttrade.ui.fragment.OrderMainFragment
import com.selveria.componenttrade.ui.fragment.QuoteMainFragment
import com.selveria.componenttrade.ui.widget.pop.AccountChangePop
import com.selveria.componenttrade.ui.widget.pop.DemoExpiredTipPopupView
import com.google.auto.service.AutoService

/**
 * AutoService generates the service registration entry that ServiceLoader reads to find this
 * class; without it, lookups of ITradeService would not find this implementation.
 */
@AutoService(ITradeService::class)
class TradeServiceImpl : ITradeService {

    override fun getOrderFragment(): Fragment {
        return OrderMainFragment.newInstance()
    }

    override fun getQuoteFragment(): Fragment {
        return QuoteMainFragment.newInstance()
    }

    override fun toHistoryOrderActivity() {
        HistoryOrderActivity.open()
    }

    /**
     * A null account is passed on unchanged; this method does not check it.
     */
    override fun toAccountDetail(account: String?) {
        TradingAccountDetailActivity.navigateToAccountDetail(account)
    }

    override fun getAccountChartFragment(isTransparent: Boolean): Fragment {
        return AccountChartFragment.newInstance(isTransparent)
    }

    /**
     * chartVisible is an Int flag and is forwarded as is, together with the account string.
     */
    override fun getBalanceFragment(chartVisible: Int, account: String): Fragment {
        return BalanceFragment.newInstance(chartVisible, account)
    }

    override fun getChangeAccountPop(context: Context): AbsChangeAccountPop<*> {
        return AccountChangePop(context)
    }

    override fun showDemoExpiredPop(
        context: Context,
        content: String,
        isShowReply: Boolean,
        isShowOpen: Boolean
    ) {
        // An empty content falls back to the default demo deposit tip resource, so "" shows that
        // text while "abc" shows "abc".
        val contentStr: String = if (content.isEmpty()) {
            ResUtils.getString(R.string.accounts_main_tip_demo_deposit)
        } else {
            content
        }
        // The popup closes on back press or on a touch outside it; the reply and open flags only
        // go to the view's setters.
        XPopup.Builder(context).dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .asCustom(
                DemoExpiredTipPopupView(context).setContent(contentStr).setShowReply(isShowReply)
                    .setShowOpen(isShowOpen)
            )
            .show()
    }

    override fun toTradeActivity(symbolName: String, key: String, initSafe: Boolean) {
        SymbolTradeActivity.start(symbolName, key, initSafe)
    }
}
