/*
 * Shows a set of account performance cards and connects each of them to a presenter call. initData
 * wires every card's time selector, retry or click callback to the matching presenter load, then
 * loadAll sends the first round of requests. Each get method of the View interface takes one
 * result and either fills its card or puts the card into an error, cleared or empty state. The
 * account and user id this View reports are read on demand from an activity-scoped view model that
 * the host page may fill, with the logged-in session as the fallback. The binding and the
 * presenter are both nullable, so every path checks them and does nothing when either is missing.
 */
package com.selveria.componenttrade.ui.fragment

import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.selveria.basic.bean.viewmodel.UserShowAccountDataModel
import com.selveria.basic.bean.viewmodel.UserShowAccountViewModel
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.manager.UserManager
import com.selveria.basic.ui.widget.timepop.TimeSelectorBean
import com.selveria.basic.ui.widget.timepop.TimeSelectorPop
import com.selveria.componenttrade.R
import com.selveria.componenttrade.bean.datamodel.chart.FloatingProfitLossChartModel
import com.selveria.componenttrade.bean.datamodel.chart.MarketChartModel
import com.selveria.componenttrade.bean.datamodel.chart.MarketListModel
import com.selveria.componenttrade.bean.datamodel.chart.PositionTimeModel
import com.selveria.componenttrade.bean.datamodel.chart.ProfitChartModel
import com.selveria.componenttrade.bean.datamodel.chart.UserOverviewModel
import com.selveria.componenttrade.bean.request.ProfitLotsRequest
import com.selveria.componenttrade.databinding.TradeFragmentUserChartBinding
import com.selveria.componenttrade.inject.FragmentComponent
import com.selveria.componenttrade.inject.MFragment
import com.selveria.componenttrade.ui.presenter.UserShowChartPresenter
import com.selveria.componenttrade.ui.widget.chart.MarketChartWrapper
import com.selveria.componenttrade.ui.widget.chart.TradeLotsChartWrapper
import com.selveria.componenttrade_export.bean.datamodel.BalanceEquityModel
import com.selveria.componenttrade_export.bean.datamodel.ClosedProfitLossChartModel
import com.selveria.componenttrade_export.bean.datamodel.TradeLotsModel

/**
 * Performance charts of the account the page shows (else the current one): overview, profit curve, balance/equity, closed and
 * floating P/L, volume, holding time and per-symbol volume. Each card reloads on its own time
 * selector; pull to refresh reloads them all.
 */
class AccountChartFragment : MFragment<UserShowChartPresenter, TradeFragmentUserChartBinding>(), UserShowChartPresenter.View {

    /**
     * Read from the arguments on each access. It is false when there are no arguments or when
     * newInstance was given no flag.
     */
    private val isTransparent: Boolean get() = arguments?.getBoolean(KEY_TRANSPARENT, false) ?: false

