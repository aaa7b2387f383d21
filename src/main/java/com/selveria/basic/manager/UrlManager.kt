/*
 * Turns route codes into full H5 page urls and adds query parameters for the app's web views.
 * Url.getUrl looks a code up in the database through SQLWrap. On a miss it falls back to the
 * bundled raw hybrid_config JSON, which is parsed once into cachedUrlEntities. It then prefixes
 * relative paths with the mapi base url and either fills {{key}} placeholders or appends the
 * remaining params through appendParam. syncWebUrl refreshes the stored routes from the server at
 * most once an hour, and saveUrlModels upserts them into the ObjectBox UrlEntity box by code.
 * requestUrlList and preRequestListener are shared state: notifyUrlLoad passes the listener a copy
 * of the list and then empties it.
 */
package com.selveria.basic.manager

import android.annotation.SuppressLint
import android.text.TextUtils
import android.util.Log
import com.blankj.utilcode.util.SPUtils
import com.selveria.basic.R
import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.bean.objectbox.HostEntity
import com.selveria.basic.bean.objectbox.RequestUrlEntity
import com.selveria.basic.bean.objectbox.UrlEntity
import com.selveria.basic.bean.objectbox.UrlEntity_
import com.selveria.basic.bean.response.UrlResponse
import com.selveria.basic.expand.subscribeOnIO
import com.selveria.basic.listener.PreRequestUrlLoadListener
import com.selveria.basic.net.BaseUrlManager
import com.selveria.basic.net.HttpManager
import com.selveria.basic.sdkwrap.SQLWrap
import com.selveria.basic.util.MultiLanguageUtil
import com.selveria.basic.util.ResourceUtil
import com.selveria.basic.util.ThemeConfig
import com.selveria.basic.util.VersionUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.objectbox.Box
import io.objectbox.query.QueryBuilder

/**
 * Singleton, so requestUrlList, preRequestListener and Url's cache live for the whole process and
 * are shared by every caller.
 */
object UrlManager {


    /**
     * 各种H5的Url入口，未同步到数据库时使用 raw/hybrid_config 中的配置
     *
     */
    object Url {
        /**
         * Filled lazily the first time a route code misses the database, then kept for the process
         * lifetime, so the raw config is parsed at most once.
         */
        private var cachedUrlEntities: ArrayList<UrlEntity>? = null
        /**
         * Re-resolved on every access and null when FollowMeApp.boxStore is null; in that case the
         * query, attach and put calls in saveUrlModels all become no-ops through the safe calls.
         */
        private val urlBox: Box<UrlEntity>?
            get() = FollowMeApp.boxStore?.boxFor(UrlEntity::class.java)
        /**
         * Same lazy lookup as urlBox, for the HostEntity box used only by replaceHosts.
         */
        private val hostBox: Box<HostEntity>?
            get() = FollowMeApp.boxStore?.boxFor(HostEntity::class.java)

        /**
         * Route constants are matched exactly against UrlEntity.code, both by == in the raw-config
         * fallback and by a CASE_SENSITIVE query when saving, so mixed-case values such as
         * TermsConditions must keep their exact spelling.
         */
        const val supportsRoute = "ssr-broker-content.supports"
        const val baseGuideRoute = "ssr-broker-content.baseGuide"
        const val memberWithdrawalListRoute = "ssr-broker-account.memberWithdrawalList"
        const val bankAccountRoute = "ssr-broker-account.bankAccount"
        const val privacyPolicyRoute = "ssr-broker-main.privacyPolicy"
        const val aboutUsRoute = "ssr-broker-main.aboutUs"
        const val followUsRoute = "ssr-broker-main.followUs"
        const val accountIntroRoute = "ssr-broker-main.accountIntro"
        const val userAgreementRoute = "ssr-broker-main.userAgreement"
        const val termsConditionsRoute = "ssr-broker-main.TermsConditions"
        const val accountWithdrawalRoute = "ssr-broker-main.accountWithdrawal"
        const val accountDepositRoute = "ssr-broker-main.accountDeposit"
        const val tradingRoute = "ssr-broker-main.trading"
        const val accountWalletRoute = "ssr-broker-account.wallet"
        const val ewalletRoute = "ssr-broker-account.Ewallet"
        const val profileRoute = "ssr-broker-account.profile"
        const val openAccountRoute = "ssr-broker-account.openAccount"
        const val openAccountGuideRoute = "ssr-broker-account.openAccountGuide"
        const val haveNoAccountRoute = "ssr-broker-account.haveNoAccount"
        const val accountSettingRoute = "ssr-broker-account.accountSetting"
        const val identificationRoute = "ssr-broker-account.identification"
        const val fundsDepositRoute = "ssr-broker-account.fundsDeposit"
        const val fundsWithdrawalRoute = "ssr-broker-account.fundsWithdrawal"
        const val transferRoute = "ssr-broker-account.transfer"
        const val transcationRoute = "ssr-broker-account.transcation"
        const val googleCheckRoute = "ssr-broker-account.googleCheck"
        const val tradingPasswordRoute = "ssr-broker-account.tradingPassword"
        const val depositListRoute = "ssr-broker-account.depositList"
        const val withdrawalListRoute = "ssr-broker-account.withdrawalList"
        const val accountAgreementRoute = "ssr-broker-account.accountAgreement"
        const val transferRecordRoute = "ssr-broker-account.transferRecord"
        const val bankAddCardRoute = "ssr-broker-account.bankAccountAddCard"
        const val accountStatementRoute = "ssr-broker-account.accountStatement"
        const val memberBonusListRoute = "ssr-broker-account.memberBonusList"
        const val visaAccountRoute = "ssr-broker-account.VisaAccount"
        const val usdtAccountRoute = "ssr-broker-account.USDTAccount"
        const val npwpRoute = "ssr-broker-account.npwp"
        const val ibHomeRoute = "ssr-broker-ib.home"
        const val ibTrackRoute = "ssr-broker-ib.track"
        const val ibParticipatedRoute = "ssr-broker-ib.participated"
        const val ibFollowUpRoute = "ssr-broker-ib.followUp"
        const val referralsReferralRoute = "ssr-broker-ib.referralsReferral"
        const val ibProfileRoute = "ssr-broker-ib.profile"
        const val ibActivitiesRoute = "ssr-broker-ib.activities"
        const val ibWalletRoute = "ssr-broker-ib.wallet"
        const val ibMemberUpgradeLevelRoute = "ssr-broker-ib.memberUpgradeLevel"
        const val ibOpenMemberSignRoute = "ssr-broker-ib.openMemberSign"
        const val ibSalesPipelineRoute = "ssr-broker-ib.salesPipeline"
        const val hwmRoute = "ssr-copy-trade.hwm"
        const val landingPageRoute = "ssr-copy-trade.landingPage"
        const val landingSharingRoute = "ssr-copy-trade.landingSharing"
        const val signalOpenRoute = "ssr-copy-trade.signalOpen"
        const val signalUpdateRoute = "ssr-copy-trade.signalUpdate"
        const val landingSignalPageRoute = "ssr-copy-trade.landingSignalPage"
        const val orderPageRoute = "ssr-copy-trade.orderPage"
        const val performanceShareRoute = "ssr-copy-trade.performanceShare"
        const val followAccountOpenRoute = "ssr-copy-trade.followAccountOpen"
        const val followAccountSettingRoute = "ssr-copy-trade.followAccountSetting"
        const val h5PreloadRoute = "ssr-broker-hub.h5Preload"
        const val contentTestVideoRoute = "ssr-broker-hub.contentTestVideo"
        const val contentTestIframeRoute = "ssr-broker-hub.contentTestIframe"


