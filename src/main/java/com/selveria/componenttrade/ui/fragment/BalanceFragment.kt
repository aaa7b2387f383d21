/*
 * Shows a paged, filterable list of balance records for one account in one of two modes chosen by
 * the "type" argument: mode 0 uses a header with period, type and sort selectors plus
 * pull-to-refresh, and mode 1 uses a header with period and type selectors plus a total amount.
 * The fragment feeds filter choices to BalanceListPresenter through listDelegate. The presenter
 * answers through getListDate, setTotal and setTotalAmount. Each selector popup edits one of three
 * TimeSelectorBean lists; the query reads whichever entry has isSelected set at call time, and
 * every selection change reloads through lazyLoad. Parent rows expand into child rows through the
 * node adapter.
 */
package com.selveria.componenttrade.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.expand.setThrottledClickListenerWithDefaults
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.listener.OnRefresh
import com.selveria.basic.manager.GlobalConfig
import com.selveria.basic.ui.list.core.datamodel.BaseNodeDataModel
import com.selveria.basic.ui.list.core.datamodel.ListBaseDataModel
import com.selveria.basic.ui.list.core.delegate.RecyclerViewDelegate
import com.selveria.basic.ui.list.core.provider.BaseNodeBindingProvider
import com.selveria.basic.ui.widget.timepop.TimeSelectorBean
import com.selveria.basic.ui.widget.timepop.TimeSelectorPop
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.TimeSelectUtils
import com.selveria.componentmember.ui.activity.ForegroundColorSetter
import com.selveria.componentsocial_export.ui.widget.FeedLoadMoreView
import com.selveria.componenttrade.R
import com.selveria.componenttrade.bean.datamodel.BalanceChildItemDataModel
import com.selveria.componenttrade.bean.datamodel.BalanceDetailOrderDataModel
import com.selveria.componenttrade.databinding.HeaderOfBalanceDetailBinding
import com.selveria.componenttrade.databinding.ItemBalanceDetailChildBinding
import com.selveria.componenttrade.databinding.ItemSwapRecordDetailBinding
import com.selveria.componenttrade.databinding.TradeCopyBalanceHeaderBinding
import com.selveria.componenttrade.databinding.TradeFragmentBalanceBinding
import com.selveria.componenttrade.inject.FragmentComponent
import com.selveria.componenttrade.inject.MFragment
import com.selveria.componenttrade.ui.presenter.BalanceListPresenter
import com.solvator.quickadapter.LoadMoreView
import com.fenberix.resources.R as ResR
import com.selveria.basic.R as BasicR

