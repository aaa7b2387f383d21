/*
 * Loads an account's detail, its superior referrers and a member's avatar from the member API, and
 * turns each result into one call on the bound View. Each public method asks HttpManager for the
 * API and silently does nothing when it is null. Otherwise it runs the request through
 * subscribeIOObserveMain and tracks the subscription in the shared mCompositeDisposable.
 * fetchReferralDetail first maps the raw response into an IBAccountDetailModel with formatted
 * money, a colored status label and formatted times. Every failure path still calls the view, with
 * null, an empty list or an empty string.
 */
package com.selveria.componentmember.ui.presenter

import android.text.TextUtils
import com.blankj.utilcode.util.SpanUtils
import com.selveria.basic.expand.addToComposite
import com.selveria.basic.expand.subscribeIOObserveMain
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.TimeUtils
import com.selveria.componentmember.bean.datamodel.IBAccountDetailModel
import com.selveria.componentmember.bean.response.ReferralSuperiorResponse
import com.selveria.componentmember.net.HttpManager
import com.selveria.componentmember.net.MemberModuleApi
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import org.joda.time.DateTime
import java.util.Locale
import javax.inject.Inject

/**
 * Built by injection; the screen implementing View receives every callback through mView, which is
 * null-checked before each call.
 */
class IBAccountDetailPresenter @Inject constructor() : WPresenter<IBAccountDetailPresenter.View>() {
    /**
     * Each callback answers exactly one fetch method below.
     */
    interface View : IView {
        fun referrerSuperiorList(list: List<ReferralSuperiorResponse>)//获取上级

        /**
         * Gets null whenever the detail request fails or the response is unsuccessful.
         */
        fun loadReferralsDataTotal(optMode: IBAccountDetailModel?)

        /**
         * Gets an empty string when the avatar could not be loaded.
         */
        fun setUserInfo(avatarUrl: String)

    }


    /**
     * ibAccRecordId goes to the API together with the account, and the result or null always ends
     * in loadReferralsDataTotal.
     */
    fun fetchReferralDetail(account: String, ibAccRecordId: Int) {
        val model: MemberModuleApi? = HttpManager.getApi()
        if (model != null) {
            var disposable =
                model.fetchReferralDetailInfo(account, ibAccRecordId)?.map(Function { result ->
                    if (result.isSuccess && result.data != null) {
                        val optMode = IBAccountDetailModel()
                        // Equity and balance are both formatted by DoubleUtil with the account's
                        // trade currency, so they follow the same display rule.
                        optMode.equity = DoubleUtil.addDollarUnitOf2DecimalAndSetComma(result.data.equity,result.data.tradeCurrency)
                        optMode.balance = DoubleUtil.addDollarUnitOf2DecimalAndSetComma(result.data.balance,result.data.tradeCurrency)
                        optMode.account = result.data.account
                        optMode.userName = result.data.name
                        // Status 2 adds the disabled text in the error color, status 3 adds the
                        // read-only text in the warn color, and any other status shows only the
                        // type name. SpanUtils colors only the last appended segment. So for
                        // status 2 with a type name, only the text after " · " is red.
                        when(result.data.status){
                            2->{
                                optMode.accountTypeName = if (!TextUtils.isEmpty(result.data.accountTypeName)){
                                    SpanUtils()
                                        .append(result.data.accountTypeName)
                                        .append(" · ")
                                        .append(ResUtils.getString(ResUtils.getString(com.fenberix.resources.R.string.common_account_status_disabled)))
                                        .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.error_color))
                                        .create()
                                }else{
                                    // With no type name, the label is just the colored status
                                    // text.
                                    SpanUtils()
                                        .append(ResUtils.getString(ResUtils.getString(com.fenberix.resources.R.string.common_account_status_disabled)))
                                        .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.error_color))
                                        .create()
                                }
                            }
                            3->{
                                optMode.accountTypeName = if (!TextUtils.isEmpty(result.data.accountTypeName)){
                                    SpanUtils()
                                        .append(result.data.accountTypeName)
                                        .append(" · ")
                                        .append(ResUtils.getString(ResUtils.getString(com.fenberix.resources.R.string.common_account_status_read_only)))
                                        .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.warn_color))
                                        .create()
                                }else{
                                    SpanUtils()
                                        .append(ResUtils.getString(ResUtils.getString(com.fenberix.resources.R.string.common_account_status_read_only)))
                                        .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.warn_color))
                                        .create()
                                }
                            }
                            else->{
                                // Other statuses get no status text, and an empty type name
                                // becomes an empty string.
                                optMode.accountTypeName = if (!TextUtils.isEmpty(result.data.accountTypeName)){
                                    SpanUtils()
                                        .append(result.data.accountTypeName)
                                        .create()
                                }else{
                                    ""
                                }
                            }
                        }

                        // openTime is in seconds, so it is scaled to milliseconds, for example 60
                        // becomes 60000, and it is formatted with English locale rules.
                        optMode.since_time = TimeUtils.millis2String(result.data.openTime * 1000, "dd/MM/yyyy HH:mm:ss",Locale.ENGLISH)
                        // A last-trade time of zero or less means no trade and shows "--".
                        // Otherwise the time is scaled from seconds to milliseconds, like
                        // openTime.
                        optMode.activity_time = if (result.data.lastTradesTime>0){
                            DateTime(result.data.lastTradesTime * 1000)
                                .toString(
                                    "dd/MM/yyyy HH:mm:ss",
                                    Locale.US
                                )
                        }else{
                            "--"
                        }
                        optMode
                    }else{
                        // RxJava does not allow null from map, so this path becomes an error, and
                        // the error consumer reports null to the view.
                        null
                    }
                })?.subscribeIOObserveMain()
                ?.subscribe(Consumer { data ->
                    mView?.loadReferralsDataTotal(data)
                }, Consumer {
                    it.printStackTrace()
                    // Passing null lets the view handle a failed load through the same callback
                    // used for success.
                    mView?.loadReferralsDataTotal(null)
                })
            // Registering in mCompositeDisposable ties this request to the same container as the
            // other two fetches.
            disposable?.addToComposite(mCompositeDisposable)
        }
    }

    /**
     * The view always gets a list. If data is null, the !! throw is sent by RxJava to the error
     * consumer, which delivers an empty list.
     */
    fun getReferrerSuperior(ibAccRecordId: Int) {//获取上级
        val model: MemberModuleApi? = HttpManager.getApi()
        if (model != null) {
            var disposable = model.queryReferrerSuperior(ibAccRecordId)?.subscribeIOObserveMain()
                ?.subscribe(Consumer { data ->
                    mView?.referrerSuperiorList(data.data!!)
                }, Consumer {
                    it.printStackTrace()
                    mView?.referrerSuperiorList(arrayListOf())
                })
            disposable?.addToComposite(mCompositeDisposable)
        }
    }

    /**
     * Delivers the avatar URL, or an empty string when the response is unsuccessful, lacks data or
     * errors.
     */
    fun getUserInfo(memberId: Int) {
        val model: MemberModuleApi? = HttpManager.getApi()
        if (model != null) {
            val disposable = model.topInfo(memberId)?.subscribeIOObserveMain()
                ?.subscribe({ response ->
                    if (response.isSuccess && response.data != null) {
                        mView?.setUserInfo(response.data!!.avatarUrl)
                    }else{
                        mView?.setUserInfo("")
                    }
                }, {
                    it.printStackTrace()
                    mView?.setUserInfo("")
                })
            disposable?.addToComposite(mCompositeDisposable)
        }
    }
}
