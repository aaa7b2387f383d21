/*
 * Shows a paged list of a user's past follows, under a header that holds a profit chart, a total
 * count, a sort selector and a search box. A RecyclerViewDelegate drives the paging. Its refresh
 * asks the presenter for page 1 and for the profit chart, and its loadMore asks for later pages.
 * The presenter answers through loadedData and getFollowingProfitChart. sortType, searchText and
 * the routed mUserId, mAccount and mSeverId are read on every request, so they must hold their
 * values before any load runs. initData adds the header, wires the listeners and sets the initial
 * sort, and only then starts the first load.
 */
package com.selveria.followtraders.ui.activity

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.expand.loadImageWithCoilAndDefaults
import com.selveria.basic.expand.loadRoundedImageWithDefaults
import com.selveria.basic.expand.setThrottledClickListenerWithDefaults
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.ui.list.core.adapter.BaseLoadMoreBinderAdapter
import com.selveria.basic.ui.list.core.delegate.RecyclerViewDelegate
import com.selveria.basic.ui.widget.timepop.TimeSelectorBean
import com.selveria.basic.ui.widget.timepop.TimeSelectorPop
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.ResUtils
import com.selveria.componentsocial_export.ui.widget.FeedLoadMoreView
import com.selveria.followtraders.bean.datamodel.usershow.FollowingHistoryProfitChartDataModel
import com.selveria.followtraders.bean.datamodel.usershow.HistoryFollowsDataModel
import com.selveria.followtraders.databinding.FollowTraderActivityHistoryFollowBinding
import com.selveria.followtraders.databinding.FollowTraderHistoryFollowHeaderBinding
import com.selveria.followtraders.databinding.FollowTraderItemHistoryFollowsBinding
import com.selveria.followtraders.inject.ActivityComponent
import com.selveria.followtraders.inject.MActivity
import com.selveria.followtraders.ui.presenter.HistoryFollowsPresenter
import com.solvator.quickadapter.LoadMoreView
import com.solvator.widget.input.InputView

/**
 * The start() path string must stay identical to this path, including its spelling, or the
 * route will not resolve.
 */