class BalanceFragment :
    MFragment<BalanceListPresenter, TradeFragmentBalanceBinding>(),
    BalanceListPresenter.View,
    OnRefresh<Boolean> {

    private var fragmentType: Int = 0  // 0: balance detail header, 1: copy balance header
    /**
     * Account id read from the arguments in initData and sent unchanged with every list request;
     * it stays empty until initData runs.
     */
    private var account: String = ""
    /**
     * Mode 0 header; both this and copyHeaderBinding are inflated by initListeners, although
     * initData attaches only the one for the current mode.
     */
    private val headerBinding by lazy { HeaderOfBalanceDetailBinding.inflateView(layoutInflater, binding?.recyclerView, false) }
    private val copyHeaderBinding by lazy { TradeCopyBalanceHeaderBinding.inflate(layoutInflater, binding?.recyclerView, false) }

    /**
     * Sort choices for the mode 0 header; the stringType of the selected entry ("Time" or
     * "Amount") goes to the presenter, with "Time" selected at first.
     */
    private val orderByList: MutableList<TimeSelectorBean> by lazy {
        mutableListOf<TimeSelectorBean>().apply {
            add(TimeSelectorBean(title = ResUtils.getString(ResR.string.accounts_balance_sort_time),
                isSelected = true, stringType = "Time"))
            add(TimeSelectorBean(title = ResUtils.getString(ResR.string.accounts_balance_sort_amount),
                isSelected = false, stringType = "Amount"))
        }
    }
    /**
     * Period choices built by TimeSelectUtils; the type of the selected entry is sent as the time
     * filter, or 0 if none is selected.
     */
    private val timeList: MutableList<TimeSelectorBean> by lazy { TimeSelectUtils.getLongFilter().toMutableList() }
    /**
     * Record type filter choices; the type of the selected entry is passed as-is as
     * balanceListType, and "all" (type 0) starts selected.
     */
    private val orderByType: MutableList<TimeSelectorBean> by lazy {
        mutableListOf<TimeSelectorBean>().apply {
            add(TimeSelectorBean(title = ResUtils.getString(ResR.string.accounts_balance_type_all),
                isSelected = true, type = 0))
            add(TimeSelectorBean(title = ResUtils.getString(ResR.string.accounts_balance_type_deposit),
                isSelected = false, type = 1))
            add(TimeSelectorBean(title = ResUtils.getString(ResR.string.accounts_balance_type_withdrawal),
                isSelected = false, type = 3))
            add(TimeSelectorBean(title = ResUtils.getString(ResR.string.accounts_balance_type_withdrawal_refund),
                isSelected = false, type = 4))
            add(TimeSelectorBean(title = ResUtils.getString(ResR.string.accounts_balance_type_received),
                isSelected = false, type = 7))
            add(TimeSelectorBean(title = ResUtils.getString(ResR.string.accounts_balance_type_send),
                isSelected = false, type = 8))
            add(TimeSelectorBean(title = ResUtils.getString(ResR.string.accounts_balance_type_negativeBalance),
                isSelected = false, type = 11))
            // The swaps entry exists only when GlobalConfig.isCrmDisplay() is true at first
            // access, because the lazy list is built once.
            if (GlobalConfig.isCrmDisplay()) {
                add(TimeSelectorBean(title = ResUtils.getString(ResR.string.accounts_balance_type_swaps),
                    isSelected = false, type = 16))
            }
            add(TimeSelectorBean(title = ResUtils.getString(ResR.string.accounts_balance_type_adjustment),
                isSelected = false, type = 100))
            add(TimeSelectorBean(title = ResUtils.getString(ResR.string.accounts_balance_type_transaction),
                isSelected = false, type = 101))
        }
    }

    /**
     * Connects the RecyclerView, swipe layout and adapter to paging; its loadMore and refresh both
     * build the same presenter query from the three filter lists.
     */
    private val listDelegate: RecyclerViewDelegate<ListBaseDataModel> by lazy {
        object : RecyclerViewDelegate<ListBaseDataModel>(activityInstance) {

            override fun enableRefresh(): Boolean {
                // Pull-to-refresh is turned on only for mode 0.
                return fragmentType == 0
            }

            override fun isFirstShowRefreshing(): Boolean {
                return false
            }

            override fun getListAdapter(): BaseProviderMultiAdapter<ListBaseDataModel> {
                // The unchecked cast works because the node adapter is used only through the
                // provider adapter API here.
                return SwapFreeDetailItemNodeAdapter() as BaseProviderMultiAdapter<ListBaseDataModel>
            }

            override fun getRecyclerView(): RecyclerView {
                // Throws if the view binding is gone, so the delegate must only be used between
                // view creation and destruction.
                return binding?.recyclerView!!
            }

            override fun getLoadMoreView(): LoadMoreView {
                return FeedLoadMoreView()
            }

            override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
                return binding?.swipeRefreshLayout!!
            }

            /**
             * Reads the filters when each page is requested, so a selection changed between pages
             * is used for the next page; the last argument tells the presenter it is in mode 1.
             */
            override fun loadMore(pageNum: Int) {
                val stringType = orderByList.firstOrNull { it.isSelected }?.stringType ?: ""
                val selectedTimeType = timeList.firstOrNull { it.isSelected }?.type ?: 0
                val balanceListType = orderByType.firstOrNull { it.isSelected }?.type ?: 0
                presenter?.loadBalanceList(account, pageNum, selectedTimeType, stringType, balanceListType, fragmentType == 1)
            }

            /**
             * Identical to loadMore except that it always requests page 1.
             */
            override fun refresh() {
                val stringType = orderByList.firstOrNull { it.isSelected }?.stringType ?: ""
                val selectedTimeType = timeList.firstOrNull { it.isSelected }?.type ?: 0
                val balanceListType = orderByType.firstOrNull { it.isSelected }?.type ?: 0
                presenter?.loadBalanceList(account, 1, selectedTimeType, stringType, balanceListType, fragmentType == 1)
            }
        }
    }

    companion object {
        /**
         * The "type" and "account" keys must match the keys that initData reads; a missing type
         * falls back to mode 0 and a missing account to an empty string.
         */
        fun newInstance(type: Int, account: String): BalanceFragment {
            return BalanceFragment().apply {
                this.arguments = Bundle().apply {
                    putInt("type", type)
                    putString("account", account)
                }
            }
        }
    }


    override fun injectComponent(component: FragmentComponent) {
        component.inject(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.trade_fragment_balance
    }

    /**
     * Presenter callback with one page of parent rows; the delegate decides whether to replace or
     * append.
     */
    override fun getListDate(list: MutableList<BalanceDetailOrderDataModel>) {
        listDelegate.dataFinished(list)
    }

    override fun lazyLoad() {
        super.lazyLoad() // the first show inflates the page and runs initData
        // Each call starts a new load, which is why the filter listeners call lazyLoad after a
        // selection changes.
        listDelegate.onLoadData()
    }

    /**
     * Writes the result count into whichever header belongs to the current mode; posting to the
     * TextView defers the update until that view can take it.
     */
    override fun setTotal(total: Int) {
        if (fragmentType == 0) {
            headerBinding.tvResult.post {
                // SpanUtils colours the most recent append, so only the number, such as "42 ",
                // gets the main colour before the results label is added.
                val resultText = SpanUtils()
                    .append("${total} ")
                    .setForegroundColor(ResUtils.getColor(BasicR.color.main_text_color))
                    .append(ResUtils.getString(ResR.string.common_label_results))
                ForegroundColorSetter.setColoredText(BasicR.color.secondary_text_color, resultText, headerBinding.tvResult)
            }
        } else {
            copyHeaderBinding.resultsText.post {
                val resultText = SpanUtils()
                    .append("${total} ")
                    .setForegroundColor(ResUtils.getColor(BasicR.color.main_text_color))
                    .append(ResUtils.getString(ResR.string.common_label_results))
                ForegroundColorSetter.setColoredText(BasicR.color.secondary_text_color, resultText, copyHeaderBinding.resultsText)
            }
        }
    }

    /**
     * Only the mode 1 header shows a total; in mode 0 the call does nothing.
     */
    override fun setTotalAmount(totalBalance: String, currency: String) {
        if (fragmentType == 1) {
            copyHeaderBinding.resultsText.post {
                // Any currency other than exactly "USD" gets the USC label, so "12.50" with "USD"
                // shows the USD label and with "EUR" shows the USC label.
                copyHeaderBinding.totalAmountText.text = if (currency == "USD") {
                    "${totalBalance} ${ResUtils.getString(ResR.string.common_label_usd)}"
                } else {
                    "${totalBalance} ${ResUtils.getString(ResR.string.common_label_usc)}"
                }
            }
        }
    }

    /**
     * Must run before the first load, because fragmentType decides both which header is added and
     * whether refresh is enabled.
     */
    override fun initData() {
        arguments?.let {
            fragmentType = it.getInt("type", 0)
            account = it.getString("account", "")
        }

        listDelegate.addHeaderView(if (fragmentType == 0) headerBinding.root else copyHeaderBinding.root)
        updateFilterLabels()
        initListeners()
    }

    /**
     * Fills each selector with "prefix value" from the currently selected entry, or with an empty
     * value if nothing is selected; the mode 1 header has no sort label.
     */
    private fun updateFilterLabels() {
        if (fragmentType == 0) {
            headerBinding.selectorTime.text = formatLabel(ResUtils.getString(ResR.string.accounts_swap_label_period),
                timeList.firstOrNull { it.isSelected }?.title ?: "")
            headerBinding.selectorLevel.text = formatLabel(ResUtils.getString(ResR.string.accounts_balance_type),
                orderByType.firstOrNull { it.isSelected }?.title ?: "")
            headerBinding.selectorSort.text = formatLabel(ResUtils.getString(ResR.string.accounts_swap_label_sort_by),
                orderByList.firstOrNull { it.isSelected }?.title ?: "")
        } else {
            copyHeaderBinding.tvSelectorTime.text = formatLabel(ResUtils.getString(ResR.string.accounts_swap_label_period),
                timeList.firstOrNull { it.isSelected }?.title ?: "")
            copyHeaderBinding.tvSelectorType.text = formatLabel(ResUtils.getString(ResR.string.accounts_balance_type),
                orderByType.firstOrNull { it.isSelected }?.title ?: "")
        }
    }

    private fun initListeners() {
        // Listeners are set on both headers whatever the mode, but only the attached header can be
        // clicked.
        headerBinding.selectorSort.setThrottledClickListenerWithDefaults {
            XPopup.Builder(activityInstance)
                .asCustom(TimeSelectorPop(activityInstance)
                    .setList(orderByList)
                    .setTitle("")
                    .setOnCheckedChangeListener(object : TimeSelectorPop.OnCheckedChangeListener {
                        // Updates the label from the chosen item, then reloads; the query reads
                        // the selection from orderByList and not from this item.
                        override fun onCheckedChanged(item: TimeSelectorBean) {
                            headerBinding.selectorSort.text = formatLabel(ResUtils.getString(ResR.string.accounts_swap_label_sort_by), item.title)
                            lazyLoad()
                        }
                    }))
                .show()
        }

        headerBinding.selectorTime.setThrottledClickListenerWithDefaults {
            XPopup.Builder(activityInstance)
                .asCustom(TimeSelectorPop(activityInstance)
                    .setList(timeList)
                    .setOnCheckedChangeListener(object : TimeSelectorPop.OnCheckedChangeListener {
                        override fun onCheckedChanged(item: TimeSelectorBean) {
                            headerBinding.selectorTime.text = formatLabel(ResUtils.getString(ResR.string.accounts_swap_label_period), item.title)
                            lazyLoad()
                        }
                    }))
                .show()
        }

        headerBinding.selectorLevel.setThrottledClickListenerWithDefaults {
            XPopup.Builder(activityInstance)
                .asCustom(TimeSelectorPop(activityInstance)
                    .setList(orderByType)
                    .setTitle("")
                    .setOnCheckedChangeListener(object : TimeSelectorPop.OnCheckedChangeListener {
                        override fun onCheckedChanged(item: TimeSelectorBean) {
                            headerBinding.selectorLevel.text = formatLabel(ResUtils.getString(ResR.string.accounts_balance_type), item.title)
                            lazyLoad()
                        }
                    }))
                .show()
        }

        copyHeaderBinding.tvSelectorTime.setThrottledClickListenerWithDefaults {
            XPopup.Builder(activityInstance)
                .asCustom(TimeSelectorPop(activityInstance)
                    .setList(timeList)
                    .setOnCheckedChangeListener(object : TimeSelectorPop.OnCheckedChangeListener {
                        override fun onCheckedChanged(item: TimeSelectorBean) {
                            copyHeaderBinding.tvSelectorTime.text = formatLabel(ResUtils.getString(ResR.string.accounts_swap_label_period), item.title)
                            lazyLoad()
                        }
                    }))
                .show()
        }

        copyHeaderBinding.tvSelectorType.setThrottledClickListenerWithDefaults {
            XPopup.Builder(activityInstance)
                .asCustom(TimeSelectorPop(activityInstance)
                    .setList(orderByType)
                    .setTitle("")
                    .setOnCheckedChangeListener(object : TimeSelectorPop.OnCheckedChangeListener {
                        override fun onCheckedChanged(item: TimeSelectorBean) {
                            copyHeaderBinding.tvSelectorType.text = formatLabel(ResUtils.getString(ResR.string.accounts_balance_type), item.title)
                            lazyLoad()
                        }
                    }))
                .show()
        }
    }

    /**
     * Node adapter holding parent balance rows and their child rows; the providers it registers
     * are matched through getItemType.
     */
    class SwapFreeDetailItemNodeAdapter constructor(data: List<BaseNodeDataModel> = mutableListOf()) :
        BaseNodeAdapter(data as MutableList<BaseNode>), LoadMoreModule {

        /**
         * Keeps the constructor list; the adapter's own data is used for rendering.
         */
        var nodes: List<BaseNodeDataModel> = data

        init {
            // The parent provider takes a full span, so a parent row fills a whole row in a grid
            // layout.
            this.addFullSpanNodeProvider(BalanceProvider())
            this.addNodeProvider(BalanceDetailChildProvider())
        }

        override fun getItemType(data: List<BaseNode>, position: Int): Int {
            // Every node must be a BaseNodeDataModel whose itemType is 0 for parents or 1 for
            // children, matching the providers' itemViewType, or the cast or lookup fails.
            return (data[position] as BaseNodeDataModel).itemType
        }
    }

    class BalanceProvider : BaseNodeBindingProvider<BalanceDetailOrderDataModel, ItemSwapRecordDetailBinding>() {

        override val layoutId: Int get() {
            return R.layout.item_swap_record_detail
        }

        override val itemViewType: Int get() {
            return 0
        }

        override fun convertBinding(
            viewBinding: ItemSwapRecordDetailBinding,
            item: BalanceDetailOrderDataModel,
            viewHolder: BaseViewHolder,
        ) {
            // The divider follows showBottomLine, which BalanceDetailChildProvider changes as
            // child rows attach and detach.
            viewBinding.valueDateText.text = item.valueDate
            viewBinding.orderIdText.text = item.orderId
            viewBinding.amountText.text = item.amount
            viewBinding.balanceTypeText.text = item.balanceType
            viewBinding.dividerLine.setVisibleOrGone(item.showBottomLine)
        }

        /**
         * Clicking an expanded parent collapses it, and clicking a collapsed one opens it and
         * closes any other open parent, both without animation.
         */
        override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
            if (data is BaseExpandNode) {
                if (data.isExpanded) {
                    getAdapter()?.collapse(position, false)
                } else {
                    getAdapter()?.expandAndCollapseOther(position, animate = false)
                    val recyclerView: RecyclerView? = getAdapter()?.recyclerView
                    val layoutManager: RecyclerView.LayoutManager? = recyclerView?.layoutManager

                    var visibleItemIndex: Int = -1
                    if (layoutManager is LinearLayoutManager) {
                        visibleItemIndex = layoutManager.findLastVisibleItemPosition()
                    }

                    // If the clicked row is at or next to the last visible row, scrolls one row
                    // beyond it so the new child shows; for example, with a last visible row of 10
                    // a click on row 9 scrolls to 11.
                    if (helper.layoutPosition >= visibleItemIndex - 1) {
                        getAdapter()?.recyclerView?.smoothScrollToPosition(visibleItemIndex + 1)
                    }
                }
            }
        }
    }

    class BalanceDetailChildProvider : BaseNodeBindingProvider<BalanceChildItemDataModel, ItemBalanceDetailChildBinding>() {
        override val layoutId: Int get() {
            return R.layout.item_balance_detail_child
        }

        override val itemViewType: Int get() {
            return 1
        }

        override fun convertBinding(
            viewBinding: ItemBalanceDetailChildBinding,
            item: BalanceChildItemDataModel,
            viewHolder: BaseViewHolder,
        ) {
            // The child row shows the reference id in valueText and the comment in amountText.
            viewBinding.valueText.text = item.referrenceId
            viewBinding.amountText.text = item.comment
        }

        /**
         * While a child row is on screen, the parent row above it hides its divider so the pair
         * reads as one block.
         */
        override fun onBindingAttached(
            holder: BaseViewHolder,
            viewBinding: ItemBalanceDetailChildBinding,
        ) {
            super.onBindingAttached(holder, viewBinding)
            this.getAdapter()?.let { adapter ->
                val actualIndex = holder.layoutPosition - adapter.headerLayoutCount
                val indexOfParent = holder.layoutPosition - 1
                // Posted because changing adapter items while RecyclerView is binding or laying
                // out makes it throw.
                viewBinding.root.post {
                    val parentNode = adapter.data.getOrNull(actualIndex - 1) as? BalanceDetailOrderDataModel ?: return@post
                    // Only a BalanceDetailOrderDataModel directly above the child is changed; any
                    // other node ends the posted block.
                    parentNode.showBottomLine = false
                    adapter.notifyItemChanged(indexOfParent)
                }
            }
        }

        /**
         * When a child row leaves, restores the divider on the nearest parent row so it shows
         * again after collapse.
         */
        override fun onBindingDetached(
            holder: BaseViewHolder,
            viewBinding: ItemBalanceDetailChildBinding,
        ) {
            super.onBindingDetached(holder, viewBinding)

            this.getAdapter()?.let { adapter ->
                val actualIndex = holder.layoutPosition - adapter.headerLayoutCount
                var notifyPosition: Int = holder.layoutPosition - 1

                // The row above the child is tried first; otherwise the row that now holds the
                // child's index is used, and the notified position moves to match it.
                if (actualIndex - 1 >= 0 && actualIndex - 1 < adapter.data.size && adapter.data[actualIndex - 1] is BalanceDetailOrderDataModel) {
                    (adapter.data[actualIndex - 1] as BalanceDetailOrderDataModel).showBottomLine = true
                } else if (actualIndex < adapter.data.size && adapter.data[actualIndex] is BalanceDetailOrderDataModel) {
                    (adapter.data[actualIndex] as BalanceDetailOrderDataModel).showBottomLine = true
                    notifyPosition = holder.layoutPosition
                }

                // A negative position means no row is above the child, so nothing is notified.
                if (notifyPosition < 0) return
                viewBinding.root.post {
                    adapter.notifyItemChanged(notifyPosition)
                }
            }
        }
    }

    /**
     * Builds "prefix value" with the prefix in the secondary colour and the value in the main
     * colour, for example a period label followed by the selected period.
     */
    fun formatLabel(prefix: String, value: String): CharSequence {
        return SpanUtils()
            .append(prefix)
            .setForegroundColor(ResUtils.getColor(BasicR.color.secondary_text_color))
            .append(" ")
            .append(value)
            .setForegroundColor(ResUtils.getColor(BasicR.color.main_text_color))
            .create()
    }

    /**
     * The Boolean argument is ignored; every outside refresh request tells the delegate to
     * refresh.
     */
    override fun onRefresh(data: Boolean?) {
        listDelegate.onRefresh(true)
    }
}
