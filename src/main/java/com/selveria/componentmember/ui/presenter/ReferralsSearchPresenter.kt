/*
 * Searches referrers by keyword and passes the matches to a view, keeping only the newest request
 * alive. Each response is checked for a nonzero code, reduced to its referral list, then delivered
 * through the view callback together with the keyword that produced it. Any failure delivers an
 * empty list instead.
 */
package com.selveria.componentmember.ui.presenter

import com.selveria.basic.bean.basemodel.FmException
import com.selveria.basic.expand.addToComposite
import com.selveria.basic.expand.subscribeIOObserveMain
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.componentmember.bean.response.SearchReferralsResponse
import com.selveria.componentmember.net.HttpManager
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class ReferralsSearchPresenter @Inject constructor() : WPresenter<ReferralsSearchPresenter.View>() {
    interface View : IView {
        fun loadedData(keyWord: String, list: List<SearchReferralsResponse.SearchReferrer> = ArrayList(), success: Boolean = true)
    }

    private var reqDisposable: Disposable? = null
    fun reqData(keyWord: String) {
        // Drop the previous search so only the latest keyword delivers results
        reqDisposable?.dispose()
        reqDisposable = HttpManager.getApi()
                ?.referrerSearch(keyWord)
                ?.map {
                    // A nonzero code becomes an FmException, so the stream ends in the error
                    // handler rather than in onSuccess.
                    if (it.code != 0) {
                        throw FmException(it.code, it.message)
                    }
                    it
                }
                ?.map {
                    it.data.referrals
                }
                ?.subscribeIOObserveMain()
                ?.subscribe({
                    mView?.loadedData(keyWord, it, true)
                }) {
                    it.printStackTrace()
                    // The view always gets an empty list on error; the success flag is true only
                    // for an FmException carrying code 0, and false for every other failure.
                    mView?.loadedData(keyWord, ArrayList(), it is FmException && it.code == 0)
                }
                ?.addToComposite(compositeDisposable)
    }
}
