/*
 * Shows a paged list of closed history orders under a header that holds volume and profit totals,
 * a profit bar chart and a trade-lots chart. initData builds the views, wires the listeners, then
 * asks the presenter for page 1 and the chart data. The presenter answers through the View
 * callbacks below. Totals pass through the ViewModel's LiveData, while list pages pass through
 * pageIndex and orderList, which the adapter shares. The period is stored in the
 * "history_order_name_new" preferences and read again on every request; pull-to-refresh and
 * load-more check each other's state so two page requests do not overlap.
 */
package com.selveria.componenttrade.ui.activity

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.selveria.basic.expand.createQmuiTipDialog
import com.selveria.basic.expand.getBoldTypeface
import com.selveria.basic.expand.showTimed
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.ui.widget.timepop.TimeSelectorBean
import com.selveria.basic.ui.widget.timepop.TimeSelectorPop
import com.selveria.basic.ui.widget.xpop.SimpleCallback
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.StringUtils
import com.selveria.basic.util.TimeSelectUtils
import com.selveria.componentmember.ui.activity.ForegroundColorSetter
import com.selveria.componentsocial_export.ui.widget.FeedLoadMoreView
import com.selveria.componenttrade.R
import com.selveria.componenttrade.bean.datamodel.HistoryListModel
import com.selveria.componenttrade.bean.datamodel.chart.OrderProfitChartModel
import com.selveria.componenttrade.bean.viewmodel.HistoryViewModel
import com.selveria.componenttrade.databinding.TradeActivityHistoryOrderBinding
import com.selveria.componenttrade.inject.ActivityComponent
import com.selveria.componenttrade.inject.MActivity
import com.selveria.componenttrade.ui.adapter.buzz.history.HistoryOrderAdapter
import com.selveria.componenttrade.ui.presenter.HistoryOrderNewPresenter
import com.selveria.componenttrade.ui.widget.CustomFooterView
import com.selveria.componenttrade.ui.widget.chart.OrderProfitBarChartWrapper
import com.selveria.componenttrade.ui.widget.chart.TradeLotsChartWrapper
import com.selveria.componenttrade.ui.widget.pop.HistoryDetailPopup
import com.selveria.componenttrade.utils.SignalFilterTools
import com.selveria.componenttrade_export.bean.datamodel.TradeLotsModel
import com.selveria.componenttrade_export.utils.NumberColorUtils
import com.selveria.libtrade.model.websocket.TradeSignalResponse
import com.selveria.libtrade.utils.OrderDataHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * open() in the companion navigates to this same route path. The class acts as the presenter's
 * View and as the listener for clicks, pull refresh, footer clicks and adapter load-more.
 */
@Route(path = "/trade/history_order", name = "历史订单页面")
class HistoryOrderActivity : MActivity<HistoryOrderNewPresenter, TradeActivityHistoryOrderBinding>(), HistoryOrderNewPresenter.View, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, CustomFooterView.OnLoadMoreClickListener, OnLoadMoreListener {

    /**
     * Scoped to this activity; setTotalLots and setTotalProfit post into it, and initListeners
     * observes it, so the header text is drawn on the main thread while the activity is started.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[HistoryViewModel::class.java]
    }

    private var adapter: HistoryOrderAdapter? = null
    /**
     * Its load-more click calls loadNextPage, and getHistoryOrderFailed hides its loading state
     * after some failed pages.
     */
    private var footerView: CustomFooterView? = null
    /**
     * Turned on so that onEvent receives TradeSignalResponse events.
     */
    override fun isEventBusEnabled(): Boolean = true
    override fun getLayoutId2(): Int = R.layout.trade_activity_history_order

    /**
     * This and the header fields below stay null until initViews finds them in the inflated
     * header, which is why every use goes through ?.
     */
    private var periodText: TextView? = null
    private var sortText: TextView? = null
    private var closeVolumeText: TextView? = null
    private var closeEarningsText: TextView? = null
    private var profitChart: OrderProfitBarChartWrapper? = null
    private var lotsChart: TradeLotsChartWrapper? = null
    private var headerView: View? = null

