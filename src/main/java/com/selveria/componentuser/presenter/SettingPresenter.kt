/*
 * Logs the user out through HttpManager's API and tells the View when the request is over,
 * whatever its outcome. The request is delayed, run through the shared extension helpers, and kept
 * in compositeDisposable.
 */
package com.selveria.componentuser.presenter

import android.annotation.SuppressLint
import com.selveria.basic.expand.addToComposite
import com.selveria.basic.expand.bindLoadingDialogView
import com.selveria.basic.expand.subscribeIOObserveMain
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.componentuser.net.HttpManager
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SettingPresenter @Inject constructor() : WPresenter<SettingPresenter.View>() {

    @SuppressLint("CheckResult")
    fun logout() {
        // logoutSuccess fires on completion, 500 ms after it, and also on error, which
        // RxJava's delay passes on without waiting.
        HttpManager.getApi()?.logout()
            ?.delay(500, TimeUnit.MILLISECONDS)?.subscribeIOObserveMain()?.bindLoadingDialogView(view)
            ?.doOnComplete {
                view?.logoutSuccess()
            }
            ?.subscribe(
                {},
                { view?.logoutSuccess() }
            )?.addToComposite(compositeDisposable)
    }

    interface View : IView {
        fun logoutSuccess()
    }
}
