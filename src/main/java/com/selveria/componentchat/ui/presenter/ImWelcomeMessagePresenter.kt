/*
 * Saves edits from the welcome-message editing screen: a pinned message, and a welcome message
 * replaced by giving both its old and new text. Each save passes the View to
 * bindLoadingDialogView, runs through subscribeIOObserveMain, adds its subscription to
 * compositeDisposable and reports only a success flag to the View. That flag is false on error.
 */
package com.selveria.componentchat.ui.presenter

import com.selveria.basic.bean.request.ImSetPinnedRequest
import com.selveria.basic.bean.request.ImSetWelcomeRequest
import com.selveria.basic.expand.addToComposite
import com.selveria.basic.expand.bindLoadingDialogView
import com.selveria.basic.expand.subscribeIOObserveMain
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.componentchat.net.HttpManager
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * @Description : IM欢迎语编辑页面 - 对应Presenter
 */
class ImWelcomeMessagePresenter @Inject constructor() :
    WPresenter<ImWelcomeMessagePresenter.View>() {

    var disposable: Disposable? = null

    /**
     * 保存置顶消息
     */
    fun savePinnedMessage(message: String, enable: Boolean, version: Int) {
        // This builds the same request as ImSettingsPresenter.savePinnedMessage, but the View gets
        // only the success flag, not the enable value.
        ImSetPinnedRequest(message, enable, version).let { it ->
            HttpManager.chatModuleApi()?.setPinnedMessage(it)
                ?.bindLoadingDialogView(view)
                ?.subscribeIOObserveMain()?.also {
                    it.subscribe({
                        view?.setPinnedMessage(it.isSuccess)
                    }, { e: Throwable? ->
                        e?.printStackTrace()
                        // An error is reported the same way as a response whose isSuccess is
                        // false.
                        view?.setPinnedMessage(false)
                    }).addToComposite(compositeDisposable)
                }
        }
    }

    /**
     * 保存欢迎语
     */
    fun saveWelcomeMessage(old: String, new: String) {
        // Both the old and the new text are set on the request before it is sent.
        ImSetWelcomeRequest().apply {
            this.oldMessage = old
            this.newMessage = new
        }.also {
            // The disposable field takes whatever the let chain returns, and is null when
            // chatModuleApi() returns null.
            disposable = HttpManager.chatModuleApi()?.setWelcomeMessage(it)?.bindLoadingDialogView(view)
                ?.subscribeIOObserveMain()?.let {
                    it.subscribe({
                        view?.setWelcomeMessage(it.isSuccess)
                    }, { e: Throwable? ->
                        e?.printStackTrace()
                        // On error the View gets false, the same as for a response whose isSuccess
                        // is false.
                        view?.setWelcomeMessage(false)
                    }).addToComposite(compositeDisposable)
                }
        }
    }

    interface View : IView {
        /**
         * 保存置顶消息
         */
        fun setPinnedMessage(success: Boolean)

        /**
         * 保存欢迎语
         */
        fun setWelcomeMessage(success: Boolean)
    }
}
