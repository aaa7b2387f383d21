/*
 * Shows recommended articles under a "no results" title when a search returns nothing. The search
 * key comes from a SocialSearchViewModel shared with the hosting activity. Its observer updates
 * the title and, when the result list is empty, forces a delegate refresh. That refresh asks
 * SearchEmptyPresenter for articles matching the key, and the results come back through
 * loadedData, which resets the end footer. Load more is switched off, so only a refresh requests
 * articles.
 */
package com.selveria.componentsocial.ui.fragment

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.LogUtils
import com.selveria.basic.expand.replaceResFirstChars
import com.selveria.basic.ui.list.core.datamodel.ListBaseDataModel
import com.selveria.basic.util.ResUtils
import com.selveria.componentsocial.R
import com.selveria.componentsocial.base.feed.FeedBlogBaseDataModel
import com.selveria.componentsocial.base.feed.SimpleFeedListDelegate
import com.selveria.componentsocial.bean.viewmodel.SocialSearchViewModel
import com.selveria.componentsocial.inject.FragmentComponent
import com.selveria.componentsocial.inject.MFragment
import com.selveria.componentsocial.databinding.SocialFragmentSearchRecommendBinding
import com.selveria.componentsocial.ui.presenter.SearchEmptyPresenter
import com.ethanhua.skeleton.SkeletonScreen

class SearchRecommendFragment : MFragment<SearchEmptyPresenter, SocialFragmentSearchRecommendBinding>(),
    SearchEmptyPresenter.View {

    // shared with the hosting activity under a fixed key
    private val searchViewModelLazy = lazy {
        // Scoped to the activity, so any fragment in that activity asking for this key and class
        // gets the same instance.
        ViewModelProvider(
            requireActivity()
        )["view_model_search", SocialSearchViewModel::class.java]
    }

    /**
     * Inflated once with the swipe layout only as a layout-params parent; the same view is reused
     * on every load.
     */
    private val footerViewLazy = lazy {
        layoutInflater.inflate(
            com.selveria.basic.R.layout.basic_feed_load_more_end,
            binding?.swipeRefreshLayout, false
        )
    }

    private val listDelegateLazy = lazy {
        object : SimpleFeedListDelegate<ListBaseDataModel>(activityInstance) {
            override fun getRecyclerView(): RecyclerView {
                return binding?.recyclerView!!
            }

            override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
                return binding?.swipeRefreshLayout!!
            }

            /**
             * An empty string is sent when no search value has been posted yet.
             */
            override fun loadMore(page: Int) {
                mPresenter.loadRecommendArticles(
                    searchViewModel.searchLiveData.value?.key ?: "",
                    page
                )
            }

            override fun refresh() {
                mPresenter.loadRecommendArticles(
                    searchViewModel.searchLiveData.value?.key ?: ""
                )
            }

            /**
             * No skeleton is shown; isFirstShowRefreshing returns true for the first load instead.
             */
            override fun getSkeleton(): SkeletonScreen? {
                return null
            }

            override fun isFirstShowRefreshing(): Boolean {
                return true
            }

            override fun enableLoadMore(): Boolean {
                return false
            }
        }
    }

    private val footerView: View by footerViewLazy

    private val listDelegate: SimpleFeedListDelegate<ListBaseDataModel>
            by listDelegateLazy

    private val searchViewModel: SocialSearchViewModel by searchViewModelLazy

    override fun inject(component: FragmentComponent) {
        component.inject(this)
    }

    override fun loadData() {
        listDelegate.onLoadData()
    }

    /**
     * Removing all footers first keeps exactly one end footer, however many times results arrive.
     */
    override fun loadedData(key: String, searchDataList: List<FeedBlogBaseDataModel>, isEnd: Boolean) {
        listDelegate.dataFinished(searchDataList, isEnd)
        listDelegate.mAdapter.removeAllFooterView()
        listDelegate.mAdapter.addFooterView(footerView)
    }

    override fun getLayoutId() = R.layout.social_fragment_search_recommend

    override fun initData() {
        // Bound to the fragment's lifecycle. Every emission updates the title, but only a null or
        // empty result list triggers a refresh: key "abc" with 0 results reloads recommendations
        // for "abc", while "abc" with 5 results leaves the list unchanged.
        searchViewModel.searchLiveData.observe(this) {
            showResultTitle(it.key)

            // only reload recommendations when the search produced no results
            if (it.list.isNullOrEmpty()) {
                LogUtils.e("SearchRecommendFragment=====${it.key} =====${isVisibleToUser}")
                listDelegate.onRefresh(true)
            }
        }
    }

    /**
     * Fills the key into the placeholder of the no-results string; nothing happens if binding, the
     * header or its title view is missing.
     */
    private fun showResultTitle(key: String) {
        binding?.resultHeader?.findViewById<AppCompatTextView>(R.id.tv_result_title)?.apply {
            text = ResUtils.getString(com.fenberix.resources.R.string.news_search_tip_no_results).replaceResFirstChars(
                com.fenberix.resources.R.string.news_search_tip_no_results_placeholder_key,
                key
            )
        }
    }

    private fun initResultViews() {
    }
}
