/*
 * Lets the profile drawer reuse LoginInfoPresenter's uploadAvatar and errorMessage for avatar
 * changes.
 */
package com.selveria.componentuser.presenter

import com.selveria.basic.expand.addToComposite
import com.selveria.basic.expand.subscribeIOObserveMain
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import javax.inject.Inject

/**
 * Profile drawer: changes the avatar the same way as the login-info page.
 */
class DrawerMinePresenter @Inject constructor() : WPresenter<DrawerMinePresenter.View>() {

    interface View : IView {
        fun uploadImgSucceed(path: String?)
        fun uploadImgFail(message: String)
    }

    /**
     * The subscription is added to compositeDisposable, and both callbacks go through view?. so
     * nothing is delivered once view is null.
     */
    fun uploadImg(path: String) {
        LoginInfoPresenter.uploadAvatar(path)
            .subscribeIOObserveMain()
            .subscribe({ view?.uploadImgSucceed(it) }, { view?.uploadImgFail(LoginInfoPresenter.errorMessage(it)) })
            .addToComposite(compositeDisposable)
    }
}
