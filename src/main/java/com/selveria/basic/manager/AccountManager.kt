/*
 * Keeps the signed-in user's account state in two observable holders: the whole account-list
 * response and the currently selected account. The list is restored from a JSON string in shared
 * preferences, refreshed from the server by loadAccountListFromNet, and written back on a
 * background thread after each update. Most getters and status checks read these holders and fall
 * back to defaults such as -1, 0, "0" or false when nothing is loaded. loadUserListFromCache
 * replaces the holder objects, so it must run before callers fetch them through getUserLiveData or
 * getAccountLiveData.
 */
package com.selveria.basic.manager

import android.annotation.SuppressLint
import com.blankj.utilcode.util.SPUtils
import com.selveria.basic.bean.basemodel.FmException
import com.selveria.basic.bean.response.AccountListModel
import com.selveria.basic.bean.response.AccountListNewModel
import com.selveria.basic.expand.observeOnIO
import com.selveria.basic.jetpack.livedata.MutableDcLiveData
import com.selveria.basic.net.HttpManager
import com.selveria.basic.serviceloader.log.ILogService
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

object AccountManager {
    /**
     * The refresh request in flight; clear and each new loadAccountListFromNet dispose it, so at
     * most one refresh is active.
     */
    private var refreshDisposable: Disposable? = null
    /**
     * Read once when the object is first used, defaulting to 20; later writes to that key are not
     * picked up.
     */
    private var maxRealAccountQuantity = SPUtils.getInstance().getInt("real_account_max_quantity", 20)

    private var currentAccountLiveData = MutableDcLiveData<AccountListModel?>()
    private var userListLiveData = MutableDcLiveData<AccountListNewModel?>()

    fun isCurrentDemo(): Boolean {
        return currentAccountLiveData.value?.server?.isDemo == true
    }

    fun isCurrentExpired(): Boolean {
        return UserManager.isLoggedIn() && isCurrentDemo()
                && currentAccountLiveData.value?.isExpired == true
    }

    fun isCurrentRoleThree(): Boolean {
        return UserManager.isLoggedIn() && currentAccountLiveData.value?.role == 3
    }

    fun isNonDepositWithReal(): Boolean {
        // With no list loaded the elvis returns false; otherwise it needs no deposit and at least
        // one non-demo account.
        return userListLiveData.value?.let {
            !it.isDeposit && hasRealAccount()
        } ?: return false
    }

    fun isNotTypeOne(type: Int): Boolean {
        return type != 1
    }

    fun isMetatrader4(): Boolean {
        val tradingPlatform = currentAccountLiveData.value?.tradingPlatform
        // Accepts either spelling; a missing current account gives a null platform and so false.
        return tradingPlatform == "MT4" || tradingPlatform == "Metatrader 4"
    }

    /**
     * 直接修改data值
     */
    fun updateUserList(bean: AccountListNewModel?) {
        // A null bean is ignored, so neither the holder nor the cache is touched.
        bean?.let{
            userListLiveData.value = bean
            saveUserList(bean)
        }
    }

    @SuppressLint("CheckResult")
    fun loadUserListFromCache() {
        val strJson = SPUtils.getInstance().getString("user_list_info")
        // Also catches the "" that saveUserList writes for null, so after clear nothing is
        // restored.
        if (strJson.isNullOrBlank()) return
        try {
            val bean: AccountListNewModel = Gson().fromJson(strJson, AccountListNewModel::class.java)
            userListLiveData = MutableDcLiveData(bean)
            // The current account is replaced only when some account is marked default; otherwise
            // the existing holder stays.
            bean.accounts.firstOrNull { it.isDefault }?.let { default ->
                currentAccountLiveData = MutableDcLiveData(default)
            }
        } catch (ex: Throwable) {
            // Malformed JSON is only printed, and because fromJson throws before either
            // assignment, both holders stay as they were.
            ex.printStackTrace()
        }
    }

    @SuppressLint("CheckResult")
    private fun saveUserList(bean: AccountListNewModel?) {
        // Writes run on the single shared scheduler thread, so they leave the caller's thread and
        // land in the order they were submitted.
        Observable.just("").observeOn(Schedulers.single()).subscribe ({
            val json = bean?.let { Gson().toJson(it) } ?: ""
            SPUtils.getInstance().put("user_list_info", json)
        },::println)
    }

    @Synchronized
    fun clear() {
        // Cancels a pending refresh so its result cannot refill the state just cleared.
        refreshDisposable?.dispose()
        currentAccountLiveData.value = null
        userListLiveData.value = null
        saveUserList(null)
    }

    val accountList: MutableList<AccountListModel>
        get() {
            // A new empty list is returned when nothing is loaded, so callers never see null.
            return userListLiveData.value?.accounts ?: mutableListOf()
        }

