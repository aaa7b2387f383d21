/*
 * Shows a client's orders in a paged list with a summary header, in one of two modes chosen by the
 * "volumeType" argument: closed-order history, with period and sort popups, or open positions,
 * without them. initData reads the arguments, adds the header, sets the default labels and then
 * wires the click handlers. loadData starts the list delegate, whose refresh and loadMore call the
 * presenter. The presenter answers through getOrderHistoryData, which feeds the list, and
 * setProfitLots, which fills the header. In history mode each request reads whichever bean is
 * marked selected in longFilters and orderList, so the popups and the list share those two lists
 * as state.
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
import com.selveria.componentmember.bean.datamodel.BarDataModel
import com.selveria.componentmember.bean.datamodel.HistoryDetailChildModel
import com.selveria.componentmember.databinding.MemberFragmentDepositWithdrawalBinding
import com.selveria.componentmember.databinding.MemberFragmentVolumeHeaderBinding
import com.selveria.componentmember.inject.FragmentComponent
import com.selveria.componentmember.inject.MFragment
import com.selveria.componentmember.ui.activity.ForegroundColorSetter
import com.selveria.componentmember.ui.activity.IBAccountDetailActivity
import com.selveria.componentmember.ui.adapter.VolumeListAdapter
import com.selveria.componentmember.ui.presenter.MemberVolumePresenter
import com.selveria.componenttrade_export.utils.NumberColorUtils
import com.selveria.componentsocial_export.ui.widget.FeedLoadMoreView
import com.ethanhua.skeleton.SkeletonScreen
import com.solvator.quickadapter.LoadMoreView

class IBPositionHistoryFragment : MFragment<MemberVolumePresenter,MemberFragmentDepositWithdrawalBinding>(), MemberVolumePresenter.View,OnRefresh<Boolean>{

    /**
     * Inflated lazily against the recycler view, so the first access must come after the
     * fragment's binding exists or the !! throws; attachToRoot is false because the delegate adds
     * it as a list header.
     */
    private val headerBinding by lazy { MemberFragmentVolumeHeaderBinding.inflate(layoutInflater, binding?.recyclerView!!, false) }

    /**
     * 用户id
     */
    private var userId = 0

    /**
     * 是否为历史
     */
    private var isHistoryVolume = true


    /**
     * Period options; history requests and the account click both look up the selected entry here.
     */
    private val longFilters: List<TimeSelectorBean> = TimeSelectUtils.getLongFilter()

    /**
     * Sort options, whose stringType is the key passed to the presenter; only the close-time entry
     * passes true as its second argument, which matches the default sort label set in
     * initDefaultViews.
     */
    private val orderList by lazy {
        arrayListOf(
            TimeSelectorBean(ResUtils.getString(com.fenberix.resources.R.string.common_sort_history_open_time), stringType = "openTime"),
            TimeSelectorBean(ResUtils.getString(com.fenberix.resources.R.string.common_sort_history_close_time), true, stringType = "lastClosedTime"),
            TimeSelectorBean(ResUtils.getString(com.fenberix.resources.R.string.common_sort_history_volume), stringType = "lots"),
            TimeSelectorBean(ResUtils.getString(com.fenberix.resources.R.string.common_sort_history_commission), stringType = "commission"),
            TimeSelectorBean(ResUtils.getString(com.fenberix.resources.R.string.common_sort_history_swap), stringType = "swaps"),
            TimeSelectorBean(ResUtils.getString(com.fenberix.resources.R.string.common_sort_history_closed_pl), stringType = "profit")
        )
    }

    //筛选条件
    private val sortByPop by lazy {
        // Choosing a period rewrites the header label and reloads the list from page 1.
        TimeSelectorPop(context).setList(longFilters).setOnCheckedChangeListener(object : TimeSelectorPop.OnCheckedChangeListener {
            override fun onCheckedChanged(timeSelectorBean: TimeSelectorBean) {
                setPeriodLabel(timeSelectorBean.title)
                listDelegate.onRefresh(true)
            }
        })
    }

    //排序
    private val orderByPop by lazy {
        // Choosing a sort order works the same way, but updates the sort label.
        TimeSelectorPop(context).setList(orderList).setOnCheckedChangeListener(object : TimeSelectorPop.OnCheckedChangeListener {
            override fun onCheckedChanged(timeSelectorBean: TimeSelectorBean) {
                setSortByLabel(timeSelectorBean.title)
                listDelegate.onRefresh(true)
            }
        })
    }

    /**
     * Drives paging: refresh always asks for page 1 and loadMore forwards the page the delegate
     * supplies.
     */
    private val listDelegate by lazy {
        object : RecyclerViewDelegate<BaseNode>(activityInstance) {

            override fun getListAdapter(): BaseQuickAdapter<BaseNode, BaseViewHolder> = VolumeListAdapter(ArrayList())

            override fun getLoadMoreView(): LoadMoreView? = FeedLoadMoreView()

            override fun getSkeleton(): SkeletonScreen? = null

            override fun getRecyclerView(): RecyclerView = binding?.recyclerView!!

            override fun loadMore(page: Int) {
                if (isHistoryVolume) {
                    // first { it.isSelected } throws if no entry is selected, so both lists need
                    // one selected entry whenever history is requested.
                    presenter.getHistoryOrderList(userId, longFilters.first { it.isSelected }, orderList.first { it.isSelected }.stringType, page)
                } else {
                    // Position mode sends neither period nor sort.
                    presenter.getPositionOrderList(userId, page)
                }
            }

            override fun refresh() {
                if (isHistoryVolume) {
                    presenter.getHistoryOrderList(userId, longFilters.first { it.isSelected }, orderList.first { it.isSelected }.stringType, 1)
                } else {
                    presenter.getPositionOrderList(userId, 1)
                }
            }

            override fun isRefreshToTop(): Boolean = false

        }
    }

    /**
     * 注入component
     */
    override fun injectComponent(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    /**
     * 默认intent
     */
    override fun initData() {
        // Bundle.getInt returns 0 for a missing key, so the 0 and 1 fallbacks apply only when
        // arguments is null; a bundle without "volumeType" therefore gives 0 and shows positions.
        userId = arguments?.getInt("userId") ?: 0
        isHistoryVolume = (arguments?.getInt("volumeType") ?: 1) == 1
        // Header setup runs before the listeners are bound.
        initDefaultViews()
        bindListeners()
    }

    /**
     * 绑定事件
     */
    private fun bindListeners() {
        headerBinding.secondaryText.setOnClickListener {
            XPopup.Builder(context).asCustom(sortByPop).show()
        }
        headerBinding.tertiaryText.setOnClickListener {
            XPopup.Builder(context).asCustom(orderByPop).show()
        }
        // Only the tv_account view inside an item reports child clicks.
        listDelegate.mAdapter.addChildClickViewIds(com.selveria.componentmember.R.id.tv_account)
        listDelegate.mAdapter.setOnItemChildClickListener{ adapter, _, position ->
            val data = adapter.data[position] as HistoryDetailChildModel
            // Detail screen codes: history maps to 2 and positions to 3.
            val volumeType = if (isHistoryVolume) 2 else 3
            // indexOfFirst yields -1 when no period is selected.
            val selectType = longFilters.indexOfFirst { it.isSelected }
            IBAccountDetailActivity.open(data.userId, data.account, volumeType, selectType)
        }
    }

    /**
     * 设置排序标签
     * @param title String
     */
    private fun setSortByLabel(title: String) {
        // Builds a prefix and the title joined by a space, e.g. the sort-by label, " " and the
        // close-time text, then colors it through ForegroundColorSetter.
        val spannableStringBuilder = SpanUtils().append(ResUtils.getString(com.fenberix.resources.R.string.common_label_sort_by) + " ").append(title)
        ForegroundColorSetter.setColoredText(com.selveria.basic.R.color.main_text_color, spannableStringBuilder, headerBinding.tertiaryText)
    }

    /**
     * 设置周期
     * @param title String
     */
    private fun setPeriodLabel(title: String) {
        val spannableStringBuilder = SpanUtils().append(ResUtils.getString(com.fenberix.resources.R.string.common_label_period) + " ").append(title)
        ForegroundColorSetter.setColoredText(com.selveria.basic.R.color.main_text_color, spannableStringBuilder, headerBinding.secondaryText)
    }

    private fun initDefaultViews() {
        listDelegate.addHeaderView(headerBinding.root)
        // The filter and sort bar appears only in history mode.
        headerBinding.hsSort.setVisibleOrGone(isHistoryVolume)
        // Both defaults are only label text; they do not change which beans are selected.
        setPeriodLabel(ResUtils.getString(com.fenberix.resources.R.string.common_time_last_7_days))
        setSortByLabel(ResUtils.getString(com.fenberix.resources.R.string.common_sort_history_close_time))
    }

    override fun getOrderHistoryData(data: List<BaseNode>, hasMore: Boolean) {
        // The delegate receives the page data and whether another page can be loaded.
        listDelegate.dataFinished(data, hasMore)
    }

    override fun getVolumeChart(barDataModel: BarDataModel, isFirst: Boolean) {

    }

    override fun setProfitLots(data: Pair<Double, Double>) {
        // Posted so the header is updated on the view's message queue.
        headerBinding.primaryText.post {
            // The first value is comma-formatted and colored by NumberColorUtils according to its
            // value; the second is formatted with setDoubleDown.
            headerBinding.primaryText.text = DoubleUtil.setCommaDouble(data.first)
            headerBinding.quaternaryText.text = DoubleUtil.setDoubleDown(data.second)
            headerBinding.primaryText.setTextColor(NumberColorUtils.getNumberColor(data.first))
            // History mode always shows this row; in position mode it shows only if either value
            // is above zero, so (-5.0, 0.0) hides it.
            headerBinding.llFloating.setVisibleOrGone(data.first>0 || data.second>0 || isHistoryVolume)
        }
    }

    override fun setTotalCount(count: Int) {
    }

    override fun loadData() {
        // Starts the first load through the delegate.
        listDelegate.onLoadData()
    }

    override fun getLayoutId(): Int = com.selveria.componentmember.R.layout.member_fragment_deposit_withdrawal

    /**
     * The Boolean argument is ignored; the guard stops a refresh before the view, and so the
     * recycler view, exists.
     */
    override fun onRefresh(value: Boolean?) {
        if (!isViewCreated) return
        listDelegate.onRefresh(true)
    }

    companion object {
        /**
         * A volumeType of 1 opens history mode; any other value opens position mode.
         */
        fun newInstance(userId: Int,volumeType:Int): IBPositionHistoryFragment {
            return IBPositionHistoryFragment().apply {
                arguments = Bundle().apply {
                    putInt("userId", userId)
                    putInt("volumeType", volumeType)
                }
            }
        }
    }
}
