/*
 * Holds app-wide configuration in one singleton: the module and tab layout, platform settings,
 * member levels and file-size limits. Each part is loaded from its stored JSON first, then
 * refreshed over the network. init must be called first. It restores tabs, loads the platform and
 * member-level caches, and picks a model config from storage or the bundled raw resource. It then
 * starts third-party services from that config and requests fresh global keys. Both the success
 * and error paths end in applyModelConfig, which pushes tab, host and market state into the shared
 * GlobalConfigViewModel. The getters below read the fields these steps fill, so they return
 * defaults or empty lists until then.
 */
package com.selveria.basic.manager

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import com.blankj.utilcode.util.SPUtils
import com.selveria.basic.R
import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.bean.other.CountriesBean
import com.selveria.basic.bean.response.MemberLevelBean
import com.selveria.basic.bean.response.ModelConfig
import com.selveria.basic.bean.response.PlatformConfigResponse
import com.selveria.basic.bean.response.PubConfig
import com.selveria.basic.bean.response.TimezoneModel
import com.selveria.basic.bean.viewmodel.LoginConfigModel
import com.selveria.basic.expand.observeOnIO
import com.selveria.basic.expand.subscribeIOObserveMain
import com.selveria.basic.net.HttpManager
import com.selveria.basic.net.observer.RetryObservable
import com.selveria.basic.serviceloader.log.ILogService
import com.selveria.basic.serviceloader.track.ITrackService
import com.selveria.basic.util.ResourceUtil
import com.selveria.basic.util.VersionUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.ArrayList
import java.util.concurrent.TimeUnit

object GlobalConfig {
    //用户相关配置文件
    const val USER_CONFIG_FILE = "dupoin_user_config"

    //全局配置相关文件
    const val GLOBAL_CONFIG_FILE = "global_config"
    /**
     * Key under which the whole remote PubConfig response is stored as JSON; it is read in init
     * and written only when a newer config version arrives.
     */
    private const val NEW_CONFIG_KEY = "NEW_GLOBAL_CONFIG_KEY"
    const val MARKET_ENABLE_KEY = "GLOBAL_CONFIG_MARKET_ENABLE_KEY"
    const val MODEL_CONFIG_LIST_KEY = "GLOBAL_MODEL_CONFIG_LIST_KEY"
    const val MEMBER_LEVEL_LIST_KEY = "GLOBAL_MEMBER_LEVEL_LIST_KEY"
    const val MEMBER_MARKUP_LIST_KEY = "GLOBAL_MEMBER_MARKUP_LIST_KEY"//锁定会员价差列表

    const val PLATFORM_CONFIG_KEY = "GLOBAL_PLATFORM_CONFIG_KEY"//平台配置信息

    /**
     * Version of the config loaded from storage at startup; a remote config is adopted only when
     * its version differs from this one.
     */
    private var configVersion: String? = null
    private var modelConfig: ModelConfig? = null


    private var timezone: TimezoneModel? = null
    /**
     * Default used until a stored or remote value replaces it; the remote value wins only when it
     * is positive.
     */
    var imUploadMax: Int = 100 // im消息中发送文件最大值
        private set
    /**
     * Obtained once when the object is first touched, so the application must already be able to
     * supply view models by then.
     */
    private val viewModel = FollowMeApp.getViewModel(GlobalConfigViewModel::class.java)

    private var memberLevelList: MutableList<MemberLevelBean>? = null//会员等级列表
    private var crmDisplay: Boolean = false
    private var hasUscCurrency = true //是否支持USC 美分账户
    var currencyCoefficient: PlatformConfigResponse.CurrencyBean? = null //美金 到美分的系数
        private set

    private var loginConfig: LoginConfigModel? = null

    /**
     * When no platform config has loaded yet, each call returns a new default LoginConfigModel, so
     * changes made to it are not kept.
     */
    fun getLoginConfig(): LoginConfigModel = loginConfig ?: LoginConfigModel()
    val timezoneModel: TimezoneModel?
        get() = timezone

    /**
     * 是否登录
     */
    fun isLoggedIn(): Boolean {
        // Reports the view model's canSwitchTab flag, which applyModelConfig sets from
        // whiteHost.enable == 1.
        return viewModel.canSwitchTab
    }

    /**
     * 是否EMAIL 注册
     */
    fun isRegisterByEmail(): Boolean {
        // False until a platform config with authentication data has been applied.
        return loginConfig?.registerByEmail ?: false
    }

