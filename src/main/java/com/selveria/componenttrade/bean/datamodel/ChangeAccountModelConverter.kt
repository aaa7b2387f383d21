/*
 * Turns an AccountListModel into a ChangeAccountModel for display. It keeps the source model and
 * builds a title and a type line from it. It then sets the error state, with its text and colour,
 * and the selected flag. Labels and colours are read through ResUtils.
 */
@file:JvmName("ChangeAccountModelKt")

package com.selveria.componenttrade.bean.datamodel

import com.fenberix.resources.R
import com.selveria.basic.bean.response.AccountListModel
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils

/**
 * 转换账号处理
 */
fun AccountListModel.convertToDataModel(): ChangeAccountModel {
    val value = ChangeAccountModel()
    value.accountModel = this

    if (value.accountModel.server?.isDemo == true) {
        value.title =
            "${value.accountModel.account} · ${ResUtils.getString(R.string.common_account_demo)}"
    } else {
        value.title = value.accountModel.account!!
    }

    val role = value.accountModel.role
    // The description falls back from the account type name to the server name, and then to the
    // literal "Default Account".
    val typeDescription =
        value.accountModel.accountType?.name ?: value.accountModel.server?.name ?: "Default Account"
    val rate = value.accountModel.exchangeRate

    // Roles 1 and 4 add "@" and the rate, printed as "1.0" when it is exactly 1.0 and otherwise
    // formatted by DoubleUtil with 0 passed. Roles 2 and 3 add the signal or follower label. Any
    // other role shows the description alone.
    value.accountType = when (role) {
        1, 4 -> {
            "$typeDescription · @${
                if (rate == 1.0) {
                    "1.0"
                } else {
                    DoubleUtil.formatNormalWithRoundModeUpComma(rate, 0)
                }
            }"
        }
        2 -> "$typeDescription · ${ResUtils.getString(R.string.accounts_common_role_signal)}"
        3 -> "$typeDescription · ${ResUtils.getString(R.string.accounts_common_role_follower)}"
        else -> typeDescription
    }

    // Only status 1 counts as normal. Status 2 hides equity and uses the error colour, with the
    // expired text for demo accounts and the disabled text otherwise. Any other status keeps
    // equity and shows the read-only text in the warning colour.
    value.showError = this.status != 1

    if (value.showError) {
        if (this.status == 2) {
            // Disabled
            value.showEquity = false
            value.errorDescColor = ResUtils.getColor(com.selveria.basic.R.color.error_color)
            value.errorDesc = if (value.accountModel.server?.isDemo == true) {
                ResUtils.getString(R.string.common_account_status_expired)!!
            } else {
                ResUtils.getString(R.string.common_account_status_disabled)!!
            }
        } else {
            // Read-only
            value.showEquity = true
            value.errorDescColor = ResUtils.getColor(com.selveria.basic.R.color.warn_color)
            value.errorDesc = ResUtils.getString(R.string.common_account_status_read_only)
        }
    } else {
        value.showEquity = true
    }

    value.selected = this.isDefault

    return value
}
