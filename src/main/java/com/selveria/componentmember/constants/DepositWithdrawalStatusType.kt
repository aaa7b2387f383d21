/*
 * String values for deposit and withdrawal status; only incomplete is lowercase, the rest are
 * capitalised.
 */
package com.selveria.componentmember.constants

/**
 * Description: 入金出金状态类型
 */
object DepositWithdrawalStatusType {
    const val incomplete = "incomplete"
    const val processing = "Processing"
    const val completed = "Completed"
    const val unsuccessful = "Unsuccessful"
    const val all = "All"
}
