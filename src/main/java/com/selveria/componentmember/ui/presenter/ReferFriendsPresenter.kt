/*
 * Drives the refer-friends screen through three independent requests: invitation data, a paged
 * list of invitees, and up to ten rewards. Each request runs on an IO thread, hands its result to
 * the view on the main thread, and joins the shared composite disposable. Every failure still
 * reaches the view with an empty list or null. Paging lives in page: loadNextPage raises it before
 * requesting, and a failed page steps it back so that page is asked for again next time.
 */
package com.selveria.componentmember.ui.presenter

import com.selveria.basic.expand.addToComposite
import com.selveria.basic.expand.subscribeIOObserveMain
import com.selveria.basic.manager.UserManager
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.componenthome_export.bean.datamodel.HomeExportShopModel
import com.selveria.componentmember.bean.datamodel.MemberReferralPopModel
import com.selveria.componentmember.net.HttpManager
import com.selveria.componentmember_export.bean.MemberInviteResponse
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class ReferFriendsPresenter @Inject constructor() : WPresenter<ReferFriendsPresenter.ReferFriendView>() {

    /**
     * Page number sent with invitee requests. It starts at 1, and on error it goes back down, e.g.
     * 2 to 3, then 2 again.
     */
    private var page = 1
    /**
     * Keeps only the latest invitee request, so a new one can cancel the one still in flight.
     */
    private var disposable: Disposable? = null

    fun loadNextPage() {
        page++
        requestInviteeList(UserManager.getUserId(), 0L, 0L)
    }

    /**
     * 推荐有礼
     */
    fun requestInvitation() {
        // Retries up to three more times before the error handler runs.
        val disposable = HttpManager.getApi()?.inviteUserUrl()
                ?.retry(3)
                ?.subscribeIOObserveMain()
                ?.subscribe({ data ->
                    if (data.isSuccess && data.data != null) {
                        view?.getInviteDataSuc(data.data)
                    } else {
                        view?.getInviteDataSuc(arrayListOf())
                    }
                }, { e ->
                    view?.getInviteDataSuc(arrayListOf())
                    e.printStackTrace()
                })
        disposable?.addToComposite(compositeDisposable)
    }

    /**
     * 推荐朋友的账户列表
     */
    fun requestInviteeList(userId: Int, userDirectlyId: Long, userIndirectlyId: Long) {
        // Cancelling first keeps a stale page from arriving after a newer request and upsetting
        // page and the list order.
        disposable?.dispose()
        disposable = HttpManager.getApi()?.inviteeList(userId, userDirectlyId, userIndirectlyId, page)
                ?.map {
                    if (it.isSuccess && it.data != null) {
                        view?.setInviteeTotalCount(it.data!!.total)
                        return@map Pair(true, MemberReferralPopModel.convertToModel(it.data!!.items))
                    }
                    // An unsuccessful response is delivered as a failure, like a thrown error.
                    Pair(false, arrayListOf<MemberReferralPopModel>())
                }
                ?.subscribeIOObserveMain()
                ?.subscribe({
                    // The view reads the flag as success and appends every successful page.
                    if (!it.first) --page
                    view?.loadInviteeList(it.second, it.first)
                }, {
                    // Same rollback as for an unsuccessful response, so loadNextPage re-requests
                    // this page.
                    --page
                    view?.loadInviteeList(arrayListOf(), isRefresh = false)
                    it.printStackTrace()
                })
                ?.addToComposite(compositeDisposable)
    }

    fun requestRewardsList() {
        HttpManager.getApi()?.getRewardsList(UserManager.getCountryCode(), 1, 10)
                ?.map {
                    if (it.isSuccess && it.data != null && !it.data.list.isNullOrEmpty()) {
                        // take(10) caps the rewards at ten even if the server returns more than
                        // the page size asked for.
                        return@map HomeExportShopModel.convertToShopList(it.data.list.take(10))
                    }
                    arrayListOf<HomeExportShopModel>()
                }
                ?.subscribeIOObserveMain()
                ?.subscribe({
                    view?.loadRewards(it)
                }, {
                    it.printStackTrace()
                    // Null, unlike the empty list sent for an unsuccessful response, lets the view
                    // tell a failed call apart.
                    view?.loadRewards(null)
                })
                ?.addToComposite(compositeDisposable)
    }


    interface ReferFriendView : IView {
        fun getInviteDataSuc(list: List<MemberInviteResponse>)
        fun loadInviteeList(data: List<MemberReferralPopModel>, isRefresh: Boolean = true)
        fun setInviteeTotalCount(count: Int)
        fun loadRewards(list: List<HomeExportShopModel>?)
    }
}
