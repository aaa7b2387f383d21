/*
 * Drives the home tab: the account and wallet header, a rewards carousel with live countdowns, a
 * copy-trade signal strip, a five-symbol price watch list, news and analyst feeds, and a
 * promotional popup shown at set intervals. initData wires the observers, click handlers and
 * lists. loadData and pull-to-refresh ask the presenter for data, and the presenter answers
 * through View callbacks such as onNewsResult, onSignalResult and showHomePop. symbolList and
 * signalList are shared in place with their adapters, so they are cleared and refilled rather than
 * replaced. EventBus socket events, order-change callbacks and visibility decide whether the
 * symbol list shows its refreshing state or sends its names to WebSocketManager for live prices.
 */
package com.selveria.componenthome.ui.fragment

import com.ethanhua.skeleton.SkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.selveria.basic.ui.list.core.delegate.RecyclerViewDelegate
import com.selveria.basic.serviceloader.social.ISocialService
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SnapHelper
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.bean.datamodel.AnalystDataModel
import com.selveria.basic.bean.event.FullWebViewEvent
import com.selveria.basic.bean.event.ShowSocketConnectingProgressEvent
import com.selveria.basic.bean.event.SocketLoadDataSucccessEvent
import com.selveria.basic.bean.event.SocketOnConnectEvent
import com.selveria.basic.bean.event.SocketOnDisconnectEvent
import com.selveria.basic.controller.MainController
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.expand.setVisibleOrInvisible
import com.selveria.basic.expand.loadCircleImageWithOptions
import com.selveria.basic.expand.setupRecyclerView
import com.selveria.basic.listener.OnRefresh
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.manager.GlobalConfig
import com.selveria.basic.manager.GlobalConfigViewModel
import com.selveria.basic.manager.MemberManager
import com.selveria.basic.manager.UrlManager
import com.selveria.basic.manager.UserManager
import com.selveria.basic.mvp.BaseActivity
import com.selveria.basic.router.RouterHelper
import com.selveria.basic.serviceloader.loadService
import com.selveria.basic.serviceloader.im.IImService
import com.selveria.basic.serviceloader.member.IMemberService
import com.selveria.basic.serviceloader.track.ITrackService
import com.selveria.basic.serviceloader.trade.ITradeService
import com.selveria.basic.ui.list.core.datamodel.ListBaseDataModel
import com.selveria.basic.ui.widget.FmDrawerLayout
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.ThemeConfig
import com.selveria.basic.util.TimeUtils
import com.selveria.basic.webview.NormalWebActivity
import com.selveria.basic.webview.WebViewUrlHelper
import com.selveria.basic.webview.openFullWebPage
import com.selveria.componenthome.R
import com.selveria.componenthome.bean.datamodel.HomeRewardsModel
import com.selveria.componenthome.bean.datamodel.HomeSignalModel
import com.selveria.componenthome.bean.datamodel.RewardsListItemModel
import com.selveria.componenthome.bean.response.MultyAdvertiseModel
import com.selveria.componenthome.callback.SimpleEmptyActivityLifecycleCallbacks
import com.selveria.componenthome.databinding.HomeFragmentMainBinding
import com.selveria.componenthome.inject.FragmentComponent
import com.selveria.componenthome.inject.MFragment
import com.selveria.componenthome.ui.adapter.HomeRewardsAdapter
import com.selveria.componenthome.ui.adapter.HomeSignalAdapter
import com.selveria.componenthome.ui.presenter.HomMainPresenter
import com.selveria.componenthome.ui.widget.DemoTradePop
import com.selveria.componenthome.ui.widget.SocketStatusView
import com.selveria.componenthome_export.ui.widget.DiscussionAvatarView
import com.selveria.componenthome_export.ui.widget.ADKey
import com.selveria.componenthome_export.ui.widget.HomeRecyclerView
import com.selveria.componenthome_export.ui.widget.NormalWebPop
import com.selveria.componenthome_export.ui.widget.QuoteTopStateDataModel
import com.selveria.componenttrade_export.ui.adapter.WatchListSymbolFragmentAdapter
import com.selveria.libtrade.manager.OnlineOrderDataManager
import com.selveria.libtrade.model.mt.BaseSymbolModel
import com.selveria.libtrade.model.websocket.PriceEventResponse
import com.selveria.libtrade.viewmodel.AssetsViewModel
import com.selveria.libtrade.websocket.WebSocketManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 首页
 */
