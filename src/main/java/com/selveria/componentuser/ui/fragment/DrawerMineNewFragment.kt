/*
 * Drives the account drawer panel. It fills the avatar, name, user id and balance from the user
 * and account managers, then keeps them current through lifecycle-bound observers on user,
 * account, global-config, update-tip and order-change streams. Clicks on the panel's views all
 * route through one listener, which opens a web page, starts an activity, closes the drawer or
 * switches the main tab, and several entries are first gated by checkDrawStatus. Avatar changes go
 * through openAvatarPicker, the photo picker registered in onCreate, onMediaPicked and
 * onActivityResult, then end in the presenter View callbacks uploadImgSucceed or uploadImgFail.
 * The webNavigating flag is set before navigation and cleared in onResume and lazyLoad, so onStop
 * closes the drawer only when this panel navigated away, while firstOpen survives recreation
 * through the saved-instance bundle.
 */
package com.selveria.componentuser.ui.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.bean.viewmodel.MainViewModel
import com.selveria.basic.constant.modulePaths
import com.selveria.basic.controller.MainController
import com.selveria.basic.expand.createQmuiTipDialog
import com.selveria.basic.expand.loadCircleImageWithOptions
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.listener.CallBack
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.manager.GlobalConfigViewModel
import com.selveria.basic.manager.MemberManager
import com.selveria.basic.manager.UrlManager
import com.selveria.basic.manager.UserManager
import com.selveria.basic.router.RouterHelper
import com.selveria.basic.serviceloader.photo.IPhotoService
import com.selveria.basic.serviceloader.photo.PhotoModel
import com.selveria.basic.ui.widget.FmDrawerLayout
import com.selveria.basic.ui.widget.TakePhotoPop
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.ToastUtils
import com.selveria.basic.webview.showWebFragment
import com.selveria.componenthome_export.ui.widget.QuoteTopLogic
import com.selveria.componentuser.databinding.UserFragmentDrawerMineNewBinding
import com.selveria.componentuser.inject.FragmentComponent
import com.selveria.componentuser.inject.MFragment
import com.selveria.componentuser.presenter.DrawerMinePresenter
import com.selveria.componentuser.ui.activity.SettingActivity
import com.selveria.componentuser.widget.DrawStatusTipPop
import com.selveria.libtrade.model.websocket.OrderDataChange
import com.selveria.libtrade.viewmodel.AssetsViewModel
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

/**
 * As the presenter's View it receives upload results, and as CallBack<Boolean> it receives
 * onCallBack, where a true result ends the first-open phase.
 */
class DrawerMineNewFragment : MFragment<DrawerMinePresenter, UserFragmentDrawerMineNewBinding>(), DrawerMinePresenter.View, CallBack<Boolean> {
    /**
     * Stays true until onCallBack receives true; it is restored from the bundle in onCreate and
     * saved in onSaveInstanceState under FIRST_OPEN_KEY.
     */
    private var firstOpen = true
    private val mainViewModel = FollowMeApp.getViewModel(MainViewModel::class.java)
    private val globalConfigViewModel = FollowMeApp.getViewModel(GlobalConfigViewModel::class.java)
    /**
     * Written by the global-config observer and read by the account observer, so the per-account
     * withdraw and deposit checks only apply on top of this module-level switch.
     */
    private var withdrawAndDepositEnabled = true
    /**
     * Written by the global-config observer and combined by the account observer with
     * isWithdrawalAllowed to decide the transfer button's visibility.
     */
    private var transferEnabled = true
    /**
     * Set true just before a navigation from this panel; onStop reads it to decide whether to
     * close the drawer, and onResume and lazyLoad reset it to false.
     */
    private var webNavigating = false


    override fun injectComponent(component: FragmentComponent) {
        component.inject(this)
    }

    override fun initData() {
        // The message icon and the uid label are mutually exclusive: when modulePaths contains the
        // profile module the uid shows and the icon is gone, otherwise the reverse.
        mBinding?.ivMessage?.setVisibleOrGone(!modulePaths.contains("app-module/profile"))
        mBinding?.tvUid?.setVisibleOrGone(modulePaths.contains("app-module/profile"))
        mBinding?.settingItemNinth?.setVisibleOrGone(false)

        val uerManager = UserManager
        //头像 账户昵称
        loadAvatar(uerManager.getAvatarUrl())
        mBinding?.tvPoints?.text = uerManager.getDisplayName()
        // A user id of 12345, for example, displays as "@12345".
        mBinding?.tvFollowing?.text = "@" + uerManager.getUserId()
        // Initial total shown before any order change arrives; onOrderDataChanged later overwrites
        // this text with a total it computes itself.
        mBinding?.tvBalance?.text = DoubleUtil.addDollarUnitOf2DecimalAndSetComma(AccountManager.totalRealBalance)
        updateAccountCard()
        observeData()
    }

