/*
 * Shows a paged list of one user's member accounts, with a header row of five tappable labels for
 * period, account type, status, layer and sort order. Each label opens its own lazily built
 * TimeSelectorPop. Picking an item stores the filter value in a field, rewrites the label and asks
 * listDelegate for a full refresh. The delegate's refresh and loadMore read those fields and send
 * them to the presenter, whose callbacks feed rows back into the delegate and the result count
 * into the header. initData must run before loading, because it reads userId and attaches the
 * header.
 */
package com.selveria.componentmember.ui.fragment

import com.selveria.basic.mvp.isViewInitialized
import android.annotation.SuppressLint
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.expand.setThrottledClickListenerWithDefaults
import com.selveria.basic.listener.OnRefresh
import com.selveria.basic.manager.MemberManager
import com.selveria.basic.ui.list.core.delegate.RecyclerViewDelegate
import com.selveria.basic.ui.widget.timepop.TimeSelectorBean
import com.selveria.basic.ui.widget.timepop.TimeSelectorPop
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.TimeSelectUtils
import com.selveria.componentmember.adapter.MemberRebateAdapter
import com.selveria.componentmember.bean.datamodel.MemberReferralModel
import com.selveria.componentmember.databinding.MemberAccountListHeaderBinding
import com.selveria.componentmember.databinding.MemberFragmentAccountsBinding
import com.selveria.componentmember.inject.FragmentComponent
import com.selveria.componentmember.inject.MFragment
import com.selveria.componentmember.ui.activity.ForegroundColorSetter
import com.selveria.componentmember.ui.presenter.MemberAccountListPresenter
import com.selveria.componentsocial_export.ui.widget.FeedLoadMoreView
import com.ethanhua.skeleton.SkeletonScreen
import com.solvator.quickadapter.LoadMoreView

/**
 * @describe: IB account
 */
