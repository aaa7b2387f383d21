/*
 * Reloads the account list from the network through AccountManager. It tells the view only whether
 * the load succeeded, and the loaded model is ignored.
 */
package com.selveria.componenttrade.ui.presenter

import android.annotation.SuppressLint
import com.selveria.basic.bean.response.AccountListNewModel
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import javax.inject.Inject

class QuoteMainPresenter @Inject constructor() : WPresenter<QuoteMainPresenter.View>() {
    interface View : IView {
        fun getAccountListSuccess()

        fun getAccountListFailed()
    }

    /**
     * No disposable is kept here, so this load is not tied to the presenter's composite
     * disposable.
     */
    @SuppressLint("CheckResult")
    fun getAccountList() {
        AccountManager.loadAccountListFromNet { isSuccess: Boolean, _: AccountListNewModel? ->
            if (isSuccess) {
                getView()?.getAccountListSuccess()
            } else {
                getView()?.getAccountListFailed()
            }
        }
    }
}
