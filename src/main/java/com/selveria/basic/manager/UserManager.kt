/*
 * Keeps the signed-in session in memory as a token string plus two observable holders: one for the
 * user model and one for a logged-in flag. login and logout update both holders and pass the state
 * to persistUser, which writes the user JSON and a last-login record to SPUtils on an IO thread.
 * loadUserFromCache rebuilds the session by replacing both holders with new instances, so it
 * should run before any caller fetches them. setToken must come before login, because login copies
 * the stored token onto the model. The getters read the current model and return "" or -1 when
 * there is none.
 */
package com.selveria.basic.manager

import android.annotation.SuppressLint
import android.text.TextUtils
import com.blankj.utilcode.util.SPUtils
import com.selveria.basic.bean.other.CountriesBean
import com.selveria.basic.bean.response.LastLoginModel
import com.selveria.basic.bean.response.UserModel
import com.selveria.basic.expand.observeOnIO
import com.selveria.basic.expand.subscribeOnIO
import com.selveria.basic.jetpack.livedata.MutableDcLiveData
import com.selveria.basic.net.HttpManager
import com.selveria.basic.util.AreaCodeUtil
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

object UserManager {

    @Volatile
    private var loggedInLiveData = MutableDcLiveData<Boolean>()

    @Volatile
    private var userLiveData: MutableDcLiveData<UserModel?> = MutableDcLiveData()

    private var token = ""

    private var refreshDisposable: Disposable? = null

    fun getLoggedInLiveData() = loggedInLiveData

    /**
     * A non-empty token such as "abc" becomes "Bearer abc", while an empty token gives "" instead
     * of a bare "Bearer ".
     */
    fun getToken(): String {
        return if (getToken2().isNotEmpty()) {
            "Bearer " + getToken2()
        } else {
            ""
        }
    }

    // 是否邮箱认证了
    fun isEmailVerified(): Boolean {
        val model = userLiveData.value
        return model?.isEmailVerified == true
    }

    // 是否手机认证了
    fun isMobileVerified(): Boolean {
        val model = userLiveData.value
        return model?.isMobileVerified == true
    }

    //获取头像地址
    fun getAvatarUrl(): String {
        return userLiveData.value?.avatarUrl ?: ""
    }

    // 获取邮箱
    fun getEmail(): String {
        return userLiveData.value?.email ?: ""
    }

    // 获取手机号码
    fun getMobile(): String {
        return userLiveData.value?.mobile ?: ""
    }

    // 获取国家代码
    fun getCountryCode(): String {
        return userLiveData.value?.countryCode ?: ""
    }

    // 获取国家代码
    fun getNation(): Int {
        return userLiveData.value?.nation ?: -1
    }

    // 获取国家代码
    fun getCountryTwoCode(defCode: Int = getNation()): String {
        val country = AreaCodeUtil.getCountry(defCode)
        // When AreaCodeUtil returns null for the code, the result falls back to the default
        // country's two-letter code.
        return country?.twoCode ?: getDefaultCountry().twoCode
    }

    fun getDefaultCountry(): CountriesBean {
        // Each call builds a new bean, so a caller can change it without affecting other callers.
        val countriesBean = CountriesBean()
        countriesBean.twoCode = "af"
        countriesBean.code = 93
        countriesBean.enName = "Afghanistan"
        countriesBean.initial = "A"
        countriesBean.idName = "Afghanistan"
        return countriesBean
    }

    // 获取实名
    fun getRealName(): String {
        return userLiveData.value?.realName ?: ""
    }

    // 昵称
    fun getNickName(): String {
        return userLiveData.value?.nickName ?: ""
    }

    // 获取用户名称 如果有真实姓名那么返回姓名
    fun getDisplayName(): String {
        val displayName: String
        val nation = userLiveData.value
        // A non-empty real name wins over the nickname, and "" is returned when there is no user.
        displayName = if (!TextUtils.isEmpty(nation?.realName)) {
            nation?.realName ?: ""
        } else {
            nation?.nickName ?: ""
        }
        return displayName
    }

    // 更新用户信息
    fun updateProfile(
            email: String = "",
            mobile: String = "",
            avatarUrl: String = ""
    ) {
        // Empty arguments leave their fields unchanged, so this method cannot clear a field; with
        // no current user, every write is skipped.
        if (email.isNotEmpty()) {
            userLiveData.value?.email = email
        }
        if (mobile.isNotEmpty()) {
            userLiveData.value?.mobile = mobile
        }
        if (avatarUrl.isNotEmpty()) {
            userLiveData.value?.avatarUrl = avatarUrl
        }
        // 重新设置当前值以通知观察者
        userLiveData.value = userLiveData.value
    }

    // 刷新用户信息
    fun refreshUserInfo() {
        // Disposing the previous request lets only the latest response apply. A successful
        // response with data goes through login, which keeps the current token and persists again;
        // failures and errors are ignored.
        refreshDisposable?.dispose()
        refreshDisposable = HttpManager.getBasicModuleApi()?.getMeInfo()?.subscribeOnIO()?.subscribe({
            if (it.isSuccess()) {
                it.data?.let { data ->
                    login(data)
                    return@subscribe
                }
            }
        }, {

        })
    }