class IBAccountsFragment : MFragment<MemberAccountListPresenter, MemberFragmentAccountsBinding>(),
    MemberAccountListPresenter.View, OnRefresh<Boolean> {

    /**
     * Defaults to 0 and is overwritten from the fragment arguments in initData. It is sent with
     * every list request.
     */
    private var userId: Int = 0

    companion object {

        /**
         * @param userId
         * @return IBAccountsFragment
         */
        fun newInstance(userId: Int): IBAccountsFragment {
            // The "userId" key written here must match the key initData reads back. Otherwise
            // userId silently stays 0.
            val fragmentAccount = IBAccountsFragment()
            val bundle = Bundle()
            bundle.putInt("userId", userId)
            fragmentAccount.arguments = bundle
            return fragmentAccount
        }
    }

    /**
     * Holds 0, 1 or 2, taken from the type of the chosen accountStatusList entry. It is sent to
     * the presenter as status.
     */
    private var statusType: Int = 0

    /**
     * Holds 0, 1 or 2, taken from the chosen accountLayerList entry. It is sent to the presenter
     * as tiers.
     */
    private var layerType: Int = 0

    //比较类型
    private var sortType = "deposit"
    /**
     * The empty string equals the stringType of the preselected "all" entry in accountTypeList.
     * Choosing "all" therefore resets it to "", and any other choice stores an account type code
     * from MemberManager.
     */
    private var accountType: String = ""

    /**
     * The header is inflated against the RecyclerView without attaching it, then handed to the
     * adapter in addHeaderView. Its first access needs binding to be non-null, or the !! throws.
     * Being lazy, every label setter writes into this same header instance.
     */
    val headerBinding by lazy {
        MemberAccountListHeaderBinding.inflateViewAttached(
            layoutInflater,
            binding?.recyclerView!!,
            false
        )
    }

    //时间列表
    private val timeFilterList = TimeSelectUtils.getLongFilter()

    /**
     * The listener keeps no period field of its own. refresh() and loadMore() later look up
     * whichever timeFilterList entry is flagged selected.
     */
    private val timeSortPop: TimeSelectorPop by lazy {
        TimeSelectorPop(context)
            .setList(timeFilterList)
            .setOnCheckedChangeListener(object : TimeSelectorPop.OnCheckedChangeListener {
                override fun onCheckedChanged(item: TimeSelectorBean) {
                    setTimeLabel(item.title)
                    listDelegate.onRefresh(true)
                }
            })
    }

    //account type
    private val accountTypeList by lazy {
        // The "all" entry comes first and is preselected, with an empty code that maps to
        // accountType "".
        val list = ArrayList<TimeSelectorBean>()
        list.add(
            TimeSelectorBean(
                ResUtils.getString(com.fenberix.resources.R.string.common_label_filter_all),
                true, stringType = ""
            )
        )
        // A null accountTypeList leaves only the "all" entry. A null name or code throws through
        // !!. The list is built once, when the popup is first created, so later changes in
        // MemberManager do not show up in it.
        MemberManager.accountTypeList?.forEach {
            list.add(TimeSelectorBean(it.name!!, false, stringType = it.code!!))
        }
        list
    }

    private val accountSortPop: TimeSelectorPop by lazy {
        TimeSelectorPop(context)
            .setList(accountTypeList)
            .setOnCheckedChangeListener(object : TimeSelectorPop.OnCheckedChangeListener {
                override fun onCheckedChanged(item: TimeSelectorBean) {
                    // The code is stored before the refresh call, because refresh() reads
                    // accountType when it builds the request.
                    accountType = item.stringType
                    setAccountTypeLabel(item.title)
                    listDelegate.onRefresh(true)
                }
            })
    }

    //account status
    private val accountStatusList: ArrayList<TimeSelectorBean> by lazy {
        // Status 0 is the preselected "all" entry, and 1 and 2 are the two concrete states. These
        // ints go straight into statusType.
        arrayListOf(
            TimeSelectorBean(
                ResUtils.getString(com.fenberix.resources.R.string.common_label_filter_all),
                true, 0
            ),
            TimeSelectorBean(
                ResUtils.getString(com.fenberix.resources.R.string.common_account_status_active), type = 1
            ),
            TimeSelectorBean(
                ResUtils.getString(com.fenberix.resources.R.string.common_account_status_disabled),
                type = 2
            )
        )
    }

    //account status
    private val statusSortPop: TimeSelectorPop by lazy {
        TimeSelectorPop(context)
            .setList(accountStatusList)
            .setOnCheckedChangeListener(object : TimeSelectorPop.OnCheckedChangeListener {
                override fun onCheckedChanged(item: TimeSelectorBean) {
                    // The field is assigned first so the refresh below sends the newly chosen
                    // status.
                    statusType = item.type
                    setStatusLabel(item.title)
                    listDelegate.onRefresh(true)
                }
            })
    }

    //上级代理
    private val accountLayerList: ArrayList<TimeSelectorBean> by lazy {
        // Layer 0 is the preselected "all" entry, and 1 and 2 are the two layer choices copied
        // into layerType.
        arrayListOf(
            TimeSelectorBean(
                ResUtils.getString(com.fenberix.resources.R.string.common_label_filter_all),
                true, 0
            ),
            TimeSelectorBean(
                ResUtils.getString(com.fenberix.resources.R.string.member_accounts_layer1), type = 1
            ),
            TimeSelectorBean(
                ResUtils.getString(com.fenberix.resources.R.string.member_accounts_above_layer1),
                type = 2
            )
        )
    }

    //上级代理
    private val layerSortPop: TimeSelectorPop by lazy {
        TimeSelectorPop(context)
            .setList(accountLayerList)
            .setOnCheckedChangeListener(object : TimeSelectorPop.OnCheckedChangeListener {
                override fun onCheckedChanged(item: TimeSelectorBean) {
                    // The field is assigned before the refresh so the request carries the new
                    // tiers value.
                    layerType = item.type
                    setLayerLabel(item.title)
                    listDelegate.onRefresh(true)
                }
            })
    }

    //排序列表
    private val refSortList by lazy {
        // Each stringType is sent as orderBy. The preselected "deposit" entry matches both the
        // initial sortType and the sort label set in initData.
        arrayListOf(
            TimeSelectorBean(
                ResUtils.getString(com.fenberix.resources.R.string.common_label_deposit)
                , true, stringType = "deposit"
            ),
            TimeSelectorBean(
                ResUtils.getString(com.fenberix.resources.R.string.common_label_equity)
                , stringType = "equity"
            ),
            TimeSelectorBean(
                ResUtils.getString(com.fenberix.resources.R.string.common_label_balance)
                , stringType = "balance"
            ),
            TimeSelectorBean(
                ResUtils.getString(com.fenberix.resources.R.string.common_label_withdrawal)
                , stringType = "withdrawal"
            ),
            TimeSelectorBean(
                ResUtils.getString(com.fenberix.resources.R.string.common_label_closed_pl)
                , stringType = "closedProfit"
            ),
            TimeSelectorBean(
                ResUtils.getString(com.fenberix.resources.R.string.common_label_volume)
                , stringType = "volume"
            )
        )
    }

    //排序
    private val sortByPop: TimeSelectorPop by lazy {
        TimeSelectorPop(context)
            .setList(refSortList)
            .setOnCheckedChangeListener(object : TimeSelectorPop.OnCheckedChangeListener {
                override fun onCheckedChanged(item: TimeSelectorBean) {
                    // For example, picking the volume entry sets sortType to "volume", relabels
                    // the header and reloads from the first page.
                    sortType = item.stringType
                    setSortByLabel(item.title)
                    listDelegate.onRefresh(true)
                }
            })
    }

    /**
     * Built on first use with activityInstance. The overrides supply the adapter, the load-more
     * view and the RecyclerView, and route refresh and paging requests to the presenter.
     */
    private val listDelegate by lazy {
        object : RecyclerViewDelegate<MemberReferralModel>(activityInstance) {

            override fun getListAdapter(): BaseQuickAdapter<MemberReferralModel, BaseViewHolder> {
                return MemberRebateAdapter() as BaseQuickAdapter<MemberReferralModel, BaseViewHolder>
            }

            override fun getLoadMoreView(): LoadMoreView {
                return FeedLoadMoreView()
            }

            override fun getRecyclerView(): RecyclerView {
                return binding?.recyclerView!!
            }

            /**
             * Returning null means the delegate gets no skeleton screen while loading.
             */
            override fun getSkeleton(): SkeletonScreen? {
                return null
            }

            override fun refresh() {
                // If no period entry is flagged selected, a "total" bean with type 0 is used
                // instead, so a request always carries a period item.
                var item =
                    timeFilterList.firstOrNull { it.isSelected }
                if (item == null) {
                    item = TimeSelectorBean(
                        ResUtils.getString(com.fenberix.resources.R.string.common_label_total), true, 0
                    )
                }
                // The page index is not passed here, so the presenter's default page applies. All
                // current filter fields are sent by name.
                presenter.getMemberAccountListData(
                    userId, orderBy = sortType, item = item,
                    status = statusType, tiers = layerType, accountType = accountType
                )
            }

            /**
             * Sends the same filters as refresh(), plus the delegate's mPageIndex as the page
             * argument.
             */
            override fun loadMore(pageIndex: Int) {
                var item =
                    timeFilterList.firstOrNull { it.isSelected }
                if (item == null) {
                    item = TimeSelectorBean(
                        ResUtils.getString(com.fenberix.resources.R.string.common_label_total), true, 0
                    )
                }
                presenter.getMemberAccountListData(
                    userId, mPageIndex, sortType, item = item,
                    status = statusType, tiers = layerType, accountType = accountType
                )
            }

            override fun isRefreshToTop(): Boolean {
                return false
            }
        }
    }

    override fun injectComponent(component: FragmentComponent) {
        component.inject(this)
    }

    override fun initData() {
        // Falls back to 0 when the fragment was created without arguments.
        userId = arguments?.getInt("userId") ?: 0
        // addHeaderView runs first, so headerBinding is inflated and attached before the label
        // setters and listeners touch it.
        addHeaderView()
        initListeners()
        // These initial labels pair with the field defaults: every filter shows "all" and the sort
        // label shows deposit, matching sortType "deposit".
        setTimeLabel(ResUtils.getString(com.fenberix.resources.R.string.common_time_last_7_days))
        setAccountTypeLabel(ResUtils.getString(com.fenberix.resources.R.string.common_label_filter_all))
        setStatusLabel(ResUtils.getString(com.fenberix.resources.R.string.common_label_filter_all))
        setLayerLabel(ResUtils.getString(com.fenberix.resources.R.string.common_label_filter_all))
        setSortByLabel(ResUtils.getString(com.fenberix.resources.R.string.common_label_deposit))
    }

    override fun getLayoutId(): Int {
        return com.selveria.componentmember.R.layout.member_fragment_accounts
    }

    /**
     * Presenter callback. It hands the page of rows and the refresh flag to the delegate.
     */
    override fun getAccountListDataSuc(data: List<MemberReferralModel>, isRefresh: Boolean) {
        listDelegate.dataFinished(data, isRefresh)
    }

    /**
     * Starts the first load through the delegate, which in turn calls refresh() above.
     */
    override fun loadData() {
        listDelegate.onLoadData()
    }

    /**
     * The call is ignored until the view exists, because the delegate and header need binding. The
     * refresh argument is not used, and a full refresh is always requested.
     */
    override fun onRefresh(refresh: Boolean?) {
        if (!isViewInitialized) {
            return
        }
        listDelegate.onRefresh(true)
    }

    private fun initListeners() {
        // Each header label opens its own popup through XPopup. Taps go through the throttled
        // click helper, and the popup is built on the first tap.
        headerBinding.timeText.setThrottledClickListenerWithDefaults {
            XPopup.Builder(context)
                .asCustom(timeSortPop)
                .show()
        }

        headerBinding.accountType.setThrottledClickListenerWithDefaults {
            XPopup.Builder(context)
                .asCustom(accountSortPop)
                .show()
        }


        headerBinding.accountStatus.setThrottledClickListenerWithDefaults {
            XPopup.Builder(context)
                .asCustom(statusSortPop)
                .show()
        }

        headerBinding.accountLayer.setThrottledClickListenerWithDefaults {
            XPopup.Builder(context)
                .asCustom(layerSortPop)
                .show()
        }

        headerBinding.sortByText.setThrottledClickListenerWithDefaults {
            XPopup.Builder(context)
                .asCustom(sortByPop)
                .show()
        }
    }

    /**
     * All five label setters follow one pattern: a fixed prefix string, a space, then the chosen
     * title, colored with main_text_color. For example, s = "All" yields the type prefix followed
     * by " All".
     */
    private fun setAccountTypeLabel(s: String) {
        headerBinding.accountType.let {
            ForegroundColorSetter.setColoredText(
                com.selveria.basic.R.color.main_text_color,
                SpanUtils()
                    .append(ResUtils.getString(com.fenberix.resources.R.string.member_accounts_type) + " ")
                    .append(s),
                it
            )
        }
    }

    /**
     * Layer label, using the same prefix-plus-title pattern as setAccountTypeLabel.
     */
    private fun setLayerLabel(s: String) {
        headerBinding.accountLayer.let {
            ForegroundColorSetter.setColoredText(
                com.selveria.basic.R.color.main_text_color,
                SpanUtils()
                    .append(ResUtils.getString(com.fenberix.resources.R.string.member_accounts_layer) + " ")
                    .append(s),
                it
            )
        }
    }

    /**
     * Status label, built the same way.
     */
    private fun setStatusLabel(s: String) {
        headerBinding.accountStatus.let {
            ForegroundColorSetter.setColoredText(
                com.selveria.basic.R.color.main_text_color,
                SpanUtils()
                    .append(ResUtils.getString(com.fenberix.resources.R.string.member_accounts_status) + " ")
                    .append(s),
                it
            )
        }
    }

    /**
     * Sort label. Its title comes from refSortList or the deposit default.
     */
    private fun setSortByLabel(s: String) {
        headerBinding.sortByText.let {
            ForegroundColorSetter.setColoredText(
                com.selveria.basic.R.color.main_text_color,
                SpanUtils()
                    .append(ResUtils.getString(com.fenberix.resources.R.string.common_label_sort_by) + " ")
                    .append(
                        s
                    ),
                it
            )
        }
    }

    /**
     * Period label. It is set from the popup's chosen title or the initial last-7-days text.
     */
    private fun setTimeLabel(s: String) {
        headerBinding.timeText.let {

            ForegroundColorSetter.setColoredText(
                com.selveria.basic.R.color.main_text_color,
                SpanUtils()
                    .append(ResUtils.getString(com.fenberix.resources.R.string.common_label_period) + " ")
                    .append(s),
                it
            )
        }
    }

    @SuppressLint("SetTextI18n")
    override fun setTotalCount(count: Int) {
        // The write is posted to the view's queue rather than set directly. For example, count 12
        // becomes "12 " followed by the results string.
        headerBinding.resultsText.post {
            headerBinding.resultsText.text =
                "$count ${ResUtils.getString(com.fenberix.resources.R.string.common_label_results)}"
        }
    }

    /**
     * Registers the header with the delegate's adapter. This is the first access to headerBinding,
     * so it triggers inflation.
     */
    private fun addHeaderView() {
        listDelegate.addHeaderView(headerBinding.root)
    }
}
