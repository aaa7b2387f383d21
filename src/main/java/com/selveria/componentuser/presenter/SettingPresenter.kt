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
        // logoutSuccess fires only on completion, 500 ms after it; an error is swallowed, and
        // RxJava's delay passes it on without waiting.
        HttpManager.getApi()?.logout()
            ?.delay(500, TimeUnit.MILLISECONDS)?.subscribeIOObserveMain()?.bindLoadingDialogView(view)
            ?.doOnComplete {
                view?.logoutSuccess()
            }
            ?.subscribe(
                {},
                {}
            )?.addToComposite(compositeDisposable)
    }

    interface View : IView {
        fun logoutSuccess()
    }
}