    /**
     * The adapter holds this same list. getHistoryOrderSuccess clears it only for page 1 and
     * otherwise appends to it, then notifies the adapter.
     */
    private val orderList: MutableList<MultiItemEntity> = ArrayList()
    private var emptyView: View? = null
    private val swipeRefreshLayoutEnable = true
    /**
     * The next page to ask for. requestFirstPage and onEvent reset it to 1, and only a successful
     * result advances it; after page 1 succeeds it is 2, so loadNextPage asks for page 2.
     */
    private var pageIndex = 1
    /**
     * Created on the first item click and reused for later clicks.
     */
    private var detailPopup: HistoryDetailPopup? = null
    /**
     * Sort choices, where the third argument is the sort type sent with each request and close
     * time starts selected. Every request takes the first entry whose isSelected is true, and
     * first throws if none is, so one entry must stay selected.
     */
    private val timeOptions by lazy {
        arrayListOf(
            TimeSelectorBean(ResUtils.getString(com.fenberix.resources.R.string.common_sort_history_open_time), false, 1),
            TimeSelectorBean(ResUtils.getString(com.fenberix.resources.R.string.common_sort_history_close_time), true, 0),
            TimeSelectorBean(ResUtils.getString(com.fenberix.resources.R.string.common_sort_history_volume), false, 3),
            TimeSelectorBean(ResUtils.getString(com.fenberix.resources.R.string.common_sort_history_commission), false, 4),
            TimeSelectorBean(ResUtils.getString(com.fenberix.resources.R.string.common_sort_history_swap), false, 5),
            TimeSelectorBean(ResUtils.getString(com.fenberix.resources.R.string.common_sort_history_closed_pl), false, 2)
        )
    }

    /**
     * Lazy and reused on each tap of the sort label. On a change it relabels the sort text, and
     * requestFirstPage then reads the choice back from the isSelected flags in timeOptions.
     */
    private val orderByPop by lazy {
        TimeSelectorPop(this)
            .setList(timeOptions)
            .setOnCheckedChangeListener(object : TimeSelectorPop.OnCheckedChangeListener {
                override fun onCheckedChanged(item: TimeSelectorBean) {
                    sortText?.let {
                        ForegroundColorSetter.setColoredText(
                            com.selveria.basic.R.color.main_text_color,
                            SpanUtils().append("${ResUtils.getString(com.fenberix.resources.R.string.common_label_sort_by)} ").append(item.title), it
                        )
                    }
                    // The list reloads from page 1 so rows sorted the old way are not mixed with
                    // new ones.
                    requestFirstPage()
                }
            })
    }

    /**
     * Computed again on each read from the stored period, which defaults to 5, and the trade
     * timezone. Requests use element 0 as the start time.
     */
    private val defaultTimeRange: LongArray
        get() = TimeSelectUtils.getTimeArray(
            SPUtils.getInstance("history_order_name_new").getInt("key_of_history_order", 5),
            AccountManager.getTradeTimezone()
        )

    /**
     * The same computation as defaultTimeRange. Requests use element 1 as the end time, so a
     * period saved in onClick takes effect on the next request without any cached value.
     */
    private val timeRange: LongArray
        get() = TimeSelectUtils.getTimeArray(
            SPUtils.getInstance("history_order_name_new").getInt("key_of_history_order", 5),
            AccountManager.getTradeTimezone()
        )

