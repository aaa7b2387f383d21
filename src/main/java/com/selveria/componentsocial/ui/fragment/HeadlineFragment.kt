/*
 * Shows a headline news feed with a category selector above it, plus an optional header list, and
 * reports a category analytics event when set up. The fragment is the view side of
 * HeadlinePresenter: the list delegate drives refresh and paging by calling the presenter, and
 * results return through loadedData, reqHeaderData and reqCategories. The categoryType field is
 * the shared state: the selector writes it and forces a refresh, and every list request reads it.
 * Two header views are added to the delegate: the top-line view at position 0 during initData, and
 * a nested header list at position 1 once header data first arrives non-empty.
 */
package com.selveria.componentsocial.ui.fragment

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.LogUtils
import com.selveria.basic.databinding.BasicRecyclerTopLineBinding
import com.selveria.basic.expand.createQmuiTipDialog
import com.selveria.basic.listener.OnRefresh
import com.selveria.basic.manager.UserManager
import com.selveria.basic.serviceloader.track.ITrackService
import com.selveria.basic.ui.list.core.datamodel.ListBaseDataModel
import com.selveria.basic.util.ResUtils
import com.selveria.componentsocial.R
import com.selveria.componentsocial.base.feed.FeedBlogBaseDataModel
import com.selveria.componentsocial.base.feed.SimpleFeedListDelegate
import com.selveria.componentsocial.bean.feed.FeedHeadLineHeaderDataModel
import com.selveria.componentsocial.inject.FragmentComponent
import com.selveria.componentsocial.inject.MFragment
import com.selveria.componentsocial.databinding.SocialFragmentHeadlineBinding
import com.selveria.componentsocial.ui.adapter.FeedAdapter
import com.selveria.componentsocial.ui.presenter.HeadlinePresenter
import com.selveria.componentsocial_export.bean.other.FeedSelectorBean
import com.selveria.componentsocial_export.ui.widget.FeedSelectorPop
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

