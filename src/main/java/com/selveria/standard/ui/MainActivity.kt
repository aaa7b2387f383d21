/*
 * Runs the app's main screen: a bottom tab bar over a ViewPager2 whose pages come from the tab
 * keys in GlobalConfigViewModel's tab list, plus a side drawer that holds the profile fragment
 * when profile is not one of the tabs. initData drives setup: it restores the tabs and observes
 * the tab list so that setupTabs rebuilds the pages and tab models on every change, then handles
 * any deep link, observes member, account, asset and config live data, and queues a one-shot idle
 * task. tabIndex holds the selected tab key, and selectTab, bottom tab clicks, new intents and
 * saved state all share it. When an intent or customUrl picks the destination, allowTabSwitch is
 * cleared so the config's current tab does not override that choice. The account-switch and invite
 * pop-ups are built on first use and kept in fields for reuse.
 */
package com.selveria.standard.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.os.MessageQueue
import android.text.TextUtils
import android.webkit.WebView
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ServiceUtils
import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.bean.datamodel.BottomTabModel
import com.selveria.basic.bean.event.FrontBackSwitchEvent
import com.selveria.basic.bean.event.WebLoadFinishEvent
import com.selveria.basic.bean.viewmodel.MainViewModel
import com.selveria.basic.constant.getModulePaths
import com.selveria.basic.controller.FragmentController
import com.selveria.basic.controller.MainController
import com.selveria.basic.expand.getConfigIndex
import com.selveria.basic.listener.AbsChangeAccountPop
import com.selveria.basic.listener.CallBack
import com.selveria.basic.listener.OnRefresh
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.manager.ContactManager
import com.selveria.basic.manager.GlobalConfigViewModel
import com.selveria.basic.manager.MemberManager
import com.selveria.basic.manager.UrlManager
import com.selveria.basic.manager.UserManager
import com.selveria.basic.mvp.WFragment
import com.selveria.basic.mvp.isPendingFlag
import com.selveria.basic.mvp.isViewInitialized
import com.selveria.basic.router.RouterHelper
import com.selveria.basic.sdkwrap.ShareWrap
import com.selveria.basic.serviceloader.chat.IChatService
import com.selveria.basic.serviceloader.followtrade.IFollowTraderService
import com.selveria.basic.serviceloader.home.IHomeService
import com.selveria.basic.serviceloader.member.IMemberService
import com.selveria.basic.serviceloader.permission.IPermissionService
import com.selveria.basic.serviceloader.social.ISocialService
import com.selveria.basic.serviceloader.track.ITrackService
import com.selveria.basic.serviceloader.trade.ITradeService
import com.selveria.basic.ui.widget.FmDrawerLayout
import com.selveria.basic.ui.widget.adapter.ViewPager2Adapter
import com.selveria.basic.ui.widget.bottomtab.BottomTabLayout
import com.selveria.basic.ui.widget.xpop.SimpleCallback
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.RxUtils
import com.selveria.basic.util.ToastUtils
import com.selveria.basic.webview.WebListener
import com.selveria.basic.webview.WebViewUrlHelper
import com.selveria.basic.webview.showWebFragment
import com.selveria.componentchat_export.im.ChatManagerHolder
import com.selveria.componenthome_export.ui.widget.QuoteTopLogic
import com.selveria.componenthome_export.ui.widget.QuoteTopStateDataModel
import com.selveria.componentmember_export.bean.MemberInviteResponse
import com.selveria.componentmember_export.ui.pop.InvitePop
import com.selveria.componentuser.ui.fragment.DrawerMineNewFragment
import com.selveria.libtrade.model.websocket.OrderDataChange
import com.selveria.libtrade.viewmodel.AssetsViewModel
import com.selveria.standard.R
import com.selveria.standard.databinding.AppActivityMainBinding
import com.selveria.standard.inject.ActivityComponent
import com.selveria.standard.inject.MActivity
import com.selveria.standard.manager.FeedBackDialogManager
import com.selveria.standard.presenter.MainPresenter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import cn.wildfirechat.remote.OnFriendUpdateListener

/**
 * startActivity builds this same ARouter path, so the two strings must change together.
 */
