/*
 * Serializable holder for the account being shown. userId starts at -1, and tradeAccount starts as
 * the string "0".
 */
package com.selveria.basic.bean.viewmodel

import java.io.Serializable

class UserShowAccountDataModel : Serializable {
    var userId: Int = -1
    var sid: Int = 0
    var account: String = ""
    var tradeSid: Int = 0
    var tradeAccount: String = "0"
    var tradeName: String = ""
    var isSignal: Boolean = true
    var currency: String = "USD"

    var accountIndex: Int = 0

}