        /**
         * Content, membership and messaging routes follow the same code format and go through the
         * same getUrl lookup as the routes above.
         */
        const val newsCalenderDetailRoute = "ssr-broker-content.newsCalenderDetail"
        const val articleDetailRoute = "ssr-broker-content.articleDetail"
        const val analystDetailRoute = "ssr-broker-content.analystDetail"
        const val marketAnalysisDetailRoute = "ssr-broker-content.marketAnalysisDetail"
        const val liveDetailRoute = "ssr-broker-content.liveDetail"
        const val liveDetailChatRoute = "ssr-broker-content.liveDetailChat"
        const val videoDetailRoute = "ssr-broker-content.videoDetail"
        const val newsflashDetailRoute = "ssr-broker-content.newsflashDetail"
        const val savedRoute = "ssr-broker-content.saved"
        const val historyRoute = "ssr-broker-content.history"
        const val aboutNewsDetailRoute = "ssr-broker-main.aboutNewsDetail"
        const val memberShipRoute = "ssr-broker-main.memberShip"
        const val marketingDetailRoute = "ssr-im.marketingDetail"
        const val reportUserRoute = "ssr-im.reportUser"

        /**
         * Activity routes; activityDetailRoute is the only one of the three that the helpers below
         * pass parameters to.
         */
        const val activityDetailRoute = "ssr-activity.activityDetail"
        const val activityParticipationRoute = "ssr-activity.activityParticipation"
        const val activityBalanceRoute = "ssr-activity.activityBalance"

        /**
         * The url to load in the app's WebView: with [needLogin] the common params (language,
         * client, version, user, theme) are appended. The login itself travels in the USER_TOKEN
         * cookie that configureWebView sets, so [needSign] adds nothing to the url.
         */
        @JvmStatic
        fun buildFullUrl(url: String, needLogin: Boolean = true, needSign: Boolean = false): String {
            // With needLogin false the url is returned untouched. Otherwise both title flags are
            // false, so isShowTitle is never appended on this path.
            return if (needLogin) appendCommonParams(url, showTitle = false, appendShowTitle = false) else url
        }

        /**
         * 为url追加语言、客户端、版本、用户、主题等公共参数
         */
        @JvmStatic
        fun appendCommonParams(originUrl: String, showTitle: Boolean, appendShowTitle: Boolean): String {
            var url = UrlManager.appendParam(originUrl, "lang", MultiLanguageUtil.getCurrentLanguage(), true)
            url = UrlManager.appendParam(url, "clientType", "", true)
            url = UrlManager.appendParam(url, "clientFlag", "android", true)
            url = UrlManager.appendParam(url, "channel", "offical", true)
            // The version name comes from the application instance each time, so the value always
            // matches the installed build.
            url = UrlManager.appendParam(url, "version", VersionUtil.getVersionName(FollowMeApp.instance).toString(), true)
            // The user id is turned into a string here, so the url always carries a uid value.
            url = UrlManager.appendParam(url, "uid", UserManager.getUserId().toString(), true)
            url = UrlManager.appendParam(url, "updateTime", UserManager.getUpdateTime(), true)
            // isShowTitle is appended only when the caller asks for it; stripShowTitle removes it
            // again later.
            if (appendShowTitle) {
                url = UrlManager.appendParam(url, "isShowTitle", showTitle.toString(), true)
            }
            // theme is added last with append=false, which uses appendParam's theme branch. An
            // existing &theme=dark or &theme=light is removed first, so decorating a url again
            // switches the theme instead of stacking two values.
            return UrlManager.appendParam(url, "theme", ThemeConfig.getThemeField())
        }

