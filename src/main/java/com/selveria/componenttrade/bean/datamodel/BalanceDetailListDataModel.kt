/*
 * Converts a balance list response into expandable rows. Each item becomes one
 * BalanceDetailOrderDataModel with a ticket id, formatted amount, local time and type label, plus
 * exactly one BalanceChildItemDataModel child holding its reference and comment. Items keep their
 * response order, and a null item list yields an empty list.
 */
package com.selveria.componenttrade.bean.datamodel

import android.text.TextUtils
import com.blankj.utilcode.util.TimeUtils
import com.fenberix.resources.R
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.componenttrade.bean.response.BalanceListResponse

/**
 * isDollar picks the formatter that also takes the item's currency; false uses plain comma
 * formatting of the amount alone.
 */
fun BalanceListResponse.convertToDataModel(isDollar: Boolean = true): MutableList<BalanceDetailOrderDataModel> {
    val mutableList = mutableListOf<BalanceDetailOrderDataModel>()
    this.items?.apply {
        forEach {
            BalanceDetailOrderDataModel().apply {
                this.orderId = "#${it.ticket}"
                this.amount = if (isDollar) {
                    DoubleUtil.addDollarUnitOf2DecimalAndSetComma(
                        it.amount, it.currency
                    )
                } else {
                    DoubleUtil.setCommaDoubleDown(it.amount)
                }
                try {
                    // time is in seconds, so it is multiplied by 1000 before conversion to the
                    // quote timezone; for example, 1700000000 becomes 1700000000000 ms.
                    this.valueDate = com.selveria.basic.util.TimeUtils.transGMTtoUtcTime(
                        TimeUtils.millis2Date(it.time.toLong() * 1000),
                        AccountManager.getQuoteTimezone(), "dd/MM/yyyy HH:mm:ss"
                    )
                } catch (e: Throwable) {
                    // Any failure while converting leaves "--" for this row instead of stopping
                    // the whole list.
                    e.printStackTrace()
                    this.valueDate = "--"
                }
                // Codes without their own label, including 16, all show the swaps label.
                this.balanceType = when (it.balanceType) {
                    1 -> ResUtils.getString(R.string.accounts_balance_type_deposit)
                    3 -> ResUtils.getString(R.string.accounts_balance_type_withdrawal)
                    4 -> ResUtils.getString(R.string.accounts_balance_type_withdrawal_refund)
                    8 -> ResUtils.getString(R.string.accounts_balance_type_send)
                    7 -> ResUtils.getString(R.string.accounts_balance_type_received)
                    11 -> ResUtils.getString(R.string.accounts_balance_type_negativeBalance)
                    12 -> ResUtils.getString(R.string.accounts_balance_type_profitSharing)
                    100 -> ResUtils.getString(R.string.accounts_balance_type_adjustment)
                    101 -> ResUtils.getString(R.string.accounts_balance_type_transaction)
                    16 -> ResUtils.getString(R.string.accounts_balance_type_swaps)
                    else -> {
                        ResUtils.getString(R.string.accounts_balance_type_swaps)
                    }
                }
                // Inside the inner apply, this is the child, and add resolves to the enclosing
                // childList, so each order gets exactly one child.
                this.childList.apply {
                    BalanceChildItemDataModel().apply {
                        this.referrenceId =
                            if (TextUtils.isEmpty(it.reference)) "--" else "#${it.reference}"
                        this.comment = if (it.comment.isNotEmpty()) {
                            it.comment
                        } else {
                            "--"
                        }
                        add(this)
                    }
                }

                mutableList.add(this)
            }
        }
    }
    return mutableList
}
