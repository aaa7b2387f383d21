/*
 * Shows the user's favourite signals as a paged, pull-to-refresh list. A RecyclerViewDelegate owns
 * the list widgets and the adapter, and it calls back refresh and loadMore, which ask
 * SignalFavoritesPresenter for a page. The presenter answers through loadedData, which hands the
 * page and the presenter's refresh flag back to the delegate.
 */
package com.selveria.followtraders.ui.activity

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.ui.list.core.delegate.RecyclerViewDelegate
import com.selveria.componentsocial_export.ui.widget.FeedLoadMoreView
import com.selveria.followtraders.R
import com.selveria.followtraders.bean.datamodel.SignalUserModel
import com.selveria.followtraders.databinding.FollowTraderActivitySignalFavoritesBinding
import com.selveria.followtraders.inject.ActivityComponent
import com.selveria.followtraders.inject.MActivity
import com.selveria.followtraders.ui.adapter.SignalTraderAdapter
import com.selveria.followtraders.ui.presenter.SignalFavoritesPresenter
import com.solvator.quickadapter.LoadMoreView

/**
 * The signals the user marked as favourite, page by page.
 */
@Route(path = "/followtraders/signal_favorites")
class SignalFavoritesActivity : MActivity<SignalFavoritesPresenter, FollowTraderActivitySignalFavoritesBinding>(),
    SignalFavoritesPresenter.View {

    companion object {
        fun start() {
            // Uses the same path as the Route annotation on this class, so the router resolves it
            // to this activity.
            ARouter.getInstance().build("/followtraders/signal_favorites").navigation()
        }
    }

    /**
     * Built on first use rather than during construction, because its overrides read mBinding
     * views and the presenter.
     */
    private val delegate by lazy {
        object : RecyclerViewDelegate<SignalUserModel>(this@SignalFavoritesActivity) {
            override fun getListAdapter(): BaseQuickAdapter<SignalUserModel, BaseViewHolder> = SignalTraderAdapter()

            override fun getRecyclerView(): RecyclerView = mBinding.recyclerView

            override fun getSwipeRefreshLayout(): SwipeRefreshLayout = mBinding.swipeRefresh

            override fun getLoadMoreView(): LoadMoreView = FeedLoadMoreView()

            override fun getEmptyView(): View =
                LayoutInflater.from(context).inflate(R.layout.follow_trader_layout_empty_120, mRecyclerView, false)

            override fun refresh() {
                // A refresh always restarts from page 1.
                mPresenter.reqData(1)
            }

            override fun loadMore(pageIndex: Int) {
                // The delegate supplies the page number to fetch next; the presenter receives it
                // unchanged.
                mPresenter.reqData(pageIndex)
            }
        }
    }

    override fun inject(component: ActivityComponent) {
        component.inject(this)
    }

    override fun getLayoutId(): Int = R.layout.follow_trader_activity_signal_favorites

    override fun initData() {
        mBinding.ivBack.setOnClickListener { finish() }
        // Starts the first load through the delegate, whose callbacks above reach the presenter.
        delegate.onLoadData()
    }

    override fun loadedData(list: MutableList<SignalUserModel>, refresh: Boolean) {
        // The page and the presenter's refresh flag go straight to the delegate, which owns the
        // adapter's data.
        delegate.dataFinished(list, refresh)
    }
}
