/*
 * Shows the market screen: an account header with floating profit and connection status above a
 * tabbed pager whose first tab is the watchlist and whose other tabs each show one symbol
 * category. initData wires account, profit and scroll observers, then builds the pager and the tab
 * indicator over the shared titles and fragments lists. Tabs are filled from cached symbol data
 * once an account arrives, and rebuilt when a socket data load reports a different set of
 * categories. Socket and lifecycle events drive the connect-fail view, pull-to-refresh and
 * reconnects, while the presenter reports account list results back to stop the refresh spinner.
 */
package com.selveria.componenttrade.ui.fragment

import android.util.Log
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.bean.event.FrontBackSwitchEvent
import com.selveria.basic.bean.event.OrderTypeDataChangeDeal
import com.selveria.basic.bean.event.ShowSocketConnectingProgressEvent
import com.selveria.basic.bean.event.SocketLoadDataSucccessEvent
import com.selveria.basic.bean.event.SocketOnConnectEvent
import com.selveria.basic.bean.event.SocketOnDisconnectEvent
import com.selveria.basic.controller.FragmentController
import com.selveria.basic.controller.MainController
import com.selveria.basic.expand.indicatorHelper
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.manager.GlobalConfigViewModel
import com.selveria.basic.manager.MemberManager
import com.selveria.basic.serviceloader.track.ITrackService
import com.selveria.basic.ui.widget.FmDrawerLayout
import com.selveria.basic.ui.widget.adapter.DcPagerAdapter
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.componenthome_export.ui.widget.QuoteTopStateDataModel
import com.selveria.componenttrade.databinding.TradeFragmentQuoteMainBinding
import com.selveria.componenttrade.inject.FragmentComponent
import com.selveria.componenttrade.inject.MFragment
import com.selveria.componenttrade.ui.presenter.AttentionSymbolFragmentPresenter
import com.selveria.componenttrade_export.ui.widget.ConnectFailView
import com.selveria.componenttrade_export.utils.NumberColorUtils
import com.selveria.libtrade.manager.OnlineOrderDataManager
import com.selveria.libtrade.manager.OrderManager
import com.selveria.libtrade.model.websocket.OrderDataChange
import com.selveria.libtrade.viewmodel.AssetsViewModel
import com.selveria.libtrade.websocket.WebSocketManager
import net.lucode.hackware.magicindicator.ViewPagerHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.util.ArrayList

