package com.selveria.componentsocial.ui.fragment

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.mvp.BaseActivity
import com.selveria.componentsocial.R
import com.selveria.componentsocial.base.feed.FeedBlogBaseDataModel
import com.selveria.componentsocial.base.feed.SimpleFeedListDelegate
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen

class SymbolOverviewListDelegate(
    private val fragment: SymbolOverviewFragment,
    activity: BaseActivity<*>
) :
    SimpleFeedListDelegate<FeedBlogBaseDataModel>(activity) {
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

    override fun enableLoadMore(): Boolean = false

    /**
     * The non-null assertion throws if binding is null, so call this only while the fragment view
     * exists.
     */
    override fun getSwipeRefreshLayout(): SwipeRefreshLayout =
        fragment.binding?.swipeRefreshLayout!!

    override fun getRecyclerView(): RecyclerView =
        fragment.binding?.recyclerView!!

    override fun refresh() {
        val symbol = fragment.viewModel.symbolTradeDataModel.value?.model
        // A missing symbol or title gives an empty name, which is still sent to both loads.
        val name = symbol?.title.orEmpty()
        fragment.mPresenter.loadArticles(name)
        fragment.mPresenter.loadAnalysts(symbol = name)
    }


    /**
     * Never needed, because enableLoadMore returns false.
     */
    override fun loadMore(page: Int) {
    }

    override fun initRecyclerView(
        recyclerView: RecyclerView,
        mAdapter: BaseQuickAdapter<FeedBlogBaseDataModel, BaseViewHolder>
    ) {
        // The end footer is always added, since this list never loads further pages.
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