        @JvmStatic
        fun getUrl(routerCode: String, params: Map<String, Any> = emptyMap()): String {
            // The database is checked first, so routes saved by syncWebUrl override the bundled
            // config for the same code.
            var target = SQLWrap.findUrlEntity(routerCode)
            if (target == null) {
                // The raw file is parsed only when nothing is cached, so later misses scan the
                // in-memory list without reading the resource again.
                if (cachedUrlEntities == null) {
                    val json = ResourceUtil.getResourceString(R.raw.hybrid_config)
                    val type = object : TypeToken<ArrayList<UrlEntity?>?>() {}.type
                    cachedUrlEntities = Gson().fromJson<ArrayList<UrlEntity>>(json, type)
                }
                cachedUrlEntities?.let {
                    for (entity in it) {
                        // The first entry with a matching code wins if the config holds the same
                        // code more than once.
                        if (entity.code == routerCode) {
                            target = entity
                            break
                        }
                    }
                }
            }
            // An unknown code or a null url gives an empty string, and parameter handling is
            // skipped, so callers receive "" rather than an exception.
            var currentUrl = target?.url ?: ""
            if (currentUrl.isNotBlank()) {
                // Anything not starting with "http" (this also covers https) is treated as
                // relative and prefixed, e.g. "/p/x" becomes getMapiUrl() + "/p/x".
                if (!currentUrl.startsWith("http")) {
                    currentUrl = BaseUrlManager.getMapiUrl() + currentUrl
                }
                // Each param either fills a placeholder or is appended. Url "/d/{{id}}" with id=5
                // calls appendParam(url, "{{id}}", "5", false), which replaces the text and gives
                // "/d/5". Without a placeholder, account=7 becomes "?account=7" or "&account=7".
                // Values go through toString(). linkedMapOf keeps the order in which appended
                // params appear, while hashMapOf leaves that order unspecified.
                if (params.isNotEmpty()) {
                    params.keys.forEach { key ->
                        if (!TextUtils.equals("_code", key)) {
                            // 有占位符时替换占位符，否则追加为参数
                            val append = !currentUrl.contains("{{$key}}")
                            currentUrl = UrlManager.appendParam(currentUrl, if (append) key else "{{$key}}", params[key].toString(), append)
                        }
                    }
                }
            }
            return currentUrl
        }

        /**
         * 同步H5路由信息（每小时同步一次）
         */
        @SuppressLint("CheckResult")
        @JvmStatic
        fun syncWebUrl() {
            // The time of the last successful sync is stored in SPUtils under "h5-routes-config";
            // 0 means it has never been synced.
            val beforeTime = SPUtils.getInstance().getLong("h5-routes-config", 0L)
            // 3600000 ms is one hour; calls inside that window return without any network request.
            if (System.currentTimeMillis() - beforeTime < 3600000L) {
                return
            }
            // The request runs asynchronously on the IO scheduler, so this method returns before
            // the routes are saved. A null basicModuleApi means nothing happens.
            HttpManager.basicModuleApi?.getJsUrl(MultiLanguageUtil.getCurrentLanguage(), "", "android", "offical", VersionUtil.getVersionName(FollowMeApp.instance).toString(), UserManager.getUserId().toString())
                    ?.map { resBaseResponse -> resBaseResponse.data }
                    ?.subscribeOnIO()
                    ?.subscribe({ urlModels ->
                        SPUtils.getInstance().put("h5-routes-config", System.currentTimeMillis())
                        // The timestamp is written only in the success callback, so a failed
                        // request leaves the window open and the next call tries again.
                        saveUrlModels(urlModels!!)
                    }) { throwable ->

                    }
        }

        /**
         * 保存H5的路由
         */
        fun saveUrlModels(urlModels: List<UrlResponse>) {
            // Each response item is upserted by code: an existing entity is updated in place,
            // otherwise a new UrlEntity is inserted.
            Log.d("UrlManager", "syn web url success! ")
            urlModels.forEach { urlResponse: UrlResponse ->
                val temp = urlBox?.query()?.equal(UrlEntity_.code, urlResponse.code, QueryBuilder.StringOrder.CASE_SENSITIVE)?.build()?.findFirst()
                        ?: UrlEntity()
                // All scalar fields are overwritten from the response, so stored values never mix
                // old and new data for a route.
                temp.code = urlResponse.code
                temp.url = urlResponse.url
                temp.showTitle = urlResponse.isShowTitle
                temp.msg = urlResponse.msg
                temp.background = urlResponse.background
                temp.verifyLink = urlResponse.isVerifyLink
                // attach binds the entity to the box so its requestUrl relation can be cleared and
                // edited before the entity is stored.
                urlBox?.attach(temp)
                // Clearing before adding replaces the request url children completely with the
                // response list, instead of merging them with the old ones.
                temp.requestUrl.clear()
                urlResponse.requestUrl?.let { tempRequestUrls ->
                    tempRequestUrls.forEach { temp2 ->
                        val requestBean = RequestUrlEntity()
                        requestBean.url = temp2.urlX
                        requestBean.name = temp2.name
                        temp.requestUrl.add(requestBean)
                    }
                }
                // put stores the entity together with its relation changes. A code repeated in the
                // response is found by the next query, so the later item overwrites the earlier
                // one.
                urlBox?.put(temp)
            }

        }