@Route(path = "/trade/quote", name = "市场子页面")
class QuoteMainFragment : MFragment<AttentionSymbolFragmentPresenter, TradeFragmentQuoteMainBinding>(),
    FragmentController,
    AttentionSymbolFragmentPresenter.View,
    SwipeRefreshLayout.OnRefreshListener,
    FmDrawerLayout.DrawerConsumer {
    /**
     * Holds the watchlist tab once it has been added; null means initData3 must still insert it at
     * position 0, and resetTabs clears it so the next build adds it again.
     */
    private var attentionFragment: AttentionSymbolFragment? = null
    private var pagerAdapter: DcPagerAdapter? = null
    private val dataManager by lazy {
        OnlineOrderDataManager
    }

    /**
     * Assigned in initListeners; while it is null, the market-enable check reads as false and the
     * "Cryptos" category is left out of the tabs.
     */
    private var globalConfigViewModel: GlobalConfigViewModel? = null

    /**
     * Parallel to fragments: the tab title at each index belongs to the page at the same index, so
     * both lists are always added to or cleared together.
     */
    private var titles: MutableList<String> = mutableListOf()
    private var fragments: MutableList<Fragment> = mutableListOf()
    override fun getLayoutId(): Int {
        return com.selveria.componenttrade.R.layout.trade_fragment_quote_main
    }

    companion object {
        fun newInstance(): QuoteMainFragment {
            return QuoteMainFragment()
        }

        /**
         * Colours the text with the colour NumberColorUtils picks for the profit value, then
         * formats it to two decimals with separators and the current trade currency; a null view
         * is skipped.
         */
        fun setProfitText(view: TextView?, profit: Double) {
            val color = NumberColorUtils.getNumberColor(profit)
            view?.setTextColor(color)
            view?.text = DoubleUtil.addDollarUnitOf2DecimalAndSetCommaWithSpace(profit, AccountManager.getTradeCurrency2())
        }
    }

    override fun onChildTabSelected(tabString: String) {

    }

    override fun injectComponent(component: FragmentComponent) {
        component.inject(this)
    }

    /**
     * Appends one OtherSymbolFragment per category that has a non-blank title and at least one
     * symbol, skipping titles already present and skipping "Cryptos" unless the market flag is
     * true. Example: categories A, B and Cryptos with the flag off and empty lists give titles
     * [watchlist, A, B]. The watchlist is inserted at index 0 only when attentionFragment is null,
     * then the adapter, the indicator and the offscreen page limit are refreshed so every page
     * stays loaded.
     */
    private fun initData3(){
        var symbolTypeOptions = ArrayList(dataManager.symbolTypeMapOrEmpty().keys).filter {
            !it.symbolTitle.isNullOrBlank()&&!dataManager.getSymbolsByCategory(it.category).isNullOrEmpty()
        }
        symbolTypeOptions.forEach {
            val cryptosEnable = globalConfigViewModel?.marketEnableLiveData?.value == true
            // The flag is read on each pass, so a change to it between builds changes which tabs
            // appear on the next rebuild.
            if ((cryptosEnable||it.category!="Cryptos")&&!titles.contains(it.symbolTitle)){
                val category = it.category
                titles.add(it.symbolTitle!!)
                fragments.add(OtherSymbolFragment.newInstance(category))
            }
        }

        if (attentionFragment == null) {
            attentionFragment = AttentionSymbolFragment()
            titles.add(0, ResUtils.getString(com.fenberix.resources.R.string.markets_common_label_watchlist))
            fragments.add(0, attentionFragment!!)
        }

        LogUtils.e("QuoteMainFragment QuoteMainFragment initData==" + titles.size.toString() )
        pagerAdapter?.notifyDataSetChanged()

        binding?.tabMagicIndicator?.navigator?.notifyDataSetChanged()
        binding?.viewpager?.offscreenPageLimit = fragments.size
    }

    private fun initListeners() {
        ConnectFailView.resetStatus()
        // Each non-null account first triggers the cached tab build, then refreshes the header; a
        // demo flag defaults to true and the status label falls back from account type name to
        // server name to empty.
        AccountManager.getAccountLiveData().observeData(this, Observer {
            if (it != null) {
                observeOrderData()
                updateAccountStatus(
                    it.server?.isDemo ?: true,
                    it.account,
                    it.summary.credit,
                    it.accountType?.name ?: (it.server?.name ?: "")
                )
                binding?.connectFailView?.reset()
            }
        })

        // Rebuilds the header from AccountManager's current values rather than from the emitted
        // user object.
        AccountManager.getUserLiveData().observeData(this, Observer {
            if (it != null) {
                updateAccountStatus(
                    AccountManager.isCurrentDemo(),
                    AccountManager.currentAccountNumber,
                    AccountManager.currentCredit,
                    AccountManager.getCurrentAccount()?.accountType?.name ?: (AccountManager.getCurrentAccount()?.server?.name
                        ?: "")
                )
            }
        })

        AssetsViewModel.observeChange(this) { fontProfit ->
            updateFloatProfit(fontProfit)
        }
        globalConfigViewModel = FollowMeApp.getViewModel(GlobalConfigViewModel::class.java)
        // The header labels fade in with the scroll progress; from 0.1 upward the compact header
        // group and switch icon replace the view-account link, below it the link returns.
        binding?.scrollView?.setOnHeaderScrollChangeListener { _, _, _, alphaProgress ->
            binding?.tvHeaderAccount?.alpha = alphaProgress
            binding?.tvHeaderProfit?.alpha = alphaProgress
            binding?.ivHeaderSwitch?.alpha = alphaProgress
            if (alphaProgress >= 0.1) {
                binding?.groupHeader?.setVisibleOrGone(true)
                binding?.ivHeaderSwitch?.setVisibleOrGone(true)
                binding?.tvViewAccount?.setVisibleOrGone(false)

            } else {
                binding?.groupHeader?.setVisibleOrGone(false)
                binding?.tvViewAccount?.setVisibleOrGone(true)
            }

        }
        binding?.ivHeaderSwitch?.setThrottledClickListener {

            (activityInstance as MainController).showChangeAccountPop()
        }
        binding?.tvViewAccount?.setThrottledClickListener {
            (activityInstance as MainController).showChangeAccountPop()
        }
        // Only acts when the hosting activity is a MainController whose status model is a
        // QuoteTopStateDataModel with a listener; otherwise the click does nothing.
        binding?.openAccountButton?.setOnClickListener { ((activityInstance as? MainController)?.getAccountStatusModel() as? QuoteTopStateDataModel)?.listener?.invoke() }
        binding?.connectFailView?.setThrottledClickListener {
            // Reloads the account list before reconnecting only when no accounts are known yet.
            if(AccountManager.accountList.isEmpty())
                AccountManager.loadAccountListFromNet()
            WebSocketManager.reconnect()
        }

        binding?.swipeRefreshLayout?.setOnRefreshListener(this)
    }

    fun updateFloatProfit(orderDataChange: OrderDataChange?) {
        // Ignores updates whose floating profit did not change, so both profit labels are written
        // only on real changes.
        if (orderDataChange != null && orderDataChange.isFloatProfitChanged){
            setProfitText(binding?.tvFloatingProfit, orderDataChange.floatProfit)
            setProfitText(binding?.tvHeaderProfit, orderDataChange.floatProfit)
        }
    }

    /**
     * Listeners are registered before the pager and indicator exist, so an early account emission
     * can fill titles before the adapter is created; initViewPager then starts from the already
     * filled lists.
     */
    override fun initData() {
        binding?.swipeRefreshLayout?.setColorSchemeResources(com.selveria.basic.R.color.primary_color)
        initListeners()
        initViewPager()
        initMagicIndicator()
        binding?.connectFailView?.initView()
    }

    fun showConnecting() {}

    private fun initMagicIndicator() {
        // The indicator is built over the titles list; tapping a tab scrolls the pager to that
        // index with animation.
        activityInstance.indicatorHelper(binding?.tabMagicIndicator, titles) { index ->
            binding?.viewpager?.setCurrentItem(index, true)
        }
        ViewPagerHelper.bind(binding?.tabMagicIndicator, binding?.viewpager)
        binding?.viewpager?.currentItem = 0
    }

    override fun lazyLoad() {
        super.lazyLoad()
        activityInstance.window.setStatusBarColor(ResUtils.getColor(com.selveria.basic.R.color.tabbar_background_color))
        // Reconnects on each lazy load only when the socket manager reports it is running.
        if (WebSocketManager.isRunning) {
            WebSocketManager.reconnect()
        }
    }

    private fun initViewPager() {
        pagerAdapter = DcPagerAdapter(childFragmentManager, fragments, titles)
        binding?.viewpager?.adapter = pagerAdapter
    }

    /**
     * 读取缓存的行情数据并初始化页签
     */
    private fun observeOrderData() {
        // Runs after the cached symbol data is read: the tab strip is shown only if symbols exist,
        // an order-type change event is posted, and tabs are built only when at most the watchlist
        // tab is present, so repeated account emissions do not duplicate category tabs.
        OnlineOrderDataManager.readCache {
            LogUtils.e("QuoteMainFragment QuoteMainFragment 首次进入，使用缓存数据 initData==0000000")

            binding?.tabMagicIndicator?.setVisibleOrGone(!dataManager.symbolMapOrEmpty().isNullOrEmpty())
            EventBus.getDefault().post(OrderTypeDataChangeDeal(true, 0))
            if (titles.isEmpty()||titles.size<=1) {
                LogUtils.e("QuoteMainFragment QuoteMainFragment 首次进入，使用缓存数据 initData==")
                initData3()
            }
        }
    }

    private fun updateAccountStatus(isDemo: Boolean, account: String?, credit: Double, status: String?) {

        // Status 3 shows the read-only label in the warning colour, status 2 shows the disabled
        // label in the error colour, and any other status hides the label; the leading separator
        // keeps the secondary text colour.
        if (AccountManager.currentAccountStatus == 3){
            binding?.tvReadOnly?.setVisibleOrGone(true)
            binding?.tvReadOnly?.setTextColor(ResUtils.getColor( com.selveria.basic.R.color.warn_color))
            binding?.tvReadOnly?.text = SpanUtils()
                    .append(" · ")
                    .setForegroundColor(ResUtils.getColor( com.selveria.basic.R.color.secondary_text_color))
                    .append(ResUtils.getString(ResUtils.getString(com.fenberix.resources.R.string.common_account_status_read_only)))
                    .create()
        }
        else if (AccountManager.currentAccountStatus == 2){
            binding?.tvReadOnly?.setVisibleOrGone(true)
            binding?.tvReadOnly?.setTextColor(ResUtils.getColor( com.selveria.basic.R.color.error_color))
            binding?.tvReadOnly?.text = SpanUtils()
                .append(" · ")
                    .setForegroundColor(ResUtils.getColor( com.selveria.basic.R.color.secondary_text_color))
                .append(ResUtils.getString(ResUtils.getString(com.fenberix.resources.R.string.common_account_status_disabled)))
                .create()
        }else{
            binding?.tvReadOnly?.setVisibleOrGone(false)
        }
        // A demo account shows the demo label after the account number; a real account shows the
        // passed status, or nothing when it is null.
        binding?.tvAccount?.text = SpanUtils()
                .append(account ?: "")
                .append(" · ")
                .append(if (isDemo)ResUtils.getString( com.fenberix.resources.R.string.common_account_demo)else status ?: "")
                .create()

        val headerTextView = binding?.tvHeaderAccount
        headerTextView?.let {
            val builder = StringBuilder()

            if (isDemo) {
                builder.append(account ?: "")
                builder.append(" · ")
                builder.append(ResUtils.getString(com.fenberix.resources.R.string.common_account_demo))
            } else {
                builder.append(account ?: "")
                builder.append(" · ")
                builder.append(status)
            }
            it.text = builder.toString()
        }
        // The open-account button stays visible until AccountManager reports a real account.
        binding?.openAccountButton?.setVisibleOrGone(!AccountManager.hasRealAccount())
    }

    override fun getAccountListFailed() {
        // Posted to the view so the spinner is stopped on the view's message queue whichever
        // thread the presenter calls from; the success callback below does the same.
        binding?.swipeRefreshLayout?.post {
            binding?.swipeRefreshLayout?.isRefreshing = false
        }
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    override fun getAccountListSuccess() {
        binding?.swipeRefreshLayout?.post {
            binding?.swipeRefreshLayout?.isRefreshing = false
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SocketOnDisconnectEvent) {
        // A disconnect ends any running pull-to-refresh before the fail view switches to its
        // disconnected state.
        binding?.swipeRefreshLayout?.isRefreshing = false
        showDisconnected()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SocketOnConnectEvent) {
        showConnected()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ShowSocketConnectingProgressEvent) {
        showConnectingProgress()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FrontBackSwitchEvent) {
        // Every front/back switch reloads the account list and member info, with no check on which
        // direction the switch went.
        AccountManager.loadAccountListFromNet()
        MemberManager.fetchMemberInfo()

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SocketLoadDataSucccessEvent) {
        binding?.tabMagicIndicator?.setVisibleOrGone(!dataManager.symbolMapOrEmpty().isNullOrEmpty())
        hideConnectFailView()
        Log.e("QuoteMainFragment","重新添加Fragment===" +dataManager.symbolTypeMapOrEmpty().size)

        // Compares category titles before and after the load, excluding the watchlist title.
        // Example: old [A, B] and new [A, B] leave the tabs untouched; new [A, B, C] triggers a
        // rebuild. When the first page is not the watchlist, oldTitleList stays empty and a full
        // reset always follows.
        var oldTitleList = mutableListOf<String>()
        var newTitleList = mutableListOf<String>()
        if (fragments.firstOrNull() is AttentionSymbolFragment){
            oldTitleList.addAll(titles.subList(1,titles.size))
        }
        var symbolTypeOptions = dataManager.symbolTypeMapOrEmpty().keys.filter {
            !it.symbolTitle.isNullOrBlank()&&!dataManager.getSymbolsByCategory(it.category).isNullOrEmpty()
        }

        symbolTypeOptions.forEach {
            val cryptosEnable = globalConfigViewModel?.marketEnableLiveData?.value == true

            if ((cryptosEnable||it.category!="Cryptos")&&!newTitleList.contains(it.symbolTitle)){
                newTitleList.add(it.symbolTitle!!)
            }
        }

        if (oldTitleList.isNullOrEmpty()||newTitleList != oldTitleList){
            // With the watchlist present, only entries whose first index is 0 survive, so the
            // watchlist tab and its fragment are kept and every category tab is dropped before
            // initData3 re-adds them.
            if (fragments.firstOrNull() is AttentionSymbolFragment){
                titles.removeAll { this@QuoteMainFragment.titles.indexOf(it)!= 0 }
                fragments.removeAll { this@QuoteMainFragment.fragments.indexOf(it) != 0 }
                binding?.tabMagicIndicator?.navigator?.notifyDataSetChanged()
                pagerAdapter?.notifyDataSetChanged()
            }else {
                resetTabs()
            }

            initData3()
        }
    }

    /**
     * Moves to the first page before clearing both lists and the watchlist reference, so the
     * adapter and the hidden indicator are notified with empty data; the next initData3 rebuilds
     * everything including the watchlist.
     */
    fun resetTabs(){
        binding?.viewpager?.setCurrentItem(0)
        titles.clear()
        fragments.clear()
        attentionFragment = null
        pagerAdapter?.notifyDataSetChanged()
        binding?.tabMagicIndicator?.setVisibleOrGone(false)
        binding?.tabMagicIndicator?.navigator?.notifyDataSetChanged()
    }

    private fun showConnectingProgress() {
        binding?.connectFailView?.showConnecting()
    }

    private fun showDisconnected() {
        binding?.connectFailView?.showDisconnected()
    }

    private fun hideConnectFailView() {
        binding?.connectFailView?.hide()
    }

    private fun showConnected() {
        binding?.connectFailView?.showConnected()
    }

    override fun drawerAble(): Boolean {
        // The drawer may open only while the first page, the watchlist, is shown.
        return binding?.viewpager?.currentItem == 0
    }

    /**
     * Reloads the account list, then reconnects when the socket is running or no symbols are
     * cached yet; otherwise only the symbol data is reloaded. Orders are refreshed in every case,
     * and the spinner stops when the presenter reports the account list result or the socket
     * disconnects.
     */
    override fun onRefresh() {
        presenter?.loadAccountList()
        if (WebSocketManager.isRunning) {
            WebSocketManager.reconnect()
        } else {
            if (OnlineOrderDataManager.symbolMapOrEmpty().isEmpty()) {
                WebSocketManager.reconnect()
            } else {
                OnlineOrderDataManager.loadSymbolData()
            }
        }
        OrderManager.refreshAll()
    }

    override fun onResume() {
        super.onResume()
        ITrackService.instance?.fireBaseScreenView(context, "market", "MainActivity")
    }
}
