/*
 * Runs the main screen's background refreshes and pushes their results to an attached View or into
 * SPUtils storage. refreshData fans out to the notice dialog, user and account reload, business
 * contact caching and member configuration fetches. The account list callback can chain into
 * fetchDemoTradingStatus, which may ask the view to guide the user into trading. Every Rx
 * subscription joins compositeDisposable, and view callbacks are skipped when no view is attached.
 */
package com.selveria.standard.presenter

import com.blankj.utilcode.util.SPUtils
import com.selveria.basic.bean.response.BusinessInfoResponse
import com.selveria.basic.expand.addToComposite
import com.selveria.basic.expand.subscribeIOObserveMain
import com.selveria.basic.expand.subscribeOnIO
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.manager.MemberManager
import com.selveria.basic.manager.UserManager
import com.selveria.basic.mvp.WebPresenter
import com.selveria.componentmember_export.bean.MemberInviteResponse
import com.selveria.libtrade.manager.OnlineOrderDataManager
import com.selveria.libtrade.utils.SymbolUtils
import com.selveria.standard.net.HttpManager
import com.selveria.standard.update.GetNoticeDialogManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class MainPresenter @Inject constructor() : WebPresenter<MainPresenter.View>(Gson()) {

    private var noticeDialogManager: GetNoticeDialogManager? = null

    private fun showNoticeDialog() {
        // The dialog manager is created on the first call and then reused by later refreshData
        // calls.
        if (noticeDialogManager == null) {
            noticeDialogManager = GetNoticeDialogManager()
        }
        noticeDialogManager?.checkUpdate(view?.activityInstance!!, false)
    }

    override fun onDestroy() {
    }

    private fun fetchCurrentUserInfo() {
        UserManager.refreshUserInfo()

        AccountManager.loadAccountListFromNet { isSuc, data ->
            // 查询账号是不是所有账号都是demo账号
            var hasRealAccount = data?.accounts?.firstOrNull { !it.server.isDemo } != null
            // The contest check runs only for a response with status 3 and audit status 1 whose
            // accounts are all demo.
            if (data != null && data.status == 3 && data.accountAuditStatus == 1 && !hasRealAccount) {
                // 查询是否大赛
                fetchDemoTradingStatus()
            }
        }
    }

    /**
     * 更新商务联系信息，与本地缓存对比后决定是否需要更新
     */
    private fun fetchAppConfigParams() {
        HttpManager.getApi()?.getBusinessAddress()
            ?.map {
                if (it.isSuccess && it.data != null) {
                    val cacheInfo: BusinessInfoResponse? = Gson().fromJson(
                        SPUtils.getInstance().getString("key_business_contacts_info", ""),
                        object : TypeToken<BusinessInfoResponse>() {}.type
                    )
                    // The flag is true when the new data is not equal to the cache, or when the
                    // cached copy still carried a pending true flag. An empty cache string parses
                    // to null, so the first fetch always sets true.
                    it.data.isNeedUpdate = it.data != cacheInfo || cacheInfo?.isNeedUpdate == true
                    // The cache is overwritten with the fresh data, including the flag just
                    // computed, for the next comparison.
                    SPUtils.getInstance().put("key_business_contacts_info", Gson().toJson(it.data))
                }
            }
            ?.subscribe(
                { },
                { error ->
                    error.printStackTrace()
                }
            )?.addToComposite(compositeDisposable)
    }

    /**
     * 更新数据
     */
    @Synchronized
    fun refreshData() {
        showNoticeDialog()
        fetchCurrentUserInfo()
        fetchAppConfigParams()
        // 更新返佣规则配置
        MemberManager.fetchMemberMarkupList()
        // 更新IB等级信息
        MemberManager.fetchUserIBLevelList()
        // 更新账号类型配置
        MemberManager.fetchAccountTypeConfig()
    }

    /**
     * 获取账号相关配置，主要是多账号配置信息：
     * 1、账号个数上限
     */
    fun fetchAccountConfig() {
        HttpManager.getApi()?.getAccountConfig()
        ?.subscribeIOObserveMain()?.subscribe({
            if (it != null && it.isSuccess && it.data != null) {
                // A failed response, a null response or a stream error stores 20 as the fallback
                // quantity.
                SPUtils.getInstance().put("real_account_max_quantity", it.data.realAccountMaxQuantity)
            } else {
                SPUtils.getInstance().put("real_account_max_quantity", 20)
            }
        }, {
            SPUtils.getInstance().put("real_account_max_quantity", 20)
            it.printStackTrace()
        })?.addToComposite(compositeDisposable)
    }

    /**
     * 查询是否大赛
     */
    fun fetchDemoTradingStatus() {
        // The call waits 3 seconds when the symbol map is null or empty, and 0 seconds when it has
        // entries.
        val delay = if (OnlineOrderDataManager.symbolMapOrEmpty()?.isEmpty() != false) 3L else 0L
        HttpManager.getApi()?.isDemoTrading()
            ?.delay(delay, TimeUnit.SECONDS)
            ?.map {
                // The stream emits a pair of guide flag and symbol name. A missing ext falls back
                // to "XAUUSD". A missing isHasTrade counts as already traded, so no guide is
                // shown. A failed response emits false and an empty name.
                if (it.isSuccess && it.data != null) {
                    // 当前大赛合约不可交易且未交易过时需要引导交易
                    (!SymbolUtils.isTradable(OnlineOrderDataManager.findSymbol(it.data?.ext
                        ?: "XAUUSD")) && !(it.data?.isHasTrade
                        ?: true)) to (it.data?.ext ?: "XAUUSD")
                } else {
                    false to ""
                }
            }
            ?.subscribeIOObserveMain()
            ?.subscribe(
                { (isNeedGuideTrading, symbolName) ->
                    if (isNeedGuideTrading) {
                        view?.toGuideTrading(symbolName)
                    }
                },
                { error ->
                    error.printStackTrace()
                }
            )?.addToComposite(compositeDisposable)
    }

    /**
     * 获取邀请数据
     */
    fun fetchInviteData() {
        // The request is resubscribed up to 3 more times before the error handler runs.
        HttpManager.getApi()?.inviteUserUrl()?.retry(3)
            ?.subscribeIOObserveMain()?.subscribe({
                if (it != null && it.isSuccess && it.data != null) {
                    view?.getInviteDataSuc(it.data!!)
                } else {
                    // The view gets an empty list on failure too, so it always receives a
                    // callback.
                    view?.getInviteDataSuc(ArrayList())
                }
            }, {
                view?.getInviteDataSuc(ArrayList())
                it.printStackTrace()
            })?.addToComposite(compositeDisposable)
    }

    /**
     * 获取 APPS FLYER 配置的自定义 TradeTrack 事件
     */
    fun fetchTradeTrack() {
        // The API call starts 1.5 seconds after subscription, through flatMap on a one-item
        // source.
        val disposable = Observable.just("")
            .delay(1500, TimeUnit.MILLISECONDS)
            .flatMap {
                HttpManager.getApi()?.getAfTradeTrack()
            }
            .subscribeOnIO()
            .subscribe(
                {
                    // runCatching isolates each entry, so a failure in one does not stop the rest.
                    it.data!!.forEach { trackData ->
                        runCatching {
                            if (trackData.reportValue) {
                                // The key holds the user id and the event name, so each event is
                                // reported at most once per user.
                                val key = "key_flag_af_event_" + UserManager.getUserId() + "_" + trackData.reportName
                                if (SPUtils.getInstance().getBoolean(key, false).not()) {
                                    // With no view attached, the flag stays unset, so the event
                                    // can still be reported on a later fetch.
                                    val trackView = view ?: return@runCatching
                                    trackView.doTradeTrack(trackData.reportName)
                                    SPUtils.getInstance().put(key, true)
                                }
                            }
                        }
                    }
                }, {
                    it.printStackTrace()
                }
            )
        disposable.addToComposite(compositeDisposable)
    }

    /**
     * The view receives invite results, which may be an empty list, along with trade-track event
     * names and the contest symbol to guide trading on.
     */
    interface View : WebPresenter.View {
        fun getInviteDataSuc(data: List<MemberInviteResponse>)
        fun doTradeTrack(trackName: String)

        fun toGuideTrading(symbol: String?)
    }
}
