package com.selveria.componentuser.presenter

import com.selveria.componentuser.manager.TicketManager

/**
 * Hands a passed Netease human check back to the verify-phone screen, which resends the code
 * with the validate token.
 */
class VerifyCodeTicketCallback(private val presenter: VerifyPhonePresenter) : (String) -> Unit {
    override fun invoke(validate: String) {
        presenter.view?.onTickCheck(validate, TicketManager.NETEASE_NAME)
    }
}
