package com.selveria.componenthome.ui.fragment

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.bean.datamodel.AnalystDataModel
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.mvp.BaseActivity
import com.selveria.basic.serviceloader.social.ISocialService
import com.selveria.basic.ui.list.core.delegate.RecyclerViewDelegate
import com.selveria.componenthome.R
import com.selveria.componenthome.databinding.HomeFragmentMainBinding

/**
 * Shows strategies in the same swipe refresh layout as the news feed. HomeMainListDelegate reloads
 * the data.
 */
class HomeMainStrategyListDelegate(private val fragment: HomeMainFragment, activity: BaseActivity<*>) : RecyclerViewDelegate<AnalystDataModel>(activity) {
    override fun getEmptyView(): View? {
        return LayoutInflater.from(context).inflate(com.selveria.basic.R.layout.basic_layout_status_error, mRecyclerView, false)
    }

    override fun getFailedView(): View {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.home_layout_news_error, mRecyclerView, false)

        val button = view.findViewById<View>(R.id.tv_error_button)
        button?.setThrottledClickListener {
            showLoading()
            onRefresh()
        }
        return view
    }

    override fun getListAdapter(): BaseQuickAdapter<AnalystDataModel, BaseViewHolder> {
        // Throws if ISocialService.getInstance() returns null.
        return ISocialService.getInstance()?.getStrategyAdapter(arrayListOf())!!
    }

    override fun getRecyclerView(): RecyclerView {
        // Needs the fragment's binding to exist. A null binding makes this throw.
        val binding = fragment.binding as HomeFragmentMainBinding?

        return binding?.strategyList!!
    }

    override fun enableLoadMore(): Boolean {
        return false
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
        val binding = fragment.binding as HomeFragmentMainBinding?

        return binding?.swipeRefresh!!
    }

    /**
     * Does nothing, because HomMainPresenter.loadStrategyList runs from the news delegate's
     * refresh.
     */
    override fun refresh() {}
}
