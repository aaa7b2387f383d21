/*
 * Shows the trading account screen: a header with equity, balance, margin level, free margin,
 * credit and account status, above a four-page pager for positions, pending orders, history and
 * more. initData runs initFragments, bindViewModels and bindListeners in that order. After that,
 * LiveData observers and AssetsViewModel pushes call updateAccountStatus and onOrderDataChanged,
 * which rewrite the header texts. EventBus socket events switch the connect-failure view between
 * connecting, disconnected and hidden. The enable flags, isExpanded and pendingTabIndex are plain
 * fields shared by the observers and click listeners.
 */
package com.selveria.componenttrade.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SpanUtils
import com.fenberix.resources.R
import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.bean.event.ShowSocketConnectingProgressEvent
import com.selveria.basic.bean.event.SocketLoadDataSucccessEvent
import com.selveria.basic.bean.event.SocketOnConnectEvent
import com.selveria.basic.bean.event.SocketOnDisconnectEvent
import com.selveria.basic.bean.response.AccountListModel
import com.selveria.basic.bean.viewmodel.MainViewModel
import com.selveria.basic.controller.FragmentController
import com.selveria.basic.controller.MainController
import com.selveria.basic.expand.indicatorHelper
import com.selveria.basic.expand.parseDoubleOrZero
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.manager.GlobalConfigViewModel
import com.selveria.basic.manager.UrlManager
import com.selveria.basic.mvp.EPresenter
import com.selveria.basic.serviceloader.track.ITrackService
import com.selveria.basic.ui.widget.FmDrawerLayout
import com.selveria.basic.ui.widget.adapter.DcPagerAdapter
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.ToastUtils
import com.selveria.basic.webview.showWebFragment
import com.selveria.componenthome_export.ui.widget.QuoteTopStateDataModel
import com.selveria.componenttrade.databinding.TradeFragmentOrderMainBinding
import com.selveria.componenttrade.inject.FragmentComponent
import com.selveria.componenttrade.inject.MFragment
import com.selveria.componenttrade_export.ui.widget.ConnectFailView
import com.selveria.libtrade.manager.OrderManager
import com.selveria.libtrade.manager.UserInfoManager
import com.selveria.libtrade.model.websocket.OrderDataChange
import com.selveria.libtrade.model.websocket.TradeSignalResponse
import com.selveria.libtrade.viewmodel.AssetsViewModel
import com.selveria.libtrade.websocket.WebSocketManager
import net.lucode.hackware.magicindicator.ViewPagerHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Registers the fragment with ARouter under this path so it can be opened by route rather than by
 * class reference.
 */
