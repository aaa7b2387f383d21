/*
 * Shows a trading symbol's overview: a feed list of articles under a header view that holds
 * analyst strategies, signals and calendar news. The fragment reads a page tag from its arguments.
 * It uses the tag to get an activity-scoped SymbolTradeViewModel that holds the symbol, and it
 * builds the header and the list delegate lazily on first use. loadInitialData asks the presenter
 * for calendar news and starts the delegate. The delegate's refresh requests articles and analysts
 * by the symbol title. Presenter callbacks then route each result into the header or the list.
 */
package com.selveria.componentsocial.ui.fragment

import com.ethanhua.skeleton.SkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.selveria.componentsocial.base.feed.SimpleFeedListDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.recyclerview.widget.RecyclerView
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.selveria.basic.mvp.BaseActivity
import com.selveria.basic.bean.datamodel.AnalystDataModel
import com.selveria.componentsocial.R
import com.selveria.componentsocial.base.feed.FeedBlogBaseDataModel
import com.selveria.componentsocial.bean.datamodel.CalendarDataModel
import com.selveria.componentsocial.bean.feed.FeedSignalSymbolDataModel
import com.selveria.componentsocial.databinding.SocialFragmentSymbolOverviewBinding
import com.selveria.componentsocial.inject.FragmentComponent
import com.selveria.componentsocial.inject.MFragment
import com.selveria.componentsocial.ui.presenter.SymbolOverviewPresenter
import com.selveria.componentsocial.ui.widget.SymbolOverviewHeaderView
import com.selveria.componenttrade_export.bean.viewmodel.SymbolTradeViewModel
import com.selveria.libtrade.model.mt.MT4Symbol
import com.selveria.libtrade.model.websocket.PriceEventResponse
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SymbolOverviewFragment : MFragment<SymbolOverviewPresenter, SocialFragmentSymbolOverviewBinding>(),
    SymbolOverviewPresenter.View {

    // Tag passed in the arguments; also used as the view model key
    private var pageTag = ""

    /**
     * The model is keyed by pageTag in the activity's ViewModelProvider, so fragments given the
     * same tag share one instance. The key is read once, when this lazy first runs, so pageTag
     * must be set before viewModel is first touched.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(requireActivity()).get(pageTag, SymbolTradeViewModel::class.java)
    }

    /**
     * The header also captures pageTag when it is created, so it must not be built before initData
     * reads the arguments.
     */
    private val headerViewLazy = lazy {
        SymbolOverviewHeaderView(getActivityInstance(), pageTag)
    }

    private val listDelegateLazy = lazy {
        SymbolOverviewListDelegate(getActivityInstance() as BaseActivity<*>)
    }

    override fun getLayoutId(): Int = R.layout.social_fragment_symbol_overview

    /**
     * The arguments are read before attachHeaderView, because that call creates the header and the
     * header keeps the tag. Only a symbol flagged as stock hides the calendar section; a missing
     * symbol leaves it visible.
     */
    override fun initData() {
        arguments?.let {
            pageTag = it.getString(tagKey, "")
        }
        attachHeaderView()
        val symbol = viewModel.symbolTradeDataModel.value?.model
        if (symbol?.isStock == true) {
            headerView.setCalendarVisible(false)
        }
    }

    /**
     * hasMore is ignored here; the header shows the list exactly as given.
     */
    override fun setAnalystList(dataItems: MutableList<AnalystDataModel>, hasMore: Boolean) {
        headerView.setStrategyList(dataItems)
    }

    private fun attachHeaderView() {
        listDelegate.addHeaderView(headerView)
    }

    override fun loadedSignalData(dataItems: MutableList<FeedSignalSymbolDataModel>, hasMore: Boolean) {
        headerView.setSignalList(dataItems)
    }

    /**
     * These delegate to the lazies above, so each object is created on its first read rather than
     * at construction.
     */
    internal val viewModel: SymbolTradeViewModel by viewModelLazy
    private val headerView: SymbolOverviewHeaderView by headerViewLazy
    private val listDelegate: SymbolOverviewListDelegate by listDelegateLazy

    override fun loadInitialData() {
        // Calendar news is requested only for MT4Symbol instances that are not stocks, which
        // matches the hiding rule in initData.
        val symbol = viewModel.symbolTradeDataModel.value?.model
        if (symbol is MT4Symbol) {
            if (!symbol.isStock) {
                mPresenter.loadCalendar(symbol)
            }
        }
        listDelegate.onLoadData()
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    @Subscribe(priority = 10, threadMode = ThreadMode.POSTING)
    fun onEvent(response: PriceEventResponse) {
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun inject(component: FragmentComponent) {
        component.inject(this)
    }

    /**
     * Article results go to the list delegate together with hasMore, while the other callbacks
     * feed the header.
     */
    override fun loadedData(dataItems: List<FeedBlogBaseDataModel>, hasMore: Boolean) {
        listDelegate.dataFinished(dataItems, hasMore)
    }

    override fun onCalendarNewsData(list: MutableList<CalendarDataModel>) {
        headerView.setCalendarList(list)
    }

    companion object {
        var tagKey = "tag"
        /**
         * The tag is stored under tagKey, which initData reads back to choose the view model.
         */
        fun newInstance(tag: String): SymbolOverviewFragment = SymbolOverviewFragment().apply {
            val bundle = Bundle()
            bundle.putString(tagKey, tag)
            arguments = bundle
        }
    }

    inner class SymbolOverviewListDelegate(
        activity: BaseActivity<*>
    ) :
        SimpleFeedListDelegate<FeedBlogBaseDataModel>(activity) {
        private val fragment: SymbolOverviewFragment get() = this@SymbolOverviewFragment

        override fun getSkeleton(): SkeletonScreen? {
            return Skeleton.a(mRecyclerView)
                .j(mAdapter)
                .q(false)
                .o(false)
                .m(
                    1
                )
                .p(R.layout.social_skeleton_headline)
                .r()
        }

        /**
         * Paging is off, so the articles shown come from refresh, and the end footer added in
         * initRecyclerView marks the end of the list.
         */
        override fun enableLoadMore(): Boolean = false

        override fun getSwipeRefreshLayout(): SwipeRefreshLayout =
            fragment.binding?.swipeRefreshLayout!!

        override fun getRecyclerView(): RecyclerView =
            fragment.binding?.recyclerView!!

        override fun refresh() {
            // When the symbol or its title is null, an empty name is used. Articles and analysts
            // are both requested with the same name.
            val symbol = fragment.viewModel.symbolTradeDataModel.value?.model
            val name = symbol?.title.orEmpty()
            fragment.mPresenter.loadArticles(name)
            fragment.mPresenter.loadAnalysts(symbol = name)
        }


        override fun loadMore(page: Int) {
        }

        override fun initRecyclerView(
            recyclerView: RecyclerView,
            mAdapter: BaseQuickAdapter<FeedBlogBaseDataModel, BaseViewHolder>
        ) {
            // The footer is inflated with the swipe layout as parent only for its layout params.
            // It is not attached there (false), so addFooterView places it.
            super.initRecyclerView(recyclerView, mAdapter)
            //end
            addFooterView(
                fragment.layoutInflater.inflate(
                    com.selveria.basic.R.layout.basic_feed_load_more_end,
                    fragment.binding?.swipeRefreshLayout, false
                )
            )
        }

    }
}
