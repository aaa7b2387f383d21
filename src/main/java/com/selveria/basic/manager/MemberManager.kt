/*
 * Holds member state for the app in one singleton: live data that screens observe, plus three
 * cached config lists. Each list fetch first loads the last JSON saved with SPUtils, then starts a
 * request whose success saves fresh JSON and whose error reloads the saved copy. fetchMemberInfo
 * zips two requests and spreads their results across the live data. Each request's Disposable is
 * kept so that a repeat call disposes the previous subscription before starting a new one.
 */
package com.selveria.basic.manager

import android.annotation.SuppressLint
import android.text.TextUtils
import com.blankj.utilcode.util.SPUtils
import com.fenberix.resources.R
import com.selveria.basic.bean.basemodel.Response
import com.selveria.basic.bean.response.MemberAccountTypeBean
import com.selveria.basic.bean.response.MemberLevelBean
import com.selveria.basic.bean.response.MemberMarkupBean
import com.selveria.basic.expand.replaceResFirstString
import com.selveria.basic.expand.subscribeIOObserveMain
import com.selveria.basic.jetpack.livedata.MutableDcLiveData
import com.selveria.basic.net.HttpManager
import com.selveria.basic.serviceloader.member.IMemberService
import com.selveria.basic.util.ResUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import org.joda.time.DateTime
import java.util.Locale

object MemberManager {
    val levelLiveData = MutableDcLiveData<Int>()
    /**
     * Receives the level code from the top info response, and on clearMemberData the value from
     * IMemberService.getMemberStatusP0.
     */
    var memberStatusLiveData = MutableDcLiveData<String>()
    var signLiveData = MutableDcLiveData<Boolean>()

    // int totalCount
    val referListLiveData by lazy { MutableDcLiveData<Pair<List<String>, Int>>() }

    // isPossessionIBModule
    var possessionIBLiveData = MutableDcLiveData<Boolean>()

    // isPossessionPipelineModule
    var possessionPipelineLiveData = MutableDcLiveData<Boolean>()

    /**
     * The first value is the USD balance and the second the IDR balance; either is 0.0 when its
     * wallet is missing or when top info fails.
     */
    var balanceLiveData = MutableDcLiveData<Pair<Double, Double>>()

    var asOfTimeLiveData = MutableDcLiveData<String>()

    /**
     * Set from storage on every fetch, and from the network only while still null or empty.
     */
    var memberMarkupList: MutableList<MemberMarkupBean>? = null

    var userIBLevelList: MutableList<MemberLevelBean>? = null

    /**
     * Unlike the other two lists, this one is replaced from the network only when null, so an
     * empty list stays empty.
     */
    var accountTypeList: MutableList<MemberAccountTypeBean>? = null


    /**
     * Each of these lets a repeated fetch dispose the earlier subscription, so only one request
     * per list runs at a time.
     */
    private var memberMarkupDisposable: Disposable? = null
    private var userIBLevelDisposable: Disposable? = null
    private var accountTypeDisposable: Disposable? = null

    private var memberInfoDisposable: Disposable? = null

    var isLoading = false

    /**
     * The lists are emptied, not nulled, so the next successful fetch refills them. Clearing this
     * store removes the saved markup and level JSON, leaving nothing to fall back on.
     * accountTypeList and its global_config store are left as they are.
     */
    fun clearMemberData(){
        isLoading = false
        signLiveData.postValue(true)
        userIBLevelList?.clear()
        memberMarkupList?.clear()
        SPUtils.getInstance("dupoin_user_config").clear()
        memberStatusLiveData.postValue(IMemberService.getInstance()?.getMemberStatusP0())
    }