@Route(path = "/trade/neworder", name = "市场页面")
class OrderMainFragment : MFragment<EPresenter, TradeFragmentOrderMainBinding>(),
    FmDrawerLayout.DrawerConsumer,
    FragmentController {

    companion object {
        fun newInstance(): OrderMainFragment = OrderMainFragment()
    }

    /**
     * Filled in bindViewModels from FollowMeApp.getViewModel and null before that, so every use
     * goes through a safe call.
     */
    private var mainViewModel: MainViewModel? = null
    private var globalConfigViewModel: GlobalConfigViewModel? = null

    /** 充值和取款的左右分布 的布局是否展开 */
    private var isExpanded = false
    /**
     * Page order is fixed: index 2 must be the HistoryOrderFragment, because the account observer
     * casts it directly and drawerAble checks for item 2.
     */
    private var fragments: List<Fragment>? = null
    /**
     * Holds a tab requested by onChildTabSelected that could not be selected yet; applyPendingTab
     * consumes it once and resets it to 0.
     */
    private var pendingTabIndex: Int = 0
    /**
     * Titles must stay in the same order as the pages in fragments, since DcPagerAdapter and the
     * indicator receive both lists side by side.
     */
    private var tabTitles: MutableList<String> = mutableListOf(
        ResUtils.getString(R.string.accounts_main_tab_position),
        ResUtils.getString(R.string.accounts_main_tab_limit),
        ResUtils.getString(R.string.accounts_more_title_history),
        ResUtils.getString(R.string.accounts_main_tab_more)
    )

    /**
     * These three flags are set by the global-config observer and combined with demo state to
     * decide whether the deposit, withdrawal and transfer controls appear.
     */
    private var isWithdrawAndDepositEnabled = true // 是否允许入金出金
    private var isTradeEnabled = true
    private var isTransferEnabled = true

    private var orderDataChange: OrderDataChange? = null

    override fun getLayoutId(): Int = com.selveria.componenttrade.R.layout.trade_fragment_order_main

    override fun isEventBusEnabled(): Boolean = true

    /**
     * All view setup happens here; initViews has no guard, so it runs again on each call.
     */
    override fun initData() {
        initViews()
    }

    /**
     * Reconnects the socket only if it is already running, so a stopped socket is not started from
     * here; user info is refreshed on every lazy load.
     */
    override fun lazyLoad() {
        super.lazyLoad()
        activityInstance.window.setStatusBarColor(ResUtils.getColor(com.selveria.basic.R.color.tabbar_background_color))
        if (WebSocketManager.isRunning) {
            WebSocketManager.reconnect()
        }
        UserInfoManager.getInstance().refresh()
    }

    /**
     * 滑动列表是否允许抽屉拉动
     */
    override fun drawerAble(): Boolean {
        // 只有历史页面允许拉动
        return binding?.viewpager?.currentItem == 2
    }

    /**
     * Clears the failure state of the connect view before the base class tears the fragment down.
     */
    override fun onDestroy() {
        hideConnectFailure()
        super.onDestroy()
    }

    @SuppressLint("SetTextI18n")
    fun onOrderDataChanged(orderDataChange: OrderDataChange?) {
        this.orderDataChange = orderDataChange
        if (orderDataChange != null && orderDataChange.isFloatProfitChanged()) {
            QuoteMainFragment.setProfitText(binding?.tvFloatingProfit, orderDataChange.floatProfit)
            QuoteMainFragment.setProfitText(binding?.tvHeaderProfit, orderDataChange.floatProfit)
        }
        if (orderDataChange != null) {
            // The margin level arrives as a string and is converted with parseDoubleOrZero before
            // comma formatting.
            val marginLevel = orderDataChange.marginLevel.parseDoubleOrZero()
            val value = DoubleUtil.setCommaDouble(marginLevel)
            setTextSafely(binding?.tvMarginLevelValue, value, 13)
        }
        if (orderDataChange != null && orderDataChange.isCanUseMarginChanged()) {
            val itValue =
                if (orderDataChange.canUseMargin == 0.0) {
                    orderDataChange.netValue
                } else {
                    orderDataChange.canUseMargin
                }
            setTextSafely(binding?.tvFreeMarginValue, DoubleUtil.addUSDUnitOf2DecimalAndSetComma(itValue), 13)
        }
        if (orderDataChange != null && orderDataChange.isNetValueChanged()) {
            val netValue = DoubleUtil.addUSDUnitOf2DecimalAndSetComma(orderDataChange.netValue)
            val balance = DoubleUtil.addUSDUnitOf2DecimalAndSetComma(orderDataChange.balance)
            // Equity is shown as "net value/balance", the same layout that updateEquityBalanceText
            // writes from the account model.
            setTextSafely(binding?.tvEquityValue, "$netValue/$balance", 13)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setTextSafely(view: TextView?, text: String, threshold: Int) {
        if (view == null) {
            return
        }
        view.text = text
    }

    /**
     * initFragments must run before bindViewModels, because the account observer reads
     * fragments[2] and needs the list to be built.
     */
    private fun initViews() {
        initFragments()
        bindViewModels()
        bindListeners()
        UserInfoManager.getInstance().refresh()
        binding?.connectFailView?.initView()
    }

    private fun bindViewModels() {
        binding?.tvEquity?.text = "${ResUtils.getString(R.string.common_label_equity)}/${ResUtils.getString(R.string.common_label_balance)}"
        binding?.tvMarginLevel?.text = "${ResUtils.getString(R.string.common_label_margin_level)}(%)"
        mainViewModel = FollowMeApp.getViewModel(MainViewModel::class.java)
        globalConfigViewModel = FollowMeApp.getViewModel(GlobalConfigViewModel::class.java)
        // Only the config entry keyed "app-module/account" is used. If it is missing, the flags
        // keep their previous values. isTradeEnabled takes the market LiveData value as it is when
        // this config emits, so it is not watched on its own.
        globalConfigViewModel?.modelBeanListLiveData?.observe(this) { modelBeans ->
            modelBeans.firstOrNull { it.key == "app-module/account" }?.let {
                isWithdrawAndDepositEnabled = it.extra.isWithdrawAndDeposit()
                isTransferEnabled = it.extra.enableTransfer()
                isTradeEnabled = globalConfigViewModel?.marketEnableLiveData?.value == true
                // The expanded panel needs all four conditions, including isExpanded; the arrow
                // toggle needs the same conditions without isExpanded.
                binding?.clWithdrawalDeposit?.setVisibleOrGone(!AccountManager.isCurrentDemo() && isWithdrawAndDepositEnabled && isTradeEnabled && isExpanded)
                binding?.ivDepositWithdrawal?.setVisibleOrGone(!AccountManager.isCurrentDemo() && isWithdrawAndDepositEnabled && isTradeEnabled)
            }
        }

        OrderManager.positionLiveData.observe(requireActivity()) {
            updateBadgeCount(1, it.size)
        }

        OrderManager.pendingLiveData.observe(requireActivity()) {
            updateBadgeCount(2, it.size)
        }

        // On each account change the connect-fail state is reset. A null model zeroes the equity
        // text. For a present model, missing summary values become 0.0, a missing server counts as
        // demo, and the name falls back from account type to server name to "". The history page
        // is then refreshed for the new account, which requires fragments to be set with
        // HistoryOrderFragment at index 2, or the cast throws.
        AccountManager.getAccountLiveData().observe(this) { model ->
            ConnectFailView.reset()
            if (model != null) {
                val equity = DoubleUtil.addUSDUnitOf2DecimalAndSetComma(model.summary?.equity ?: 0.0)
                val balance = DoubleUtil.addUSDUnitOf2DecimalAndSetComma(model.summary?.balance ?: 0.0)
                updateEquityBalanceText(equity, balance)
                val isDemo = model.server?.isDemo ?: true
                val accountNumber = model.account
                val credit = model.summary.credit
                val accountName = model.accountType?.name ?: model.server.name ?: ""
                updateAccountStatus(isDemo, accountNumber, credit, accountName, model)
                binding?.connectFailView?.hide()

                val historyOrderFragment = fragments?.get(2) as HistoryOrderFragment
                historyOrderFragment.onRefresh(true)
            } else {
                updateEquityBalanceText("0.00", "0.00")
            }
        }

        // When the user list changes, the status is redrawn from AccountManager's current account
        // rather than from the emitted list.
        AccountManager.getUserLiveData().observe(this) { list ->
            if (list != null) {
                val accountName = AccountManager.getCurrentAccount()?.accountType?.name ?: AccountManager.getCurrentAccount()?.server?.name ?: ""
                updateAccountStatus(AccountManager.isCurrentDemo(), AccountManager.currentAccountNumber, AccountManager.currentCredit, accountName, AccountManager.getCurrentAccount())
            }
        }

        // 充值和提取展开按钮 只改变展开布局
        binding?.ivDepositWithdrawal?.setThrottledClickListener {
            // The toggle only flips the panel and the arrow icon (up when open, down when closed);
            // the enable flags are checked again on the next updateAccountStatus or config
            // emission.
            isExpanded = !isExpanded
            if (isExpanded) {
                binding?.clWithdrawalDeposit?.setVisibleOrGone(true)
                binding?.ivDepositWithdrawal?.setImageResource(com.selveria.basic.R.drawable.basic_icon_arrow_up)
            } else {
                binding?.clWithdrawalDeposit?.setVisibleOrGone(false)
                binding?.ivDepositWithdrawal?.setImageResource(com.selveria.basic.R.drawable.basic_icon_arrow_down)
            }
        }
    }
    /**
     * First draws the account status from AccountManager's current values so the header is filled
     * before any LiveData emits, then subscribes to asset pushes and builds the pager.
     */
    private fun initFragments() {
        // init view
        binding?.connectFailView?.hide()
        // 初始化账户信息显示
        val isDemo = AccountManager.isCurrentDemo()
        val accountNumber = AccountManager.currentAccountNumber
        val credit = AccountManager.currentCredit
        val accountName = AccountManager.getCurrentAccount()?.accountType?.name ?: AccountManager.getCurrentAccount()?.server?.name ?: ""
        updateAccountStatus(isDemo, accountNumber, credit, accountName, AccountManager.getCurrentAccount())

        AssetsViewModel.observeChange(this) {
            onOrderDataChanged(it)
        }

        fragments = listOf(
            PositionOrderFragment.newInstance(),
            LimitOrderFragment.newInstance(),
            HistoryOrderFragment.create2(),
            AccountMoreFragment.newInstance()
        )

        // init indicator
        activityInstance.indicatorHelper(
            binding?.indicator,
            tabTitles
        ) {
            // Tapping a tab moves the pager there. On the history page it also sends
            // TradeSignalResponse(0) to that fragment's onEvent.
            binding?.viewpager?.currentItem = it
            if (fragments?.get(it) is HistoryOrderFragment) {
                (fragments?.get(it) as HistoryOrderFragment).onEvent(TradeSignalResponse(0))
            }
        }
        // Links pager scrolling to the indicator so swipes move the tab highlight.
        ViewPagerHelper.bind(binding?.indicator, binding?.viewpager)

        // init viewpager
        binding?.viewpager?.offscreenPageLimit = fragments?.size ?: 0
        binding?.viewpager?.adapter = DcPagerAdapter(childFragmentManager, fragments?.toMutableList(), tabTitles)
        // Runs after the adapter is set, because setting currentItem before the pager has pages
        // would have no target.
        applyPendingTab()

        // Seeds tab counts from the current LiveData values, using 0 when nothing has been posted
        // yet.
        val position = OrderManager.positionLiveData.value
        updateBadgeCount(1, position?.size ?: 0)
        val limit = OrderManager.pendingLiveData.value
        updateBadgeCount(2, limit?.size ?: 0)
    }

    private fun updateEquityBalanceText(equity: String, balance: String) {
        setTextSafely(binding?.tvEquityValue, "$equity/$balance", 13)
    }

    private fun updateBadgeCount(tabIndex: Int, count: Int) {
    }

    private fun applyPendingTab() {
        // Only indices from 1 to tabCount-1 are applied, because index 0 is already the default
        // page. With 4 pages, a pending 3 selects the fourth page, while a pending 5 is dropped.
        // The field is reset to 0 in every case.
        val tabCount = fragments?.size ?: 0
        if (pendingTabIndex in 1 until tabCount) {
            binding?.viewpager?.currentItem = pendingTabIndex
        }
        pendingTabIndex = 0
    }

    private fun mapTabIndex(tabIndex: Int): Int = when (tabIndex) {
        1 -> 0
        2 -> 1
        else -> 2
    }

    /**
     * Status 3 shows a read-only label in the warn colour, status 2 shows a disabled label in the
     * error colour, and any other status hides the label. In both shown cases the " · " separator
     * is drawn in the secondary text colour.
     */
    private fun updateAccountStatus(
        isDemo: Boolean,
        accountNumber: String?,
        credit: Double,
        accountName: String,
        model: AccountListModel?
    ) {
        val status = AccountManager.currentAccountStatus
        if (status == 3) {
            binding?.tvReadOnly?.setVisibleOrGone(true)
            binding?.tvReadOnly?.setTextColor(ResUtils.getColor(com.selveria.basic.R.color.warn_color))
            binding?.tvReadOnly?.text = SpanUtils()
                .append(" · ").setForegroundColor(
                    ResUtils.getColor(com.selveria.basic.R.color.secondary_text_color)
                )
                .append(
                    ResUtils.getString(
                        ResUtils.getString(R.string.common_account_status_read_only)
                    )
                )
                .create()
        } else if (AccountManager.currentAccountStatus == 2) {
            binding?.tvReadOnly?.setVisibleOrGone(true)
            binding?.tvReadOnly?.setTextColor(ResUtils.getColor(com.selveria.basic.R.color.error_color))
            binding?.tvReadOnly?.text = SpanUtils()
                .append(" · ")
                .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.secondary_text_color))
                .append(ResUtils.getString(ResUtils.getString(R.string.common_account_status_disabled)))
                .create()
        } else {
            binding?.tvReadOnly?.setVisibleOrGone(false)
        }

        // The credit label and value appear only for a credit above zero, so zero or negative
        // credit hides both.
        binding?.tvCredit?.setVisibleOrGone(credit > 0)
        binding?.tvCreditValue?.setVisibleOrGone(credit > 0)

        binding?.tvAccount?.text = SpanUtils()
            .append(accountNumber ?: "")
            .append(" · ")
            .append(if (isDemo) ResUtils.getString(R.string.common_account_demo) else accountName)
            .create()

        binding?.tvCreditValue?.text = DoubleUtil.addUSDUnitOf2DecimalAndSetComma(credit)

        // header
        binding?.tvHeaderAccount?.text = if (isDemo) {
            "${accountNumber ?: ""} · ${ResUtils.getString(R.string.common_account_demo)}"
        } else {
            "${accountNumber ?: ""} · $accountName"
        }

        // 账号切换按钮隐藏
        binding?.tvSwitch?.setVisibleOrGone(false)
        // The open-account entry appears only while the user has no real account.
        binding?.clOpenAccount?.setVisibleOrGone(AccountManager.hasRealAccount().not())
        binding?.clWithdrawalDeposit?.setVisibleOrGone(
            !isDemo && isWithdrawAndDepositEnabled && isTradeEnabled && isExpanded
        )
        binding?.ivDepositWithdrawal?.setVisibleOrGone(
            !isDemo && isWithdrawAndDepositEnabled && isTradeEnabled
        )

        // 充值提取按钮权限控制
        model?.let {
            binding?.btDeposit?.setVisibleOrGone(AccountManager.isDepositEnabled(it))
            binding?.btWithdrawal?.setVisibleOrGone(AccountManager.isWithdrawalEnabled(it))
            binding?.btTransfer?.setVisibleOrGone(isTransferEnabled && AccountManager.isWithdrawalAllowed(it))
            binding?.ivDepositWithdrawal?.setVisibleOrGone(binding?.btDeposit?.isVisible==true || binding?.btWithdrawal?.isVisible==true)

        }
    }

    /**
     * binding listener
     */
    private fun bindListeners() {
        // At 90% header collapse or more, the compact header group and switch icon appear and the
        // header account text is hidden; below that the reverse holds. All three views fade with
        // percent, so at 0.5 the header account text shows at half opacity.
        binding?.scrollView?.setOnHeaderScrollChangeListener { _, _, _, percent ->
            if (percent >= 0.9) {
                binding?.groupHeader?.setVisibleOrGone(true)
                binding?.ivHeaderSwitch?.setVisibleOrGone(true)
                binding?.tvHeaderAccount?.setVisibleOrGone(false)
            } else {
                binding?.groupHeader?.setVisibleOrGone(false)
                binding?.tvHeaderAccount?.setVisibleOrGone(true)
            }
            binding?.tvHeaderAccount?.alpha = percent
            binding?.tvHeaderProfit?.alpha = percent
            binding?.ivHeaderSwitch?.alpha = percent
        }
        // Uses a hard cast, so the host activity must implement MainController, or the click
        // throws; the open-account click below uses a safe cast and does nothing instead.
        binding?.ivHeaderSwitch?.setThrottledClickListener {
            (activityInstance as MainController).showChangeAccountPop()
        }
        // Tapping the failure view reconnects the socket and reloads accounts from the network
        // only when the local list is empty.
        binding?.connectFailView?.setThrottledClickListener {
            WebSocketManager.reconnect()
            if (AccountManager.accountList.isEmpty()) {
                AccountManager.loadAccountListFromNet()
            }
        }
        binding?.tvViewAccount?.setThrottledClickListener{
            (activityInstance as MainController).showChangeAccountPop()

        }
        binding?.clOpenAccount?.setOnClickListener {
            ((activityInstance as? MainController)?.getAccountStatusModel() as? QuoteTopStateDataModel)?.listener?.invoke()
        }

        // Opens the withdrawal web page for the account number current at click time, not at bind
        // time.
        binding?.btWithdrawal?.setThrottledClickListener(){
            showWebFragment(
                activityInstance,
                true,
                UrlManager.fundsWithdrawalUrl(AccountManager.currentAccountNumber),
                "ssr-broker-account.fundsWithdrawal"
            )
        }

        binding?.btDeposit?.setThrottledClickListener(){
            showWebFragment(
                activityInstance,
                true,
                UrlManager.fundsDepositUrl(AccountManager.currentAccountNumber),
                "ssr-broker-account.fundsDeposit"
            )
        }
        // 转账
        binding?.btTransfer?.setThrottledClickListener {
            //禁止转账
            if (!AccountManager.isTransferEnabled()) {
                // When transfers are disabled, a toast is shown and no page is opened.
                ToastUtils.show(ResUtils.getString(R.string.common_account_forbid_transfer_toast))
                return@setThrottledClickListener
            }
            // The transfer URL also carries the trade currency from getTradeCurrency2.
            showWebFragment(
                activityInstance,
                true,
                UrlManager.transferUrl(AccountManager.currentAccountNumber,AccountManager.getTradeCurrency2()),
                "ssr-broker-account.transfer"
            )
        }
    }

    override fun injectComponent(component: FragmentComponent) {
        component.inject(this)
    }

    override fun onLazyLoad() {

    }

    /**
     * 更改当前子交易页
     */
    override fun onChildTabSelected(tabString: String) {
        // A tab string that is not an integer prints its stack trace and falls back to 0. The
        // bound uses the pager's attached child views rather than the adapter's page count, so a
        // request made before the pages are attached is stored in pendingTabIndex.
        val index: Int = try {
            tabString.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
        val tabCount = binding?.viewpager?.childCount?:0
        if (index in 0 until tabCount) {
            binding?.viewpager?.setCurrentItem(index, false)
        } else {
            pendingTabIndex = index
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes each activity result to every child page, since the pages are hosted by
        // childFragmentManager.
        fragments?.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onResume() {
        super.onResume()
        // Logs an "account" screen view on every resume, including returns from other screens.
        ITrackService.instance?.fireBaseScreenView(
            context,
            "account",
            "MainActivity"
        )
    }

    /**
     * Delivered on the main thread because isEventBusEnabled returns true; a socket connect clears
     * the failure display.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(loginEvent: SocketOnConnectEvent) {
        hideConnectFailure()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(showCp: ShowSocketConnectingProgressEvent) {
        showConnecting()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(loginEvent: SocketOnDisconnectEvent) {
        showDisconnected()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(loginEvent: SocketLoadDataSucccessEvent) {
        UserInfoManager.getInstance().refresh()
        hideLoading()
    }

    private fun hideConnectFailure() {
        binding?.connectFailView?.hideFailure()
    }

    private fun hideLoading() {
        binding?.connectFailView?.hideLoading()
    }

    private fun showConnecting() {
        binding?.connectFailView?.showConnecting()
    }

    private fun showDisconnected() {
        binding?.connectFailView?.showDisconnected()
    }
}