    /**
     * Views come first because the listeners and requestFirstPage use fields that initViews sets.
     * Each chart's period comes from the default preferences (volume defaults to 8, profit to 0)
     * and is applied to the chart before its data is requested.
     */
    override fun initData() {
        initViews()
        initListeners()
        requestFirstPage()

        val volumeTime = SPUtils.getInstance().getInt("history_order_volume_time", 8)
        val profitTime = SPUtils.getInstance().getInt("history_order_profit_time", 0)
        lotsChart?.showCountMode(true)
        lotsChart?.selectTimeType(volumeTime)
        profitChart?.showErrorState()
        profitChart?.selectTimeType(profitTime)

        // Three separate requests; their results come back through getTradingLotsChart,
        // getTradingLotsSymbols and getOrderProfitData.
        presenter.getTradingLotsChartData(volumeTime)
        presenter.getTradingLotsSymbols()
        presenter.getOrderProfitData(profitTime)
    }

    private fun initListeners() {
        // Builds two lines: the normalized volume, formatted to 2 decimals, in bold main text
        // color, then the total-volume label.
        viewModel.totalLots.observe(this) {
            closeVolumeText?.text = SpanUtils().append(StringUtils.getChangeAccountNetValueTextStyle(DoubleUtil.formatDecimalDown(OrderDataHelper.normalizeVolume(it), 2), 15, 15, false, false)).setTypeface(getBoldTypeface()).setBold().setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color)).appendLine()
                .append(ResUtils.getString(com.fenberix.resources.R.string.accounts_order_label_total_volume)).create()
        }

        // Same two-line layout for profit, with the comma-formatted value colored by
        // NumberColorUtils.getColor of that value.
        viewModel.totalProfit.observe(this) {
            closeEarningsText?.text = SpanUtils().append(StringUtils.getChangeAccountNetValueTextStyle(DoubleUtil.setCommaDouble(it), 15, 15, false, false)).setTypeface(getBoldTypeface()).setBold().setForegroundColor((NumberColorUtils.getColor(it))).appendLine()
                .append(ResUtils.getString(com.fenberix.resources.R.string.accounts_order_history_closed_pl)).create()
        }

        // A period or symbol change on the volume chart fetches its data again for the chosen
        // symbols.
        lotsChart?.setOnTimeCheckedChangeListener(object : TradeLotsChartWrapper.OnCheckedChangeListener {
            override fun onTimeCheckedChanged(type: Int, symbols: String) {
                lotsChart?.showCountMode(true)
                presenter.getTradingLotsChartData(type, symbols)
            }
        })

        profitChart?.setOptionalTimeCheckedListener(object : TimeSelectorPop.OnCheckedChangeListener {
            override fun onCheckedChanged(item: TimeSelectorBean) {
                profitChart?.showErrorState()
                presenter.getOrderProfitData(item.type)
            }
        })

        // A tap on the chart fetches its data and symbol list again with the current selections.
        // The -1 and "" fallbacks apply only while lotsChart is null.
        lotsChart?.setOnChartClick {
            val selectedType = lotsChart?.findSelectedType() ?: -1
            val selectedTitles = lotsChart?.getSelectedTitles() ?: ""
            presenter.getTradingLotsChartData(selectedType, selectedTitles)
            presenter.getTradingLotsSymbols()
        }
        // Retry uses the profit chart's current period, or -1 if the chart is null.
        profitChart?.setRetryClickListener {
            presenter.getOrderProfitData(profitChart?.getSelectedType() ?: -1)
        }
    }

    /**
     * Unlike requestFirstPage, this leaves pageIndex and the refresh spinner unchanged. onLoadMore
     * and the footer click call it.
     */
    private fun loadNextPage() {
        presenter.getHistoryOrder(
            pageIndex, timeOptions.first { it.isSelected }.type, defaultTimeRange[0], timeRange[1]
        )
    }

    /**
     * The spinner goes on before the request, and onLoadMore checks it to avoid firing a page
     * request at the same time.
     */
    private fun requestFirstPage() {
        binding.swipeRefreshLayout.isRefreshing = true
        pageIndex = 1
        presenter.getHistoryOrder(
            pageIndex, timeOptions.first { it.isSelected }.type, defaultTimeRange[0], timeRange[1]
        )
    }

    /**
     * A null message shows nothing.
     */
    private fun showTip(msg: String?) {
        msg?.let { showTimed(createQmuiTipDialog(this, msg, 3)) }
    }

    /**
     * Ends both the pull-refresh state and the load-more state, because the success and failure
     * callbacks both call it.
     */
    private fun finishLoading() {
        if (binding.swipeRefreshLayout.isRefreshing) {
            binding.swipeRefreshLayout.isRefreshing = false
        }
        adapter?.loadMoreModule?.loadMoreComplete()
    }

    private fun initViews() {
        footerView = CustomFooterView(this).apply {
            setOnLoadMoreClickListener(this@HistoryOrderActivity)
        }
        binding.swipeRefreshLayout.setColorSchemeResources(com.selveria.basic.R.color.primary_color)
        binding.swipeRefreshLayout.isEnabled = swipeRefreshLayoutEnable
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        adapter = HistoryOrderAdapter(orderList)
        val layoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        val animator = binding.recyclerView.itemAnimator as? SimpleItemAnimator
        animator?.supportsChangeAnimations = false

        // The RecyclerView is passed so the header gets layout params, but it is not attached
        // here, because addHeaderView attaches it.
        headerView = LayoutInflater.from(this).inflate(R.layout.trade_header_of_history_order, binding.recyclerView, false)

        periodText = headerView?.findViewById(R.id.tv_type_of_history)
        sortText = headerView?.findViewById(R.id.tv_sort_order)
        closeVolumeText = headerView?.findViewById(R.id.tv_close_trade_volume)
        closeEarningsText = headerView?.findViewById(R.id.tv_close_earnings)
        profitChart = headerView?.findViewById(R.id.chart_profit)
        lotsChart = headerView?.findViewById(R.id.chart_trade_lots)

        periodText?.setOnClickListener(this)
        sortText?.setOnClickListener(this)
        // Uses the same stored period and default 5 as the time-range getters, so the label
        // matches what is requested.
        periodText?.text = "${ResUtils.getString(com.fenberix.resources.R.string.common_label_period)} ${
            SignalFilterTools.getTimeFilterLabel(
                SPUtils.getInstance("history_order_name_new").getInt("key_of_history_order", 5)
            )
        }"
        // Starts on close time to match the entry that timeOptions marks as selected.
        sortText?.let {
            ForegroundColorSetter.setColoredText(
                com.selveria.basic.R.color.main_text_color,
                SpanUtils().append("${ResUtils.getString(com.fenberix.resources.R.string.common_label_sort_by)} ").append(ResUtils.getString(com.fenberix.resources.R.string.common_sort_history_close_time)), it
            )
        }
        headerView?.let {
            adapter?.addHeaderView(it)
        }
        initAdapterListeners()
        // The empty view is inflated without a parent. The adapter gets it through setEmptyView,
        // and is given it again through setEmptyView on failure.
        emptyView = LayoutInflater.from(this).inflate(com.selveria.basic.R.layout.basic_view_empty_layout, null)
        // The !! holds because emptyView was assigned from inflate just above.
        adapter?.setEmptyView(emptyView!!)
        // The header with its totals and charts stays visible when the list is empty, and the
        // footer does not.
        adapter?.headerWithEmptyEnable = true
        adapter?.footerWithEmptyEnable = false
    }

    private fun initAdapterListeners() {
        // Only HistoryListModel rows open the detail popup; other item kinds do nothing.
        // beforeShow fills the reused popup with the tapped item each time.
        adapter?.setOnItemClickListener { _, _, position ->
            val item = orderList[position]
            if (item is HistoryListModel) {
                if (detailPopup == null) {
                    detailPopup = HistoryDetailPopup(this)
                }
                XPopup.Builder(this).moveUpToKeyboard(false).setPopupCallback(object : SimpleCallback() {
                    override fun beforeShow() {
                        detailPopup?.showDetails(item)
                    }
                }).asCustom(detailPopup).show()
            }
        }
        // Load-more starts by itself at the end of the list, even when the first page does not
        // fill the screen.
        adapter?.loadMoreModule?.setOnLoadMoreListener(this)
        adapter?.loadMoreModule?.loadMoreView = FeedLoadMoreView()
        adapter?.loadMoreModule?.isAutoLoadMore = true
        adapter?.loadMoreModule?.isEnableLoadMoreIfNotFullPage = true
    }

    override fun injectComponent(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun setTotalLots(totalLots: Double) {
        viewModel.totalLots.postValue(totalLots)
    }

    override fun setTotalProfit(totalProfit: Double) {
        viewModel.totalProfit.postValue(totalProfit)
    }

    /**
     * Example: a page of 15 rows turns load-more back on, while a page of 9 calls loadMoreEnd,
     * since fewer than 15 is read as the last page. The empty view is used only when the list is
     * still empty.
     */
    override fun getHistoryOrderSuccess(pageList: List<MultiItemEntity>) {
        finishLoading()
        if (pageIndex == 1) {
            orderList.clear()
        }
        orderList.addAll(pageList)
        if (pageList.size < 15) {
            adapter?.loadMoreModule?.loadMoreEnd()
        } else {
            adapter?.loadMoreModule?.isEnableLoadMore = true
        }
        if (orderList.isEmpty() && emptyView != null) {
            adapter?.isUseEmpty = true
        } else {
            adapter?.isUseEmpty = false
        }
        adapter?.notifyDataSetChanged()
        // Advanced after the rows are added, so the next loadNextPage asks for the page after this
        // one.
        pageIndex++
    }

    /**
     * Example: a failure at pageIndex 4, after three pages loaded, hides the footer's loading
     * state. A failure at pageIndex 2 re-enables load-more and marks it failed, so it can be
     * retried.
     */
    override fun getHistoryOrderFailed(msg: String?) {
        showTip(msg)
        finishLoading()
        if (pageIndex > 1 && (pageIndex - 1) % 3 == 0) {
            footerView?.hideLoading()
        } else {
            adapter?.loadMoreModule?.isEnableLoadMore = true
            adapter?.loadMoreModule?.loadMoreFail()
        }
        // The empty view is shown again only when nothing is listed and no footer exists; it is
        // kept in the empty layout, so repeated failures never stack duplicate empty views.
        if (orderList.isEmpty() && adapter?.footerLayoutCount == 0) {
            emptyView?.let {
                adapter?.setEmptyView(it)
            }
        }
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread. The request built here is the same
     * one requestFirstPage makes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: TradeSignalResponse) {
        // This reloads page 1 with the refresh spinner on, so onLoadMore does not start a second
        // request. While a load-more request is running, the reload is skipped.
        if (adapter?.loadMoreModule?.isLoading == true) {
            return
        }
        binding.swipeRefreshLayout.isRefreshing = true
        pageIndex = 1
        presenter.getHistoryOrder(
            pageIndex, timeOptions.first { it.isSelected }.type, defaultTimeRange[0], timeRange[1]
        )
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_type_of_history -> {
                // Each entry is checked by comparing its type with the stored one, not by its
                // position, so the list order (180 days, type 11, before this year, type 10) does
                // not matter.
                val timeType = SPUtils.getInstance("history_order_name_new").getInt("key_of_history_order", 5)
                XPopup.Builder(this).moveUpToKeyboard(false).asCustom(
                    TimeSelectorPop(this).setList(
                        arrayListOf(
                            TimeSelectorBean(ResUtils.getString(com.fenberix.resources.R.string.common_time_all), timeType == 0, 0),
                            TimeSelectorBean(ResUtils.getString(com.fenberix.resources.R.string.common_time_today), timeType == 1, 1),
                            TimeSelectorBean(ResUtils.getString(com.fenberix.resources.R.string.common_time_yesterday), timeType == 2, 2),
                            TimeSelectorBean(ResUtils.getString(com.fenberix.resources.R.string.common_time_this_week), timeType == 3, 3),
                            TimeSelectorBean(ResUtils.getString(com.fenberix.resources.R.string.common_time_last_week), timeType == 4, 4),
                            TimeSelectorBean(ResUtils.getString(com.fenberix.resources.R.string.common_time_last_7_days), timeType == 5, 5),
                            TimeSelectorBean(ResUtils.getString(com.fenberix.resources.R.string.common_time_this_month), timeType == 6, 6),
                            TimeSelectorBean(ResUtils.getString(com.fenberix.resources.R.string.common_time_last_month), timeType == 7, 7),
                            TimeSelectorBean(ResUtils.getString(com.fenberix.resources.R.string.common_time_last_30_days), timeType == 8, 8),
                            TimeSelectorBean(ResUtils.getString(com.fenberix.resources.R.string.common_time_last_90_days), timeType == 9, 9),
                            TimeSelectorBean(ResUtils.getString(com.fenberix.resources.R.string.common_time_last_180_days), timeType == 11, 11),
                            TimeSelectorBean(ResUtils.getString(com.fenberix.resources.R.string.common_time_this_year), timeType == 10, 10),
                        )
                    )
                        .setOnCheckedChangeListener(object : TimeSelectorPop.OnCheckedChangeListener {
                            override fun onCheckedChanged(item: TimeSelectorBean) {
                                // Saved before requestFirstPage because the time-range getters and
                                // the startup label read this key.
                                SPUtils.getInstance("history_order_name_new").put("key_of_history_order", item.type)
                                periodText?.text = "${ResUtils.getString(com.fenberix.resources.R.string.common_label_period)} ${item.title}"
                                requestFirstPage()
                            }
                        })
                ).show()
            }

            R.id.tv_sort_order -> {
                // Shows the lazily built orderByPop, so the sort popup is built once and reused.
                XPopup.Builder(this).asCustom(orderByPop).show()
            }
        }
    }

    /**
     * While a load-more request runs, the spinner is turned off and nothing is fetched. Otherwise
     * the list restarts at page 1 and all chart data is fetched again with each chart's current
     * selection.
     */
    override fun onRefresh() {
        if (adapter?.loadMoreModule?.isLoading == true) {
            binding.swipeRefreshLayout.isRefreshing = false
            return
        }
        requestFirstPage()
        val selectedType = lotsChart?.findSelectedType() ?: -1
        val selectedTitles = lotsChart?.getSelectedTitles() ?: ""
        presenter.getTradingLotsChartData(selectedType, selectedTitles)
        presenter.getTradingLotsSymbols()
        presenter.getOrderProfitData(profitChart?.getSelectedType() ?: -1)
    }

    override fun onLoadMoreClickListener(v: View) {
        loadNextPage()
    }

    /**
     * A load-more that arrives during a pull refresh is ended with loadMoreEnd(true) instead of
     * requesting a page.
     */
    override fun onLoadMore() {
        if (binding.swipeRefreshLayout.isRefreshing) {
            adapter?.loadMoreModule?.loadMoreEnd(true)
            return
        }
        loadNextPage()
    }

    /**
     * hasData decides whether the profit chart gets the model or its empty state.
     */
    override fun getOrderProfitData(model: OrderProfitChartModel, hasData: Boolean) {
        if (hasData) {
            profitChart?.bindChartModel(model)
        } else {
            profitChart?.showEmptyState()
        }
    }

    /**
     * When there is no data, the lots chart is switched to volume mode instead of being bound.
     */
    override fun getTradingLotsChart(model: TradeLotsModel, hasData: Boolean) {
        if (hasData) {
            lotsChart?.bindData(model)
        } else {
            lotsChart?.showVolumeMode(true)
        }
    }

    override fun getTradingLotsSymbols(symbols: List<String>) {
        lotsChart?.setSymbols(symbols)
    }

    companion object {
        /**
         * 打开历史委托页面
         */
        fun open() {
            // Goes to the same path as the @Route on this class.
            ARouter.getInstance().build("/trade/history_order").navigation()
        }
    }
}
