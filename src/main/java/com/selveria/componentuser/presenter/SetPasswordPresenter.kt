/*
 * Sends password-reset, registration and lead requests through UserNetService and passes each
 * reply to the View. The reset and registration chains run through the shared extension helpers
 * before subscribing. A reply that reports failure and a thrown error go to separate branches, and
 * a thrown error always shows a fixed retry string. Every subscription is added to the presenter's
 * compositeDisposable, and the view is read with ?. inside each callback, so a reply that arrives
 * once view is null is dropped.
 */
package com.selveria.componentuser.presenter

import com.fenberix.resources.R
import com.selveria.basic.expand.addToComposite
import com.selveria.basic.expand.bindLoadingDialogView
import com.selveria.basic.expand.subscribeIOObserveMain
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.basic.util.ResUtils
import com.selveria.componentuser.net.UserNetService
import javax.inject.Inject

class SetPasswordPresenter @Inject constructor(
    private val mNetService: UserNetService,
) :
    WPresenter<SetPasswordPresenter.View>() {

    fun resetPassword(
        mobile: String,
        mobileCode: Int,
        email: String,
        newPassword: String,
        verificationCode: String,
    ) {
        // Every step uses ?., so if forgetPassword returns null nothing is subscribed and the View
        // gets no callback.
        mNetService
            .forgetPassword(mobile, mobileCode, email, newPassword, verificationCode)?.subscribeIOObserveMain()?.bindLoadingDialogView(view)
            ?.subscribe(
                {
                    if (it.isSuccess) {
                        view?.setPwdSuccess()
                    } else {
                        view?.showNetError(it.message)
                    }
                },
                {
                    view?.showNetError(ResUtils.getString(R.string.common_network_error_retry))
                }
            )?.addToComposite(compositeDisposable)
    }


    fun setRegisterNew(
        mobile: String,
        mobileCode: Int,
        userPassword: String,
        verificationCode: String,
        countryCode: String,
        email: String,
        emailVerificationCode: String,
    ) {
        mNetService
            .registerNew(
                mobile,
                mobileCode,
                userPassword,
                verificationCode,
                countryCode,
                email,
                emailVerificationCode
            )
            ?.subscribeIOObserveMain()?.bindLoadingDialogView(view)
            ?.subscribe(
                {
                    val loginData = it.data
                    // A success flag alone is not enough: a successful reply whose data or user is
                    // null falls into the error branch and shows its message, or an empty string.
                    if (it.isSuccess && loginData?.user != null) {
                        // isEmailLogin comes from whether an email was given, so an empty email
                        // gives false. isPasswordLogin is always true here.
                        LoginPresenter.doLoginSuccess(view?.activityInstance, "sign_up", loginData.user, loginData.token, isEmailLogin = email.isNotEmpty(), isPasswordLogin = true)
                    } else {
                        view?.showNetError(it.message ?: "")
                    }
                },
                {
                    it.printStackTrace()
                    view?.showNetError(ResUtils.getString(R.string.common_network_error_retry))
                }
            )?.addToComposite(compositeDisposable)
    }

    /**
     * The literal 3 is always sent next to the caller's type. Both the result and any error are
     * ignored, and no loading dialog is bound.
     */
    fun uploadUserLeads(mobile: String, mobileCode: Int, email: String, countryCode: String, type: Int) {
        mNetService
            .submitUserLeads(mobile, mobileCode, email, countryCode, 3, type)
            ?.subscribeIOObserveMain()
            ?.subscribe(
                {},
                {}
            )?.addToComposite(compositeDisposable)
    }

    interface View : IView {
        fun setPwdSuccess()

        fun showNetError(netError: String)
    }
}
