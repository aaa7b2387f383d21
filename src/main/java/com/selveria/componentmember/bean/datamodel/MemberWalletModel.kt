/*
 * Holds USD and IDR wallet balances, currency labels, times and a bonus as strings.
 */
package com.selveria.componentmember.bean.datamodel

class MemberWalletModel {
    var USDBalance = "0.0"
    var IDRBalance = "0.0"
    var currencyUSD = ""
    var currencyIDR = ""
    var usdTime = ""
    var idrTime = ""
    var bonus = "0.0"

    companion object
}