        /**
         * 保存域名
         */
        @JvmStatic
        fun replaceHosts(hostList: List<String>) {
            // The host table is emptied first, so the stored hosts are exactly the given list plus
            // at most one extra entry.
            hostBox?.removeAll()//删除原有数据
            var isContainDefaultHost = false
            // Each input entry is stored as a separate HostEntity; duplicates in hostList are
            // stored as they are.
            hostList.forEach {
                if (TextUtils.equals(it, "")) {
                    isContainDefaultHost = true
                }
                val entity = HostEntity()
                entity.host = it
                hostBox?.put(entity)
            }
            // When no input entry matched, one extra HostEntity with an empty host is stored after
            // the others.
            if (!isContainDefaultHost) {
                val entity = HostEntity()
                entity.host = ""
                hostBox?.put(entity)
            }
        }

        /**
         * 检查是否显示标题
         */
        @JvmStatic
        fun isShowTitle(key: String): Boolean {
            // A code missing from the database gives false; the raw-config fallback is not
            // consulted here.
            return SQLWrap.findUrlEntity(key)?.showTitle ?: false
        }

        /**
         * 链接是否需要验证
         */
        @JvmStatic
        fun isVerifyLink(key: String): Boolean {
            // Unlike isShowTitle, a missing entity gives true, so unknown routes are treated as
            // needing verification.
            return SQLWrap.findUrlEntity(key)?.verifyLink ?: true
        }

        /**
         * 监听预请求Url开始
         */
        private fun loadRequestUrls(key: String) {
            // The shared list is cleared first, so only the request urls of this route are passed
            // to the listener.
            UrlManager.getRequestUrlList().clear()
            // Request urls are copied from the stored entity, skipping any already in the list,
            // and then handed over by notifyUrlLoad.
            SQLWrap.findUrlEntity(key)?.let {
                it.requestUrl?.let { list ->
                    list.forEach { temp: RequestUrlEntity? ->
                        if (!UrlManager.getRequestUrlList().contains(temp)) {
                            UrlManager.getRequestUrlList().add(temp!!)
                        }
                    }
                }
            }
            notifyUrlLoad()
        }

        /**
         * 监听预请求Url开始(带有参数的URL)
         */
        private fun loadRequestUrlsWithParams(key: String, params: Map<String, Any>) {
            // Same flow as loadRequestUrls, except that each request url has the params
            // substituted before it is queued.
            UrlManager.getRequestUrlList().clear()
            SQLWrap.findUrlEntity(key)?.let {
                it.requestUrl?.let { list ->
                    list.forEach { temp: RequestUrlEntity? ->
                        var currentUrl = temp!!.url
                        if (params.isNotEmpty()) {
                            for (tempParam in params.keys) {
                                // Each param is applied as a regex replacement with its value, in
                                // the iteration order of params.
                                currentUrl = currentUrl!!.replace("$tempParam\\}\\}".toRegex(), params[tempParam].toString())
                            }
                        }
                        // The substituted url is written back onto the RequestUrlEntity object
                        // taken from the relation itself.
                        temp.url = currentUrl
                        if (!UrlManager.getRequestUrlList().contains(temp)) {
                            UrlManager.getRequestUrlList().add(temp)
                        }
                    }
                }
            }
            notifyUrlLoad()
        }

        /**
         * Nothing happens without a listener, and the shared list then keeps its entries until the
         * next load clears them.
         */
        fun notifyUrlLoad() {
            if (preRequestListener != null) {
                // The listener gets a copy, so clearing the shared list afterwards does not empty
                // the list it received.
                val list = ArrayList<RequestUrlEntity>()
                list.addAll(UrlManager.getRequestUrlList())
                preRequestListener?.urlLoad(list)
                UrlManager.getRequestUrlList().clear()
            }
        }
    }

    const val nativeTag = "__fm_native__"
    /**
     * getRequestUrlList returns this same instance, so changes made by callers change the shared
     * state seen by notifyUrlLoad.
     */
    private val requestUrlList: MutableList<RequestUrlEntity> = ArrayList()
    /**
     * Only one listener is held; a new set call replaces the previous one.
     */
    private var preRequestListener: PreRequestUrlLoadListener? = null


    /**
     * The listener is replaced without clearing requestUrlList, so urls queued earlier are
     * delivered to the new listener on the next notifyUrlLoad.
     */
    fun setPreRequestUrlLoadListener(listenerTag: PreRequestUrlLoadListener) {
        preRequestListener = listenerTag
    }

    /**
     * The listener is cleared only if the same instance is registered, so a stale remove does not
     * drop a newer listener; pending request urls are discarded with it.
     */
    fun removePreRequestUrlLoadListener(listenerTag: PreRequestUrlLoadListener) {
        if (listenerTag == preRequestListener) {
            requestUrlList.clear()
            preRequestListener = null
        }
    }

    /**
     * The same mutable list is returned, not a copy.
     */
    fun getRequestUrlList(): MutableList<RequestUrlEntity> {
        return requestUrlList
    }

