/*
 * Fetches, for one chat partner, their online status and the conversation's pinned message, and
 * passes each result to the attached View through its two callbacks. Both loads first turn the
 * given user id into a numeric id through IImService and stop with no callback when that id is
 * missing or not positive. Each request goes through subscribeIOObserveMain, and its subscription
 * is added to compositeDisposable. Errors are printed and answered with empty defaults. The two
 * loads do not depend on each other and can be called in any order.
 */
package com.selveria.componentchat.ui.presenter

import com.selveria.basic.bean.request.ImGetPinnedRequest
import com.selveria.basic.bean.response.ImPinnedResponse
import com.selveria.basic.expand.addToComposite
import com.selveria.basic.expand.subscribeIOObserveMain
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.basic.serviceloader.im.IImService
import com.selveria.basic.util.ResUtils
import com.selveria.componentchat.bean.response.ImOnlineStatuesResponse
import com.selveria.componentchat.net.HttpManager
import com.selveria.componentsocial_export.ui.utils.SocialTimeFormat
import javax.inject.Inject

/**
 * @Description : Conversation Page - Corresponding Presenter
 */
class ConversationPresenter @Inject constructor() :
    WPresenter<ConversationPresenter.View>() {

    /**
     * Loading user online status
     * @param userId String
     *
     * @see ImOnlineStatuesResponse
     */
    fun loadOnlineStatus(userId: String?) {
        // If the service instance is missing or returns null, the elvis operator gives 0, which
        // the next line rejects.
        val fmUserId = IImService.instance?.getFmUserId(userId) ?: 0
        if (fmUserId <= 0) return
        // If chatModuleApi() returns null, the safe-call chain stops and the View gets nothing.
        HttpManager.chatModuleApi()?.getImUserinfo(fmUserId)?.subscribeIOObserveMain()?.also {
            it.subscribe({ res ->
                if (res.isSuccess) {
                    // A response without isSuccess gives no callback at all. An online user gets
                    // the localized online string as content, and an offline user gets a formatted
                    // last-activity time.
                    if (res.data.isIsOnline) {
                        view?.getImUserinfo(
                            res.data.isIsOnline,
                            ResUtils.getString(com.fenberix.resources.R.string.im_status_online),
                            res.data.realName
                        )
                    } else {
                        // Content stays empty unless lastActivityTime is positive: 0 gives "",
                        // while any positive time goes through SocialTimeFormat.
                        var content = ""
                        if (res.data.lastActivityTime > 0) {
                            content = SocialTimeFormat.format(res.data.lastActivityTime)
                        }
                        view?.getImUserinfo(false, content, res.data.realName)
                    }
                }
            }, { e: Throwable? ->
                e?.printStackTrace()
                // On error the View sees the user as offline, with empty content and an empty real
                // name.
                view?.getImUserinfo(false, "", "")
            }).addToComposite(compositeDisposable)
        }
    }

    /**
     * Loading pinned messages
     * @param userId String
     *
     * @see ImPinnedResponse
     */
    fun loadPinnedMessage(userId: String?) {
        val fmUserId = IImService.instance?.getFmUserId(userId) ?: 0
        if (fmUserId <= 0) return
        HttpManager.chatModuleApi()?.getPinnedMessage(ImGetPinnedRequest(fmUserId))
            ?.subscribeIOObserveMain()?.also {
            // The response goes to the View without an isSuccess check, with its data fields
            // passed straight through.
            it.subscribe({ res ->
                view?.getPinnedMessage(
                    res.data.message,
                    res.data.version,
                    res.data.isEnable
                )
            }, { e: Throwable? ->
                e?.printStackTrace()
                // Error defaults are an empty message, version 0 and disabled.
                view?.getPinnedMessage("", 0, false)
            }).addToComposite(compositeDisposable)
        }
    }

    /**
     * Every callback is made through the nullable view, so calls are skipped while no view is
     * attached.
     */
    interface View : IView {

        /**
         * User online status
         */
        fun getImUserinfo(isOnLine: Boolean, content: String, realName: String)

        /**
         * Pinned message
         */
        fun getPinnedMessage(message: String, version: Int, enable: Boolean)

    }
}
