package com.selveria.basic.listener

import android.content.Context
import androidx.databinding.ViewDataBinding
import com.selveria.basic.bean.response.AccountListModel
import com.selveria.basic.ui.widget.xpop.BottomPopupBindingView

/**
 * The bottom sheet that switches trading accounts, as the trade module implements it: it is given
 * the account list and the live net value of the current account.
 */
abstract class AbsChangeAccountPop<B : ViewDataBinding>(context: Context) : BottomPopupBindingView<B>(context) {

    /** Shows these accounts, in place of those shown before unless render is false (rows are then added). */
    abstract fun updateAccounts(list: List<AccountListModel>, render: Boolean)

    /** Shows the current account's net value; socketPush marks a live update. */
    abstract fun updateEquity(equity: Double, socketPush: Boolean)

    @JvmOverloads
    fun setAccountList(list: List<AccountListModel>?, render: Boolean = true) {
        updateAccounts(list ?: emptyList(), render)
    }

    @JvmOverloads
    fun updateNetValue(netValue: Double, socketPush: Boolean = false) {
        updateEquity(netValue, socketPush)
    }
}