    private fun observeData() {
        // Re-reads the avatar and name from UserManager rather than from the emitted value.
        UserManager.getUserLiveData().observeWithLifecycle(this) {
            loadAvatar(UserManager.getAvatarUrl())
            mBinding?.tvPoints?.text = UserManager.getDisplayName()
        }
        AccountManager.getUserLiveData().observeWithLifecycle(this) {
            updateAccountCard()
        }
        // The emitted boolean sets whether the dot on the settings row is shown.
        mainViewModel.updateTipLiveData().observe(this) {
            mBinding?.settingItemSeventh?.showDot(it)
        }
        // Finds the entry keyed "app-module/account"; if it is absent, visibility and the two
        // flags stay as they were. Both flags also need marketEnableLiveData to hold true at that
        // moment, and a null value counts as false, so a later change of marketEnableLiveData
        // alone does not re-run this.
        globalConfigViewModel.modelBeanListLiveData.observeWithLifecycle(this) {
            val accountBean = it.find { bean -> bean.key == "app-module/account" }
            accountBean?.let { account ->
                withdrawAndDepositEnabled =
                    account.extra.isWithdrawAndDeposit && globalConfigViewModel.marketEnableLiveData.value == true
                transferEnabled =
                    account.extra.enableTransfer() && globalConfigViewModel.marketEnableLiveData.value == true
                // Sets visibility from the module flags only; the account observer below narrows
                // it per account, and whichever observer fires last decides what is shown.
                mBinding?.layoutRoundFooter?.setVisibleOrGone(withdrawAndDepositEnabled)
                mBinding?.layoutRoundBalance?.setVisibleOrGone(withdrawAndDepositEnabled)
                mBinding?.layoutRoundFirst?.setVisibleOrGone(transferEnabled)

                mBinding?.settingItemFourth?.setVisibleOrGone(account.extra.isEWallet)
            }
        }
        // Null account emissions are ignored, leaving the previous visibility. Each button needs
        // both its module flag and the account's own permission: with withdrawAndDepositEnabled
        // true but isWithdrawalEnabled false, the withdraw footer is hidden.
        AccountManager.getAccountLiveData().observeWithLifecycle(this) {
            it?.let { accountModel ->
                mBinding?.layoutRoundFooter?.setVisibleOrGone(
                    withdrawAndDepositEnabled && AccountManager.isWithdrawalEnabled(
                        accountModel
                    )
                )
                mBinding?.layoutRoundBalance?.setVisibleOrGone(
                    withdrawAndDepositEnabled && AccountManager.isDepositEnabled(
                        accountModel
                    )
                )
                mBinding?.layoutRoundFirst?.setVisibleOrGone(
                    transferEnabled && AccountManager.isWithdrawalAllowed(
                        accountModel
                    )
                )
            }
        }
        // Each order-data change may recompute the displayed balance in onOrderDataChanged.
        AssetsViewModel.observeChange(this) {
            onOrderDataChanged(it)
        }
        // One listener dispatches by comparing the clicked view with each binding field. View
        // equality is identity, so a branch fires only for that exact instance, and when mBinding
        // is null every branch compares against null.
        val listener: (View) -> Unit = {
            when (it) {
                mBinding?.ivMessage -> {
                    (activityInstance as? FmDrawerLayout.DrawerController)?.closeDrawer()
                }

                //修改头像
                mBinding?.avatarView -> {
                    openAvatarPicker()
                }
                //入金
                mBinding?.layoutRoundBalance -> {
                    // Set before showWebFragment so that, if the web page covers this activity,
                    // onStop closes the drawer.
                    webNavigating = true
                    showWebFragment(
                        activityInstance,
                        true,
                        UrlManager.fundsDepositUrl(AccountManager.currentAccountNumber),
                        "ssr-broker-account.fundsDeposit"
                    )
                }
                //出金
                mBinding?.layoutRoundFooter -> {
                    webNavigating = true
                    showWebFragment(
                        activityInstance,
                        true,
                        UrlManager.fundsWithdrawalUrl(AccountManager.currentAccountNumber),
                        "ssr-broker-account.fundsWithdrawal"
                    )
                }
                //关联银行账户
                mBinding?.settingItemSecond -> {
                    // checkDrawStatus returns true when it has shown the blocking tip, so the page
                    // opens only when it returns false.
                    if (checkDrawStatus().not()) {
                        webNavigating = true
                        showWebFragment(
                            activityInstance,
                            true,
                            UrlManager.bankAccountUrl(),
                            "ssr-broker-account.bankAccount"
                        )
                    }
                }
                //个人资料
                mBinding?.settingItemSixth -> {
                    if (checkDrawStatus().not()) {
                        webNavigating = true
                        showWebFragment(
                            activityInstance,
                            true,
                            UrlManager.profileUrl(),
                            "ssr-broker-account.profile"
                        )
                    }
                }
                //关于我们
                mBinding?.settingItemThird -> {
                    webNavigating = true
                    showWebFragment(
                        activityInstance,
                        true,
                        UrlManager.aboutUsUrl(),
                        "ssr-broker-main.aboutUs"
                    )
                }
                //交易中心
                mBinding?.settingItemEighth -> {
                    webNavigating = true
                    showWebFragment(
                        activityInstance,
                        true,
                        UrlManager.tradingUrl(),
                        "ssr-broker-main.trading"
                    )
                }
                //交易账户
                mBinding?.settingItemFirst -> {
                    showWebFragment(
                        activityInstance,
                        true,
                        UrlManager.accountIntroUrl(),
                        "ssr-broker-main.accountIntro"
                    )
                }
                //设置
                mBinding?.settingItemSeventh -> {
                    webNavigating = true
                    SettingActivity.launch(mActivity)
                }
                // Closes the drawer, then switches to the account tab: at once if that tab's view
                // is already initialised, otherwise after a 300 ms delay posted on this view.
                mBinding?.viewDivider -> {
                    (activityInstance as? FmDrawerLayout.DrawerController)?.closeDrawer()
                    (activityInstance as? MainController)?.let { controller ->
                        val isTabInit = controller.isTabInitView("app-module/account")
                        if (isTabInit) {
                            (activityInstance as? MainController)?.selectTab("app-module/account")
                        } else {
                            mBinding?.viewDivider?.postDelayed({
                                (activityInstance as? MainController)?.selectTab("app-module/account")
                            }, 300)
                        }
                    }
                }
                //NPWP
                mBinding?.settingItemFifth -> {
                    if (checkDrawStatus().not()) {
                        webNavigating = true
                        showWebFragment(
                            activityInstance,
                            true,
                            UrlManager.npwpUrl(), "ssr-broker-account.npwp"
                        )
                    }
                }
                mBinding?.ivScan -> {
                    RouterHelper.toMessageActivity(context, 1)
                }
                mBinding?.ivSetting -> {
                    RouterHelper.toMessageActivity(context, 0)
                }
                mBinding?.layoutRoundFirst -> {
                    // The button can be visible while transfer is still refused at click time; in
                    // that case only the toast appears and no page opens.
                    if (!AccountManager.isTransferEnabled()) {
                        ToastUtils.show(ResUtils.getString(com.fenberix.resources.R.string.common_account_forbid_transfer_toast))
                    } else {
                        showWebFragment(
                            activityInstance,
                            true,
                            UrlManager.transferUrl(
                                AccountManager.currentAccountNumber,
                                AccountManager.getTradeCurrency2()
                            ),
                            "ssr-broker-account.transfer"
                        )
                    }
                }
                //VISA账户
                mBinding?.settingItemNinth -> {
                    if (checkDrawStatus().not()){
                        webNavigating = true
                        showWebFragment(
                            activityInstance,
                            true,
                            UrlManager.visaAccountUrl(),
                            "ssr-broker-account.VisaAccount"
                        )
                    }
                }
                //电子钱包
                mBinding?.settingItemFourth -> {
                    if (checkDrawStatus().not()){
                        webNavigating = true
                        showWebFragment(
                            activityInstance,
                            true,
                            UrlManager.ewalletUrl(),
                            "ssr-broker-account.Ewallet"
                        )
                    }
                }
            }
        }
        // Every clickable view reaches the when block only through these registrations, so a
        // branch whose view is not registered here never runs.
        mBinding?.ivMessage?.setThrottledClickListener { listener(it) }
        mBinding?.layoutRoundBalance?.setThrottledClickListener { listener(it) }
        mBinding?.layoutRoundFooter?.setThrottledClickListener { listener(it) }
        mBinding?.settingItemSecond?.setThrottledClickListener { listener(it) }
        mBinding?.settingItemSixth?.setThrottledClickListener { listener(it) }
        mBinding?.settingItemThird?.setThrottledClickListener { listener(it) }
        mBinding?.settingItemEighth?.setThrottledClickListener { listener(it) }
        mBinding?.settingItemFirst?.setThrottledClickListener { listener(it) }
        mBinding?.settingItemSeventh?.setThrottledClickListener { listener(it) }
        mBinding?.avatarView?.setThrottledClickListener { listener(it) }
        mBinding?.viewDivider?.setThrottledClickListener { listener(it) }
        mBinding?.settingItemFifth?.setThrottledClickListener { listener(it) }
        mBinding?.ivScan?.setThrottledClickListener { listener(it) }
        mBinding?.ivSetting?.setThrottledClickListener { listener(it) }
        mBinding?.layoutRoundFirst?.setThrottledClickListener { listener(it) }
        mBinding?.settingItemNinth?.setThrottledClickListener { listener(it) }
        mBinding?.settingItemFourth?.setThrottledClickListener { listener(it) }
    }

