/*
 * Shows a paged newsflash list with pull-to-refresh, load-more, a sticky hover header and a switch
 * that filters the request. Every trigger (swipe, load-more, switch toggle, onRefresh, loadData,
 * and lazyLoad once data is over ten minutes old) ends in requestNews, which sets pageIndex and
 * asks the presenter for that page. The presenter answers through onNewsDataSuccess or
 * onNewsDataFailed. newsList is one shared list read by the adapter and the hover decoration, so
 * it is changed in place. initData must run before results arrive, because the callbacks go
 * through adapter.
 */
package com.selveria.componentsocial.ui.fragment

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.selveria.basic.expand.setThrottledClickListenerWithDefaults
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.listener.OnRefresh
import com.selveria.basic.manager.UrlManager
import com.selveria.basic.manager.UserManager
import com.selveria.basic.serviceloader.track.ITrackService
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.ToastUtils
import com.selveria.basic.webview.showWebFragment
import com.selveria.componentsocial.R
import com.selveria.componentsocial.bean.datamodel.FireNewsDataModel
import com.selveria.componentsocial.databinding.SocialFragmentFireNewsBinding
import com.selveria.componentsocial.inject.FragmentComponent
import com.selveria.componentsocial.inject.MFragment
import com.selveria.componentsocial.ui.adapter.FireNewsAdapter
import com.selveria.componentsocial.ui.presenter.FireNewsPresenter
import com.selveria.componentsocial.ui.widget.HoverItemDecoration
import com.selveria.componentsocial_export.ui.widget.FeedLoadMoreView
import com.ethanhua.skeleton.SkeletonScreen

class FireNewsFragment : MFragment<FireNewsPresenter, SocialFragmentFireNewsBinding>(), FireNewsPresenter.View, OnRefresh<Boolean> {

    /**
     * One-based page number. It is raised before a load-more request and lowered again on failure,
     * so a retry asks for the same page.
     */
    private var pageIndex = 1
    private var adapter: FireNewsAdapter? = null
    /**
     * This instance is handed to FireNewsAdapter in initData. Assigning a new list here would
     * leave the adapter showing stale data, which is why it is only cleared and appended to.
     */
    private var newsList: MutableList<FireNewsDataModel> = arrayListOf()
    /**
     * Zero means no first-page request has run yet, and lazyLoad skips its stale-data refresh in
     * that case.
     */
    private var lastLoadTime: Long = 0
    private var skeletonScreen: SkeletonScreen? = null
    override fun getLayoutId(): Int {
        return R.layout.social_fragment_fire_news
    }

    override fun inject(component: FragmentComponent) {
        component.inject(this)
    }

    private fun createEmptyView(): View {
        return LayoutInflater.from(context)
                .inflate(com.selveria.basic.R.layout.basic_view_empty_layout, binding?.recyclerNews, false)
    }

    private fun onSwipeRefresh() {
        refreshData()
    }

    private fun onLoadMore() {
        requestNews(true)
    }

