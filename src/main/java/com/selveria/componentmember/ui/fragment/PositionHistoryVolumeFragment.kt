/*
 * Shows a paged list of one user's orders for one account, in one of two modes set by the
 * volumeType argument: history orders (volumeType 2), filtered by a period and sorted by a chosen
 * field, or position orders with no filters. initData reads the arguments and builds the header.
 * loadData then starts the list delegate, whose refresh and loadMore ask the presenter for a page.
 * The presenter answers through getOrderHistoryData, setProfitLots and setTotalCount. The selected
 * flags inside sortList and orderList are shared state that both the header labels and every
 * history request read.
 */
package com.selveria.componentmember.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.listener.OnRefresh
import com.selveria.basic.ui.list.core.delegate.RecyclerViewDelegate
import com.selveria.basic.ui.widget.timepop.TimeSelectorBean
import com.selveria.basic.ui.widget.timepop.TimeSelectorPop
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.TimeSelectUtils
import com.selveria.componentmember.R
import com.selveria.componentmember.bean.datamodel.BarDataModel
import com.selveria.componentmember.databinding.MemberFragmentAccountHeaderBinding
import com.selveria.componentmember.databinding.MemberFragmentDepositWithdrawalBinding
import com.selveria.componentmember.inject.FragmentComponent
import com.selveria.componentmember.inject.MFragment
import com.selveria.componentmember.ui.activity.ForegroundColorSetter
import com.selveria.componentmember.ui.adapter.VolumeListAdapter
import com.selveria.componentmember.ui.presenter.MemberVolumePresenter
import com.selveria.componentsocial_export.ui.widget.FeedLoadMoreView
import com.selveria.componenttrade_export.utils.NumberColorUtils
import com.ethanhua.skeleton.SkeletonScreen
import com.solvator.quickadapter.LoadMoreView
import com.fenberix.resources.R as ResourcesR
import com.selveria.basic.R as BasicR

/**
 * 历史成交记录
 */
