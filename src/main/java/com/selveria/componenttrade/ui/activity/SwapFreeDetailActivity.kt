/*
 * Shows a paged list of swap records in which each group row can expand into a child row, under a
 * header with sort and period selectors and result totals. The activity builds a
 * RecyclerViewDelegate whose refresh and loadMore read the currently selected beans in
 * orderByOfOrder and timeList and pass them to the presenter. The presenter answers through
 * getSwapFreeList, which hands the rows to the delegate and fills the header totals. Choosing an
 * option in either popup updates the header label and reloads. The child provider turns the
 * divider of the group above it off while the child is attached and back on when it detaches.
 */
package com.selveria.componenttrade.ui.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.expand.setThrottledClickListenerWithDefaults
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.ui.list.core.datamodel.BaseNodeDataModel
import com.selveria.basic.ui.list.core.datamodel.ListBaseDataModel
import com.selveria.basic.ui.list.core.delegate.RecyclerViewDelegate
import com.selveria.basic.ui.list.core.provider.BaseNodeBindingProvider
import com.selveria.basic.ui.widget.timepop.TimeSelectorBean
import com.selveria.basic.ui.widget.timepop.TimeSelectorPop
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.TimeSelectUtils
import com.selveria.componentsocial_export.ui.widget.FeedLoadMoreView
import com.selveria.componenttrade.R
import com.selveria.componenttrade.bean.datamodel.SwapFreeDetailChildDataModel
import com.selveria.componenttrade.bean.datamodel.SwapFreeDetailGroupDataModel
import com.selveria.componenttrade.bean.datamodel.SwapFreeDetailListDataModel
import com.selveria.componenttrade.databinding.HeaderOfSwapFreeBinding
import com.selveria.componenttrade.databinding.ItemSwapFreeDetailChildBinding
import com.selveria.componenttrade.databinding.ItemSwapFreeDetailGroupBinding
import com.selveria.componenttrade.databinding.TradeActivitySwapFreeDetailBinding
import com.selveria.componenttrade.inject.ActivityComponent
import com.selveria.componenttrade.inject.MActivity
import com.selveria.componenttrade.ui.presenter.SwapFreePresenter
import com.solvator.quickadapter.LoadMoreView

/**
 * The same path string is used by navigate, so the two must change together.
 */
@Route(path = "/trade/swap_free_detail", name = "WAIVED_ACTIVITY")
class SwapFreeDetailActivity : MActivity<SwapFreePresenter, TradeActivitySwapFreeDetailBinding>(), SwapFreePresenter.View {
    companion object {
        fun navigate() {
            ARouter.getInstance().build("/trade/swap_free_detail").navigation()
        }
    }

    /**
     * View type 0 must equal the itemType that group data models report, because the adapter's
     * getItemType reads it from the model.
     */
    class SwapFreeDetailGroupProvider : BaseNodeBindingProvider<SwapFreeDetailGroupDataModel, ItemSwapFreeDetailGroupBinding>() {
        override val itemViewType: Int get() {
            return 0
        }

        override val layoutId: Int get() {
            return R.layout.item_swap_free_detail_group
        }

        override fun convertBinding(
            binding: ItemSwapFreeDetailGroupBinding,
            item: SwapFreeDetailGroupDataModel,
            helper: BaseViewHolder
        ) {
            binding.apply {
                tvId.text = item.id
                tvDate.text = item.date
                tvContent.text = item.swapAmount
                dividerLine.setVisibleOrGone(item.showBottomLine)
            }
        }

