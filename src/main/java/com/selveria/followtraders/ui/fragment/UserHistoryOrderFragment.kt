/*
 * Shows a paged list of history orders for the account held in an activity-scoped view model, with
 * a header that carries totals and a time-range selector. initData adds the header, copies the
 * signal flag, applies the preselected time filter, marks the view ready and asks the presenter
 * for page 1. The presenter answers through setData, which feeds the list delegate and fills the
 * header. Later pages come from the delegate's loadMore, while a new time range or an outside
 * onRefresh restarts the list through the delegate's onRefresh. Both paths read the same signal
 * and orderTimeType, so every page uses one filter.
 */
package com.selveria.followtraders.ui.fragment

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.bean.viewmodel.UserShowAccountViewModel
import com.selveria.basic.expand.setThrottledClickListenerWithDefaults
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.listener.OnRefresh
import com.selveria.basic.ui.list.core.datamodel.BaseNodeDataModel
import com.selveria.basic.ui.list.core.delegate.RecyclerViewDelegate
import com.selveria.basic.ui.widget.timepop.TimeSelectorBean
import com.selveria.basic.ui.widget.timepop.TimeSelectorPop
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.TimeSelectUtils
import com.selveria.componentsocial_export.ui.widget.FeedLoadMoreView
import com.selveria.followtraders.R
import com.selveria.followtraders.databinding.FollowTraderUserFragmentPositionOrderBinding
import com.selveria.followtraders.databinding.FollowTrderHeaderOfHistoryOrderBinding
import com.selveria.followtraders.inject.FragmentComponent
import com.selveria.followtraders.inject.MFragment
import com.selveria.followtraders.ui.adapter.UserOrderAdapter
import com.selveria.followtraders.ui.fragment.signal.UserSignalOrderMainFragment
import com.selveria.followtraders.ui.presenter.UserHistoryOrderPresenter
import com.solvator.quickadapter.LoadMoreView

/**
 * <p>历史订单</p>
 */