    // 登录
    @Synchronized
    fun login(userModel: UserModel, isEmailLogin: Boolean? = null, isPwdLogin: Boolean? = null) {
        // This overwrites any token the model carries with the one from setToken; if setToken was
        // never called, an empty token is persisted.
        userModel.token = token
        userLiveData.value = userModel
        persistUser(userModel, isEmailLogin, isPwdLogin)
        // The flag is set after the user, so an observer reacting to the flag can already read the
        // model.
        loggedInLiveData.value = true
    }

    // 设置 TOKEN
    fun setToken(token: String) {
        this.token = token
    }

    // 退出登录
    @Synchronized
    fun logout() {
        // A pending refresh is cancelled so a late response cannot reach login and sign the user
        // back in.
        refreshDisposable?.dispose()
        token = ""
        loggedInLiveData.value = false
        userLiveData.value = null
        // Passing null stores "" under user_info, but saveLastLogin skips null, so the last-login
        // record survives logout.
        persistUser(null)
    }

    // 持久化用户信息
    @SuppressLint("CheckResult")
    private fun persistUser(model: UserModel?, isEmailLogin: Boolean? = null, isPwdLogin: Boolean? = null) {
        // Observable.just only serves to move the writes onto an IO thread; its result is not
        // kept, and errors are just printed.
        Observable.just("")
                .observeOnIO()
                .subscribe({
                    saveLastLogin(model, isEmailLogin, isPwdLogin)
                    SPUtils.getInstance().put(
                            "user_info",
                            if (model == null) "" else Gson().toJson(model)
                    )
                }, {
                    it.printStackTrace()
                })

    }

    // 保存最后一次登录信息
    private fun saveLastLogin(model: UserModel?, isEmailLogin: Boolean?, isPwdLogin: Boolean?) {
        model?.apply {
            // New values merge into the existing record, so a call that passes null flags, as
            // refreshUserInfo does through login, keeps the earlier isEmailLogin and isPwdLogin.
            val lastModel = getLastLoginModel() ?: LastLoginModel()
            lastModel.email = model.email
            lastModel.mobile = model.mobile
            lastModel.areaCode = model.nation
            lastModel.avatarUrl = model.avatarUrl
            lastModel.realName = model.realName
            lastModel.countryCode = model.countryCode
            if (isEmailLogin != null) {
                lastModel.isEmailLogin = isEmailLogin
            }
            if (isPwdLogin != null) {
                lastModel.isPwdLogin = isPwdLogin
            }
            SPUtils.getInstance().put(
                    "last_login_account_new",
                    Gson().toJson(lastModel)
            )
        }
    }

    // 获取最后一次登录信息
    fun getLastLoginModel(): LastLoginModel? {
        val json = SPUtils.getInstance().getString("last_login_account_new", "")
        // A missing or empty entry gives null, and malformed JSON is printed and also gives null.
        return if (TextUtils.isEmpty(json)) {
            null
        } else {
            try {
                Gson().fromJson(json, LastLoginModel::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    // 本地加载用户信息
    @Synchronized
    fun loadUserFromCache() {
        SPUtils.getInstance().getString("user_info", "").apply {
            if (!this.isNullOrEmpty()) {
                try {
                    val userModel = Gson().fromJson(this, UserModel::class.java)
                    // The cached model carries the token that login stamped onto it, so this
                    // restores the token used by getToken.
                    setToken(userModel.token)
                    userLiveData = MutableDcLiveData(userModel)
                    // A parse error leaves both earlier holders in place, because the assignments
                    // come after fromJson.
                    loggedInLiveData = MutableDcLiveData(userLiveData.value != null)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }
    }

    // 获取用户 id
    fun getUserId(): Int {
        // This returns -1 whenever the flag is false, even if a model is present, and also when
        // the model is null.
        return if (!isLoggedIn()) {
            -1
        } else userLiveData.value?.id ?: -1
    }

    // 判断 userModel 的 channelSource 是否等于 "investing"
    fun isInvestingChannel(): Boolean {
        val userModel = userLiveData.value
        // orEmpty turns a null channel into "", so it compares as false.
        return userModel?.channelSource.orEmpty() == "investing"
    }

    // 是否已经登录
    fun isLoggedIn() = loggedInLiveData.value == true

    fun getToken2() = token

    // 获取用户 json
    fun getUserJson(): String {
        // Returns "" when there is no user, matching what persistUser stores on logout.
        return if (userLiveData.value == null) "" else Gson().toJson(userLiveData.value)
    }

    // 获取用户 liveData
    fun getUserLiveData() = userLiveData

    // 获取用户个人信息 updateTime
    fun getUpdateTime(): String {
        // A null model or a null updateTime gives "".
        return userLiveData.value?.updateTime?.toString() ?: ""
    }

    fun getDefaultId(): String {
        // This is the text form of the -1 that getUserId returns when no user is logged in.
        return "-1"
    }
}