    private fun getHoverText(position: Int): String {
        // Any position outside 0 until size, and any item whose data is null, yields an empty
        // header text.
        return if (newsList.size > 0 && position < newsList.size && position >= 0) newsList[position].data.orEmpty() else ""
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.cl_root -> {
                val item = newsList[position]
                // The row is recolored at once from contentColor after isRead is set.
                // notifyItemChanged then rebinds it.
                item.isRead = true
                val v = view.findViewById<TextView>(R.id.tv_content)
                v?.setTextColor(item.contentColor)
                showWebFragment(view.context as FragmentActivity, true, UrlManager.newsflashDetailUrl(item.articleId), "ssr-broker-content.newsflashDetail")
                adapter.notifyItemChanged(position)
                // One map with category, tab label, user id and article id is sent under the same
                // event name to both trackers.
                val map = hashMapOf<String, String>()
                map["event_category"] = "android"
                map["event_label"] = ResUtils.getString(com.fenberix.resources.R.string.news_main_tab_newsflash)
                map["event_uid"] = UserManager.getUserId().toString()
                map["event_value"] = item.articleId.toString()
                ITrackService.instance?.fireBaseTrackEvent(context, "news_content_show", map)
                ITrackService.instance?.appsFlyerTrackEvent(context, "news_content_show", map)
            }
        }
    }

    /**
     * Both arguments are ignored. Any toggle reloads page 1, and requestNews reads the switch's
     * new state.
     */
    private fun onSwitchChecked(buttonView: CompoundButton, isChecked: Boolean) {
        requestNews(false)
    }

    private fun applyLoadFailedUi(message: String?) {
        // Stops the spinner, re-enables pull-to-refresh and marks load-more as failed so it can be
        // retried. The toast shows only for a non-empty message.
        binding?.refreshLayout?.isRefreshing = false
        binding?.refreshLayout?.isEnabled = true
        adapter?.loadMoreModule?.loadMoreFail()
        if (!message.isNullOrEmpty()) {
            ToastUtils.show(message)
        }
    }

    private fun refreshData() {
        requestNews(false)
    }

    override fun getPageIndex(): Int {
        return pageIndex
    }

    override fun hideSkeleton() {
        skeletonScreen?.hide()
    }

    override fun loadData() {
        requestNews(false)
    }

    override fun onRefresh(data: Boolean?) {
        refreshData()
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // 10 * 60 * 1000 = 600000 ms. For example, a fragment shown again 11 minutes after its
        // last page-1 request displays the spinner and refetches. At 9 minutes, or before any
        // load, nothing happens.
        if (lastLoadTime > 0 && System.currentTimeMillis() - lastLoadTime > 10 * 60 * 1000) {
            binding?.refreshLayout?.isRefreshing = true
            refreshData()
        }
    }

    /**
     * 请求快讯列表；非加载更多时回到第一页并记录请求时间
     */
    private fun requestNews(loadMore: Boolean = false) {
        if (loadMore) {
            pageIndex += 1
        } else {
            lastLoadTime = System.currentTimeMillis()
            pageIndex = 1
        }
        // The switch is read at send time. A null binding sends false.
        mPresenter.getFireNews(pageIndex, switchChecked = binding?.switchButton?.isChecked == true)
    }

    override fun onNewsDataFailed(message: String?) {
        // Undoes the increment from requestNews. For example, a failed page 3 sets pageIndex back
        // to 2, so the next load-more asks for 3 again. Page 1 stays at 1.
        if (pageIndex > 1) {
            pageIndex -= 1
        }
        binding?.imageView?.setVisibleOrGone(false)
        // Posted to the refresh layout's queue, so the UI reset runs on a later main-thread pass.
        binding?.refreshLayout?.post { applyLoadFailedUi(message) }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onNewsDataSuccess(it: MutableList<FireNewsDataModel>) {
        binding?.imageView?.setVisibleOrGone(false)
        // Page 1 replaces the list, and later pages append to it.
        if (pageIndex == 1) {
            newsList.clear()
        }
        binding?.refreshLayout?.isRefreshing = false
        binding?.refreshLayout?.isEnabled = true
        newsList.addAll(it)
        adapter?.notifyDataSetChanged()
        adapter?.loadMoreModule?.loadMoreComplete()
        // A page with fewer than 15 items counts as the last one. For example, 12 items call
        // loadMoreEnd, while exactly 15 leave load-more active. An empty first page also ends
        // paging and leaves the empty view showing.
        if (it.size < 15) {
            adapter?.loadMoreModule?.loadMoreEnd()
        }
    }

    override fun showSkeleton() {
        skeletonScreen?.show()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initData() {
        adapter = FireNewsAdapter(newsList)
        binding?.recyclerNews?.layoutManager = LinearLayoutManager(context)
        binding?.recyclerNews?.adapter = adapter
        binding?.refreshLayout?.setColorSchemeResources(com.selveria.basic.R.color.primary_color)
        binding?.refreshLayout?.setOnRefreshListener { onSwipeRefresh() }
        adapter?.setEmptyView(createEmptyView())
        adapter?.loadMoreModule?.loadMoreView = FeedLoadMoreView()
        adapter?.loadMoreModule?.setOnLoadMoreListener { onLoadMore() }
        // The decoration gets each header's text from newsList through getHoverText.
        binding?.recyclerNews?.addItemDecoration(HoverItemDecoration(context) { getHoverText(it) })
        adapter?.addChildClickViewIds(R.id.cl_root)
        adapter?.setOnItemChildClickListener { quickAdapter, view, position -> onItemChildClick(quickAdapter, view, position) }
        binding?.switchButton?.setOnCheckedChangeListener { buttonView, isChecked -> onSwitchChecked(buttonView, isChecked) }
        // tvFireStatus is hidden while item 0 is the first visible row and shown otherwise.
        // Tapping it smooth-scrolls back to the top.
        binding?.recyclerNews?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = binding?.recyclerNews?.layoutManager as LinearLayoutManager
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                if (firstVisibleItemPosition == 0) {
                    binding?.tvFireStatus?.visibility = View.GONE
                } else {
                    binding?.tvFireStatus?.visibility = View.VISIBLE
                }
            }
        })
        binding?.tvFireStatus?.setThrottledClickListenerWithDefaults {
            binding?.recyclerNews?.smoothScrollToPosition(0)
        }
    }
}