    val totalRealBalance: Double
        get() = accountList.filter { !it.server.isDemo }.sumOf { bean ->
            val rate = getCurrencyRate(bean.tradeCurrency)
            val balance = bean.summary.balance
            // Converts to the base unit: a USC account with balance 500 and the default rate 100
            // adds 5.0; an unlisted currency is divided by 1.
            balance / rate
        }

    val userStatus: Int
        get() {
            // -1 means no list is loaded, as for the two status getters below.
            return userListLiveData.value?.status ?: -1
        }

    val npwpStatus: Int
        get() {
            return userListLiveData.value?.npwpStatus ?: -1
        }

    val accountAuditStatus: Int
        get() {
            return userListLiveData.value?.accountAuditStatus ?: -1
        }

    /**
     * Uses 3 when no timezone configuration is present, as does the trade variant.
     */
    fun getQuoteTimezone(): Int = GlobalConfig.timezoneModel?.quote ?: 3

    fun getTradeTimezone(): Int = GlobalConfig.timezoneModel?.trade ?: 3

    fun hasRealAccount(): Boolean {
        return accountList.any { !it.server.isDemo }
    }

    fun hasUsdAccount(): Boolean {
        return accountList.any {
            it.tradeCurrency == "USD"
        }
    }

    fun hasUscAccount(): Boolean {
        return accountList.any {
            it.tradeCurrency == "USC"
        }
    }

    /**
     * Defaults to true while no list is loaded.
     */
    val canCreateAccount: Boolean
        get() = userListLiveData.value?.isCanCreateAccount ?: true

    val currentCredit: Double
        get() = currentAccountLiveData.value?.summary?.credit ?: 0.0

    val currentAccountIndex:Int
        get() = currentAccountLiveData.value?.accountIndex ?: -1

    val currentAccountNumber: String
        get() {
            if (UserManager.isLoggedIn()){
                // "0" covers both a logged-out user and a missing current account;
                // setCurrentAccount compares against this value.
                return currentAccountLiveData.value?.account
                    ?: "0"
            }
            else
                return "0"
        }

    val currentAccountStatus: Int
        get() = currentAccountLiveData.value?.status ?: -1

    fun getCurrencyRate(tradeCurrency: String): Double {
        // Rates fall back to 1.0 for USD and 100.0 for USC when no coefficients are configured;
        // any other currency uses 1.0.
        return when {
            tradeCurrency == "USD" -> {
                GlobalConfig.currencyCoefficient?.usd ?: 1.0
            }
            tradeCurrency == "USC" -> {
                GlobalConfig.currencyCoefficient?.usc ?: 100.0
            }
            else -> 1.0
        }
    }

    fun isTransferEnabled(): Boolean {
        // Both flags must be set; a missing account or setting returns false.
        return currentAccountLiveData.value?.setting?.let { setting ->
            setting.enable && setting.enableTransfer
        } ?: return false
    }

    fun isDepositEnabled(accountListModel: AccountListModel): Boolean {
        // Demo accounts never qualify, whatever their settings say.
        return !accountListModel.server.isDemo && accountListModel.setting.enable
                && accountListModel.setting.enableDeposit
    }

    fun isWithdrawalEnabled(accountListModel: AccountListModel): Boolean {
        return !accountListModel.server.isDemo && accountListModel.setting.enable
                && accountListModel.setting.enableWithdrawal
    }

    /**
     * Reads the same field as serverId; 0 when there is no current account.
     */
    val currentServerId: Int
        get() = currentAccountLiveData.value?.server?.id ?: 0

    val serverId: Int
        get() = currentAccountLiveData.value?.server?.id ?: 0

    fun hasUserListDeposit(): Boolean {
        return userListLiveData.value?.isDeposit == true
    }

    fun hasEnoughRealAccounts(): Boolean {
        // With the default limit of 20, exactly 20 real accounts already return true.
        return accountList.count { !it.server.isDemo } >= maxRealAccountQuantity
    }

    fun isStatusZeroAuditTwo(): Boolean {
        // With no list loaded both statuses are -1, so this and the checks below all return false.
        return userStatus == 0 && accountAuditStatus == 2 && !hasRealAccount()
    }

    fun isStatusZeroAuditZeroReal(): Boolean {
        return userStatus == 0 && accountAuditStatus == 0 && hasRealAccount()
    }

    fun isStatusOneWithoutReal(): Boolean {
        return userStatus == 1 && !hasRealAccount()
    }

    fun isStatusTwoWithoutReal(): Boolean {
        return userStatus == 2 && !hasRealAccount()
    }

    fun isStatusThreeAudited(): Boolean {
        return userStatus == 3 && accountAuditStatus == 1 && !hasRealAccount()
    }