class HomeMainFragment :
    MFragment<HomMainPresenter, HomeFragmentMainBinding>(),
    HomMainPresenter.View,
    OnItemChildClickListener,
    DemoTradePop.OnConfirmClickListener, OnRefresh<Boolean> {
    /**
     * Lets the fragment component inject this instance's dependencies.
     */
    override fun injectComponent(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    /**
     * Promotional popup built by showHomePopupDelayed; it is kept in this field so onConfirmClick
     * can dismiss it.
     */
    private var demoTradePop: DemoTradePop? = null
    /**
     * One-second tick that reschedules itself for reward countdowns; onDestroy removes it from
     * mainHandler, which stops the chain.
     */
    private var countdownRunnable: Runnable? = null
    /**
     * Open-account popup that the deposit and withdrawal buttons show when there is no real
     * account; each tap builds a new one.
     */
    internal var normalWebPop: NormalWebPop? = null
    private var globalConfigViewModel: GlobalConfigViewModel? = null
    /**
     * Application-wide lifecycle callback that watches for a NormalWebActivity to close; it is
     * held so onDestroy can unregister it.
     */
    private var webActivityCallbacks: SimpleEmptyActivityLifecycleCallbacks? = null
    override fun getLayoutId(): Int {
        return R.layout.home_fragment_main
    }

    /**
     * Created on first use; getHomeRewardsModel attaches it to the rewards list.
     */
    private val rewardAdapter: BaseQuickAdapter<RewardsListItemModel, BaseViewHolder> by lazy { HomeRewardsAdapter() }
    /**
     * signalAdapter is built on this same list instance, so onSignalResult must change it in place
     * for the adapter to see new items.
     */
    private var signalList = arrayListOf<HomeSignalModel>()
    private var signalAdapter = HomeSignalAdapter(signalList)
    /**
     * Shared in place with watchListAdapter in the same way; after refreshSymbols it holds at most
     * five default symbols.
     */
    private var symbolList = arrayListOf<BaseSymbolModel>()
    private var watchListAdapter = WatchListSymbolFragmentAdapter(symbolList)
    private val dataManager by lazy { OnlineOrderDataManager }
    /**
     * Reused buffer for the names sent to WebSocketManager.setSymbols.
     */
    private val symbolNames = mutableListOf<String>()
    private var destroyed: Boolean = true
    /**
     * Main-looper handler that runs the reward countdown.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Feature flags taken from the home config entry. The unread observers read the first two to
     * decide whether red dots may show, and memberEnabled gates the referral, level and wallet
     * cards.
     */
    private var notificationEnabled: Boolean = true
    private var imEnabled: Boolean = true
    private var memberEnabled: Boolean = true
    /**
     * Order matters here: observers are registered first, then refresh, lists and listeners.
     * initListeners touches listDelegateStrategy's adapter, so that delegate is created here. The
     * logo then follows the theme.
     */
    override fun initData() {
        initViewModels()
        initRefresh()
        initRecyclerView()
        initListeners()
        loadAvatar()
        if (ThemeConfig.IsDark()) {
            binding?.logoImage?.setImageResource(R.drawable.home_icon_logo)
        } else {
            binding?.logoImage?.setImageResource(R.drawable.home_icon_light_logo)
        }
    }

    /**
     * Binds every tap on the screen. Taps that open web pages pass a code string as the last
     * argument, and dispatchWebEvent has cases for several of these codes, so closing such a page
     * can trigger a reload.
     */
    private fun initListeners() {
        binding?.withdrawalLayout?.setThrottledClickListener {
            // Without a real account the user gets an open-account popup instead of the withdrawal
            // page. Its button label comes from the activity's account-status model and falls back
            // to the generic open-account string when that model is missing or of another type.
            if (!AccountManager.hasRealAccount()) {
                normalWebPop = NormalWebPop(
                    activity as Context,
                    UrlManager.accountWithdrawalUrl(),
                    ((activityInstance as? MainController)?.getAccountStatusModel() as? QuoteTopStateDataModel)?.buttonTitle?.toString()
                        ?: ResUtils.getString(com.fenberix.resources.R.string.common_button_open_account)
                )

                // The confirm button only closes the popup.
                normalWebPop?.setOnConfirmListener {
                    normalWebPop?.dismiss()
                }
                XPopup.Builder(context).moveUpToKeyboard(false)
                    .asCustom(normalWebPop)
                    .show()
            } else {
                // With a real account, withdrawal opens for the default account. This code matches
                // a dispatchWebEvent case that reloads the account list.
                openFullWebPage(activityInstance, true, UrlManager.fundsWithdrawalUrl(AccountManager.getDefaultAccount()), "ssr-broker-account.fundsWithdrawal")
            }
        }
        // Follows the same rules as the withdrawal button, using the deposit addresses.
        binding?.depositLayout?.setThrottledClickListener {
            if (!AccountManager.hasRealAccount()) {
                normalWebPop = NormalWebPop(
                    activity as Context,
                    UrlManager.accountDepositUrl(),
                    ((activityInstance as? MainController)?.getAccountStatusModel() as? QuoteTopStateDataModel)?.buttonTitle?.toString()
                        ?: ResUtils.getString(com.fenberix.resources.R.string.common_button_open_account)
                )

                normalWebPop?.setOnConfirmListener {
                    normalWebPop?.dismiss()
                }
                XPopup.Builder(context).moveUpToKeyboard(false)
                    .asCustom(normalWebPop)
                    .show()
            } else {
                openFullWebPage(activityInstance, true, UrlManager.fundsDepositUrl(AccountManager.getDefaultAccount()), "ssr-broker-account.fundsDeposit")
            }
        }
        binding?.levelLayout?.setThrottledClickListener {
            // Only an explicit false sends the user to the signing page. A null sign state falls
            // through to the wallet page, which is keyed by the USD label and the user id.
            if (MemberManager.signLiveData.value == false) {
                openFullWebPage(activityInstance, true, UrlManager.openMemberSignUrl(), "ssr-broker-ib.openMemberSign")
            } else {
                openFullWebPage(activityInstance, true, UrlManager.ibWalletUrl(ResUtils.getString(com.fenberix.resources.R.string.common_label_usd), UserManager.getUserId()), "ssr-broker-ib.wallet")
            }
        }
        binding?.p0WalletLayout?.setThrottledClickListener {
            openFullWebPage(activityInstance, true, UrlManager.walletUrl(), "ssr-broker-account.wallet")
        }

        binding?.newsTitle?.setThrottledClickListener {
            RouterHelper.toMainActivity(context, "app-module/news", "Headline")
        }

        binding?.strategyTitle?.setThrottledClickListener {
            RouterHelper.toMainActivity(context, "app-module/news", "Strategies")
        }

        binding?.notificationIcon?.setThrottledClickListener {
            RouterHelper.toMessageActivity(context, 1)
        }

        binding?.messageIcon?.setThrottledClickListener {
            RouterHelper.toMessageActivity(context, 0)
        }

        // The signing page opens only when signing is false and the member status differs from P0.
        // A null status is replaced by P0 itself, so it compares equal and the invite popup opens
        // instead.
        binding?.referralLayout?.setThrottledClickListener {
            if (MemberManager.signLiveData.value == false && ((MemberManager.memberStatusLiveData.value
                    ?: IMemberService.getInstance()?.getMemberStatusP0()) != (IMemberService.getInstance()?.getMemberStatusP0()))) {
                openFullWebPage(activityInstance, true, UrlManager.openMemberSignUrl(), "ssr-broker-ib.openMemberSign")
            } else {
                (activityInstance as MainController).showInvitePop()
            }
        }

        // Tapping an avatar in the invite strip follows the same sign-or-invite rule as the
        // referral card.
        binding?.inviteView?.setAvatarOnClickListener(object : DiscussionAvatarView.AvatarOnClickListener {
            override fun onCLick(i: Int) {
                if (MemberManager.signLiveData.value == false && ((MemberManager.memberStatusLiveData.value ?: IMemberService.getInstance()?.getMemberStatusP0()) != (IMemberService.getInstance()?.getMemberStatusP0()))) {
                    openFullWebPage(activityInstance, true, UrlManager.openMemberSignUrl(), "ssr-broker-ib.openMemberSign")
                } else {
                    (activityInstance as MainController).showInvitePop()
                }
            }
        })

        // The avatar opens the drawer only when the host activity is a drawer controller;
        // otherwise the tap does nothing.
        binding?.userAvatar?.setThrottledClickListener {
            (activityInstance as? FmDrawerLayout.DrawerController)?.openDrawer()
        }
        // This tap and the next two switch the host's bottom tab by route key.
        binding?.balanceShadow?.setThrottledClickListener {
            (activityInstance as MainController).selectTab("app-module/account")
        }
        binding?.copytradeArrow?.setThrottledClickListener {
            (activityInstance as MainController).selectTab("app-module/copytrade")
        }
        binding?.marketTitle?.setThrottledClickListener {
            (activityInstance as MainController).selectTab("app-module/market")
        }
        binding?.tutorialsLayout?.setThrottledClickListener {
            openFullWebPage(activityInstance, true, UrlManager.supportsUrl(), "ssr-broker-content.supports")
        }

        // When referral data arrives, it also ends a pull-to-refresh. The pair's first value is
        // the avatar list and the second is the invite count.
        MemberManager.referListLiveData
            .observeData(activityInstance as BaseActivity<*>) {
                binding?.swipeRefresh?.isRefreshing = false
                if (it != null) {
                    updateDiscussionAvatars(it.first, it.second)
                }
            }

        binding?.rewardsBinding?.viewAllButton?.setThrottledClickListener { }
        binding?.rewardsBinding?.balanceLayout?.setThrottledClickListener {
            openFullWebPage(activityInstance, true, UrlManager.activityBalanceUrl(), "ssr-activity.activityBalance")
        }

        binding?.rewardsBinding?.participationLayout?.setThrottledClickListener {
            openFullWebPage(activityInstance, true, UrlManager.activityParticipationUrl(), "ssr-activity.activityParticipation")
        }

        // Rows of the strategy feed open the analyst detail page for the tapped row's id.
        listDelegateStrategy.mAdapter.setOnItemClickListener { adapter, _, position ->
            openFullWebPage(activityInstance, true, UrlManager.analystDetailUrl((adapter.data[position] as AnalystDataModel).id), "ssr-broker-content.analystDetail")
        }
    }

    /**
     * Sets up the three lists built in this fragment and starts tracking order changes.
     */
    private fun initRecyclerView() {
        binding?.rewardsBinding?.rewardsList?.setupRecyclerView(rewardAdapter, false)
        // PagerSnapHelper makes each swipe settle on exactly one reward card.
        val snapHelper: SnapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding?.rewardsBinding?.rewardsList)

        binding?.copytradeList?.setup(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false), signalAdapter)
        // Two placeholder items show while signals load.
        binding?.copytradeList?.setLoadingLayout(2, com.selveria.componenthome_export.R.layout.home_export_item_shop_loading)
        // The retry button in the signal list's state view shows the loading layout again and
        // refetches; onSignalResult then chooses the error, empty or data state.
        binding?.copytradeList?.setViewListener(object : HomeRecyclerView.ViewListener {
            override fun onButtonClick() {
                binding?.copytradeList?.showLoading()
                presenter.getSignalRecommendList()
            }
        })
        binding?.copytradeList?.setButtonVisible(false)
        // Reads signalList by position, which matches the adapter because both share the list. A
        // missing trade currency defaults to "USD".
        signalAdapter.setOnItemClickListener { _, _, position ->
            val homeSignalModel = signalList[position]
            RouterHelper.toUserShow(
                context,
                homeSignalModel.userId,
                homeSignalModel.account,
                homeSignalModel.serverId,
                homeSignalModel.tradeCurrency ?: "USD",
                true
            )
        }

        // Drag reordering is turned off on the watch list.
        watchListAdapter.draggableModule.isDragEnabled = false
        binding?.symbolList?.setup(LinearLayoutManager(context), watchListAdapter)
        // Five loading placeholders, matching the five symbols that refreshSymbols keeps.
        binding?.symbolList?.setLoadingLayout(5, com.selveria.componenttrade_export.R.layout.trade_export_view_trade_main_symbol_loading)
        // The socket status bar's button forces a reconnect.
        binding?.socketStatus?.setViewListener(object : SocketStatusView.ViewListener {
            override fun onButtonClick() {
                WebSocketManager.reconnect()
            }
        })
        // Row taps arrive through onItemChildClick, matched by view id.
        watchListAdapter.addChildClickViewIds(com.selveria.componenthome_export.R.id.cl_item_trade_main_new_list)
        watchListAdapter.setOnItemChildClickListener(this)

        // symbolList is still empty here, so startSymbolRefresh returns at once. The listener
        // registered next fills the list on order changes, and onDestroy removes it.
        startSymbolRefresh()
        subscribeOrderChanges()
    }

    /**
     * Pull-to-refresh reloads member info, news, rewards, the after-login ad and signals; the
     * analyst list is not refetched on this path. The referral observer in initListeners clears
     * the spinner.
     */
    private fun initRefresh() {
        binding?.swipeRefresh?.setColorSchemeResources(com.selveria.basic.R.color.primary_color)
        binding?.swipeRefresh?.setOnRefreshListener {
            MemberManager.fetchMemberInfo()
            presenter.getNewsList()
            presenter.getHomeRewards()
            presenter.getAdData(ADKey.afterLoginHomePop)
            presenter.getSignalRecommendList()
        }
    }

    /**
     * Registers the LiveData observers. Most are tied to this fragment; the referral and account
     * observers are tied to the activity through a cast of activityInstance.
     */
    private fun initViewModels() {
        globalConfigViewModel = FollowMeApp.getViewModel(GlobalConfigViewModel::class.java)
        // The callback is registered on the application, so it sees NormalWebActivity instances
        // opened from any screen. The code comes from the activity field, falling back to the
        // "mCode" intent extra.
        FollowMeApp.instance.registerActivityLifecycleCallbacks(object : SimpleEmptyActivityLifecycleCallbacks() {
            override fun onActivityDestroyed(activity: Activity) {
                if (activity is NormalWebActivity) {
                    var code = activity.mCode
                    if (TextUtils.isEmpty(code)) {
                        code = activity.intent.getStringExtra("mCode") ?: ""
                    }
                    dispatchWebEvent(code)
                }
            }
        }.also { webActivityCallbacks = it })
        // Logging out returns the header, member card, signal list and watch list to their loading
        // states.
        UserManager.getLoggedInLiveData().observeData(this) {
            if (!it) {
                showLoadingState()
            }
        }
        UserManager.getUserLiveData().observeData(this) {
            loadAvatar()
        }

        // Each account change resets the socket status bar. The account card is rebuilt only when
        // both the data and the activity are present.
        AccountManager.getUserLiveData().observeData(activityInstance as BaseActivity<*>) { t ->
            binding?.socketStatus?.reset()
            if (t != null && activityInstance != null) {
                showAccountStatus()
            }
        }
        // Sets the header balance once from AccountManager's total before any asset change
        // arrives.
        updateBalanceNumber()

        // 钱包金额绑定
        MemberManager.balanceLiveData.observeData(this) {
            // The pair's second value is the IDR wallet amount and the first is the USD amount;
            // both text views show both, and the member loading group is hidden.
            if (it != null) {
                binding?.memberInfoLoadingGroup?.setVisibleOrGone(false)
                binding?.walletBalance?.text = ResUtils.getString(com.fenberix.resources.R.string.common_label_member_wallet_idr) + DoubleUtil.formatNormalWithIDRUpComma(it.second) + "\n$" + DoubleUtil.setCommaDoubleDown(
                    it.first
                )
                binding?.walletPrice?.text = SpanUtils().append(ResUtils.getString(com.fenberix.resources.R.string.common_label_member_wallet_idr)).append(
                    DoubleUtil.formatNormalWithIDRUpComma(it.second)
                ).append(" & ").append("$").setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.auxiliary_text_color)).append(DoubleUtil.setCommaDoubleDown(it.first)).create()
            }
        }

        //钱包更新时间绑定
        MemberManager.asOfTimeLiveData
            .observeData(this@HomeMainFragment) {
                // The same as-of time is shown on both wallet cards.
                if (it != null){
                    binding?.walletTime?.text = it
                    binding?.p0WalletTime?.text = it
                }
            }

        //未读im消息数量
        val imService = IImService.instance
        // The red dot shows only when IM is enabled and the unread count is positive. The flag is
        // read when each count arrives.
        imService?.getImUnreadObserve()?.observe(this) {
            binding?.messageRedTip?.let { v ->
                v.setVisibleOrGone((imEnabled && it > 0))
            }
        }
        IImService.instance?.getNotificationUnreadObserve()?.observe(this) {
            binding?.redTip?.let { v ->
                v.setVisibleOrGone((notificationEnabled && it > 0))
            }
        }

        // Only the config entry keyed "app-module/home" drives these sections. Deposit, withdrawal
        // and copy-trade also need the market flag, and referral and level also need IB
        // possession. Header visibility is applied whether or not the entry exists.
        globalConfigViewModel?.modelBeanListLiveData?.observeData(this) {
            it.firstOrNull { home -> home.key == "app-module/home" }?.let { bean ->
                memberEnabled = bean.extra.isShowMember()
                binding?.referralLayout?.setVisibleOrGone(bean.extra.isShowMember() && MemberManager.possessionIBLiveData.value == true)
                binding?.levelLayout?.setVisibleOrGone(bean.extra.isShowMember() && MemberManager.possessionIBLiveData.value == true)
                binding?.withdrawalLayout?.setVisibleOrGone(bean.extra.isWithdrawAndDeposit() && globalConfigViewModel?.marketEnableLiveData?.value == true)
                binding?.depositLayout?.setVisibleOrGone(bean.extra.isWithdrawAndDeposit() && globalConfigViewModel?.marketEnableLiveData?.value == true)
                binding?.signalLayout?.setVisibleOrGone(bean.extra.isShowCopyTrade() && globalConfigViewModel?.marketEnableLiveData?.value == true)
                binding?.marketLayout?.setVisibleOrGone(bean.extra.isShowMarkets())
                binding?.newsLayout?.setVisibleOrGone(bean.extra.isShowNews())
                binding?.rewardsBinding?.let { binding ->
                    binding.clRewards.setVisibleOrGone(bean.extra.isShowRewardsCenter())
                    // Each reward summary box is at least half of the screen width minus the x80
                    // dimension; for example, a 1080 px screen with an 80 px x80 gives 500 px.
                    binding.balanceLayout.minimumWidth = (ScreenUtils.getAppScreenWidth() -ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x80))/2
                    binding.participationLayout.minimumWidth = (ScreenUtils.getAppScreenWidth() -  ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x80))/2
                }

                notificationEnabled = bean.extra.isShowNotification()
                imEnabled = bean.extra.isShowIm()
                binding?.notificationIcon?.setVisibleOrGone(notificationEnabled)
                binding?.messageIcon?.setVisibleOrGone(imEnabled)
                binding?.userAvatar?.setVisibleOrGone(bean.extra.isShowProfile())
            }
            binding?.headerLayout?.setVisibleOrGone(GlobalConfig.isShowHomeHeader())
        }

        // Re-evaluates the IB-dependent cards when possession changes: IB holders see referral and
        // level, others see the plain wallet, and none of them shows while memberEnabled is false.
        MemberManager.possessionIBLiveData.observeData(this) {
            binding?.referralLayout?.setVisibleOrGone(it == true && memberEnabled)
            binding?.levelLayout?.setVisibleOrGone(it == true && memberEnabled)
            binding?.p0WalletLayout?.setVisibleOrGone(it != true && memberEnabled)
        }

        //订单改变监听，如果改变，更新余额
        AssetsViewModel.observeChange(this) { asset ->
            if (asset.isFloatProfitChanged) {
                // Demo accounts are dropped. The default account's summary is overwritten in place
                // with the live balance, credit and net value, and each balance is divided by its
                // currency rate before summing; for example, 200 at rate 1 plus 30000 at rate
                // 15000 gives 202.
                val  balance = AccountManager.accountList
                    .filter {
                        !it.server.isDemo
                    }
                    .map {
                    if (it.isDefault) {
                        it.apply {
                            summary.balance = asset.balance
                            summary.credit = asset.credit
                            summary.equity = asset.netValue
                        }
                    }else{
                        return@map it
                    }
                }.sumOf {
                    it.summary.balance / AccountManager.getCurrencyRate(it.tradeCurrency)
                }
                // Sets the text directly, without the count-up animation that updateBalanceNumber
                // uses.
                binding?.headerBalance?.text = DoubleUtil.addDollarUnitOf2DecimalAndSetComma(balance)
            }
        }
    }

    /**
     * Fills the rewards card from the presenter: the balance and participation count, a fresh item
     * list, an empty view added only on the first call, and a countdown started on the new items.
     */
    override fun getHomeRewardsModel(it: HomeRewardsModel) {
        binding?.rewardsBinding?.rewardsList?.adapter = rewardAdapter
        binding?.rewardsBinding?.rewardBalance?.text = it.rewardBalance
        binding?.rewardsBinding?.participatedCount?.text = it.participated.toString()
        rewardAdapter.setNewInstance(it.list.toMutableList())
        if (!rewardAdapter.hasEmptyView()) {
            rewardAdapter.setEmptyView(
                layoutInflater.inflate(
                    com.selveria.basic.R.layout.basic_view_empty_layout,
                    binding?.rewardsBinding?.rewardsList, false
                )
            )
        }
        startRewardCountdown(it.list)
    }

    /**
     * Ignored until the fragment has loaded; after that the news delegate refreshes, and its
     * refresh() asks the presenter for everything again.
     */
    override fun onRefresh(data: Boolean?) {
        if (!isLoaded) return
        listDelegate.onRefresh()
    }

    /**
     * News results go through the delegate, which uses isRefresh to tell a first page from
     * appended data.
     */
    override fun onNewsResult(dataItems: List<ListBaseDataModel>, isRefresh: Boolean) {
        listDelegate.dataFinished(dataItems, isRefresh)
    }

    override fun onAnalystResult(data: List<AnalystDataModel>) {
        listDelegateStrategy.dataFinished(data)
    }

    /**
     * null means the request failed and shows the error state with retry. An empty list shows the
     * empty state and leaves the old items in signalList.
     */
    override fun onSignalResult(list: List<HomeSignalModel>?) {
        if (list == null) {
            binding?.copytradeList?.showError()
        } else if (list.isEmpty()) {
            binding?.copytradeList?.showEmpty()
        } else {
            signalList.clear()
            signalList.addAll(list)
            binding?.copytradeList?.refreshData()
        }
    }

    /**
     * Initial fetch. Unlike pull-to-refresh, it also loads analysts and skips the ad.
     */
    override fun loadData() {
        MemberManager.fetchMemberInfo()
        presenter.getNewsList()
        presenter.getHomeRewards()
        presenter.getSignalRecommendList()
        presenter.getAnalystList()
    }

    /**
     * Runs each time the tab shows. The status bar colour and icon contrast follow the theme, with
     * the dark theme turning light mode off. The socket reconnects if it is running, and after 100
     * ms the visible symbols are resubscribed.
     */
    override fun lazyLoad() {
        super.lazyLoad()
        context.window?.statusBarColor = ResUtils.getColor(com.selveria.basic.R.color.background_light_color)
        if(ThemeConfig.IsDark()){
            BarUtils.setStatusBarLightMode(context,false)
        }else{
            BarUtils.setStatusBarLightMode(context,true)
        }
        if (WebSocketManager.isRunning) {
            WebSocketManager.reconnect()
        }
        binding?.symbolList?.postDelayed({ refreshOnShow() }, 100)
    }

    override fun onResume() {
        super.onResume()
        // Reports a screen view on every resume.
        ITrackService.instance?.fireBaseScreenView(context, "home", "MainActivity")
    }

    /**
     * Only the first content item is considered, and only if it has a cover, a button and a
     * non-empty app address. The popup is attempted one second later.
     */
    override fun showHomePop(advertiseModel: MultyAdvertiseModel) {
        if (advertiseModel.contents != null && advertiseModel.contents.isNotEmpty()) {
            val bean: MultyAdvertiseModel.ContentsBean = advertiseModel.contents[0]
            val intervalDays = advertiseModel.slot.showIntervalDays
            if (bean.cover != null && bean.cover.isNotEmpty() && bean.button != null) {
                if (bean.button.appUrl != null && bean.button.appUrl.isNotEmpty()) {
                    binding?.symbolList?.postDelayed(Runnable { showHomePopupDelayed(intervalDays, bean) }, 1000)
                }
            }
        }
    }

    /**
     * Skips when the tab is hidden or no activity is on top. Otherwise the popup appears only when
     * TimeUtils.isDifferenceNDays accepts the stored last-shown time (0 if never saved) against
     * now for intervalDays.
     */
    private fun showHomePopupDelayed(intervalDays: Int, bean: MultyAdvertiseModel.ContentsBean) {
        if (!isVisibleToUser || ActivityUtils.getTopActivity() == null) return

        val lastShowDate = SPUtils.getInstance().getLong("last_home_pop_time", 0)
        val nowDate = System.currentTimeMillis()
        val isDifferenceNDays = TimeUtils.isDifferenceNDays(lastShowDate, nowDate, intervalDays)
        if (isDifferenceNDays) {
            demoTradePop = DemoTradePop(ActivityUtils.getTopActivity(), bean)
            demoTradePop?.listener = this@HomeMainFragment
            XPopup.Builder(ActivityUtils.getTopActivity()).moveUpToKeyboard(false)
                .asCustom(demoTradePop)
            demoTradePop?.show()
        }
    }

    override fun onConfirmClick(advAddress: String) {
        demoTradePop?.dismiss()

        if (advAddress.startsWith("https://") || advAddress.startsWith("brokerapp://")) {
            WebViewUrlHelper.handlerWebViewUrl(activityInstance, "", advAddress)
        } else {
            WebViewUrlHelper.handlerWebViewUrl(activityInstance, "", "brokerapp://$advAddress")
        }
    }

    /**
     * Tears down what outlives the view: the countdown tick, the application lifecycle callback
     * and the order listener.
     */
    override fun onDestroy() {
        super.onDestroy()
        destroyed = true
        countdownRunnable?.let { mainHandler.removeCallbacks(it) }
        webActivityCallbacks?.let { FollowMeApp.instance.unregisterActivityLifecycleCallbacks(it) }
        webActivityCallbacks = null
        OnlineOrderDataManager.removeOnDataChangeListener(orderChangeListener)
    }

    /**
     * When the socket is lost, the symbol list returns to its refreshing state and the status bar
     * shows disconnected.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(s: SocketOnDisconnectEvent) {
        refreshSymbolState()
        showSocketDisconnected()
    }

    /**
     * True while a pull-to-refresh runs; unforced price updates are dropped during that time.
     */
    private val isRefreshing: Boolean
        get() = binding?.swipeRefresh?.isRefreshing == true

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            com.selveria.componenthome_export.R.id.cl_item_trade_main_new_list -> {

                // Guards against positions that are stale after symbolList is rebuilt.
                if (position >= 0 && position < symbolList.size) {
                    val symbolItemModel = symbolList[position]
                    // An expired demo account gets the expiry popup instead of the symbol page.
                    // Account status 2 is ignored entirely.
                    if (AccountManager.isCurrentExpired()) {
                        loadService(ITradeService::class.java)?.showDemoExpiredPop(context, "", true, AccountManager.isLimitedAccount())
                        return
                    }

                    if (AccountManager.currentAccountStatus == 2) {
                        return
                    }

                    RouterHelper.toTrade(symbolItemModel.symbolName, "15")
                }
            }
            else -> {}
        }
    }

    /**
     * While connecting, the symbol state is refreshed the same way and the status bar shows
     * progress.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(info: ShowSocketConnectingProgressEvent) {
        refreshSymbolState()
        showSocketConnecting()
    }

    /**
     * Once connected, refreshSymbolState sees an open socket, clears the refreshing flag and
     * subscribes the visible symbols.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SocketOnConnectEvent) {
        refreshSymbolState()
        showSocketConnected()
    }

    /**
     * When socket data has loaded, the symbol list is rebuilt from the order data manager, which
     * also re-evaluates the socket state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SocketLoadDataSucccessEvent) {
        binding?.socketStatus?.showLoadSuccess()
        refreshSymbols()
    }

    /**
     * A full web page closing delivers its code the same way the activity-destroyed callback does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(info: FullWebViewEvent) {
        if (!info.isShow) {
            dispatchWebEvent(info.code)
        }
    }

    /**
     * Runs on the main thread, and the adapter update is handed to the view's main-thread queue
     * below. Priority 10 makes this subscriber run before lower-priority
     * ones. A forced refresh skips the visibility and pull-to-refresh checks.
     */
    @Subscribe(priority = 10, threadMode = ThreadMode.MAIN)
    fun onEvent(response: PriceEventResponse) {
        if (symbolList.isEmpty()) return
        if (!response.isForceRefresh) {
            if (!isVisibleToUser) return
            if (isRefreshing) return
        }
        // Only symbols currently in the list are updated; a price for any other symbol returns
        // here.
        val index = findSymbolIndex(response)
        if (index < 0 || index >= symbolList.size) return
        // A received price clears the gray state of that row.
        symbolList[index].isGray = false
        // Posting defers the notify until the view's queue runs it, after the current event has
        // finished.
        binding?.symbolList?.post {
            notifySymbolChanged(index)
        }
    }

    /**
     * Lets the base class register this fragment with EventBus so the onEvent methods receive
     * events.
     */
    override fun isEventBusEnabled(): Boolean {
        return true
    }

    // region 私有辅助方法

    private val listDelegate: HomeMainListDelegate by lazy {
        // Created on first use through onRefresh or onNewsResult.
        HomeMainListDelegate(activityInstance as BaseActivity<*>)
    }

    /**
     * Created on first use in initListeners, so it exists before analyst results arrive.
     */
    private val listDelegateStrategy: HomeMainStrategyListDelegate by lazy {
        HomeMainStrategyListDelegate(activityInstance as BaseActivity<*>)
    }

    /**
     * Converts a symbolList index to an adapter position by adding the header count; index 2 with
     * one header notifies position 3.
     */
    private fun notifySymbolChanged(y: Int) {
        watchListAdapter.notifyItemChanged(y + watchListAdapter.headerLayoutCount)
    }

    /**
     * Called 100 ms after the tab shows, when isVisibleToUser allows resubscription.
     */
    private fun refreshOnShow() {
        updateSubscribedSymbols()
    }

    /**
     * Maps a closed page's code to a reload. Activity detail reloads rewards; activity balance,
     * transfer and IB wallet reload member info; account opening, funding and settings pages
     * reload the account list. Any other code does nothing.
     */
    private fun dispatchWebEvent(code: String) {
        when (code) {
            "ssr-activity.activityDetail" -> presenter.getHomeRewards()
            "ssr-activity.activityBalance",
            "ssr-broker-account.transfer",
            "ssr-broker-ib.wallet" ->  MemberManager.fetchMemberInfo()
            "ssr-broker-account.openAccount",
            "ssr-broker-account.openAccountGuide",
            "ssr-broker-account.fundsDeposit",
            "ssr-broker-account.fundsWithdrawal",
            "ssr-broker-account.accountSetting",
            "ssr-broker-account.haveNoAccount" ->  {
                AccountManager.loadAccountListFromNet()
            }
        }
    }

    /**
     * Selects the tab at once if its view is initialised; otherwise it selects it once after 300
     * ms through the logo view's queue.
     */
    private fun openTab(index: String) {
        val controller = activityInstance as? MainController ?: return
        if (controller.isTabInitView(index)) {
            (activityInstance as? MainController)?.selectTab(index)
        } else {
            binding?.logoImage?.postDelayed({
                (activityInstance as? MainController)?.selectTab(index) }, 300)
        }
    }


    private fun showSocketConnected() {
        binding?.socketStatus?.showConnected()
    }

    /**
     * Loads the user's avatar as a circle with the default avatar as placeholder; runs at setup
     * and on each user change.
     */
    private fun loadAvatar() {
        binding?.userAvatar?.loadCircleImageWithOptions(
            UserManager.getAvatarUrl(),
            this,
            true,
            placeholderId = com.selveria.basic.R.drawable.basic_icon_avatar
        )
    }

    /**
     * Kept as a single field so the same instance can be removed in onDestroy; a new lambda would
     * not match the registered one.
     */
    private val orderChangeListener: (Boolean?) -> Unit = {
        onOrderChangeNotified(it)
    }

    private fun subscribeOrderChanges() {
        OnlineOrderDataManager.addOnDataChangeListener(orderChangeListener)
    }

    /**
     * The argument is ignored; any order change rebuilds the symbol list.
     */
    private fun onOrderChangeNotified(data: Boolean?) {
        refreshSymbols()
    }

    /**
     * Keeps the first five default symbols in the map's iteration order, so eight defaults yield
     * the first five. The list is cleared first, so an empty map empties it.
     */
    private fun refreshSymbols() {
        val map = dataManager.symbolMapOrEmpty()
        symbolList.clear()
        val kotlinList = map.values.filter {
            it.isDefault
        }.take(5)
        symbolList.addAll(kotlinList)
        binding?.symbolList?.refreshData()
        refreshSymbolState()
    }

    /**
     * With an open socket, the refreshing state ends and symbols are subscribed; otherwise the
     * refreshing state shows.
     */
    private fun refreshSymbolState() {
        if (WebSocketManager.isOpen) {
            stopSymbolRefresh()
            updateSubscribedSymbols()
        } else startSymbolRefresh()
    }

    /**
     * A hidden tab leaves the current subscription untouched. Otherwise the subscribed names are
     * replaced with those in symbolList, in list order.
     */
    private fun updateSubscribedSymbols() {
        if (!isVisibleToUser) return
        symbolNames.clear()
        symbolNames.addAll(symbolList.map { it.symbolName })
        WebSocketManager.setSymbols(symbolNames)
    }

    /**
     * Animates from the current value to the new total over 700 ms, formatting each frame as
     * dollars. When the value is unchanged and zero, no animation runs, so the text is set
     * directly.
     */
    private fun updateBalanceNumber() {
        if (binding?.headerBalance?.value != AccountManager.totalRealBalance) {
            binding?.headerBalance?.value = AccountManager.totalRealBalance
            binding?.headerBalance?.setDuration(700)
            binding?.headerBalance?.setIValueFormatter { value, _ -> DoubleUtil.addDollarUnitOf2DecimalAndSetComma(value) }
            binding?.headerBalance?.start()
        } else {
            if (binding?.headerBalance?.value == 0.0) {
                binding?.headerBalance?.text = "$ 0.00"
            }
        }
    }

    /**
     * The avatar strip hides but keeps its space when there are no avatars. The counter shows
     * invites beyond three, so a count of 5 shows +2, and 3 or fewer hides it.
     */
    private fun updateDiscussionAvatars(avatar: List<String>, count: Int) {
        if (avatar.isNotEmpty()) {
            binding?.inviteView?.setVisibleOrInvisible(true)
            binding?.inviteView?.setAvatars(avatar, 1)
        } else {
            binding?.inviteView?.setVisibleOrInvisible(false)
        }
        binding?.referralInviteCount?.text = '+' + DoubleUtil.setCommaDouble((count - 3).toDouble())
        binding?.referralInviteCount?.setVisibleOrGone(count - 3 > 0)
    }

    /**
     * Does nothing when the host has no model of the expected type. Otherwise it fills the
     * open-account card if it should show, shows either that card or the balance card but never
     * both, and ends account loading.
     */
    private fun showAccountStatus() {
        ((activityInstance as? MainController)?.getAccountStatusModel() as? QuoteTopStateDataModel)?.let { data ->
            if (data.show) {
                binding?.openAccountIcon?.setImageDrawable(data.drawable)
                binding?.openAccountTitle?.text = data.title
                binding?.openAccountContent?.text = data.content
                binding?.openAccountButton?.text = data.buttonTitle
                binding?.openAccountButton?.background = data.buttonDrawable
                binding?.openAccountButton?.setThrottledClickListener {
                    data.listener.invoke()
                }
            }
            binding?.openAccountShadow?.setVisibleOrGone(data.show)
            binding?.balanceShadow?.setVisibleOrGone(!data.show)
            binding?.accountInfoLoading?.setVisibleOrGone(false)
        }
    }

    private fun showSocketDisconnected() {
        binding?.socketStatus?.showDisconnected()
    }

    /**
     * Linear scan comparing each symbol name with offersymb; the first match wins, and -1 means
     * the symbol is absent.
     */
    private fun findSymbolIndex(response: PriceEventResponse): Int {
        for ((index,item) in symbolList.withIndex()) {
            if (item.symbolName == response.offersymb) return index
        }
        return -1
    }

    /**
     * The refreshing flag lives only on the first item; the list redraws only when the flag
     * actually changes.
     */
    private fun stopSymbolRefresh() {
        if (symbolList.isEmpty()) return
        if (symbolList[0].isRefreshing) {
            symbolList[0].isRefreshing = false
            binding?.symbolList?.refreshData()
        }
    }

    private fun showLoadingState() {
        binding?.accountInfoLoading?.setVisibleOrGone(true)
        binding?.memberInfoLoadingGroup?.setVisibleOrGone(true)
        binding?.copytradeList?.showLoading()
        binding?.symbolList?.showLoading()
    }

    /**
     * Mirror of stopSymbolRefresh; an empty list does nothing.
     */
    private fun startSymbolRefresh() {
        if (symbolList.isEmpty()) return
        if (!symbolList[0].isRefreshing) {
            symbolList[0].isRefreshing = true
            binding?.symbolList?.refreshData()
        }
    }

    private fun showSocketConnecting() {
        binding?.socketStatus?.showConnecting()
    }

    /**
     * Items with status 1 and template type 0 count down to their start time, then switch to the
     * participate style.
     */
    private fun startRewardCountdown(rewardsList: List<RewardsListItemModel>?) {
        if (rewardsList == null || rewardsList.isEmpty()) return
        // 每秒刷新一次活动倒计时
        countdownRunnable = Runnable {
            rewardsList.forEachIndexed { index, rewardsModel ->
                val currentTime = System.currentTimeMillis() / 1000
                if (rewardsModel.status == 1 && rewardsModel.templateType == 0) {
                    if (rewardsModel.intervalStart > currentTime) {
                        // For example, 90061 seconds left gives 1 day, 1 hour, 1 minute and 1
                        // second, shown as "1d 01h 01m 01s"; days are not zero-padded.
                        val remainSeconds = rewardsModel.intervalStart - currentTime
                        val days = remainSeconds / (24 * 3600)
                        val hours = (remainSeconds % (24 * 3600)) / 3600
                        val minutes = (remainSeconds % 3600) / 60
                        val seconds = remainSeconds % 60

                        rewardsModel.buttonText = String.format("%sd %sh %sm %ss",
                            days,
                            if (hours < 10) "0$hours" else hours,
                            if (minutes < 10) "0$minutes" else minutes,
                            if (seconds < 10) "0$seconds" else seconds)
                        rewardAdapter.notifyItemChanged(index)
                    } else {
                        // Once the start time has passed, the button switches to the participate
                        // style; this is reapplied on every tick.
                        rewardsModel.buttonBg = ResUtils.getDrawable(com.selveria.basic.R.drawable.shape_background_reward_uncommitted)
                        rewardsModel.buttonColor = ResUtils.getColor(com.selveria.basic.R.color.button_reverse_text_color)
                        rewardsModel.buttonText = ResUtils.getString(com.fenberix.resources.R.string.home_instant_participate)
                        rewardAdapter.notifyItemChanged(index)
                    }
                }
            }
            // Reschedules through the field, so removing countdownRunnable in onDestroy stops the
            // chain.
            countdownRunnable?.let { mainHandler.postDelayed(it, 1000) }
        }
        val shouldStart = rewardsList.firstOrNull()?.let {
            it.status == 1 && it.templateType == 0
        }
        // The first tick runs right away on the main handler.
        if (shouldStart != null) countdownRunnable?.let { mainHandler.post(it) }
    }
    // endregion

    companion object {
        /**
         * Each access builds a new fragment rather than returning a shared one.
         */
        val instance: HomeMainFragment
            get() = HomeMainFragment()
    }

    /**
     * News feed delegate. The social service supplies the feed adapter, the binding supplies the
     * list and the shared swipe layout, and load-more is off.
     */
    inner class HomeMainListDelegate(activity: BaseActivity<*>) : RecyclerViewDelegate<ListBaseDataModel>(activity) {
        private val fragment: HomeMainFragment get() = this@HomeMainFragment

        /**
         * Empty results show the generic status layout.
         */
        override fun getEmptyView(): View? {
            return LayoutInflater.from(context).inflate(com.selveria.basic.R.layout.basic_layout_status_error, mRecyclerView, false)
        }

        /**
         * The failure view's button shows loading and refreshes, which ends in refresh() below.
         */
        override fun getFailedView(): View {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.home_layout_news_error, mRecyclerView, false)

            val button = view.findViewById<View>(R.id.tv_error_button)
            button?.setThrottledClickListener {
                showLoading()
                onRefresh()
            }
            return view
        }

        override fun getListAdapter(): BaseQuickAdapter<ListBaseDataModel, BaseViewHolder> {
            return ISocialService.getInstance()?.getFeedAdapter(arrayListOf()) as BaseQuickAdapter<ListBaseDataModel, BaseViewHolder>
        }

        override fun getRecyclerView(): RecyclerView {
            // Both getters need the binding to exist; without it, !! throws a
            // NullPointerException, so the delegate must be created after the view is bound.
            val binding = fragment.binding as HomeFragmentMainBinding?

            return binding?.newsList!!
        }

        override fun getSkeleton(): SkeletonScreen? {
            // Skeleton placeholders use the news loading item layout over the news list until data
            // arrives.
            return Skeleton.bind(mRecyclerView)
                .adapter(mAdapter)
                .q(false)
                .o(true)
                .m(3)
                .p(R.layout.home_item_news_loading)
                .show()
        }

        override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
            val binding = fragment.binding as HomeFragmentMainBinding?

            return binding?.swipeRefresh!!
        }

        /**
         * Reloads member info and every presenter request, including the analyst list and the
         * after-login ad, and also calls presenter.logout().
         */
        override fun refresh() {
            MemberManager.fetchMemberInfo()

            (fragment.presenter as HomMainPresenter).getNewsList()
            (fragment.presenter as HomMainPresenter).getHomeRewards()
            (fragment.presenter as HomMainPresenter).logout()
            (fragment.presenter as HomMainPresenter).getAdData(ADKey.afterLoginHomePop)
            (fragment.presenter as HomMainPresenter).getSignalRecommendList()
            (fragment.presenter as HomMainPresenter).getAnalystList()
        }

        override fun initRecyclerView(recyclerView: RecyclerView, mAdapter: BaseQuickAdapter<ListBaseDataModel, BaseViewHolder>) {
            super.initRecyclerView(recyclerView, mAdapter)
        }

        override fun enableLoadMore(): Boolean {
            return false
        }
    }

    /**
     * Analyst feed delegate that shares the same swipe layout and has load-more off.
     */
    inner class HomeMainStrategyListDelegate(activity: BaseActivity<*>) : RecyclerViewDelegate<AnalystDataModel>(activity) {
        private val fragment: HomeMainFragment get() = this@HomeMainFragment

        override fun getEmptyView(): View? {
            return LayoutInflater.from(context).inflate(com.selveria.basic.R.layout.basic_layout_status_error, mRecyclerView, false)
        }

        /**
         * Same retry view and behaviour as the news feed.
         */
        override fun getFailedView(): View {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.home_layout_news_error, mRecyclerView, false)

            val button = view.findViewById<View>(R.id.tv_error_button)
            button?.setThrottledClickListener {
                showLoading()
                onRefresh()
            }
            return view
        }

        override fun getListAdapter(): BaseQuickAdapter<AnalystDataModel, BaseViewHolder> {
            // The !! throws if the social service returns no adapter.
            return ISocialService.getInstance()?.getStrategyAdapter(arrayListOf())!!
        }

        override fun getRecyclerView(): RecyclerView {
            val binding = fragment.binding as HomeFragmentMainBinding?

            return binding?.strategyList!!
        }

        override fun enableLoadMore(): Boolean {
            return false
        }

        override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
            val binding = fragment.binding as HomeFragmentMainBinding?

            return binding?.swipeRefresh!!
        }

        /**
         * Empty, so analysts are loaded only through loadData and the news delegate's refresh,
         * which deliver results to onAnalystResult.
         */
        override fun refresh() {}
    }
}
