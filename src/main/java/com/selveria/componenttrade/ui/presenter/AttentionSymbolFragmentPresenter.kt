/*
 * Presenter that asks AccountManager to fetch the account list from the network and tells its View
 * only whether that worked. It also pushes the names from a list of attention symbol models to
 * OnlineOrderDataManager as the remote optional symbols. The fetched account list itself is never
 * passed to the View.
 */
package com.selveria.componenttrade.ui.presenter

import android.annotation.SuppressLint
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.componenttrade.bean.datamodel.AttentionSymbolDataModel
import com.selveria.libtrade.manager.OnlineOrderDataManager
import javax.inject.Inject

class AttentionSymbolFragmentPresenter @Inject constructor() : WPresenter<AttentionSymbolFragmentPresenter.View>() {

    @SuppressLint("CheckResult")
    fun loadAccountList() {
        AccountManager.loadAccountListFromNet { success, responseAccountList ->
            if (success) {
                view?.getAccountListSuccess()
            } else {
                view?.getAccountListFailed()
            }
        }
    }

    @SuppressLint("CheckResult")
    fun updateAttentionSymbols(symbolList: List<AttentionSymbolDataModel>) {
        val newSymbolList = ArrayList<String>(symbolList.size)
        symbolList.forEach {
            // A null symbolName becomes an empty string, so the list sent keeps one entry per
            // input model, in input order.
            newSymbolList.add(it.symbolName ?: "")
        }
        OnlineOrderDataManager.setRemoteOptionalSymbol(newSymbolList)
    }

    interface View : IView {

        /**
         * 获取成功
         */
        fun getAccountListSuccess()

        /**
         * 获取失败
         */
        fun getAccountListFailed()

    }
}