    override fun injectComponent(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun getLayoutId(): Int = R.layout.trade_fragment_user_chart

    /**
     * Nothing is wired or loaded when the binding is not there yet. Retry callbacks reload with
     * the card's current selection rather than a default, so a retry repeats the last period the
     * user chose.
     */
    override fun initData() {
        val binding = mBinding ?: return
        if (isTransparent) binding.tradeFragmentUserChart.setBackgroundColor(Color.TRANSPARENT)
        binding.swipeRefreshLayout.setOnRefreshListener { loadAll() }

        binding.chartProfit.setOnTimeCheckedChangeListener(object : TimeSelectorPop.OnCheckedChangeListener {
            override fun onCheckedChanged(item: TimeSelectorBean) {
                presenter?.loadProfitChart(item.type)
            }
        })
        binding.chartEquityBalance.setRetryListener { presenter?.loadBalanceEquity() }
        binding.chartClosed.setOnTimeCheckedChangeListener(object : TimeSelectorPop.OnCheckedChangeListener {
            override fun onCheckedChanged(item: TimeSelectorBean) {
                // The card enters its loading state before the request, so whatever
                // getClosedProfitLoss later shows replaces it.
                binding.chartClosed.showLoadingState()
                presenter?.loadClosedProfitLoss(item.type)
            }
        })
        binding.chartClosed.setOnRetryClick { presenter?.loadClosedProfitLoss(binding.chartClosed.getSelectedType()) }
        binding.chartFloating.setTimeSelectedListener(object : TimeSelectorPop.OnCheckedChangeListener {
            override fun onCheckedChanged(item: TimeSelectorBean) {
                presenter?.loadFloatingProfitLoss(item.type)
            }
        })
        binding.chartFloating.setRetryClick { presenter?.loadFloatingProfitLoss(binding.chartFloating.getSelectedType()) }
        binding.chartTradeLots.setOnTimeCheckedChangeListener(object : TradeLotsChartWrapper.OnCheckedChangeListener {
            override fun onTimeCheckedChanged(time: Int, symbols: String) {
                presenter?.loadTradingLotsChart(time, symbols)
            }
        })
        // A click on the card reloads the lots chart for the current period and symbols, and also
        // asks for the symbol list again.
        binding.chartTradeLots.setOnChartClick {
            presenter?.loadTradingLotsChart(binding.chartTradeLots.findSelectedType(), binding.chartTradeLots.getSelectedTitles())
            presenter?.loadTradingLotsSymbols()
        }
        binding.chartPositionTime.setOnCheckedChangeListener(object : TimeSelectorPop.OnCheckedChangeListener {
            override fun onCheckedChanged(item: TimeSelectorBean) {
                binding.chartPositionTime.showLoading()
                presenter?.loadPositionTime(item.type)
            }
        })
        binding.chartPositionTime.setOnReloadClickListener { presenter?.loadPositionTime(binding.chartPositionTime.getSelectedTimeType()) }
        // The market card has two inputs. A period change reloads only the pie chart, while a list
        // change passes the card's own request straight to loadMarketList.
        binding.chartMarket.setChartListener(object : MarketChartWrapper.OnCheckedChangeListener {
            override fun onChartCheckedChanged(selectTime: TimeSelectorBean) {
                binding.chartMarket.showLoading()
                presenter?.loadPieLots(selectTime.type)
            }

            override fun onListCheckedChanged(request: ProfitLotsRequest) {
                presenter?.loadMarketList(request)
            }
        })
        binding.chartMarket.setRetryClick { presenter?.loadPieLots(binding.chartMarket.getSelectedTimeType()) }
        loadAll()
    }

    /**
     * Issues one request per card, using each card's current selection so a pull to refresh keeps
     * the chosen periods and symbols. Cards that have a loading state are switched to it just
     * before their request. Returns without loading anything when either the binding or the
     * presenter is missing.
     */
    private fun loadAll() {
        val binding = mBinding ?: return
        val presenter = presenter ?: return
        presenter.loadOverview()
        // loadProfitChart is called without an argument here, unlike the selector path, which
        // passes item.type.
        presenter.loadProfitChart()
        binding.chartEquityBalance.showLoading()
        presenter.loadBalanceEquity()
        binding.chartClosed.showLoadingState()
        presenter.loadClosedProfitLoss(binding.chartClosed.getSelectedType())
        presenter.loadFloatingProfitLoss(binding.chartFloating.getSelectedType())
        presenter.loadTradingLotsChart(binding.chartTradeLots.findSelectedType(), binding.chartTradeLots.getSelectedTitles())
        presenter.loadTradingLotsSymbols()
        binding.chartPositionTime.showLoading()
        presenter.loadPositionTime(binding.chartPositionTime.getSelectedTimeType())
        binding.chartMarket.showLoading()
        presenter.loadPieLots(binding.chartMarket.getSelectedTimeType())
        // The first market list query takes the pie chart's selected period and marks its source
        // as SOURCE_FOR_CHART.
        presenter.loadMarketList(ProfitLotsRequest(binding.chartMarket.getSelectedTimeType(), ProfitLotsRequest.SOURCE_FOR_CHART))
    }

    /**
     * Stops the pull-to-refresh spinner. Only getOverview and getProfitChart call this, so the
     * spinner ends when the first of those two replies arrives, not when every card has reloaded.
     */
    private fun refreshDone() {
        mBinding?.swipeRefreshLayout?.isRefreshing = false
    }

    override fun getOverview(data: UserOverviewModel) {
        refreshDone()
        mBinding?.overview?.setUserOverview(data)
    }

    override fun getProfitChart(data: ProfitChartModel, showError: Boolean) {
        refreshDone()
        // When showError is true the model is drawn, and when it is false the chart is cleared.
        // The same flag chooses between data and the error state in the other get methods.
        if (showError) mBinding?.chartProfit?.setChartModel(data) else mBinding?.chartProfit?.clearChart()
    }

    override fun getBalanceEquityChart(data: BalanceEquityModel, showError: Boolean) {
        if (showError) mBinding?.chartEquityBalance?.setData(data) else mBinding?.chartEquityBalance?.showError()
    }

    override fun getClosedProfitLoss(data: ClosedProfitLossChartModel, showError: Boolean) {
        if (showError) mBinding?.chartClosed?.updateChart(data) else mBinding?.chartClosed?.showErrorState()
    }

    override fun getFloatingProfitLoss(data: FloatingProfitLossChartModel, showError: Boolean) {
        if (showError) mBinding?.chartFloating?.setData(data) else mBinding?.chartFloating?.showError()
    }

    override fun getTradingLotsChart(data: TradeLotsModel, showError: Boolean) {
        // A false flag puts the lots card into its empty state instead of an error state.
        if (showError) mBinding?.chartTradeLots?.bindData(data) else mBinding?.chartTradeLots?.showEmptyState()
    }

    override fun getTradingLotsSymbols(symbolsl: List<String>) {
        mBinding?.chartTradeLots?.setSymbols(symbolsl)
    }

    override fun getPositionTime(positionTimeModel: PositionTimeModel, showError: Boolean) {
        if (showError) mBinding?.chartPositionTime?.setPositionTimeData(positionTimeModel) else mBinding?.chartPositionTime?.showError()
    }

    override fun getPieLots(marketModel: MarketChartModel, showError: Boolean) {
        if (showError) mBinding?.chartMarket?.setChartData(marketModel) else mBinding?.chartMarket?.showError()
    }

    /**
     * setListData receives both values, so the card gets the rows together with the query they
     * answer.
     */
    override fun getMarketList(data: MarketListModel, request: ProfitLotsRequest) {
        mBinding?.chartMarket?.setListData(data, request)
    }

    /** The account the hosting page set in its view model (a trader's profile, the performance page), if it set one. */
    private val shown: UserShowAccountDataModel?
        get() = activity?.let { ViewModelProviders.of(it).get("user_show_view_model", UserShowAccountViewModel::class.java) }
            ?.let { runCatching { it.userShowAccountDataModel }.getOrNull() }

    /**
     * Uses the account set by the host page. If no value is set, or if reading it throws, the
     * currently selected account number from AccountManager is used.
     */
    override fun getAccount(): String = shown?.account ?: AccountManager.currentAccountNumber

    /**
     * Same fallback as getAccount: the shown account's user id first, otherwise the logged-in
     * user's id.
     */
    override fun getUserId(): Int = shown?.userId ?: UserManager.getUserId()

    companion object {
        private const val KEY_TRANSPARENT = "isTransparent"

        // Stores the flag in the arguments bundle, which the framework keeps when it re-creates
        // the fragment, so isTransparent survives re-creation. Calling with no argument gives an
        // opaque background.
        @JvmStatic
        fun newInstance(isTransparent: Boolean = false): AccountChartFragment {
            return AccountChartFragment().apply {
                arguments = Bundle().apply { putBoolean(KEY_TRANSPARENT, isTransparent) }
            }
        }
    }
}