    fun fetchMemberMarkupList() {
        // The JSON is always saved, but memory is updated only when the list is empty. When a
        // saved copy was loaded below, fresh data usually reaches memory only on the next call,
        // through storage.
        val loadObserver: (Response<List<MemberMarkupBean>>) -> Unit = {
            if (it.isSuccess() && it.getData() != null) {
                if (memberMarkupList.isNullOrEmpty()) memberMarkupList = it.getData()?.toMutableList()
                SPUtils.getInstance("dupoin_user_config")
                    .put("GLOBAL_MEMBER_MARKUP_LIST_KEY", Gson().toJson(it.getData()))
            }
        }

        val spuMarkupInfo =
            SPUtils.getInstance("dupoin_user_config").getString("GLOBAL_MEMBER_MARKUP_LIST_KEY", "")
        // Loads the saved copy synchronously so callers have a list before the network returns.
        if (!TextUtils.isEmpty(spuMarkupInfo)) {
            memberMarkupList = Gson().fromJson(spuMarkupInfo, object : TypeToken<List<MemberMarkupBean>>() {}.type)
        }
        memberMarkupDisposable?.dispose()
        memberMarkupDisposable = HttpManager.getBasicModuleApi()?.getMemberMarkupList()?.
        subscribeIOObserveMain()?.subscribe(loadObserver) {
            // On error, the list is overwritten with whatever JSON is saved, replacing the data
            // held in memory.
            it.printStackTrace()
            memberMarkupList = Gson().fromJson(
                SPUtils.getInstance("dupoin_user_config").getString("GLOBAL_MEMBER_MARKUP_LIST_KEY", ""),
                object : TypeToken<List<MemberMarkupBean>>() {}.type
            )
        }
    }



    fun fetchUserIBLevelList() {
        val userIBLevelListObserver: (Response<List<MemberLevelBean>>) -> Unit = {
            if (it.isSuccess()&&it.getData()!=null){
                if (userIBLevelList.isNullOrEmpty()) {
                    userIBLevelList = it.getData()?.toMutableList()
                    // Runs after each assignment of userIBLevelList, here, below and in the error
                    // path, so it sees the new list.
                    IMemberService.getInstance()?.initLevelList()
                }
                SPUtils.getInstance("dupoin_user_config").put("referrer_level_code", Gson().toJson(it.getData()))
            }
        }
        val referrerLevelCode = SPUtils.getInstance("dupoin_user_config").getString("referrer_level_code", "")
        if (!TextUtils.isEmpty(referrerLevelCode)) {
            userIBLevelList = Gson().fromJson(referrerLevelCode, object : TypeToken<List<MemberLevelBean>>() {}.type)
            IMemberService.getInstance()?.initLevelList()
        }
        userIBLevelDisposable?.dispose()
        userIBLevelDisposable = HttpManager.getBasicModuleApi()?.getCurrentIBLevelList()?.
        subscribeIOObserveMain()?.subscribe(userIBLevelListObserver) {
            it.printStackTrace()
            userIBLevelList = Gson().fromJson(
                SPUtils.getInstance("dupoin_user_config").getString("referrer_level_code", ""),
                object : TypeToken<List<MemberLevelBean>>() {}.type
            )
            IMemberService.getInstance()?.initLevelList()

        }

    }


    fun fetchAccountTypeConfig() {
        val configObserver: (Response<List<MemberAccountTypeBean>>) -> Unit = {
            if (it.isSuccess() && it.getData() != null) {
                // A null check only, where the two lists above check isNullOrEmpty.
                if (accountTypeList == null) accountTypeList = it.getData()?.toMutableList()
                SPUtils.getInstance("global_config").put("account_type_config", Gson().toJson(it.getData()))
            }
        }
        val spuType = SPUtils.getInstance("global_config").getString("account_type_config", "")
        if (!TextUtils.isEmpty(spuType)) {
            accountTypeList = Gson().fromJson(spuType, object : TypeToken<List<MemberAccountTypeBean>>() {}.type)
        }
        accountTypeDisposable?.dispose()
        accountTypeDisposable = HttpManager.getBasicModuleApi()?.getAccountTypeConfig("Member")?.
        subscribeIOObserveMain()?.subscribe(configObserver) {
            it.printStackTrace()
            accountTypeList = Gson().fromJson(
                SPUtils.getInstance("global_config").getString("account_type_config", ""),
                object : TypeToken<List<MemberAccountTypeBean>>() {}.type
            )
        }
    }


