/*
 * Shows a paged list of swap records, grouped either by value date or by order, under a header
 * with a mode switch, a period filter and a sort filter. initData fills the sort options, wires
 * the header listeners, shows an empty list and starts a load through the RecyclerViewDelegate.
 * The delegate's refresh and loadMore read the current mode, the selected period type and the
 * selected orderBy key, and pass them to the presenter. The presenter answers through
 * getSwapRecordList, which hands rows to the delegate and refreshes the header totals. Rows are
 * drawn by SwapRecordAdapter, which routes item type 0 to the value-date provider and item type 1
 * to the order provider.
 */
package com.selveria.componenttrade.ui.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.fenberix.resources.R as CommonRes
import com.selveria.basic.R as BasicR
import com.selveria.basic.expand.setThrottledClickListenerWithDefaults
import com.selveria.basic.serviceloader.social.ProviderMultiAdapterWrapFixed
import com.selveria.basic.ui.list.core.datamodel.ListBaseDataModel
import com.selveria.basic.ui.list.core.delegate.RecyclerViewDelegate
import com.selveria.basic.ui.list.core.provider.BaseBindingProvider
import com.selveria.basic.ui.widget.timepop.TimeSelectorBean
import com.selveria.basic.ui.widget.timepop.TimeSelectorPop
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.TimeSelectUtils
import com.selveria.componentsocial_export.ui.widget.FeedLoadMoreView
import com.selveria.componenttrade.R
import com.selveria.componenttrade.bean.datamodel.SwapRecordItemOrderDataModel
import com.selveria.componenttrade.bean.datamodel.SwapRecordListDataModel
import com.selveria.componenttrade.bean.datamodel.SwapRecordValueDateItemDataModel
import com.selveria.componenttrade.databinding.HeaderOfSwapRecordBinding
import com.selveria.componenttrade.databinding.ItemSwapRecordOrderBinding
import com.selveria.componenttrade.databinding.ItemSwapRecordValueDateBinding
import com.selveria.componenttrade.databinding.TradeFragmentSwapFreeBinding
import com.selveria.componenttrade.inject.FragmentComponent
import com.selveria.componenttrade.inject.MFragment
import com.selveria.componenttrade.ui.activity.SwapRecordValueDateDetailActivity
import com.selveria.componenttrade.ui.presenter.SwapRecordPresenter
import com.selveria.componenttrade.ui.widget.pop.SwapFreeRecordPop
import com.solvator.quickadapter.LoadMoreView

/*
 * @describe 用户交易交换记录
 */