    /**
     * 会员等级信息集合
     */
    fun getMemberLevels(): MutableList<MemberLevelBean>? {
        // Null until the cache or the first successful request fills it.
        return memberLevelList
    }

    /**
     *是否展示CRM
     */
    fun isCrmDisplay(): Boolean {
        return crmDisplay
    }

    /**
     * 首页头部（开户/总余额）是否展示：跟随行情开关，行情关闭时隐藏
     */
    fun isShowHomeHeader(): Boolean = viewModel.marketEnableLiveData.value == true

    /**
     * true 表示美金账户支持转 USC
     */
    fun isUscCurrencySupported(): Boolean {
        return hasUscCurrency
    }

    /**
     * Calls to subscribe here and below ignore the returned Disposable, hence the suppression.
     */
    @SuppressLint("CheckResult")
    fun init(context: Context) {
        // Stored config first; when nothing stored parses to a bean, the bundled
        // R.raw.model_config is used instead.
        val string = SPUtils.getInstance(GLOBAL_CONFIG_FILE).getString(NEW_CONFIG_KEY, "")
        val bean = Gson().fromJson(string, PubConfig::class.java)
        viewModel.restoreTabs()
        initPlatformConfig()
        initMemberLevelList()
        if (bean != null) {
            configVersion = bean.configVersion
            imUploadMax = bean.imUploadMax
            modelConfig = Gson().fromJson(bean.modelConfigString, ModelConfig::class.java)
        } else {
            modelConfig = Gson().fromJson(
                ResourceUtil.getResourceString(R.raw.model_config),
                ModelConfig::class.java
            )
        }
        // Services start from the cached or bundled config, not from the remote one fetched below.
        modelConfig?.services?.let { initServices(context, it) }
        val keys = ArrayList<String>()
        keys.add("pub.modules.android")
        keys.add("pub.version.android")
        keys.add("pub.im.android.upload.file.max")
        // Requests the three keys as one comma-separated string, with RetryObservable(3, 3000) and
        // a 5-second timeout; if HttpManager.api is null, init returns and applyModelConfig is
        // never run.
        val flowable = HttpManager.api?.getGlobalConfig(keys.joinToString(","))
            ?.retryWhen(RetryObservable(3, 3000))
            ?.timeout(5L, TimeUnit.SECONDS)
            ?.observeOnIO() ?: return
        flowable
            .subscribe({ response ->
                if (response.isSuccess && response.data != null) {
                    val bean = Gson().fromJson(
                        response.data.modelConfigString,
                        ModelConfig::class.java
                    )
                    // For example, a stored version "5" and a remote version "6" with parseable
                    // modelConfigString replaces modelConfig and stores the whole response; an
                    // equal version or an unparseable string keeps the current config.
                    if (this@GlobalConfig.configVersion != response.data.configVersion && bean != null) {
                        modelConfig = bean
                        SPUtils.getInstance(GLOBAL_CONFIG_FILE)
                            .put(NEW_CONFIG_KEY, Gson().toJson(response.data))
                    }
                    // A remote value of 0 or less leaves the stored or default limit in place.
                    if (response.data.imUploadMax > 0) {
                        imUploadMax = response.data.imUploadMax
                    }
                }
                // Runs after success or failure, so tabs and hosts are applied from the stored or
                // bundled config even when the request fails.
                applyModelConfig()
            }) { throwable ->
                throwable.printStackTrace()
                applyModelConfig()
            }
    }