    private fun onOrderDataChanged(asset: OrderDataChange) {
        if (asset.isFloatProfitChanged) {
            // Only non-demo accounts take part, both in the update and in the total.
            val accountList =
                AccountManager.accountList.filter { it.getServer().isDemo.not() }
            for (accountItem in accountList) {
                // The default account's summary is overwritten in place with the streamed balance,
                // credit and net value; filter copies only the list, so these are the same objects
                // AccountManager holds.
                if (accountItem.isDefault) {
                    accountItem.summary.balance = asset.balance
                    accountItem.summary.credit = asset.credit
                    accountItem.summary.equity = asset.netValue
                }
            }
            // Sums each balance divided by its currency's rate: balances of 100 at rate 1 and 1500
            // at rate 15 give 100 + 100 = 200.0, shown through addDollarUnitOf2DecimalAndSetComma.
            // Only balance is summed, not credit or equity.
            var totalBalance = 0.0
            for (accountItem in accountList) {
                val rate = AccountManager.getCurrencyRate(accountItem.tradeCurrency)
                totalBalance += accountItem.summary.balance / rate
            }
            mBinding?.tvBalance?.text =
                DoubleUtil.addDollarUnitOf2DecimalAndSetComma(totalBalance)
        }
    }

    /**
     * Returns true when the user is blocked, after showing a DrawStatusTipPop built from the top
     * state. It returns false with no popup when isNonDepositWithReal is true, or when the top
     * state is not shown.
     */
    private fun checkDrawStatus(): Boolean {
        if (AccountManager.isNonDepositWithReal()) {
            return false
        }
        val data = QuoteTopLogic.getTopState(context)
        if (data.show) {
            XPopup.Builder(activity).asCustom(DrawStatusTipPop(context).setStateData(data))?.show()
        }
        return data.show
    }

