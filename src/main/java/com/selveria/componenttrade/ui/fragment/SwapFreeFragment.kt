/*
 * Shows a paged list of swap-free cycles under a header that holds three filters (period, balance
 * type and sort order) plus the result count and total amount. The RecyclerViewDelegate drives
 * both refresh and paging. Each load reads whichever entry is marked selected in each filter list
 * and passes it to the presenter's loadSwapFreeCycles. The result comes back through
 * getSwapFreeCycles, which hands the page to the delegate and updates the header. Picking a filter
 * in its popup relabels the selector and reloads through the same delegate, so the three option
 * lists are state shared by the header and every load.
 */
package com.selveria.componenttrade.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.expand.setThrottledClickListenerWithDefaults
import com.selveria.basic.ui.list.core.adapter.BaseLoadMoreBinderAdapter
import com.selveria.basic.ui.list.core.delegate.RecyclerViewDelegate
import com.selveria.basic.ui.widget.timepop.TimeSelectorBean
import com.selveria.basic.ui.widget.timepop.TimeSelectorPop
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.TimeSelectUtils
import com.selveria.componentsocial_export.ui.widget.FeedLoadMoreView
import com.selveria.componenttrade.R
import com.selveria.componenttrade.bean.datamodel.SwapFreeActivityDataModel
import com.selveria.componenttrade.bean.datamodel.SwapFreeDetailListDataModel
import com.selveria.componenttrade.bean.datamodel.SwapFreeItemDataModel
import com.selveria.componenttrade.bean.datamodel.SwapFreeListDataModel
import com.selveria.componenttrade.databinding.HeaderOfSwapFreeBinding
import com.selveria.componenttrade.databinding.ItemSwapFreeGroupBinding
import com.selveria.componenttrade.databinding.TradeFragmentSwapFreeBinding
import com.selveria.componenttrade.inject.FragmentComponent
import com.selveria.componenttrade.inject.MFragment
import com.selveria.componenttrade.ui.presenter.SwapFreePresenter
import com.solvator.quickadapter.LoadMoreView

