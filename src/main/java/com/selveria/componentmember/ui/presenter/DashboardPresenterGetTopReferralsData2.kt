package com.selveria.componentmember.ui.presenter

// com.selveria.componentmember.ui.presenter.DashboardPresenter.getTopReferralsData.<anonymous>
internal object DashboardPresenterGetTopReferralsData2 : Function1<Throwable, Unit> {
    /**
     * Only prints the stack trace; nothing else is done with the error.
     */
    override fun invoke(it: Throwable) {
        it.printStackTrace()
    }
}
