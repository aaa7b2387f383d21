/*
 * Backs the IM settings screen: it loads the pinned message and the welcome message, and it saves
 * a pinned message. Each call builds one request through HttpManager.chatModuleApi(), runs it with
 * subscribeIOObserveMain, adds the subscription to compositeDisposable and reports to the View,
 * using empty defaults when an error occurs. The save also passes the View to
 * bindLoadingDialogView before subscribing.
 */
package com.selveria.componentchat.ui.presenter

import com.selveria.basic.bean.request.ImGetPinnedRequest
import com.selveria.basic.bean.request.ImSetPinnedRequest
import com.selveria.basic.expand.addToComposite
import com.selveria.basic.expand.bindLoadingDialogView
import com.selveria.basic.expand.subscribeIOObserveMain
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.componentchat.net.HttpManager
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * @Description : IM设置页面 - 对应Presenter
 */
class ImSettingsPresenter @Inject constructor() :
    WPresenter<ImSettingsPresenter.View>() {

    var disposable: Disposable? = null

    /**
     * 置顶消息
     */
    fun loadPinnedMessage() {
        // This sends 0 as the id, whereas ConversationPresenter only sends a positive id it has
        // looked up.
        HttpManager.chatModuleApi()?.getPinnedMessage(ImGetPinnedRequest(0))
            ?.subscribeIOObserveMain()?.also {
                // The success flag is true for any response that arrives; isSuccess is not read
                // here.
                it.subscribe({ res ->
                    view?.getPinnedMessage(
                        true,
                        res.data.message,
                        res.data.isEnable,
                        res.data.version
                    )
                }, { e: Throwable? ->
                    e?.printStackTrace()
                    // Here false marks the error case, along with an empty message, disabled and
                    // version 0.
                    view?.getPinnedMessage(false, "", false, 0)
                }).addToComposite(compositeDisposable)
            }
    }

    /**
     * 保存置顶消息
     */
    fun savePinnedMessage(message: String, enable: Boolean, version: Int) {
        // The message, the enable flag and the caller's version go into the request unchanged.
        ImSetPinnedRequest(message, enable, version).let { it ->
            HttpManager.chatModuleApi()?.setPinnedMessage(it)
                ?.bindLoadingDialogView(view)
                ?.subscribeIOObserveMain()?.also {
                    it.subscribe({
                        // The View gets the server's isSuccess together with the enable flag that
                        // was requested, not a value read back from the server.
                        view?.setPinnedMessage(it.isSuccess, enable)
                    }, { e: Throwable? ->
                        e?.printStackTrace()
                        // On error both flags are false, whatever enable was requested.
                        view?.setPinnedMessage(false, false)
                    }).addToComposite(compositeDisposable)
                }
        }
    }

    /**
     * 欢迎语
     */
    fun loadWelcomeMessage() {
        HttpManager.chatModuleApi()?.getWelcomeMessage()?.subscribeIOObserveMain()?.also {
            it.subscribe({ res ->
                view?.getWelcomeMessage(res.data)
            }, { e: Throwable? ->
                e?.printStackTrace()
                // On error the View gets an empty string, which looks the same as an empty stored
                // welcome message.
                view?.getWelcomeMessage("")
            }).addToComposite(compositeDisposable)
        }
    }

    interface View : IView {

        /**
         * 置顶消息
         */
        fun getPinnedMessage(success: Boolean, message: String, enable: Boolean, version: Int)

        /**
         * 保存置顶消息
         */
        fun setPinnedMessage(success: Boolean, enable: Boolean)

        /**
         * 欢迎语
         */
        fun getWelcomeMessage(message: String)

    }
}
