package com.selveria.componenthome.ui.fragment

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.manager.MemberManager
import com.selveria.basic.mvp.BaseActivity
import com.selveria.basic.serviceloader.social.ISocialService
import com.selveria.basic.ui.list.core.datamodel.ListBaseDataModel
import com.selveria.basic.ui.list.core.delegate.RecyclerViewDelegate
import com.selveria.componenthome.R
import com.selveria.componenthome.databinding.HomeFragmentMainBinding
import com.selveria.componenthome.ui.presenter.HomMainPresenter
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen

/**
 * Drives the home news feed. Its refresh also reloads the strategy list, because the strategy
 * delegate's own refresh does nothing.
 */
class HomeMainListDelegate(private val fragment: HomeMainFragment, activity: BaseActivity<*>) : RecyclerViewDelegate<ListBaseDataModel>(activity) {

    override fun getEmptyView(): View? {
        return LayoutInflater.from(context).inflate(com.selveria.basic.R.layout.basic_layout_status_error, mRecyclerView, false)
    }

    override fun getFailedView(): View {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.home_layout_news_error, mRecyclerView, false)

        val button = view.findViewById<View>(R.id.tv_error_button)
        // Throttled so rapid taps cannot start overlapping reloads. Loading is shown before the
        // refresh starts.
        button?.setThrottledClickListener {
            showLoading()
            onRefresh()
        }
        return view
    }

    override fun getListAdapter(): BaseQuickAdapter<ListBaseDataModel, BaseViewHolder> {
        // Needs the social service. The unchecked cast assumes the feed adapter holds
        // ListBaseDataModel items.
        return ISocialService.getInstance()?.getFeedAdapter(arrayListOf()) as BaseQuickAdapter<ListBaseDataModel, BaseViewHolder>
    }

    override fun getRecyclerView(): RecyclerView {
        // Needs the fragment's binding to exist. A null binding makes this throw.
        val binding = fragment.binding as HomeFragmentMainBinding?

        return binding?.newsList!!
    }

    override fun getSkeleton(): SkeletonScreen? {
        return Skeleton.bind(mRecyclerView)
            .adapter(mAdapter)
            .q(false)
            .o(true)
            .m(3)
            .p(R.layout.home_item_news_loading)
            .show()
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
        val binding = fragment.binding as HomeFragmentMainBinding?

        return binding?.swipeRefresh!!
    }

    override fun refresh() {
        // Member info is fetched again on every pull or retry, alongside the news data.
        MemberManager.fetchMemberInfo()

        (fragment.presenter as HomMainPresenter).getNewsList()
        (fragment.presenter as HomMainPresenter).getHomeRewards()
        (fragment.presenter as HomMainPresenter).logout()
        (fragment.presenter as HomMainPresenter).getSignalRecommendList()
        (fragment.presenter as HomMainPresenter).getAnalystList()
    }

    override fun initRecyclerView(recyclerView: RecyclerView, mAdapter: BaseQuickAdapter<ListBaseDataModel, BaseViewHolder>) {
        super.initRecyclerView(recyclerView, mAdapter)
    }

    /**
     * Pull-to-refresh is the only way to reload this list.
     */
    override fun enableLoadMore(): Boolean {
        return false
    }
}