    /**
     * 对url中的某个参数值进行更新或添加
     */
    @JvmStatic
    fun appendParam(url: String, key: String, value: String, append: Boolean = false): String {
        // A blank url is returned as it was given, untrimmed, whatever the mode.
        var url = url
        var temp = url.trim()
        if (temp.isBlank()) {
            return url
        }
        // Append mode. When the url has '?', any fragment is cut off, "&key=value" is added and
        // the fragment is put back: "a?x=1#top" gives "a?x=1&y=2#top". Without '?', "?key=value"
        // is added to the whole url.
        if (append) {
            val extraParam = "&$key=$value"
            // The duplicate check is a plain substring test on the trimmed url for key=value.
            if (!temp.contains("$key=$value")) {
                var tempUrl = ""
                val joined = if (url.contains("?")) {
                    if (url.contains("#")) {
                        tempUrl = url.substring(url.indexOf("#"))
                        url = url.substring(0, url.indexOf("#"))
                    }
                    url + extraParam
                } else {
                    "$url?$key=$value"
                }
                temp = joined + tempUrl
            }
        } else if (key == "theme") {
            if (temp.contains("&theme=dark")) {
                temp = temp.replace("&theme=dark", "")
            } else if (temp.contains("&theme=light")) {
                temp = temp.replace("&theme=light", "")
            }
            temp = "$temp&$key=$value"
        } else {
            // Any other key is replaced as literal text at every occurrence. getUrl uses this to
            // fill {{key}} placeholders.
            temp = url.replace(key, value)
        }
        return temp
    }

    /**
     * 去除URL中的某个参数
     */
    @JvmStatic
    fun removeQueryParam(url: String, key: String): String {
        // The url is returned unchanged unless it contains '?' and the key text appears anywhere
        // in it.
        var result = url
        var trimmed = url.trim()
        if (trimmed.contains('?') && trimmed.contains(key)) {
            var temp = ""
            // query holds everything up to and including '?', and the kept pairs are rebuilt after
            // it.
            val query = trimmed.substring(0, trimmed.indexOf("?") + 1)
            // The fragment is set aside and added back after the rebuilt query, so it keeps its
            // place at the end.
            if (trimmed.contains("#")) {
                temp = trimmed.substring(trimmed.indexOf("#"))
                trimmed = trimmed.substring(0, trimmed.indexOf("#"))
            }
            val params = trimmed.split("\\?".toRegex()).toTypedArray()[1].split("\\#".toRegex()).toTypedArray()[0].split("&".toRegex()).toTypedArray()
            val tempList = ArrayList<String>()
            for (param in params) {
                // Entries without '=' are dropped from the rebuilt query.
                if (param.contains('=')) {
                    tempList.add(param)
                }
            }
            var newQuery = query
            for (param in tempList) {
                val split = param.split("\\=".toRegex()).toTypedArray()
                // Only entries that split into exactly two parts are kept, so "a=" stays ("a" and
                // "") while "a=b=c" is dropped. Example: "p?isShowTitle=true&x=1#f" with key
                // isShowTitle gives "p?x=1#f".
                if (split.size == 2) {
                    if (key != split[0]) {
                        newQuery = "$newQuery${split[0]}=${split[1]}&"
                    }
                }
            }
            // This removes the trailing '&', or the '?' itself when no pair is left:
            // "p?isShowTitle=true" gives "p".
            newQuery = newQuery.substring(0, newQuery.length - 1)
            result = newQuery + temp
        }
        return result
    }

    /**
     * 检查是否显示标题
     */
    @JvmStatic
    fun shouldShowTitle(key: String): Boolean {
        // Delegates to Url.isShowTitle, so an unknown key gives false.
        return Url.isShowTitle(key)
    }

    /**
     * 开户页面的路由，用户信息不全时返回开户引导页路由
     */
    @JvmStatic
    fun getOpenAccountRoute(): String {
        // Returns a route code, not a url. Both email and mobile must be non-empty to reach
        // openAccountRoute; otherwise openAccountGuideRoute is returned.
        return if (!TextUtils.isEmpty(UserManager.getEmail()) && !TextUtils.isEmpty(UserManager.getMobile())) {
            Url.openAccountRoute
        } else {
            Url.openAccountGuideRoute
        }
    }

    /**
     * 已有账户时进入账户设置，否则进入开户页面
     */
    @JvmStatic
    fun accountOrOpenAccountUrl(): String {
        // Unlike getOpenAccountRoute, this returns a resolved url and always uses openAccountRoute
        // when there is no account.
        return if (AccountManager.hasAccount()) {
            Url.getUrl(Url.accountSettingRoute)
        } else {
            Url.getUrl(Url.openAccountRoute)
        }
    }

    @JvmStatic
    fun profileUrl(): String {
        return Url.getUrl(Url.profileRoute)
    }

    /**
     * 跟单子账户设置页面
     */
    @JvmStatic
    fun followAccountSettingUrl(followAccount: String): String {
        // The value fills a {{followAccount}} placeholder if the stored url has one; otherwise it
        // is appended as a query parameter.
        return Url.getUrl(Url.followAccountSettingRoute, linkedMapOf<String, Any>("followAccount" to followAccount))
    }

    /**
     * 跟单账户开通页面
     */
    @JvmStatic
    fun followAccountOpenUrl(signalUserId: Int, signalAccount: String): String {
        // signalUserId is turned into a string before it goes into the map; linkedMapOf keeps the
        // two params in this order when they are appended.
        return Url.getUrl(Url.followAccountOpenRoute, linkedMapOf<String, Any>("signalUserId" to signalUserId.toString(), "signalAccount" to signalAccount))
    }

    /**
     * 当前版本条款和政策内容页面
     */
    @JvmStatic
    fun termsConditionsUrl(): String {
        return Url.getUrl(Url.termsConditionsRoute)
    }

