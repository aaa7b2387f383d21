/*
 * Shows a paged, sortable list of signal traders for one trade currency, read from the
 * "tradeCurrency" argument and defaulting to "USD". A lazily built RecyclerViewDelegate owns the
 * list. Its refresh and loadMore call the presenter's reqData with the current currency and
 * sortKey. The presenter answers through loadedData, which passes rows back to the delegate, and
 * through setResult, which shows a total text. Choosing a sort entry updates sortKey and the
 * header before refreshing, and EventBus events either reload the list or patch one row's favorite
 * flag.
 */
package com.selveria.followtraders.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.bean.event.RefreshFavoriteEvent
import com.selveria.basic.bean.event.RefreshSignalEvent
import com.selveria.basic.expand.setThrottledClickListenerWithDefaults
import com.selveria.basic.listener.OnRefresh
import com.selveria.basic.ui.list.core.delegate.RecyclerViewDelegate
import com.selveria.basic.ui.widget.timepop.TimeSelectorBean
import com.selveria.basic.ui.widget.timepop.TimeSelectorPop
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.ResUtils
import com.selveria.componenthome.ui.fragment.SpanColorHelper
import com.selveria.componentmember.ui.activity.ForegroundColorSetter
import com.selveria.componentsocial_export.ui.widget.FeedLoadMoreView
import com.selveria.followtraders.R
import com.selveria.followtraders.bean.datamodel.SignalUserModel
import com.selveria.followtraders.databinding.FollowTraderFragmentTradeSignalBinding
import com.selveria.followtraders.inject.FragmentComponent
import com.selveria.followtraders.inject.MFragment
import com.selveria.followtraders.ui.adapter.SignalTraderAdapter
import com.selveria.followtraders.ui.presenter.SignalFollowersPresenter
import com.ethanhua.skeleton.SkeletonScreen
import com.ethanhua.skeleton.ViewSkeletonScreen
import com.solvator.quickadapter.LoadMoreView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 跟单信号
 */