        /**
         * Only BaseExpandNode data toggles. Expanding uses expandAndCollapseOther, so at most one
         * group is open at a time, and animation is off in both directions.
         */
        override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
            if (data is BaseExpandNode) {
                if (data.isExpanded) {
                    getAdapter()?.collapse(position, false)
                } else {
                    getAdapter()?.expandAndCollapseOther(position, animate = false)
                    val recyclerView = getAdapter()?.recyclerView
                    val linearLayoutManager = recyclerView?.layoutManager
                    val manager = linearLayoutManager as? LinearLayoutManager

                    // Scroll so the expanded child becomes visible when the group sits near the bottom
                    val lastVisiblePosition = manager?.findLastVisibleItemPosition() ?: -1
                    // layoutPosition counts the header too. For example, with the last visible row
                    // at 10 and this group at 9, 9 >= 9 holds, so the list scrolls toward row 11,
                    // where the new child sits.
                    if (helper.layoutPosition >= lastVisiblePosition - 1) {
                        getAdapter()?.recyclerView?.smoothScrollToPosition(lastVisiblePosition + 1)
                    }
                }
            }
        }
    }

    /**
     * View type 1 marks child rows, matching what child data models report as itemType.
     */
    class SwapFreeDetailChildProvider : BaseNodeBindingProvider<SwapFreeDetailChildDataModel, ItemSwapFreeDetailChildBinding>() {
        override val itemViewType: Int get() {
            return 1
        }

        override val layoutId: Int get() {
            return R.layout.item_swap_free_detail_child
        }

        override fun convertBinding(
            binding: ItemSwapFreeDetailChildBinding,
            item: SwapFreeDetailChildDataModel,
            helper: BaseViewHolder
        ) {
            binding.apply {
                tvOrderValue.text = item.order
                tvTypeValue.text = item.type
                tvSwapValue.text = item.swap
                tvSymbolValue.text = item.symbol
                tvVolumeValue.text = item.volume
            }
        }

        // Hide the bottom line of the group above while the child is shown
        override fun onBindingAttached(helper: BaseViewHolder, binding: ItemSwapFreeDetailChildBinding) {
            super.onBindingAttached(helper, binding)
            val adapter = getAdapter() ?: return
            // groupPosition is the child's index in adapter.data once the header rows are removed.
            // The group is expected at index groupPosition - 1, which is adapter row
            // layoutPosition - 1. Example: with 1 header and the child at layout 5, the data index
            // is 4, the group is data 3, and the row to refresh is 4.
            val groupPosition = helper.layoutPosition - adapter.headerLayoutCount
            val groupItemPosition = helper.layoutPosition - 1
            // The flag change and notify are posted rather than run inside the attach callback,
            // because RecyclerView rejects change notifications while it is computing a layout. A
            // missing group or one of another type just skips the update.
            binding.root.post {
                (adapter.data.getOrNull(groupPosition - 1) as? SwapFreeDetailGroupDataModel ?: return@post).showBottomLine = false
                adapter.notifyItemChanged(groupItemPosition)
            }
        }

        // Restore the group's bottom line once the child is gone
        override fun onBindingDetached(helper: BaseViewHolder, binding: ItemSwapFreeDetailChildBinding) {
            super.onBindingDetached(helper, binding)
            val adapter = getAdapter() ?: return
            val groupPosition = helper.layoutPosition - adapter.headerLayoutCount
            var groupItemPosition = helper.layoutPosition - 1
            // First branch: the group sits directly before the child's data index. Otherwise, if
            // the item at the child's own data index is a group, that group is updated and the row
            // at the child's layout position is refreshed instead.
            if (groupPosition - 1 >= 0 && groupPosition - 1 < adapter.data.size && adapter.data[groupPosition - 1] is SwapFreeDetailGroupDataModel) {
                val model = adapter.data[groupPosition - 1]
                if (model is SwapFreeDetailGroupDataModel) {
                    model.showBottomLine = true
                }
            } else if (groupPosition >= 0 && groupPosition < adapter.data.size && adapter.data[groupPosition] is SwapFreeDetailGroupDataModel) {
                groupItemPosition = helper.layoutPosition
                val model = adapter.data[groupPosition]
                if (model is SwapFreeDetailGroupDataModel) {
                    model.showBottomLine = true
                }
            }
            // If neither branch matched, the row above is still refreshed. A negative row, as for
            // a child at layout 0, is skipped.
            if (groupItemPosition < 0) return
            binding.root.post {
                adapter.notifyItemChanged(groupItemPosition)
            }
        }
    }

    /**
     * The group provider is added as full-span. getItemType casts every node to BaseNodeDataModel,
     * so any other node type in the list would throw a ClassCastException.
     */
    class SwapFreeDetailItemNodeAdapter(var list: MutableList<ListBaseDataModel> = mutableListOf()) : BaseNodeAdapter(list as MutableList<BaseNode>?), LoadMoreModule {
        init {
            addFullSpanNodeProvider(SwapFreeDetailGroupProvider())
            addNodeProvider(SwapFreeDetailChildProvider())
        }

        override fun getItemType(data: List<BaseNode>, position: Int): Int {
            return (data[position] as BaseNodeDataModel).itemType
        }
    }

    /**
     * The header is inflated against the RecyclerView for its layout params but not attached to
     * it. initData adds it through the delegate.
     */
    private val headerBinding by lazy {
        HeaderOfSwapFreeBinding.inflateView(layoutInflater, binding.recyclerView, false)
    }

    /**
     * The period options the popup shows and marks as selected. The type of the selected one is
     * sent as timeType, and 0 is sent when none is selected.
     */
    private val timeList by lazy {
        TimeSelectUtils.getLongFilter()
    }

    /**
     * Sort options, whose stringType of the selected one is sent as the order field. The popup
     * toggles selection on these same beans, so later requests see the new choice.
     */
    private val orderByOfOrder by lazy {
        mutableListOf<TimeSelectorBean>().apply {
            add(TimeSelectorBean(ResUtils.getString(com.fenberix.resources.R.string.accounts_swap_label_swap), false, stringType = "payAmount"))
            add(TimeSelectorBean(ResUtils.getString(com.fenberix.resources.R.string.accounts_swap_label_date), true, stringType = "settlementDate"))
        }
    }

    private val listDelegate: RecyclerViewDelegate<ListBaseDataModel> by lazy {
        object : RecyclerViewDelegate<ListBaseDataModel>(activityInstance) {
            override fun getRecyclerView(): RecyclerView = binding.recyclerView
            override fun getSwipeRefreshLayout(): SwipeRefreshLayout = binding.swipeRefreshLayout
            override fun getListAdapter(): BaseProviderMultiAdapter<ListBaseDataModel> {
                return SwapFreeDetailItemNodeAdapter() as BaseProviderMultiAdapter<ListBaseDataModel>
            }

            override fun getLoadMoreView(): LoadMoreView {
                return FeedLoadMoreView()
            }

            /**
             * The first load does not show the swipe-refresh spinner.
             */
            override fun isFirstShowRefreshing(): Boolean = false

            /**
             * Reads the same selections as refresh, so paging keeps the current filter. Only the
             * page number differs.
             */
            override fun loadMore(page: Int) {
                val orderStr = orderByOfOrder.firstOrNull { it.isSelected }?.stringType ?: ""
                val timeType = timeList.firstOrNull { it.isSelected }?.type ?: 0
                presenter.loadSwapFreeList(page, timeType, orderStr)
            }

            /**
             * Always asks for page 1 with the current sort and period.
             */
            override fun refresh() {
                val orderStr = orderByOfOrder.firstOrNull { it.isSelected }?.stringType ?: ""
                val timeType = timeList.firstOrNull { it.isSelected }?.type ?: 0
                presenter.loadSwapFreeList(1, timeType, orderStr)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.trade_activity_swap_free_detail
    }

    /**
     * The header must be added before the first onLoadData, and its labels are built from
     * whichever beans are selected at that moment. Click listeners are attached only after the
     * first load starts.
     */
    override fun initData() {
        binding.headerView.setMainTitle(ResUtils.getString(com.fenberix.resources.R.string.accounts_more_title_swap))
        listDelegate.addHeaderView(headerBinding.root)
        headerBinding.selectorSort.text =
            buildTitleValue(ResUtils.getString(com.fenberix.resources.R.string.accounts_swap_label_sort_by), orderByOfOrder.firstOrNull { it.isSelected }?.title ?: "")
        headerBinding.selectorTime.text =
            buildTitleValue(ResUtils.getString(com.fenberix.resources.R.string.accounts_swap_label_period), timeList.firstOrNull { it.isSelected }?.title ?: "")
        listDelegate.onLoadData()

        initListener()
    }

    private fun initListener() {
        // Each tap builds a new popup over the shared timeList. The callback rewrites the label
        // from the chosen item and reloads through the delegate.
        headerBinding.selectorTime.setThrottledClickListenerWithDefaults {
            XPopup.Builder(activityInstance)
                .asCustom(
                    TimeSelectorPop(activityInstance)
                        .setList(timeList)
                        .setOnCheckedChangeListener(object : TimeSelectorPop.OnCheckedChangeListener {
                            override fun onCheckedChanged(item: TimeSelectorBean) {
                                headerBinding.selectorTime.text = buildTitleValue(ResUtils.getString(com.fenberix.resources.R.string.accounts_swap_label_period), item.title)
                                loadData()
                            }
                        })
                ).show()
        }
        // Same flow as the period selector, but over orderByOfOrder and with the popup title set
        // to an empty string.
        headerBinding.selectorSort.setThrottledClickListenerWithDefaults {
            XPopup.Builder(activityInstance)
                .asCustom(
                    TimeSelectorPop(activityInstance)
                        .setList(orderByOfOrder)
                        .setTitle("")
                        .setOnCheckedChangeListener(object : TimeSelectorPop.OnCheckedChangeListener {
                            override fun onCheckedChanged(item: TimeSelectorBean) {
                                headerBinding.selectorSort.text = buildTitleValue(ResUtils.getString(com.fenberix.resources.R.string.accounts_swap_label_sort_by), item.title)
                                loadData()
                            }
                        })
                ).show()
        }
    }

    /**
     * 加载数据
     */
    private fun loadData() {
        listDelegate.onLoadData()
    }

    /**
     * Colours the label and the value separately: the title takes the secondary text colour, the
     * space stays uncoloured, and the value takes the main text colour. For example, ("Sort by",
     * "Date") renders as "Sort by Date".
     */
    fun buildTitleValue(title: String, value: String): CharSequence {
        return SpanUtils().append(title).setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.secondary_text_color))
            .append(" ").append(value).setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
            .create()
    }

    /**
     * Hands this activity to the activity component so its injected members are filled in.
     */
    override fun injectComponent(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    /**
     * Presenter callback for both refresh and paging. The delegate gets the page's rows, and the
     * header shows the total count with the localized results label plus the amount string exactly
     * as received.
     */
    override fun getSwapFreeList(swapFreeListDataModel: SwapFreeDetailListDataModel) {
        listDelegate.dataFinished(swapFreeListDataModel.list)
        headerBinding.tvResult.text = "${swapFreeListDataModel.total} ${ResUtils.getString(com.fenberix.resources.R.string.common_label_results)}"
        headerBinding.totalAmount.text = swapFreeListDataModel.amout
    }
}