    /**
     * high watermark页面
     */
    @JvmStatic
    fun hwmUrl(account: String, activeId: String, followRecordId: String): String {
        // Three params in insertion order; each either fills its placeholder or is appended as
        // followAccountSettingUrl describes.
        return Url.getUrl(Url.hwmRoute, linkedMapOf<String, Any>("account" to account, "activeId" to activeId, "followRecordId" to followRecordId))
    }


    /**
     * 交易页面
     */
    @JvmStatic
    fun tradingUrl(): String {
        return Url.getUrl(Url.tradingRoute)
    }

    @JvmStatic
    fun landingPageUrl(): String {
        return Url.getUrl(Url.landingPageRoute, emptyMap())
    }

    /**
     * 用户协议
     */
    @JvmStatic
    fun userAgreementUrl(): String {
        return Url.getUrl(Url.userAgreementRoute)
    }

    /**
     * 隐私政策
     */
    @JvmStatic
    fun privacyPolicyUrl(): String {
        return Url.getUrl(Url.privacyPolicyRoute)
    }

    /**
     * 账户介绍
     */
    @JvmStatic
    fun accountIntroUrl(): String {
        return Url.getUrl(Url.accountIntroRoute)
    }

    /**
     * 银行账户
     */
    @JvmStatic
    fun bankAccountUrl(): String {
        return Url.getUrl(Url.bankAccountRoute)
    }

    /**
     * 落地分享页面
     */
    @JvmStatic
    fun landingSharingUrl(): String {
        return Url.getUrl(Url.landingSharingRoute, emptyMap())
    }


    /**
     * 裁剪 isShowTitle 参数
     *
     * @param url url
     */
    @JvmStatic
    fun stripShowTitle(url: String): String {
        val isShowTitle = "isShowTitle"
        return removeQueryParam(url, isShowTitle)
    }

    /**
     * 信号源开通页面
     */
    @JvmStatic
    fun signalOpenUrl(account: String): String {
        return Url.getUrl(Url.signalOpenRoute, linkedMapOf<String, Any>("account" to account))
    }


    /**
     * 落地页
     */
    @JvmStatic
    fun landingSignalPageUrl(): String {
        return Url.getUrl(Url.landingSignalPageRoute, emptyMap())
    }

    /**
     * 信号源编辑页面
     */
    @JvmStatic
    fun signalUpdateUrl(account: String): String {
        return Url.getUrl(Url.signalUpdateRoute, linkedMapOf<String, Any>("account" to account))
    }

    /**
     * 活动详情H5页面
     */
    @JvmStatic
    fun activityDetailUrl(id: Int): String {
        return Url.getUrl(Url.activityDetailRoute, hashMapOf<String, Any>("" to id))
    }

    /**
     * 活动参与记录H5页面
     */
    @JvmStatic
    fun activityParticipationUrl(): String {
        return Url.getUrl(Url.activityParticipationRoute)
    }

    /**
     * 活动余额规则H5页面
     */
    @JvmStatic
    fun activityBalanceUrl(): String {
        return Url.getUrl(Url.activityBalanceRoute)
    }

    /**
     * 业绩分享页面
     */
    @JvmStatic
    fun performanceShareUrl(userId: Int, account: String): String {
        return Url.getUrl(Url.performanceShareRoute, linkedMapOf<String, Any>("userId" to userId.toString(), "account" to account))
    }

    /**
     * 账户下单页面
     */
    @JvmStatic
    fun orderPageUrl(id: String, sid: String, login: String, tradeSid: String, tradeLogin: String, begin: String, end: String, tradeCurrency: String): String {
        // Named params keep their listed order in the linkedMapOf and are processed in that order
        // by getUrl.
        return Url.getUrl(Url.orderPageRoute, linkedMapOf<String, Any>(
                "" to id,
                "" to sid,
                "login" to login,
                "tradeSid" to tradeSid,
                "tradeLogin" to tradeLogin,
                "begin" to begin,
                "end" to end,
                "tradeCurrency" to tradeCurrency))

    }

    /**
     * 没有账户页面
     */
    @JvmStatic
    fun haveNoAccountUrl(): String {
        return Url.getUrl(Url.haveNoAccountRoute)
    }

    /**
     * 账户设置页面
     */
    @JvmStatic
    fun accountSettingUrl(): String {
        return Url.getUrl(Url.accountSettingRoute)
    }

    /**
     * IB活动页面
     */
    @JvmStatic
    fun ibActivitiesUrl(userId: Int): String {
        // The Int value is turned into text by toString() inside getUrl, e.g. 42 becomes "42".
        return Url.getUrl(Url.ibActivitiesRoute, hashMapOf<String, Any>("userId" to userId))
    }

    /**
     * 分析师详情
     */
    @JvmStatic
    fun analystDetailUrl(id: Int): String {
        return Url.getUrl(Url.analystDetailRoute, hashMapOf<String, Any>("" to id))
    }

    /**
     * 资讯、研究详情
     *
     * @type：1 资讯 ，其他 研究详情
     */
    @JvmStatic
    fun articleOrMarketAnalysisUrl(id: Long, type: Int): String {
        // The same params map is shared by both branches.
        val params = hashMapOf<String, Any>("" to id)
        // type 1 selects the article route; every other value, including 0 and negatives, selects
        // market analysis.
        return if (1 == type) {
            Url.getUrl(Url.articleDetailRoute, params)
        } else {
            Url.getUrl(Url.marketAnalysisDetailRoute, params)
        }
    }

    /**
     * 电子钱包
     */
    @JvmStatic
    fun ewalletUrl(): String {
        return Url.getUrl(Url.ewalletRoute, emptyMap())
    }

