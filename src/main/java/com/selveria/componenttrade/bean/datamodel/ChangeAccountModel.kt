package com.selveria.componenttrade.bean.datamodel

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.selveria.basic.bean.response.AccountListModel

/**
 * One row of the account switch pop, built from an account by convertToDataModel(): its title and
 * type line, the status message (with its colour) of an expired, disabled or read-only account,
 * whether it is the current account, and whether it is reloading. socketPush marks an equity
 * that came from the trade socket.
 */
class ChangeAccountModel : MultiItemEntity {
    lateinit var accountModel: AccountListModel
    var title: String = ""
    var accountType: String = ""
    var showError: Boolean = false
    var showEquity: Boolean = true
    var errorDesc: String = ""
    var errorDescColor: Int = 0
    var selected: Boolean = false
    var refreshing: Boolean = false
    var socketPush: Boolean = false

    val isSelected: Boolean
        get() = selected

    val isRefreshing: Boolean
        get() = refreshing

    val isSocketPush: Boolean
        get() = socketPush

    /** 0 an account row; 2 the placeholder row. */
    override var itemType: Int = TYPE_ACCOUNT

    companion object {
        const val TYPE_ACCOUNT = 0
        const val TYPE_PLACEHOLDER = 2
    }
}
