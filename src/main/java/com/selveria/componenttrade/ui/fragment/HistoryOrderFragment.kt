/*
 * Shows a trading account's order history: a header with a profit chart, a traded-lots chart, two
 * total fields and period and sort selectors, above a paged list of history rows. The list
 * delegate's refresh and load-more callbacks read the current choices back from the isSelected
 * flags of timeList and orderList and pass a sort type plus a start and end time to the presenter.
 * The presenter answers through the View callbacks, which hand rows to the delegate and models to
 * the header charts and totals. initData must run first: it attaches the header, wires listeners
 * and calls initData2, which onRefresh reruns once the view exists.
 */
package com.selveria.componenttrade.ui.fragment

import android.view.LayoutInflater
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.selveria.basic.expand.createQmuiTipDialog
import com.selveria.basic.expand.getBoldTypeface
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.expand.showTimed
import com.selveria.basic.listener.OnRefresh
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.ui.list.core.delegate.RecyclerViewDelegate
import com.selveria.basic.ui.widget.timepop.TimeSelectorBean
import com.selveria.basic.ui.widget.timepop.TimeSelectorPop
import com.selveria.basic.ui.widget.xpop.SimpleCallback
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.StringUtils
import com.selveria.basic.util.TimeSelectUtils
import com.selveria.componentsocial_export.ui.widget.FeedLoadMoreView
import com.selveria.componenttrade.bean.datamodel.HistoryListModel
import com.selveria.componenttrade.bean.datamodel.chart.OrderProfitChartModel
import com.selveria.componenttrade.databinding.TradeFragmentHistoryOrderBinding
import com.selveria.componenttrade.databinding.TradeHeaderOfHistoryOrderBinding
import com.selveria.componenttrade.inject.FragmentComponent
import com.selveria.componenttrade.inject.MFragment
import com.selveria.componenttrade.ui.adapter.buzz.history.HistoryOrderAdapter
import com.selveria.componenttrade.ui.presenter.HistoryOrderNewPresenter
import com.selveria.componenttrade.ui.widget.chart.TradeLotsChartWrapper
import com.selveria.componenttrade.ui.widget.pop.HistoryDetailPopup
import com.selveria.componenttrade_export.bean.datamodel.TradeLotsModel
import com.selveria.componenttrade_export.utils.NumberColorUtils
import com.selveria.libtrade.model.websocket.TradeSignalResponse
import com.selveria.libtrade.utils.OrderDataHelper
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HistoryOrderFragment : MFragment<HistoryOrderNewPresenter, TradeFragmentHistoryOrderBinding>(),
        HistoryOrderNewPresenter.View, OnRefresh<Boolean> {

    /**
     * Inflated with attachToRoot false, so it joins the list only through
     * listDelegate.addHeaderView in initData. Being lazy, its first use must come after binding is
     * set.
     */
    private val headViewBinding: TradeHeaderOfHistoryOrderBinding by lazy {
        TradeHeaderOfHistoryOrderBinding.inflate(LayoutInflater.from(context), binding?.recyclerView, false)
    }

    /**
     * The entry whose isSelected is true drives both the query's time range and the period label.
     * It is read again on every query, not cached.
     */
    private val timeList: List<TimeSelectorBean> by lazy {
        TimeSelectUtils.getLongFilter()
    }

    /**
     * A single popup is reused for every row tap, and its contents are replaced in beforeShow each
     * time.
     */
    private val detailPop: HistoryDetailPopup by lazy {
        HistoryDetailPopup(context)
    }

    /**
     * 排序（日期）
     */
    private val mTimeSortByPop by lazy {
        // After a pick the label is updated and the list reloads from page 1, and the refresh
        // callback reads the period back from timeList's flags.
        TimeSelectorPop(context)
                .setList(timeList)
                .setOnCheckedChangeListener(object : TimeSelectorPop.OnCheckedChangeListener {
                    override fun onCheckedChanged(item: TimeSelectorBean) {
                        setPeriodText(item.title)
                        listDelegate.onRefresh(true)
                    }

                })
    }


    /**
     * Each type value is sent as the sort type to getHistoryOrder. The query callbacks use first {
     * it.isSelected }, which throws if no entry is selected, so one entry must stay selected. The
     * close-time entry is the only one built with positional arguments (true, 0).
     */
    private val orderList: ArrayList<TimeSelectorBean> by lazy {
        arrayListOf(
                /**
                 * 开仓时间
                 */
                TimeSelectorBean(ResUtils.getString(com.fenberix.resources.R.string.common_sort_history_open_time),
                        type = 1),
                /**
                 * 平仓时间
                 */
                TimeSelectorBean(ResUtils.getString(com.fenberix.resources.R.string.common_sort_history_close_time),
                        true, 0),
                /**
                 * 手数
                 */
                TimeSelectorBean(ResUtils.getString(com.fenberix.resources.R.string.common_sort_history_volume),
                        type = 3),
                /**
                 * 佣金
                 */
                TimeSelectorBean(ResUtils.getString(com.fenberix.resources.R.string.common_sort_history_commission),
                        type = 4),
                /**
                 * 过夜息
                 */
                TimeSelectorBean(ResUtils.getString(com.fenberix.resources.R.string.common_sort_history_swap),
                        type = 5),
                /**
                 * 已平仓盈亏
                 */
                TimeSelectorBean(ResUtils.getString(com.fenberix.resources.R.string.common_sort_history_closed_pl),
                        type = 2))
    }

    /**
     * 排序（排序类型）
     */
    private val mOrderByPop by lazy {
        // Same flow as the period popup: update the label, then reload from page 1 with the
        // selected sort type.
        TimeSelectorPop(activityInstance)
                .setList(orderList)
                .setOnCheckedChangeListener(object : TimeSelectorPop.OnCheckedChangeListener {
                    override fun onCheckedChanged(item: TimeSelectorBean) {
                        setSortByText(item.title)
                        listDelegate.onRefresh(true)
                    }

                })
    }

    /**
     * Both callbacks rebuild the query from the current selections. Refresh always asks for page
     * 1, and load-more passes the delegate's page number. Example: with the commission entry
     * selected and no period selected, refresh calls getHistoryOrder(1, 4, start, end), where the
     * times come from getTimeArray(8, trade timezone).
     */
    private val listDelegate: RecyclerViewDelegate<MultiItemEntity> by lazy {
        RecyclerViewDelegate.Builder<MultiItemEntity>(context)
                .enableLoadMore2(true)
                .recyclerView(binding?.recyclerView!!)
                .adapter(HistoryOrderAdapter(ArrayList()))
                .loadMoreCallback { pageNumber ->
                    val timeBean = timeList.firstOrNull { it.isSelected }
                    // Index 0 is used as the start time and index 1 as the end time, so the array
                    // must hold at least two elements.
                    val timeArray = TimeSelectUtils.getTimeArray(timeBean?.type ?: 8, AccountManager.getTradeTimezone())
                    val orderBean = orderList.first { it.isSelected }
                    presenter?.getHistoryOrder(pageNumber, orderBean.type, timeArray[0], timeArray[1])
                }
                .refreshCallback {
                    val timeBean = timeList.firstOrNull { it.isSelected }
                    val timeArray = TimeSelectUtils.getTimeArray(timeBean?.type ?: 8, AccountManager.getTradeTimezone())
                    val orderBean = orderList.first { it.isSelected }
                    presenter?.getHistoryOrder(1, orderBean.type, timeArray[0], timeArray[1])
                }
                .hideLoadMoreEnd2(false)
                .loadMoreView(FeedLoadMoreView())
                .refreshToTop(false)
                .build()
    }


    override fun injectComponent(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun getLayoutId(): Int {
        return com.selveria.componenttrade.R.layout.trade_fragment_history_order
    }

    private fun initListener() {
        val profitChart = headViewBinding.chartProfit
        // Retry reloads the profit data for the type the chart currently has selected.
        profitChart.setRetryClickListener {
            presenter?.getOrderProfitData(profitChart.getSelectedType())
        }
        profitChart.setOptionalTimeCheckedListener(object : TimeSelectorPop.OnCheckedChangeListener {
            override fun onCheckedChanged(item: TimeSelectorBean) {
                // The chart is put into its error state before the new request. The View callback
                // getOrderProfitData later either binds the model or shows the empty state.
                profitChart.showErrorState()
                presenter?.getOrderProfitData(item.type)
            }
        })

        val lotsChart = headViewBinding.chartTradeLots
        // A chart click reloads both the chart data and the symbol list, using the chart's current
        // time type and titles.
        lotsChart.setOnChartClick {
            presenter?.getTradingLotsChartData(lotsChart.findSelectedType(), lotsChart.getSelectedTitles())
            presenter?.getTradingLotsSymbols()
        }
        lotsChart.setOnTimeCheckedChangeListener(object : TradeLotsChartWrapper.OnCheckedChangeListener {
            override fun onTimeCheckedChanged(timeType: Int, symbols: String) {
                // Count mode is set first, then the data is requested for the new time and symbol
                // filter.
                lotsChart.showCountMode()
                presenter?.getTradingLotsChartData(timeType, symbols)
            }
        })

        headViewBinding.tvTypeOfHistory.setThrottledClickListener {
            XPopup.Builder(context)
                    .asCustom(mTimeSortByPop)
                    .show()
        }
        headViewBinding.tvSortOrder.setThrottledClickListener {
            XPopup.Builder(context)
                    .asCustom(mOrderByPop)
                    .show()
        }
        // This variable lives in the listener's closure. A tap within 1000 ms of the last accepted
        // tap is ignored: a tap at 5000 is accepted, one at 5600 is ignored, and one at 6001 is
        // accepted.
        var lastClickTime = 0L
        listDelegate.mAdapter.setOnItemClickListener { adapter, _, position ->
            if (System.currentTimeMillis() > lastClickTime + 1000) {
                lastClickTime = System.currentTimeMillis()
                val list = adapter.data
                // Only HistoryListModel rows open the detail popup. Other MultiItemEntity rows do
                // nothing.
                if (list[position] is HistoryListModel) {
                    val model = list[position] as HistoryListModel
                    XPopup.Builder(context)
                            .setPopupCallback(object : SimpleCallback() {
                                // Binding in beforeShow makes the shared popup show the row just
                                // tapped.
                                override fun beforeShow() {
                                    detailPop.showDetails(model)
                                }
                            }).asCustom(detailPop)
                            .show()
                }
            }
        }
    }

    /**
     * The header is added before the listeners that use its views and the adapter, and before
     * initData2 starts loading.
     */
    override fun initData() {
        listDelegate.addHeaderView(headViewBinding.root)

        initListener()
        initData2()
    }

    /**
     * Needed for onEvent to receive TradeSignalResponse events.
     */
    override fun isEventBusEnabled(): Boolean {
        return true
    }

    /**
     * 设置排序方式的文本
     */
    private fun setSortByText(text: String) {
        // The label is the resource prefix, a space, then the option title.
        headViewBinding.tvSortOrder.text = "${ResUtils.getString(com.fenberix.resources.R.string.common_label_sort_by)} $text"
    }


    /**
     * 设置周期的文本
     */
    private fun setPeriodText(text: String) {
        // An empty title, which initData2 uses when nothing is selected, leaves just the prefix
        // and a space.
        headViewBinding.tvTypeOfHistory.text = "${ResUtils.getString(com.fenberix.resources.R.string.common_label_period)} $text"
    }

    /**
     * Rows from both refresh and load-more are passed to the delegate.
     */
    override fun getHistoryOrderSuccess(resultList: List<MultiItemEntity>) {
        listDelegate.dataFinished(resultList)
    }

    override fun getHistoryOrderFailed(msg: String?) {
        // A null message shows nothing. The list is left as it was.
        msg?.let { activityInstance.createQmuiTipDialog(it, QMUITipDialog.Builder.ICON_TYPE_FAIL).showTimed() }
    }

    override fun getOrderProfitData(chartModel: OrderProfitChartModel, isSuccess: Boolean) {
        if (isSuccess) {
            // On failure the profit chart shows its empty state, not the error state it was put in
            // before the request.
            headViewBinding.chartProfit.bindChartModel(chartModel)
        } else {
            headViewBinding.chartProfit.showEmptyState()
        }
    }

    override fun getTradingLotsChart(tradeLotsModel: TradeLotsModel, isSuccess: Boolean) {
        if (isSuccess) {
            headViewBinding.chartTradeLots.bindData(tradeLotsModel)
        } else {
            // On failure the lots chart switches to volume mode with true.
            headViewBinding.chartTradeLots.showVolumeMode(true)
        }
    }

    override fun getTradingLotsSymbols(symbols: List<String>) {
        headViewBinding.chartTradeLots.setSymbols(symbols)
    }

    /**
     * Reloads the list, both charts and the symbol list, then resets the labels. The charts'
     * selectTimeType(8) calls run after their requests have already gone out with the types
     * selected before.
     */
    fun initData2() {
        listDelegate.onLoadData()
        val profitChart = headViewBinding.chartProfit
        profitChart.showErrorState()
        presenter?.getOrderProfitData(profitChart.getSelectedType())
        val lotsChart = headViewBinding.chartTradeLots
        lotsChart.showCountMode()
        presenter?.getTradingLotsChartData(lotsChart.findSelectedType(), lotsChart.getSelectedTitles())
        presenter?.getTradingLotsSymbols()

        val timeBean = timeList.firstOrNull { it.isSelected }
        // An empty string is used when nothing is selected.
        val timeString = timeBean?.title ?: ""
        setPeriodText(timeString)
        val orderBean = orderList.firstOrNull { it.isSelected }
        val orderString = orderBean?.title ?: ""
        setSortByText(orderString)

        headViewBinding.chartProfit.selectTimeType(8)
        headViewBinding.chartTradeLots.selectTimeType(8)
    }

    override fun onRefresh(target: Boolean?) {
        // onRefresh can arrive before the view exists. listDelegate and the header both need
        // binding's recyclerView, and the delegate force-unwraps it.
        if (!mViewInitialized) {
            return
        }
        initData2()
    }

    /**
     * Every TradeSignalResponse, delivered on the main thread, reloads the list from page 1. The
     * charts and totals are not reloaded here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: TradeSignalResponse) {
        listDelegate.onRefresh(true)
    }

    override fun setTotalLots(value: Double) {
        // Posting to the RecyclerView runs the update on the UI thread. If binding is null,
        // nothing is posted.
        binding?.recyclerView?.post(Runnable {
            // The volume is normalized by OrderDataHelper, then rounded down to two decimals
            // before styling. Below it goes the total-volume label on a new line.
            headViewBinding.tvCloseTradeVolume.text = SpanUtils().append(
                    StringUtils.getChangeAccountNetValueTextStyle(
                            DoubleUtil.formatDecimalDown(
                                    OrderDataHelper.normalizeVolume(value).toDouble(), 2), 15, 15, false, false
                    )
            ).setTypeface(getBoldTypeface())
                    .setBold()
                    .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
                    .appendLine()
                    .append(ResUtils.getString(com.fenberix.resources.R.string.accounts_order_label_total_volume))
                    .create()
        })
    }

    override fun setTotalProfit(value: Double) {
        // The value is comma-formatted, and its colour comes from NumberColorUtils based on value.
        // The closed profit and loss label goes on the next line.
        binding?.recyclerView?.post(Runnable {
            headViewBinding.tvCloseEarnings.text = SpanUtils().append(
                    StringUtils.getChangeAccountNetValueTextStyle(
                            DoubleUtil.setCommaDouble(value),
                            15,
                            15,
                            false,
                            false
                    )
            ).setTypeface(getBoldTypeface())
                    .setBold()
                    .setForegroundColor(NumberColorUtils.getNumberColor(value))
                    .appendLine()
                    .append(ResUtils.getString(com.fenberix.resources.R.string.accounts_order_history_closed_pl))
                    .create()
        })
    }


    companion object {
        /**
         * Takes no arguments. All state is set up later by initData.
         */
        fun create2(): HistoryOrderFragment {
            return HistoryOrderFragment()
        }
    }


}
