package com.selveria.componentmember.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenberix.resources.R
import com.selveria.basic.listener.OnRefresh
import com.selveria.basic.ui.list.core.delegate.RecyclerViewDelegate
import com.selveria.basic.ui.widget.timepop.TimeSelectorBean
import com.selveria.basic.ui.widget.timepop.TimeSelectorPop
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.TimeSelectUtils
import com.selveria.componentmember.bean.datamodel.DepositWithdrawalChildModel
import com.selveria.componentmember.databinding.MemberFragmentDepositWithdrawalBinding
import com.selveria.componentmember.databinding.MemberFragmentFundsHeaderBinding
import com.selveria.componentmember.inject.FragmentComponent
import com.selveria.componentmember.inject.MFragment
import com.selveria.componentmember.ui.activity.ForegroundColorSetter
import com.selveria.componentmember.ui.activity.IBAccountDetailActivity
import com.selveria.componentmember.ui.adapter.FundsListAdapter
import com.selveria.componentmember.ui.presenter.DepositWithdrawalPresenter
import com.selveria.componentsocial_export.ui.widget.FeedLoadMoreView
import com.ethanhua.skeleton.SkeletonScreen
import com.solvator.quickadapter.LoadMoreView

class DepositWithdrawalFundsFragment : MFragment<DepositWithdrawalPresenter, MemberFragmentDepositWithdrawalBinding>(),
        DepositWithdrawalPresenter.View, OnRefresh<Boolean> {

    companion object {
        private const val USERID = "userId"
        private const val FUNDSTYPE = "fundsType"
        private const val SORTINDEX = "sortIndex"
        private const val ACCOUNT = "account"

        /**
         * A blank account selects the general list. sortIndex indexes TimeSelectUtils.getLongFilter(),
         * so the default 5 needs at least six entries.
         */
        fun newInstance(userId: Int, fundsType: Int, account: String = "", sortIndex: Int = 5): DepositWithdrawalFundsFragment {
            val args = Bundle()
            args.putInt(USERID, userId)
            args.putString(ACCOUNT, account)
            args.putInt(FUNDSTYPE, fundsType)
            args.putInt(SORTINDEX, sortIndex)
            val fragment = DepositWithdrawalFundsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var userId = 0
    private var account = ""
    private var fundsType = 1
    private var sortIndex = 5
    private var statusFilter = "All"
    private val headerBinding by lazy {
        MemberFragmentFundsHeaderBinding.inflate(layoutInflater, binding?.recyclerView!!, false)
    }
    /**
     * Selection flags are fixed from statusFilter at first access. Later filter changes do not
     * update them here.
     */
    private val statusList by lazy {
        listOf(
                TimeSelectorBean(
                        ResUtils.getString(R.string.member_funds_filter_all),
                        statusFilter == "All",
                        stringType = "All"
                ),
                TimeSelectorBean(
                        ResUtils.getString(R.string.member_funds_filter_processing),
                        statusFilter == "Processing",
                        stringType = "Processing"
                ),
                TimeSelectorBean(
                        ResUtils.getString(R.string.member_funds_filter_completed),
                        statusFilter == "Completed",
                        stringType = "Completed"
                ),
                TimeSelectorBean(
                        ResUtils.getString(R.string.member_funds_status_rejected),
                        statusFilter == "Unsuccessful",
                        stringType = "Unsuccessful"
                ),
                TimeSelectorBean(
                        ResUtils.getString(R.string.member_funds_status_expired),
                        statusFilter == "incomplete",
                        stringType = "incomplete"
                )
        )
    }

    /**
     * Being lazy, this must first be read after initData has set sortIndex, or the default 5 is
     * marked instead.
     */
    private val sortList by lazy {
        // apply returns the receiver, so this resets and marks the shared
        // TimeSelectUtils.getLongFilter() list itself rather than a copy. get(sortIndex) throws if
        // sortIndex is outside that list.
        TimeSelectUtils.getLongFilter().apply {
            forEach {
                it.isSelected = false
            }
            get(sortIndex).isSelected = true
        }
    }
    private val mSortByPop by lazy {
        TimeSelectorPop(context).setList(sortList).setOnCheckedChangeListener(object : TimeSelectorPop.OnCheckedChangeListener {
            override fun onCheckedChanged(item: TimeSelectorBean) {
                setPeriodText(item.title)
                listDelegate.onRefresh(true)
            }
        })
    }
    private val mStatusByPop by lazy {
        TimeSelectorPop(context)
                // fundsType 2 leaves out the last status entry
                .setList(if (fundsType == 2) statusList.subList(0, statusList.size - 1) else statusList)
                .setOnCheckedChangeListener(object : TimeSelectorPop.OnCheckedChangeListener {
                    override fun onCheckedChanged(item: TimeSelectorBean) {
                        setStatusLabel(item.title)
                        // statusFilter must change before the refresh, so the new request uses the
                        // chosen status.
                        statusFilter = item.stringType
                        listDelegate.onRefresh(true)
                    }
                })
    }
    private val listDelegate by lazy {
        object : RecyclerViewDelegate<BaseNode>(activityInstance) {
            override fun getListAdapter(): BaseQuickAdapter<BaseNode, BaseViewHolder> {
                return FundsListAdapter(ArrayList())
            }

            override fun getLoadMoreView(): LoadMoreView? {
                return FeedLoadMoreView()
            }

            override fun getRecyclerView(): RecyclerView = binding?.recyclerView!!

            /**
             * A blank account loads the general list, otherwise the list for that account. Both
             * calls pass the same filters.
             */
            override fun loadMore(page: Int) {
                if (account.isBlank()) {
                    // first { it.isSelected } throws if no item is selected, so sortList must
                    // always keep exactly one item marked.
                    presenter.getDepositWithdrawalList(userId, sortList.first { it.isSelected }, statusFilter, page, fundsType)
                } else {
                    presenter.fetchUserDepositWithdrawalList(userId, account, sortList.first { it.isSelected }, statusFilter, page, fundsType)
                }
            }

            /**
             * A refresh always starts again from page 1.
             */
            override fun refresh() {
                if (account.isBlank()) {
                    presenter.getDepositWithdrawalList(userId, sortList.first { it.isSelected }, statusFilter, 1, fundsType)
                } else {
                    presenter.fetchUserDepositWithdrawalList(userId, account, sortList.first { it.isSelected }, statusFilter, 1, fundsType)
                }
            }

            override fun getSkeleton(): SkeletonScreen? = null

            override fun isRefreshToTop(): Boolean = false
        }
    }

    override fun injectComponent(component: FragmentComponent) {
        component.inject(this)
    }

    override fun getLayoutId(): Int = com.selveria.componentmember.R.layout.member_fragment_deposit_withdrawal

    override fun initData() {
        // Bundle.getInt yields 0 for a missing key, so the fallbacks below apply only when
        // arguments are null.
        userId = arguments?.getInt(USERID) ?: 0
        fundsType = arguments?.getInt(FUNDSTYPE) ?: 1
        sortIndex = arguments?.getInt(SORTINDEX) ?: 5
        account = arguments?.getString(ACCOUNT) ?: ""
        // This is the first access to listDelegate and headerBinding. Both need binding to be set,
        // so this must run after the view exists.
        listDelegate.addHeaderView(headerBinding.root)
        sortList.first { it.isSelected }.let {
            setPeriodText(it.title)
            setStatusLabel(ResUtils.getString(R.string.member_funds_filter_all))
        }
        headerBinding.sortByText.setOnClickListener(::onPeriodClick)
        headerBinding.statusText.setOnClickListener(::onStatusClick)
        (listDelegate.mAdapter as FundsListAdapter).addChildClickViewIds(com.selveria.componentmember.R.id.tv_account_no_value)
        // The cast assumes every clicked row is a DepositWithdrawalChildModel. Only the account
        // number view, registered above, fires this listener.
        listDelegate.mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val node = adapter.data[position] as DepositWithdrawalChildModel
            val userId = node.userId
            val account = node.accountNo
            // The detail screen gets one less than fundsType, e.g. fundsType 2 is passed as 1.
            val fundType = fundsType - 1
            // This stays -1 if no sort item is selected. return@run stops at the first selected
            // one.
            var sortItemIndex = -1
            run {
                sortList.forEachIndexed { index, item ->
                    if (item.isSelected) {
                        sortItemIndex = index
                        return@run
                    }
                }
            }
            IBAccountDetailActivity.open(userId, account, fundType, sortItemIndex)
        }
    }

    override fun loadData() {
        listDelegate.onLoadData()
    }

    @SuppressLint("SetTextI18n")
    override fun setTotalCount(count: Int) {
        // post runs the update on the main thread through the view's queue, so the presenter may
        // call this from elsewhere.
        headerBinding.resultsText.post {
            headerBinding.resultsText.text = "$count ${ResUtils.getString(R.string.common_label_results)}"
        }
    }

    override fun setTotalAmount(amount: Double) {
        headerBinding.amountValue.post {
            // The total is shown only for the Completed filter with a positive amount. Every other
            // case hides both the row and the divider.
            if (statusFilter == "Completed" && amount > 0) {
                headerBinding.totalLayout.visibility = View.VISIBLE
                headerBinding.divider.visibility = View.VISIBLE
                // The first "$" is a literal dollar sign, and "${...}" inserts the formatted
                // amount.
                headerBinding.amountValue.text = "$${DoubleUtil.setCommaDouble(amount)}"
            } else {
                headerBinding.totalLayout.visibility = View.GONE
                headerBinding.divider.visibility = View.GONE
            }
        }
    }

    override fun getDepositWithdrawalList(list: List<BaseNode>, isHasMore: Boolean) {
        listDelegate.dataFinished(list, isHasMore)
    }

    private fun onPeriodClick(v: View) {
        XPopup.Builder(context).asCustom(mSortByPop).show()
    }

    private fun onStatusClick(v: View) {
        XPopup.Builder(context).asCustom(mStatusByPop).show()
    }

    private fun setPeriodText(string: String) {
        val view = headerBinding.sortByText
        val utils = SpanUtils()
                .append("${ResUtils.getString(R.string.common_label_period)} ").append(string)
        ForegroundColorSetter.setColoredText(com.selveria.basic.R.color.main_text_color, utils, view)
    }

    private fun setStatusLabel(string: String) {
        val view = headerBinding.statusText
        val utils = SpanUtils()
                .append("${ResUtils.getString(R.string.member_funds_status)} ").append(string)
        ForegroundColorSetter.setColoredText(com.selveria.basic.R.color.main_text_color, utils, view)
    }

    override fun onRefresh(t: Boolean?) {
        // Calls that come before the view exists are dropped, because the delegate would
        // dereference binding?.recyclerView!!.
        if (!isViewCreated) {
            return
        }
        listDelegate.onRefresh(true)
    }
}