class SwapFreeFragment : MFragment<SwapFreePresenter, TradeFragmentSwapFreeBinding>(),
    SwapFreePresenter.View {

    companion object {
        fun newInstance(): SwapFreeFragment {
            return SwapFreeFragment()
        }
    }

    private var mActivityDataModel: SwapFreeActivityDataModel? = null

    private val orderTimeList by lazy {
        TimeSelectUtils.getLongFilter()
    }

    /**
     * Period options. The type of the selected entry is sent as timeStart, and 0 is sent when
     * nothing is selected.
     */
    private val timeList by lazy {
        TimeSelectUtils.getShortFilter()
    }

    /**
     * Balance-type options, with "all" selected up front. The type is sent as strategyType, and
     * the fallback for no selection is also -1, so "all" and no selection send the same request.
     */
    private val levelList by lazy {
        val tempList = mutableListOf<TimeSelectorBean>()
        tempList.add(
            TimeSelectorBean(
                ResUtils.getString(com.fenberix.resources.R.string.common_label_filter_all),
                true,
                -1
            )
        )
        tempList.add(
            TimeSelectorBean(
                ResUtils.getString(com.fenberix.resources.R.string.accounts_swap_type_advanced),
                false,
                0
            )
        )
        tempList.add(
            TimeSelectorBean(
                ResUtils.getString(com.fenberix.resources.R.string.accounts_swap_type_regular),
                false,
                1
            )
        )
        tempList
    }

    /**
     * Sort options, with date selected up front. The extra "orderBy" value, "startDate" or
     * "preferentialAmount", is what the request carries; the numeric type is not sent.
     */
    private val orderByList by lazy {
        val tempList = mutableListOf<TimeSelectorBean>()
        tempList.add(
            TimeSelectorBean(
                ResUtils.getString(com.fenberix.resources.R.string.accounts_swap_detail_label_date),
                true,
                0,
                extra = mapOf(Pair("orderBy", "startDate"))
            )
        )
        tempList.add(
            TimeSelectorBean(
                ResUtils.getString(com.fenberix.resources.R.string.accounts_swap_label_swap_free),
                false,
                1,
                extra = mapOf(Pair("orderBy", "preferentialAmount"))
            )
        )
        tempList
    }

    override fun injectComponent(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    /**
     * Built lazily, so the binding!! calls inside only run once the delegate asks for its views;
     * they would throw if the view binding were gone by then.
     */
    private val listDelegate by lazy {
        object : RecyclerViewDelegate<SwapFreeItemDataModel>(
            activityInstance
        ) {
            override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
                return binding!!.swipeRefreshLayout
            }

            override fun getRecyclerView(): RecyclerView {
                return binding!!.recyclerView
            }

            /**
             * With false, the first load does not show the swipe-refresh spinner.
             */
            override fun isFirstShowRefreshing(): Boolean {
                return false
            }

            /**
             * BaseBinderAdapter holds items of any type, so the cast to a typed adapter is
             * unchecked. It holds only because SwapFreeItemDataModel is the sole registered
             * binder.
             */
            override fun getListAdapter(): BaseQuickAdapter<SwapFreeItemDataModel, BaseViewHolder> {
                val adapter: BaseBinderAdapter = BaseLoadMoreBinderAdapter()
                adapter.addItemBinder(SwapFreeItemDataModel::class.java, SwapFreeAdapter(), null)
                @Suppress("UNCHECKED_CAST")
                return adapter as BaseQuickAdapter<SwapFreeItemDataModel, BaseViewHolder>
            }

            override fun getLoadMoreView(): LoadMoreView {
                return FeedLoadMoreView()
            }

            /**
             * A refresh always asks for page 1. The fallbacks are 0, -1 and "" when a list has no
             * selected entry.
             */
            override fun refresh() {
                val timeStart =
                    timeList.firstOrNull { it.isSelected }?.type
                val strategyType =
                    levelList.firstOrNull { it.isSelected }?.type
                val orderType =
                    orderByList.firstOrNull { it.isSelected }?.extra?.get("orderBy")
                presenter?.loadSwapFreeCycles(1, timeStart ?: 0, strategyType ?: -1, orderType ?: "")
            }

            /**
             * This reads the filters exactly as refresh does, so later pages match the filter set
             * the first page was loaded with, as long as the selection has not changed in between.
             */
            override fun loadMore(page: Int) {
                val timeStart =
                    timeList.firstOrNull { it.isSelected }?.type
                val strategyType =
                    levelList.firstOrNull { it.isSelected }?.type
                val orderType =
                    orderByList.firstOrNull { it.isSelected }?.extra?.get("orderBy")
                presenter?.loadSwapFreeCycles(page, timeStart ?: 0, strategyType ?: -1, orderType ?: "")
            }
        }
    }

    /**
     * Inflated with the RecyclerView as parent only for layout params, not attached; initHeader
     * adds it as a header. getSwapFreeCycles also touches it, so a result that arrives before
     * initHeader still inflates it first.
     */
    private val headerBinding by lazy {
        HeaderOfSwapFreeBinding.inflateView(layoutInflater, binding!!.recyclerView, false)
    }

    private fun reloadList() {
        listDelegate.onLoadData()
    }

    /**
     * Builds a two-colour label: the title in the secondary text colour, a space, then the value
     * in the main text colour. For example, title "Period" and value "7 days" become "Period 7
     * days" with "7 days" shown darker.
     */
    fun buildTitleValueText(title: String, value: String): CharSequence {
        return SpanUtils()
            .append(title)
            .setForegroundColor(
                ResUtils.getColor(
                    com.selveria.basic.R.color.secondary_text_color
                )
            ).append(" ")
            .append(value)
            .setForegroundColor(
                ResUtils.getColor(
                    com.selveria.basic.R.color.main_text_color
                )
            ).create()
    }

    override fun getLayoutId(): Int {
        return R.layout.trade_fragment_swap_free
    }

    /**
     * The delegate first gets an empty list so it starts from an empty state. Then the first load
     * is started, and the header is added after that.
     */
    override fun initData() {
        listDelegate.dataFinished(emptyList())
        listDelegate.onLoadData()
        initHeader()
        initFooter()
    }

    private fun initFooter() {

    }

    /**
     * The period, level and sort selectors over the cycles; each reloads the list with its pick.
     */
    private fun initHeader() {
        listDelegate.addHeaderView(headerBinding.root)
        val period = ResUtils.getString(com.fenberix.resources.R.string.accounts_swap_label_period)
        val sortBy = ResUtils.getString(com.fenberix.resources.R.string.accounts_swap_label_sort_by)
        // Each Triple pairs a header view with its option list and label. The starting label shows
        // the preselected title, or an empty value if none is selected.
        listOf(Triple(headerBinding.selectorTime, timeList, period), Triple(headerBinding.selectorLevel, levelList, ResUtils.getString(com.fenberix.resources.R.string.accounts_balance_type)),
            Triple(headerBinding.selectorSort, orderByList, sortBy)).forEach { (selector, list, title) ->
            selector.text = buildTitleValueText(title, list.firstOrNull { it.isSelected }?.title ?: "")
            // The popup receives the same list object that the delegate reads. The reload
            // therefore only reflects the pick if that item is marked selected in the list by the
            // time reloadList runs.
            selector.setThrottledClickListenerWithDefaults {
                XPopup.Builder(activityInstance).asCustom(TimeSelectorPop(activityInstance).setList(list)
                    .setOnCheckedChangeListener(object : TimeSelectorPop.OnCheckedChangeListener {
                        override fun onCheckedChanged(item: TimeSelectorBean) {
                            selector.text = buildTitleValueText(title, item.title)
                            reloadList()
                        }
                    })).show()
            }
        }
    }

    override fun getSwapFreeList(model: SwapFreeDetailListDataModel) {
    }

    /**
     * The page goes to the delegate, which handles refresh versus load-more. The count text is the
     * total followed by the results label, e.g. total 12 gives "12" plus that label. totalAmount
     * shows swapFree as given.
     */
    override fun getSwapFreeCycles(model: SwapFreeListDataModel) {
        listDelegate.dataFinished(model.list)
        headerBinding.tvResult.text = "${model.total} ${ResUtils.getString(com.fenberix.resources.R.string.common_label_results)}"
        headerBinding.totalAmount.text = model.swapFree
    }

    override fun initView() {
        super.initView()
    }

    /**
     * Binds one cycle row: duration, profit and level. The text colour and background of the level
     * badge come straight from the item.
     */
    class SwapFreeAdapter :
        QuickDataBindingItemBinder<SwapFreeItemDataModel, ItemSwapFreeGroupBinding>() {
        override fun convert(
            holder: BinderDataBindingHolder<ItemSwapFreeGroupBinding>,
            item: SwapFreeItemDataModel
        ) {
            val binding = holder.dataBinding
            binding.tvDuration.text = item.duration
            binding.tvContent.text = item.profit
            binding.tvLevel.text = item.level
            binding.tvLevel.setTextColor(item.levelTextColor)
            binding.tvLevel.background = item.levelBg

        }

        /**
         * Not attached here; the binder's holder attaches the inflated row.
         */
        override fun onCreateDataBinding(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
        ): ItemSwapFreeGroupBinding {
            return ItemSwapFreeGroupBinding.inflate(layoutInflater, parent, false)
        }

    }
}