    /**
     * 观看历史
     */
    @JvmStatic
    fun historyUrl(): String {
        return Url.getUrl(Url.historyRoute, emptyMap())
    }

    /**
     * 我的收藏
     */
    @JvmStatic
    fun savedUrl(): String {
        return Url.getUrl(Url.savedRoute, emptyMap())
    }

    /**
     * IB跟进页面
     */
    @JvmStatic
    fun followUpUrl(userId: Int): String {
        return Url.getUrl(Url.ibFollowUpRoute, hashMapOf<String, Any>("userId" to userId))
    }

    /**
     * IB首页url
     */
    @JvmStatic
    fun ibHomeUrl(): String {
        return Url.getUrl(Url.ibHomeRoute)
    }

    /**
     * 销售管道页面
     */
    @JvmStatic
    fun salesPipelineUrl(): String {
        return Url.getUrl(Url.ibSalesPipelineRoute)
    }

    /**
     * 身份认证页面
     */
    @JvmStatic
    fun identificationUrl(): String {
        return Url.getUrl(Url.identificationRoute, emptyMap())
    }


    /**
     * 举报用户
     */
    @JvmStatic
    fun reportUserUrl(userId: String): String {
        // mapOf keeps insertion order, which does not matter here because there is only one entry.
        return Url.getUrl(Url.reportUserRoute, mapOf("userId" to userId))
    }


    /**
     * 视频聊天地址
     *
     * @param roomId 房间id
     */
    @JvmStatic
    fun liveDetailChatUrl(roomId: Long): String {
        return Url.getUrl(Url.liveDetailChatRoute, hashMapOf<String, Any>("" to roomId))
    }

    /**
     * 观看视频H5
     *
     * @param videoId 视频id
     */
    @JvmStatic
    fun liveDetailUrl(videoId: Long): String {
        return Url.getUrl(Url.liveDetailRoute, hashMapOf<String, Any>("" to videoId))
    }

    /**
     * 视频详情
     */
    @JvmStatic
    fun videoDetailUrl(id: Long): String {
        return Url.getUrl(Url.videoDetailRoute, hashMapOf<String, Any>("" to id))
    }


    /**
     * 研究 详情
     *
     * @param id 资讯id
     */
    @JvmStatic
    fun marketAnalysisDetailUrl(id: Long): String {
        return Url.getUrl(Url.marketAnalysisDetailRoute, hashMapOf<String, Any>("" to id))
    }

    /**
     * 营销详情
     */
    @JvmStatic
    fun marketingDetailUrl(articleId: Long): String {
        return Url.getUrl(Url.marketingDetailRoute, hashMapOf<String, Any>("articleId" to articleId))
    }

    /**
     * 账户协议
     */
    @JvmStatic
    fun accountAgreementUrl(account: String): String {
        return Url.getUrl(Url.accountAgreementRoute, hashMapOf<String, Any>("account" to account))
    }

    /**
     * 返点规则
     */
    @JvmStatic
    fun memberBonusListUrl(currency: String): String {
        // currency is substituted or appended exactly as given; no case conversion is done.
        return Url.getUrl(Url.memberBonusListRoute, hashMapOf<String, Any>("currency" to currency))
    }

    /**
     * 入金
     */
    @JvmStatic
    fun fundsDepositUrl(account: String): String {
        return Url.getUrl(Url.fundsDepositRoute, hashMapOf<String, Any>("account" to account))
    }

    /**
     * 支持
     */
    @JvmStatic
    fun supportsUrl(): String {
        return Url.getUrl(Url.supportsRoute, emptyMap())
    }

    /**
     * 充值记录
     */
    @JvmStatic
    fun depositListUrl(account: String): String {
        return Url.getUrl(Url.depositListRoute, hashMapOf<String, Any>("account" to account))
    }

    /**
     * 成员vip信息
     */
    @JvmStatic
    fun memberShipUrl(): String {
        return Url.getUrl(Url.memberShipRoute, emptyMap())
    }

    /**
     * 账户对账单
     */
    @JvmStatic
    fun accountStatementUrl(account: String): String {
        return Url.getUrl(Url.accountStatementRoute, hashMapOf<String, Any>("account" to account))
    }

    /**
     * 成员签字
     */
    @JvmStatic
    fun openMemberSignUrl(): String {
        return Url.getUrl(Url.ibOpenMemberSignRoute)
    }

    /**
     * 出金
     */
    @JvmStatic
    fun fundsWithdrawalUrl(account: String): String {
        return Url.getUrl(Url.fundsWithdrawalRoute, hashMapOf<String, Any>("account" to account))
    }

    /**
     * 钱包
     */
    @JvmStatic
    fun ibWalletUrl(currency: String, userId: Int): String {
        // hashMapOf gives an unspecified order, so when both params are appended, currency and
        // userId may appear in either order.
        return Url.getUrl(Url.ibWalletRoute, hashMapOf<String, Any>("currency" to currency, "userId" to userId))
    }

    /**
     * 出金记录
     */
    @JvmStatic
    fun withdrawalListUrl(account: String): String {
        return Url.getUrl(Url.withdrawalListRoute, hashMapOf<String, Any>("account" to account))
    }


    /**
     * 个人所得税
     */
    @JvmStatic
    fun npwpUrl(): String {
        return Url.getUrl(Url.npwpRoute, emptyMap())
    }

