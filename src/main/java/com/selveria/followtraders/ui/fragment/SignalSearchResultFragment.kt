/*
 * Shows trader search results in a paged, pull-to-refresh list driven by a RecyclerViewDelegate.
 * The first page comes from an activity-scoped SignalSearchViewModel whose LiveData is observed in
 * initData. Refresh and load-more ask SignalFollowersPresenter for data by the current search key
 * with "totalProfit" as the third argument, and those results come back through loadedData. Before
 * each delivery of data, the empty view's title is rewritten with the current key. An EventBus
 * subscription keeps each row's favorite flag in step with RefreshFavoriteEvent.
 */
package com.selveria.followtraders.ui.fragment

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.bean.event.RefreshFavoriteEvent
import com.selveria.basic.expand.replaceResFirstString
import com.selveria.basic.ui.list.core.delegate.RecyclerViewDelegate
import com.selveria.basic.util.ResUtils
import com.selveria.componentsocial_export.ui.widget.FeedLoadMoreView
import com.selveria.followtraders.R
import com.selveria.followtraders.bean.datamodel.SignalSearchViewModel
import com.selveria.followtraders.bean.datamodel.SignalUserModel
import com.selveria.followtraders.databinding.FollowTraderFragmentSignalSearchResultBinding
import com.selveria.followtraders.inject.FragmentComponent
import com.selveria.followtraders.inject.MFragment
import com.selveria.followtraders.ui.adapter.SignalTraderAdapter
import com.selveria.followtraders.ui.presenter.SignalFollowersPresenter
import com.ethanhua.skeleton.SkeletonScreen
import com.solvator.quickadapter.LoadMoreView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SignalSearchResultFragment :
    MFragment<SignalFollowersPresenter, FollowTraderFragmentSignalSearchResultBinding>(),
    SignalFollowersPresenter.View {


    /**
     * The view model is scoped to the activity under a fixed key, so any screen in the same
     * activity that asks for that key gets this same instance. Its searchLiveData carries the
     * search key and the first page of results.
     */
    private val searchViewModel by lazy {
        ViewModelProviders.of(requireActivity()).get("signal_view_model_search", SignalSearchViewModel::class.java)
    }

    private val listDelegate by lazy {
        object : RecyclerViewDelegate<SignalUserModel>(activityInstance) {

            override fun refresh() {

            }

            override fun refreshList() {
                super.refreshList()
                // If no search value has been posted yet, the key falls back to an empty string.
                // Unlike loadMore, this call passes no page argument.
                mPresenter.reqData(searchViewModel.searchLiveData.value?.key ?: "", "", "totalProfit")
            }

            override fun getListAdapter(): BaseQuickAdapter<SignalUserModel, BaseViewHolder> {
                return SignalTraderAdapter()
            }

            override fun loadMore(page: Int) {
                mPresenter.reqData(searchViewModel.searchLiveData.value?.key ?: "", "", "totalProfit", page)
            }

            override fun getRecyclerView(): RecyclerView {
                // The `!!` throws if the binding is null, so the delegate must only ask for these
                // views while the fragment's view exists.
                return binding?.recyclerView!!
            }

            override fun getEmptyView(): View? {
                return LayoutInflater.from(context).inflate(R.layout.follow_trader_layout_signal_search_empty, mRecyclerView, false)
            }

            override fun getLoadMoreView(): LoadMoreView {
                return FeedLoadMoreView()
            }

            override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
                return binding?.swipeRefreshLayout!!
            }

            override fun getSkeleton(): SkeletonScreen? {
                return null
            }

            override fun isRefreshToTop(): Boolean {
                return true
            }

        }
    }

    private fun addListHeader() {
        // The header is inflated with a null parent and is then handed to the delegate's adapter.
        val view = LayoutInflater.from(context).inflate(R.layout.follow_trader_header_signal_search_result, null, false)
        listDelegate.addHeaderView(view)
    }

    /**
     * This is the presenter callback. The key parameter is ignored: the empty title is read from
     * the view model, not from the presenter's key.
     */
    override fun loadedData(key: String, data: MutableList<SignalUserModel>, hasMore: Boolean) {
        updateEmptyText()
        listDelegate.dataFinished(data, hasMore)
    }

    override fun inject(component: FragmentComponent) {
        component.inject(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.follow_trader_fragment_signal_search_result
    }

    override fun lazyLoad() {
    }

    // lazyLoad does nothing here, so the layout is inflated at once rather than on first show.
    override fun needsWrapperLayout(): Boolean = false

    override fun initData() {
        // This page inflates without the wrapper, so WFragment.lazyLoad never registers it.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        addListHeader()
        searchViewModel.searchLiveData.observe(this, Observer {
            LogUtils.e("SignalSearchResultFragment=====${it.key} =====${isVisibleToUser}")
            // Paging is reset to the first page so that later loadMore calls continue from the new
            // search. hasMore is passed as true, so load-more stays enabled after every new
            // search, whatever the size of the list.
            listDelegate.mPageIndex = 1
            updateEmptyText()
            listDelegate.dataFinished(it.list, true)
        })
    }

    override fun setResult(totalData: String) {
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RefreshFavoriteEvent) {
        // Rows are matched by userId, and only the first match is updated.
        val index = listDelegate.mAdapter.data.indexOfFirst {
            it.userId == event.userId
        }
        if (index != -1) {
            listDelegate.mAdapter.data[index].isFavorite = event.isFavorite
            // Adapter positions include header views, so with one header the data index 0 is
            // notified as position 1.
            listDelegate.mAdapter.notifyItemChanged(index + listDelegate.mAdapter.headerLayoutCount)
        }
    }

    private fun updateEmptyText() {
        // If there is no empty view or it has no such text view, nothing happens. Otherwise the
        // placeholder in the title is replaced by the current key, or by an empty string when none
        // is set.
        listDelegate.listEmptyView?.findViewById<AppCompatTextView>(R.id.tv_result_title)?.let {
            it.text = ResUtils.getString(com.fenberix.resources.R.string.copytrade_search_no_result_title).replaceResFirstString(com.fenberix.resources.R.string.copytrade_search_no_result_title_placeholder_content, searchViewModel.searchLiveData.value?.key ?: "")
        }
    }
}