class UserHistoryOrderFragment :
    MFragment<UserHistoryOrderPresenter, FollowTraderUserFragmentPositionOrderBinding>(),
    UserHistoryOrderPresenter.View, OnRefresh<Boolean> {

    companion object {
        fun newInstance(): UserHistoryOrderFragment {
            return UserHistoryOrderFragment()
        }
    }

    /**
     * Inflated against the recycler view but not attached, because the delegate adds it as a list
     * header. It is lazy and uses !!, so first access must come after the binding exists.
     */
    private val headerBinding by lazy {
        FollowTrderHeaderOfHistoryOrderBinding.inflate(layoutInflater, binding?.recyclerView!!, false)
    }

    /**
     * The lookup uses the activity and a fixed key, so every fragment in that activity asking with
     * this key gets the same instance and reads the same account data.
     */
    private val userViewModel: UserShowAccountViewModel by lazy {
        ViewModelProviders.of(requireActivity())[
            "user_show_view_model",
            UserShowAccountViewModel::class.java
        ]
    }

    /**
     * Replaced from the view model in initData before any request is sent.
     */
    private var signal = true

    /**
     * Sent as timeType on every request. It keeps 5 only when no filter in timeFilters is marked
     * selected.
     */
    private var orderTimeType = 5
    private val timeFilters = TimeSelectUtils.getLongFilter()

    private val sortByPop: TimeSelectorPop by lazy {
        TimeSelectorPop(activityInstance)
            .setList(timeFilters)
            .setOnCheckedChangeListener(object : TimeSelectorPop.OnCheckedChangeListener {
                // The type is stored before the refresh so the restarted request already queries
                // the new range.
                override fun onCheckedChanged(item: TimeSelectorBean) {
                    orderTimeType = item.type
                    listDelegate.onRefresh(true)
                    headerBinding.tvSelectorTime.text = item.title
                }
            })
    }

    private val listDelegate by lazy {
        object : RecyclerViewDelegate<BaseNodeDataModel>(activityInstance) {

            override fun getListAdapter(): BaseQuickAdapter<BaseNodeDataModel, BaseViewHolder> {
                @Suppress("UNCHECKED_CAST")
                return UserOrderAdapter() as BaseQuickAdapter<BaseNodeDataModel, BaseViewHolder>
            }

            override fun getEmptyView(): View {
                return LayoutInflater.from(context)
                    .inflate(R.layout.follow_trader_layout_empty_120, mRecyclerView, false)
            }

            override fun getRecyclerView(): RecyclerView {
                return binding?.recyclerView!!
            }

            override fun isRefreshToTop(): Boolean {
                return false
            }

            override fun getSwipeRefreshLayout(): SwipeRefreshLayout? {
                return binding?.swipeRefreshLayout
            }

            override fun enableRefresh(): Boolean {
                return false
            }

            override fun isFirstShowRefreshing(): Boolean {
                return false
            }

            override fun getLoadMoreView(): LoadMoreView {
                return FeedLoadMoreView()
            }

            /**
             * Runs the base setup first, then adds two list-specific settings.
             */
            override fun initRecyclerView(recyclerView: RecyclerView, mAdapter: BaseQuickAdapter<BaseNodeDataModel, BaseViewHolder>) {
                super.initRecyclerView(recyclerView, mAdapter)
                // Stops Android from splitting one multi-touch gesture across several rows, so two
                // items cannot take touches at once.
                recyclerView.setMotionEventSplittingEnabled(false)
                // Keeps the header, and so the time selector, on screen beside the empty view. A
                // range that returns nothing can then still be changed.
                mAdapter.headerWithEmptyEnable = true
            }

            override fun refresh() {
                // Refreshes always go through loadData, so they restart from page 1.
                loadData()
            }

            /**
             * Builds the same query as loadData except for the page number, which comes from the
             * delegate.
             */
            override fun loadMore(pageIndex: Int) {
                val dataModel = userViewModel.userShowAccountDataModel
                mPresenter.getHistoryListData(
                    currency = dataModel.currency,
                    isSignal = signal,
                    sid = dataModel.sid,
                    login = dataModel.account,
                    pageIndex = pageIndex,
                    timeType = orderTimeType,
                    traderSid = dataModel.tradeSid,
                    loginSignal = dataModel.tradeAccount
                )
            }
        }
    }

    override fun inject(component: FragmentComponent) {
        component.inject(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.follow_trader_user_fragment_position_order
    }

    override fun initData() {
        listDelegate.addHeaderView(headerBinding.root)
        val dataModel = userViewModel.userShowAccountDataModel
        signal = dataModel.isSignal
        initSelectorClick()
        // Set before the first load. Any onRefresh call that comes earlier is ignored.
        mViewInitialized = true
        loadData()
    }

    override fun loadData() {
        val dataModel = userViewModel.userShowAccountDataModel
        mPresenter.getHistoryListData(
            currency = dataModel.currency,
            isSignal = signal,
            sid = dataModel.sid,
            login = dataModel.account,
            pageIndex = 1,
            timeType = orderTimeType,
            traderSid = dataModel.tradeSid,
            loginSignal = dataModel.tradeAccount
        )
    }

    /**
     * Set from outside; it gets the result count on each response. When it is null, no one is
     * told.
     */
    var responseCallback: UserSignalOrderMainFragment.onResponseCallback? = null

    override fun setData(
        list: List<BaseNodeDataModel>,
        totalLots: CharSequence, totalProfit: CharSequence,
        count: Int, hasMore: Boolean
    ) {

        // The delegate takes the page together with hasMore, which decides whether loading more
        // goes on.
        listDelegate.dataFinished(list, hasMore)
        headerBinding.tvCloseEarnings.text = totalProfit
        headerBinding.tvCloseTradeVolume.text = totalLots
        responseCallback?.onResponseCallback(count)

        // The totals are filled in on every response but shown only when count is above zero. For
        // example, count 0 hides both and count 3 shows both.
        headerBinding.tvCloseEarnings.setVisibleOrGone(count > 0)
        headerBinding.tvCloseTradeVolume.setVisibleOrGone(count > 0)
    }

    override fun onRefresh(isRefresh: Boolean?) {
        if (!mViewInitialized) return
        listDelegate.onRefresh(true)
    }

    private fun initSelectorClick() {
        headerBinding.tvSelectorTime.setThrottledClickListenerWithDefaults {
            XPopup.Builder(context)
                .asCustom(sortByPop)
                .show()
        }
        // Runs after the click listener is set, so the header label shows the default range before
        // the first load.
        selectDefaultTime()
    }

    private fun selectDefaultTime() {
        // The first selected filter wins. With none selected, orderTimeType and the label stay as
        // they are.
        val findActivatedSignalTypeFilter = timeFilters.firstOrNull { it.isSelected }
        findActivatedSignalTypeFilter?.let {
            orderTimeType = it.type
            headerBinding.tvSelectorTime.text = it.title
        }
    }

}
