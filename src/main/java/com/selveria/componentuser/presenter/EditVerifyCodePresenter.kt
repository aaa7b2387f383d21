/*
 * Drives the code-entry screen through three network flows. Each flow reports to the view, passes
 * through bindLoadingDialogView(view) and adds its subscription to compositeDisposable.
 * sendVerifyCodeByRecaptcha builds a VerifyCodeRequest and routes the reply to one of three
 * outcomes: success, a human check through TicketManager, or an error. codeVerifyAndUpdate chains
 * the same check that checkVerifyCode makes into updateBindInfo, so binding starts only once a
 * ticket exists.
 */
package com.selveria.componentuser.presenter

import android.text.TextUtils
import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.bean.basemodel.FmException
import com.selveria.basic.constant.sessionId
import com.selveria.basic.expand.addToComposite
import com.selveria.basic.expand.bindLoadingDialogView
import com.selveria.basic.expand.subscribeIOObserveMain
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.basic.net.NetManager
import com.selveria.basic.util.EncryptUtils
import com.selveria.basic.util.ResUtils
import com.selveria.componentuser.bean.request.VerifyCodeRequest
import com.selveria.componentuser.constans.Verify
import com.selveria.componentuser.manager.TicketManager
import com.selveria.componentuser.net.UserNetService
import com.selveria.componentuser.utils.AndroidWrapUtils
import javax.inject.Inject

/**
 * Code-entry page: resends the code (over the chosen channel), checks the entered code for a
 * ticket, or checks it and binds the new email/mobile with that ticket.
 */
class EditVerifyCodePresenter @Inject constructor(private val mNetService: UserNetService) :
    WPresenter<EditVerifyCodePresenter.View>() {

    interface View : IView {
        fun sendVerifySuccess(message: String?)
        fun showNetError(error: String)
        fun codeVerifySuccess(ticket: String)
        fun codeVerifyError(message: String)
        fun bindSuccess(type: Int)
        fun onTickCheck(validateStr: String, type: String)
    }

    fun sendVerifyCodeByRecaptcha(
        target: String,
        nation: Int,
        verifyType: String,
        action: String,
        twoCode: String,
        recaptcha: String,
        recaptchaType: String,
        region: String
    ) {
        val time = System.currentTimeMillis()
        val request = VerifyCodeRequest()
        // The plain text joins target, NetManager.xAppInfo and time with a fixed separator before
        // encryptPasswordNew runs. time is read once, so zone and uuid carry the same value.
        request.zone = EncryptUtils.encryptPasswordNew("$target::kvbidcode::${NetManager.xAppInfo}::kvbidcode::$time")
        request.extra = nation.toString()
        request.where = AndroidWrapUtils.getDeviceId(FollowMeApp.instance)
        request.uuid = time.toString()
        request.token = verifyType
        request.account = VerifyCodeRequest.getVerifyCodeRequestText(action)
        request.sessionId = "androidapp"
        request.verifyType = sessionId
        request.twoCode = twoCode
        request.country = region
        mNetService.sendVerifyCode(recaptcha, target, request, recaptchaType)
            ?.subscribeIOObserveMain()
            ?.bindLoadingDialogView(view)
            ?.subscribe({
                // Success needs isSuccess and data.isIsOk both true; a null data falls through to
                // the code checks below.
                if (it.isSuccess && it.data?.isIsOk == true) {
                    view?.sendVerifySuccess(null)
                } else when (it.code) {
                    // Code 4749001 still counts as sent but passes along the server message. Code
                    // 2000024 runs TicketManager.googleCheck and hands its validate string to
                    // onTickCheck. Any other code shows the server message as an error.
                    4749001 -> view?.sendVerifySuccess(it.message)
                    2000024 -> view?.context?.let { context ->
                        TicketManager.googleCheck(context, it) { validate -> view?.onTickCheck(validate, TicketManager.NETEASE_NAME) }
                    }
                    else -> view?.showNetError(it.message)
                }
            }, {
                it.printStackTrace()
                view?.showNetError(ResUtils.getString(com.fenberix.resources.R.string.common_network_error_retry))
            })
            ?.addToComposite(compositeDisposable)
    }

    /**
     * codeVerify takes email before mobile, the reverse of this method's parameter order.
     */
    fun checkVerifyCode(target: String, mobile: String, email: String, nation: Int, code: String) {
        mNetService.codeVerify(target, email, mobile, nation, code)
            ?.subscribeIOObserveMain()
            ?.bindLoadingDialogView(view)
            ?.subscribe({
                val ticket = it.data?.ticket
                // A ticket is usable only when isSuccess is true, data.flag is true and the ticket
                // is non-empty; that last check is also what makes the !! below hold. Otherwise
                // the view gets the server message or incorrectCode's fallback.
                if (it.isSuccess && it.data?.flag == true && !TextUtils.isEmpty(ticket)) {
                    view?.codeVerifySuccess(ticket!!)
                } else {
                    view?.codeVerifyError(incorrectCode(it.message))
                }
            }, {
                it.printStackTrace()
                view?.showNetError(ResUtils.getString(com.fenberix.resources.R.string.common_network_error_retry))
            })?.addToComposite(compositeDisposable)
    }

    /**
     * bindType 1 binds [mobile], 2 binds [email].
     */
    fun codeVerifyAndUpdate(target: String, mobile: String, email: String, nation: Int, code: String, bindType: Int) {
        mNetService.codeVerify(target, email, mobile, nation, code)
            ?.flatMap {
                val ticket = it.data?.ticket
                if (!it.isSuccess || it.data?.flag != true || TextUtils.isEmpty(ticket)) {
                    throw FmException(0, incorrectCode(it.message))
                }
                // For example, bindTypeOne sends mobile, and any other bindType sends email, along
                // with nation and the checked ticket.
                mNetService.updateBindInfo(bindType, if (bindType == Verify.BindType.bindTypeOne) mobile else email, nation, ticket!!)
            }
            ?.subscribeIOObserveMain()
            ?.bindLoadingDialogView(view)
            ?.subscribe({
                // A refused update shows as a network error, unlike a refused check, which goes to
                // codeVerifyError.
                if (it.isSuccess) view?.bindSuccess(bindType) else view?.showNetError(it.message)
            }, {
                it.printStackTrace()
                // An FmException, such as the one thrown for a failed check, reaches
                // codeVerifyError; other errors get the generic retry text.
                if (it is FmException) view?.codeVerifyError(it.message ?: "")
                else view?.showNetError(ResUtils.getString(com.fenberix.resources.R.string.common_network_error_retry))
            })?.addToComposite(compositeDisposable)
    }

    /**
     * A null, empty or whitespace-only server message is replaced by the localized incorrect-code
     * text.
     */
    private fun incorrectCode(message: String?): String =
        if (message.isNullOrBlank()) ResUtils.getString(com.fenberix.resources.R.string.login_common_tip_incorrect_verify_code) else message
}
