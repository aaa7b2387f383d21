/*
 * Fetches the trading accounts for one account type and hands them to a view as converted models.
 * A response that is unsuccessful, has no data or has no account infos becomes an empty list that
 * is still reported as success. Only a stream error reports success as false.
 */
package com.selveria.componentmember.ui.presenter

import com.selveria.basic.expand.addToComposite
import com.selveria.basic.expand.subscribeIOObserveMain
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.componentmember.bean.datamodel.IBAccountModel
import com.selveria.componentmember.net.HttpManager
import javax.inject.Inject

class TradingAccountPresenter @Inject constructor() : WPresenter<TradingAccountPresenter.View>() {

    interface View : IView {
        fun loadAccountData(list: List<IBAccountModel>, success: Boolean = true)
    }

    fun getAccountList(accountType: Int) {
        // If getApi() returns null, the safe-call chain does nothing and the view gets no callback
        // at all.
        HttpManager.getApi()
                ?.tradeAccounts(accountType)
                ?.map {
                    // All three checks must pass before converting; otherwise the empty list below
                    // is returned.
                    if (it.isSuccess && it.data != null && !it.data?.acountInfos.isNullOrEmpty()) {
                        return@map IBAccountModel.convertToModel(it.data.acountInfos)
                    } else {
                        ArrayList<IBAccountModel>()
                    }
                }
                ?.subscribeIOObserveMain()
                ?.subscribe({ list ->
                    mView?.loadAccountData(list)
                }, { result ->
                    mView?.loadAccountData(ArrayList(), false)
                    result.printStackTrace()
                })
                ?.addToComposite(compositeDisposable)
    }
}
