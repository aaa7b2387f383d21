/*
 * Builds the ordered entries of an account menu, each pairing a label, an icon resource and a
 * click callback that opens a screen or a web page. convert decides which entries appear from its
 * isReal argument, the current account's demo status and a global CRM display flag. Labels are
 * resolved once, when convert runs. The account number is read only when an entry is clicked, so
 * callbacks follow whichever account is current at that moment.
 */
package com.selveria.componenttrade.bean.datamodel

import androidx.annotation.DrawableRes
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.fenberix.resources.R
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.manager.GlobalConfig
import com.selveria.basic.manager.UrlManager
import com.selveria.basic.util.ResUtils
import com.selveria.basic.webview.NormalWebActivity
import com.selveria.basic.webview.showWebFragment
import com.selveria.componenttrade.ui.activity.AccountPerformanceActivity
import com.selveria.componenttrade.ui.activity.BalanceDetailActivity
import com.selveria.componenttrade.ui.activity.SwapFreeDetailActivity
import com.selveria.componenttrade.ui.activity.TradeLogActivity
import com.selveria.componenttrade.ui.activity.TradingAccountDetailActivity

/**
 * Mutable holder for one menu entry; listener stays null unless set, though convert sets it on
 * every entry it creates.
 */
class AccountGeneralDataModel {

    var text: CharSequence = ""
    @DrawableRes
    var icon: Int = 0
    /**
     * The callback receives its own entry, but every lambda set in convert ignores that argument.
     */
    var listener: ((item: AccountGeneralDataModel) -> Unit)? = null

    companion object {
        /**
         * Always adds summary, performance and balance; adds deposit and withdrawal if isReal and
         * not demo, swap if CRM display is on, journal and password if isReal. Example: isReal
         * true, not demo, CRM on gives 8 entries; isReal false with CRM off gives 3.
         */
        fun convert(isReal: Boolean): List<AccountGeneralDataModel> {
            return ArrayList<AccountGeneralDataModel>().apply {
                // apply configures the new entry; in also, this is still the outer ArrayList, so
                // add puts the entry in the result in the order written.
                AccountGeneralDataModel().apply {
                    text = ResUtils.getString(R.string.accounts_more_summary_title)
                    icon = com.selveria.componenttrade.R.mipmap.trade_icon_account_information
                    // currentAccountNumber is read when the entry is clicked, not when the list is
                    // built.
                    listener = {
                        TradingAccountDetailActivity.navigateToAccountDetail(AccountManager.currentAccountNumber)
                    }
                }.also { this.add(it) }


                AccountGeneralDataModel().apply {
                    text = ResUtils.getString(R.string.accounts_more_title_performance)
                    icon = com.selveria.componenttrade.R.mipmap.trade_icon_account_performance
                    listener = {
                        AccountPerformanceActivity.navigate()
                    }
                }.also { this.add(it) }


                // Both conditions are required: a real listing alone is not enough while the
                // current account is a demo.
                if (!AccountManager.isCurrentDemo() && isReal) {
                    AccountGeneralDataModel().apply {
                        text = ResUtils.getString(R.string.accounts_more_title_deposit_details)
                        icon = com.selveria.componenttrade.R.mipmap.trade_icon_deposit_detail
                        listener = {
                            ActivityUtils.getTopActivity().apply {
                                // Shows the web page in-place only on a live FragmentActivity; any
                                // other top activity, including null, falls back to a standalone
                                // web activity with the same URL and tag.
                                if (this is FragmentActivity && ActivityUtils.isActivityAlive(this)) {
                                    showWebFragment(this, true, UrlManager.depositListUrl(AccountManager.currentAccountNumber), "ssr-broker-account.depositList")
                                } else {
                                    NormalWebActivity.open(UrlManager.depositListUrl(AccountManager.currentAccountNumber), "ssr-broker-account.depositList")
                                }
                            }
                        }
                    }.also { this.add(it) }

                    AccountGeneralDataModel().apply {
                        text = ResUtils.getString(R.string.accounts_more_title_withdrawal_details)
                        icon = com.selveria.componenttrade.R.mipmap.trade_icon_withdrawal_detail
                        listener = {
                            ActivityUtils.getTopActivity().apply {
                                if (this is FragmentActivity && ActivityUtils.isActivityAlive(this)) {
                                    showWebFragment(this, true, UrlManager.withdrawalListUrl(AccountManager.currentAccountNumber), "ssr-broker-account.withdrawalList")
                                } else {
                                    NormalWebActivity.open(UrlManager.withdrawalListUrl(AccountManager.currentAccountNumber), "ssr-broker-account.withdrawalList")
                                }
                            }
                        }
                    }.also { this.add(it) }
                }

                // Swap entry depends only on the global flag, not on isReal or demo status.
                if (GlobalConfig.isCrmDisplay()) {
                    AccountGeneralDataModel().apply {
                        text = ResUtils.getString(R.string.accounts_more_title_swap)
                        icon = com.selveria.componenttrade.R.drawable.trade_icon_swap_free
                        listener = {
                            SwapFreeDetailActivity.navigate()
                        }
                    }.also { this.add(it) }
                }

                // Included unconditionally, after the optional swap entry.
                AccountGeneralDataModel().apply {
                    text = ResUtils.getString(R.string.accounts_more_title_balance)
                    icon = com.selveria.componenttrade.R.drawable.trade_icon_balance
                    listener = {
                        BalanceDetailActivity.navigate()
                    }
                }.also { this.add(it) }


                // Journal and password sit in separate isReal blocks; their order sets journal
                // before password in the list.
                if (isReal){
                    AccountGeneralDataModel().apply {
                        text = ResUtils.getString(R.string.accounts_more_label_journal)
                        icon = com.selveria.componenttrade.R.mipmap.trade_icon_transfer_journal
                        listener = {
                            TradeLogActivity.navigateToTradeLog()
                        }
                    }.also{this.add(it)}
                }

                if (isReal){
                    AccountGeneralDataModel().apply {
                        text = ResUtils.getString(R.string.accounts_more_title_password)
                        icon = com.selveria.componenttrade.R.mipmap.trade_icon_account_password
                        listener = {
                            ActivityUtils.getTopActivity().apply {
                                if (this is FragmentActivity && ActivityUtils.isActivityAlive(this)) {
                                    showWebFragment(this, true, UrlManager.tradingPasswordUrl(AccountManager.currentAccountNumber), "ssr-broker-account.tradingPassword")
                                } else {
                                    NormalWebActivity.open(UrlManager.tradingPasswordUrl(AccountManager.currentAccountNumber), "ssr-broker-account.tradingPassword")
                                }
                            }
                        }
                    }.also{this.add(it)}
                }
            }
        }
    }
}