class PositionHistoryVolumeFragment : MFragment<MemberVolumePresenter, MemberFragmentDepositWithdrawalBinding>(),
    MemberVolumePresenter.View, OnRefresh<Boolean> {

    private var userId = 0
    /**
     * Marks the selected period only once, when sortList is first built. So it must be set in
     * initData before anything touches sortList, and it must be a valid index into that list or
     * the lazy init throws.
     */
    private var sortIndex = 5
    private var account = "0"
    /**
     * True only when volumeType is 2. It chooses between history and position requests and whether
     * the filter block shows.
     */
    private var isVolumeType = true

    private val sortList by lazy {
        TimeSelectUtils.getLongFilter().apply {
            forEach { it.isSelected = false }
            this[sortIndex].isSelected = true
        }
    }
    private val orderList by lazy {
        // Each stringType is the order field sent with history requests. Only the close-time entry
        // gets the extra true argument. Every lookup with first { it.isSelected } throws
        // NoSuchElementException if no entry is selected.
        arrayListOf(
            TimeSelectorBean(ResUtils.getString(ResourcesR.string.common_sort_history_open_time), stringType = "openTime"),
            TimeSelectorBean(ResUtils.getString(ResourcesR.string.common_sort_history_close_time), true, stringType = "lastClosedTime"),
            TimeSelectorBean(ResUtils.getString(ResourcesR.string.common_sort_history_volume), stringType = "lots"),
            TimeSelectorBean(ResUtils.getString(ResourcesR.string.common_sort_history_commission), stringType = "commission"),
            TimeSelectorBean(ResUtils.getString(ResourcesR.string.common_sort_history_swap), stringType = "swaps"),
            TimeSelectorBean(ResUtils.getString(ResourcesR.string.common_sort_history_closed_pl), stringType = "profit"),
        )
    }

    private val headerBinding by lazy {
        // Inflated against the RecyclerView without attaching, because the delegate adds it as a
        // header. It reads the view binding, so its first access must come after the view exists.
        MemberFragmentAccountHeaderBinding.inflate(layoutInflater, binding?.recyclerView!!, false)
    }

    /**
     * Offers the period choices from sortList and writes the pick into tvSortBy through
     * setPeriodText. Then it reloads from page 1.
     */
    private val sortByPop by lazy {
        TimeSelectorPop(context)
            .setList(sortList)
            .setOnCheckedChangeListener(object : TimeSelectorPop.OnCheckedChangeListener {
                override fun onCheckedChanged(item: TimeSelectorBean) {
                    setPeriodText(item.title)
                    listDelegate.onRefresh(true)
                }
            })
    }

    /**
     * Offers the sort fields from orderList and writes the pick into tvSortOrder through
     * setSortByText. Then it reloads from page 1.
     */
    private val orderByPop by lazy {
        TimeSelectorPop(context)
            .setList(orderList)
            .setOnCheckedChangeListener(object : TimeSelectorPop.OnCheckedChangeListener {
                override fun onCheckedChanged(item: TimeSelectorBean) {
                    setSortByText(item.title)
                    listDelegate.onRefresh(true)
                }
            })
    }

    private val listDelegate by lazy {
        object : RecyclerViewDelegate<BaseNode>(activityInstance) {
            override fun getListAdapter(): BaseQuickAdapter<BaseNode, BaseViewHolder> = VolumeListAdapter(arrayListOf())
            override fun getLoadMoreView(): LoadMoreView? = FeedLoadMoreView()
            override fun getRecyclerView(): RecyclerView = binding?.recyclerView!!
            override fun getSkeleton(): SkeletonScreen? = null
            override fun isRefreshToTop(): Boolean = false
            /**
             * Sends the same requests as refresh, but for the given page. History mode reads the
             * currently selected period and order on every call, so later pages keep the chosen
             * filters.
             */
            override fun loadMore(page: Int) {
                if (isVolumeType) {
                    val sort = sortList.first { it.isSelected }
                    val order = orderList.first { it.isSelected }
                    presenter.fetchUserHistoryOrderList(userId, account, sort, order.stringType, page)
                } else {
                    presenter.fetchUserPositionOrderList(userId, account, page)
                }
            }

            override fun refresh() {
                if (isVolumeType) {
                    val sort = sortList.first { it.isSelected }
                    val order = orderList.first { it.isSelected }
                    presenter.fetchUserHistoryOrderList(userId, account, sort, order.stringType, 1)
                } else {
                    presenter.fetchUserPositionOrderList(userId, account, 1)
                }
            }
        }
    }

    companion object {
        /**
         * Packs the values that initData reads back. Pass volumeType 2 for history mode; any other
         * value gives position mode.
         */
        fun newInstance(
            userId: Int,
            volumeType: Int,
            account: String,
            sortIndex: Int = 5,
        ): PositionHistoryVolumeFragment {
            val fragment = PositionHistoryVolumeFragment()
            val bundle = Bundle()
            bundle.putInt("userId", userId)
            bundle.putString("account", account)
            bundle.putInt("volumeType", volumeType)
            bundle.putInt("sortIndex", sortIndex)
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun initHeader() {
        // The header is added in both modes. Only the result and filter block is hidden for
        // positions.
        listDelegate.addHeaderView(headerBinding.root)
        if (isVolumeType) {
            headerBinding.constResult.setVisibleOrGone(true)
            setPeriodText(sortList.first { it.isSelected }.title)
            setSortByText(orderList.first { it.isSelected }.title)
        } else {
            headerBinding.constResult.setVisibleOrGone(false)
        }
    }

    private fun bindClickListeners() {
        headerBinding.tvSortBy.setOnClickListener {
            XPopup.Builder(context).asCustom(sortByPop).show()
        }

        headerBinding.tvSortOrder.setOnClickListener {
            XPopup.Builder(context).asCustom(orderByPop).show()
        }
    }

    private fun setSortByText(text: String) {
        ForegroundColorSetter.setColoredText(
            BasicR.color.main_text_color,
            SpanUtils().append("${ResUtils.getString(ResourcesR.string.common_label_sort_by)} ").append(text), headerBinding.tvSortOrder
        )
    }

    private fun setPeriodText(text: String) {
        ForegroundColorSetter.setColoredText(
            BasicR.color.main_text_color,
            SpanUtils().append("${ResUtils.getString(ResourcesR.string.common_label_period)} ").append(text), headerBinding.tvSortBy
        )
    }

    override fun injectComponent(component: FragmentComponent) {
        component.inject(this)
    }

    /**
     * Presenter callback for both request kinds. canLoadMore tells the delegate whether to keep
     * asking for further pages.
     */
    override fun getOrderHistoryData(data: List<BaseNode>, canLoadMore: Boolean) {
        listDelegate.dataFinished(data, canLoadMore)
    }

    override fun getVolumeChart(model: BarDataModel, preMonth: Boolean) {
    }

    /**
     * Starts the delegate's first load, which reaches refresh with page 1.
     */
    override fun loadData() {
        listDelegate.onLoadData()
    }

    override fun getLayoutId(): Int {
        return R.layout.member_fragment_deposit_withdrawal
    }

    override fun onRefresh(value: Boolean?) {
        // Ignores refresh signals while the fragment is hidden, so only a visible fragment
        // reloads.
        if (!isVisibleToUser) {
            return
        }
        listDelegate.onRefresh(true)
    }

    override fun setProfitLots(pair: Pair<Double, Double>) {
        // Runs the header update as a posted task on the view's queue, not directly in the caller.
        headerBinding.tvFloatingValue.post {
            // In position mode a pair of (-12.0, 0.0) hides the row, because neither value is
            // above zero. In history mode the row always shows.
            headerBinding.llFloating.setVisibleOrGone(pair.first > 0 || pair.second > 0 || isVolumeType)
            // The first value is shown with commas and colored by NumberColorUtils. The second
            // goes into tvSumTitle through setDoubleDown.
            headerBinding.tvFloatingValue.text = DoubleUtil.setCommaDouble(pair.first)
            headerBinding.tvSumTitle.text = DoubleUtil.setDoubleDown(pair.second)
            headerBinding.tvFloatingValue.setTextColor(NumberColorUtils.getNumberColor(pair.first))
        }
    }

    override fun setTotalCount(count: Int) {
        headerBinding.tvResults.post {
            // Shows the count followed by the localized results label, for example 37 and then the
            // label.
            headerBinding.tvResults.text = "$count ${ResUtils.getString(ResourcesR.string.common_label_results)}"
        }
    }

    override fun initData() {
        // Bundle.getInt returns 0 for a missing key, so these ?: defaults apply only when
        // arguments is null. For example, arguments without sortIndex give 0, not 5.
        userId = arguments?.getInt("userId") ?: 0
        sortIndex = arguments?.getInt("sortIndex") ?: 5
        // A missing volumeType reads as 0, which is not 2, so it selects position mode.
        isVolumeType = (arguments?.getInt("volumeType") ?: 1) == 2
        account = arguments?.getString("account") ?: "0"
        // Must come after the fields are read, because initHeader forces the lazy sortList, which
        // reads sortIndex, and branches on isVolumeType.
        initHeader()
        bindClickListeners()
    }
}