@Route(name = "USER_HISTORY_FOLLOWS", path = "/followtraders/hstory_follows")
class HistoryFollowsActivity : MActivity<HistoryFollowsPresenter, FollowTraderActivityHistoryFollowBinding>(),
    HistoryFollowsPresenter.View {
    companion object {
        fun start(userId:Int,account:String,severId:Int) {
            ARouter.getInstance().build("/followtraders/hstory_follows")
                .withInt("mUserId",userId)
                .withString("mAccount",account)
                .withInt("mSeverId",severId)
                .navigation()
        }
    }

    /**
     * Filled from the "mUserId" extra and stays 0 if the caller leaves it out. It is sent as the
     * user id with every page request.
     */
    @Autowired
    @JvmField
    var mUserId = 0

    /**
     * Used only for the profit chart request in refresh, not for the list pages.
     */
    @Autowired
    @JvmField
    var mSeverId = 0

    /**
     * Sent with both the page requests and the chart request.
     */
    @Autowired
    @JvmField
    var mAccount = ""

    /**
     * Sort key passed to the presenter. initData replaces this "0" with the selected entry's
     * stringType before it calls delegate.onLoadData.
     */
    private var sortType:String = "0";

    /**
     * Updated on every keystroke but read only when a load runs. A later loadMore therefore sends
     * whatever text is in the box, even if search was never pressed.
     */
    private var searchText = ""

    /**
     * The first entry starts selected, so "followTimestamp" is the initial sort. Each stringType
     * is sent as sortType to the mPresenter.
     */
    private val sortList by lazy {
        arrayListOf(
            TimeSelectorBean(ResUtils.getString(com.fenberix.resources.R.string.copytrade_detail_filter_sort_by_time), true,stringType ="followTimestamp"),
            TimeSelectorBean(ResUtils.getString(com.fenberix.resources.R.string.copytrade_detail_filter_copy_profit),stringType = "profitByFollowing"),
            TimeSelectorBean(ResUtils.getString(com.fenberix.resources.R.string.copytrade_detail_filter_settlement),stringType = "settlementCycle"),
        )
    }

    /**
     * Created once on first open and reused after that. When an entry is picked, the popup stores
     * its stringType and reloads from page 1 via onRefresh(true). It then rewrites the button
     * label.
     */
    private val sortByPop by lazy {
        TimeSelectorPop(this)
            .setList(sortList)
            .setOnCheckedChangeListener(object : TimeSelectorPop.OnCheckedChangeListener {
                override fun onCheckedChanged(item: TimeSelectorBean) {
                    sortType = item.stringType
                    delegate.onRefresh(true)
                    // SpanUtils applies setForegroundColor to the most recently appended piece.
                    // Here that is only the title, while initData also colors the prefix.
                    headerBinding.selectorTimeButton.text = SpanUtils()
                        .append(ResUtils.getString(com.fenberix.resources.R.string.common_label_sort_by))
                        .append(": ")
                        .append(item.title)
                        .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
                        .create()
                }
            })
    }
    /**
     * Inflated against the RecyclerView so it gets its layout params, but it is not attached.
     * initData adds it to the list as a header through the delegate.
     */
    private val headerBinding by lazy {
        FollowTraderHistoryFollowHeaderBinding.inflateWithParent(layoutInflater, binding.recyclerview, false)
    }

    /**
     * Owns swipe-to-refresh, the adapter, paging and the empty view. It is first touched in
     * initData, so it is built after the binding exists.
     */
    private val delegate by lazy {
        object : RecyclerViewDelegate<HistoryFollowsDataModel>(activityInstance) {
            override fun isRefreshToTop(): Boolean = false

            override fun getSwipeRefreshLayout(): SwipeRefreshLayout = binding.refreshLayout

            override fun getRecyclerView(): RecyclerView = binding.recyclerview

            /**
             * The adapter is cast to a typed BaseQuickAdapter. Only HistoryFollowsDataModel has a
             * registered binder, so every row goes through FollowsBinder.
             */
            @Suppress("UNCHECKED_CAST")
            override fun getListAdapter(): BaseQuickAdapter<HistoryFollowsDataModel, BaseViewHolder> = BaseLoadMoreBinderAdapter()
                .apply {
                    addItemBinder(HistoryFollowsDataModel::class.java, FollowsBinder())
                } as BaseQuickAdapter<HistoryFollowsDataModel, BaseViewHolder>

            /**
             * pageNumber comes from the delegate. The current sortType and searchText are read at
             * call time.
             */
            override fun loadMore(pageNumber: Int) {
                mPresenter.loadHistoryFollows(mUserId, searchText, mAccount, sortType, pageNumber)
            }

            /**
             * Always asks for page 1 and also reloads the chart. So each sort change, search or
             * clear refetches the chart as well as the list.
             */
            override fun refresh() {
                mPresenter.loadHistoryFollows(mUserId, searchText, mAccount, sortType, 1)
                mPresenter.loadFollowingProfitChart(mSeverId, mAccount)
            }

            override fun getLoadMoreView(): LoadMoreView = FeedLoadMoreView()

            override fun getEmptyView(): View {
                return LayoutInflater.from(context).inflate(com.selveria.followtraders.R.layout.follow_trader_layout_empty_120, mRecyclerView, false)
            }
        }
    }

    private fun initListeners(){
        headerBinding.selectorTimeButton.setThrottledClickListenerWithDefaults {
            XPopup.Builder(this)
                .asCustom(sortByPop)
                .show()
        }

        // Only tracks the text and shows the clear icon while it is non-empty. Typing alone never
        // triggers a load.
        headerBinding.searchEdit.addTextChangedListener(object : InputView.SimpleTextWatch() {
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                searchText = text?.toString() ?: ""
                headerBinding.clearIcon.setVisibleOrGone(searchText.isNotEmpty())
            }
        })

        // Empties both the field and searchText, then reloads the unfiltered list from page 1.
        headerBinding.clearIcon.setThrottledClickListenerWithDefaults {
            headerBinding.searchEdit.setText("")
            this@HistoryFollowsActivity.searchText = ""
            delegate.onRefresh(true)
        }

        // The clearFocus call after a search ends up here, which hides the keyboard.
        headerBinding.searchEdit.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                KeyboardUtils.hideSoftInput(headerBinding.searchEdit)
            }
        }
        // Returns true only for the search action, so that event is consumed. Other IME actions
        // return false and keep their default handling.
        headerBinding.searchEdit.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                delegate.onRefresh(true)
                headerBinding.searchEdit.clearFocus()
                true
            } else {
                false
            }
        }
    }

    override fun inject(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    /**
     * Only data reaches the chart view in the header.
     */
    override fun getFollowingProfitChart(
        data: FollowingHistoryProfitChartDataModel,
        hasHistory: Boolean
    ) {
        headerBinding.profitChart.bindChartData(data)
    }

    /**
     * The count shows totalSize as passed in, not the size of this page. For example, a page of 20
     * items with totalSize 57 shows the history label followed by " 57". The page and isFinished
     * then go to the delegate.
     */
    @SuppressLint("SetTextI18n")
    override fun loadedData(data: List<HistoryFollowsDataModel>, totalSize: Int, isFinished: Boolean) {
        headerBinding.countText.text = ResUtils.getString(com.fenberix.resources.R.string.common_label_history)+" ${totalSize}"
        delegate.dataFinished(data, isFinished)
    }

    override fun getLayoutId(): Int {
        return com.selveria.followtraders.R.layout.follow_trader_activity_history_follow
    }

    /**
     * Order matters here. The header must be added and sortType set before onLoadData issues the
     * first request.
     */
    override fun initData() {
        binding.ivBack.setThrottledClickListenerWithDefaults {
            finish()
        }
        delegate.addHeaderView(headerBinding.root)
        initListeners()

        // Here the "sort by" prefix gets the secondary color and the title gets the main color.
        // With sortList as built, this is the time-sort entry.
        sortList.firstOrNull { it.isSelected }?.let { bean ->
            headerBinding.selectorTimeButton.text = SpanUtils()
                .append(ResUtils.getString(com.fenberix.resources.R.string.common_label_sort_by))
                .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.secondary_text_color))
                .append(": ")
                .append(bean.title)
                .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
                .create()
        }
        // Falls back to "" if no entry is selected. With the list above this gives
        // "followTimestamp".
        sortType = sortList.firstOrNull { it.isSelected }?.stringType ?: ""

        // Starts the first load with the values set above.
        delegate.onLoadData()
    }


    /**
     * Copies each row's text fields straight from the model strings and loads the avatar and
     * country images. A tap on a row opens that user's UserShowActivity.
     */
    class FollowsBinder : QuickDataBindingItemBinder<HistoryFollowsDataModel, FollowTraderItemHistoryFollowsBinding>(){
        override fun onCreateDataBinding(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
        ): FollowTraderItemHistoryFollowsBinding {
            return FollowTraderItemHistoryFollowsBinding.inflate(layoutInflater, parent, false)
        }

        override fun convert(
            holder: BinderDataBindingHolder<FollowTraderItemHistoryFollowsBinding>,
            data: HistoryFollowsDataModel
        ) {
            holder.dataBinding.apply {
                nameText.text = data.name
                countryAndTimeText.text = data.countryAndTime
                followingByText.text = data.followingBy
                profitSharingText.text = data.profitSharing
                stopEquityText.text = data.stopEquity
                maximumProfitText.text = data.maximumProfit
                maximumLossText.text = data.maximumLoss
                profitText.text = data.profit
                ordersText.text = data.orders
                settlementDaysText.text = data.settlementDays
                // The avatar uses the same block shape as both placeholder and error image. The
                // country image below falls back to a default country icon instead.
                avatarImage.loadRoundedImageWithDefaults(
                    data.avatarUrl,
                    this@FollowsBinder.context,
                    placeHolder = com.selveria.componenttrade_export.R.drawable.trade_export_shape_rect_bg_block_4,
                    error = com.selveria.componenttrade_export.R.drawable.trade_export_shape_rect_bg_block_4
                )


                countryImage.loadImageWithCoilAndDefaults(
                    data.countryUrl,
                    this@FollowsBinder.context,
                    placeHolder = com.selveria.componenttrade_export.R.drawable.trade_export_shape_rect_bg_block_4,
                    error = com.selveria.basic.R.mipmap.basic_icon_user_show_default_country
                )
            }
        }

        /**
         * Calls super first, then opens the user page with the row's userId, account, sid,
         * tradeCurrency and true.
         */
        override fun onClick(
            holder: BinderDataBindingHolder<FollowTraderItemHistoryFollowsBinding>,
            view: View,
            data: HistoryFollowsDataModel,
            position: Int
        ) {
            super.onClick(holder, view, data, position)
            UserShowActivity.start(data.userId, data.account, data.sid, data.tradeCurrency, true)
        }
    }

}