    fun isStatusFourOrUnaudited(): Boolean {
        // && binds tighter than ||, so status 4 returns true even when real accounts exist; audit
        // status 3 needs no real account.
        return userStatus == 4 || accountAuditStatus == 3 && !hasRealAccount()
    }

    fun isLimitedAccount(): Boolean {
        return isStatusOneWithoutReal() || isStatusTwoWithoutReal()
    }

    fun getSortAccountList(data: AccountListNewModel): ArrayList<AccountListModel> {
        // Copies the input so data.accounts keeps its order; sortBy is stable, so accounts with
        // equal indices keep their relative order.
        val sortedAccounts = ArrayList<AccountListModel>()
        sortedAccounts.addAll(data.accounts)
        if (sortedAccounts.size > 1) {
            sortedAccounts.sortBy { it.accountIndex }
        }
        return sortedAccounts
    }

    fun isWithdrawalAllowed(accountListModel: AccountListModel): Boolean {
        // Same conditions as isWithdrawalEnabled.
        return !accountListModel.server.isDemo && accountListModel.setting.enable
                && accountListModel.setting.enableWithdrawal
    }

    fun getTradeCurrency2(): String {
        return currentAccountLiveData.value?.tradeCurrency ?: "USD"
    }

    fun getCurrentAccount(): AccountListModel? {
        // Hides a held account while logged out.
        return if (UserManager.isLoggedIn()) currentAccountLiveData.value else null
    }

    fun getUserLiveData() = userListLiveData

    fun getAccountLiveData() = currentAccountLiveData

    /**
     * 直接修改currentAccountLiveData值
     */
    @Synchronized
    fun setCurrentAccount(accountListModel: AccountListModel) {
        // Updates only when the index or number differs; while logged out currentAccountNumber is
        // "0", so any other number counts as a change.
        if (currentAccountIndex != accountListModel.accountIndex
            || currentAccountNumber != accountListModel.account) {
            ILogService.getInstance()?.setUserInfo(accountListModel.account)
            currentAccountLiveData.value = accountListModel
        }
    }

    /**
     * 从后台拉取最新列表
     */
    @Synchronized
    fun loadAccountListFromNet(callback: (isSuccess: Boolean, bean: AccountListNewModel?) -> Unit = { isSuccess, bean -> }) {
        // Dropping the older request keeps a slower stale response from overwriting a newer one.
        refreshDisposable?.dispose()

        //获取当前账户列表（真实账户和模拟账户）
        refreshDisposable = HttpManager.getBasicModuleApi()
            ?.getMineAccount()
            ?.map {
                // An empty account list is treated as a failure. On any error the stack trace is
                // printed and the callback reports failure.
                if (it.isSuccess && it.data != null && !it.data?.accounts.isNullOrEmpty()) {
                    it.data!!
                } else {
                    // The error goes to the subscriber's error branch, which reports
                    // callback(false, null) and leaves the current state unchanged.
                    throw FmException(it.code)
                }
            }
            ?.flatMap { bean ->
                if (bean.status == 0) {
                    // Only a status of 0 triggers the extra NPWP request; other statuses pass the
                    // bean through at once.
                    return@flatMap HttpManager.getBasicModuleApi()
                        ?.getNPWPStatus()
                        ?.flatMap {
                            if (it.isSuccess && it.data != null) {
                                bean.npwpStatus = it.data!!.status
                            } else {
                                // An unsuccessful or empty NPWP reply marks -1 instead of failing
                                // the whole refresh.
                                bean.npwpStatus = -1
                            }
                            Observable.just(bean)
                        }
                        ?.onErrorReturn {
                            // A failed NPWP request is absorbed here, so the account list is still
                            // delivered.
                            bean.npwpStatus = -1
                            bean
                        }
                }
                return@flatMap Observable.just(bean)
            }
            ?.subscribe({ bean ->
                updateUserList(bean)
                //从列表中筛选出 isDefault 为 1 的
                bean.accounts.firstOrNull { it.isDefault }?.let { setCurrentAccount(it) }
                // Runs after the list and default account are stored, so the callback sees the new
                // values.
                callback(true, bean)
            }) {
                it.printStackTrace()
                callback(false, null)
            }
    }

    // Values computed from the account list that callers ask for.
    /** The account marked default, or "" when there is none. */
    fun getDefaultAccount(): String = accountList.firstOrNull { it.isDefault }?.account ?: ""

    /**
     * False until a list is loaded or restored.
     */
    fun hasAccount(): Boolean = accountList.isNotEmpty()

    /** A real account that has been funded: nothing is left to prompt for on the quote page's banner. */
    fun isAccountReady(): Boolean = hasRealAccount() && userListLiveData.value?.isDeposit == true

}
