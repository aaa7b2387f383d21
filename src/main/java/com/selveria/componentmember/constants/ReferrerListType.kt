/*
 * String keys for referrer list fields, mixing camelCase and snake_case spellings, so each must be
 * passed exactly as written for lookups to match.
 */
package com.selveria.componentmember.constants

/**
 * Description: referrer类型列表
 */
object ReferrerListType {
    const val approved = "approved"
    const val lastActivity = "lastActity"
    const val joinedTime = "joinedTime"
    const val login = "login"
    const val deposit = "deposit"
    const val withdrawal = "withdrawal"
    const val balance = "balance"
    const val volume = "volume"
    /**
     * From here through total_balance the keys are snake_case, while the keys before and after
     * them are camelCase.
     */
    const val referrerCount = "referrer_count"
    const val totalDeposit = "total_deposit"
    const val totalWithdrawal = "total_withdrawal"
    const val totalVolume = "total_volume"
    const val totalBalance = "total_balance"
    const val accountCount = "accountCount"
    const val equity = "equity"
    const val closedProfit = "closedProfit"
    const val created = "created"
}
