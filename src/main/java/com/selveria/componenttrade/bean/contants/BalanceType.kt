/*
 * Groups integer codes for kinds of trading balance movement as compile-time constants; the codes
 * skip values, so they are not contiguous indices.
 */
package com.selveria.componenttrade.bean.contants

/**
 * @describe  交易资金流水 type
 **/
object BalanceType {
    const val All  = 0
    const val Deposit  = 1
    const val Withdrawal  = 3
    const val WithdrawalRefund  = 4
    const val Received  = 7
    const val Send  = 8
    const val NegativeBalance = 11
    const val ProfitSharing = 12
    const val Swaps  = 16
    const val Adjustment  = 100
    const val Transaction  = 101

}