    /**
     * Created on first use and reused for every upload; it is shown in onActivityResult and
     * dismissed by either upload callback.
     */
    private val uploadingDialog: QMUITipDialog by lazy {
        createQmuiTipDialog(
            activityInstance, ResUtils.getString(com.fenberix.resources.R.string.common_tip_uploading),
            1
        )
    }

    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var pickMedia: ActivityResultLauncher<PickVisualMediaRequest>

    override fun onCreate(savedInstanceState: Bundle?) {
        // firstOpen is restored before super.onCreate runs.
        savedInstanceState?.let {
            firstOpen = savedInstanceState.getBoolean(FIRST_OPEN_KEY)
        }
        super.onCreate(savedInstanceState)
        // AndroidX requires result launchers to be registered before the fragment is created,
        // which onCreate satisfies. The picked Uri, or null when the pick is cancelled, goes to
        // onMediaPicked.
        pickMedia =
            registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
                onMediaPicked(uri)
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any non-OK result, including a cancelled crop, is ignored.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            // 头像裁剪结果
            69 -> {
                uploadingDialog.show()
                // The photo service parses the returned Intent into PhotoModel entries, and a
                // missing service or an empty list ends here. Only the first entry is uploaded,
                // and only when its path is non-empty; the presenter then reports back through
                // uploadImgSucceed or uploadImgFail.
                val list: ArrayList<PhotoModel>? = IPhotoService.getInstance()?.onResult(data)
                if (list.isNullOrEmpty()) {
                    return
                }
                //更新头像接口
                val photoModel = list[0]
                photoModel?.let {
                    if (it.path.isNotEmpty()) {
                        mPresenter.uploadImg(it.path)
                    }
                }
            }
        }
    }

    protected fun onInitData() {}

    override fun getLayoutId(): Int {
        return com.selveria.componentuser.R.layout.user_fragment_drawer_mine_new
    }

    // It has no @Subscribe method, and EventBus refuses to register a subscriber without one.
    override fun isEventBusEnabled(): Boolean {
        return false
    }

    override fun lazyLoad() {
        // Each lazy load counts as a return to the panel, so a leftover webNavigating is cleared.
        super<MFragment>.lazyLoad()
        webNavigating = false
    }

    override fun onCallBack(result: Boolean?) {
        // After the first-open phase has ended, every call with an empty real name triggers a user
        // refresh. Only a true result ends that phase and fetches member info; false or null leave
        // firstOpen unchanged.
        if (firstOpen.not()) {
            if (UserManager.getRealName().isEmpty()) {
                UserManager.refreshUserInfo()
            }
        }
        if (result == true) {
            firstOpen = false
            MemberManager.fetchMemberInfo()
        }
    }

    override fun uploadImgSucceed(path: String?) {
        // 图片上传完成，刷新用户信息
        uploadingDialog.dismiss()
        // A null path only dismisses the dialog. Otherwise the avatar is drawn from the new path
        // at once, and the same path is passed to UserManager.updateProfile.
        if (path != null) {
            loadAvatar(path)
            UserManager.updateProfile("", "", path)
        }
    }

    override fun uploadImgFail(message: String) {
        uploadingDialog.dismiss()
        ToastUtils.show(message)
    }

    /**
     * Position 0 opens the system photo picker limited to images; any other position shows the
     * current avatar URL through loadBigPic instead of picking.
     */
    fun openAvatarPicker() {
        val pop = TakePhotoPop(activityInstance)
            .setPopOnClickListener { position ->
                when (position) {
                    0 -> pickMedia.launch(
                        PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                    )

                    else -> {
                        IPhotoService.getInstance()?.loadBigPic(
                            activityInstance,
                            0,
                            arrayListOf(UserManager.getAvatarUrl())
                        )
                    }
                }
            }
        XPopup.Builder(activityInstance)
            .moveUpToKeyboard(false)
            .asCustom(pop).show()
    }

    private fun onMediaPicked(uri: Uri?) {
        uri?.let {
            LogUtils.e("Selected URI: $it")
        } ?: LogUtils.e("No media selected")
        // A null Uri from a cancelled pick is only logged; a picked image goes to imageWithCrop if
        // the photo service exists.
        IPhotoService.getInstance()?.let { service ->
            if (uri != null) {
                service.imageWithCrop(activityInstance, uri)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Closes the drawer only when this panel started the navigation and another activity is
        // now on top; otherwise the drawer keeps its state.
        if (webNavigating && ActivityUtils.getTopActivity() != activityInstance) {
            (activityInstance as? FmDrawerLayout.DrawerController)?.closeDrawer(false)
        }
    }

    override fun onResume() {
        super.onResume()
        // Returning to the panel clears the flag, so a later unrelated onStop does not close the
        // drawer.
        webNavigating = false
    }

    /**
     * Shared by initData, the user observer and uploadImgSucceed, so all three draw the avatar
     * with the same border and placeholder.
     */
    private fun loadAvatar(url: String) {
        mBinding?.avatarView?.loadCircleImageWithOptions(
            url,
            this,
            isUseChangeDate = true,
            borderWidth = ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x4),
            borderColor = com.selveria.basic.R.color.border_light_color,
            placeholderId = com.selveria.basic.R.drawable.basic_icon_avatar
        )
    }

    @SuppressLint("SetTextI18n")
    private fun updateAccountCard() {
        // When the top state is shown, the tip card replaces the balance card and is filled from
        // the state's drawable, title, content and button; otherwise only the balance card shows.
        // This runs at start and on every account emission, and each run with show true binds
        // tvLevel's click to that state's listener.
        val data = QuoteTopLogic.getTopState(context)
        mBinding?.layoutBottom?.setVisibleOrGone(data.show)
        mBinding?.layoutBalance?.setVisibleOrGone(data.show.not())
        if (data.show) {
            mBinding?.ivCoupon?.setImageDrawable(data.drawable)
            mBinding?.tvFans?.text = data.title
            mBinding?.tvFollow?.text = data.content
            mBinding?.tvLevel?.text = data.buttonTitle
            mBinding?.tvLevel?.background = data.buttonDrawable
            mBinding?.tvLevel?.setThrottledClickListener {
                data.listener()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Paired with the restore in onCreate.
        outState.putBoolean(FIRST_OPEN_KEY, firstOpen)
    }


    companion object {
        /**
         * Bundle key under which firstOpen is saved and restored.
         */
        const val FIRST_OPEN_KEY = "isFirstOpen"

        fun newInstance(): DrawerMineNewFragment {
            return DrawerMineNewFragment()
        }
    }
}
