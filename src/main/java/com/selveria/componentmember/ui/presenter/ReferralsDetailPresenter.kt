/*
 * Loads the referrals detail screen from three independent calls: the referrer's superiors, the
 * user's top info, and whether the IB level should show. Each runs on an IO thread, reports to the
 * view on the main thread, and joins the shared composite disposable. On error the view gets an
 * empty list, null or false.
 */
package com.selveria.componentmember.ui.presenter

import com.selveria.basic.expand.addToComposite
import com.selveria.basic.expand.subscribeIOObserveMain
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.basic.serviceloader.member.IMemberService
import com.selveria.componentmember.bean.response.MemberTopInfoResponse
import com.selveria.componentmember.bean.response.ReferralSuperiorResponse
import com.selveria.componentmember.net.HttpManager
import javax.inject.Inject

class ReferralsDetailPresenter @Inject constructor() : WPresenter<ReferralsDetailPresenter.View>() {

    fun getReferrerSuperior(userId: Int) {
        HttpManager.getApi()?.queryReferrerSuperior(userId)
                ?.subscribeIOObserveMain()
                ?.subscribe({
                    view?.referrerSuperiorList(it.data)
                }, {
                    it.printStackTrace()
                    view?.referrerSuperiorList(arrayListOf())
                })
                ?.addToComposite(compositeDisposable)
    }

    fun getTopInfo(userId: Int) {
        HttpManager.getApi()?.topInfo(userId)
                ?.map {
                    // Uses the member service's display name for the level code when one is
                    // available and falls back to the raw code, so the name is set before the view
                    // sees it.
                    it.data.levelName = IMemberService.getInstance()?.getMemberLevelName(it.data.levelCode)
                            ?: it.data.levelCode
                    return@map it
                }
                ?.subscribeIOObserveMain()
                ?.subscribe({
                    view?.loadTopInfo(it.data)
                }, {
                    it.printStackTrace()
                    // Null tells the view that no top info could be loaded.
                    view?.loadTopInfo(null)
                })
                ?.addToComposite(compositeDisposable)
    }

    fun queryIBUpdate(ibId: Int) {
        HttpManager.getApi()?.queryLevel(ibId)
                ?.subscribeIOObserveMain()
                ?.subscribe({ data ->
                    view?.ibLevelVisible(data.isSuccess && data.data)
                }, {
                    it.printStackTrace()
                    // The level stays hidden unless the call succeeded and returned true.
                    view?.ibLevelVisible(false)
                })
                ?.addToComposite(compositeDisposable)
    }

    interface View : IView {
        fun referrerSuperiorList(data: List<ReferralSuperiorResponse>)
        fun loadTopInfo(info: MemberTopInfoResponse?)
        fun ibLevelVisible(visible: Boolean)
    }
}