    /**
     * Reads modelConfig and writes tab, host and market state into the view model; any exception
     * is caught and printed, so a malformed config leaves later steps unapplied without crashing.
     */
    private fun applyModelConfig() {
        try {
            modelConfig?.run {
                viewModel.canSwitchTab = (whiteHost.enable == 1)
                if (!whiteHost.list.isNullOrEmpty()) {
                    // Only replaces the URL hosts when the whitelist is non-empty.
                    UrlManager.Url.replaceHosts(whiteHost.list)
                }
                // 定义市场开关
                val plancel = channelList?.firstOrNull {
                    it.name == "offical"
                            && version == VersionUtil.getVersionNameString(FollowMeApp.instance)
                }
                plancel?.run {
                    if (viewModel.marketEnableLiveData.value != marketState) {
                        viewModel.marketEnableLiveData.postValue(value == 1)
                        // The flag is also persisted under MARKET_ENABLE_KEY, alongside the
                        // LiveData that isShowHomeHeader reads.
                        SPUtils.getInstance(GLOBAL_CONFIG_FILE)
                            .put(MARKET_ENABLE_KEY, value == 1)
                    }
                }
                viewModel.currentTab = defaultTabKey
                viewModel.modelBeanListLiveData.value = modelList
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Loads the cached member levels, then refreshes the cache from the network.
     */
    @SuppressLint("CheckResult")
    private fun initMemberLevelList() {
        val value = SPUtils.getInstance(GLOBAL_CONFIG_FILE).getString(MEMBER_LEVEL_LIST_KEY, "")
        if (!TextUtils.isEmpty(value)) {
            memberLevelList = Gson().fromJson(value, object : TypeToken<List<MemberLevelBean>>() {}.type)
        }

        HttpManager.api?.getMemberLevelList()?.subscribeIOObserveMain()
            ?.subscribe({ response ->
                if (response.isSuccess && !response.data.isNullOrEmpty()) {
                    // A list already loaded from the cache is kept for this session; the fresh
                    // response is only stored, so it takes effect on the next launch.
                    if (memberLevelList == null) {
                        memberLevelList = response.data.toMutableList()
                    }
                    SPUtils.getInstance(GLOBAL_CONFIG_FILE)
                        .put(MEMBER_LEVEL_LIST_KEY, Gson().toJson(response.data))
                }
            }, {
                it.printStackTrace()
                // On failure the cached JSON is parsed again; if nothing is stored, the list stays
                // unfilled.
                val json =
                    SPUtils.getInstance(GLOBAL_CONFIG_FILE).getString(MEMBER_LEVEL_LIST_KEY, "")
                memberLevelList = Gson().fromJson(json, object : TypeToken<List<MemberLevelBean>>() {}.type)
            })
    }

    /**
     * Cached platform settings are applied immediately; the network response is always stored but
     * applied only if timezone is still null afterwards.
     */
    @SuppressLint("CheckResult")
    private fun initPlatformConfig() {
        val value =
            SPUtils.getInstance(GLOBAL_CONFIG_FILE).getString(PLATFORM_CONFIG_KEY, "")
        if (!TextUtils.isEmpty(value)) {
            val bean: PlatformConfigResponse? =
                Gson().fromJson(value, PlatformConfigResponse::class.java)
            bean?.run {
                timezone = this.timeZone
                crmDisplay = this.crmSwap?.isDisplay ?: false
                // With a cached bean whose tradeCurrencies is null, this becomes false, overriding
                // the default of true.
                hasUscCurrency = this.tradeCurrencies?.contains("USC") ?: false
                currencyCoefficient = this.currenciesCoefficient
                val loginConfig = LoginConfigModel()
                this.authentication?.let {
                    loginConfig.registerByEmail =
                        it.registerSceneToTemplateMap?.ca == "EmailOnlyWithVerify"
                    loginConfig.loginCheckTemplate = it.loginCheckTemplate
                    loginConfig.loginTemplate = it.loginTemplate
                    loginConfig.forgetPasswordTemplate = it.forgetPasswordTemplate
                }
                this@GlobalConfig.loginConfig = loginConfig
            }
        }

        HttpManager.api?.getPlatformConfig()?.let { disposable ->
            disposable.subscribeIOObserveMain()
                .subscribe({ response ->
                    if (response.isSuccess && response.data != null) {
                        SPUtils.getInstance(GLOBAL_CONFIG_FILE)
                            .put(PLATFORM_CONFIG_KEY, Gson().toJson(response.data))
                        // A null timezone serves as the marker that no cached settings were
                        // applied, so on a first launch the network values are used; on later
                        // launches the values stored by the previous run win.
                        if (timezone == null) {
                            timezone = response.data.timeZone
                            crmDisplay = response.data.crmSwap?.isDisplay ?: false
                            hasUscCurrency =
                                response.data?.tradeCurrencies?.contains("USC") ?: false
                            currencyCoefficient = response.data.currenciesCoefficient
                            val loginConfig = LoginConfigModel()
                            response.data?.authentication?.let {
                                loginConfig.registerByEmail =
                                    it.registerSceneToTemplateMap?.ca == "EmailOnlyWithVerify"
                                loginConfig.loginCheckTemplate = it.loginCheckTemplate
                                loginConfig.loginTemplate = it.loginTemplate
                                loginConfig.forgetPasswordTemplate = it.forgetPasswordTemplate

                            }
                            this@GlobalConfig.loginConfig = loginConfig
                        }
                    }
                }, {
                    it.printStackTrace()
                })
        }
    }

    /**
     * Each service starts only when its enable field equals 1.
     */
    private fun initServices(context: Context, bean: ModelConfig.ServicesBean) {
        if (bean.dataDog?.enable == 1) {
            // DataDog is initialised with the client token before consent and user info are set.
            ILogService.getInstance()?.initDataDog(context, bean.dataDog.clientToken)
            ILogService.getInstance()?.setTrackingConsent()
            ILogService.getInstance()?.setUserInfo()
        }
        if (bean.adjust?.enable == 1) {
            // An empty app token is replaced by the fixed literal before Adjust is initialised.
            ITrackService.instance?.initAdjust(bean.adjust.appToken.ifEmpty { "YOUR_ADJUST_APP_TOKEN" })
        }
    }

    /**
     * 展示分析栏目
     */
    fun isAnalystShown(): Boolean {
        // All news-section flags look up the "app-module/news" module; each returns false when the
        // config, that module or its extra is missing.
        val moduleBean = modelConfig?.modelList?.firstOrNull { it.key == "app-module/news" }
        return moduleBean?.extra?.isShowAnalyst() ?: false
    }

    /**
     * 展示日历
     */
    fun isCalendarShown(): Boolean {
        val moduleBean = modelConfig?.modelList?.firstOrNull { it.key == "app-module/news" }
        return moduleBean?.extra?.isShowCalendar() ?: false
    }

    /**
     * 展示快讯
     */
    fun isFireNewsShown(): Boolean {
        val moduleBean = modelConfig?.modelList?.firstOrNull { it.key == "app-module/news" }
        return moduleBean?.extra?.isShowFireNews() ?: false
    }

    /**
     * 展示要闻
     */
    fun isHeadlineShown(): Boolean {
        val moduleBean = modelConfig?.modelList?.firstOrNull { it.key == "app-module/news" }
        return moduleBean?.extra?.isShowHeadline() ?: false
    }

    /**
     * 展示直播
     */
    fun isLiveShown(): Boolean {
        val moduleBean = modelConfig?.modelList?.firstOrNull { it.key == "app-module/news" }
        return moduleBean?.extra?.isShowLive() ?: false
    }

    /**
     * 展示信号
     */
    fun isSignalShown(): Boolean {
        val moduleBean = modelConfig?.modelList?.firstOrNull { it.key == "app-module/news" }
        return moduleBean?.extra?.isShowSignal() ?: false
    }

    /**
     * 展示视频
     */
    fun isVideoShown(): Boolean {
        val moduleBean = modelConfig?.modelList?.firstOrNull { it.key == "app-module/news" }
        return moduleBean?.extra?.isShowVideo() ?: false
    }

    // 常用区域展示国家
    fun getCommonRegions(): MutableList<CountriesBean> {
        // Returns the config's list itself, or a new empty list when the config or the list is
        // null; the same holds for the list getters below.
        return modelConfig?.run { this.commonRegions } ?: arrayListOf()
    }

    // 注册登录认证黑名单
    fun getLoginCodeBlackList(): MutableList<CountriesBean> {
        return modelConfig?.run { this.loginCodeBlackList } ?: arrayListOf()
    }

    // 过滤全局类型国家
    fun getCommonFilterCountries(): MutableList<CountriesBean> {
        return modelConfig?.run { this.commonFilterCountries } ?: arrayListOf()
    }

    // 注册黑名单
    fun getRegisterBlackList(): MutableList<CountriesBean> {
        return modelConfig?.run { this.registerBlackList } ?: arrayListOf()
    }

    // 注册认证黑名单
    fun getRegisterCodeBlackList(): MutableList<CountriesBean> {
        return modelConfig?.run { this.registerCodeBlackList } ?: arrayListOf()
    }

    // httpDNS代理访问 黑名单
    fun getSslBlackList(): MutableList<String> {
        // Host strings rather than countries, with the same empty-list fallback.
        return modelConfig?.run { this.sslBlackList } ?: arrayListOf()
    }
}