class HeadlineFragment : MFragment<HeadlinePresenter, SocialFragmentHeadlineBinding>(),
    HeadlinePresenter.View, OnRefresh<Boolean?> {

    /**
     * Null until the first non-empty header data arrives, so it also records whether the nested
     * header view has been added yet.
     */
    private var feedAdapter: FeedAdapter? = null
    /**
     * Category filter passed to list and header requests; stays 0 until the selector reports a
     * choice.
     */
    private var categoryType = 0
    private var tipDialog: QMUITipDialog? = null
    /**
     * Backing list handed to FeedAdapter when the header view is built.
     */
    private val headerDataList = mutableListOf<FeedHeadLineHeaderDataModel>()

    /**
     * Lazy so inflation waits for first use in initData, when binding exists; the RecyclerView is
     * passed only for layout params, since attachToParent is false.
     */
    private val headViewLazy = lazy {
        BasicRecyclerTopLineBinding.inflate(layoutInflater, binding?.recyclerView, false)
    }

    /**
     * Lazy because the delegate reads binding and activityInstance, which exist only after the
     * view is created.
     */
    private val listDelegateLazy = lazy {
        object : SimpleFeedListDelegate<FeedBlogBaseDataModel>(activityInstance) {
            override fun getRecyclerView(): RecyclerView {
                return binding?.recyclerView!!
            }

            override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
                return binding?.swipeRefreshLayout!!
            }

            override fun loadMore(page: Int) {
                mPresenter.loadList(page, categoryType)
            }

            /**
             * A refresh reloads the header data and the first list page for the current
             * categoryType, and reloads the category list too.
             */
            override fun refresh() {
                mPresenter.loadHeaderData(categoryType)
                // first page uses the presenter's default page
                mPresenter.loadList(type = categoryType)
                mPresenter.loadCategories()
            }

            override fun getSkeleton(): SkeletonScreen? {
                return Skeleton.a(mRecyclerView)
                    .j(mAdapter)
                    .q(false)
                    .o(true)
                    .m(1)
                    .p(R.layout.social_skeleton_headline)
                    .r()
            }

            override fun isRefreshToTop(): Boolean {
                return false
            }
        }
    }

    private val headViewBinding: BasicRecyclerTopLineBinding by headViewLazy

    private val listDelegate: SimpleFeedListDelegate<FeedBlogBaseDataModel>
            by listDelegateLazy

    override fun inject(component: FragmentComponent) {
        component.inject(this)
    }

    /**
     * Calls that arrive before the view is initialized are dropped, because touching listDelegate
     * would force its lazy creation and binding?.recyclerView!! would throw on a null binding.
     */
    override fun onRefresh(value: Boolean?) {
        if (!mViewInitialized) return
        listDelegate.onRefresh()
    }

    override fun loadData() {
        listDelegate.onLoadData()
    }

    override fun loadedData(dataItems: List<FeedBlogBaseDataModel>, isEnd: Boolean) {
        listDelegate.dataFinished(dataItems, isEnd)
    }

    override fun getLayoutId() = R.layout.social_fragment_headline

    override fun reqCategories(list: List<FeedSelectorBean>) {
        binding?.feedSelector?.setData(list)
    }

    /**
     * The nested header is built only once, on the first non-empty result. An empty first response
     * leaves feedAdapter null and skips setList; a later non-empty one builds it. After that,
     * empty lists still reach setList.
     */
    override fun reqHeaderData(list: List<FeedHeadLineHeaderDataModel>) {
        if (feedAdapter == null && list.isNotEmpty()) {
            initHeaderView()
        }
        feedAdapter?.setList(list)
    }

    override fun initData() {
        tipDialog = activity?.createQmuiTipDialog("", QMUITipDialog.Builder.ICON_TYPE_LOADING)

        // Picking a category stores its type, then forces a refresh so header, list and categories
        // reload for the new type.
        binding?.feedSelector?.initSelector()?.setOnCheckedChangeListener(object : FeedSelectorPop.OnCheckedChangeListener {
            override fun onCheckedChanged(index: Int, item: FeedSelectorBean) {
                LogUtils.e("mSelectorView===$index  ${item.title}")
                categoryType = item.type

                listDelegate.onRefresh(true)
            }
        })

        // Sends the event with whatever categoryType holds at this point, which is 0 unless it was
        // set earlier.
        trackCategoryClick()
        // Position 0 keeps this view above the nested header list, which initHeaderView adds at
        // position 1.
        listDelegate.addHeaderView(headViewBinding.root, 0)
    }

    private fun trackCategoryClick() {
        // The same map and event name go to both Firebase and AppsFlyer; nothing is sent if
        // ITrackService.instance is null.
        val paramsMap: MutableMap<String, String> = HashMap()
        paramsMap["event_category"] = "android"
        paramsMap["event_label"] =
            ResUtils.getString(com.fenberix.resources.R.string.news_main_tab_market_analysis)
        paramsMap["event_uid"] = UserManager.getUserId().toString()
        paramsMap["event_value"] = categoryType.toString()
        ITrackService.instance?.fireBaseTrackEvent(requireContext(), "news_category_click", paramsMap)
        ITrackService.instance?.appsFlyerTrackEvent(requireContext(), "news_category_click", paramsMap)
    }

    private fun initHeaderView() {
        // Inflated with a null parent, so the root view's XML layout params are not applied.
        val topView = LayoutInflater.from(activityInstance)
            .inflate(R.layout.social_header_of_headline_fragment, null, false)
        val recyclerView = topView.findViewById<RecyclerView>(R.id.recycler_view_header)
        // the adapter works on the shared list base type
        feedAdapter = FeedAdapter(headerDataList as MutableList<ListBaseDataModel>)
        recyclerView?.layoutManager = LinearLayoutManager(activityInstance)
        (recyclerView?.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        recyclerView?.adapter = feedAdapter

        listDelegate.addHeaderView(topView, 1)
    }
}
