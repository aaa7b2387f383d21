/*
 * Holds an IB account's details as display text, with equity and balance starting at "0.0".
 */
package com.selveria.componentmember.bean.datamodel

class IBAccountDetailModel {
    var equity = "0.0"
    var balance = "0.0"
    var userName = ""
    var since_time = ""
    var activity_time = ""
    var userId = ""
    var account = ""
    var accountTypeName: CharSequence = ""
}