@Route(path = "/app/mainActivity", name = "主页页面")
class MainActivity :
    MActivity<MainPresenter, AppActivityMainBinding>(),
    MainPresenter.View,
    BottomTabLayout.OnBottomTabClickListener,
    FmDrawerLayout.DrawerConsumer,
    FmDrawerLayout.DrawerController,
    MainController {

    companion object {
        /**
         * Bundle key under which onSaveInstanceState stores tabIndex and onCreate reads it back.
         */
        private const val TAB_KEY = "tab"
        /**
         * initSideMenu looks this tag up first, so after recreation the existing drawer fragment
         * is reused instead of a second one being added.
         */
        private const val DRAWER_TAG = "tag_drawer_fragment"

        fun startActivity(
            context: Context,
            tabIndex: String = getModulePaths()[0],
            subTabString: String = "0",
            customUrl: String = "",
            callback: (Postcard) -> Unit,
            clearTask: Boolean,
        ) {
            val postcard = ARouter.getInstance()
                .build("/app/mainActivity")
                .withString("tabIndex", tabIndex)
                .withString("subTabString", subTabString)
                .withString("customUrl", customUrl)
            // FLAG_ACTIVITY_CLEAR_TOP finishes activities above an existing MainActivity in the
            // task instead of stacking another copy on top.
            if (clearTask) {
                postcard.withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            postcard.navigation(
                context,
                object : NavCallback() {
                    override fun onFound(postcard: Postcard) {
                        callback.invoke(postcard)
                    }

                    override fun onLost(postcard: Postcard) {
                    }

                    override fun onArrival(postcard: Postcard) {
                    }

                    override fun onInterrupt(postcard: Postcard) {
                    }
                },
            )
        }
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }
    /**
     * Filled by getInviteDataSuc; showInvitePop shares directly when it holds exactly one unlocked
     * entry that has a link.
     */
    private val inviteList = arrayListOf<MemberInviteResponse>()
    /**
     * Built in showInvitePop and reused only while its memberType is non-empty and equals the
     * current member status.
     */
    private var invitePop: InvitePop? = null
    /**
     * Toast text shown just before the member sign page is opened from the signLiveData observer.
     */
    private val tipIbResId by lazy { com.kbitrade.mobile.R.string.home_tip_ib_agreement }

    /**
     * Key of the selected tab, defaulting to the first module path; selectTab,
     * onBottomTabClickListener and the restore in onCreate rewrite it.
     */
    @Autowired
    @JvmField
    var tabIndex: String = getModulePaths()[0]

    /**
     * Handed to the selected page's onChildTabSelected in handleTabIntent; onNewIntent resets it
     * to "0" when the extra is absent.
     */
    @Autowired
    @JvmField
    var subTabString: String = "0"

    /**
     * Opened by handleIntentData only when the intent carries no data URI.
     */
    @Autowired
    @JvmField
    var customUrl: String = ""
    /**
     * Created on the first showChangeAccountPop; the user and asset observers push data into it
     * only while it is showing.
     */
    private var changeAccountPop: AbsChangeAccountPop<*>? = null
    /**
     * Recomputed on every user live data emission and returned by getAccountStatusModel.
     */
    private var quoteTopState: QuoteTopStateDataModel? = null
    /**
     * While false, initData4 does not apply the config's currentTab; deep links, customUrl and a
     * non-empty tab extra clear it.
     */
    var allowTabSwitch = true
    private var mainViewModel: MainViewModel? = null

    /**
     * Pages are looked up by the position that getConfigIndex returns for a tab key, so that
     * position must line up with the order in which setupTabs fills this list.
     */
    private val fragments = arrayListOf<Fragment>()

    /**
     * Set only when profile is not a tab; every drawer method below does nothing while this is
     * null.
     */
    private var drawerFragment: Fragment? = null
    /**
     * Kept so that onDestroy removes the same listener instance from the chat manager.
     */
    private var friendUpdateListener: OnFriendUpdateListener? = null
    /**
     * Created on the first setupTabs call and afterwards only given new lists, so the pager keeps
     * a single adapter.
     */
    private var pagerAdapter: ViewPager2Adapter? = null
    private var restoredFromState = false // true = Activity 重建恢复
    /**
     * Time of the last back press that showed the exit toast.
     */
    private var lastBackPressTime = 0L

    /** 全局配置 VM */
    private var globalConfigViewModel: GlobalConfigViewModel? = null

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: WebLoadFinishEvent) {
        // Drops this activity's reference to the preloaded WebView once a page reports that it has
        // finished loading.
        preloadWebView = null
    }

    /**
     * 根据当前 tabList 重建底部 Tab 和 Fragment 列表
     */
    private fun setupTabs() {
        val tabModels = ArrayList<BottomTabModel>()
        // Cleared first so that repeated tab list emissions do not append duplicate pages.
        fragments.clear()

        val configs = FollowMeApp.getViewModel(GlobalConfigViewModel::class.java).tabListLiveData.value
        // Each known key asks its module service for a fragment; when the service or the fragment
        // is null the key is skipped, so fragments and tab models are added in pairs and stay
        // aligned. Example: [home, market, profile] with no trade service gives two tabs, home and
        // profile. Unknown keys are ignored.
        configs?.forEach { tabName ->
            when (tabName) {
                "app-module/home" -> {
                    IHomeService.instance?.getHomeFragment()?.let {
                        fragments.add(it)
                        tabModels.add(BottomTabLayout.getDefaultTab("app-module/home"))
                    }
                }
                "app-module/news" -> {
                    ISocialService.getInstance()?.getSocialFragment()?.let {
                        fragments.add(it)
                        tabModels.add(BottomTabLayout.getDefaultTab("app-module/news"))
                    }
                }
                "app-module/member" -> {
                    IMemberService.getInstance()?.getMemberFragment()?.let {
                        fragments.add(it)
                        tabModels.add(BottomTabLayout.getDefaultTab("app-module/member"))
                    }
                }
                "app-module/market" -> {
                    ITradeService.instance?.getQuoteFragment()?.let {
                        fragments.add(it)
                        tabModels.add(BottomTabLayout.getDefaultTab("app-module/market"))
                    }
                }
                "app-module/copytrade" -> {
                    IFollowTraderService.instance?.getFollowTradeFragment()?.let {
                        fragments.add(it)
                        tabModels.add(BottomTabLayout.getDefaultTab("app-module/copytrade"))
                    }
                }
                "app-module/account" -> {
                    ITradeService.instance?.getOrderFragment()?.let {
                        fragments.add(it)
                        tabModels.add(BottomTabLayout.getDefaultTab("app-module/account"))
                    }
                }
                "app-module/profile" -> {
                    // Profile does not go through a service, so it is added whenever its key is
                    // present.
                    fragments.add(DrawerMineNewFragment.newInstance())
                    tabModels.add(BottomTabLayout.getDefaultTab("app-module/profile"))
                }
            }
        }

        binding.bottomTab.setList(tabModels)
        // Swiping is off, so pages change only through tab selection.
        binding.viewPager.isUserInputEnabled = false

        // 已有 adapter 时只更新数据
        val adapter = pagerAdapter
        if (adapter == null) {
            pagerAdapter = ViewPager2Adapter(this, fragments)
            binding.viewPager.adapter = pagerAdapter
        } else {
            adapter.updateData(fragments)
        }

        // Keeps every page attached once it is created. The empty case is skipped because
        // ViewPager2 rejects a limit of 0.
        if (fragments.isNotEmpty()) {
            binding.viewPager.offscreenPageLimit = fragments.size
        }

        // Forced, so the rebuilt bar highlights the same key even though tabIndex did not change.
        binding.bottomTab.selectTab(tabIndex, true)
    }

    override fun initData() {
        val appVm = FollowMeApp.getViewModel(MainViewModel::class.java)
        mainViewModel = appVm
        val model = FollowMeApp.getViewModel(GlobalConfigViewModel::class.java)
        globalConfigViewModel = model
        // Tabs are restored before the observer is attached, and LiveData gives a new active
        // observer the current value, so setupTabs runs for whatever list is already there.
        model?.restoreTabs()
        globalConfigViewModel?.tabListLiveData?.let { liveData ->
            liveData.observe(
                this,
                Observer {
                    setupTabs()
                },
            )
        }
        binding.bottomTab.setClickListener(this)
        initSideMenu()
        startChatService()
        // Runs before initData4 so that allowTabSwitch is already false when initData4 decides
        // whether to apply the config's current tab.
        handleIntentData(intent)
        initData4()
        requestNotificationPermission()

        initIm()
        initWebViewPreLoad()
        // When sign turns false, isLoading is unset and the status differs from P0, a toast
        // appears and, 500 ms later, isLoading is set and the member sign page opens; later false
        // emissions are skipped while isLoading stays true.
        MemberManager.signLiveData.observe(
            activityInstance,
            Observer { sign ->
                if (!sign) {
                    if (!MemberManager.isLoading) {
                        // A null status falls back to P0, so an unknown status counts as P0 and
                        // nothing opens.
                        val currentStatus = MemberManager.memberStatusLiveData.value
                            ?: IMemberService.getInstance()?.getMemberStatusP0()
                        if (currentStatus != IMemberService.getInstance()?.getMemberStatusP0()) {
                            ToastUtils.show(tipIbResId)
                            Observable.timer(500L, TimeUnit.MILLISECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .compose(RxUtils.applySchedulers())
                                .subscribe {
                                    MemberManager.isLoading = true
                                    showWebFragment(activityInstance, true, UrlManager.openMemberSignUrl(), "ssr-broker-ib.openMemberSign")
                                }
                        }
                    }
                }
            },
        )
    }

    /**
     * 初始化IM
     */
    private fun initIm() {
        // 获取好友列表
        ContactManager.syncContacts()
        // 好友列表更新监听
        friendUpdateListener = object : OnFriendUpdateListener {
            // Resyncs contacts and, in syncContacts' callback, posts true to imFriendLiveData;
            // postValue works from any thread.
            override fun onFriendListUpdate(updatedFriendIds: MutableList<String>?) {
                LogUtils.e("friendListUpdateLiveData ======main")
                ContactManager.syncContacts { mainViewModel?.imFriendLiveData?.postValue(true) }
            }
            override fun onFriendRequestUpdate(newRequestIds: MutableList<String>?) {
            }

        }
        // Removed again in onDestroy.
        ChatManagerHolder.chatManager?.addFriendUpdateListener(friendUpdateListener)
    }

    /**
     * 申请通知栏权限
     */
    private fun requestNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from Android 13; the result is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            IPermissionService.getService()?.requestPermission(
                this@MainActivity,
                Manifest.permission.POST_NOTIFICATIONS,
            ) { isGranted ->
            }
        }
    }

    /**
     * 初始化数据（4）
     */
    private fun initData4() {
        MemberManager.fetchMemberInfo()
        // 监听全局配置变更（ModelBean 变化时更新跟单 Tab 可见性）
        val globalConfigViewModel = globalConfigViewModel
        // Copy trade is shown only when controlByReview is 1 and marketEnable is true, otherwise
        // it is hidden; a list without a copytrade entry leaves the tab as it is. Example:
        // controlByReview 1 with marketEnable null hides it.
        globalConfigViewModel?.modelBeanListLiveData?.observe(
            this,
            Observer { list ->
                val copyTradeConfig = list.find { it.key == "app-module/copytrade" }
                if (copyTradeConfig != null) {
                    val hasCopyTradeCfg = globalConfigViewModel
                        .marketEnableLiveData
                        ?.value == true
                    if (copyTradeConfig.controlByReview == 1 && hasCopyTradeCfg) {
                        globalConfigViewModel.showTab("app-module/copytrade")
                    } else {
                        globalConfigViewModel.hideTab("app-module/copytrade")
                    }
                }
            },
        )
        // Applies the config's remembered tab only when no intent or custom URL has already chosen
        // the destination.
        globalConfigViewModel?.currentTab?.let { tabKey ->
            if (allowTabSwitch) {
                selectTab(tabKey, true)
            }
        }
        AccountManager.getUserLiveData()
            .observe(
                this,
                Observer { model ->
                    quoteTopState = QuoteTopLogic.getTopState(activityInstance)
                    changeAccountPop?.run {
                        if (isShow && model != null) {
                            // The account list is pushed to the popup 500 ms later, and only when
                            // it is showing and the new model is non-null; the list pushed is the
                            // one held then, so a model that a later switch replaced is not shown.
                            postDelayed(
                                {
                                    changeAccountPop?.setAccountList(AccountManager.accountList, true)
                                },
                                500,
                            )
                        }
                    }
                },
            )
        // Net value changes reach the change-account pop only while it is showing.
        AssetsViewModel.observeChange(this) {
            updateChangeAccountNetValue(it)
        }

        presenter.refreshData()
        // Member tab visibility follows possessionIB: true shows the tab, false hides it.
        MemberManager.possessionIBLiveData.observe(this, Observer { possession ->
            if (possession) {
                FollowMeApp.getViewModel(GlobalConfigViewModel::class.java).showTab("app-module/member")
            } else {
                FollowMeApp.getViewModel(GlobalConfigViewModel::class.java).hideTab("app-module/member")
            }
        })
        presenter.fetchInviteData()
        showUnreadCount()
        presenter.fetchAccountConfig()
    }

    private fun updateChangeAccountNetValue(it: OrderDataChange) {
        // Checks both that the pop exists and that it is showing before pushing the net value.
        if (changeAccountPop != null && changeAccountPop?.isShow == true) {
            changeAccountPop?.updateNetValue(it.netValue, true)
        }
    }

    /**
     * 显示未读数
     */
    private fun showUnreadCount() {
        IChatService.getService()?.showUnReadCount(this)
    }

    /**
     * 空闲时预加载 WebView，返回 false 表示只执行一次
     */
    private val preloadWebViewIdle: MessageQueue.IdleHandler = MessageQueue.IdleHandler {
        feedBack()
        refreshMessageState()
        if (preloadWebView == null) {
            preloadWebView = WebView(this@MainActivity)
        }
        preloadWebView?.let { webView ->
            initWebView(webView, null, object : WebListener() {
                override fun onPageFinished() {
                    super.onPageFinished()
                }
            })
        }
        false
    }

    private fun refreshMessageState() {
        presenter.fetchTradeTrack()
    }

    private var preloadWebView: WebView? = null

    private fun initWebViewPreLoad() {
        // Must run on the main thread, because myQueue returns the calling thread's queue.
        val mainQueue = Looper.myQueue()
        mainQueue.addIdleHandler(preloadWebViewIdle)
    }

    private fun showHomeRedDot(count: Int) {
        // The home red dot is visible only when count is positive.
        binding.bottomTab.showRedDot(count > 0, "app-module/home")
    }

    // –– Default Selection ––

    override fun selectTab(index: String, force: Boolean) {
        // Without force, selecting the current key returns early; force re-applies it, for example
        // after the tab list is rebuilt or the state is restored.
        if (!force && tabIndex == index) return
        tabIndex = index
        binding.bottomTab.selectTab(tabIndex, force)
        // false jumps straight to the page with no smooth scroll.
        binding.viewPager.setCurrentItem(getConfigIndex(tabIndex), false)
    }

    private fun initSideMenu() {
        // A drawer is used only when profile is not a bottom tab; otherwise drawerFragment stays
        // null.
        if ("app-module/profile" in getModulePaths()) return
        binding.drawer.setDrawerConsumer(this)
        // On open, passes true to the drawer fragment if it implements CallBack.
        binding.drawer.setDrawerListener { open, _ ->
            if (open) {
                (drawerFragment as? CallBack<Boolean>)?.onCallBack(open)
            }
        }
        if (drawerFragment == null) {
            // commitAllowingStateLoss lets this commit even after state is saved, at the cost that
            // the commit may be lost.
            drawerFragment = supportFragmentManager.findFragmentByTag(DRAWER_TAG)
                ?: DrawerMineNewFragment.newInstance()
            supportFragmentManager.beginTransaction()
                .replace(R.id.drawer_container, drawerFragment!!, DRAWER_TAG)
                .commitAllowingStateLoss()
        }
    }

    // –– Lifecycle: Activity restored ––

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Restores the saved tab key, falling back to the current tabIndex when it is missing, and
        // forces selection so the bar and the pager both move.
        if (savedInstanceState != null) {
            restoredFromState = true
            val restoredTab = savedInstanceState.getString(TAB_KEY, tabIndex) ?: ""
            tabIndex = restoredTab
            selectTab(restoredTab, force = true)
        }
    }

    private fun handleTabIntent(tabIndex: String?) {
        if (tabIndex?.isNotEmpty() == true) {
            // A non-empty key keeps the config's currentTab from overriding this choice.
            allowTabSwitch = false
        }
        if (tabIndex == "app-module/member") {
            // For the member tab, when the user is unsigned and the status is not P0, the sign
            // page opens instead and the tab does not change.
            if (MemberManager.signLiveData.value == false &&
                MemberManager.memberStatusLiveData.value !=
                IMemberService.getInstance()?.getMemberStatusP0()
            ) {
                showWebFragment(activityInstance, true, UrlManager.openMemberSignUrl(), "ssr-broker-ib.openMemberSign")
                return
            }
        }

        // Non-forced, so passing the current key does nothing; null becomes an empty key.
        selectTab(tabIndex ?: "")

        // subTabString defaults to "0", so the child tab is usually forwarded.
        if (subTabString.isNotEmpty()) {
            (fragments[getConfigIndex(tabIndex)] as? FragmentController)
                ?.onChildTabSelected(subTabString)
        }
    }

    /**
     * Reports false whenever there is no drawer fragment.
     */
    override fun isOpened(): Boolean = drawerFragment?.let { binding.drawer.isOpened } ?: false

    override fun openDrawer() {
        drawerFragment?.run { binding.drawer.openDrawer(GravityCompat.START) }
    }

    /**
     * 关闭侧滑菜单
     */
    override fun closeDrawer(animate: Boolean) {
        drawerFragment?.run { binding.drawer.closeDrawer(GravityCompat.START, animate) }
    }

    /**
     * 是否能够拦截
     */
    override fun drawerAble(): Boolean {
        // Defers to the first resumed page when it is a DrawerConsumer; with no resumed page, or
        // one that does not implement it, the drawer is allowed.
        return fragments.find { it.isResumed }?.run {
            (this as? FmDrawerLayout.DrawerConsumer)?.drawerAble()
        } ?: true
    }

    override val isBackPressEnabled: Boolean
        get() {
        // When logged in, the first press shows a toast and stores the time, and a second press
        // within 2000 ms exits (for example 10000 then 11500, a gap of 1500). When logged out, the
        // process exits at once.
        if (UserManager.isLoggedIn()) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastBackPressTime <= 2000) {
                ToastUtils.hide()
                FollowMeApp.instance.exitProcess()
                return true
            }
            ToastUtils.show(com.kbitrade.mobile.R.string.common_tip_click_to_exit)
            lastBackPressTime = currentTime
        } else {
            FollowMeApp.instance.exitProcess()
        }
        return false
    }

    override fun onBackPressed() {
        // An open drawer takes the back press and closes before any exit logic runs.
        if (binding.drawer.isOpened) {
            binding.drawer.closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }

    override fun onBottomTabClickListener(name: String) {
        // Tapping the current tab is ignored.
        if (tabIndex == name) return
        tabIndex = name
        val position = getConfigIndex(name)
        val fragment = fragments[position] as WFragment<*, *>
        // isPendingFlag is read before the page switch; when it is set, the page gets
        // onRefresh(true) after it becomes current.
        val isFirst = fragment.isPendingFlag
        binding.viewPager.setCurrentItem(position, false)
        if (isFirst) {
            (fragment as? OnRefresh<Boolean>)?.onRefresh(true)
        }
    }

    override fun onDestroy() {
        // The listener is removed before super so that the chat manager holds no reference to this
        // activity.
        friendUpdateListener?.let { ChatManagerHolder.chatManager?.removeFriendUpdateListener(it) }
        friendUpdateListener = null
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A non-empty data URI is treated as a deep link; otherwise the tab extras apply.
        when {
            intent?.data?.toString()?.isNotEmpty() == true -> {
                handleIntentData(intent)
            }
            else -> {
                val tabIndex = intent?.getStringExtra("tabIndex")
                subTabString = intent?.getStringExtra("subTabString") ?: "0"
                // Posted to the bottom tab so the selection runs on a later pass of the main
                // queue.
                binding.bottomTab.post {
                    handleTabIntent(tabIndex)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Restarts the chat service on each resume if it is not running.
        startChatService()
        ITrackService.instance?.fireBaseScreenView(this, "MainActivity", "MainActivity")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FrontBackSwitchEvent) {
        // Refreshes the current page on a foreground/background switch; any failure is printed
        // rather than thrown.
        runCatching {
            if (fragments.isNotEmpty()) {
                val f = fragments[binding.viewPager.currentItem] as? WFragment<*, *>
                if (f is OnRefresh<*>) {
                    (f as OnRefresh<Boolean>).onRefresh(true)
                    LogUtils.e("后台到前台，刷新主页tab：" + f.javaClass.simpleName)
                }
            }
        }.onFailure {
            it.printStackTrace()
        }
    }

    /**
     * 处理Intent数据
     */
    private fun handleIntentData(intent: Intent?) {
        val uriData = intent?.data
        // A data URI takes precedence over customUrl; either one clears allowTabSwitch.
        if (uriData != null && uriData.toString().isNotEmpty()) {
            allowTabSwitch = false
            val url = uriData.toString()
            if (!TextUtils.isEmpty(url)) {
                WebViewUrlHelper.handlerWebViewUrl(this, "", url)
            }
        } else if (!TextUtils.isEmpty(customUrl)) {
            allowTabSwitch = false
            WebViewUrlHelper.handlerWebViewUrl(this, "", customUrl)
        }
    }

    /**
     * 开启聊天服务
     */
    private fun startChatService() {
        // The service starts only when it is not already running; any exception from the check or
        // the start is printed and ignored.
        IChatService.getService()?.chatService?.let {
            try {
                if (!ServiceUtils.isServiceRunning(it)) {
                    startService(Intent(this, it))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun getAccountStatusModel(): Any? = quoteTopState

    override fun showInvitePop() {
        // With exactly one unlocked invite that has a non-empty link, the link is copied and
        // shared with no pop-up.
        val firstInfo = inviteList.firstOrNull()
        // 只有一个已解锁的邀请且有邀请链接时，直接分享邀请链接
        if (inviteList.size == 1 && firstInfo != null && firstInfo.isUnlock && firstInfo.inviteURL.length > 0) {
            ShareWrap.copyAndShare(
                this,
                "",
                "",
                (firstInfo.inviteURL) ?: "",
            )
            return
        }
        // Otherwise the cached pop is reused when its memberType still matches the current status;
        // if not, the invites are fetched again and a new pop is built from the current
        // inviteList.
        if (invitePop?.memberType?.isNotEmpty() == true && invitePop?.memberType == MemberManager.memberStatusLiveData.value) {
            invitePop?.show()
        } else {
            presenter.fetchInviteData()
            invitePop = InvitePop(this)
                .setMembers(MemberManager.memberStatusLiveData.value ?: "", inviteList)
            XPopup.Builder(this@MainActivity)
                .asCustom(invitePop)
                ?.show()
        }
    }

    override fun toGuideTrading(symbol: String?) {
        // A null symbol falls back to XAUUSD; "15" is passed through unchanged.
        RouterHelper.toTrade(symbol ?: "XAUUSD", "15", true)
    }

    override fun getInviteDataSuc(list: List<MemberInviteResponse>) {
        // Replaces the list's contents instead of swapping the list, so holders of this instance
        // see the new data.
        inviteList.clear()
        inviteList.addAll(list)
    }

    override fun isTabInitView(index: String): Boolean {
        val showTab = getConfigIndex(index)
        // Returns false for a key whose position is beyond the built pages, for example a hidden
        // tab.
        if (showTab >= fragments.size) {
            return false
        }
        return (fragments[showTab] as WFragment<*, *>).isViewInitialized
    }

    override fun showChangeAccountPop() {
        // Built once; each time the pop shows, it reloads accounts from the network, while every
        // call first pushes the cached account list.
        if (changeAccountPop == null) {
            changeAccountPop = ITradeService.instance?.getChangeAccountPop(this@MainActivity)
            XPopup.Builder(this@MainActivity)
                .moveUpToKeyboard(false)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onShow() {
                        AccountManager.loadAccountListFromNet()
                    }
                })
                .asCustom(changeAccountPop)
        }
        changeAccountPop?.setAccountList(AccountManager.accountList)
        changeAccountPop?.show()
    }

    override fun doTradeTrack(event: String) {
        // Sends the same event name, with no parameters, to both trackers.
        ITrackService.instance?.appsFlyerTrackEvent(this, event, emptyMap())
        ITrackService.instance?.fireBaseTrackEvent(this, event, emptyMap())
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // onCreate reads this back under TAB_KEY when the activity is recreated.
        outState.putString(TAB_KEY, tabIndex)
    }

    override fun feedBack() {
        // Called from the idle handler once the main queue is first idle.
        val feedBackDialogManager = FeedBackDialogManager.getInstance()
        feedBackDialogManager?.checkAndShowFeedBackDialog(this)
    }

    override fun getLayoutId(): Int = R.layout.app_activity_main
}