    @SuppressLint("CheckResult")
    fun fetchMemberInfo() {
        memberInfoDisposable?.dispose()
        // onErrorReturn swaps a failure for an empty Response so zip still emits a pair; the
        // handler then branches on isSuccess for each part.
        val topInfoResponse = HttpManager.getBasicModuleApi()?.getHomeTopInfo()?.onErrorReturn { Response() }
        val memberInfoResponse = HttpManager.getBasicModuleApi()?.getMemberInfo()?.onErrorReturn { Response() }
        // zip emits once, only after both requests have produced a value.
        val observer = Observable.zip(topInfoResponse, memberInfoResponse) { topInfoResponse, memberInfoResponse ->
                if (topInfoResponse.isSuccess() && topInfoResponse.getData() != null) {
                    memberStatusLiveData.postValue(topInfoResponse.getData()!!.memberDetail.getLevelCode())
                    if (topInfoResponse.getData()!!.walletList.getWallets().isNotEmpty()){
                        // USD matches either the literal code or the localized label; IDR matches
                        // only the literal code.
                        val usd = topInfoResponse.getData()!!.walletList.getWallets().firstOrNull{it.getCurrency()=="USD" || it.getCurrency()== ResUtils.getString(R.string.common_label_usd)}
                        val idr = topInfoResponse.getData()!!.walletList.getWallets().firstOrNull{it.getCurrency()== "IDR"}
                        balanceLiveData.postValue(Pair(usd?.getBalance()?:0.0,idr?.getBalance()?:0.0))
                    }
                    // The update time is taken as seconds and multiplied by 1000 for DateTime,
                    // e.g. 1700000000 becomes 1700000000000 ms, then formatted with the default
                    // locale.
                    asOfTimeLiveData.postValue(ResUtils.getString(R.string.member_main_label_as_of_time).replaceResFirstString(R.string.member_main_label_as_of_time_placeholder_time, DateTime(topInfoResponse.getData()!!.walletList.getLastUpdateTime().toLong() * 1000).toString("dd/MM/yyyy HH:mm:ss", Locale.getDefault())))
                    val infoResponse = topInfoResponse.getData()!!.dcirectReferrer
                    val totalCount = infoResponse.referrerTotal
                    val tempList = ArrayList<String>()
                    if (topInfoResponse.isSuccess() && topInfoResponse.getData() != null) {
                        val referrerInfoBeanList = topInfoResponse.getData()!!.dcirectReferrer.referrerInfos
                        if (!referrerInfoBeanList.isNullOrEmpty()) {
                            topInfoResponse.getData()!!.dcirectReferrer.referrerInfos.forEach {
                                // forEach walks every referrer but adds only until three URLs are
                                // held, so 5 referrers give 3 URLs.
                                if (tempList.size < 3) {
                                    val avatarUrl = it.getSmallAvatarUrl()
                                    // Prefers the small avatar and falls back to the full URL when
                                    // it is null or empty.
                                    if (avatarUrl.isNullOrEmpty()) tempList.add(it.getAvatarUrl())
                                    else tempList.add(it.getSmallAvatarUrl())
                                }
                            }
                        }
                    }
                    referListLiveData.postValue(Pair(tempList, totalCount))
                }else balanceLiveData.postValue(Pair(0.0,0.0))
                // Handled whatever the top info result was, so one request failing does not block
                // the other's updates.
                if (memberInfoResponse.isSuccess()&&memberInfoResponse.getData()!=null){
                    possessionIBLiveData.postValue(memberInfoResponse.getData()!!.isPossessionIBModule())
                    possessionPipelineLiveData.postValue(memberInfoResponse.getData()!!.isPossessionPipelineModule())
                    signLiveData.postValue(memberInfoResponse.getData()!!.isSign())
                }
            }?.subscribeIOObserveMain()?.subscribe({}){
            it.printStackTrace()
        }
        // Stored so the next call can dispose this subscription first.
        memberInfoDisposable = observer
    }
}
