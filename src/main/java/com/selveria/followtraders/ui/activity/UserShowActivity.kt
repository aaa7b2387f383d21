/*
 * Shows a user's profile page in one of two modes, signal or follower, chosen by isSignal. The
 * mode and the other route arguments are filled into the @Autowired fields before initData runs.
 * initData copies those arguments into an activity-scoped view model and asks the presenter to
 * load the profile. The presenter answers through one of the two loadedData overloads, which
 * funnel into bindData. bindData stores the result in dataModel and builds the tabs once through
 * setupTabs. Pull-to-refresh and RefreshSignalEvent reload the profile and refresh the visible
 * tab, and the event also clears isUiReady so the tabs get rebuilt. Favourite, avatar, cover and
 * translation results come back as presenter callbacks that patch dataModel and the header in
 * place.
 */
package com.selveria.followtraders.ui.activity

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.bean.event.RefreshFavoriteEvent
import com.selveria.basic.bean.event.RefreshSignalEvent
import com.selveria.basic.bean.viewmodel.UserShowAccountDataModel
import com.selveria.basic.bean.viewmodel.UserShowAccountViewModel
import com.selveria.basic.expand.createQmuiTipDialog
import com.selveria.basic.expand.indicatorHelper
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.expand.showTimed
import com.selveria.basic.expand.showTimedWithListener
import com.selveria.basic.listener.OnRefresh
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.manager.GlideApp
import com.selveria.basic.manager.UrlManager
import com.selveria.basic.manager.UserManager
import com.selveria.basic.mvp.WFragment
import com.selveria.basic.mvp.isPendingFlag
import com.selveria.basic.router.RouterHelper
import com.selveria.basic.sdkwrap.ShareWrap
import com.selveria.basic.serviceloader.trade.ITradeService
import com.selveria.basic.ui.widget.ConfirmPopupView
import com.selveria.basic.ui.widget.xpop.OnPopupListener
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.ThemeConfig
import com.selveria.basic.util.ToastUtils
import com.selveria.basic.webview.showWebFragment
import com.selveria.followtraders.bean.datamodel.usershow.UserShowInfoBaseDataModel
import com.selveria.followtraders.bean.datamodel.usershow.UserShowInfoFollowDataModel
import com.selveria.followtraders.bean.datamodel.usershow.UserShowInfoSignalDataModel
import com.selveria.followtraders.callback.BackToTopCallBack
import com.selveria.followtraders.databinding.FollowTraderActivityUserShowPageBinding
import com.selveria.followtraders.expand.setTopBackground
import com.selveria.followtraders.inject.ActivityComponent
import com.selveria.followtraders.inject.MActivity
import com.selveria.followtraders.ui.fragment.ProfitSharingFragment
import com.selveria.followtraders.ui.fragment.follow.FollowerFollowingMainFragment
import com.selveria.followtraders.ui.fragment.signal.SignalFollowersMainFragment
import com.selveria.followtraders.ui.fragment.signal.UserSignalOrderMainFragment
import com.selveria.followtraders.ui.presenter.UserShowActivityPresenter
import com.selveria.followtraders.ui.widget.DcPagerAdapterStateless
import com.gyf.immersionbar.ImmersionBar
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import net.lucode.hackware.magicindicator.ViewPagerHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(
    path = "/followtraders/user_show_detail",
    name = "个人展示页"
)
class UserShowActivity : MActivity<UserShowActivityPresenter, FollowTraderActivityUserShowPageBinding>(),
    UserShowActivityPresenter.View, BackToTopCallBack {

    /**
     * Compared with UserManager.getUserId() to switch own-profile behaviour: the favourite button
     * stays hidden, the settings button opens a different page, and signal mode gets an extra
     * profit-sharing tab. It stays 0 when the extra is absent.
     */
    @JvmField
    @Autowired(name = "mUserId")
    var userId: Int = 0

    @JvmField
    @Autowired(name = "mAccount")
    var account: String = ""

    /**
     * Read from the extra "mSeverId". It is copied into the view model as sid and passed to
     * HistoryFollowsActivity.
     */
    @JvmField
    @Autowired(name = "mSeverId")
    var serverId = 0

    /**
     * Selects the signal or follower tab set, shows the share button only in signal mode, and
     * makes the follow count clickable only in follower mode.
     */
    @JvmField
    @Autowired(name = "mIsSignal")
    var isSignal = false

    /**
     * Stays "USD" when no extra is given. In follower mode, loadedData overwrites only the view
     * model's currency with data.tradeCurrency, and this field keeps its routed value.
     */
    @JvmField
    @Autowired(name = "tradeCurrency")
    var currency = "USD"

    /**
     * Null until the first successful load. bindData uses the null case to decide that a failed
     * load should close the page; after a success, later failures keep the old data.
     */
    private var dataModel: UserShowInfoBaseDataModel? = null


    /**
     * fragments and titles are replaced as a pair by the tab builders. Their indices must line up
     * with pager positions, because the indicator callback and backToTop index fragments directly
     * by position.
     */
    private var fragments = mutableListOf<Fragment>()
    private var titles = mutableListOf<String>()
    /**
     * Written only by backToTop.
     */
    private var currentFragment: Fragment? = null

    // Tabs are built only once until a RefreshSignalEvent resets this flag
    var isUiReady = false

    /**
     * Created lazily on first use in initData and stored under viewModelKey, scoped to this
     * activity.
     */
    private val viewModel: UserShowAccountViewModel by lazy {
        ViewModelProviders.of(this).get(viewModelKey, UserShowAccountViewModel::class.java)
    }

    /**
     * Lazily built and dismissed by both upload result callbacks.
     */
    private val uploadingDialog: QMUITipDialog by lazy {
        createQmuiTipDialog(
            activityInstance,
            ResUtils.getString(com.fenberix.resources.R.string.common_tip_uploading),
            1
        )
    }

    /**
     * Delivered on the main thread. Clearing isUiReady before reloading lets the next successful
     * bindData tear down and rebuild the tabs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RefreshSignalEvent) {
        isUiReady = false
        onRefresh()
    }

    /**
     * Reloads the header data and refreshes only the page currently shown, and only when that page
     * implements OnRefresh. Other pages keep their state.
     */
    private fun onRefresh() {
        mPresenter.loadUserShowInfo(userId, account, isSignal)
        // The safe cast turns this into a no-op before any adapter is set, for example while the
        // first load is still pending or in the restricted signal view.
        val fragment = binding.viewPager.adapter as? DcPagerAdapterStateless
        val currentFragment = fragment?.getItem(binding.viewPager.currentItem) as? OnRefresh<Boolean>
        currentFragment?.onRefresh(true)
    }

    override fun inject(component: ActivityComponent) {
        component.inject(this)
    }

    override fun getLayoutId(): Int {
        return com.selveria.followtraders.R.layout.follow_trader_activity_user_show_page
    }

    /**
     * The view model is filled before loading starts, so it is already complete when setupTabs
     * later creates the tab fragments.
     */
    override fun initData() {
        val accountDataModel = UserShowAccountDataModel()
        accountDataModel.userId = userId
        accountDataModel.accountIndex = AccountManager.currentAccountIndex
        accountDataModel.sid = serverId
        accountDataModel.account = account
        accountDataModel.isSignal = isSignal
        accountDataModel.currency = currency
        viewModel.userShowAccountDataModel = accountDataModel
        initPageView()

        initListeners()
        loadData()
    }

    /**
     * Same request as onRefresh, but it leaves the pager alone because no tabs exist yet.
     */
    private fun loadData() {
        mPresenter.loadUserShowInfo(userId, account, isSignal)
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    /**
     * Follower tab set. When showFollowingTab is true there are 3 tabs (copy trading, profit
     * sharing, balance); otherwise there are 2 (profit sharing, balance).
     */
    private fun initFollowerTabs() {
        val serviceProvider = ITradeService.instance
        val balanceFragment = serviceProvider?.getBalanceFragment(1, account)
        val data = dataModel as? UserShowInfoFollowDataModel

        // Comparing with true treats null data, or data that isn't a follow model, as false, which
        // gives the two-tab layout.
        if (data?.showFollowingTab == true) {
            titles = mutableListOf(
                ResUtils.getString(com.fenberix.resources.R.string.copytrade_detail_segment_copy_trading),
                ResUtils.getString(com.fenberix.resources.R.string.copytrade_detail_segment_profit_sharing),
                ResUtils.getString(com.fenberix.resources.R.string.copytrade_detail_segment_balance)
            )

            fragments = mutableListOf(
                FollowerFollowingMainFragment.createInstance(),
                ProfitSharingFragment(),
                balanceFragment!!
            )
        } else {
            titles = mutableListOf(
                ResUtils.getString(com.fenberix.resources.R.string.copytrade_detail_segment_profit_sharing),
                ResUtils.getString(com.fenberix.resources.R.string.copytrade_detail_segment_balance)
            )
            fragments = mutableListOf(
                ProfitSharingFragment(),
                balanceFragment!!
            )
        }
        // Tapping a tab jumps to its page without smooth scrolling. The page is then refreshed
        // only if its isPendingFlag is set. Every tab fragment must be a WFragment because of the
        // hard cast.
        indicatorHelper(binding.magicIndicator, titles) { index ->
            val currentFragment = fragments[index]
            val isPending = (currentFragment as WFragment<*, *>).isPendingFlag
            binding.viewPager.setCurrentItem(index, false)
            if (isPending) {
                (currentFragment as? OnRefresh<Boolean>)?.onRefresh(true)
            }
        }

        // Links indicator selection and pager scrolling so that each one follows the other.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
        // A limit equal to the tab count keeps every page alive, so switching tabs never recreates
        // one; with 3 tabs the limit is 3.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.adapter = DcPagerAdapterStateless(
            supportFragmentManager,
            fragments,
            titles
        )
    }

    /**
     * Runs at most once per isUiReady cycle, so repeated successful loads such as pull-to-refresh
     * leave existing pages untouched.
     */
    private fun setupTabs() {
        if (isUiReady) return

        // The list is emptied and the adapter notified before removal, so the pager stops
        // referencing the pages about to be detached.
        if (fragments.isNotEmpty()) {
            fragments.clear()
            binding.viewPager.adapter?.notifyDataSetChanged()
        }
        // Every WFragment still held by the fragment manager is removed so pages from the previous
        // tab set don't linger next to the new ones. commitAllowingStateLoss avoids an exception
        // if the state has already been saved.
        supportFragmentManager.fragments.forEach {
            if (it is WFragment<*, *>) {
                supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
            }
        }

        if (isSignal) {
            initSignalTabs()
        } else {
            initFollowerTabs()
        }

        // Set even when initSignalTabs only shows the restricted view. In that case no tabs exist
        // until a RefreshSignalEvent clears the flag.
        isUiReady = true
    }

    /**
     * Signal result. The favourite button appears only on other users' profiles, and its icon
     * mirrors data.isFavorite.
     */
    override fun loadedData(data: UserShowInfoSignalDataModel, success: Boolean, errorMsg: String) {
        binding.swipeRefresh.isRefreshing = false
        if (userId != UserManager.getUserId()) {
            binding.btnFavorite.setVisibleOrGone(true)
            if (data.isFavorite) {
                binding.btnFavorite.setImageResource(com.selveria.basic.R.drawable.basic_icon_favorites_fill)
            } else {
                binding.btnFavorite.setImageResource(com.selveria.basic.R.drawable.basic_icon_favorites)
            }

        }

        bindData(data = data, success = success, errorMsg = errorMsg)

        // The listener is reassigned on every load so it captures the newest data. Your own
        // profile opens the signal update page for account; another user's profile opens
        // follow-account settings for data.signalFollowingAccount.
        binding.headerView.binding.btnSetting.setThrottledClickListener {
            if (userId == UserManager.getUserId()) {
                showWebFragment(
                    activityInstance,
                    true,
                    UrlManager.signalUpdateUrl(account),
                    "ssr-copy-trade.signalUpdate"
                )
            } else {
                showWebFragment(
                    activityInstance,
                    true,
                    UrlManager.followAccountSettingUrl(data.signalFollowingAccount),
                    "ssr-copy-trade.followAccountSetting"
                )
            }
        }
    }

    /**
     * Follow result. The trade account fields are copied into the shared view model before
     * bindData, so the tab fragments that setupTabs creates are built after the values are in
     * place.
     */
    override fun loadedData(data: UserShowInfoFollowDataModel, success: Boolean, errorMsg: String) {
        binding.swipeRefresh.isRefreshing = false
        viewModel.userShowAccountDataModel.tradeSid = data.tradeSid
        viewModel.userShowAccountDataModel.tradeAccount = data.tradeAccount
        viewModel.userShowAccountDataModel.tradeName = data.tradeName
        viewModel.userShowAccountDataModel.currency = data.tradeCurrency
        bindData(data = data, success = success, errorMsg = errorMsg)
        binding.headerView.binding.btnSetting.setThrottledClickListener {
            showWebFragment(
                activityInstance,
                true,
                UrlManager.followAccountSettingUrl(account),
                "ssr-copy-trade.followAccountSetting"
            )
        }
    }

    /**
     * On failure, a page that has never loaded shows errorMsg and finishes when the timed tip
     * ends; a page that has loaded keeps its current content. On success, it stores the data,
     * fills the header and title, builds the tabs once, and loads the cover.
     */
    private fun bindData(data: UserShowInfoBaseDataModel, success: Boolean, errorMsg: String) {
        if (!success) {
            if (dataModel == null) {
                createQmuiTipDialog(this, errorMsg, 3).showTimedWithListener(2000) {
                    finish()
                }
            }
            return
        }
        this.dataModel = data

        binding.headerView.bindData(data)
        binding.ivLoading.setVisibleOrGone(false)
        binding.tvTitle.text = data.name
        setupTabs()
        val coverUrl = data.coverUrl
        // A null or blank cover URL leaves the current background unchanged.
        if (!coverUrl.isNullOrBlank()) {
            loadBackground(coverUrl)
        }
    }

    private fun initListeners() {
        binding.ivBack.setThrottledClickListener { finish() }
        binding.headerView.binding.btnBrowseSignals.setThrottledClickListener {
            RouterHelper.toMainActivity(this, "app-module/copytrade", "0")
        }
        binding.ivShare.setThrottledClickListener {
            val url = UrlManager.performanceShareUrl(userId, account)
            ShareWrap.shareLinkWithText(this, "", "", url, userId) { }
        }
        binding.headerView.binding.tvFollowCount.setThrottledClickListener {
            // Only follower mode opens the follow history; in signal mode the tap does nothing.
            if (!isSignal) {
                HistoryFollowsActivity.start(userId, account, serverId)
            }
        }
        // The header's translation request goes through the presenter, and the result comes back
        // in onTranslated.
        binding.headerView.translationListener = {
            mPresenter.translate(it)
        }
        // The header turns its scroll offset into an alpha, and the toolbar title uses the same
        // value so the two fade together.
        binding.scrollLayout.setOnHeaderScrollChangeListener { _, scrollY, _, _ ->
            val alpha = binding.headerView.updateAlphaByScroll(scrollY)
            binding.tvTitle.alpha = alpha

        }
        // Does nothing until data has loaded. Only a signal model can be a favourite, so a current
        // favourite asks for confirmation before removal; anything else is added directly.
        binding.btnFavorite.setThrottledClickListener {
            dataModel?.let {
                val signalModel = it as? UserShowInfoSignalDataModel
                if (signalModel?.isFavorite == true) {
                    XPopup.Builder(this)
                        .asCustom(
                            ConfirmPopupView(this)
                                .setTitleContent(
                                    "",
                                    ResUtils.getString(com.fenberix.resources.R.string.copytrade_common_remove_favorites)
                                )
                                .setCancelTextColor(ResUtils.getColor(com.selveria.basic.R.color.auxiliary_text_color))
                                .setConfirmTextColor(ResUtils.getColor(com.selveria.basic.R.color.primary_color))
                                .setOnClickListener(OnPopupListener { popup ->
                                    popup?.dismiss()
                                    mPresenter.removeFavorite(userId, account)
                                })
                        ).show()
                } else {
                    mPresenter.addFavorite(userId, account)
                }
            }
        }
        binding.swipeRefresh.setOnRefreshListener { onRefreshAction() }

    }

    /**
     * On success it broadcasts RefreshFavoriteEvent(false, userId), then flips the local flag and
     * icon so the next tap adds rather than asks to remove.
     */
    override fun onFavoriteRemoved(success: Boolean) {
        if (success) {
            EventBus.getDefault().post(RefreshFavoriteEvent(false, userId))
            (dataModel as? UserShowInfoSignalDataModel)?.isFavorite = false
            binding.btnFavorite.setImageResource(com.selveria.basic.R.drawable.basic_icon_favorites)
            createQmuiTipDialog(
                this,
                ResUtils.getString(com.fenberix.resources.R.string.copytrade_detail_followingAccount_remove_success),
                2
            ).showTimed()
        } else {
            createQmuiTipDialog(
                this,
                ResUtils.getString(com.fenberix.resources.R.string.copytrade_detail_followingAccount_remove_failed),
                3
            ).showTimed()
        }
    }

    /**
     * Mirror of onFavoriteRemoved: it broadcasts RefreshFavoriteEvent(true, userId) and flips the
     * flag so the next tap asks to remove.
     */
    override fun onFavoriteAdded(success: Boolean) {
        if (success) {
            EventBus.getDefault().post(RefreshFavoriteEvent(true, userId))
            (dataModel as? UserShowInfoSignalDataModel)?.isFavorite = true
            binding.btnFavorite.setImageResource(com.selveria.basic.R.drawable.basic_icon_favorites_fill)
            createQmuiTipDialog(
                this,
                ResUtils.getString(com.fenberix.resources.R.string.copytrade_detail_followingAccount_collect_success),
                2
            ).showTimed()
        } else {
            createQmuiTipDialog(
                this,
                ResUtils.getString(com.fenberix.resources.R.string.copytrade_detail_followingAccount_collect_failed),
                3
            ).showTimed()

        }
    }

    private fun onRefreshAction() {
        onRefresh()
    }

    /**
     * Signal tab set. When showDetail isn't true, only the restricted layout is shown and no
     * adapter is set. Otherwise your own profile gets 4 tabs (performance, copy traders, profit
     * sharing, orders) and other users get 3, without profit sharing.
     */
    private fun initSignalTabs() {
        if (dataModel?.showDetail != true) {
            binding.llRestricts.setVisibleOrGone(true)
            binding.llDetail.setVisibleOrGone(false)
        } else {
            binding.llRestricts.setVisibleOrGone(false)
            binding.llDetail.setVisibleOrGone(true)
            val serviceProvider = ITradeService.instance
            val accountChartFragment = serviceProvider?.getAccountChartFragment(false)

            if (userId == UserManager.getUserId()) {
                titles = mutableListOf(
                    ResUtils.getString(com.fenberix.resources.R.string.copytrade_detail_segment_performance),
                    ResUtils.getString(com.fenberix.resources.R.string.copytrade_detail_segment_copy_traders),
                    ResUtils.getString(com.fenberix.resources.R.string.copytrade_detail_segment_profit_sharing),
                    ResUtils.getString(com.fenberix.resources.R.string.copytrade_detail_segment_orders)
                )
                fragments = mutableListOf(
                    accountChartFragment!!,
                    SignalFollowersMainFragment(),
                    ProfitSharingFragment(),
                    UserSignalOrderMainFragment()
                )
            } else {
                titles = mutableListOf(
                    ResUtils.getString(com.fenberix.resources.R.string.copytrade_detail_segment_performance),
                    ResUtils.getString(com.fenberix.resources.R.string.copytrade_detail_segment_copy_traders),
                    ResUtils.getString(com.fenberix.resources.R.string.copytrade_detail_segment_orders)
                )
                fragments = mutableListOf(
                    accountChartFragment!!,
                    SignalFollowersMainFragment(),
                    UserSignalOrderMainFragment()
                )
            }
            // Unlike the follower tabs, this switches pages with the pager's default scrolling.
            // Pending pages are refreshed the same way.
            indicatorHelper(binding.magicIndicator, titles) { index ->
                val currentFragment = fragments[index]
                val isPending = (currentFragment as WFragment<*, *>).isPendingFlag
                binding.viewPager.setCurrentItem(index)
                if (isPending) {
                    (currentFragment as? OnRefresh<Boolean>)?.onRefresh(true)
                }
            }

            ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
            binding.viewPager.offscreenPageLimit = fragments.size
            binding.viewPager.adapter = DcPagerAdapterStateless(
                supportFragmentManager,
                fragments,
                titles
            )
        }
    }

    /**
     * The background height is the y190 dimension plus the status bar height, because the
     * transparent status bar set in isImmersionBarEnabled lets the image extend under it.
     */
    private fun initPageView() {
        val params = binding.ivBg.layoutParams
        params.height =
            ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.y190) + ImmersionBar.getStatusBarHeight(this)
        binding.swipeRefresh.setColorSchemeResources(com.selveria.basic.R.color.primary_color)
        binding.ivShare.setVisibleOrGone(isSignal)
    }

    /**
     * Opens the main activity first when it isn't in the stack, so leaving this page, whether by
     * back, error or finish, still has a main screen to land on.
     */
    override fun finish() {
        if (!FollowMeApp.isMainActivityInStack()) {
            RouterHelper.toMainActivity(this)
        }
        super.finish()
    }


    private fun loadBackground(url: String) {
        binding.ivBg.setTopBackground(url)
    }

    /**
     * On success, the new avatar URL is stored on dataModel before loadAvatar, and the header
     * redraws it from there.
     */
    override fun onAvatarChanged(avatarUrl: String, success: Boolean) {
        uploadingDialog.dismiss()
        if (success) {
            dataModel?.avatarUrl = avatarUrl
            binding.headerView.loadAvatar()
        } else {
            ToastUtils.show(com.fenberix.resources.R.string.common_tip_upload_image_failed)
        }
    }

    /**
     * The cover is both stored on dataModel and applied directly to the background view.
     */
    override fun onBackgroundChanged(coverUrl: String, success: Boolean) {
        uploadingDialog.dismiss()
        if (success) {
            dataModel?.coverUrl = coverUrl
            binding.ivBg.setTopBackground(coverUrl)
        } else {
            ToastUtils.show(com.fenberix.resources.R.string.common_tip_upload_image_failed)
        }
    }

    /**
     * Applies the bar setup here: dark status-bar text unless the theme is dark, with a
     * transparent bar. It then returns false.
     */
    override fun isImmersionBarEnabled(): Boolean {
        ImmersionBar.with(this)
            .statusBarDarkFont(!ThemeConfig.IsDark())
            .autoDarkModeEnable(true)
            .transparentStatusBar()
            .init()
        return false
    }

    override fun isCanScrollToTop(): Boolean {
        return true
    }

    /**
     * Forwards to the visible page only if it supports BackToTopCallBack. getOrNull makes an empty
     * tab list, such as before loading or in the restricted view, a no-op.
     */
    override fun backToTop() {
        currentFragment = fragments.getOrNull(binding.viewPager.currentItem)
        (currentFragment as? BackToTopCallBack)?.backToTop()
    }

    /**
     * Only the signal model holds a translation, so the translation is ignored in follower mode.
     */
    override fun onTranslated(translated: String) {
        (dataModel as? UserShowInfoSignalDataModel)?.let {
            it.setTranslation(translated)
            binding.headerView.showTranslation(it.descTranslationSignal)
        }
    }

    /**
     * Pauses image requests and clears Glide's memory cache while the activity still counts as
     * alive.
     */
    override fun onDestroy() {
        if (ActivityUtils.isActivityAlive(this)) {
            GlideApp.with(this).pauseRequests()
            Glide.get(this).clearMemory()
        }
        super.onDestroy()
    }

    companion object {
        /**
         * Key under which the activity-scoped UserShowAccountViewModel is stored.
         */
        const val viewModelKey = "user_show_view_model"

        fun start(userId: Int, account: String, sid: Int, tradeCurrency: String, isSignal: Boolean) {
            ARouter.getInstance().build("/followtraders/user_show_detail")
                .withInt("mUserId", userId)
                .withString("mAccount", account)
                .withInt("mSeverId", sid)
                .withBoolean("mIsSignal", isSignal)
                .withString("tradeCurrency", tradeCurrency)
                .navigation()
        }
    }
}