    /**
     * 绑定银行卡
     */
    @JvmStatic
    fun bankAddCardUrl(currency: String): String {
        return Url.getUrl(Url.bankAddCardRoute, hashMapOf<String, Any>("currency" to currency))
    }


    /**
     * 查看日历详情URL
     */
    @JvmStatic
    fun newsCalendarDetailUrl(columnCode: String): String {
        // The key is columnCode, while the route constant keeps the spelling "Calender".
        return Url.getUrl(Url.newsCalenderDetailRoute, hashMapOf<String, Any>("columnCode" to columnCode))
    }

    /**
     * 最新资讯
     */
    @JvmStatic
    fun aboutNewsDetailUrl(id: Long): String {
        return Url.getUrl(Url.aboutNewsDetailRoute, hashMapOf<String, Any>("" to id))
    }

    /**
     * 快讯url
     */
    @JvmStatic
    fun newsflashDetailUrl(id: Long): String {
        return Url.getUrl(Url.newsflashDetailRoute, hashMapOf<String, Any>("" to id))
    }

    /**
     * walletUrl uses accountWalletRoute, which is a different route from the IB wallet used by
     * ibWalletUrl.
     */
    @JvmStatic
    fun walletUrl(): String {
        return Url.getUrl(Url.accountWalletRoute, emptyMap())
    }

    /**
     * 账户入金
     */
    @JvmStatic
    fun accountDepositUrl(): String {
        return Url.getUrl(Url.accountDepositRoute, emptyMap())
    }

    /**
     * 参与的url
     */
    @JvmStatic
    fun participatedUrl(userId: Int): String {
        return Url.getUrl(Url.ibParticipatedRoute, hashMapOf<String, Any>("userId" to userId))
    }

    /**
     * 账户出金
     */
    @JvmStatic
    fun accountWithdrawalUrl(): String {
        return Url.getUrl(Url.accountWithdrawalRoute, emptyMap())
    }

    /**
     * Ib个人信息页面
     */
    @JvmStatic
    fun ibProfileUrl(userId: Int): String {
        return Url.getUrl(Url.ibProfileRoute, hashMapOf<String, Any>("userId" to userId))
    }

    /**
     * 关于我们
     */
    @JvmStatic
    fun aboutUsUrl(): String {
        return Url.getUrl(Url.aboutUsRoute)
    }

    /**
     * 追踪的页面
     */
    @JvmStatic
    fun trackUrl(userId: Int): String {
        return Url.getUrl(Url.ibTrackRoute, hashMapOf<String, Any>("userId" to userId))
    }

    /**
     * H5预加载页面
     */
    @JvmStatic
    fun h5PreloadUrl(): String {
        return Url.getUrl(Url.h5PreloadRoute)
    }

    /**
     * 测试iframe
     */
    @JvmStatic
    fun contentTestIframeUrl(): String {
        return Url.getUrl(Url.contentTestIframeRoute)
    }



    /**
     * 关注我们
     */
    @JvmStatic
    fun followUsUrl(): String {
        return Url.getUrl(Url.followUsRoute)
    }

    /**
     * 测试视频
     */
    @JvmStatic
    fun contentTestVideoUrl(): String {
        return Url.getUrl(Url.contentTestVideoRoute)
    }

    /**
     * 交易密码
     */
    @JvmStatic
    fun tradingPasswordUrl(account: String): String {
        // account is the only parameter sent to the trading password page.
        return Url.getUrl(Url.tradingPasswordRoute, hashMapOf<String, Any>("account" to account))
    }

    /**
     * 交易记录
     */
    @JvmStatic
    fun transcationUrl(): String {
        return Url.getUrl(Url.transcationRoute, emptyMap())
    }

    /**
     * 转账
     */
    @JvmStatic
    fun transferUrl(account: String, currency: String): String {
        // Two params in a hashMapOf, so the order in which they are appended is unspecified, as
        // with ibWalletUrl.
        return Url.getUrl(Url.transferRoute, hashMapOf<String, Any>("account" to account, "currency" to currency))
    }

    /**
     * 转账记录
     */
    @JvmStatic
    fun transferRecordUrl(account: String): String {
        return Url.getUrl(Url.transferRecordRoute, linkedMapOf<String, Any>("account" to account))
    }

    /**
     * Google人机验证页面
     */
    @JvmStatic
    fun googleCheckUrl(siteKey: String, action: String): String {
        // siteKey and action are placed in the url as given, with no encoding applied by
        // appendParam.
        return Url.getUrl(Url.googleCheckRoute, hashMapOf<String, Any>("siteKey" to siteKey, "action" to action))
    }

    /**
     * USDT账户
     */
    @JvmStatic
    fun usdtAccountUrl(): String {
        return Url.getUrl(Url.usdtAccountRoute, emptyMap())
    }

    /**
     * Visa账户
     */
    @JvmStatic
    fun visaAccountUrl(): String {
        return Url.getUrl(Url.visaAccountRoute, emptyMap())
    }

    /**
     * 推荐页面
     */
    @JvmStatic
    fun referralsReferralUrl(userId: String): String {
        return Url.getUrl(Url.referralsReferralRoute, hashMapOf<String, Any>("userId" to userId))
    }

    /**
     * 成员等级升级页面
     */
    @JvmStatic
    fun memberUpgradeLevelUrl(userId: Int, level: String?): String {
        // level must be non-null: a null level throws NullPointerException while the map is built,
        // before any route lookup.
        return Url.getUrl(Url.ibMemberUpgradeLevelRoute, hashMapOf<String, Any>("userId" to userId, "level" to level!!))
    }

}