class SwapRecordFragment : MFragment<SwapRecordPresenter, TradeFragmentSwapFreeBinding>(),
    SwapRecordPresenter.View, View.OnClickListener {

    /**
     * These are the two values of mode, sent as the first argument of requestSwapRecordList. The
     * tab listeners assign the literals 0 and 1, which match these constants.
     */
    companion object {
        //value date 模式
        const val VALUE_DATE_MODE = 0

        //order 模式
        const val ORDER_MODE = 1

        fun create() = SwapRecordFragment()

    }


    /**
     * The current grouping. It decides which sort options updateFilterButtons loads into
     * orderByList, and it is sent with every list request.
     */
    private var mode = VALUE_DATE_MODE

    /**
     * This list is shown only by the pop opened from tv_type_of_history in onClick.
     */
    private val orderTimeList by lazy { TimeSelectUtils.getLongFilter() }

    /**
     * The header is inflated without a parent. updateFilterButtons attaches it to the list as a
     * header view.
     */
    private val headerBinding by lazy {
        HeaderOfSwapRecordBinding.inflate(
            layoutInflater, null
        )
    }

    override fun injectComponent(component: FragmentComponent) {
        component.inject(this)
    }

    /**
     * The type of the selected entry is sent as the period parameter. If no entry is selected,
     * refresh and loadMore send 0.
     */
    private val timeList by lazy {
        TimeSelectUtils.getLongFilter()
    }
    /**
     * These are the sort options for value-date mode. The first option (settlementDate) is marked
     * selected, so it is the default key when this mode is loaded.
     */
    private val orderByOfValueDate by lazy {
        arrayListOf<TimeSelectorBean>().apply {
            add(
                TimeSelectorBean(
                    ResUtils.getString(CommonRes.string.accounts_swap_detail_label_date),
                    true,
                    0,
                    extra = mapOf("orderBy" to "settlementDate")
                )
            )
            add(
                TimeSelectorBean(
                    ResUtils.getString(CommonRes.string.accounts_swap_label_sort_by),
                    false,
                    1,
                    extra = mapOf("orderBy" to "amount")
                )
            )
        }
    }
    /**
     * These are the sort options for order mode. orderId is selected by default, and
     * totalPayAmount is the alternative.
     */
    private val orderByOfOrder by lazy {
        arrayListOf<TimeSelectorBean>().apply {
            add(
                TimeSelectorBean(
                    ResUtils.getString(CommonRes.string.accounts_swap_label_order),
                    true,
                    0,
                    extra = mapOf("orderBy" to "orderId")
                )
            )
            add(
                TimeSelectorBean(
                    ResUtils.getString(CommonRes.string.accounts_swap_label_swap),
                    false,
                    1,
                    extra = mapOf("orderBy" to "totalPayAmount")
                )
            )
        }
    }
    /**
     * This is a working list that updateFilterButtons refills from one of the two option lists.
     * The sort pop is given this same instance, so it always lists the options of the current
     * mode.
     */
    private val orderByList by lazy { arrayListOf<TimeSelectorBean>() }

    /**
     * Builds the list from the adapter, the swipe layout and the recycler of this fragment.
     * Request parameters are taken from fragment state at call time, so a filter change only needs
     * a new load.
     */
    private val listDelegate: RecyclerViewDelegate<ListBaseDataModel> by lazy {
        object : RecyclerViewDelegate<ListBaseDataModel>(activityInstance) {

            override fun getListAdapter(): BaseQuickAdapter<ListBaseDataModel, BaseViewHolder> =
                SwapRecordAdapter()

            override fun getSwipeRefreshLayout(): SwipeRefreshLayout =
                binding!!.swipeRefreshLayout

            override fun getRecyclerView(): RecyclerView =
                binding!!.recyclerView

            /**
             * Example: in ORDER_MODE with the default sort, this calls requestSwapRecordList(1,
             * page, type, "orderId"). If no sort option is selected, an empty orderBy is sent.
             */
            override fun loadMore(page: Int) {
                val type =
                    timeList.firstOrNull { it.isSelected }?.type ?: 0
                val orderBy =
                    orderByList.firstOrNull { it.isSelected }?.extra?.get("orderBy") ?: ""

                presenter?.requestSwapRecordList(mode, page, type, orderBy)
            }

            /**
             * Same parameter lookup as loadMore, but always asks for page 1.
             */
            override fun refresh() {
                val type =
                    timeList.firstOrNull { it.isSelected }?.type ?: 0
                val orderBy =
                    orderByList.firstOrNull { it.isSelected }?.extra?.get("orderBy") ?: ""
                presenter?.requestSwapRecordList(mode, 1, type, orderBy)
            }

            override fun getLoadMoreView(): LoadMoreView = FeedLoadMoreView()

            /**
             * With false, the refresh indicator is not shown automatically on the first display.
             */
            override fun isFirstShowRefreshing(): Boolean = false
        }
    }


    /**
     * This is the presenter callback for a loaded page. The rows go to the delegate, and the swap
     * text and result count in the header are replaced.
     */
    override fun getSwapRecordList(model: SwapRecordListDataModel) {

        listDelegate.dataFinished(model.list)

        headerBinding.tvSwapValue.text = model.swap

        // Example: a total of 12 renders "12 " in the main text color, followed by the results
        // label in the secondary color.
        headerBinding.tvResult.text = SpanUtils()
            .append("${model.total} ")
            .setForegroundColor(ResUtils.getColor(BasicR.color.main_text_color))
            .append(ResUtils.getString(CommonRes.string.common_label_results))
            .setForegroundColor(ResUtils.getColor(BasicR.color.secondary_text_color))
            .create()
    }

    /**
     * Produces "title value", with the title in the secondary text color and the value in the main
     * text color. The header filter texts are built this way.
     */
    fun buildFilterLabel(title: String, value: String): CharSequence {
        val builder = SpanUtils()
        builder.append(title).setForegroundColor(ResUtils.getColor(BasicR.color.secondary_text_color))
        builder.append(" ")
        builder.append(value).setForegroundColor(ResUtils.getColor(BasicR.color.main_text_color))
        return builder.create()
    }

    override fun onClick(view: View?) {
        val id = view?.id

        // Selecting an entry in this pop only triggers a reload; no label is updated here.
        if (id == R.id.tv_type_of_history) {
            XPopup.Builder(activityInstance)
                .moveUpToKeyboard(false)
                .asCustom(
                    TimeSelectorPop(activityInstance)
                        .setList(orderTimeList)
                        .setOnCheckedChangeListener(object : TimeSelectorPop.OnCheckedChangeListener {
                            override fun onCheckedChanged(item: TimeSelectorBean) {
                                loadData()
                            }
                        })
                )
                .show()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.trade_fragment_swap_free
    }

    fun onPrepare() {}

    /**
     * updateFilterButtons has to run before onLoadData, because refresh reads orderByList and
     * would otherwise send an empty orderBy. The empty dataFinished call sets up the list before
     * the first request.
     */
    override fun initData() {
        updateFilterButtons()
        initListener()
        listDelegate.dataFinished(emptyList())
        listDelegate.onLoadData()

    }

    /**
     * Runs on start and on every mode switch. The beans in orderByOfValueDate and orderByOfOrder
     * are reused rather than recreated, so any selected state stored on them is still there when
     * the user switches back to a mode.
     */
    private fun updateFilterButtons() {
        listDelegate.addHeaderView(headerBinding.root)

        orderByList.clear()
        if (mode == VALUE_DATE_MODE) {
            orderByList.addAll(orderByOfValueDate)
        } else {
            orderByList.addAll(orderByOfOrder)
        }
        // Each label shows the title of the selected entry, or an empty value when nothing is
        // selected.
        headerBinding.tvSelectorTime.text =
            buildFilterLabel(
                ResUtils.getString(CommonRes.string.accounts_swap_label_period),
                timeList.firstOrNull { it.isSelected }?.title ?: ""
            )
        headerBinding.tvSelectorSort.text =
            buildFilterLabel(
                ResUtils.getString(CommonRes.string.accounts_swap_label_sort_by),
                orderByList.firstOrNull { it.isSelected }?.title ?: ""
            )

    }

    private fun initListener() {

        // The soft keyboard is hidden before SwapFreeRecordPop opens.
        headerBinding.ivNoti.setThrottledClickListenerWithDefaults {
            KeyboardUtils.hideSoftInput(activityInstance)
            XPopup.Builder(activityInstance)
                .asCustom(SwapFreeRecordPop(activityInstance))
                .show()
        }

        headerBinding.swDate.setThrottledClickListenerWithDefaults {
            // Tapping the tab that is already active returns early, so no reload is issued.
            if (headerBinding.swDate.isSelected) return@setThrottledClickListenerWithDefaults
            mode = 0
            headerBinding.swDate.isSelected = true
            headerBinding.swOrder.isSelected = false
            // The sort options and labels must be switched before loadData, so that the request
            // carries an orderBy key belonging to the new mode.
            updateFilterButtons()
            loadData()
        }
        headerBinding.swOrder.setThrottledClickListenerWithDefaults {
            if (headerBinding.swOrder.isSelected) return@setThrottledClickListenerWithDefaults
            mode = 1
            headerBinding.swDate.isSelected = false
            headerBinding.swOrder.isSelected = true
            updateFilterButtons()
            loadData()
        }
        // Marks the date tab as active at start, matching the initial mode of VALUE_DATE_MODE.
        headerBinding.swDate.isSelected = true
        headerBinding.tvSelectorTime.setThrottledClickListenerWithDefaults {
            KeyboardUtils.hideSoftInput(it)
            XPopup.Builder(activityInstance)
                .asCustom(
                    TimeSelectorPop(activityInstance)
                        .setList(timeList)
                        .setOnCheckedChangeListener(object : TimeSelectorPop.OnCheckedChangeListener {
                            override fun onCheckedChanged(item: TimeSelectorBean) {
                                // The label is built from the item the pop reports, then the list
                                // is reloaded with the new period.
                                headerBinding.tvSelectorTime.text =
                                    buildFilterLabel(ResUtils.getString(CommonRes.string.accounts_swap_label_period), item.title)
                                loadData()
                            }
                        })
                )
                .show()
        }
        headerBinding.tvSelectorSort.setThrottledClickListenerWithDefaults {
            KeyboardUtils.hideSoftInput(it)
            XPopup.Builder(activityInstance)
                .asCustom(
                    TimeSelectorPop(activityInstance)
                        .setList(orderByList)
                        .setTitle("")
                        .setOnCheckedChangeListener(object : TimeSelectorPop.OnCheckedChangeListener {
                            override fun onCheckedChanged(item: TimeSelectorBean) {
                                // The label is updated from the chosen item, and the list is
                                // reloaded with the new sort key.
                                headerBinding.tvSelectorSort.text =
                                    buildFilterLabel(ResUtils.getString(CommonRes.string.accounts_swap_label_sort_by), item.title)
                                loadData()
                            }
                        })
                )
                .show()
        }

    }

    /**
     * Every filter or mode change reloads through this single entry point into the delegate.
     */
    private fun loadData() {
        listDelegate.onLoadData()
    }

    /**
     * Mixes both row kinds in one list. The casts are needed because each provider is typed to its
     * own data model subtype.
     */
    class SwapRecordAdapter(var list: MutableList<ListBaseDataModel> = arrayListOf()) :
        ProviderMultiAdapterWrapFixed<ListBaseDataModel>(), LoadMoreModule {
        init {
            addItemProvider(SwapRecordValueDateProvider() as BaseItemProvider<ListBaseDataModel>)
            addItemProvider(SwapRecordOrderProvider() as BaseItemProvider<ListBaseDataModel>)
            // The constructor list becomes the adapter's data. By default, the adapter starts with
            // an empty list.
            setNewInstance(list)
        }

        /**
         * Uses the model's own itemType, which must equal a provider's itemViewType. With 0 the
         * row is drawn as a value-date row, and with 1 it is drawn as an order row.
         */
        override fun getItemType(data: List<ListBaseDataModel>, position: Int): Int {
            return data[position].itemType
        }

    }

    /**
     * Binds a row of order mode, which covers rows with item type 1.
     */
    class SwapRecordOrderProvider : BaseBindingProvider<SwapRecordItemOrderDataModel, ItemSwapRecordOrderBinding>() {
        override val itemViewType = 1

        override val layoutId: Int get() = R.layout.item_swap_record_order

        override fun convertBinding(binding: ItemSwapRecordOrderBinding, item: SwapRecordItemOrderDataModel, holder: BaseViewHolder) {
            // The order ID is shown with a "#" prefix.
            binding.tvOrderId.text = "#${item.orderId}"
            binding.tvSwap.text = item.swap
            binding.tvDays.text = item.days
        }

        /**
         * Only the default click handling runs here; order rows open no detail screen.
         */
        override fun onClick(helper: BaseViewHolder, view: View, data: SwapRecordItemOrderDataModel, position: Int) {
            super.onClick(helper, view, data, position)
        }

    }

    /**
     * Binds a row of value-date mode, which covers rows with item type 0.
     */
    class SwapRecordValueDateProvider : BaseBindingProvider<SwapRecordValueDateItemDataModel, ItemSwapRecordValueDateBinding>() {
        override val itemViewType = 0
        override val layoutId: Int get() = R.layout.item_swap_record_value_date

        override fun convertBinding(binding: ItemSwapRecordValueDateBinding, item: SwapRecordValueDateItemDataModel, holder: BaseViewHolder) {
            binding.tvValueDate.text = item.valueDate
            binding.tvTime.text = item.time
            binding.tvOrders.text = item.orders
            binding.tvSwap.text = item.swap
        }

        /**
         * After the default click handling, the clicked row's data is passed to the value-date
         * detail screen.
         */
        override fun onClick(helper: BaseViewHolder, view: View, data: SwapRecordValueDateItemDataModel, position: Int) {
            super.onClick(helper, view, data, position)
            SwapRecordValueDateDetailActivity.start(data)
        }
    }
}