class TradeSignalFragment : MFragment<SignalFollowersPresenter, FollowTraderFragmentTradeSignalBinding>(), SignalFollowersPresenter.View,
    OnRefresh<Boolean> {

    /**
     * USD/USC
     */
    private var tradeCurrency: String? = null

    /**
     * 排序方式
     */
    private var sortKey = "totalProfit"

    /**
     * Each stringType is the orderBy value sent to the presenter; only the first entry,
     * "totalProfit", is marked checked, which matches sortKey's initial value.
     */
    private val followSortList: ArrayList<TimeSelectorBean> by lazy {
        ArrayList<TimeSelectorBean>().apply {
            add(TimeSelectorBean(ResUtils.getString(com.fenberix.resources.R.string.copytrade_list_signal_sort_total_profit), true, stringType = "totalProfit"))
            add(TimeSelectorBean(ResUtils.getString(com.fenberix.resources.R.string.copytrade_common_copy_traders), stringType = "followingCount"))
            add(TimeSelectorBean(ResUtils.getString(com.fenberix.resources.R.string.copytrade_list_signal_sort_profit_sharing_ratio), stringType = "profitSharingRatio"))
            add(TimeSelectorBean(ResUtils.getString(com.fenberix.resources.R.string.copytrade_list_signal_sort_min_invesment), stringType = "minimumInvestment"))
            add(TimeSelectorBean(ResUtils.getString(com.fenberix.resources.R.string.copytrade_list_signal_sort_settlement), stringType = "settlementCycle"))
            add(TimeSelectorBean(ResUtils.getString(com.fenberix.resources.R.string.copytrade_list_signal_sort_equity), stringType = "equity"))
            add(TimeSelectorBean(ResUtils.getString(com.fenberix.resources.R.string.copytrade_list_signal_sort_copy_amount), stringType = "followingAmount"))
            add(TimeSelectorBean(ResUtils.getString(com.fenberix.resources.R.string.copytrade_list_signal_sort_copy_profit), stringType = "profitByFollowing"))
        }
    }

    /**
     * Created on first access, which is the first tap on the sort header, so context is available
     * by then.
     */
    private val mSortByPop: TimeSelectorPop by lazy {
        TimeSelectorPop(context)
            .setList(followSortList)
            .setOnCheckedChangeListener(object : TimeSelectorPop.OnCheckedChangeListener {
                override fun onCheckedChanged(item: TimeSelectorBean) {
                    // sortKey must change before the refresh below, otherwise refresh() would
                    // still send the previous orderBy.
                    sortKey = item.stringType
                    updateSortTitle(item.title)
                    // 回到顶部 并刷新
                    delegate.onRefresh(true)
                }
            })
    }

    private val delegate: RecyclerViewDelegate<SignalUserModel> by lazy {
        object : RecyclerViewDelegate<SignalUserModel>(activityInstance) {

            override fun isRefreshToTop(): Boolean = false

            override fun getSkeleton(): SkeletonScreen? {
                return ViewSkeletonScreen.Builder(mRecyclerView).shimmer(false)
                    .load(R.layout.follow_trader_signal_skeleton)
                    .show()
            }

            /**
             * The !! throws when the binding is null, so the delegate must only be driven while
             * the view exists.
             */
            override fun getRecyclerView(): RecyclerView = binding?.recyclerView!!

            override fun getListAdapter(): BaseQuickAdapter<SignalUserModel, BaseViewHolder> = SignalTraderAdapter()
            override fun getSwipeRefreshLayout(): SwipeRefreshLayout? = binding?.swipeRefreshLayout

            override fun getLoadMoreView(): LoadMoreView = FeedLoadMoreView()

            override fun loadMore(page: Int) {
                // A null currency is sent as an empty string; initData normally sets it, falling
                // back to "USD".
                mPresenter.reqData(tradeCurrency = tradeCurrency ?: "", orderBy = sortKey, pageIndex = page)
            }

            override fun refresh() {
                // No pageIndex is passed here, so the first page comes from the presenter's
                // default.
                mPresenter.reqData(tradeCurrency = tradeCurrency ?: "", orderBy = sortKey)
            }
        }
    }

    override fun inject(component: FragmentComponent) {
        component.inject(this)
    }

    override fun initData() {
        // Falls back to "USD" when the fragment was created without newInstance or the argument is
        // missing.
        tradeCurrency = arguments?.getString("tradeCurrency") ?: "USD"
        val defaultSortText = ResUtils.getString(com.fenberix.resources.R.string.copytrade_list_signal_sort_total_profit)
        // Shows the label matching the default sortKey "totalProfit" before the user picks
        // anything.
        updateSortTitle(defaultSortText)
        initSortClick()
    }

    override fun loadData() {
        delegate.onLoadData()
    }

    override fun onRefresh(refreshing: Boolean?) {
        // Refresh calls that arrive before the view is set up are ignored, because the delegate
        // reads views from the binding.
        if (!mViewInitialized) {
            return
        }
        delegate.onRefresh()
    }

    /**
     * 初始化排序
     */
    private fun initSortClick() {
        binding?.sortByText?.setThrottledClickListenerWithDefaults {
            XPopup.Builder(context).asCustom(mSortByPop).show()
        }
    }

    override fun loadedData(key: String, data: MutableList<SignalUserModel>, hasMore: Boolean) {
        // The key argument is not used; rows and the hasMore flag go straight to the delegate.
        delegate.dataFinished(data, hasMore)
    }

    override fun setResult(totalData: String) {
        // The text is set from a posted runnable on the view's queue, and nothing happens if the
        // binding is already null at call time.
        binding?.resultText?.post { setTotalText(totalData) }
    }

    private fun setTotalText(totalData: String) {
        binding?.resultText?.text = totalData
    }

    companion object {
        /**
         * Stores the currency under "tradeCurrency", the same key initData reads back.
         */
        fun newInstance(tradeCurrency: String): TradeSignalFragment {
            val fragment = TradeSignalFragment()
            val args = Bundle()
            args.putString("tradeCurrency", tradeCurrency)
            fragment.arguments = args
            return fragment
        }
    }

    override fun isEventBusEnabled() = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RefreshSignalEvent) {
        // Reloads the whole list through onLoadData rather than onRefresh.
        delegate.onLoadData() // 刷新
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RefreshFavoriteEvent) {
        // 只刷新收藏状态
        var itemPosition = -1
        val data = delegate.mAdapter.data
        // A linear search that stops at the first match, so later rows with the same userId are
        // left alone; for userIds [7, 9, 9] and event userId 9, itemPosition becomes 1.
        for ((index: Int, item: SignalUserModel) in data.withIndex()) {
            if (item.userId == event.userId) {
                itemPosition = index
                break
            }
        }
        // Users not among the loaded rows are ignored. Otherwise only that row's flag changes and
        // it is redrawn, with no new request.
        if (itemPosition != -1) {
            delegate.mAdapter.data[itemPosition].isFavorite = event.isFavorite
            delegate.mAdapter.notifyItemChanged(itemPosition)
        }
    }

    override fun getLayoutId(): Int = R.layout.follow_trader_fragment_trade_signal

    /**
     * The parameter named context is the chosen option's title text. The header is the sort title
     * plus a space, then that title appended through SpanColorHelper with secondary_text_color,
     * and ForegroundColorSetter applies main_text_color to the view.
     */
    private fun updateSortTitle(context: String?) {
        binding?.sortByText?.let {
            val spanUtils = SpanUtils().append(ResUtils.getString(com.fenberix.resources.R.string.copytrade_list_signal_sort_title) + " ")
            val coloredSpan = SpanColorHelper.appendColored(com.selveria.basic.R.color.secondary_text_color, spanUtils, context)
            ForegroundColorSetter.applyTo(com.selveria.basic.R.color.main_text_color, coloredSpan, it)
        }
    }
}
